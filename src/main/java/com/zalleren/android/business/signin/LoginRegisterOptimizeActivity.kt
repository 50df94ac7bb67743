package com.zalleren.android.business.signin

import android.content.Intent
import android.os.Bundle
import com.zalleren.android.base.LITBBaseActivity

/**
 * File-private, so only code in this file can use this name.
 */
private const val NEW_SIGN_REG_MP = "new_sign_reg"

/**
 * The sign-in and register entry of the login-register A/B group (LoginHelper.formatLoginClass).
 * It hands the same parameters to the sign-in screen, which holds both pages, and closes.
 */
class LoginRegisterOptimizeActivity : LITBBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(intent).setClass(this, SignInActivity::class.java))
        finish()
    }

    override fun screenName(): String = NEW_SIGN_REG_MP
}
