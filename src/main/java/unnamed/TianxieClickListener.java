/*
 * The zodiac picker's entry at index 10: picking it keeps that index, loads its fortune and closes
 * the picker.
 */
package unnamed;

import com.obraren.calendar.CalendarFragmentOftenWeather;

public final class TianxieClickListener extends ZodiacClickListener {
    public TianxieClickListener(CalendarFragmentOftenWeather fragment) {
        super(fragment, 10);
    }
}
