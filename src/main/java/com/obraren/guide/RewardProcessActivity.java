/*
 * Plays a processing screen while a reward video ad loads. onCreate starts the ad load and plays
 * the default notification sound if one can be prepared. It also schedules RewardFinishTask, which
 * is given the activity, for PROCESS_MILLIS later (3 seconds). The ad listener records a load in
 * adLoaded, stores the unlock flag for the intent's anchor id when the reward finishes, and ends
 * the page when the ad closes.
 */
package com.obraren.guide;

import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Bundle;

import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.R;
import com.obraren.weather.viewmodel.VoicePlanModel;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.ActivityStopRunnable;
import unnamed.PreferenceStore;
import unnamed.RewardFinishTask;
import unnamed.SimpleAdListener;
import unnamed.StringLookup;
import unnamed.TaskScheduler;

/**
 * Unlocks an anchor with a reward video: while the page processes (with a sound) the ad loads; then the ad
 * shows if it loaded, or the page ends. Watching the video to its end unlocks the anchor of EXTRA_ANCHOR_ID.
 */
public class RewardProcessActivity extends BaseLoadingActivity {
    public static final String EXTRA_ANCHOR_ID = "anchor_id";
    public static final long PROCESS_MILLIS = 3000L;
    public boolean adLoaded;
    public AdWorker adWorker;
    public boolean processing;
    public MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_process_activity);
        processing = true;
        adWorker = new AdWorker(this, new SceneAdRequest(StringLookup.get("")), new AdWorkerParams(), new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                adLoaded = true;
            }

            @Override
            public void onRewardFinish() {
                // The key is UNLOCKED_KEY followed by the anchor id, so an id of 7 gives
                // UNLOCKED_KEY + "7".
                PreferenceStore.putBoolean(VoicePlanModel.UNLOCKED_KEY + getIntent().getStringExtra(EXTRA_ANCHOR_ID), true);
            }

            @Override
            public void onAdClosed() {
                // processing drops to false before finish, so code checking it sees the page as
                // done.
                processing = false;
                finish();
            }
        });
        adWorker.load();
        // MediaPlayer.create returns null when the sound cannot be prepared, for example when no
        // notification sound is set. The null checks here and in onDestroy cover that case.
        mediaPlayer = MediaPlayer.create(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        TaskScheduler.postDelayed(new RewardFinishTask(this), PROCESS_MILLIS);
    }

    @Override
    protected void onStop() {
        super.onStop();
        new ActivityStopRunnable(this).run();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing frees the player's native resources once, as the page ends.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}
