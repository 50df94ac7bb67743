package com.zalleren.android.business.web;

import java.io.Serializable;

/**
 * One extra cookie (name and value) a caller hands to a web screen in its intent, to be written
 * for the page's address before it loads.
 */
public class WebViewCookiesParam implements Serializable {
    private final String name;
    private final String value;

    public WebViewCookiesParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
