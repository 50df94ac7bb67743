package com.zalleren.android.ui.fragment

import java.io.Serializable

/** Which recommendation tab a [RecommendTabFragment] shows: its key and its position in the tab bar. */
data class TabParams(val key: String?, val index: Int) : Serializable
