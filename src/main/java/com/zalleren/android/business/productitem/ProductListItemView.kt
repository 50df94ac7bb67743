package com.zalleren.android.business.productitem

import com.zalleren.android.business.product.detail.modules.banner.StaticFactoryInvoker
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.telnedor.litbcore.glide.loadImage

/**
 * A product card of the product lists. A card inflates its own layout ([initViewLayout]) and
 * binds one product at a list position ([bindProduct]); taps go to the list's click callback with
 * the position and what was tapped.
 */
abstract class ProductListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /** The card's own layout (createContent), read once [initViewLayout] inflated it. */
    @Suppress("UNCHECKED_CAST")
    protected val content by lazy(ProductListItemViewSupplier(this, 0) as () -> View?)

    init {
        initViewLayout()
    }

    abstract fun initViewLayout()

    abstract fun bindProduct(position: Int, item: ProductItemEntity, click: (pos: Int, target: String) -> Unit)

    protected fun setText(id: Int, text: CharSequence?) {
        findViewById<TextView>(id)?.text = text
    }

    protected fun setGone(id: Int, gone: Boolean) {
        findViewById<View>(id)?.visibility = if (gone) View.GONE else View.VISIBLE
    }

    protected fun setInVisible(id: Int, invisible: Boolean) {
        findViewById<View>(id)?.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    /** The score as the rating bar shows it, to the nearest half star within 0..5: 4.3 gives 4.5. */
    protected fun handleRating(rating: Float): Float = (Math.round(rating * 2) / 2f).coerceIn(0f, 5f)

    companion object {
        /** Corner labels are shown whole (fitted), never cropped. */
        private val labelOptions by lazy { StaticFactoryInvoker(9).invoke() as RequestOptions }

        /** How a card loads its corner label pictures. */
        @JvmStatic
        fun createImageOptions(): RequestOptions = RequestOptions().fitCenter()

        /** The card's own layout, the first child [ProductListItemView.initViewLayout] inflated. */
        @JvmStatic
        fun createContent(view: ProductListItemView): View? = view.getChildAt(0)

        /** A layer a card adds over its layout (a label, a mask), when it has one. */
        @JvmStatic
        fun createExtraContent(view: ProductListItemView): View? = view.getChildAt(1)
    }

    /** Shows [tag]'s picture in its corner, or hides the corner when the product has no such tag. */
    protected fun showLabel(view: ImageView?, tag: ProductTag?) {
        view ?: return
        val url = tag?.imgUrl
        view.visibility = if (url.isNullOrBlank()) View.GONE else View.VISIBLE
        if (!url.isNullOrBlank()) Glide.with(context).load(url).apply(labelOptions).into(view)
    }
}
