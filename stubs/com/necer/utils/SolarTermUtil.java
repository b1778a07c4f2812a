// Stand-in for the NCalendar library's solar-term helper (not served here): the 24 solar terms in
// calendar order from the Beginning of Spring, and their Chinese names.
package com.necer.utils;

public class SolarTermUtil {
    public enum SolarTermsEnum {
        LICHUN("立春"), YUSHUI("雨水"), JINGZHE("惊蛰"), CHUNFEN("春分"), QINGMING("清明"), GUYU("谷雨"),
        LIXIA("立夏"), XIAOMAN("小满"), MANGZHONG("芒种"), XIAZHI("夏至"), XIAOSHU("小暑"), DASHU("大暑"),
        LIQIU("立秋"), CHUSHU("处暑"), BAILU("白露"), QIUFEN("秋分"), HANLU("寒露"), SHUANGJIANG("霜降"),
        LIDONG("立冬"), XIAOXUE("小雪"), DAXUE("大雪"), DONGZHI("冬至"), XIAOHAN("小寒"), DAHAN("大寒");

        public final String chineseName;

        SolarTermsEnum(String chineseName) {
            this.chineseName = chineseName;
        }
    }

    /** The Chinese name of the term at index; the given name where index is not a term's. */
    public static String getSolarTermName(int index, String name) {
        SolarTermsEnum[] terms = SolarTermsEnum.values();
        return index >= 0 && index < terms.length ? terms[index].chineseName : name;
    }
}
