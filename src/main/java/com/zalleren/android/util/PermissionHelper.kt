/*
 * Requests runtime permissions through the Activity Result API on an activity or a fragment, and
 * reports back through onResult with an all-granted flag and the list of denied permissions. The
 * launcher is registered at construction, preferring the activity. init and initSafely register
 * one only when none exists yet. request skips permissions already held and answers true at once
 * when nothing is missing. Otherwise it shows the system dialog for the rest, and the dialog's
 * refusals become the denied list. Registration only works before the owner reaches STARTED.
 */
package com.zalleren.android.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

@Suppress("UNCHECKED_CAST")
class PermissionHelper(
    private val activity: ComponentActivity? = null,
    private val fragment: Fragment? = null,
    private val onResult: (allGranted: Boolean, deniedPermissions: List<String>) -> Unit
) {

    /**
     * The cast lets the elvis fall back to the fragment. With neither set, the launcher stays null
     * and request does nothing, not even calling onResult.
     */
    private var launcher: ActivityResultLauncher<Array<String>>? = (activity as ActivityResultCaller? ?: fragment)?.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this, 1) as ActivityResultCallback<Map<String, Boolean>>)


    fun init(){
        if (launcher != null) return
        val caller: ActivityResultCaller? = activity ?: fragment
        launcher = caller?.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this, 0) as ActivityResultCallback<Map<String, Boolean>>)
    }

    fun initSafely(){
        if (launcher != null) return

        // With neither owner set, returns without reporting anything.
        val owner: LifecycleOwner = activity ?: fragment ?: return
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // 页面已 onStart，无法再注册
            onResult(false, emptyList())
            return
        }
        init()

    }

    /**请求一个或多个权限*/
    fun request(vararg permissions: String) {
        initSafely()
        // requireContext throws if the fragment is not attached to a context.
        val context = activity ?: fragment?.requireContext() ?: return
        // Only missing permissions are asked for. If CAMERA is already held and
        // READ_EXTERNAL_STORAGE is not, the dialog covers storage alone, so the denied list can
        // only contain permissions that were shown.
        val notGranted = permissions.filterNot { permission ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
        if (notGranted.isEmpty()) {
            onResult(true, emptyList())
        } else {
            launcher?.launch(notGranted.toTypedArray())
        }
    }

    companion object {
        @JvmStatic
        fun onInitResult(helper: PermissionHelper, resultMap: Map<String, Boolean>) = onLauncherResult(helper, resultMap)

        @JvmStatic
        fun onLauncherResult(helper: PermissionHelper, resultMap: Map<String, Boolean>) {
            // {CAMERA=true, READ_EXTERNAL_STORAGE=false} gives denied [READ_EXTERNAL_STORAGE] and
            // allGranted false. An empty map gives allGranted true.
            val deniedPermissions = resultMap.filterValues { !it }.keys.toList()
            helper.onResult(deniedPermissions.isEmpty(), deniedPermissions)
        }

        /**判断权限是否已全部授予*/
        fun areGranted(context: Context, vararg permissions: String): Boolean {
            // With no permissions passed, all returns true.
            return permissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
        }
    }
}
