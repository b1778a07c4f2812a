package unnamed;

import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.Utils;
import com.obraren.weather.R;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public final class AnalyticsReporter {
    /** The preference that points the app at its API host; the string resource api_host is the default. */
    public static final String KEY_API_HOST = "api_host";

    /** Reports a statistics event. */
    public static void report(Object event) {
        Log.i("AnalyticsReporter", String.valueOf(event));
    }

    public static String buildUrl(String path) {
        return PreferenceStore.getString(KEY_API_HOST, Utils.getApp().getString(R.string.api_host)) + path;
    }

    /** AES/CBC of the params' JSON text under the key and IV, in Base64. */
    public static String encryptParams(JSONObject params, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return Base64.encodeToString(cipher.doFinal(params.toString().getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /** The MAC of the data under the key, with the named HMAC algorithm. */
    public static byte[] hmacSign(String data, String charset, String key, String algorithm) throws Exception {
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(key.getBytes(charset), algorithm));
        return mac.doFinal(data.getBytes(charset));
    }

    /** The HTTP status (or the error's kind where no answer came) and the message. */
    public static Pair<String, String> parseError(VolleyError error) {
        String code = error.networkResponse != null
                ? String.valueOf(error.networkResponse.statusCode) : error.getClass().getSimpleName();
        return new Pair<>(code, String.valueOf(error.getMessage()));
    }
}
