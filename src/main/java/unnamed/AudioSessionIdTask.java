package unnamed;

public final class AudioSessionIdTask implements Runnable {
    public final int sessionId;

    public final AudioEventListener.Dispatcher listener;

    public AudioSessionIdTask(AudioEventListener.Dispatcher listener, int sessionId) {
        this.listener = listener;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        AudioEventListener.Dispatcher dispatcher = listener;
        int id = sessionId;
        AudioEventListener target = dispatcher.listener;
        int sdkInt = SeekConstants.SDK_INT;
        target.onAudioSessionId(id);
    }
}
