/*
 * Turns a tap on the password sign-in button into a reported click, a hidden keyboard and a
 * reCAPTCHA-gated password login on LoginRegisterOptimizeActivity.
 */
package com.zalleren.android.business.signin

import android.view.View
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.util.NoDoubleClickListener

/**
 * 密码登录提交点击监听器
 */
class PasswordLoginClickListener(
    private val activity: LoginRegisterOptimizeActivity
) : NoDoubleClickListener() {

    /**
     * The click is reported before the keyboard hides, and doPasswordLogin runs with whatever
     * token executeLoginRecaptcha gives, possibly an empty one.
     */
    override fun onNoDoubleClick(v: View) {
        LoginRegisterOptimizeActivity.reportSignRegCtr(activity, ECtrLogAction.CLICK, "signin")
        activity.dismissInputForSubmit()
        // 人机验证通过后执行密码登录
        activity.executeLoginRecaptcha { activity.doPasswordLogin(it) }
    }
}
