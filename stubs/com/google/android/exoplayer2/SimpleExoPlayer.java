// Stand-in for ExoPlayer 2's SimpleExoPlayer (not served here): a plain player that takes the media source,
// reports its states to the analytics listeners and plays nothing. The media counts as empty: once ready it
// ends as soon as it plays, unless it repeats.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsListener;
import unnamed.MediaSource;

public class SimpleExoPlayer implements Player {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AnalyticsListener> listeners = new ArrayList<>();
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private boolean notifying;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private int state = STATE_IDLE;

    public static final class Builder {
        public Builder(Context context, DefaultRenderersFactory renderersFactory) {
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
        listeners.add(listener);
    }

    /** Buffers the source, and is ready on the main looper's next turn. */
    public void prepare(MediaSource mediaSource) {
        setState(STATE_BUFFERING);
        handler.post(() -> setState(STATE_READY));
    }

    public int getPlaybackState() {
        return state;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            setState(state);
        }
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
        setState(STATE_IDLE);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
    }

    private void setState(int newState) {
        state = newState == STATE_READY && playWhenReady && repeatMode == REPEAT_MODE_OFF ? STATE_ENDED : newState;
        boolean ready = playWhenReady;
        int reported = state;
        // like the real player, a change made by a listener is reported after the current report
        pending.add(() -> {
            AnalyticsListener.EventTime time = new AnalyticsListener.EventTime(SystemClock.elapsedRealtime());
            for (AnalyticsListener listener : new ArrayList<>(listeners)) {
                listener.onPlayerStateChanged(time, ready, reported);
            }
        });
        if (!notifying) {
            notifying = true;
            while (!pending.isEmpty()) {
                pending.poll().run();
            }
            notifying = false;
        }
    }
}
