package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

/** Puts request parameters into a URL: their JSON text, URL-encoded in the given charset. */
public final class ParamEncoder {
    private static final ParamEncoder INSTANCE = new ParamEncoder();

    public static ParamEncoder getInstance() {
        return INSTANCE;
    }

    public String encode(JSONObject params, String charset) throws UnsupportedEncodingException {
        return URLEncoder.encode(params.toString(), charset);
    }
}
