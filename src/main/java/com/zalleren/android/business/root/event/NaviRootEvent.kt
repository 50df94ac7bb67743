/*
 * Carries the root tab to select; empty subTab and negative subIndex mean unset.
 */
package com.zalleren.android.business.root.event

import com.zalleren.android.business.root.ERootMenuTab

data class NaviRootEvent(val tab: ERootMenuTab) {
    var subTab = ""

    var subIndex = -1
}
