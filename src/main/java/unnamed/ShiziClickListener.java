/*
 * The zodiac picker's entry at index 7, handled like every other sign entry.
 */
package unnamed;

import com.obraren.calendar.CalendarFragmentOftenWeather;

public final class ShiziClickListener extends ZodiacClickListener {
    public ShiziClickListener(CalendarFragmentOftenWeather fragment) {
        super(fragment, 7);
    }
}
