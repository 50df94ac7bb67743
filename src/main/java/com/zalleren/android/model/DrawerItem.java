package com.zalleren.android.model;

import androidx.fragment.app.Fragment;

/**
 * An entry of the root screen's menu: its id, title and icon, the fragment it opens (if any), an
 * optional advertisement image, and the invite-rewards text shown on the invite entry.
 */
public class DrawerItem {
    private final int id;
    private final int titleRes;
    private final int iconRes;
    private final Fragment fragment;
    private String inviteRewards;
    public String ad_img_url;
    public String ad_gif_url;
    /** Whether the entry shows a count badge (the cart's item count). */
    private boolean showCount;

    public DrawerItem(int id, int titleRes, int iconRes, Fragment fragment, boolean showCount) {
        this(id, titleRes, iconRes, fragment);
        this.showCount = showCount;
    }

    public DrawerItem(int id, int titleRes, int iconRes, Fragment fragment) {
        this.id = id;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.fragment = fragment;
    }

    public boolean isShowCount() {
        return showCount;
    }

    public int getId() {
        return id;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getInviteRewards() {
        return inviteRewards;
    }

    public void setInviteRewards(String inviteRewards) {
        this.inviteRewards = inviteRewards;
    }
}
