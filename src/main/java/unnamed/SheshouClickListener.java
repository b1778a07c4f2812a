/*
 * The zodiac picker's entry at index 11: picking it keeps that index, loads its fortune and closes
 * the picker.
 */
package unnamed;

import com.obraren.calendar.CalendarFragmentOftenWeather;

public final class SheshouClickListener extends ZodiacClickListener {
    public SheshouClickListener(CalendarFragmentOftenWeather fragment) {
        super(fragment, 11);
    }
}
