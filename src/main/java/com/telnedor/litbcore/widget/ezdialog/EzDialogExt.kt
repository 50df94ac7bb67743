package com.telnedor.litbcore.widget.ezdialog

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes

/** Config key of the adapter of a list dialog. */
const val CONFIG_LIST_ADAPTER = "ez_list_adapter"

/** The colour of theme attribute [attrRes] in the dialog's context, else [fallback]'s. */
@ColorInt
fun EzDialog.resolveColor(@AttrRes attrRes: Int? = null, fallback: (() -> Int)? = null): Int =
    EzDialogUtil.resolveColor(windowContext, attr = attrRes, fallback = fallback)

/** The adapter of a list dialog, when this is one. */
fun EzDialog.getListAdapter(): Any? = config<Any>(CONFIG_LIST_ADAPTER)

/** Adds a view (inflated from [viewRes], or [customView]) to the dialog's content. */
fun EzDialog.customView(@LayoutRes viewRes: Int? = null, customView: View? = null): EzDialog {
    EzDialogUtil.assertOneSet("customView", customView, viewRes)
    val view = customView ?: LayoutInflater.from(windowContext).inflate(viewRes!!, binding.containerView, false)
    return addContainerView(view)
}
