/*
 * Shows a drop-down menu with four shortcuts: home, search, favourites and cart. On construction
 * it inflates the layout, attaches a click handler to each entry and makes the window focusable,
 * closed by an outside tap and backed by a transparent drawable. Search is wired with a lambda,
 * and the other three go through VideoDetailPopupClickListener with an index. Each shortcut
 * dismisses the menu before starting its activity from the constructor's context. The companion
 * functions expose the private actions as static entry points taking the popup.
 */
package com.zalleren.android.business.communityv2

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.zalleren.android.R
import com.zalleren.android.business.cart.CartActivityV2
import com.zalleren.android.business.mine.MyFavoritesActivity
import com.zalleren.android.business.searchv2.SearchWordsActivity
import com.zalleren.android.ui.activity.RootActivity

/**
 * The context both inflates the menu and starts every target activity.
 */
class CommunityVideoDetailPopupWindow(private val mContext: Context) : PopupWindow(mContext) {
    init {
        initData()
    }

    private fun initData() {
        // Inflated with no parent, so the root's layout params from XML are not applied.
        val popView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_community_video_detail, null)
        val layoutHome = popView.findViewById<View>(R.id.layout_home)//首页
        val layoutSearch = popView.findViewById<View>(R.id.layout_search)//搜索
        val layoutMy = popView.findViewById<View>(R.id.layout_favorite) //我的收藏
        val layoutShoppingCar = popView.findViewById<View>(R.id.layout_shoppingcart)//购物车
        layoutHome.setOnClickListener(VideoDetailPopupClickListener(this, 2))
        layoutSearch.setOnClickListener { openSearch(it) }
        layoutMy.setOnClickListener(VideoDetailPopupClickListener(this, 1))
        layoutShoppingCar.setOnClickListener(VideoDetailPopupClickListener(this, 0))
        contentView = popView
        // Focusable and outside-touchable together let a tap outside or the back key close the
        // menu.
        isFocusable = true
        isOutsideTouchable = true
        update()
        // A transparent background keeps the window's default frame from showing behind the
        // layout.
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)))
    }

    private fun openHome(view: View) {
        // Dismissing first keeps the menu from staying over the page when the user returns.
        dismiss()
        mContext.startActivity(
            Intent(mContext, RootActivity::class.java).apply {
                // Sends RootActivity the extra on_new_intent with the value go_home.
                putExtra("on_new_intent", "go_home")
            }
        )
    }

    private fun openSearch(view: View) {
        dismiss()
        mContext.startActivity(Intent(mContext, SearchWordsActivity::class.java))
    }

    private fun openFavorites(view: View) {
        dismiss()
        mContext.startActivity(Intent(mContext, MyFavoritesActivity::class.java))
    }

    private fun openCart(view: View) {
        dismiss()
        mContext.startActivity(Intent(mContext, CartActivityV2::class.java))
    }

    companion object {
        @JvmStatic
        fun openCart(popup: CommunityVideoDetailPopupWindow, view: View) = popup.openCart(view)

        /** The "my" entry: the customer's favourites. */
        @JvmStatic
        fun openAccount(popup: CommunityVideoDetailPopupWindow, view: View) = popup.openFavorites(view)

        @JvmStatic
        fun openHome(popup: CommunityVideoDetailPopupWindow, view: View) = popup.openHome(view)

        /**
         * Closes the menu without navigating; the view argument is ignored.
         */
        @JvmStatic
        fun dismissPopup(popup: CommunityVideoDetailPopupWindow, view: View) = popup.dismiss()
    }
}
