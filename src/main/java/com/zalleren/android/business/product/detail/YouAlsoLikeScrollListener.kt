/*
 * Subclasses SnapPagerScrollListener without adding behavior and passes the context, snap helper,
 * start position, loop flag and change listener straight to it.
 */
package com.zalleren.android.business.product.detail

import android.content.Context
import androidx.recyclerview.widget.PagerSnapHelper
import com.zalleren.android.util.SnapPagerScrollListener

class YouAlsoLikeScrollListener(
    context: Context?,
    helper: PagerSnapHelper?,
    initPosition: Int,
    isLoop: Boolean,
    listener: SnapPagerScrollListener.OnChangeListener?
) : SnapPagerScrollListener(context, helper, initPosition, isLoop, listener)
