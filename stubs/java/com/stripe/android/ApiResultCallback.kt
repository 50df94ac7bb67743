// Stand-in for stripe-android's ApiResultCallback (stripe-android is not served).
package com.stripe.android

interface ApiResultCallback<in ResultType : Any> {
    fun onSuccess(result: ResultType)

    fun onError(e: Exception)
}
