/*
 * Holds two checks on a package's mock location access: whether it asks for the permission and
 * whether the app-op is allowed for its uid. Each check falls back to false when it throws.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.AppOpsManager
import android.content.pm.PackageInfo

internal object MockLocationPermission {

    fun isRequested(packageInfo: PackageInfo): Boolean {
        return runCatching {
            // A null permissions array counts as empty and gives false; the array is only filled
            // when the PackageInfo was fetched with GET_PERMISSIONS.
            packageInfo.requestedPermissions?.filterNotNull().orEmpty()
                .any { requestedPermission -> requestedPermission == MOCK_LOCATION_PERMISSION }
        }.toOutcome().valueOr(false)
    }

    fun isAllowed(packageInfo: PackageInfo, appOpsManager: AppOpsManager): Boolean {
        return runCatching {
            // checkOpNoThrow returns a mode instead of throwing, and only MODE_ALLOWED counts, so
            // any other mode gives false.
            appOpsManager.checkOpNoThrow(
                MOCK_LOCATION_OPERATION,
                packageInfo.applicationInfo.uid,
                packageInfo.packageName
            ) == AppOpsManager.MODE_ALLOWED
        }.toOutcome().valueOr(false)
    }

    private const val MOCK_LOCATION_PERMISSION = "android.permission.ACCESS_MOCK_LOCATION"
    private const val MOCK_LOCATION_OPERATION = "android:mock_location"
}
