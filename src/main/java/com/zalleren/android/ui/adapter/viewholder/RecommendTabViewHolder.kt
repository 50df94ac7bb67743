/*
 * Shows a tab strip over a ViewPager2 of recommendation fragments inside a single list row. onBind
 * first removes the previous listener, mediator and tabs, then builds one fragment per configured
 * tab, or one "common" fragment when none are configured. It then installs the pager adapter, adds
 * a selection listener that reports tab clicks and attaches a TabLayoutMediator that names tabs by
 * position. The owning adapter sets the callbacks and isFirstShow before calling onBind, and
 * isFirstShow suppresses the report for the first automatic selection.
 */
package com.zalleren.android.ui.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.model.Message.NotificationTab
import com.zalleren.android.ui.adapter.ViewPager2FragmentAdapter
import com.zalleren.android.ui.fragment.RecommendTabFragment
import com.zalleren.android.ui.fragment.TabParams

class RecommendTabViewHolder(val view: View) : BaseViewHolder(view) {

    var onAddSuccess: ((Int) -> Unit)? = null
    var onShowTopButton: ((Boolean) -> Unit)? = null
    var isFirstShow = true
    /**
     * Captured at construction so a multi-tab bind can restore the indicator after a single-tab
     * bind has cleared it.
     */
    private val defaultIndicator = view.findViewById<TabLayout>(R.id.recommendInsideTabLayout).tabSelectedIndicator
    /**
     * Both are kept across binds so the next onBind can remove and detach them; otherwise a
     * recycled holder would stack listeners and report each click more than once.
     */
    private var tabListener: TabLayout.OnTabSelectedListener? = null
    private var mediator: TabLayoutMediator? = null

    constructor(viewGroup: ViewGroup) : this(
        LayoutInflater.from(viewGroup.context).inflate(R.layout.item_notification_tab, viewGroup, false)
    )

    fun onBind(tabInfo: NotificationTab) {
        val layout = itemView.findViewById<TabLayout>(R.id.recommendInsideTabLayout)
        tabListener?.let { layout.removeOnTabSelectedListener(it) }
        mediator?.detach()
        layout.removeAllTabs()
        val tabViews = mutableListOf<Fragment>()
        // With no configured tabs there is one blank tab and a "common" fragment at index 0, and
        // the callbacks are not forwarded to that fragment.
        if (tabInfo.tabList.size == 0) {
            layout.addTab(layout.newTab())
            tabViews.add(RecommendTabFragment.newInstance(TabParams("common",0)))
        } else {
            // A single tab hides the selection indicator, since there is nothing to switch
            // between.
            if (tabInfo.tabList.size == 1) {
                layout.setSelectedTabIndicator(null)
            } else {
                layout.setSelectedTabIndicator(defaultIndicator)
            }
            tabInfo.tabList.forEachIndexed { index, tab ->
                val tab1 = layout.newTab()
                tab1.text = tab.name
                tab1.id = index
                layout.addTab(tab1)
                val params = TabParams(tab.key, index)
                val tabView = RecommendTabFragment.newInstance(params).apply {
                    this.onAddSuccess = this@RecommendTabViewHolder.onAddSuccess
                    this.onShowTopButton = this@RecommendTabViewHolder.onShowTopButton
                }
                tabViews.add(tabView)
            }
        }
        val viewPager = itemView.findViewById<ViewPager2>(R.id.viewPager2)
        // The pager adapter is only installed when the pager's context is a FragmentActivity.
        if (viewPager.context is FragmentActivity) {
            viewPager.adapter = ViewPager2FragmentAdapter(viewPager.context as FragmentActivity,
                tabViews, mutableListOf())
        }
        tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Every selection is reported except the first selection of position 0 while
                // isFirstShow is set. Trace: the initial bind selects tab 0 and nothing is sent;
                // tapping tab 2 sends "tab2"; returning to tab 0 sends "tab0". A null tab is
                // reported as "tabnull".
                if (tab == null || tab.position != 0 || !isFirstShow) {
                    ReportUtils.sendReportEvent(
                        ReportUtils.createNotificationWidget("clicktab", "tab${tab?.position}"),
                        ECtrLogAction.CLICK
                    )
                }
                isFirstShow = false
            }
        }
        layout.addOnTabSelectedListener(tabListener!!)
        // attach builds the tabs from the pager adapter, naming each one in this callback: the
        // localized "Recommended" string when no tabs are configured, otherwise the name of the
        // tab at that position.
        mediator = TabLayoutMediator(layout, viewPager
        ) { tab, position  ->
            if (tabInfo.tabList.size == 0) {
                tab.text = layout.context.getString(R.string.Recommended)
            } else {
                tab.text = tabInfo.tabList[position].name
            }
        }.also { it.attach() }
    }

}
