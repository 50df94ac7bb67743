/*
 * Moves RootActivity to the tab named by a sticky NaviRootEvent on the default EventBus, matching
 * the tab index to the enum's ordinal. If act.tabLayout is a TabLayout, it selects that tab. For
 * ACCOUNT with subTab "history", it asks each MyLitbNewFragmentFeatureBV2 fragment to scroll to
 * recently viewed. For HOME with subIndex 0 or more, it reposts the index as a BusEvent. Because
 * the subscription is sticky, an event posted before register() is still delivered when register()
 * is called, and unregister() stops delivery.
 */
package com.zalleren.android.business.root.wrapper

import com.google.android.material.tabs.TabLayout
import com.zalleren.android.business.account.view.MyLitbNewFragmentFeatureBV2
import com.zalleren.android.business.root.ERootMenuTab
import com.zalleren.android.business.root.event.NaviRootEvent
import com.zalleren.android.model.BusEvent
import com.zalleren.android.ui.activity.RootActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RootNaviWrapper(val act: RootActivity) {

    @Subscribe(sticky = true)
    fun onReceiveEvent(event: NaviRootEvent) {
        act.tabLayout?.run {
            if (this is TabLayout) {
                getTabAt(event.tab.ordinal)?.select()
                if (!event.subTab.isBlank() && event.tab == ERootMenuTab.ACCOUNT) {
                    when (event.subTab) {
                        "history" -> {
                            act.supportFragmentManager.fragments.forEach {
                                if (it is MyLitbNewFragmentFeatureBV2) {
                                    it.scrollToRecentlyViewed()
                                }
                            }
                        }
                    }
                }
                if (event.subIndex >= 0 && event.tab == ERootMenuTab.HOME) {
                    val themeEvent = BusEvent("busevent_home_index")
                    themeEvent.data = event.subIndex
                    EventBus.getDefault().post(themeEvent)
                }
            }
        }

        // Runs even when no TabLayout is found, so a handled or unusable event is not delivered
        // again on the next register().
        EventBus.getDefault().removeStickyEvent(event)
    }

    fun register(): RootNaviWrapper {
        EventBus.getDefault().register(this)
        return this
    }

    fun unregister() {
        EventBus.getDefault().unregister(this)
    }
}
