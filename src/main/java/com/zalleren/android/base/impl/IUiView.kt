package com.zalleren.android.base.impl

/** A screen part that can show and hide a loading state. */
interface IUiView {
    fun showLoadingDialog()

    fun hideLoadingDialog()
}
