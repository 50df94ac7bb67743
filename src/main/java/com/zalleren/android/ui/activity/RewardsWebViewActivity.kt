package com.zalleren.android.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.zalleren.android.R
import com.zalleren.android.api.LitbApi
import com.zalleren.android.business.webview.StaticFunctionSupplier
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.Rewards

/**
 * The rewards page in the web view: the page named by the intent's "url" (else the coupons page),
 * asked for with this device's id, the same id the reward status is kept under. Coming back to the
 * page runs the reward status check a sign-in armed.
 */
class RewardsWebViewActivity : LitbWebViewActivity() {
    /** This device's id, read once per screen. */
    private val flightToken by lazy(StaticFunctionSupplier(9) as () -> String)

    override fun getTitleAndUrl() {
        mTitleText = getString(R.string.rewards__credit)
        mLoadUrl = supplyValue(this)
    }

    override fun onResume() {
        super.onResume()
        Rewards.getInstance().getRewardStatus(this)
    }

    companion object {
        @JvmStatic
        fun createFlightToken(): String = AppUtil.getUniqueId(AppUtil.getAppContext())

        /** The title bar's back: closes the page. */
        @JvmStatic
        fun onViewClicked(activity: RewardsWebViewActivity, view: View) = activity.finish()

        /** The page to load: the asked-for one (else the coupons page) with this device's id. */
        @JvmStatic
        fun supplyValue(activity: RewardsWebViewActivity): String =
            Uri.parse(activity.intent.getStringExtra("url") ?: LitbApi.COUPONS_PATH).buildUpon()
                .appendQueryParameter("device_id", activity.flightToken).build().toString()

        @JvmStatic
        fun openActivity(context: Context, url: String?) {
            context.startActivity(Intent(context, RewardsWebViewActivity::class.java).putExtra("url", url))
        }
    }
}
