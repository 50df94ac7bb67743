package com.zalleren.android.business.webview

/** The native events a web page can be told of through NativeCallJS, by their type name. */
enum class JSCallbackType(val type: String) {
    SHARE_COMPLETE("shareComplete")
}
