/*
 * Binds one ProductItemEntity into a single-product list row that is inflated from
 * item_single_list_product. bindProduct looks up the child views on every call, then fills them in
 * order: thumbnail by image shape, corner tags, optional flash-sale countdown and title, prices,
 * rating and a sold-count label. Values that one item may change, such as title line count and
 * countdown visibility, are reset at the start of each bind so an earlier item's state does not
 * carry over. Display helpers such as setText, setGone, setInVisible, showLabel and handleRating
 * come from ProductListItemView.
 */
package com.zalleren.android.business.productitem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import com.telnedor.litbcore.glide.loadResizeXYImage
import com.telnedor.litbcore.glide.loadRoundCornerImage
import com.telnedor.litbcore.utils.dip2px
import com.telnedor.litbcore.utils.getDp
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.util.VerticalImageSpan
import com.zalleren.android.ui.widget.xlistview.LightningCountingView

class SingleProductItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ProductListItemView(context, attrs, defStyle) {

    override fun initViewLayout() {
        FrameLayout.inflate(context, R.layout.item_single_list_product, this)
    }

    override fun bindProduct(
        position: Int,
        item: ProductItemEntity,
        click: (pos: Int, target: String) -> Unit
    ) {
        val tvListProductTitle = findViewById<TextView>(R.id.tv_name)
        val ivThumbnail = findViewById<AppCompatImageView>(R.id.img_thumb)
        val ivListLeftTopIcon = findViewById<AppCompatImageView>(R.id.img_left_top_tag)
        val ivRightTop = findViewById<AppCompatImageView>(R.id.img_right_top_tag)
        val ivListLeftBottomIcon = findViewById<AppCompatImageView>(R.id.img_left_bottom_tag)
        val ivListRightBottomIcon = findViewById<AppCompatImageView>(R.id.img_right_bottom_tag)
        val mTvCountDown = findViewById<LightningCountingView>(R.id.tvCountDown)
        val ratingBar: RatingBar = findViewById<AppCompatRatingBar>(R.id.item_rating)

        // Reset to two lines on every bind, because the RECTANGLE branch below raises it to 4.
        tvListProductTitle.maxLines = 2

        // A null shape is treated as "SQUARE". Any value other than SQUARE or RECTANGLE falls
        // through to a round-corner load. If mainImageInfo is null, no image call is made.
        item.mainImageInfo?.let { mainImageInfo ->
            when (mainImageInfo.typeShapeEnum ?: "SQUARE") {
                "SQUARE" -> {
                    ivThumbnail.loadResizeXYImage(context, mainImageInfo.imgUrl ?: "", getDp(120), getDp(120),
                            R.drawable.placeholder_product_square)
                }
                "RECTANGLE" -> {
                    tvListProductTitle.maxLines = 4
                    val widthPx = dip2px(getDp(120))
                    // The height is the width divided by 0.747, truncated. For example, a 300 px
                    // width gives 300 / 0.747 = 401.6, so the height is 401 px.
                    val size = (widthPx.toDouble() / 0.747).toInt()
                    ivThumbnail.loadResizeXYImage(context, mainImageInfo.imgUrl ?: "", widthPx, size,
                            R.drawable.placeholder_product_rectangle)
                }
                else -> {
                    ivThumbnail.loadRoundCornerImage(context, mainImageInfo.imgUrl ?: "", getDp(6))
                }
            }
        }
        showLabel(ivListLeftTopIcon, item.productTagInfo?.leftTopTag)
        showLabel(ivListLeftBottomIcon, item.productTagInfo?.leftBottomTag)
        showLabel(ivRightTop, item.productTagInfo?.rightTopTag)
        showLabel(ivListRightBottomIcon, item.productTagInfo?.rightBottomTag)

        // Hidden by default, and shown only when the title has a valid time window.
        mTvCountDown.visibility = View.GONE
        item.title?.let { title ->
            try {
                val endToTime = title.endToTime ?: 0L
                val startTime = title.startTime
                // A null endToTime becomes 0, so the countdown is skipped unless startTime is
                // below zero.
                if (endToTime > startTime) {
                    mTvCountDown.visibility = android.view.View.VISIBLE
                    // The callback's false result hides the countdown and replaces the flash-sale
                    // title with plain text.
                    mTvCountDown.setCountingSeconds(startTime.toString(), endToTime.toString(), "Ends in") {
                        if (!it) {
                            mTvCountDown.visibility = android.view.View.GONE
                            tvListProductTitle.text = title.textInfo?.content ?: ""
                        }
                    }
                    // Shows the title with a flash-sale icon while the countdown runs. An
                    // exception anywhere in this block is only logged, which can leave the
                    // previous title text in place.
                    tvListProductTitle.text = VerticalImageSpan.getText(context, title.textInfo?.content ?: "",
                            R.drawable.icon_flash_sale_tag)
                } else {
                    tvListProductTitle.text = title.textInfo?.content ?: ""
                }
            } catch (e: Exception) {
                LogUtils.printException(e)
            }

        }

        setText(R.id.tv_price_sale, item.salePriceDesc)
        setText(R.id.tv_price_original, item.originalPriceDesc)
        // The original price is hidden when it equals the sale price.
        setGone(R.id.tv_price_original, item.originalPrice == item.salePrice)
        //评星分
        ratingBar.rating = handleRating(item.reviewRating ?: 0f)
        // A null rating prints as "0" through the Int fallback, while a present Float prints in
        // float form, for example "4.5".
        setText(R.id.tv_rating, (item.reviewRating ?: 0).toString())
        // The whole rating row is hidden when the rating is null or zero.
        setGone(R.id.rating_bar_layout, (item.reviewRating ?: 0f) == 0f)

        //累计销量
        val count = item.fakeSalesCount ?: 0
        // Counts of 10000 or more are shown in thousands, truncated. For example, 12345 gives
        // 12.345 and then "12k+", while 9999 stays "9999".
        val buyAmountStr = if (count >= 10000) {
            val average = count.toFloat() / 1000
            "${average.toInt()}k+"
        } else {
            count.toString()
        }
        val groupBuyText = context.getString(R.string.group_buy_sold_amount)
        val text = String.format(groupBuyText, buyAmountStr)
        setText(R.id.tv_total_buy_count, text)
        // Passes a zero count to setInVisible. The label text is still set before this call.
        setInVisible(R.id.tv_total_buy_count, count == 0)
    }
}
