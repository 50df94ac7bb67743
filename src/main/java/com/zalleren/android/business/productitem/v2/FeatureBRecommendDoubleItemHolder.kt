/*
 * Lays out two product cards side by side in one white row of a RecyclerView. The holder builds
 * the horizontal LinearLayout and both NewProductItemLayout cards once, when it is constructed.
 * bind then fills each side through RecommendFeatureBCardBinder. It turns the binder's
 * two-argument product click into one that also carries the side's position, 0 for left and 1 for
 * right, and drops the view argument from fast-cart clicks.
 */
package com.zalleren.android.business.productitem.v2

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnedor.litbcore.utils.dp
import com.zalleren.android.R
import com.zalleren.android.business.productitem.ProductItemEntity

class FeatureBRecommendDoubleItemHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    LinearLayout(parent.context).apply {
        orientation = LinearLayout.HORIZONTAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        setPadding(12.dp, 9.dp, 12.dp, 0)
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
) {

    // The cast holds because itemView is the LinearLayout built in the constructor call above.
    private val container = itemView as LinearLayout
    private val leftItem = NewProductItemLayout(parent.context)
    private val rightItem = NewProductItemLayout(parent.context)

    init {
        container.addView(leftItem, createItemLayoutParams(true))
        container.addView(rightItem, createItemLayoutParams(false))
    }

    // Event arguments default to null, and the binder only sets non-null tags, so a bind without
    // events keeps whatever tags the card already has.
    fun bind(
        leftProduct: ProductItemEntity?,
        rightProduct: ProductItemEntity?,
        leftShowEvent: Any? = null,
        rightShowEvent: Any? = null,
        leftClickEvent: Any? = null,
        rightClickEvent: Any? = null,
        onProductClick: (View, String, Int) -> Unit,
        onFastCartClick: (String) -> Unit
    ) {
        bindItem(
            itemView = leftItem,
            product = leftProduct,
            showEvent = leftShowEvent,
            clickEvent = leftClickEvent,
            itemPosition = 0,
            onProductClick = onProductClick,
            onFastCartClick = onFastCartClick
        )
        bindItem(
            itemView = rightItem,
            product = rightProduct,
            showEvent = rightShowEvent,
            clickEvent = rightClickEvent,
            itemPosition = 1,
            onProductClick = onProductClick,
            onFastCartClick = onFastCartClick
        )
    }

    private fun bindItem(
        itemView: NewProductItemLayout,
        product: ProductItemEntity?,
        showEvent: Any?,
        clickEvent: Any?,
        itemPosition: Int,
        onProductClick: (View, String, Int) -> Unit,
        onFastCartClick: (String) -> Unit
    ) {
        // A null product leaves its half INVISIBLE rather than GONE, so it still takes its
        // weighted space and a lone left card stays half width instead of stretching.
        itemView.visibility = if (product == null) View.INVISIBLE else View.VISIBLE
        if (product == null) {
            // Returning here leaves the hidden card's earlier data and listeners in place.
            return
        }

        RecommendFeatureBCardBinder.bindProduct(
            itemView = itemView,
            item = product,
            showEvent = showEvent,
            clickEvent = clickEvent,
            onProductClick = { view, productId -> onProductClick(view, productId, itemPosition) },
            onFastCartClick = { productId, _ -> onFastCartClick(productId) }
        )
    }

    // Each card gets width 0 with weight 1, so the two split the row equally, and 4.5dp on the
    // inner side of each makes a 9dp gap between them.
    private fun createItemLayoutParams(isLeft: Boolean): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1f
        ).apply {
            if (isLeft) {
                marginEnd = 4.5.dp
            } else {
                marginStart = 4.5.dp
            }
        }
    }
}
