package com.zalmeza.android.fpjs_pro_internal

/** The block TimeLimiter.unwrapError runs under its time limit. */
internal class SafeAction(private val block: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = block()
}
