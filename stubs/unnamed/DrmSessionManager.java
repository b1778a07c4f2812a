// Stand-in for ExoPlayer 2's DrmSessionManager (not served here; the code names it in unnamed): DUMMY is the
// manager of media without DRM.
package unnamed;

public interface DrmSessionManager {
    DrmSessionManager DUMMY = new DrmSessionManager() {
    };
}
