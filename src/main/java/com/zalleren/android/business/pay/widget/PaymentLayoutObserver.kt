/*
 * Adapts a Kotlin lambda to an androidx.lifecycle Observer that passes each changed value straight
 * to it, and matches other function-adapting observers by their wrapped function.
 */
package com.zalleren.android.business.pay.widget

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 支付布局观察者
 * Equality and hash code are delegated to the wrapped function.
 */
internal class PaymentLayoutObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Two separate wrappers around the same lambda instance therefore compare equal.
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
