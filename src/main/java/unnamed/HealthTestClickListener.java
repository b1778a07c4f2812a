/*
 * Click handler that hides the activity's back-popup view and then passes the clicked view to the
 * analytics auto-tracking helper.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.keephealth.activity.HealthTestActivity;
import com.obraren.weather.R;

import kotlin.jvm.internal.Intrinsics;

public final class HealthTestClickListener implements View.OnClickListener {

    public final HealthTestActivity activity;

    public HealthTestClickListener(HealthTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, StringLookup.lookup(""));

        // GONE also removes the view from layout, so the space it took is given back; findViewById
        // returns null if the current layout has no view with this id, and this line would then
        // throw.
        activity.findViewById(R.id.clBackPopup).setVisibility(View.GONE);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
