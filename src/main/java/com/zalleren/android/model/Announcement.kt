package com.zalleren.android.model

import java.io.Serializable

/** A notice shown at the top of the cart. */
data class Announcement(
    var content: String? = null,
    var link: String? = null,
) : Serializable
