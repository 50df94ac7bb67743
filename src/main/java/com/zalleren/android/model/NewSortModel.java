package com.zalleren.android.model;

import java.io.Serializable;

/** A sort option of the flash sale list: its label, the sort key sent, and its two icons. */
public class NewSortModel implements Serializable {
    public String title;
    public String code;
    public int selectedIconRes;
    public int unselectedIconRes;

    public NewSortModel(String title, String code, int selectedIconRes, int unselectedIconRes) {
        this.title = title;
        this.code = code;
        this.selectedIconRes = selectedIconRes;
        this.unselectedIconRes = unselectedIconRes;
    }
}
