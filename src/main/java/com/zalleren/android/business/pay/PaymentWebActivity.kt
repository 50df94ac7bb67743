/*
 * Hosts payment web pages and turns JavaScript bridge callbacks into an activity result. The pages
 * call orderList, pay or paypal with JSON. Each handler parses it into a result entity, opens a
 * follow-up screen or sets a result, then always finishes. Intent extras read in onCreate drive
 * what the back button returns.
 */
package com.zalleren.android.business.pay

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.toSafeLong
import com.zalleren.android.R
import com.zalleren.android.application.AppInfoManager
import com.zalleren.android.business.order.v2.OrderDetailActivityV2
import com.zalleren.android.business.web.WebViewCookiesActivity
import com.zalleren.android.entity.pay.PayPalWebResult
import com.zalleren.android.entity.pay.PayWebResultEntity
import com.zalleren.android.javascriptinterface.LitbJavaScriptInterface
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil
import com.zalleren.util.GsonUtils

/**
 * 支付控件使用的H5 Activity
 */
open class PaymentWebActivity : WebViewCookiesActivity() {
    private var paypalToken: String? = null
    /**
     * Read from the intent in onCreate and used only when leaving by back press.
     */
    private var orderId: String? = null
    private var payNameCode: String? = null

    /**
     * Swipe-back is turned off, so the back button and system back both go through payBackPressed.
     */
    final override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    final override fun initBackEvent() {
        findViewById<View>(R.id.back)?.setOnClickListener { payBackPressed() }
    }

    override fun onBackPressed() {
        payBackPressed()
    }

    /**
     * The getter builds a new object on each read; onCreate reads it once to register it.
     */
    private val mInterface: LitbJavaScriptInterface.JavaScriptInterface
        get() = object : LitbJavaScriptInterface.JavaScriptInterface() {
            //回调结果
            override fun orderList(json: String) {
                super.orderList(json)
                LogUtils.d("PaymentWebActivity", "orderList\u56de\u8c03\u7ed3\u679c==>$json")
                handlerOrderList(json)
            }

            //H5支付回调
            override fun pay(json: String) {
                super.pay(json)
                LogUtils.d("PaymentWebActivity", "pay\u56de\u8c03\u7ed3\u679c==>$json")
                handlerPay(json)
            }

            //H5 paypal 支付回调
            override fun paypal(json: String) {
                super.paypal(json)
                LogUtils.d("PaymentWebActivity", "paypal\u56de\u8c03\u7ed3\u679c==>$json")
                handlerPaypal(json)
            }
        }

    /**
     * MULTIBANCO opens the result screen. Any other code opens the order detail only when
     * AppUtil.jumpLogin returns false. A missing orderId becomes 0, and a parse failure cancels.
     */
    private fun handlerOrderList(json: String) {
        try {
            val entity = GsonUtils.getGsonInstance().fromJson(json, PayWebResultEntity::class.java)
            // A null payNameCode does not equal "MULTIBANCO", so it takes the order-detail path.
            if (entity.payNameCode.equals("MULTIBANCO", ignoreCase = true)) {
                val orderId = entity.orderId ?: 0L
                val paymentSerialNo = entity.paymentSerialNo ?: ""
                PayResultActivity.openActivity(this, orderId, paymentSerialNo)
            } else {
                val isLogin = AppUtil.jumpLogin(this, "fromOrders")
                if (!isLogin) {
                    OrderDetailActivityV2.openActivity(
                        this,
                        OrderDetailActivityV2.OrderDetailParams(entity.orderId ?: 0L)
                    )
                }
            }
        } catch (e: Exception) {
            LogUtils.printException(e)
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    private fun handlerPay(json: String) {
        LogUtils.d("PaymentWebActivity", "回调结果==>$json")
        try {
            val entity = GsonUtils.getGsonInstance().fromJson(json, PayWebResultEntity::class.java)
            val payNameCode = entity.payNameCode
            // MULTIBANCO opens the result screen and sets no result. MULTIBANCO_NEW with ltStatus
            // "false" returns code 111. Everything else returns the entity.
            if (payNameCode.equals("MULTIBANCO", ignoreCase = true)) {
                val orderId = entity.orderId ?: 0L
                val paymentSerialNo = entity.paymentSerialNo ?: ""
                PayResultActivity.openActivity(this, orderId, paymentSerialNo)
            } else if (payNameCode.equals("MULTIBANCO_NEW", ignoreCase = true) && entity.ltStatus == "false") {
                setResult(111)
            } else {
                val intent = Intent()
                intent.putExtra("PayWebResultEntity", entity)
                // A PIX payment counts as OK even when resultStatus is false.
                if (entity.resultStatus || entity.isPix) {
                    setResult(RESULT_OK, intent)
                } else {
                    setResult(RESULT_CANCELED, intent)
                }
            }
        } catch (e: java.lang.Exception) {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    /**
     * A MULTIBANCO order with an id goes to the result screen with an empty serial number.
     * Otherwise the result is canceled, and for PIX it carries an entity holding only the order id
     * and code.
     */
    private fun payBackPressed() {
        val payNameCode = payNameCode
        if (!TextUtils.isEmpty(orderId) && payNameCode != null && payNameCode.equals("MULTIBANCO", ignoreCase = true)) {
            PayResultActivity.openActivity(this, orderId.toSafeLong(), "")
        } else {
            val intent = Intent()
            // Comparing a null payNameCode is false here, so the intent stays empty.
            if (payNameCode.equals("PIX", ignoreCase = true)) {
                intent.putExtra(
                    "PayWebResultEntity",
                    PayWebResultEntity(
                        orderId.toSafeLong(),
                        payNameCode = "PIX"
                    )
                )
            }
            setResult(RESULT_CANCELED, intent)
        }
        finish()
    }

    private fun handlerPaypal(json: String) {
        try {
            val result = GsonUtils.getGsonInstance().fromJson(json, PayPalWebResult::class.java)
            if (result != null) {
                val newCurrency = result.newCurrency ?: ""
                // The stored currency is read before initAllCurrency changes it, with "USD" when
                // none is saved.
                val oldCurrency = FileUtil.loadString(
                    "pref_currency",
                    "USD"
                )
                // The currency switch happens before the result is checked, so it also applies
                // when the payment fails.
                AppInfoManager.getInstance().initAllCurrency(newCurrency)
                val entity = PayWebResultEntity(ltStatus = result.ltStatus)
                entity.thirdTranscationId = result.token
                entity.payNameCode = "PAYPAL"
                // A null value throws here, and the catch below cancels.
                entity.oldCurrencyTips = oldCurrency!!
                entity.newCurrencyTips = newCurrency
                val intent = Intent()
                intent.putExtra("PayWebResultEntity", entity)
                if (result.resultStatus) {
                    setResult(RESULT_OK, intent)
                } else {
                    // A failed payment returns no intent, so the entity and currency tips are
                    // dropped.
                    setResult(RESULT_CANCELED)
                }
            } else {
                setResult(RESULT_CANCELED)
            }
        } catch (e: Exception) {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // The bridge is set before the base onCreate runs; the extras are read only after it.
        mLitbJavaScriptInterface.setJavaScriptInterface(mInterface)
        super.onCreate(savedInstanceState)
        paypalToken = intent.getStringExtra("pay_pal_ec_token")
        orderId = intent.getStringExtra("pay_order_id")
        payNameCode = intent.getStringExtra("payname_code")
    }
}
