package com.zalleren.android.business.pay

/** The cashier's pay-method choice (the radio group's listener set in onCreate). */
object PaymentActivityOnCreate1 {
    /** The radio button [checkedId] was checked: its pay method is the chosen one. */
    @JvmStatic
    fun onIntegerChanged(checkedId: Int?, activity: PaymentActivity): Any =
        PaymentActivity.onPayMethodSelected(activity, activity.methodOf(checkedId ?: -1))

    @JvmStatic
    fun runWithValue(checkedId: Int, activity: PaymentActivity) {
        onIntegerChanged(checkedId, activity)
    }
}
