package com.zalleren.android.network.coupon

import androidx.lifecycle.LifecycleOwner
import com.zalleren.android.api.LitbService
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil

/**
 * Looks up the signed-in user's reward coupons; when more are held than last time, flags
 * "popup_you_have_new_coupon" so the root screen shows the new-coupon tip.
 */
class RewardCouponService(private val lifecycle: LifecycleOwner?) {

    fun get() {
        if (!AppUtil.isLogin(null)) return
        LitbService.with(lifecycle).path("/coupons")
            .parameters(listOf("currency" to FileUtil.loadString("pref_currency"), "sessionkey" to AppUtil.handleSessionKey(null, 0, null)))
            .get<List<Any?>>({ coupons ->
                val known = FileUtil.loadInt("pref_reward_coupon_count")
                if (coupons.size > known) FileUtil.saveBoolean("popup_you_have_new_coupon", true)
                FileUtil.saveInt("pref_reward_coupon_count", coupons.size)
            }, { })
    }
}
