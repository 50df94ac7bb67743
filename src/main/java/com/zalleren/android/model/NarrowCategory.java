package com.zalleren.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A filter group of a narrowed search (such as Color) or one of its values: the text shown, the
 * product count, and its selection, focus and expansion state. Date filters carry their range.
 */
public class NarrowCategory implements Serializable {
    public String group;
    public String key;
    public String cid;
    public String display_text;
    public String count;
    public boolean is_selected;
    public boolean is_focused;
    public boolean is_expanded;
    public String startDate;
    public String endDate;
    public ArrayList<NarrowCategory> subItemList = new ArrayList<>();
}
