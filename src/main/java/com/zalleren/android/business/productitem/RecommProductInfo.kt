package com.zalleren.android.business.productitem

import java.io.Serializable

/** The "info" of a recommended-products reply ([ResultInfo]); no code reads its fields yet. */
class RecommProductInfo : Serializable
