package com.zalleren.android.business.webview

/**
 * Holds the NativeCallJS call that is due for the page on show: a native action caches it, the
 * web screen sends it when it is back in front, and a new page drops what the old one was owed.
 */
class JSCallBackHelper {

    private var url: String? = null
    private var pending: NCJParams? = null

    fun init(url: String?) {
        if (url != this.url) {
            this.url = url
            pending = null
        }
    }

    fun cacheParams(type: JSCallbackType, params: NCJParams) {
        pending = if (params.type == type.type) params else NCJParams(type.type, params.params)
    }

    fun needCallJavaScriptFun(): Boolean = pending != null

    /** The JSON of the due call, handed out once. */
    fun getJSParams(): String {
        val json = pending?.toJson() ?: ""
        pending = null
        return json
    }

    companion object {
        /** A helper with no call due yet. */
        @JvmStatic
        fun provideHelper(): JSCallBackHelper = JSCallBackHelper()
    }
}
