package unnamed;

import com.android.volley.Response;

import java.util.Objects;

public final class StringResponseListener implements Response.Listener {
    public final Presenter presenter;

    public StringResponseListener(Presenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public final void onResponse(Object obj) {
        Presenter presenter = this.presenter;
        String response = (String) obj;
        Objects.requireNonNull(presenter);
        StringLookup.lookup("");
        StringLookup.lookup("");
    }
}
