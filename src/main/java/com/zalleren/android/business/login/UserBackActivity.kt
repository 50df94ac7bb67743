/*
 * Shows a returning-user screen built from saved preferences: the saved nickname or e-mail fills
 * the name line, and a saved header image URL fills the avatar. The back-in button and the sign-in
 * link both go through toLogin, which opens LogInActivity and then closes this screen. initViews
 * runs once from onCreate after the layout is set, because every lookup in it needs those views.
 */
package com.zalleren.android.business.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.application.UserInfoManager
import com.zalleren.android.base.LITBBaseActivity
import com.zalleren.android.ui.widget.CircleImageView
import com.zalleren.android.ui.widget.LitbIconView
import com.zalleren.android.util.FileUtil
import com.zalleren.android.util.GlideImageLoader

class UserBackActivity : LITBBaseActivity() {

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        val email = FileUtil.loadString("pref_email")
        val userInfo = UserInfoManager.getInstance().userInfo
        LogUtils.d("userInfo = $userInfo")
        if (TextUtils.isEmpty(email)) finish()
        // The nickname wins when present; only without one is the e-mail shown, masked.
        if (!userInfo?.nick.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvName).text = userInfo?.nick
        } else {
            // Mask the middle of the e-mail; fall back to the raw value if it cannot be masked
            val account =
                try {
                    email!!.substring(0, 3) +
                        "****" + email.substring(email.indexOf("@"))
                } catch (e: Exception) {
                    email
                }
            findViewById<TextView>(R.id.tvName).text = account
        }
        // The tag keeps the unmasked e-mail, so the back-in button passes the real address rather
        // than the masked text on screen.
        findViewById<TextView>(R.id.tvName).tag = (email)
        val headerImageUrl = FileUtil.loadString("pref_header_img_url")
        LogUtils.d(
            "headerImageUrl  = $headerImageUrl"
        )
        // With no saved URL the avatar is hidden instead of showing the placeholder drawable.
        if (TextUtils.isEmpty(headerImageUrl)) {
            findViewById<CircleImageView>(R.id.ivImage).visibility = View.GONE
        } else {
            GlideImageLoader(
                this,
                R.drawable.user_center_head_ic
            ).loadImage(headerImageUrl, findViewById<CircleImageView>(R.id.ivImage))
        }

        findViewById<Button>(R.id.btnBackIn).setOnClickListener {
            val account = findViewById<TextView>(R.id.tvName).tag
            toLogin(account as String)
        }
        findViewById<TextView>(R.id.tvSign).setOnClickListener {
            // An empty name opens the login screen with no e-mail filled in.
            toLogin("")
        }
        findViewById<LitbIconView>(R.id.ivClose).setOnClickListener {
            finish()
        }
    }

    private fun toLogin(userName: String) {
        // Reuses the params this screen was started with when present, otherwise a fresh
        // LoginParams, and only overrides its e-mail before passing it on.
        val params = (intent.getSerializableExtra("params") ?: LoginParams()) as LoginParams
        params.email = userName
        LogInActivity.openLoginActivity(this, params)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_back)
        initViews()
    }
}
