/*
 * Turns each package into a ScanPayload that holds its name, the result of
 * CertificateChainCollector and its install info, keeping the input order.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fingerprint.info_providers.PackageInfo

class PackageInfoCollector(
    private val packages: List<PackageInfo>,
    private val infoSource: DeviceIdCollector
) : () -> List<ScanPayload> {
    override fun invoke(): List<ScanPayload> {
        val listPayloads = packages.map { packageInfo ->
            createPayload(packageInfo, infoSource)
        }
        return listPayloads
    }

    private fun createPayload(
        packageInfo: PackageInfo,
        infoSource: DeviceIdCollector
    ): ScanPayload {
        // Each package's lookup is capped at 1000 ms, and packages are handled one after another,
        // so the total time grows with the package count.
        val certificates: Outcome = TimeLimiter.runWithTimeout(
            timeout = 1000L,
            block = CertificateChainCollector(
                infoSource.packageInfoProvider as PackageInfoProvider, packageInfo.packageName
            )
        )
        // A timeout or an error falls back to two empty lists; the cast below assumes that a
        // successful lookup value is SensorLists.
        val unwrapped = ResultUnwrapper.unwrapOr(certificates, SensorLists(emptyList(), emptyList()))
        val installInfo = (infoSource.packageInfoProvider as PackageInfoProvider)
            .getPackageInstallInfo(packageInfo.packageName)
        return ScanPayload(
            href = packageInfo.packageName,
            sensorLists = unwrapped as SensorLists,
            context = installInfo
        )
    }
}
