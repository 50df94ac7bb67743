/*
 * Starts JSON-RPC requests and runs them through LitbService.execute, so their replies are parsed
 * into the same LitbResponse as REST calls.
 */
package com.zalleren.android.api

import androidx.lifecycle.LifecycleOwner
import java.lang.reflect.Type

/**
 * Builds JSON-RPC requests: LitbVelaService.with().path("vela.item.get").parameters(...).
 */
object LitbVelaService {
    @JvmStatic
    @JvmOverloads
    fun with(lifecycle: LifecycleOwner? = null): LitbVelaRequestWrapper = LitbVelaRequestWrapper(lifecycle)

    /**
     * Delegates unchanged and blocks, so call it off the main thread.
     */
    @JvmStatic
    fun <T> execute(method: LitbServiceMethod, wrapper: LitbRequestWrapper, type: Type): LitbResponse<T> =
        LitbService.execute(method, wrapper, type)
}
