/*
 * Base of the app's requesters. A subclass sends the request, returns a handle and passes the
 * answer JSON to deliverSuccess. That method finds the callback's type argument with Guava's
 * TypeToken, converts data to it, and calls onFailure with PARSE_ERROR instead of onSuccess when
 * the conversion throws.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.google.common.reflect.TypeToken;
import com.obraren.tool.network.response.IResponse;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import org.json.JSONObject;

/**
 * Sends a request and hands the answer's {@code data} to the callback, converted to the type the
 * callback declares (a bean, a String, a JSONObject; a raw callback gets fastjson's value).
 */
public abstract class BaseRequester implements RequestHandle {
    public static final String PARSE_ERROR = "parse_error";

    public abstract <T> RequestHandle send(RequestSpec spec, IResponse<T> response);

    @SuppressWarnings("unchecked")
    public final <T> void deliverSuccess(IResponse<T> response, JSONObject answer) {
        if (response == null) {
            return;
        }
        Object data = answer.opt("data");
        // Resolves T from the callback's concrete class, so an anonymous IResponse<Foo> yields
        // Foo; if T cannot be resolved, the result stays a TypeVariable.
        Type type = TypeToken.of(response.getClass()).resolveType(IResponse.class.getTypeParameters()[0]).getType();
        T value;
        try {
            // Missing data or JSON null gives onSuccess(null), whatever T is.
            if (data == null || data == JSONObject.NULL) {
                value = null;
            } else if (type == String.class) {
                value = (T) data.toString();
            } else if (type == JSONObject.class) {
                value = (T) new JSONObject(data.toString());
            } else {
                // A bare string is quoted, so fastjson parses it as a JSON string and not as raw
                // JSON text.
                String json = data instanceof String ? JSONObject.quote((String) data) : data.toString();
                value = JSON.parseObject(json, type instanceof TypeVariable ? Object.class : type);
            }
        } catch (Exception e) {
            response.onFailure(PARSE_ERROR, e.getMessage());
            return;
        }
        // Called outside the try, so an exception thrown by the callback itself is not reported as
        // a parse failure.
        response.onSuccess(value);
    }
}
