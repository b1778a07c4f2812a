package unnamed;

import android.media.MediaPlayer;
import android.os.Build;

import com.obraren.guide.RewardProcessActivity;

public final class ActivityStopRunnable implements Runnable {

    public final RewardProcessActivity activity;

    public ActivityStopRunnable(RewardProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RewardProcessActivity activity = this.activity;
        int stateCode = RewardProcessActivity.stateCode;
        EventTracker2.checkParameter(activity, StringLookup.lookup(""));
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        MediaPlayer mediaPlayer2 = activity.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.stop();
        }
        MediaPlayer mediaPlayer3 = activity.mediaPlayer;
        if (mediaPlayer3 != null) {
            mediaPlayer3.reset();
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
                System.out.println("code to eat roast chicken");
            }
        }
    }
}
