/*
 * Reads package details from PackageManager. It reports a package's first install time as a
 * SignalDefinition, and it decodes the package's signing certificates into X509Certificate
 * objects, choosing the signing API by SDK level.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

internal class PackageInfoProvider(val packageManager: PackageManager) : PackageInfoSource {

    override fun getPackageInstallInfo(packageName: String): SignalDefinition? {
        // Any failure inside runSafely gives null, so the method returns null instead of throwing.
        val result: PackageInfo? = runSafely(PackageInstallLookup(this, packageName)).getOrDefault(null)
        return result?.let { packageInfo ->
            SignalDefinition(packageInfo.firstInstallTime)
        }
    }

    companion object {
        @JvmStatic
        fun getSigningCertificates(packageInfoProvider: PackageInfoProvider, packageName: String): List<X509Certificate> {
            val certificates = ArrayList<X509Certificate>()

            // From API 28 the code reads apkContentsSigners through GET_SIGNING_CERTIFICATES;
            // older versions read the signatures array. getPackageInfo is not guarded here, so an
            // unknown package name throws to the caller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val packageInfo = packageInfoProvider.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)

                // A null signingInfo gives an empty certificate list.
                val signers = packageInfo.signingInfo?.apkContentsSigners ?: emptyArray()
                signers.forEach {
                    val bytes = it.toByteArray()
                    val inputStream = ByteArrayInputStream(bytes)
                    // Each signer's bytes are decoded as one certificate by a new factory. A blob
                    // that does not parse makes the whole call throw.
                    val certificateFactory = CertificateFactory.getInstance(CertificateTypes.X509.typeName())
                    val certificate = certificateFactory.generateCertificate(inputStream)
                    certificates.add(certificate as X509Certificate)
                }
            } else {
                val packageInfo = packageInfoProvider.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)

                packageInfo.signatures.forEach {
                    val bytes = it.toByteArray()
                    val inputStream = ByteArrayInputStream(bytes)
                    val certificateFactory = CertificateFactory.getInstance(CertificateTypes.X509.typeName())
                    val certificate = certificateFactory.generateCertificate(inputStream)
                    certificates.add(certificate as X509Certificate)
                }
            }

            return certificates
        }
    }
}
