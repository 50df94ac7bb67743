package com.zalleren.android.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.zalleren.android.R
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.business.gdpr.GDPRHelper
import com.zalleren.android.business.gdpr.request.GDPRService
import com.zalleren.android.model.User

/**
 * The launcher screen: fetches the GDPR configuration, waits until GDPRHelper releases its
 * waiters (success and failure both do), then opens RootActivity.
 */
class SplashActivity : AppCompatActivity() {

    private val gdprSettled = Observer<Boolean> { openRoot() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GDPRHelper.callBack.observe(this, gdprSettled)
        GDPRService().getGDPRChannels()
    }

    private fun openRoot() {
        if (isFinishing) {
            return
        }
        GDPRHelper.callBack.removeObserver(gdprSettled)
        BoxApplication.getInstance().startRoot = true
        startActivity(Intent(this, RootActivity::class.java))
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        finish()
    }

    companion object {
        /** The signed-in user as the launcher hears of it: the launcher keeps nothing of it. */
        @JvmStatic
        fun handleUser(user: User): Any = Unit
    }
}
