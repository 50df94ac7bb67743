/*
 * Holds a layout header's title text, link, image and a disable flag.
 */
package com.zalleren.android.entity.home

import com.zalleren.android.business.productitem.TitleText
import java.io.Serializable

/**
 * isDisable defaults to false but accepts null.
 */
data class LayoutHeaderModule(
    var title: TitleText? = null,
    var link: String? = null,
    var img: String? = null,
    var isDisable: Boolean? = false
) : Serializable
