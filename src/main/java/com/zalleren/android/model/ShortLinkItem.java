package com.zalleren.android.model;

import java.io.Serializable;

/** A link to share, in long and shortened form, for the share target with iconId. */
public class ShortLinkItem implements Serializable {
    public String longUrl;
    public String shortUrl;
    public int iconId;
}
