/*
 * Turns each AbsJsonObjectRequest into a Volley request, sends it and routes the reply back to the
 * request. buildTask adds default parameters and encodes the request for its transport, either a
 * JSON-RPC envelope or a REST GET, form or JSON body, and attaches headers built from TRpc. send
 * first looks in a SharedPreferences reply cache and otherwise queues a Task on the shared queue.
 * Task parses the reply text, converts JSON-RPC replies to the REST shape with fromJsonRpc, stores
 * cacheable successes, then calls the owner's deliverResponse or deliverError. The scheme flag,
 * cookie store and JSON-RPC id counter live in this singleton, while the queue, user agent and url
 * helper are created lazily and kept in TRpc.
 */
package com.zalleren.android.request;

import com.zalleren.android.business.flash.alias.ListenerDispatcher;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.google.gson.Gson;
import com.zalleren.TRpc;
import com.zalleren.UrlUtils;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends the app's HTTP requests through Volley (the queue TRpc holds).
 * <p>Wire format, one place for all of it:
 * <ul>
 * <li>Scheme: {@link #getHttpScheme()} ("https://" or "http://", see {@link #setInHttpsNetwork}).</li>
 * <li>REST (Zeus, {@link ZeusJsonObjectRequest} and LitbRequestWrapper): host
 * {@code MatchInterfaceFactory.getMatchInterface().getZeusHost()}, path {@code getRequestMethod()}.
 * {@link #get}: GET with the parameters in the query string. {@link #post}: POST with the
 * parameters form-encoded in the body. {@link #postWithBody}: POST, parameters in the query string,
 * the body object as JSON made by Gson; {@link #postWithBodyWithoutGson}: the same, the body made by
 * org.json. The reply is a JSON object {"code":0,"result":"success","info":...} or
 * {"result":"failure","code":n,"error_msg":"..."}.</li>
 * <li>JSON-RPC (Vela, {@link VelaJsonObjectRequest} and LitbVelaRequestWrapper): always a POST to
 * {@link #getJsonRpcUrl()} = scheme + {@code getApiHost()} + "/jsonrpc" with the body
 * {"jsonrpc":"2.0","id":n,"method":"vela.x.y","params":{...}} (a request body, if any, goes in
 * params.body). The reply is either already in the REST shape above (plus "jsonrpc"/"id"), or
 * {"jsonrpc":"2.0","id":n,"result":...} / {"error":{"code":n,"message":"..."}}, which is turned
 * into the REST shape before it is parsed.</li>
 * <li>Headers: User-Agent {@link #getUserAgent()}, Accept application/json, TRpc's appended headers,
 * TRpc's customer cookie; cookies the server sets are kept in a CookieManager.</li>
 * </ul>
 */
public class HttpManager {
    private static final String TAG = "HttpManager";
    private static final int TIMEOUT_MS = 15000;
    private static HttpManager sInstance;

    /**
     * Shared across the process. The constructor reuses the default CookieManager if one is
     * installed, otherwise it installs a new accept-all one, so HttpURLConnection (used by
     * HurlStack) keeps the cookies the server sets here.
     */
    private final CookieManager mCookieManager;
    /**
     * Source of JSON-RPC ids. incrementAndGet gives 1 for the first envelope and keeps ids
     * distinct even when tasks are built on several threads.
     */
    private final AtomicLong mRpcId = new AtomicLong();
    private final Gson mGson = new Gson();
    /**
     * Null until first read. It is then loaded once from FileUtil, and later changes go through
     * setInHttpsNetwork.
     */
    private Boolean mInHttpsNetwork;

    private HttpManager() {
        CookieHandler current = CookieHandler.getDefault();
        if (current instanceof CookieManager) {
            mCookieManager = (CookieManager) current;
        } else {
            mCookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
            CookieHandler.setDefault(mCookieManager);
        }
    }

    public static synchronized HttpManager getInstance() {
        if (sInstance == null) sInstance = new HttpManager();
        return sInstance;
    }

    // ------------------------------------------------------------------ environment

    public boolean isTestEnvironment() {
        return MatchInterfaceFactory.DEBUG;
    }

    public boolean isHttpsEnvironment() {
        if (mInHttpsNetwork == null) {
            // When nothing is saved, the default is https outside debug builds and http when
            // MatchInterfaceFactory.DEBUG is true.
            mInHttpsNetwork = FileUtil.loadBoolean("httpsEnvironmentKey", !MatchInterfaceFactory.DEBUG);
        }
        return mInHttpsNetwork;
    }

    public void setInHttpsNetwork(boolean inHttps) {
        // The field is set before saving, so getHttpScheme switches at once, and the saved value
        // carries the choice over to the next start.
        mInHttpsNetwork = inHttps;
        FileUtil.saveBoolean("httpsEnvironmentKey", inHttps);
    }

    public String getHttpScheme() {
        return isHttpsEnvironment() ? "https://" : "http://";
    }

    private UrlUtils urlUtils() {
        TRpc rpc = TRpc.getInstance();
        // Creates the url helper the first time it is needed, so the url builders below always
        // have one.
        if (rpc.getUrlUtils() == null) rpc.setUrlUtils(new UrlUtils());
        return rpc.getUrlUtils();
    }

    /**
     * The JSON-RPC URL for the host now selected; it is also handed to TRpc.
     */
    public String getJsonRpcUrl() {
        String url = urlUtils().jsonRpcUrl(getHttpScheme(), MatchInterfaceFactory.getMatchInterface().getApiHost());
        // Every call also stores the url in TRpc, so a host or scheme change reaches TRpc the next
        // time a JSON-RPC task is built.
        TRpc.getInstance().setJsonRpcUrl(url);
        return url;
    }

    public String getRestUrl(AbsJsonObjectRequest request, boolean withQuery) {
        // With withQuery false the parameters stay out of the url, because the form POST sends
        // them in the body instead.
        return urlUtils().restUrl(getHttpScheme(), MatchInterfaceFactory.getMatchInterface().getZeusHost(),
                request.getRequestMethod(), withQuery ? request.getParams() : null);
    }

    // ------------------------------------------------------------------ user agents, cookies

    private static String versionName() {
        // Any failure, such as a missing context or package, yields an empty version instead of
        // throwing.
        try {
            Context ctx = AppUtil.getAppContext();
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getUserAgent() {
        String ua = TRpc.getInstance().getUserAgent();
        // A user agent already set in TRpc wins. Otherwise one of the form
        // "LitbAndroid/<versionName> (Android <release>; <model>)" is built once and stored there.
        if (!TextUtils.isEmpty(ua)) return ua;
        ua = "LitbAndroid/" + versionName() + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        TRpc.getInstance().setUserAgent(ua);
        return ua;
    }

    /**
     * Appended to the web view's own user agent so the web pages know they run in the app.
     */
    public static String getWebUserAgent() {
        return " LitbApp/android/" + versionName();
    }

    public List<HttpCookie> getCookies() {
        return mCookieManager.getCookieStore().getCookies();
    }

    public void clearCookies() {
        mCookieManager.getCookieStore().removeAll();
        // The customer cookie is sent by headers() apart from the cookie store, so it is cleared
        // too.
        TRpc.getInstance().setCustomerCookie(null);
    }

    Map<String, String> headers() {
        // A new map on each call, so the entries added below do not change TRpc's appended
        // headers. User-Agent, Accept and Cookie override any appended header of the same name.
        Map<String, String> headers = new HashMap<>(TRpc.getInstance().getAppendHeader());
        headers.put("User-Agent", getUserAgent());
        headers.put("Accept", "application/json");
        String cookie = TRpc.getInstance().getCustomerCookie();
        if (!TextUtils.isEmpty(cookie)) headers.put("Cookie", cookie);
        return headers;
    }

    // ------------------------------------------------------------------ queue

    private RequestQueue queue() {
        TRpc rpc = TRpc.getInstance();
        // Locked on TRpc so two threads cannot each create and start their own queue.
        synchronized (rpc) {
            try {
                // When no queue has been set, getQueue throws NullPointerException. The catch then
                // builds a queue without a disk cache, starts it and stores it in TRpc.
                return rpc.getQueue();
            } catch (NullPointerException notSet) {
                // HurlStack only: Volley.newRequestQueue would also load the legacy Apache client.
                RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
                queue.start();
                rpc.setQueue(queue);
                return queue;
            }
        }
    }

    /**
     * Cancels every request whose tag, request or listener is the given object (an activity that
     * listens, or a request itself).
     */
    public void cancelAll(final Object tag) {
        // A null tag cancels nothing.
        if (tag == null) return;
        queue().cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                // A Task matches when its owner or the owner's listener is the tag, and the owner
                // is told through cancel(). Other requests, such as uploads, fall through to the
                // tag check, and their tag is the listener.
                if (request instanceof Task) {
                    AbsJsonObjectRequest owner = ((Task) request).owner;
                    if (owner == tag || owner.getRequestResultListener() == tag) {
                        owner.cancel();
                        return true;
                    }
                }
                return tag.equals(request.getTag());
            }
        });
    }

    /**
     * Drops every request still pending (after sign-out).
     */
    public void recycle() {
        queue().cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                // Every queued request is dropped, and each Task also cancels its owning request.
                if (request instanceof Task) ((Task) request).owner.cancel();
                return true;
            }
        });
    }

    // ------------------------------------------------------------------ sending

    public void get(AbsJsonObjectRequest request) {
        get(request, null);
    }

    public void get(AbsJsonObjectRequest request, RetryPolicy retryPolicy) {
        // A null policy means the default of a 15 second timeout with no retry, chosen in send.
        send(request, Send.GET, retryPolicy);
    }

    public void post(AbsJsonObjectRequest request) {
        send(request, Send.FORM, null);
    }

    public void postWithBody(AbsJsonObjectRequest request) {
        send(request, Send.BODY_GSON, null);
    }

    public void postWithBodyWithoutGson(AbsJsonObjectRequest request) {
        send(request, Send.BODY_JSON, null);
    }

    /**
     * Blocks until the reply is in (call it off the main thread). Returns the reply in the REST
     * shape, or null when there was none.
     */
    public JSONObject syncGet(AbsJsonObjectRequest request) {
        // No listener is called on this path. The request's callbacks never fire, and the caller
        // gets the converted reply directly.
        return sendSync(request, Send.GET);
    }

    public JSONObject syncPostWithBody(AbsJsonObjectRequest request) {
        return sendSync(request, Send.BODY_GSON);
    }

    /**
     * Uploads the request's files and text parts as multipart/form-data to its own URL.
     */
    public void post(final OctetStreamUploadRequest request) {
        // Success goes to the request through ListenerDispatcher. Errors reach the request as the
        // short text built by errorMessage.
        MultipartRequest multipart = new MultipartRequest(request.getUrl(), request.getParams(), request.getFileEntity(),
                new ListenerDispatcher(request, 0), new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        request.notifyFailure(errorMessage(error));
                    }
                });
        multipart.putHeaders(headers());
        // Uses a 60 second timeout with no retry, so a slow upload is not sent a second time.
        multipart.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1f));
        // Tagged with the listener, so cancelAll(listener) also stops uploads.
        multipart.setTag(request.getRequestResultListener());
        queue().add(multipart);
    }

    /**
     * An upload reply is {"status":1,"info":[...]}: status 1 is success.
     */
    public static void onUploadResponse(OctetStreamUploadRequest request, String response) {
        RequestResult result = OctetStreamUploadRequest.parseResponse(response);
        // Only status 1 counts as success. On failure the info text is passed on, or the raw reply
        // when info is missing.
        if (result.code == 1) {
            request.notifySuccess(result.info);
        } else {
            request.notifyFailure(result.info != null ? result.info.toString() : response);
        }
    }

    enum Send { GET, FORM, BODY_GSON, BODY_JSON }

    private Task buildTask(AbsJsonObjectRequest request, Send how) {
        // Default parameters are added before any encoding, so they appear in the query, the form
        // or the JSON-RPC params alike.
        request.addDefaultParams();
        Task task;
        if (request.isJsonRpc()) {
            JSONObject params = new JSONObject();
            try {
                for (Map.Entry<String, Object> e : request.getParams().entrySet()) {
                    // JSONObject.wrap turns maps, collections and arrays into JSON types, so
                    // nested values keep their structure in params.
                    params.put(e.getKey(), JSONObject.wrap(e.getValue()));
                }
                // For JSON-RPC only BODY_JSON uses org.json for the body. Every other mode, GET
                // and FORM included, uses Gson.
                if (request.getBody() != null) params.put("body", jsonBody(request.getBody(), how != Send.BODY_JSON));
                JSONObject envelope = new JSONObject();
                envelope.put("jsonrpc", "2.0");
                // The envelope id comes from mRpcId, so each envelope gets a new one, including
                // each resend of the same request.
                envelope.put("id", mRpcId.incrementAndGet());
                envelope.put("method", request.getRequestMethod());
                envelope.put("params", params);
                task = new Task(request, Request.Method.POST, getJsonRpcUrl(),
                        envelope.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
            } catch (Exception e) {
                // Wrapped in a RuntimeException so send can catch it and report the failure to the
                // request instead of letting it reach the caller.
                throw new IllegalArgumentException("cannot build JSON-RPC body for " + request.getRequestMethod(), e);
            }
        } else if (how == Send.GET) {
            task = new Task(request, Request.Method.GET, getRestUrl(request, true), null, null);
        } else if (how == Send.FORM) {
            // If appendQuery on an empty base returns "?a=1&b=2", the leading question mark is cut
            // to leave the form body "a=1&b=2".
            String form = urlUtils().appendQuery("", request.getParams());
            if (form.startsWith("?")) form = form.substring(1);
            task = new Task(request, Request.Method.POST, getRestUrl(request, false),
                    form.getBytes(StandardCharsets.UTF_8), "application/x-www-form-urlencoded; charset=utf-8");
        } else {
            Object body = request.getBody();
            // Without a body the text "{}" is sent. A string body that is not JSON is sent as that
            // text.
            String text = body == null ? "{}" : String.valueOf(jsonBody(body, how == Send.BODY_GSON));
            task = new Task(request, Request.Method.POST, getRestUrl(request, true),
                    text.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }
        // Headers are taken when the task is built, so a cookie or user agent set later only
        // affects later tasks.
        task.headers = headers();
        return task;
    }

    private Object jsonBody(Object body, boolean gson) {
        // JSON values pass through unchanged. A String is used as it is, and other objects are
        // serialized with Gson or with org.json.
        if (body instanceof JSONObject || body instanceof JSONArray) return body;
        String text = body instanceof String ? (String) body
                : gson ? mGson.toJson(body) : String.valueOf(JSONObject.wrap(body));
        try {
            String t = text.trim();
            // Text that parses as JSON becomes a JSONArray or JSONObject, so it is embedded as
            // structure rather than as a quoted string. Text that does not start with a bracket or
            // brace, or fails to parse, is returned as plain text.
            if (t.startsWith("[")) return new JSONArray(t);
            if (t.startsWith("{")) return new JSONObject(t);
        } catch (Exception ignored) {
        }
        return text;
    }

    private void send(AbsJsonObjectRequest request, Send how, RetryPolicy retryPolicy) {
        Task task;
        try {
            // Build errors are reported to the request as a failure and nothing is queued.
            task = buildTask(request, how);
        } catch (RuntimeException e) {
            Log.w(TAG, "request not sent: " + request.getRequestMethod(), e);
            request.deliverError(e, e.getMessage());
            return;
        }
        // The cache is checked after buildTask, because the cache key includes the default
        // parameters buildTask adds.
        final JSONObject cached = cachedReply(request);
        if (cached != null) {
            // A fresh cached reply skips the network entirely. Posting to the main looper keeps
            // delivery asynchronous and on the main thread, as a network reply would be.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> request.deliverResponse(cached));
            return;
        }
        task.setRetryPolicy(retryPolicy != null ? retryPolicy : new DefaultRetryPolicy(TIMEOUT_MS, 0, 1f));
        task.setTag(request.getRequestResultListener());
        // Volley's own response cache is off. Reply caching is done only by keepReply and
        // cachedReply.
        task.setShouldCache(false);
        queue().add(task);
    }

    private JSONObject sendSync(AbsJsonObjectRequest request, Send how) {
        try {
            Task task = buildTask(request, how);
            task.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, 1f));
            // Runs on a new network stack outside the queue, so there is no cache check, no tag
            // and no listener call. An HTTP error or timeout throws here and the method returns
            // null.
            NetworkResponse response = new BasicNetwork(new HurlStack()).performRequest(task);
            return task.toJson(new String(response.data, StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.w(TAG, "sync request failed: " + request.getRequestMethod(), e);
            return null;
        }
    }

    private static String cacheKey(AbsJsonObjectRequest request) {
        // Combines the method with the params map's text, for example
        // "vela.items.newproducts.get{cid=3, page_no=1}", so the same method with other parameters
        // gets its own entry.
        return request.getRequestMethod() + request.getParams();
    }

    /** The kept reply of a cached request while it is younger than its hours, else null. */
    private static JSONObject cachedReply(AbsJsonObjectRequest request) {
        // A request with zero or fewer cache hours is never served from the cache.
        if (request.getHoursCache() <= 0) return null;
        android.content.SharedPreferences sp = AppUtil.getAppContext().getSharedPreferences("http_days_cache", Context.MODE_PRIVATE);
        long savedAt = sp.getLong(cacheKey(request) + "#time", 0L);
        String text = sp.getString(cacheKey(request), null);
        // With getHoursCache 2 the limit is 7,200,000 ms, so a reply saved three hours ago is
        // ignored. With no saved time, savedAt is 0, which makes the age far above any limit.
        if (text == null || System.currentTimeMillis() - savedAt > request.getHoursCache() * 3_600_000L) return null;
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    static void keepReply(AbsJsonObjectRequest request, JSONObject json) {
        // A reply is stored only when the request asks for caching and its result is "success", so
        // failures are never served from the cache.
        if (request.getHoursCache() <= 0 || !"success".equals(json.optString("result"))) return;
        AppUtil.getAppContext().getSharedPreferences("http_days_cache", Context.MODE_PRIVATE).edit()
                .putString(cacheKey(request), json.toString())
                .putLong(cacheKey(request) + "#time", System.currentTimeMillis()).apply();
    }

    static String errorMessage(Throwable error) {
        // Timeouts and missing connections get fixed texts. Other errors carrying an HTTP reply
        // become "HTTP " plus the status, for example "HTTP 500".
        if (error instanceof TimeoutError) return "socket time out";
        if (error instanceof NoConnectionError) return "can't resolve host";
        if (error instanceof VolleyError && ((VolleyError) error).networkResponse != null) {
            return "HTTP " + ((VolleyError) error).networkResponse.statusCode;
        }
        // The last fallback covers a null error or one without a message.
        return error == null || error.getMessage() == null ? "An unknown error" : error.getMessage();
    }

    /**
     * One HTTP exchange of an AbsJsonObjectRequest.
     */
    static final class Task extends Request<String> {
        /**
         * Read by cancelAll and recycle to match and cancel the request this exchange belongs to.
         */
        final AbsJsonObjectRequest owner;
        /**
         * Replaced by buildTask right after construction with the map from headers().
         */
        Map<String, String> headers = new HashMap<>();
        private final byte[] body;
        private final String contentType;

        Task(final AbsJsonObjectRequest owner, int method, String url, byte[] body, String contentType) {
            // Volley calls this for network, timeout and HTTP status errors, and the owner gets
            // the text from errorMessage.
            super(method, url, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.w(TAG, owner.getRequestMethod() + " failed: " + errorMessage(error));
                    owner.deliverError(error, errorMessage(error));
                }
            });
            this.owner = owner;
            this.body = body;
            this.contentType = contentType;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            return headers;
        }

        @Override
        public String getBodyContentType() {
            return contentType != null ? contentType : super.getBodyContentType();
        }

        @Override
        public byte[] getBody() throws AuthFailureError {
            return body;
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            // The raw text is passed on as it is. JSON parsing happens in deliverResponse.
            return Response.success(new String(response.data, StandardCharsets.UTF_8),
                    HttpHeaderParser.parseCacheHeaders(response));
        }

        @Override
        protected void deliverResponse(String response) {
            JSONObject json = toJson(response);
            // A reply that is not a JSON object is reported as an unknown error, and nothing is
            // cached.
            if (json == null) {
                owner.deliverError(null, "An unknown error");
            } else {
                // Stored before delivery, and only when the owner's cache hours and the "success"
                // result allow it.
                keepReply(owner, json);
                owner.deliverResponse(json);
            }
        }

        /**
         * Parses the reply; a JSON-RPC reply is turned into the REST shape.
         */
        JSONObject toJson(String text) {
            try {
                JSONObject json = new JSONObject(text);
                // JSON-RPC replies are converted here, so every owner parses the same REST shape.
                return owner.isJsonRpc() ? fromJsonRpc(json) : json;
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * {"result":X} gives {"code":0,"result":"success","info":X}; {"error":{"code":c,"message":m}}
     * gives {"code":c,"result":"failure","error_msg":m}.
     */
    public static JSONObject fromJsonRpc(JSONObject reply) throws org.json.JSONException {
        // A reply whose result is already "success" or "failure" is returned unchanged, including
        // its "jsonrpc" and "id" keys.
        if ("success".equals(reply.opt("result")) || "failure".equals(reply.opt("result"))) {
            // already in the REST shape ({"result":"success","info":...,"id":n})
            return reply;
        }
        JSONObject out = new JSONObject();
        JSONObject error = reply.optJSONObject("error");
        if (error != null) {
            // A missing error code becomes -1 and a missing message becomes "An unknown error".
            out.put("code", error.optInt("code", -1));
            out.put("result", "failure");
            out.put("error_msg", error.optString("message", "An unknown error"));
        } else {
            out.put("code", 0);
            out.put("result", "success");
            // When the reply has no result, opt gives null and JSONObject.put drops the key, so
            // info is absent.
            out.put("info", reply.opt("result"));
        }
        return out;
    }
}
