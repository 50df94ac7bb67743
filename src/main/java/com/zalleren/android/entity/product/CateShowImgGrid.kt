package com.zalleren.android.entity.product

import java.io.Serializable

/** The category image shape settings of the grid layout; the app passes it through unread. */
class CateShowImgGrid : Serializable
