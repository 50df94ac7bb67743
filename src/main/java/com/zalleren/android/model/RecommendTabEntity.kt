package com.zalleren.android.model

import java.io.Serializable

/** The recommendation tabs offered below the messages, each with its key and title. */
data class RecommendTabEntity(
    var tabs: List<Tab>? = null,
) : Serializable {
    data class Tab(
        var key: String? = null,
        var name: String? = null,
    ) : Serializable
}
