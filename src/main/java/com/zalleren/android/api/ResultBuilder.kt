package com.zalleren.android.api

/**
 * What one call does with its result, set through a block: with its data, with its failure, and
 * when it ends either way. The caller runs [deliver] or [fail] when the call answers.
 */
class ResultBuilder<T> {
    private var success: (T) -> Unit = {}
    private var failure: (LitbError) -> Unit = {}
    private var complete: () -> Unit = {}

    fun onSuccess(block: (T) -> Unit) = apply { success = block }

    fun onFailure(block: (LitbError) -> Unit) = apply { failure = block }

    fun onComplete(block: () -> Unit) = apply { complete = block }

    fun deliver(data: T) {
        success(data)
        complete()
    }

    fun fail(error: LitbError) {
        failure(error)
        complete()
    }

    companion object {
        @JvmStatic
        fun createInstance(): ResultBuilder<Any?> = ResultBuilder()

        /** A builder for a call answering a list of strings. */
        @JvmStatic
        fun createStrings(): ResultBuilder<List<String>> = ResultBuilder()
    }
}
