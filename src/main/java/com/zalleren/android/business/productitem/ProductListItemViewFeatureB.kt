package com.zalleren.android.business.productitem

import android.view.LayoutInflater
import com.telnedor.litbcore.widget.banner.BannerContextFactory0
import android.content.Context
import com.zalleren.android.business.product.widget.StaticCallRouter
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.telnedor.litbcore.glide.loadImage
import com.zalleren.android.R
import com.zalleren.android.business.product.adapter.ProductFunction2Dispatcher

/**
 * The grid product card of the list's B variant: picture, name, sale price over the crossed
 * original price, and a quick add-to-cart button. A tap on the card goes to the list as "item",
 * a tap on the button as "addCart".
 */
class ProductListItemViewFeatureB @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ProductListItemView(context, attrs, defStyle) {

    private var position = 0
    private var click: ((pos: Int, target: String) -> Unit)? = null

    /** Told when a product is bound with its quick add-to-cart button (product id, shown); the list may set its own. */
    @Suppress("UNCHECKED_CAST")
    var featureStateListener = ProductFunction2Dispatcher(6) as (String, Boolean) -> Any?

    override fun initViewLayout() {
        (BannerContextFactory0(context, 5).invoke() as LayoutInflater).inflate(R.layout.view_product_item_card, this, true)
    }

    override fun bindProduct(position: Int, item: ProductItemEntity, click: (pos: Int, target: String) -> Unit) {
        this.position = position
        this.click = click
        findViewById<ImageView>(R.id.ivProductItemImage).loadImage(context, item.mainImageInfo?.imgUrl)
        setText(R.id.tvProductItemName, item.title?.textInfo?.content)
        @Suppress("UNCHECKED_CAST")
        setText(R.id.tvProductItemPrice, (StaticCallRouter(6) as (String) -> CharSequence)(item.salePriceDesc.orEmpty()))
        val original = findViewById<TextView>(R.id.tvProductItemOriginalPrice)
        original.text = item.originalPriceDesc
        original.paintFlags = original.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        setGone(R.id.tvProductItemOriginalPrice, item.originalPrice == item.salePrice)
        setGone(R.id.ivProductItemFavorite, true)
        setOnClickListener(FeatureBProductClickListener(this, item, 0))
        val cart = findViewById<View>(R.id.ivProductItemCart)
        cart.visibility = View.VISIBLE
        featureStateListener(item.productId.orEmpty(), true)
        cart.setOnClickListener(FeatureBProductClickListener(this, item, 1))
    }

    companion object {
        /** The inflater of the card's layout. */
        @JvmStatic fun createItemHelper(context: Context): LayoutInflater = LayoutInflater.from(context)
        /** The bind listener until the list sets one: nothing to tell. */
        @JvmStatic
        fun updateFeatureState(productId: String, shown: Boolean): Any = Unit

        /** The sale price as the card shows it, without surrounding blanks. */
        @JvmStatic
        fun handleText(price: String): CharSequence = price.trim()

        @JvmStatic
        fun onItemClicked(itemView: ProductListItemViewFeatureB, item: ProductItemEntity, view: View?) {
            itemView.click?.invoke(itemView.position, "item")
        }

        @JvmStatic
        fun onItemActionClicked(itemView: ProductListItemViewFeatureB, item: ProductItemEntity, view: View?) {
            itemView.click?.invoke(itemView.position, "addCart")
        }
    }
}
