package com.zalleren.android.business.productitem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.telnedor.litbcore.glide.loadImage
import com.zalleren.android.R
import com.zalleren.android.business.product.adapter.ProductFunction2Dispatcher
import com.zalleren.android.business.similar.FindSimilarActivity

/**
 * The one-column product card of the list's B variant: picture, name, prices and, for products
 * that offer it, a "similar items" link. A tap on the card goes to the list as "item"; the link
 * opens the similar items and goes to the list as "findSimilar".
 */
class SingleProductItemViewFeatureB @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ProductListItemView(context, attrs, defStyle) {

    private var position = 0
    private var click: ((pos: Int, target: String) -> Unit)? = null

    /** Told when a product is bound with its find-similar entry (product id, shown); the list may set its own. */
    @Suppress("UNCHECKED_CAST")
    var featureStateListener = ProductFunction2Dispatcher(8) as (String, Boolean) -> Any?

    override fun initViewLayout() {
        FrameLayout.inflate(context, R.layout.item_single_list_product, this)
    }

    override fun bindProduct(position: Int, item: ProductItemEntity, click: (pos: Int, target: String) -> Unit) {
        this.position = position
        this.click = click
        findViewById<ImageView>(R.id.img_thumb).loadImage(context, item.mainImageInfo?.imgUrl, R.drawable.placeholder_product_square)
        findViewById<TextView>(R.id.tv_name).text = item.title?.textInfo?.content
        setText(R.id.tv_price_sale, item.salePriceDesc)
        setText(R.id.tv_price_original, item.originalPriceDesc)
        setGone(R.id.tv_price_original, item.originalPrice == item.salePrice)
        showLabel(findViewById(R.id.img_left_top_tag), item.productTagInfo?.leftTopTag)
        findViewById<RatingBar>(R.id.item_rating).rating = handleRating(item.reviewRating ?: 0f)
        setText(R.id.tv_rating, (item.reviewRating ?: 0).toString())
        setGone(R.id.rating_bar_layout, (item.reviewRating ?: 0f) == 0f)
        setOnClickListener(ProductItemClickListener2(this, item, 0))
        val similar = findViewById<View>(R.id.tv_find_similar)
        similar.visibility = if (item.isShowFindSimilar) View.VISIBLE else View.GONE
        featureStateListener(item.productId.orEmpty(), item.isShowFindSimilar)
        similar.setOnClickListener(ProductItemClickListener2(this, item, 1))
    }

    companion object {
        /** The bind listener until the list sets one: nothing to tell. */
        @JvmStatic
        fun updateFeatureState(productId: String, shown: Boolean): Any = Unit

        @JvmStatic
        fun handleItemClick(view: SingleProductItemViewFeatureB, item: ProductItemEntity, v: View?) {
            view.click?.invoke(view.position, "item")
        }

        @JvmStatic
        fun handleSecondaryItemClick(view: SingleProductItemViewFeatureB, item: ProductItemEntity, v: View?) {
            FindSimilarActivity.start(view.context, item.productId, item.categoryId)
            view.click?.invoke(view.position, "findSimilar")
        }
    }
}
