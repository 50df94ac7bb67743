package com.zalleren.android.model

import java.io.Serializable

/** Which recommendation scene to ask tabs or products for. */
data class RecommendParams(var scene: Int = 0) : Serializable
