/*
 * A ZodiacClickListener for the given fragment with index 4.
 */
package unnamed;

import com.obraren.calendar.CalendarFragmentOftenWeather;

public final class JinniuClickListener extends ZodiacClickListener {
    public JinniuClickListener(CalendarFragmentOftenWeather fragment) {
        super(fragment, 4);
    }
}
