/*
 * Creates a new Handler bound to the main looper on each call, so work posted to it runs on the
 * main thread.
 */
package com.zalleren.android.business.account.view

import android.os.Handler
import android.os.Looper

/**
 * 创建载体的时候绑定MainThread
 */
object FloatImageHandlerFactory : () -> Handler {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }

}
