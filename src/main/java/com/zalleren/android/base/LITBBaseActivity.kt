package com.zalleren.android.base

import android.view.View
import com.zalleren.android.ui.activity.SwipeBackBaseActivity

/**
 * Base of the account and consent screens: a swipe-back screen whose back views finish it.
 */
open class LITBBaseActivity : SwipeBackBaseActivity() {
    companion object {
        /** Click on a back view of the screen. */
        @JvmStatic
        fun onBaseActivityViewClick(activity: LITBBaseActivity, view: View?) {
            activity.finish()
        }
    }
}
