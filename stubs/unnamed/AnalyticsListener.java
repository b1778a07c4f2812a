// Stand-in for ExoPlayer 2's AnalyticsListener (not served here; the code names it in unnamed): hears the
// player's state changes.
package unnamed;

public interface AnalyticsListener {
    /** When an event happened, on the elapsed-realtime clock. */
    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    default void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
    }
}
