/*
 * Shows the more-SKUs indicator while the last color SKU is not fully visible, and checks again on
 * every scroll. It reads the layout manager of the view passed at construction, not the
 * recyclerView argument, and does nothing for layout managers other than LinearLayoutManager.
 */
package com.zalleren.android.business.product.widget

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.business.product.beans.ProductViewInfo
import com.zalleren.android.databinding.ViewProductCardBinding

class ProductCardScrollListener(
    private val view: RecyclerView,
    private val binding: ViewProductCardBinding,
    private val info: ProductViewInfo
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lm = view.layoutManager
        if (lm is LinearLayoutManager) {
            binding.ivSkuMore.visibility =
                if (lm.findLastCompletelyVisibleItemPosition()
                    == info.colorSkuList.lastIndex
                ) View.INVISIBLE
                else View.VISIBLE
        }
    }

}
