package com.zalleren.android.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.base.impl.IUiView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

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

/**
 * One call of a [debounce]d action: runs [action] with [param] in [scope] unless a run is still
 * inside its [delayMillis] window ([debounceJob] holds that run).
 */
fun debounceLaunch(debounceJob: Ref.ObjectRef<*>, scope: CoroutineScope, action: Function1<*, *>, delayMillis: Long, param: Any?): Any {
    @Suppress("UNCHECKED_CAST")
    val job = debounceJob as Ref.ObjectRef<Job?>
    if (job.element == null) {
        job.element = scope.launch {
            @Suppress("UNCHECKED_CAST")
            (action as (Any?) -> Any?).invoke(param)
            delay(delayMillis)
            job.element = null
        }
    }
    return Unit
}
