/*
 * The zodiac picker's entry at index 2: picking it keeps that index, loads its fortune and closes
 * the picker.
 */
package unnamed;

import com.obraren.calendar.CalendarFragmentOftenWeather;

public final class ShuangyuClickListener extends ZodiacClickListener {
    public ShuangyuClickListener(CalendarFragmentOftenWeather fragment) {
        super(fragment, 2);
    }
}
