package unnamed;

import android.os.Build;

import com.xm.ark.adcore.core.AdWorker;
import com.obraren.guide.RewardProcessActivity;

public final class RewardFinishTask implements Runnable {
    public final RewardProcessActivity activity;

    @Override
    public final void run() {
        RewardProcessActivity rewardProcessActivity = this.activity;
        EventTracker2.track(rewardProcessActivity, StringCodec.decode(""));
        if (rewardProcessActivity.adLoaded) {
            AdWorker adWorker = rewardProcessActivity.adWorker;
            if (adWorker != null) {
                adWorker.O0O0O0(rewardProcessActivity);
            }
        } else {
            rewardProcessActivity.processing = false;
            rewardProcessActivity.finish();
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    public RewardFinishTask(RewardProcessActivity rewardProcessActivity) {
        this.activity = rewardProcessActivity;
    }
}
