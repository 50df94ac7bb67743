/*
 * Shows a single pre-sale entry as a flat, white, rounded card. The constructor styles the card
 * and inflates the item layout into it, and loadData then fills that layout from the first sale in
 * a list. Each sale is a pair of a cover image URL and an inner pair. The inner pair's first value
 * becomes the price text, and the inner pair also goes to the click listener. invokeSaleItemClick
 * passes the inner pair's second value to the caller's callback.
 */
package com.zalleren.android.business.home.widget

import com.zalleren.android.ui.widget.ViewActionListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import com.telnedor.litbcore.utils.dip2px
import com.zalleren.android.R
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.databinding.ItemHomePreSaleBinding
import com.zalleren.android.ui.activity.BaseActivity

class HomePreSaleLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr), LifecycleObserver {

    private var containerView: ItemHomePreSaleBinding

    init {
        (context as? AppCompatActivity) ?: (context as? BaseActivity)
        cardElevation = 0f
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
        radius = context.dip2px(6).toFloat()
        val padding = context.dip2px(8)
        // Bottom padding reuses the corner radius, so with a 6dp radius the card gets 8dp padding
        // on three sides and 6dp at the bottom.
        setContentPadding(padding, padding, padding, radius.toInt())
        containerView = ItemHomePreSaleBinding.inflate(LayoutInflater.from(context), this, true)
    }


    private fun setSaleInfo(
        sale: Pair<String, Pair<String, String>>,
        itemClick: ((View, String) -> Unit)?
    ) {
        val (picUrl, tag) = sale
        containerView.ivCover.loadBitmap(
            picUrl, EImagePlaceholder.SMALL_LOGO_PH,
            ImageView.ScaleType.CENTER_CROP
        )
        // With a null callback no listener is set, so a listener attached by an earlier call stays
        // in place.
        itemClick?.let {
            setOnClickListener(ViewActionListener(it, tag, 24))
        }
        containerView.tvPreSalePrice?.text = tag.first
    }

    fun loadData(
        sales: List<Pair<String, Pair<String, String>>>,
        itemClick: ((View, String) -> Unit)?
    ) {
        // Only the first sale is shown, and an empty list leaves the card as it was.
        if (sales.isNotEmpty()) {
            setSaleInfo(sales[0], itemClick)
        }
    }

    companion object {
        /** The sale tapped: the callback gets the view and the sale's value (the pair's second). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun invokeSaleItemClick(itemClick: Function2<*, *, *>, tag: Pair<*, *>, view: View) {
            (itemClick as Function2<Any?, Any?, Any?>).invoke(view, tag.second)
        }
    }
}
