package com.zalmeza.android.fpjs_pro_internal

/** Runs one device scan and hands back what it found. */
interface ScanEngine {
    fun scanFactory(): Any
}
