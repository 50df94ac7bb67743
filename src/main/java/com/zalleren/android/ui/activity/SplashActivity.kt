package com.zalleren.android.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zalleren.android.R
import com.zalleren.android.api.WebUrlManager
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.business.gdpr.GDPRHelper
import com.zalleren.android.common.track.LitbActivityLifecycleCallbacksImpl
import com.zalleren.android.business.gdpr.request.GDPRService
import com.zalleren.android.business.login.AccountPresenter
import com.zalleren.android.business.pay.widget.PayClickDispatcher
import com.zalleren.android.business.product.widget.StaticCallRouter
import com.zalleren.android.util.AppUtil
import com.zalleren.android.request.NameSpaceManager
import com.zalleren.android.request.RequestUtil
import com.zalleren.android.model.User
import com.zalleren.android.business.webview.StaticFunctionSupplier

/**
 * The launcher screen: shows the splash picture (a tap opens the root at once), refreshes a
 * signed-in user's profile, loads the country list and calling codes and the remote settings (NameSpaceConfig), fetches the GDPR configuration, waits until GDPRHelper releases its
 * waiters (success and failure both do), then opens RootActivity.
 */
class SplashActivity : AppCompatActivity() {

    private val gdprSettled = Observer<Boolean> { openRoot() }
    private val gdprState by lazy(StaticFunctionSupplier(10) as () -> LiveData<Boolean>)
    private val gdprService by lazy(StaticFunctionSupplier(11) as () -> GDPRService)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        refreshBannerHeaderData()
        if (AppUtil.isLogin(this)) {
            @Suppress("UNCHECKED_CAST")
            AccountPresenter().loadUserProfileData(StaticCallRouter(20) as (User) -> Unit) {}
        }
        // The countries and their calling codes the sign-in, register and address forms read.
        RequestUtil.getCountryListV2(null)
        RequestUtil.getPhoneCodesList(null)
        NameSpaceManager.getInstance().fetchAllNameSpaceConfig {}
        gdprState.observe(this, gdprSettled)
        gdprService.getGDPRChannels()
    }

    private fun refreshBannerHeaderData() {
        findViewById<View>(R.id.ivSplash).setOnClickListener(PayClickDispatcher(this, 24))
    }

    private fun openRoot() {
        if (isFinishing) {
            return
        }
        gdprState.removeObserver(gdprSettled)
        BoxApplication.getInstance().startRoot = true
        // The GDPR answer met the splash, which GDPRHelper.dealIntent refuses: the root, once created (with its channel), is asked in its place.
        application.registerActivityLifecycleCallbacks(object : LitbActivityLifecycleCallbacksImpl() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activity.application.unregisterActivityLifecycleCallbacks(this)
                GDPRHelper.dealIntent(activity, activity::class.java.simpleName, GDPRHelper.channels)
            }
        })
        startActivity(Intent(this, RootActivity::class.java))
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        finish()
    }

    companion object {
        /** The signed-in user as the launcher hears of it: the launcher keeps nothing of it. */
        @JvmStatic
        fun handleUser(user: User): Any = Unit

        /** What the splash waits on: GDPR settled (answered or failed). */
        @JvmStatic
        fun initPrimaryState(): LiveData<Boolean> = GDPRHelper.callBack

        /** Fetches the GDPR configuration that settles it. */
        @JvmStatic
        fun initSecondaryState(): GDPRService = GDPRService()

        /** The splash picture tapped: the root screen opens, then the picture's link (its tag), if any. */
        @JvmStatic
        fun onViewClicked(activity: SplashActivity, view: View?) {
            activity.openRoot()
            (view?.tag as? String)?.takeIf { it.isNotEmpty() }?.let { WebUrlManager.open(activity, it) }
        }
    }
}
