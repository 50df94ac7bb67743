/*
 * Holds the settings of one tab: an id, its MenuEnum type, a title id, an icon id and the Fragment
 * it shows. All are set in the constructor and can be changed through setters.
 */
package com.zalleren.android.model;

import androidx.fragment.app.Fragment;

import com.zalleren.android.business.home.common.beans.MenuEnum;

public class TabItem {

    private int id;
    private MenuEnum type;
    private int titleId;
    private int icon;
    private Fragment fragment;

    public TabItem(int id, MenuEnum type, int titleId, int icon, Fragment fragment) {
        this.id = id;
        this.type = type;
        this.titleId = titleId;
        this.icon = icon;
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return this.fragment;
    }

    public int getIcon() {
        return this.icon;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Returns the title id, not text; setTitle writes the same field.
     */
    public int getTitle() {
        return this.titleId;
    }

    public MenuEnum getType() {
        return type;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(int titleId) {
        this.titleId = titleId;
    }

    public void setType(MenuEnum type) {
        this.type = type;
    }

}
