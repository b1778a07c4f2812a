/*
 * The zodiac picker's entry at index 1: picking it keeps that index, loads its fortune and closes
 * the picker.
 */
package unnamed;

import com.obraren.calendar.CalendarFragmentOftenWeather;

public final class ShuipingClickListener extends ZodiacClickListener {
    public ShuipingClickListener(CalendarFragmentOftenWeather fragment) {
        super(fragment, 1);
    }
}
