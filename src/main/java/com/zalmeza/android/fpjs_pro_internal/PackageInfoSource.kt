package com.zalmeza.android.fpjs_pro_internal

/** Where a package's install info comes from. */
interface PackageInfoSource {
    /** The package's install info, or null if it cannot be read. */
    fun getPackageInstallInfo(packageName: String): SignalDefinition?
}
