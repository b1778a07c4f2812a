/*
 * A ZodiacClickListener for the given fragment with index 6.
 */
package unnamed;

import com.obraren.calendar.CalendarFragmentOftenWeather;

public final class JuxieClickListener extends ZodiacClickListener {
    public JuxieClickListener(CalendarFragmentOftenWeather fragment) {
        super(fragment, 6);
    }
}
