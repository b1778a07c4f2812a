/*
 * Runnable that captures an audio session id and, when run, passes it to the dispatcher's listener
 * through onAudioSessionId, on the thread that executes it.
 */
package unnamed;

public final class AudioSessionIdTask implements Runnable {
    public final int sessionId;

    public final AudioEventListener.Dispatcher dispatcher;

    public AudioSessionIdTask(AudioEventListener.Dispatcher dispatcher, int sessionId) {
        this.dispatcher = dispatcher;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        dispatcher.listener.onAudioSessionId(sessionId);
    }
}
