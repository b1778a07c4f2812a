package unnamed;

import android.view.View;

import com.obraren.calendar.CalendarFragmentOftenWeather;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * A sign in the calendar tab's zodiac picker: picking it keeps its index for the next time the tab
 * shows, loads its fortune and closes the picker. The picker lists the signs from Capricorn on.
 */
public class ZodiacClickListener implements View.OnClickListener {
    public final CalendarFragmentOftenWeather fragment;
    public final int index;

    public ZodiacClickListener(CalendarFragmentOftenWeather fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        fragment.selectedIndex = index;
        FlagStore.DEFAULT_INDEX = index;
        fragment.loadZodiacFortune(index);
        fragment.clDialog.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
