/*
 * A ZodiacClickListener for the calendar fragment that always passes the value 3 to its parent.
 */
package unnamed;

import com.obraren.calendar.CalendarFragmentOftenWeather;

public final class BaiyangClickListener extends ZodiacClickListener {
    public BaiyangClickListener(CalendarFragmentOftenWeather fragment) {
        super(fragment, 3);
    }
}
