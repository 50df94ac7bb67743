// Stand-in for the network-log viewer library (not served): one recorded request and its reply.
package com.telnedor.netlog.data;

import java.util.Date;
import java.util.List;

public final class HttpTransaction {
    public Date requestDate;
    public List<HttpHeader> requestHeaders;
    public String requestBody, responseBody, url, path, method;
    public int responseCode;

    public void setRequestDate(Date requestDate) { this.requestDate = requestDate; }
    public void setRequestHeaders(List<HttpHeader> requestHeaders) { this.requestHeaders = requestHeaders; }
    public void setRequestBody(String requestBody) { this.requestBody = requestBody; }
    public void setResponseBody(String responseBody) { this.responseBody = responseBody; }
    public void setUrl(String url) { this.url = url; }
    public void setPath(String path) { this.path = path; }
    public void setResponseCode(int responseCode) { this.responseCode = responseCode; }
    public void setMethod(String method) { this.method = method; }
}
