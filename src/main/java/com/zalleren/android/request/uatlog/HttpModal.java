/*
 * Records one HTTP exchange for inspection. The caller fills the public url, methodName, args,
 * header, response and requestMethod fields, then calls logHttpRequest. That method copies the
 * fields into an HttpTransaction stored through ChuckUtil and writes the same data to Logcat via
 * toString. Both request and response bodies are serialized with Gson and passed through
 * JsonFormatUtil.formatWithFilter before either use.
 */
package com.zalleren.android.request.uatlog;

import android.util.Log;

import com.zalleren.grpc.util.JsonFormatUtil;
import com.telnedor.netlog.ChuckUtil;
import com.telnedor.netlog.data.HttpHeader;
import com.telnedor.netlog.data.HttpTransaction;
import com.google.gson.Gson;
import com.zalleren.android.application.BoxApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HttpModal {
    private final Gson gson = new Gson();
    /**
     * Each HttpModal builds its own ChuckUtil from the application instance when it is
     * constructed.
     */
    private final ChuckUtil chuckUtil = new ChuckUtil(BoxApplication.getInstance());

    public String url, methodName;
    public JSONObject args;
    public Object response;
    public Map<String, String> header;


    /**
     * A null header map gives an empty list rather than null. Otherwise each entry becomes one
     * HttpHeader, in the map's iteration order.
     */
    private List<HttpHeader> getHttpHeaderList(){
        List<HttpHeader> headerList = new ArrayList<>();
        if(header != null){
            for (Map.Entry<String, String> item : header.entrySet()) {
                headerList.add(new HttpHeader(item.getKey(), item.getValue()));
            }
        }

        return headerList;
    }

    private String getRequestBody(){
        return JsonFormatUtil.formatWithFilter(gson.toJson(args));
    }

    private String getResponseBody(){
        return JsonFormatUtil.formatWithFilter(gson.toJson(response));
    }

    public String requestMethod;
    public void logHttpRequest(){
        // Any exception while building, storing or printing the transaction is printed and
        // swallowed, so it does not reach the caller.
        try {
            HttpTransaction httpTransaction = new HttpTransaction();
            // request head
            httpTransaction.setRequestDate(new Date());
            httpTransaction.setRequestHeaders(getHttpHeaderList());
            // request body
            httpTransaction.setRequestBody(getRequestBody());
            // response body
            httpTransaction.setResponseBody(getResponseBody());
            httpTransaction.setUrl(url);
            httpTransaction.setPath(methodName);
            // The status is recorded as 200 whatever the real reply was, and the method as
            // requestMethod, or an empty string when it is not set.
            httpTransaction.setResponseCode(200);
            httpTransaction.setMethod(requestMethod == null ? "" : requestMethod);
            chuckUtil.create(httpTransaction);

            Log.i("LITB_HTTP ", toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        // The bodies are serialized again here, separately from the strings put into the
        // transaction.
        String content = "url:" + "\n" + this.url + "\n\n" +
                "methodName:" + "\n" + this.methodName + "\n\n" +
                "args:" + "\n" + getRequestBody() + "\n\n" +
                "header:" + "\n" + this.header + "\n\n" +
                "response:" + "\n" + getResponseBody();

        return content;
    }
}
