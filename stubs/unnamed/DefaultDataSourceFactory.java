// Stand-in for ExoPlayer 2's DefaultDataSourceFactory (not served here; the code names it in unnamed): where the
// player would read from, with the app's user agent.
package unnamed;

import android.content.Context;

public final class DefaultDataSourceFactory {
    public final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.userAgent = userAgent;
    }
}
