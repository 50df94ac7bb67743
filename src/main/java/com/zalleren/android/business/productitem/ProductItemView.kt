package com.zalleren.android.business.productitem

import com.zalleren.android.entity.product.ProductRecommendEntity
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.telnedor.litbcore.glide.loadImage
import com.zalleren.android.R
import com.zalleren.android.model.ProductInfo
import com.zalleren.android.model.CateShapImg
import com.zalleren.android.request.favorite.FavoriteAddRequest
import com.zalleren.android.request.favorite.FavoriteRemoveRequest
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.LocalFavorites
import com.zalleren.android.extensions.textSymbolLeftPrice
import com.zalleren.android.extensions.textSymbolPrice
import com.zalleren.android.business.pay.widget.PayClickDispatcher

/**
 * A product card of the grids (home recommendations, viewed and recommended in the account): the
 * picture, the name, the price with the crossed original price, a favourite mark and, where asked,
 * a quick add-to-cart button.
 */
open class ProductItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var item: ProductItemEntity? = null
    private var favCheckedCallback: ((Boolean, String, ProductInfo) -> Unit)? = null

    init {
        inflate(context, R.layout.view_product_item_card, this)
    }

    /** Shows [item]; the picture is [aspectRatio] (width / height) of the card's width. */
    @JvmOverloads
    fun bindProduct(
        item: ProductItemEntity,
        aspectRatio: Float = 1f,
        favCheckedCallback: ((Boolean, String, ProductInfo) -> Unit)? = null,
    ) {
        this.item = item
        this.favCheckedCallback = favCheckedCallback
        val image = ProductItemViewSupplier(this, 0).invoke() as ImageView
        image.post {
            val params = image.layoutParams
            params.height = (image.width / aspectRatio.coerceAtLeast(0.1f)).toInt()
            image.layoutParams = params
        }
        image.loadImage(context, item.mainImageInfo?.imgUrl)
        findViewById<TextView>(R.id.tvProductItemName).text = item.title?.textInfo?.content
        findViewById<TextView>(R.id.tvProductItemPrice).text = item.salePriceDesc ?: item.salePrice?.toString()
        val original = findViewById<TextView>(R.id.tvProductItemOriginalPrice)
        val crossed = (item.originalPrice ?: 0.0) > (item.salePrice ?: 0.0)
        original.visibility = if (crossed) View.VISIBLE else View.GONE
        original.text = item.originalPriceDesc ?: item.originalPrice?.toString()
        original.paintFlags = original.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        val fav = findViewById<ImageView>(R.id.ivProductItemFavorite)
        fav.isSelected = item.isFavorite == true || item.favourite == true
        fav.setOnClickListener(PayClickDispatcher(this, 13))
        createExtraContent(this).visibility = View.GONE
    }

    /** As [bindProduct], with the quick add-to-cart button, which hands over the product id; the favourite mark is saved as the lists save it. */
    fun bindProductWithQuickCart(item: ProductItemEntity, addCart: (String, View) -> Unit) =
        bindProductWithQuickCart(item, Companion::saveFavorite, addCart)

    /** As above, the favourite mark going to the page's [favCheckedCallback]. */
    fun bindProductWithQuickCart(item: ProductItemEntity, favCheckedCallback: (Boolean, String, ProductInfo) -> Unit, addCart: (String, View) -> Unit) {
        bindProduct(item, favCheckedCallback = favCheckedCallback)
        val cart = createExtraContent(this)
        cart.visibility = View.VISIBLE
        cart.setOnClickListener(ProductItemClickListener(addCart, item, this, 1))
    }

    /**
     * Shows a recommended product [item] (the recommendation format); a tap on the card and on its
     * quick add-to-cart button hands [callback] the product id and the tapped view.
     */
    fun bindRecommendProduct(item: ProductRecommendEntity.RecommendItem, callback: (String, View) -> Unit) {
        this.item = null
        val image = ProductItemViewSupplier(this, 0).invoke() as ImageView
        image.loadImage(context, item.mainImgUrl)
        findViewById<TextView>(R.id.tvProductItemName).text = item.itemName
        findViewById<TextView>(R.id.tvProductItemPrice).text = (item.salePrice ?: 0.0).textSymbolLeftPrice(item.currency)
        val original = findViewById<TextView>(R.id.tvProductItemOriginalPrice)
        original.visibility = if ((item.originalPrice ?: 0.0) > (item.salePrice ?: 0.0)) View.VISIBLE else View.GONE
        original.text = (item.originalPrice ?: 0.0).textSymbolPrice(item.currency)
        original.paintFlags = original.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        findViewById<ImageView>(R.id.ivProductItemFavorite).isSelected = item.isFavorite == true
        setOnClickListener(ProductRecommendClickListener(callback, item, this, 0))
        val cart = createExtraContent(this)
        cart.visibility = View.VISIBLE
        cart.setOnClickListener(ProductRecommendClickListener(callback, item, this, 1))
    }

    companion object {
        /** The favourite mark tapped: it flips, and the page's callback hears it with the product. */
        @JvmStatic
        fun onViewClicked(view: ProductItemView, clicked: View) {
            val item = view.item ?: return
            val checked = !clicked.isSelected
            clicked.isSelected = checked
            item.isFavorite = checked
            if (!checked) item.favourite = false
            val info = item.originProduct ?: productInfoOf(item)
            view.favCheckedCallback?.invoke(checked, item.productId.orEmpty(), info)
        }

        /** A card's product as the favourites keep it: its id, name, price and picture, marked favourited. */
        @JvmStatic
        fun productInfoOf(item: ProductItemEntity): ProductInfo = ProductInfo().also {
            it.item_id = item.productId
            it.item_name = item.title?.textInfo?.content
            it.is_show_name = true
            it.is_favorited = true
            it.sale_price = item.salePrice ?: 0.0
            it.cateShapeImgs["grid"] = CateShapImg(item.mainImageInfo?.imgUrl, item.mainImageInfo?.imgUrl)
        }

        /** A favourite mark changed: signed in, the server keeps it; a guest's stays on the phone with the product. */
        @JvmStatic
        fun saveFavorite(checked: Boolean, pid: String, info: ProductInfo) {
            val favorites = LocalFavorites.getInstance()
            if (AppUtil.isLogin()) {
                if (checked) { FavoriteAddRequest().addItem(pid); favorites.tmpAdd(pid) }
                else { FavoriteRemoveRequest().removeItem(pid); favorites.tmpRemove(pid) }
            } else if (checked) favorites.add(pid, info) else favorites.remove(pid)
        }

        /** The card's picture. */
        @JvmStatic
        fun createContent(view: ProductItemView): ImageView = view.findViewById(R.id.ivProductItemImage)

        /** The card's quick add-to-cart button. */
        @JvmStatic
        fun createExtraContent(view: ProductItemView): View = view.findViewById(R.id.ivProductItemCart)

        /** A tap on a recommended product's card: [callback] gets its id and the tapped view. */
        @JvmStatic
        fun onRecommendItemClick(callback: Function2<String, View, Unit>, item: ProductRecommendEntity.RecommendItem, itemView: ProductItemView, view: View) =
            callback(item.itemId?.toString().orEmpty(), view)

        /** A tap on a recommended product's quick add-to-cart button: [callback] gets its id and the button. */
        @JvmStatic
        fun onRecommendActionClick(callback: Function2<String, View, Unit>, item: ProductRecommendEntity.RecommendItem, itemView: ProductItemView, view: View) =
            callback(item.itemId?.toString().orEmpty(), view)

        /** A tap on the card: [callback] gets the product id and the tapped view. */
        @JvmStatic
        fun onProductItemClick(callback: (String, View) -> Unit, entity: ProductItemEntity, itemView: ProductItemView, view: View) =
            callback(entity.productId.orEmpty(), view)

        /** A tap on the card's quick add-to-cart button: [callback] gets the product id and the button. */
        @JvmStatic
        fun onProductActionClick(callback: (String, View) -> Unit, entity: ProductItemEntity, itemView: ProductItemView, view: View) =
            callback(entity.productId.orEmpty(), view)
    }
}
