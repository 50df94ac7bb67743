/*
 * Shows a DialogFragment through a transaction committed with commitAllowingStateLoss, so it can
 * be added after state is saved. Before adding it, the fragment's private dismissed and shown
 * flags are set by reflection.
 */
package com.zalleren.android.common.widget.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.lang.reflect.Field

@SuppressLint("SoonBlockedPrivateApi")
fun DialogFragment.showAllowingStateLoss(manager: FragmentManager, tag: String?) {
    try {
        var field: Field = DialogFragment::class.java.getDeclaredField("mDismissed")
        field.isAccessible = true
        field.set(this, false)
        field = DialogFragment::class.java.getDeclaredField("mShownByMe")
        field.isAccessible = true
        field.set(this, true)
        // The flags are already set at this point, so a destroyed manager returns with them
        // changed and the dialog is not added.
        if (manager.isDestroyed) return
        val ft = manager.beginTransaction()
        ft.setReorderingAllowed(true)
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    } catch (e: Exception) {
        // Any reflection or transaction failure is printed and swallowed, and the dialog is not
        // shown.
        e.printStackTrace()
    }
}
