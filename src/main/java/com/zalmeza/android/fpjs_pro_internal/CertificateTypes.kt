package com.zalmeza.android.fpjs_pro_internal

/** Certificate types by the name CertificateFactory.getInstance takes. */
internal enum class CertificateTypes(private val typeName: String) {
    X509("X.509");

    fun typeName(): String = typeName
}
