package com.zalleren.android.business.home.request

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Owns the home screen's popup-banner work; clear() cancels what is still pending when the home
 * screen goes away.
 */
class PopupBannerService {
    private val scope = MainScope()

    fun clear() {
        scope.cancel()
    }
}
