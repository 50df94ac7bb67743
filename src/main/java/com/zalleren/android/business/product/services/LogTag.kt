package com.zalleren.android.business.product.services

import com.telnedor.litbcore.utils.LogUtils

/** Logcat tags of the business modules; LogUtils.e(msg, LogTag.Business.PRODUCT). */
object LogTag {
    enum class Business { PRODUCT }
}

fun LogUtils.e(msg: String?, tag: LogTag.Business) = e(tag.name, msg)

/** Logs the messages joined by spaces. */
fun LogUtils.d(vararg msg: String?) = d(msg.joinToString(" "))

fun LogUtils.i(msg: Any?) = i(msg?.toString())
