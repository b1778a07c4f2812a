package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

/** The app's audio player: one media player for the voice broadcast and the pages' sound, paused while another plays. */
public final class AudioPlayer {
    public static MediaPlayer mediaPlayer;
    private static boolean paused;

    /** Plays the audio at the URL from its start; done runs once it has ended or could not play. */
    public static void play(String url, Runnable done) {
        stop();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(mp -> done.run());
        player.setOnErrorListener((mp, what, extra) -> {
            done.run();
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Logger.warning("audio " + url + ": " + e);
            done.run();
        }
    }

    public static void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /** Pauses what plays, to be resumed later. */
    public static void pause(Context context) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            paused = true;
        }
    }

    /** Resumes, after the delay, what pause stopped. */
    public static void resumeDelayed(long delayMillis) {
        TaskScheduler.postDelayed(() -> {
            if (paused && mediaPlayer != null) {
                mediaPlayer.start();
            }
            paused = false;
        }, delayMillis);
    }
}
