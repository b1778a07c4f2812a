/*
 * A Volley listener that casts each response to String, so a non-String response throws
 * ClassCastException, and then requires a non-null presenter.
 */
package unnamed;

import com.android.volley.Response;

import java.util.Objects;

public final class StringResponseListener implements Response.Listener {
    public final Presenter presenter;

    public StringResponseListener(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        Objects.requireNonNull(presenter);
    }
}
