package com.zalleren.android.model

import java.io.Serializable

/** Extra information that comes with a cart response. */
data class ExtraInfo(
    var message: String? = null,
) : Serializable
