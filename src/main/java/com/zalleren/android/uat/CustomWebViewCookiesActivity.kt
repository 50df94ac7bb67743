/*
 * Lets a tester view, add and clear custom cookies kept by UatWebViewCookieHelper, with the
 * helper's cached cookie string shown in an editable field. On create the layout is bound and the
 * cached string is loaded with the cursor at its end. The clear and add buttons get listeners
 * built with indices 0 and 1. After each add, the field is refilled from the helper, so it shows
 * what the helper holds rather than what was typed.
 */
package com.zalleren.android.uat

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zalleren.android.databinding.ActivityCustomWebviewCookiesLayoutBinding
import com.zalleren.android.util.ToastUtil

class CustomWebViewCookiesActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityCustomWebviewCookiesLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityCustomWebviewCookiesLayoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
    }

    private fun initView() {
        // Only a non-empty cache is written, so an empty one leaves the field as inflated.
        val cacheCookies = UatWebViewCookieHelper.getCacheCookies()
        if (cacheCookies.isNotEmpty()) {
            viewBinding.etCookies.setText(cacheCookies)
            viewBinding.etCookies.setSelection(cacheCookies.length)
        }
        viewBinding.btnClear.setOnClickListener(UatCookiesClickListener(this, 0))
        viewBinding.btnAdd.setOnClickListener(UatCookiesClickListener(this, 1))

    }

    private fun doClearCookiesAction() {
        UatWebViewCookieHelper.clearCustomCookies()
        viewBinding.etCookies.text?.clear()
    }

    private fun doAddCookieAction() {
        // Both inputs are trimmed, so padding spaces never reach the helper; a null text gives
        // null, which isNullOrBlank rejects below.
        val key = viewBinding.etKey.text?.trim()?.toString()
        val value = viewBinding.etValue.text?.trim()?.toString()
        if (key.isNullOrBlank() || value.isNullOrBlank()) {
            ToastUtil.showToast("请输入正确的cookie！！")
            return
        }
        UatWebViewCookieHelper.addNewCookie(key, value)
        // The field is re-read from the helper after adding rather than appended locally, so it
        // matches what was stored; a blank result clears it.
        val cacheCookies = UatWebViewCookieHelper.getCacheCookies()
        if (cacheCookies.isNotBlank()) {
            viewBinding.etCookies.setText(cacheCookies)
            viewBinding.etCookies.setSelection(cacheCookies.length)
        } else {
            viewBinding.etCookies.text?.clear()
        }
        viewBinding.etKey.text?.clear()
        viewBinding.etValue.text?.clear()
        ToastUtil.showToast("添加cookie成功")
    }

    /**
     * Static entry points that take the activity and reach its private actions.
     */
    companion object {
        @JvmStatic
        fun handleClearClick(activity: CustomWebViewCookiesActivity, view: View) = activity.doClearCookiesAction()

        @JvmStatic
        fun handleAddClick(activity: CustomWebViewCookiesActivity, view: View) = activity.doAddCookieAction()
    }
}
