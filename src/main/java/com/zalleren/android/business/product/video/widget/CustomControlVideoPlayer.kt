package com.zalleren.android.business.product.video.widget

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/** The product page's video player (banner, picture preview, video screen): the standard player with the page's own controls. */
open class CustomControlVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs)
