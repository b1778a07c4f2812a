/*
 * Adds the app's weather widget from the more tab: on API 26 and later, where the launcher
 * supports pinning, it asks the launcher to pin it; otherwise it shows the course for adding it by
 * hand. Each click is tracked either way.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.obraren.weather.fragment.MoreTabFragment;
import com.obraren.weather.setting.WeatherWidgetProvider;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/** Asks the launcher to put the app's widget on the home screen; where it can't, shows how to add it by hand. */
public final class AddWidgetClickListener implements View.OnClickListener {
    public final MoreTabFragment fragment;

    public AddWidgetClickListener(MoreTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // requireContext throws if the fragment has left its host.
        Context context = fragment.requireContext();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // The version check comes first so the pin calls, which need API 26, are never made on
        // older systems; asked is false when pinning is unsupported or the request is refused.
        boolean asked = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.isRequestPinAppWidgetSupported()
                && manager.requestPinAppWidget(new ComponentName(context, WeatherWidgetProvider.class), null, null);
        if (!asked) {
            CourseClickListener.showCourse(context);
        }
        // Reports the click to the analytics SDK whether or not the pin request was made.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
