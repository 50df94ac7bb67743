package com.zalleren.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A category of the category screens: id, name, image, product count (as text) and link, with its
 * child categories. A "view all" entry stands for the parent itself.
 */
public class Category implements Serializable {
    public String cid;
    public String category_name;
    public String display_text;
    public String category_img;
    public String count;
    public String link_url;
    public boolean is_view_all;
    public String is_parent;
    public ArrayList<Category> mChildList = new ArrayList<>();
}
