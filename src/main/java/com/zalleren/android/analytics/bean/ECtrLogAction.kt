package com.zalleren.android.analytics.bean

/** What a CTR report records: a view was clicked or shown. */
enum class ECtrLogAction(private val param: String) {
    CLICK("click"),
    SHOW("show");

    /** The action's name on the wire. */
    fun getParam(): String = param
}
