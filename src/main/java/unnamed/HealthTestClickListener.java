package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.keephealth.activity.HealthTestActivity;
import com.obraren.weather.R;

public final class HealthTestClickListener implements View.OnClickListener {

    public final HealthTestActivity activity;

    public HealthTestClickListener(HealthTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View that) {
        AppCompatActivity activity = this.activity;
        int stateCode = HealthTestActivity.stateCode;
        EventTracker2.checkParameter(activity, StringLookup.lookup(""));

        {
            ConstraintLayout constraintLayout = (ConstraintLayout) activity.findViewById(R.id.clBackPopup);


            constraintLayout.setVisibility(View.GONE);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(that);
    }
}
