package unnamed;

/**
 * Listens to the events of an audio renderer.
 */
public interface AudioEventListener {

    void onAudioSessionId(int audioSessionId);

    /** Hands a renderer's events to its listener. */
    final class Dispatcher {
        public final AudioEventListener listener;

        public Dispatcher(AudioEventListener listener) {
            this.listener = listener;
        }
    }
}
