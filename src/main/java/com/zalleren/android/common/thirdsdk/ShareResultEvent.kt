/*
 * Pairs a ThirdShareEnum value with a Boolean result for one share outcome.
 */
package com.zalleren.android.common.thirdsdk

data class ShareResultEvent(val type: ThirdShareEnum, val result: Boolean)
