package com.zalleren.android.model;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** A network a new review can also be posted to, with its on/off icons and whether it is chosen. */
public class SyncShareItem {
    public String name;
    public Drawable drawableActive;
    public Drawable drawableNormal;
    public boolean selected;
    public int id;
    /** The icon's view once the share row is laid out; it shows drawableActive or drawableNormal. */
    public ImageView icon;

    public SyncShareItem(String name, Drawable drawableActive, Drawable drawableNormal, boolean selected, int id) {
        this.name = name;
        this.drawableActive = drawableActive;
        this.drawableNormal = drawableNormal;
        this.selected = selected;
        this.id = id;
    }
}
