package com.zalleren.android.model;

import java.io.Serializable;

/** A sort option of the flash sale list: its label, the sort key sent, and its two icons. */
public class NewSortModel implements Serializable {
    public String title;
    public String sortBy;
    public int selectedIconRes;
    public int unselectedIconRes;

    public NewSortModel(String title, String sortBy, int selectedIconRes, int unselectedIconRes) {
        this.title = title;
        this.sortBy = sortBy;
        this.selectedIconRes = selectedIconRes;
        this.unselectedIconRes = unselectedIconRes;
    }
}
