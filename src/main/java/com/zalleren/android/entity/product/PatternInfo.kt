package com.zalleren.android.entity.product

import java.io.Serializable

/** Part of the product payload; Gson fills it, and the app passes it through unread. */
class PatternInfo : Serializable
