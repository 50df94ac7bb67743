package com.zalleren.android.request;

import android.text.TextUtils;

import com.zalleren.android.api.LitbError;
import com.zalleren.android.api.LitbResponse;
import com.zalleren.android.util.FileUtil;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * What the REST (Zeus) and JSON-RPC (Vela) requests share: the parameters, the optional body, the
 * listener and the reply parsing. HttpManager sends them; see UrlUtils and HttpManager for the
 * wire format.
 */
public abstract class AbsJsonObjectRequest {
    private final RequestType mRequestType;
    private RequestResultListener mRequestResultListener;
    private RequestResultCallback mRequestResultCallback;
    private final Map<String, Object> mRequiredParams = new LinkedHashMap<>();
    private final Map<String, Object> mOptionalParams = new LinkedHashMap<>();
    private Object mBody;
    private volatile boolean mCanceled;
    private int mHoursCache;

    protected AbsJsonObjectRequest(RequestType requestType, RequestResultListener listener) {
        mRequestType = requestType == null ? RequestType.TYPE_NONE : requestType;
        mRequestResultListener = listener;
    }

    /**
     * The REST path ("/cartstore/get") or the JSON-RPC method ("vela.item.get").
     */
    protected abstract String getRequestMethod();

    /**
     * True for JSON-RPC requests.
     */
    public boolean isJsonRpc() {
        return false;
    }

    public RequestType getRequestType() {
        return mRequestType;
    }

    public RequestResultListener getRequestResultListener() {
        return mRequestResultListener;
    }

    public void setRequestResultListener(RequestResultListener listener) {
        mRequestResultListener = listener;
    }

    /**
     * How many hours a successful reply to this request is kept and answered again without asking
     * the server; 0 (the default) asks every time.
     */
    public void setHoursCache(int hours) {
        mHoursCache = Math.max(0, hours);
    }

    public int getHoursCache() {
        return mHoursCache;
    }

    public RequestResultCallback getRequestResultCallback() {
        return mRequestResultCallback;
    }

    /**
     * With a callback set, the whole reply goes to it instead of being parsed here.
     */
    public void setRequestResultCallback(RequestResultCallback callback) {
        mRequestResultCallback = callback;
    }

    public void addRequiredParam(String key, Object value) {
        mRequiredParams.put(key, value);
    }

    public void addOptionalParam(String key, Object value) {
        mOptionalParams.put(key, value);
    }

    public void removeParam(String key) {
        mRequiredParams.remove(key);
        mOptionalParams.remove(key);
    }

    /**
     * Parameters every request carries; HttpManager calls this just before sending. Values the
     * request set itself are kept.
     */
    public void addDefaultParams() {
        putIfAbsent("language", Locale.getDefault().getLanguage());
        // who is calling, as BaseRequest says: the session key (the device when signed out) and the sid
        BaseRequest session = new BaseRequest();
        kotlin.Pair<String, Object> key = session.sessionKeyLoad();
        putIfAbsent(key.getFirst(), key.getSecond());
        putIfAbsent("sid", session.setSid().getSecond());
        String currency = FileUtil.loadString("pref_currency");
        if (!TextUtils.isEmpty(currency)) putIfAbsent("currency", currency);
    }

    private void putIfAbsent(String key, Object value) {
        if (!mRequiredParams.containsKey(key) && !mOptionalParams.containsKey(key)) {
            mOptionalParams.put(key, value);
        }
    }

    public void setSid() {
        addRequiredParam("sid", FileUtil.loadString("pref_sid"));
    }

    public void addUseShippingDecoupleParam() {
        addRequiredParam("useShippingDecouple", 0);
    }

    public void addCountryOptionalParams() {
        String country = FileUtil.loadString("pref_country_code3");
        if (TextUtils.isEmpty(country)) country = FileUtil.loadString("pref_country");
        if (!TextUtils.isEmpty(country)) addOptionalParam("country", country);
    }

    public void addBody(Object body) {
        mBody = body;
    }

    public Object getBody() {
        return mBody;
    }

    /**
     * Required parameters first, then the optional ones.
     */
    public Map<String, Object> getParams() {
        Map<String, Object> all = new LinkedHashMap<>(mRequiredParams);
        for (Map.Entry<String, Object> e : mOptionalParams.entrySet()) {
            if (!all.containsKey(e.getKey())) all.put(e.getKey(), e.getValue());
        }
        return all;
    }

    public void cancel() {
        mCanceled = true;
    }

    /** Like setHoursCache, counted in days. */
    public void setDaysCache(int days) {
        setHoursCache(days * 24);
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    /**
     * Splits a reply in the common shape {"code":..,"result":"success"|..,"info":..,"error_msg":..}.
     */
    protected RequestResult parseRequestResult(JSONObject response) {
        RequestResult requestResult = new RequestResult();
        if (response == null) return requestResult;
        requestResult.code = response.optInt("code");
        requestResult.result = response.optString("result");
        requestResult.info = response.opt("info");
        String msg = response.optString("error_msg", null);
        if (msg == null) msg = response.optString("errorMsg", null);
        requestResult.errorMsg = msg;
        return requestResult;
    }

    protected Object parseSuccessResult(Object result) {
        return result;
    }

    /**
     * Replaces the transport messages with a plain retry hint.
     */
    protected Object parseFailureResult(Object result) {
        if (result instanceof String) {
            String message = (String) result;
            if ("can't resolve host".equalsIgnoreCase(message) || "socket time out".equalsIgnoreCase(message)) {
                return "error, please try again";
            }
        }
        return result;
    }

    /**
     * Hands a reply to the callback, or parses it and tells the listener.
     */
    public void deliverResponse(JSONObject response) {
        if (mCanceled) return;
        if (mRequestResultCallback != null) {
            mRequestResultCallback.onResponse(response);
            return;
        }
        RequestResult rr;
        try {
            rr = parseRequestResult(response);
        } catch (Exception e) {
            rr = new RequestResult();
        }
        if (rr.isSuccess()) {
            notifySuccess(rr.info);
        } else {
            notifyFailure(rr.errorMsg);
        }
    }

    /**
     * No reply: the listener hears of it through both failure methods.
     */
    public void deliverError(Throwable error, String message) {
        if (mCanceled) return;
        if (mRequestResultCallback != null && mRequestResultListener == null) {
            mRequestResultCallback.onResponse(null);
            return;
        }
        if (mRequestResultListener != null) {
            mRequestResultListener.onFailure(LitbError.wrap(error, LitbResponse.error()));
        }
        notifyFailure(message);
    }

    public final void notifySuccess(Object result) {
        Object parsed = parseSuccessResult(result);
        if (mRequestResultListener != null) {
            mRequestResultListener.onSuccess(mRequestType, parsed);
        }
    }

    public final void notifyFailure(Object result) {
        Object parsed = parseFailureResult(result);
        if (mRequestResultListener != null) {
            mRequestResultListener.onFailure(mRequestType, parsed);
        }
    }
}
