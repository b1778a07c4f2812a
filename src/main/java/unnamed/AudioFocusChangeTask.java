/*
 * Runnable that carries one platform audio-focus change and, when run, forwards it to the focus
 * manager that encloses the listener, so handling happens on whichever thread runs the task.
 */
package unnamed;

import com.google.android.exoplayer2.AudioFocusManager;

public final class AudioFocusChangeTask implements Runnable {
    public final int focusChange;
    public final AudioFocusManager.AudioFocusListener listener;

    public AudioFocusChangeTask(AudioFocusManager.AudioFocusListener listener, int focusChange) {
        this.listener = listener;
        this.focusChange = focusChange;
    }

    @Override
    public final void run() {
        listener.this$0.handlePlatformAudioFocusChange(focusChange);
    }
}
