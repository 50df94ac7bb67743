package com.zalleren.android.business.order.bean

import java.io.Serializable

/** Whether the package holding a product has reached the customer, and the server's note if not. */
data class PackageReceivedQueryResponse(
    var received: Boolean? = null,
    var text: String? = null
) : Serializable
