package com.zalleren.android.api

import com.google.gson.annotations.SerializedName

/**
 * The common reply shape, read with Gson: {"code":0,"result":"success","info":{...},
 * "error_msg":"...","featureInfos":[...]}.
 */
open class BaseResultEntity<T> {
    var result: String? = null
    var code: Int? = null

    @SerializedName(value = "error_msg", alternate = ["errorMsg"])
    var errorMsg: String? = null
    var info: T? = null

    /** A/B feature groups the server assigned while answering. */
    var featureInfos: List<Any?>? = null

    val isSucceed: Boolean
        get() = "success" == result

    val isSuccess: Boolean
        get() = isSucceed

    val isResultBody: T?
        get() = info

    val isMessage: String?
        get() = errorMsg

    override fun toString(): String = "BaseResultEntity(result=$result, code=$code, errorMsg=$errorMsg, info=$info)"
}
