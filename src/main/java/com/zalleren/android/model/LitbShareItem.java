package com.zalleren.android.model;

/** A share target of the share panel (an app or "more"), and the link it shares. */
public class LitbShareItem {
    public String name;
    public int drawable;
    public int iconId;
    public String longUrl;
    public String shortUrl;

    public LitbShareItem(String name, int drawable) {
        this.name = name;
        this.drawable = drawable;
    }
}
