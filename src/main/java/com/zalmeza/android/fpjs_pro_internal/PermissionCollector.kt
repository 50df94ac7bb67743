package com.zalmeza.android.fpjs_pro_internal

internal class PermissionCollector(
    private val permissionChecker: ContextInfo,
) : () -> List<Any> {
    override fun invoke(): List<Any> =
        buildList {
            if (permissionChecker.hasPermission("android.permission.ACCESS_FINE_LOCATION")) add(FineLocationPermission)
            if (permissionChecker.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) add(CoarseLocationPermission)
        }
}
