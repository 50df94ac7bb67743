/*
 * Builds a multipart/form-data POST body in memory and passes the raw text reply to a listener.
 * The body is assembled on each getBody call. Each parameter becomes a text part, each entry that
 * has a file is copied into its own part, and a closing boundary ends the body. Headers are
 * supplied by the caller through putHeaders before the request is queued.
 */
package com.zalleren.android.request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A multipart/form-data POST: one text part per parameter, then one part per file. The reply is
 * handed on as text.
 */
public class MultipartRequest extends Request<String> {
    /**
     * A fixed delimiter for every part. A value or file that contains this exact line would split
     * its part.
     */
    private static final String BOUNDARY = "----LitbFormBoundary7MA4YWxkTrZu0gW";
    private final Response.Listener<String> mListener;
    private final Map<String, Object> mParams;
    private final List<FileEntity> mFiles;
    /**
     * Starts empty. putHeaders only adds entries, so two calls merge both maps and the later value
     * wins for the same name.
     */
    private final Map<String, String> mHeaders = new HashMap<>();

    public static class FileEntity {
        public String mName;
        public String mFileName;
        public File mFile;
        /**
         * Used as the part's Content-Type unless the caller sets another type.
         */
        public String mMime = "application/octet-stream";
    }

    public MultipartRequest(String url, Map<String, Object> params, List<FileEntity> files,
                            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        mListener = listener;
        // A null params or files argument becomes an empty collection. With both empty, the body
        // is just the closing boundary line.
        mParams = params == null ? new HashMap<>() : params;
        mFiles = files == null ? new ArrayList<>() : files;
    }

    public void putHeaders(Map<String, String> headers) {
        if (headers != null) mHeaders.putAll(headers);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return mHeaders;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (Map.Entry<String, Object> e : mParams.entrySet()) {
                write(out, "--" + BOUNDARY + "\r\n");
                write(out, "Content-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n");
                // Values are written with String.valueOf, so a null value is sent as the text
                // "null".
                write(out, String.valueOf(e.getValue()) + "\r\n");
            }
            for (FileEntity f : mFiles) {
                // Null entries and entries without a file are skipped, so they produce no part.
                if (f == null || f.mFile == null) continue;
                write(out, "--" + BOUNDARY + "\r\n");
                write(out, "Content-Disposition: form-data; name=\"" + f.mName + "\"; filename=\""
                        + (f.mFileName != null ? f.mFileName : f.mFile.getName()) + "\"\r\n");
                write(out, "Content-Type: " + f.mMime + "\r\n\r\n");
                try (InputStream in = new FileInputStream(f.mFile)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                }
                write(out, "\r\n");
            }
            write(out, "--" + BOUNDARY + "--\r\n");
        } catch (IOException e) {
            // Rethrown as AuthFailureError, the only checked exception getBody may throw, so
            // Volley reports the unreadable file as a request error.
            throw new AuthFailureError("cannot read upload file", e);
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) throws IOException {
        out.write(s.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String text = new String(response.data, StandardCharsets.UTF_8);
        // The reply is passed on as text with any HTTP status Volley treats as success. Its
        // content is judged by the listener.
        return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        // With no listener the reply is dropped.
        if (mListener != null) mListener.onResponse(response);
    }
}
