package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.Callable

/** A task TaskRunner submits to the SDK's background executor. */
interface TaskCallable : Callable<Any?>
