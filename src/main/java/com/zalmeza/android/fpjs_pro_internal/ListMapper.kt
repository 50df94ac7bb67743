package com.zalmeza.android.fpjs_pro_internal

internal class ListMapper(
    private val mapper: (Any?) -> Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?) = (value as List<*>).map { rawValue -> mapper(rawValue) }
}
