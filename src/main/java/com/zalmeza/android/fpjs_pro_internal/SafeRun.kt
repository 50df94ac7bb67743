package com.zalmeza.android.fpjs_pro_internal

/** Runs block, catching whatever it throws into the Result. */
internal fun <T> runSafely(block: () -> T): Result<T> = runCatching { block() }
