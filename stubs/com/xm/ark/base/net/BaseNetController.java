// Stand-in for the ad SDK's network controller base (not served here): requestBuilder() sends a JSON
// request for real with Volley; the statistics host is the app's API host setting.
package com.xm.ark.base.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

import unnamed.AnalyticsReporter;

/**
 * Sends JSON requests through one Volley queue shared by all controllers; requestBuilder() makes a
 * new queue when its application context differs from the last one used. The builder's settings
 * (POST by default) become a JsonObjectRequest, which request() adds to that queue.
 */
public abstract class BaseNetController {
    private static RequestQueue requestQueue;
    private static Context queueContext;
    protected final Context context;

    public BaseNetController(Context context) {
        this.context = context.getApplicationContext();
    }

    public abstract String getFunName();

    /** The URL of a path on the statistics host. */
    public String getHostXmsensors(String path) {
        return AnalyticsReporter.buildUrl(path);
    }

    public RequestBuilder requestBuilder() {
        synchronized (BaseNetController.class) {
            if (queueContext != context) {
                requestQueue = Volley.newRequestQueue(context);
                queueContext = context;
            }
        }
        return new RequestBuilder(requestQueue);
    }

    public static final class RequestBuilder {
        private final RequestQueue queue;
        private String url;
        private JSONObject json;
        private Response.Listener<JSONObject> success;
        private Response.ErrorListener fail;
        private int method = Request.Method.POST;

        RequestBuilder(RequestQueue queue) {
            this.queue = queue;
        }

        public RequestBuilder Url(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder Json(JSONObject json) {
            this.json = json;
            return this;
        }

        public RequestBuilder Success(Response.Listener<JSONObject> success) {
            this.success = success;
            return this;
        }

        public RequestBuilder Fail(Response.ErrorListener fail) {
            this.fail = fail;
            return this;
        }

        public RequestBuilder Method(int method) {
            this.method = method;
            return this;
        }

        public NetRequest build() {
            return new NetRequest(queue, new JsonObjectRequest(method, url, json, success, fail));
        }
    }

    public static final class NetRequest {
        private final RequestQueue queue;
        private final JsonObjectRequest request;

        NetRequest(RequestQueue queue, JsonObjectRequest request) {
            this.queue = queue;
            this.request = request;
        }

        public void request() {
            queue.add(request);
        }
    }
}
