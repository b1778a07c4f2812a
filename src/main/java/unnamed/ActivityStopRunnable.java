/*
 * Halts the activity's media player when run by pausing, stopping, then resetting it; each call
 * has its own null check because the field is read again before every step.
 */
package unnamed;

import android.os.Build;

import com.obraren.guide.RewardProcessActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityStopRunnable implements Runnable {

    public final RewardProcessActivity activity;

    public ActivityStopRunnable(RewardProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Throws if the constructor received null, before any field of the activity is touched.
        Intrinsics.checkNotNullParameter(activity, StringLookup.lookup(""));
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.pause();
        }
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.stop();
        }
        if (activity.mediaPlayer != null) {
            // After reset the player is back in its idle state and must be set up and prepared
            // again before it can play.
            activity.mediaPlayer.reset();
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
                System.out.println("code to eat roast chicken");
            }
        }
    }
}
