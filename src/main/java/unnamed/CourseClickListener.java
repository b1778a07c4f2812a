/*
 * Opens a dialog with a title, the widget steps text and an OK button that only dismisses it. The
 * click handler calls the static showCourse, which any code with a Context can also call directly.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obraren.weather.R;
import com.obraren.weather.fragment.MoreTabFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/** Shows how to put one of the app's widgets on the home screen. */
public final class CourseClickListener implements View.OnClickListener {
    public final MoreTabFragment fragment;

    public CourseClickListener(MoreTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // requireContext throws if the fragment is detached, so a click after detach fails here
        // instead of showing a dialog.
        showCourse(fragment.requireContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The positive button has a null listener, so OK only closes the dialog.
     */
    public static void showCourse(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.widgets_course)
                .setMessage(R.string.widgets_course_steps)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
