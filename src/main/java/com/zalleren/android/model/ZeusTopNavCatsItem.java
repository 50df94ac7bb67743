package com.zalleren.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/** The home top navigation's categories, in the classic and in the newer list. */
public class ZeusTopNavCatsItem implements Serializable {
    public ArrayList<HomeTopNavData> categories = new ArrayList<>();
    public ArrayList<HomeTopNavData> new_categories = new ArrayList<>();
}
