package com.zalleren.android.model;

import java.io.Serializable;

/** A link shown in a product's notes: its title, style class, target url and icon. */
public class ImportantLinks implements Serializable {
    public String title;
    public String classInfo;
    public String url;
    public String img;
}
