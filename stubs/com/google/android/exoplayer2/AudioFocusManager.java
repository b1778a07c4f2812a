// Stand-in for ExoPlayer 2's AudioFocusManager (not served here): no player is built here, so the manager only
// keeps the last audio focus change the platform reported; the project's AudioFocusChangeTask delivers it.
package com.google.android.exoplayer2;

public final class AudioFocusManager {
    /** The last AudioManager.AUDIOFOCUS_* change handed in, 0 before any. */
    public int focusChange;

    public void handlePlatformAudioFocusChange(int focusChange) {
        this.focusChange = focusChange;
    }

    /** The platform's focus listener of one manager, {@code this$0}. */
    public static final class AudioFocusListener {
        public final AudioFocusManager this$0;

        public AudioFocusListener(AudioFocusManager manager) {
            this$0 = manager;
        }
    }
}
