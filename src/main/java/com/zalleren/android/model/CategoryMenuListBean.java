package com.zalleren.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/** A category's menu levels, for the product list's category menu. */
public class CategoryMenuListBean implements Serializable {
    public ArrayList<CategoryTreeItem> mMenuList = new ArrayList<>();
    public ArrayList<CategoryTreeItem> mSecondMenuList = new ArrayList<>();
}
