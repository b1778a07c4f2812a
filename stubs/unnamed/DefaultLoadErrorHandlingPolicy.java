// Stand-in for ExoPlayer 2's DefaultLoadErrorHandlingPolicy (not served here; the code names it in unnamed).
package unnamed;

public final class DefaultLoadErrorHandlingPolicy {
}
