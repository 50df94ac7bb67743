/*
 * Mutable share request fields: text fields default to empty strings, uri to null, scene to 0 and
 * needShortLink to false.
 */
package com.zalleren.android.entity

import android.net.Uri

data class ShareParams(
    var title: String? = "",
    var description: String? = "",
    var url: String? = "",
    var uri: Uri? = null,
    var scene: Int = 0,
    var type: String? = "",
    var source: String? = "",
    var needShortLink: Boolean = false,
    var imgUrl: String? = ""
)
