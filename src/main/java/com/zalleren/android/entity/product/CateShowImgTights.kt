package com.zalleren.android.entity.product

import java.io.Serializable

/** The category image shape settings of the tights layout; the app passes it through unread. */
class CateShowImgTights : Serializable
