package com.zalleren.android.model;

import java.io.Serializable;

/** A category of the home screen's top navigation strip. */
public class HomeTopNavData implements Serializable {
    public String categoryId;
    public String categoryName;
    public String categoryIcon;
}
