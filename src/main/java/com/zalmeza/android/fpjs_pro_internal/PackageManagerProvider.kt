/*
 * Returns the context's PackageManager on each call, throwing a NullPointerException if the
 * context gives none.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.content.pm.PackageManager

internal class PackageManagerProvider(val context: Context) : () -> PackageManager {
    override fun invoke(): PackageManager {
        return this.context.packageManager!!
    }
}
