package com.zalleren.android.model

import java.io.Serializable

/** A PayPal recurring subscription plan offered at checkout. */
data class Plans(
    var planId: String? = null,
    var name: String? = null,
) : Serializable
