package unnamed;

/** What the calendar tab's listeners ask of it: load a zodiac sign's fortune, select a day. */
public interface CalendarFragmentContract {
    void loadZodiacFortune(int position);

    void setCalendarDate(String selectedDate);
}
