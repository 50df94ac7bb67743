package com.zalleren.android.model;

import java.io.Serializable;

/** The thin promotion line above a category's product list; its content may hold simple HTML. */
public class SlimBanner implements Serializable {
    public String content;
}
