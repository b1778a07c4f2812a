package com.obraren.calendar.net.bean;

/** A zodiac sign's fortune from the API; the day's part carries its text and star ratings. */
public class ZodiacFortuneBean {
    public Day day;

    public Day getDay() {
        return day;
    }

    public static class Day {
        public String general_txt;
        public String summary_star;
        public String money_star;
        public String love_star;
        public String work_star;

        public String getGeneral_txt() {
            return general_txt;
        }

        public String getSummary_star() {
            return summary_star;
        }

        public String getMoney_star() {
            return money_star;
        }

        public String getLove_star() {
            return love_star;
        }

        public String getWork_star() {
            return work_star;
        }
    }
}
