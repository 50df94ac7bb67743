package com.zalleren.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The state of a category tree browse, passed between the category screens: the menu levels and
 * which tree item, category and position are currently chosen.
 */
public class CategoryTreeBean implements Serializable {
    public String cid;
    public String category_name;
    public ArrayList<CategoryTreeItem> mMenuList = new ArrayList<>();
    public ArrayList<CategoryTreeItem> mSecondMenuList = new ArrayList<>();
    public CategoryTreeItem current_select_treeitem;
    public Category current_select_category;
    public int select_positon = -1;
}
