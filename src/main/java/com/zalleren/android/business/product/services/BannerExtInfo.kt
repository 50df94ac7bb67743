package com.zalleren.android.business.product.services

/** The product banner moved: the picture at [position] shows, in its full-screen detail style or not. */
data class BannerExtInfo(val position: Int, val isDetailStyle: Boolean = false)
