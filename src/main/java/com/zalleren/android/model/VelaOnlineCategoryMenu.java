package com.zalleren.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/** The categories under one category id, as the category menu requests return them. */
public class VelaOnlineCategoryMenu implements Serializable {
    public String cid;
    public ArrayList<Category> categoryList = new ArrayList<>();
}
