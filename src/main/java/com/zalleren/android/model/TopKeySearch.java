package com.zalleren.android.model;

import java.io.Serializable;

/** A top search keyword, whether it is highlighted, and where it comes from. */
public class TopKeySearch implements Serializable {
    public String keywords;
    public boolean markRed;
    public String source;
}
