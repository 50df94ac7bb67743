// Stand-in for the network-log viewer library (not served): one request header.
package com.telnedor.netlog.data;

public final class HttpHeader {
    public final String name;
    public final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
