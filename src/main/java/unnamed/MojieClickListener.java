/*
 * A ZodiacClickListener over the calendar fragment, always built with the argument 0.
 */
package unnamed;

import com.obraren.calendar.CalendarFragmentOftenWeather;

public final class MojieClickListener extends ZodiacClickListener {
    public MojieClickListener(CalendarFragmentOftenWeather fragment) {
        super(fragment, 0);
    }
}
