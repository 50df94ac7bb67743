/*
 * Pairs each menu entry with a drawable for its normal state and one for its selected state.
 * SkinConfigBean.ItemTabInfo turns a type string from the server into these constants by exact
 * name.
 */
package com.zalleren.android.business.home.common.beans

import androidx.annotation.DrawableRes

import com.zalleren.android.R

enum class MenuEnum (
    @DrawableRes val normalDrawableRes: Int,
    @DrawableRes val selectedDrwableRes: Int
) {
    HOME(R.drawable.tabbar_icon_home_normal, R.drawable.tabbar_icon_home_selected),
    CATEGORY(R.drawable.tabbar_icon_categories_normal, R.drawable.tabbar_icon_categories_select),
    DISCOVERY(R.drawable.tabbar_icon_community_normal, R.drawable.tabbar_icon_community_selected),
    CART(R.drawable.tabbar_icon_cart_normal, R.drawable.tabbar_icon_cart_selected),
    ACCOUNT(R.drawable.tabbar_icon_account_normal, R.drawable.tabbar_icon_account_selected),
}
