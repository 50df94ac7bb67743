package com.zalleren.android.business.flash

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zalleren.android.business.address.v2.ForwardingFunction0
import com.zalleren.android.entity.flash.ProductFlashInfoEntity
import com.zalleren.android.ui.widget.xlistview.LightningCountingView

/**
 * A product's flash-sale label: the flash price and the time left. A tap opens that flash sale;
 * when the time is up the label hides and runs onEnd (the page shows the regular price again).
 */
class ProductDetailFlashLabelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val price = TextView(context)
    private val counting = LightningCountingView(context)

    init {
        orientation = HORIZONTAL
        addView(price)
        addView(counting)
    }

    fun setFlashInfo(info: ProductFlashInfoEntity?, onEnd: (() -> Unit)?) {
        counting.setProductFlashInfo(info)
        if (info == null) {
            visibility = GONE
            setOnClickListener(null)
            return
        }
        visibility = VISIBLE
        price.text = info.activityPrice.orEmpty()
        setOnClickListener { onFlashInfoClick(this, info, it) }
        counting.setCountingSeconds(info.endToTime, callback = { running ->
            if (!running) {
                visibility = GONE
                onEnd?.let { ForwardingFunction0(it, 5).invoke() }
            }
        })
    }

    companion object {
        /** Opens the flash sale the product is in, on that product. */
        @JvmStatic
        fun onFlashInfoClick(layout: ProductDetailFlashLabelLayout, info: ProductFlashInfoEntity, view: View) {
            jumpToFlashHome(view.context, info.activityId?.toString(), productsIdList = info.productId?.toString())
        }

        @JvmStatic
        fun invokeCallback(callback: Function0<*>?): Any {
            callback?.invoke()
            return Unit
        }
    }
}
