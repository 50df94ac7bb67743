package com.zalleren.android.business.account.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.zalleren.android.R
import com.zalleren.android.api.WebUrlManager
import com.zalleren.android.application.UserInfoManager
import com.zalleren.android.business.address.v2.AddressListActivity
import com.zalleren.android.business.address.v2.AddressSource
import com.zalleren.android.model.BusEvent
import com.zalleren.android.business.mine.FavouriteBActivity
import com.zalleren.android.business.order.v2.OrderListActivityV2
import com.zalleren.android.business.review.ReviewsPostsActivityV2
import com.zalleren.android.ui.activity.BrowseHistoryActivity
import com.zalleren.android.ui.activity.NotificationActivity
import com.zalleren.android.ui.activity.SettingsActivity
import com.zalleren.android.ui.fragment.BaseFragment
import com.zalleren.android.ui.widget.ImageWithAlertBadgeView
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The account tab of the root screen. Signed out, its header offers sign-in and register; signed
 * in, it shows the user's name. Its entries open settings, the wish list (after sign-in), the
 * browse history and the messages. The header is refreshed whenever the tab comes back.
 */
class MyLitbNewFragmentFeatureBV2 : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /** Signing in or out elsewhere (the sign-in screen, settings) updates the header at once. */
    @Subscribe
    fun handleEvent(busEvent: BusEvent) {
        if (busEvent.eventContent == "busevent_login_success" || busEvent.eventContent == "BUSEVENT_LOGOUT") refreshUser()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_my_account_featureb_v2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tvSignInUserName)?.setOnClickListener {
            AppUtil.jumpLogin(requireContext(), "fromMe")
        }
        view.findViewById<View>(R.id.tvSignUp)?.setOnClickListener {
            AppUtil.jumpRegister(requireContext())
        }
        view.findViewById<ImageWithAlertBadgeView>(R.id.flAddressBook)?.apply {
            setItemDescription(getString(R.string.address_book))
            setOnClickListener {
                if (!AppUtil.jumpLogin(requireContext(), "fromAddress")) AddressListActivity.openActivity(requireContext(), AddressSource.MINE)
            }
        }
        view.findViewById<ImageWithAlertBadgeView>(R.id.flMyReviews)?.apply {
            setItemDescription(getString(R.string.my_reviews))
            setOnClickListener {
                if (!AppUtil.jumpLogin(requireContext(), "fromMyReviews")) {
                    startActivity(Intent(requireContext(), ReviewsPostsActivityV2::class.java).putExtra("type", "type_reviews"))
                }
            }
        }
        view.findViewById<View>(R.id.ivSetting)?.setOnClickListener {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }
        view.findViewById<View>(R.id.llFavorite)?.setOnClickListener {
            if (!AppUtil.jumpLogin(requireContext(), "fromWishlist")) {
                startActivity(Intent(requireContext(), FavouriteBActivity::class.java))
            }
        }
        view.findViewById<View>(R.id.llViewed)?.setOnClickListener {
            startActivity(Intent(requireContext(), BrowseHistoryActivity::class.java))
        }
        view.findViewById<View>(R.id.ivMessage)?.setOnClickListener {
            startActivity(Intent(requireContext(), NotificationActivity::class.java))
        }
        view.findViewById<TextView>(R.id.tvAllOrders)?.setText(R.string.all_orders)
        view.findViewById<View>(R.id.tvAllOrders)?.setOnClickListener { openOrderList(0) }
        // Types 1, 2 and 3 are the unpaid, processing and shipped tabs of the order list.
        listOf(Triple(R.id.flPendingOrders, R.string.unpaid, 1), Triple(R.id.flProcessingOrders, R.string.Processing, 2),
            Triple(R.id.flShippedOrders, R.string.Shipped, 3)).forEach { (id, label, type) ->
            view.findViewById<ImageWithAlertBadgeView>(id)?.setItemDescription(getString(label))
            view.findViewById<View>(id)?.setOnClickListener { openOrderList(type) }
        }
        view.findViewById<ImageWithAlertBadgeView>(R.id.flTickets)?.setItemDescription(getString(R.string.Tickets))
        view.findViewById<View>(R.id.flTickets)?.setOnClickListener { WebUrlManager.openTicketList(activity) }
        view.findViewById<ImageWithAlertBadgeView>(R.id.llSupport)?.setItemDescription(getString(R.string.HelpCenter))
        view.findViewById<View>(R.id.llSupport)?.setOnClickListener { WebUrlManager.openHelpCenter(activity) }
        refreshUser()
    }

    override fun onResume() {
        super.onResume()
        refreshUser()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) refreshUser()
    }

    /** The order list on one of its tabs, once signed in. */
    private fun openOrderList(type: Int) {
        if (!AppUtil.jumpLogin(requireContext(), "fromOrders")) {
            OrderListActivityV2.openActivity(requireContext(), OrderListActivityV2.Companion.MyOrderParams(type))
        }
    }

    /** Shows the signed-in user's nickname (or email), or the sign-in and register entries. */
    private fun refreshUser() {
        val root = view ?: return
        val name = root.findViewById<TextView>(R.id.tvSignInUserName) ?: return
        val signUp = root.findViewById<TextView>(R.id.tvSignUp)
        if (AppUtil.isLogin(requireContext())) {
            name.text = FileUtil.loadString("pref_nickname_or_defaultname")
                .takeUnless { it.isNullOrEmpty() } ?: UserInfoManager.getInstance().userInfo?.email.orEmpty()
            signUp?.visibility = View.GONE
        } else {
            name.setText(R.string.SignIn)
            signUp?.setText(R.string.Register)
            signUp?.visibility = View.VISIBLE
        }
    }

    /** Collapses the header and shows the recently viewed tab. */
    fun scrollToRecentlyViewed() {
        val root = view ?: return
        root.findViewById<AppBarLayout>(R.id.appBarLayout)?.setExpanded(false, true)
        root.findViewById<TabLayout>(R.id.tabLayoutRecommendViewed)?.let { tabs ->
            tabs.getTabAt(tabs.tabCount - 1)?.select()
        }
    }

    /** While the user drags the page the floating feedback entry fades out of the way. */
    fun setScrolling(scrolling: Boolean) {
        view?.findViewById<View>(R.id.ivFeedback)?.animate()?.alpha(if (scrolling) 0.3f else 1f)?.setDuration(200)?.start()
    }
}
