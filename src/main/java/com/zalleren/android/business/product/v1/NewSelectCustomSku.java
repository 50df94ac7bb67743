package com.zalleren.android.business.product.v1;

import java.io.Serializable;

/**
 * One chosen value of a custom SKU as the custom SKU screen returns it to its caller: the
 * attribute's mode and key, the value id, and the attribute's name and title.
 */
public class NewSelectCustomSku implements Serializable {
    private String mode;
    private String momode_key;
    private String name;
    private String valueid;
    private String title;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMomode_key() {
        return momode_key;
    }

    public void setMomode_key(String momode_key) {
        this.momode_key = momode_key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValueid() {
        return valueid;
    }

    public void setValueid(String valueid) {
        this.valueid = valueid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
