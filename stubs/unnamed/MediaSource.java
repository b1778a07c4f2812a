// Stand-in for ExoPlayer 2's MediaSource (not served here; the code names it in unnamed): what a player plays.
package unnamed;

public interface MediaSource {
}
