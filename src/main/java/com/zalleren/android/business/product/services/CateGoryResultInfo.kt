package com.zalleren.android.business.product.services

import java.io.Serializable

/** One level of a category's path (/categories/{id}/path): its name and its path. */
class CateGoryResultInfo(
    var name: String? = null,
    var path: String? = null
) : Serializable
