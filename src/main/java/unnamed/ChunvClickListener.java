/*
 * A zodiac click listener fixed to sign index 8, passed with the fragment to ZodiacClickListener.
 */
package unnamed;

import com.obraren.calendar.CalendarFragmentOftenWeather;

public final class ChunvClickListener extends ZodiacClickListener {
    public ChunvClickListener(CalendarFragmentOftenWeather fragment) {
        super(fragment, 8);
    }
}
