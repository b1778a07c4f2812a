package unnamed;

import android.content.Context;
import android.util.Pair;

import com.android.volley.VolleyError;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.base.net.BaseNetController;

/** The ad SDK's config requests' answers: an error's code and message, and a config handed to its callback. */
public abstract class AdErrorHandler extends BaseNetController {
    public AdErrorHandler(Context context) {
        super(context);
    }

    /** The HTTP status (-1 where no answer came) and the message, or the error's kind where it has none. */
    public Pair<Integer, String> parseError(VolleyError error) {
        int code = error.networkResponse != null ? error.networkResponse.statusCode : -1;
        return new Pair<>(code, error.getMessage() != null ? error.getMessage() : error.getClass().getSimpleName());
    }

    public void deliverConfig(AdRequest request, PositionConfigCallback callback, PositionConfigBean config) {
        if (callback != null) {
            callback.onSuccess(config);
        }
    }
}
