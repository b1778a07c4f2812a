/*
 * Wraps one step of the reward flow as a Runnable. If the activity's ad has loaded, it shows the
 * ad through the activity's AdWorker; otherwise it clears the processing flag and closes the
 * activity.
 */
package unnamed;

import android.os.Build;

import com.xm.ark.adcore.core.AdWorker;
import com.obraren.guide.RewardProcessActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RewardFinishTask implements Runnable {
    public final RewardProcessActivity activity;

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, StringCodec.decode(""));
        // If the ad has loaded but adWorker is null, nothing happens and the activity stays open.
        if (activity.adLoaded) {
            AdWorker adWorker = activity.adWorker;
            if (adWorker != null) {
                adWorker.show(activity);
            }
        } else {
            activity.processing = false;
            activity.finish();
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    public RewardFinishTask(RewardProcessActivity rewardProcessActivity) {
        this.activity = rewardProcessActivity;
    }
}
