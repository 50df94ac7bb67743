package com.zalleren.android.business.activity

import com.zalleren.android.model.AdvertisementPopupEntity
import com.zalleren.android.model.AdvertisementCouponRewardsEntity
import android.view.View
import unnamed.LazyFactoryFunction
import androidx.fragment.app.FragmentActivity
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.model.Advertisement
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.advertisement.AdvertisementRequest
import com.zalleren.android.util.FileUtil

/**
 * Shows a page's popup ad once per ad: loads the ads of the page's popup position and, when one has
 * not been shown on this device yet, opens an ActivityDialog with it. The callback learns whether a
 * popup was shown.
 */
class AdPopupUtil private constructor() {

    fun loadPopupBanner(activity: FragmentActivity?, type: Int, page: String, callback: (Boolean) -> Unit) {
        if (activity == null) {
            callback(false)
            return
        }
        val request = AdvertisementRequest(object : RequestResultListener {
            override fun onSuccess(requestType: RequestType?, result: Any?) {
                val ad = (result as? Advertisement)?.main_carouselList?.firstOrNull {
                    !it.ad_img_url.isNullOrEmpty() && !FileUtil.loadBoolean("pref_popup_shown_" + it.ad_id, false)
                }
                if (ad == null || activity.isFinishing || activity.isDestroyed) {
                    callback(false)
                    return
                }
                FileUtil.saveBoolean("pref_popup_shown_" + ad.ad_id, true)
                ActivityDialog(activity, ad.ad_img_url) {
                    ad.adUrl?.takeIf { it.isNotEmpty() }?.let { LitbRouter.navigation(it) }
                }.show()
                callback(true)
            }

            override fun onFailure(requestType: RequestType?, result: Any?) {
                callback(false)
            }
        })
        request.setPositionId("popup_${page}_$type")
        request.get()
    }

    companion object {
        private val INSTANCE by lazy { LazyFactoryFunction(24).invoke() as AdPopupUtil }

        /** The one popup manager of the app (built once, through [INSTANCE]). */
        @JvmStatic
        fun createAppUpdateManager() = AdPopupUtil()

        /** The page's popup answer came: the callback learns whether there is a popup (a non-empty answer). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onStringReceived(callback: Function1<*, *>?, util: AdPopupUtil?, value: String?): Unit? {
            (callback as Function1<Any?, Any?>?)?.invoke(!value.isNullOrEmpty())
            return Unit
        }

        @JvmStatic
        fun instance(): AdPopupUtil = INSTANCE

        /** A page's popup entity loaded: shows its picture [imageUrl] in a popup over [host] while the page lives; [callback] learns whether it showed. */
        @JvmStatic
        fun onPopupEntityLoaded(activity: FragmentActivity, callback: (Boolean) -> Unit, util: AdPopupUtil, host: FragmentActivity,
                                imageUrl: String?, entity: AdvertisementPopupEntity?): Unit? {
            val show = entity != null && !imageUrl.isNullOrEmpty() && !activity.isFinishing && !host.isFinishing
            if (show) ActivityDialog(host, imageUrl) {}.show()
            callback(show)
            return Unit
        }

        /** A popup entity's picture tapped: its link opens in [activity] and the popup closes. */
        @JvmStatic
        fun onPopupViewClick(util: AdPopupUtil, activity: FragmentActivity, entity: AdvertisementPopupEntity?, url: String?,
                             dialog: ActivityDialog, view: View) {
            if (!url.isNullOrEmpty() && !activity.isFinishing) LitbRouter.navigation(url)
            dialog.dismiss()
        }

        /** The coupon rewards a popup offers came: the popup [dialog] shows over [activity] when [show] and the page lives. */
        @JvmStatic
        fun onCouponRewardsLoaded(dialog: ActivityDialog, activity: FragmentActivity, entity: AdvertisementPopupEntity?, show: Boolean,
                                  rewards: AdvertisementCouponRewardsEntity?): Unit? {
            if (show && rewards != null && !activity.isFinishing) dialog.show()
            return Unit
        }

        /** The popup picture's click: runs the ad's action and closes the popup. */
        @JvmStatic
        fun onDialogViewClick(dialog: ActivityDialog, view: View) {
            dialog.onImageClick()
            dialog.dismiss()
        }
    }
}
