package com.zalmeza.android.fpjs_pro_internal

data class Success(@JvmField val value: Any?) : Outcome() {
    override fun toString() = "$value)"
}
