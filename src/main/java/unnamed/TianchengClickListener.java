/*
 * The zodiac picker's entry at index 9: picking it keeps that index, loads its fortune and closes
 * the picker.
 */
package unnamed;

import com.obraren.calendar.CalendarFragmentOftenWeather;

public final class TianchengClickListener extends ZodiacClickListener {
    public TianchengClickListener(CalendarFragmentOftenWeather fragment) {
        super(fragment, 9);
    }
}
