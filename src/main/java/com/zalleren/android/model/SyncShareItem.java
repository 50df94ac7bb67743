package com.zalleren.android.model;

import android.graphics.drawable.Drawable;

/** A network a new review can also be posted to, with its on/off icons and whether it is chosen. */
public class SyncShareItem {
    public String name;
    public Drawable drawableActive;
    public Drawable drawableNormal;
    public boolean selected;
    public int id;
    public Drawable icon;

    public SyncShareItem(String name, Drawable drawableActive, Drawable drawableNormal, boolean selected, int id) {
        this.name = name;
        this.drawableActive = drawableActive;
        this.drawableNormal = drawableNormal;
        this.selected = selected;
        this.id = id;
        this.icon = selected ? drawableActive : drawableNormal;
    }
}
