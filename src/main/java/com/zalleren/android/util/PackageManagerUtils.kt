/*
 * Switches a single app component between enabled and disabled through PackageManager.
 */
package com.zalleren.android.util

import android.content.ComponentName
import android.content.pm.PackageManager

class PackageManagerUtils {

    /**
     * DONT_KILL_APP keeps the app process running during the change. Passing false sets the
     * disabled state explicitly rather than restoring the manifest default.
     */
    fun updateAlias(packageManager: PackageManager,enable: Boolean,componentName: ComponentName){
        // 切换组件的启用状态
        packageManager.setComponentEnabledSetting(
            componentName,
            if (enable) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }


}
