package com.zalleren.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An entry of the category tree screens: the category, its icon and product count, the template it
 * is shown with, and its second and third levels.
 */
public class CategoryTreeItem implements Serializable {
    public String cid;
    public String category_name;
    public String display_text;
    public String category_icon;
    /** Up to three pictures shown for the category when it is a tile; null when none were sent. */
    public String[] category_default_images;
    public String category_count;
    public String template_id;
    public String text;
    public String code;
    public ArrayList<Category> mSecondMenuList = new ArrayList<>();
    public ArrayList<CategoryTreeItem> mThirdMenuList = new ArrayList<>();
    public ArrayList<Category> mVelaOnlineMenuCategoryList = new ArrayList<>();
}
