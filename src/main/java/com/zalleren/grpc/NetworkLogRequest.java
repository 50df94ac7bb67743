/*
 * Holds the fields of one logged network call, builds a transaction name from the call's kind and
 * method, and renders itself as text.
 */
package com.zalleren.grpc;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetworkLogRequest {
    public Map<String, Object> request;
    public String responds_status;
    public String responds_error;
    public String api;
    public long duration;
    public String method;
    public int requestMethod;  //0:get 10086:grpc, otherwise post
    public boolean successes;
    public Map<String, String> tagsMap;
    public String operation;

    private boolean checkIgnore(String url) {
        Pattern pattern = Pattern.compile(".*\\/categories\\/.*\\/path.*");
        Matcher matcher = pattern.matcher(url);
        return matcher.matches();
    }

    private void startTransaction(String name) {
    }

    public void startGRPC() {
        String name = "GRPC /" + method;
        startTransaction(name);
    }

    public void startHttpGet() {
        String name = "GET /" + method;
        // A leading slash is kept rather than doubled, so method "/v1/items" and "v1/items" both
        // give "GET /v1/items". method must be non-null here, while startGRPC would just print
        // "null".
        if (method.startsWith("/")) {
            name = "GET " + method;
        }
        startTransaction(name);
    }

    public void startHttpPost() {
        String name = "POST /" + method;
        if (method.startsWith("/")) {
            name = "POST " + method;
        }
        startTransaction(name);
    }


    public void endHttpTransaction() {
    }

    public void startRequest() {
        // Dispatches on requestMethod: 0 names a GET, 10086 names a GRPC call, and any other value
        // names a POST.
        if (requestMethod == 0) {
            startHttpGet();
        } else if (requestMethod == 10086) {
            startGRPC();
        } else {
            startHttpPost();
        }
    }

    /**
     * Returns the same text as toString, with request and tagsMap rendered by their own toString.
     */
    public String toJson() {
        return this.toString();
    }

    @NonNull
    @Override
    public String toString() {
        return "NetworkLogRequest{" +
                "request=" + request +
                ", responds_status='" + responds_status + '\'' +
                ", responds_error='" + responds_error + '\'' +
                ", api='" + api + '\'' +
                ", duration=" + duration +
                ", method='" + method + '\'' +
                ", requestMethod=" + requestMethod +
                ", successes=" + successes +
                ", map=" + tagsMap +
                ", operation='" + operation + '\'' +
                '}';
    }
}
