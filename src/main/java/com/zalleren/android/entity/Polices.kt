package com.zalleren.android.entity

import java.io.Serializable

/** A policy entry of the settings screen: its name and the page it opens. */
data class Polices(
    var entryName: String? = null,
    var entryLink: String? = null,
) : Serializable
