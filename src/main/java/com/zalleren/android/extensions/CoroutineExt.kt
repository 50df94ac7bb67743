package com.zalleren.android.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.base.impl.IUiView
import kotlinx.coroutines.launch

/**
 * Runs a request in the screen's scope with its loading dialog shown, and hands the answer to
 * onResult once it arrives (the dialog is hidden either way; a failed request is only logged).
 */
fun <T, V> V.launchWithLoadingAndCollectCustom(request: suspend () -> T, onResult: (T) -> Unit) where V : LifecycleOwner, V : IUiView {
    lifecycleScope.launch {
        showLoadingDialog()
        val result = runCatching { request() }
        hideLoadingDialog()
        result.onSuccess(onResult).onFailure { LogUtils.printException(it) }
    }
}
