package com.zalmeza.android.fpjs_pro_internal

import android.content.pm.PackageInfo

/** Reads the package's info from the provider's package manager; throws if it is not installed. */
internal class PackageInstallLookup(
    private val provider: PackageInfoProvider,
    private val packageName: String
) : () -> PackageInfo? {
    override fun invoke(): PackageInfo? = provider.packageManager.getPackageInfo(packageName, 0)
}
