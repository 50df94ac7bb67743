/*
 * Turns the signing certificates found for the host into two index-aligned lists of issuer names
 * and signature algorithm names.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class CertificateChainCollector(
    private val certRepository: PackageInfoProvider,
    private val host: String
) : (() -> Any) {
    override fun invoke(): Any {
        return PackageInfoProvider.getSigningCertificates(certRepository, host).let { certs ->
            SensorLists(
                certs.map { cert -> cert.issuerDN.name },
                certs.map { cert -> cert.sigAlgName }
            )
        }
    }
}
