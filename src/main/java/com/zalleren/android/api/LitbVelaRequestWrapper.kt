package com.zalleren.android.api

import androidx.lifecycle.LifecycleOwner

/**
 * A JSON-RPC request built by LitbVelaService: path is the method name ("vela.item.get"), the
 * parameters its params. Replies reach callbacks in the REST shape (see HttpManager).
 */
open class LitbVelaRequestWrapper(lifecycle: LifecycleOwner? = null) : LitbRequestWrapper(lifecycle) {
    override fun isJsonRpc(): Boolean = true

    override fun path(path: String): LitbVelaRequestWrapper = apply { super.path(path) }

    override fun parameters(params: List<Pair<String, Any?>>): LitbVelaRequestWrapper =
        apply { super.parameters(params) }

    override fun optionParameters(params: List<Pair<String, Any?>>): LitbVelaRequestWrapper =
        apply { super.optionParameters(params) }

    override fun parametersBody(body: Any?): LitbVelaRequestWrapper = apply { super.parametersBody(body) }
}
