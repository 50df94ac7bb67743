package com.zalleren.android.entity.product

import java.io.Serializable

/** The category image shape settings of the gallery layout; the app passes it through unread. */
class CateShowImgGallery : Serializable
