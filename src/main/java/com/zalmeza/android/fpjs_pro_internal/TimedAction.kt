package com.zalmeza.android.fpjs_pro_internal

/** The block TimeLimiter runs under its time limit. */
internal class TimedAction(private val block: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = block()
}
