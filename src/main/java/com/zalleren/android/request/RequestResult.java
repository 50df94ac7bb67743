package com.zalleren.android.request;

/**
 * A reply split into its parts: {"code":0,"result":"success","info":...,"error_msg":"..."}.
 */
public class RequestResult {
    public int code;
    public String result;
    public Object info;
    public String errorMsg;

    public boolean isSuccess() {
        return "success".equalsIgnoreCase(result);
    }
}
