// Stand-in for ExoPlayer 2's ProgressiveMediaSource (not served here; the code names it in unnamed): a media
// file read from start to end; it keeps what it was made with, as the stand-in player reads nothing.
package unnamed;

import android.net.Uri;

public final class ProgressiveMediaSource implements MediaSource {
    public final Uri uri;
    public final String customCacheKey;

    public ProgressiveMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory, DefaultExtractorsFactory extractorsFactory,
                                  DrmSessionManager drmSessionManager, DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy,
                                  String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag) {
        this.uri = uri;
        this.customCacheKey = customCacheKey;
    }
}
