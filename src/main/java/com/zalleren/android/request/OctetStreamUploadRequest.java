/*
 * Base for an upload request that collects named files and string form fields, which a sender
 * reads back through the getters, while a subclass supplies the URL and converts the raw success
 * response. Outcomes go to the optional listener tagged with the upload request type, with known
 * network error strings first replaced by a retry message. parseResponse reads a JSON body into a
 * RequestResult with the integer status and the info array.
 */
package com.zalleren.android.request;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class OctetStreamUploadRequest {

  private final RequestResultListener mRequestResultListener;
  private final RequestType mRequestType = RequestType.TYPE_OCTET_STREAM_UPLOAD;
  private Map<String, Object> params = new HashMap<String, Object>();
  /**
   * Ordered list; each addFileBody call appends, so adding the same file twice gives two entries.
   */
  private List<MultipartRequest.FileEntity> mFileEntity = new ArrayList<MultipartRequest.FileEntity>();

  public static RequestResult parseResponse(String result) {
    RequestResult requestResult = new RequestResult();
    JSONObject jsonObject = null;
    try {
      jsonObject = new JSONObject(result);
      requestResult.code = jsonObject.optInt("status");
      // optJSONArray returns null instead of throwing when info is absent or not an array.
      requestResult.info = jsonObject.optJSONArray("info");
    } catch (Exception e) {
      // On success status, fall back to reading "info" as a string
      if (requestResult.code == 1 && jsonObject != null) {
        try {
          requestResult.info = jsonObject.optString("info");
        } catch (Exception e1) {
          e1.printStackTrace();
        }
      }
      e.printStackTrace();
    }
    return requestResult;
  }

  public abstract String getUrl();

  // Replaces network error messages with a generic retry message.
  private Object parseFailureResult(Object result) {
    if (result instanceof String) {
      String message = (String) result;
      // Matching ignores case, so "Socket Time Out" is replaced too; any other string is returned
      // unchanged.
      if ("can't resolve host".equalsIgnoreCase(message) || "socket time out".equalsIgnoreCase(message)) {
        message = "error, please try again";
      }
      return message;
    }
    return result;
  }

  public OctetStreamUploadRequest(RequestResultListener listener) {
    mRequestResultListener = listener;
  }

  public final RequestResultListener getRequestResultListener() {
    return mRequestResultListener;
  }

  public void addFileBody(String name, File file) {
    MultipartRequest.FileEntity entity = new MultipartRequest.FileEntity();
    entity.mName = name;
    // The file name part is the last path segment; File.getName does not check that the file
    // exists.
    entity.mFileName = file.getName();
    entity.mFile = file;
    mFileEntity.add(entity);
    Log.d("addFileBody", file.getName());
  }

  public void addStringBody(String key, String value) {
    // A key added twice keeps only the last value, and a later setParams replaces the whole map.
    params.put(key, value);
  }

  public final void notifyFailure(Object result) {
    result = parseFailureResult(result);
    if (mRequestResultListener != null) {
      mRequestResultListener.onFailure(mRequestType, result);
    }
  }

  public abstract Object parseSuccessResult(Object result);

  public final void notifySuccess(Object result) {
    result = parseSuccessResult(result);
    if (mRequestResultListener != null) {
      mRequestResultListener.onSuccess(mRequestType, result);
    }
  }

  public List<MultipartRequest.FileEntity> getFileEntity() {
    return mFileEntity;
  }

  public Map<String, Object> getParams() {
    return params;
  }

  public void setFileEntity(List<MultipartRequest.FileEntity> mFileEntity) {
    // Replaces the list outright; later addFileBody calls append to the supplied list.
    this.mFileEntity = mFileEntity;
  }

  public void setParams(Map<String, Object> params) {
    this.params = params;
  }
}
