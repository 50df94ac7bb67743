package com.zalleren.android.business.productitem

import com.telnedor.litbcore.widget.banner.BannerContextFactory0
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telnedor.litbcore.glide.loadImage
import com.zalleren.android.R
import com.zalleren.android.business.product.adapter.ProductFunction2Dispatcher
import com.zalleren.android.business.pay.widget.ModelValueSupplier
import com.zalleren.android.business.pay.widget.PayClickDispatcher
import com.zalleren.android.business.pay.widget.PayValueHandler
import com.zalleren.android.ui.widget.SenseHorizonMoveLinearLayout

/**
 * A product card of the product grids with the product's colours under its picture: tapping a
 * colour shows that colour's picture and marks it chosen (the product then opens on that colour);
 * a tap elsewhere goes to the list's click callback with the card's position and "item".
 */
open class ProductListGridItemWithColor @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ProductListItemView(context, attrs, defStyle) {

    private var position = 0
    private var click: ((Int, String) -> Unit)? = null
    protected lateinit var colorStrip: SenseHorizonMoveLinearLayout

    /** Told when a colour is chosen on the card (its value id, chosen); the list may set its own. */
    var colorStateListener: (String, Boolean) -> Any? = colorStateDefault()

    @Suppress("UNCHECKED_CAST")
    protected open fun colorStateDefault(): (String, Boolean) -> Any? = ProductFunction2Dispatcher(5) as (String, Boolean) -> Any?

    override fun initViewLayout() {
        inflate(context, R.layout.view_product_item_card, this)
        colorStrip = BannerContextFactory0(context, 4).invoke() as SenseHorizonMoveLinearLayout
        // a sideways drag over the colours, or a tap beside them, shows the colours out of sight
        @Suppress("UNCHECKED_CAST")
        colorStrip.onHorizonMove = PayValueHandler(colorStrip, 9) as (Boolean) -> Any?
        colorStrip.setOnClickListener(PayClickDispatcher(colorStrip, 14))
        (content as LinearLayout).addView(colorStrip, 2)
    }

    override fun bindProduct(position: Int, item: ProductItemEntity, click: (pos: Int, target: String) -> Unit) {
        this.position = position
        this.click = click
        val chosen = item.skus?.firstOrNull { it.selected }
        findViewById<ImageView>(R.id.ivProductItemImage).loadImage(context, chosen?.showSkuValueBigImage ?: item.mainImageInfo?.imgUrl)
        setText(R.id.tvProductItemName, item.title?.textInfo?.content)
        setText(R.id.tvProductItemPrice, item.salePriceDesc ?: item.salePrice?.toString())
        val original = findViewById<TextView>(R.id.tvProductItemOriginalPrice)
        setGone(R.id.tvProductItemOriginalPrice, (item.originalPrice ?: 0.0) <= (item.salePrice ?: 0.0))
        original.text = item.originalPriceDesc ?: item.originalPrice?.toString()
        original.paintFlags = original.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        setGone(R.id.ivProductItemCart, true)
        setGone(R.id.ivProductItemFavorite, true)
        colorStrip.removeAllViews()
        val size = (24 * resources.displayMetrics.density).toInt()
        item.skus.orEmpty().filter { !it.skuValueImage.isNullOrEmpty() }.forEach { sku ->
            colorStrip.addView(ImageView(context).apply {
                tag = sku
                isSelected = sku.selected
                setPadding(2, 2, 2, 2)
                loadImage(context, sku.showSkuColorImage)
                setOnClickListener(colorClickListener(item))
            }, LinearLayout.LayoutParams(size, size))
        }
        setOnClickListener(itemClickListener(item))
    }

    protected open fun itemClickListener(item: ProductItemEntity): OnClickListener = ProductGridColorClickListener(this, item)

    protected open fun colorClickListener(item: ProductItemEntity): OnClickListener = ProductGridColorClickListener(item, this)

    companion object {
        /** A card's picture pager reports its page changes to the callback. */
        @JvmStatic
        fun registerPageChangeCallback(pager: androidx.viewpager2.widget.ViewPager2, callback: androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback) =
            pager.registerOnPageChangeCallback(callback)

        /** The row of the product's colours, side by side; a sideways drag over it moves it. */
        @JvmStatic fun createColorHelper(context: Context) = SenseHorizonMoveLinearLayout(context)

        /** How far the colour row can move to show its last colours. */
        @JvmStatic
        fun supplyValue(strip: SenseHorizonMoveLinearLayout): Int = strip.maxMove

        /** The colour row dragged left (true: to its last colours) or right (back to the first). */
        @JvmStatic
        fun onMoveLayoutToggled(strip: SenseHorizonMoveLinearLayout, left: Boolean): Any {
            strip.scrollTo(if (left) ModelValueSupplier(strip, 11).invoke() as Int else 0, 0)
            return Unit
        }

        /** A tap on the colour row beside its colours: it moves to the other end. */
        @JvmStatic
        fun onMoveLayoutClicked(strip: SenseHorizonMoveLinearLayout, view: View?) {
            onMoveLayoutToggled(strip, strip.scrollX == 0)
        }

        /** A tap on the card's colour list beside its colours: it counts as a tap on the card. */
        @JvmStatic
        fun onItemClick(list: androidx.recyclerview.widget.RecyclerView, layout: ProductListGridItemWithColor, view: View) {
            layout.click?.invoke(layout.position, "item")
        }

        @JvmStatic
        fun onItemClick(entity: ProductItemEntity, layout: ProductListGridItemWithColor, view: View) {
            layout.click?.invoke(layout.position, "item")
        }

        /** A colour tapped: it becomes the chosen one and the card shows its picture. */
        @JvmStatic
        fun onColorClick(entity: ProductItemEntity, layout: ProductListGridItemWithColor, view: View) {
            val sku = view.tag as? SkuColorInfo ?: return
            entity.skus?.forEach { it.selected = it === sku }
            for (i in 0 until layout.colorStrip.childCount) layout.colorStrip.getChildAt(i).let { it.isSelected = it.tag === sku }
            layout.findViewById<ImageView>(R.id.ivProductItemImage).loadImage(layout.context, sku.showSkuValueBigImage)
            layout.colorStateListener(sku.valueId.orEmpty(), true)
        }

        /** A colour of a colour list tapped: the strip's swatch of that colour is chosen as by its own tap. */
        @JvmStatic
        fun onColorItemClick(layout: ProductListGridItemWithColor, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val sku = adapter.getItemOrNull(position) as? SkuColorInfo ?: return
            for (i in 0 until layout.colorStrip.childCount) layout.colorStrip.getChildAt(i).takeIf { it.tag === sku }?.performClick()
        }
        /** The colour listener until the list sets one: the card itself already shows the choice. */
        @JvmStatic
        fun updateColorState(valueId: String, chosen: Boolean): Any = Unit
    }
}
