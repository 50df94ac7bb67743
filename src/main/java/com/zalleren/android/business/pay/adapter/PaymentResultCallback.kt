/*
 * Interface with two hooks: one receives a title string, the other a password string.
 */
package com.zalleren.android.business.pay.adapter

interface PaymentResultCallback {
    fun changeTitle(title: String)
    fun changePassword(pwd: String)
}
