/*
 * Base for a checkout request: a subclass supplies the URL and builds the success result, and both
 * outcomes go to the optional listener tagged with the fixed checkout request type. parseResponse
 * turns a JSON body into a RequestResult holding the integer status and the info array.
 */
package com.zalleren.android.request;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class OctPaymentRequest {
  private final RequestResultListener mRequestResultListener;
  /**
   * Every callback from this request passes this type to the listener.
   */
  private final RequestType mRequestType = RequestType.TYPE_CHECKOUT_CYBERSOURCE_CHECK;
  private Map<String, Object> params = new HashMap<String, Object>();
  /**
   * getFileEntity returns this same instance, so changes made through it stay on the request.
   */
  private MultipartRequest.FileEntity mFileEntity = new MultipartRequest.FileEntity();

  public static RequestResult parseResponse(String result) {
    RequestResult rs = new RequestResult();
    try {
      JSONObject jsonObject = new JSONObject(result);
      // optInt gives 0 when status is missing.
      rs.code = jsonObject.optInt("status");
      // getJSONArray throws when info is absent or not an array; the catch then returns rs with
      // code already set and info left at its default.
      rs.info = jsonObject.getJSONArray("info");
      return rs;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return rs;
  }

  public OctPaymentRequest(RequestResultListener listener) {
    mRequestResultListener = listener;
  }

  public abstract String getUrl();

  // Replaces network error messages with a generic retry message.
  private Object parseFailureResult(Object result) {
    if (result instanceof String) {
      String message = (String) result;
      if ("can't resolve host".equalsIgnoreCase(message) || "socket time out".equalsIgnoreCase(message)) {
        message = "error, please try again";
      }
      return message;
    }
    return result;
  }

  public final RequestResultListener getRequestResultListener() {
    return mRequestResultListener;
  }

  public final void notifyFailure(Object result) {
    result = parseFailureResult(result);
    // With no listener, the outcome is dropped silently.
    if (mRequestResultListener != null) {
      mRequestResultListener.onFailure(mRequestType, result);
    }
  }

  public abstract Object buildResult();

  // The delivered result comes from the subclass; the argument is not used.
  public final void notifySuccess(Object result) {
    result = buildResult();
    if (mRequestResultListener != null) {
      mRequestResultListener.onSuccess(mRequestType, result);
    }
  }

  public MultipartRequest.FileEntity getFileEntity() {
    return mFileEntity;
  }

  public Map<String, Object> getParams() {
    return params;
  }

  public void setParams(Map<String, Object> params) {
    this.params = params;
  }
}
