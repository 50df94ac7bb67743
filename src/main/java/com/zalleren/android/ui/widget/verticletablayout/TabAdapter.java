package com.zalleren.android.ui.widget.verticletablayout;

/**
 * Supplies the tabs of a VerticalTabLayout: how many, and each tab's title, icon, data,
 * background and badge count (0 for none).
 */
public interface TabAdapter {

    int getCount();

    LitbTabView.TabIcon getIcon(int position);

    LitbTabView.TabTitle getTitle(int position);

    Object getData(int position);

    int getBackground(int position);

    int getBadge(int position);
}
