package com.zalleren.android.business.similar

import android.view.View
import com.zalleren.android.business.product.widget.StaticCallRouter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.business.productitem.ProductItemEntity
import com.zalleren.android.business.productitem.ProductItemView

/**
 * The similar products as product cards: a tap on a card goes to [onOpen] with its product id, the
 * card's cart button to [onAddCart]. [pageName] and [sourceProductId] (the product they are
 * similar to) travel with each event.
 */
class FindSimilarAdapter(private val pageName: String, var sourceProductId: String = "") :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val products = ArrayList<ProductItemEntity>()
    var onOpen: ((String) -> Unit)? = null
    /** A card's favourite mark tapped: its product id, position and whether it was a favourite before. */
    var onFavorite: ((String, Int, Boolean?) -> Unit)? = null
    @Suppress("UNCHECKED_CAST")
    var onAddCart: ((String) -> Unit)? = StaticCallRouter(14) as (String) -> Unit

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ProductItemView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }) {}

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = products[position]
        val card = holder.itemView as ProductItemView
        card.bindProductWithQuickCart(item, { checked, pid, _ -> onFavorite?.invoke(pid, holder.bindingAdapterPosition, !checked) },
            FindSimilarAdapterFunction2(this, pageName, sourceProductId) as (String, View) -> Unit)
        val open = FindSimilarAdapterFunction2(pageName, this, sourceProductId)
        card.setOnClickListener { open.invoke(it, item.productId.orEmpty()) }
    }

    companion object {
        /** The cart button's handler until one is set: nothing. */
        @JvmStatic
        fun handleText(productId: String?): Any = Unit

        /** A similar product's card tapped: [onOpen] hears its product id. */
        @JvmStatic
        fun onProductClick(adapter: FindSimilarAdapter, entity: ProductItemEntity, view: View): Unit? =
            adapter.onOpen?.invoke(entity.productId.orEmpty())

        /** A card tapped (kind 0: the view, then the product id). */
        @JvmStatic
        fun handleItemEvent0(adapter: FindSimilarAdapter, pageName: String?, sourceProductId: String?, productId: String, view: View): Unit? =
            adapter.onOpen?.invoke(productId)

        /** A card's cart button tapped (kind 1: the product id, then the view). */
        @JvmStatic
        fun handleItemEvent1(adapter: FindSimilarAdapter, pageName: String?, sourceProductId: String?, productId: String, view: View): Unit? =
            adapter.onAddCart?.invoke(productId)
    }
}
