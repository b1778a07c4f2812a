/*
 * The zodiac picker's entry at index 5: picking it keeps that index, loads its fortune and closes
 * the picker.
 */
package unnamed;

import com.obraren.calendar.CalendarFragmentOftenWeather;

public final class ShuangziClickListener extends ZodiacClickListener {
    public ShuangziClickListener(CalendarFragmentOftenWeather fragment) {
        super(fragment, 5);
    }
}
