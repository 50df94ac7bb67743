package com.zalleren.android.business.autologin

import androidx.fragment.app.FragmentActivity
import com.zalleren.android.common.thirdsdk.google.GoogleAuthManager
import com.zalleren.android.common.thirdsdk.google.OneTapPageEnum
import com.zalleren.android.util.AppUtil

/**
 * Offers a signed-out visitor of the sign-in screen the one-tap sign-in with a Google account
 * (GoogleAuthManager decides whether this user gets it; without Google services no prompt shows).
 */
object AutoLoginHelper {

    @JvmStatic
    fun checkShowAuthLoginDialog(activity: FragmentActivity) {
        if (activity.isFinishing || AppUtil.isLogin(activity)) return
        GoogleAuthManager.authLoginByOneTap(activity, OneTapPageEnum.ACCOUNT)
    }
}
