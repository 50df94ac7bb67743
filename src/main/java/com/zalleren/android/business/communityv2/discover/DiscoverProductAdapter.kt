/*
 * Shows community blocks as either a product tile or a more button. getItemType reads each block's
 * itemType, and the base adapter sends the item to the provider whose itemViewType matches: 0 for
 * products, 1 for the more entry. The product provider sets the price and image, then sets start
 * and end margins from the item's position. That way only the leading items get a start gap and
 * the last item gets an end gap.
 */
package com.zalleren.android.business.communityv2.discover

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.getDp
import com.telnedor.litbcore.utils.getPx
import com.zalleren.android.R
import com.zalleren.android.business.communityv2.common.beans.CommunityFloorBean.CommunityBlockInfo
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.extensions.textSymbolPriceSmallSymbol

/**
 * @description 可以展示出商品时的子项的 adapter
 */
class DiscoverProductAdapter : BaseProviderMultiAdapter<CommunityBlockInfo>() {
    init {
        addItemProvider(ProductItemProvider())
        addItemProvider(MoreItemProvider())
    }

    override fun getItemType(data: List<CommunityBlockInfo>, position: Int): Int {
        // A position past the end of the data, or a null result, falls back to 0, which is the
        // product provider.
        return data.getOrNull(position)?.itemType ?: 0
    }

    class ProductItemProvider(
        override val itemViewType: Int = 0,
        override val layoutId: Int = R.layout.item_community_discover_product_layout
    ) : BaseItemProvider<CommunityBlockInfo>() {
        override fun convert(helper: BaseViewHolder, item: CommunityBlockInfo) {
            helper.getView<TextView>(R.id.tv_price).let {
                // The symbol size argument is the view's text size run through getPx, minus addPx,
                // so the symbol comes out smaller than the digits.
                val addPx = 4
                it.text = item.salePrice.textSymbolPriceSmallSymbol(symbolSizeSp = it.textSize.getPx() - addPx)
            }
            helper.getView<ImageView>(R.id.iv_product).let {
                it.loadBitmap(item.imgUrl, EImagePlaceholder.BOX_LOGO_PH)
            }
            // 由于每个 item 的 item 宽度是能先确定的， 所以我们这里需要校正一下间隔
            helper.itemView.layoutParams?.let {
                if (it is ViewGroup.MarginLayoutParams) {
                    // 为了处理一下 item 间隔的问题
                    val leftOffset = 3.getDp()
                    val rightOffset = 12.getDp()

                    val mAdapter = getAdapter()
                    // size holds the last index, not the count: 5 items give 4. With no adapter or
                    // no data it is 0, which the first branch below catches before this one.
                    val size = if (mAdapter == null || mAdapter.data == null) {
                        0
                    } else {
                        mAdapter.data.size - 1
                    }

                    // Branches are tried in order, so with two items (size 1) both indices 0 and 1
                    // take the first branch and neither gets the end gap.
                    when (val index = helper.absoluteAdapterPosition) {
                        // Indices 0 and 1 both get the 3 dp start gap and no end gap.
                        0, 1 -> {
                            // 第一个，特殊处理，需要、左边有间隔， 右边没有间隔
                            it.marginStart = leftOffset
                            it.marginEnd = 0
                        }
                        size -> {
                            // 最后一个， 需要右边有间隔， 左边没有
                            it.marginStart = 0
                            it.marginEnd = rightOffset
                        }
                        else -> {
                            // 获得是中间的 item， 内部没有间隔
                            it.marginStart = 0
                            it.marginEnd = 0
                        }
                    }
                }
            }
        }
    }

    /**
     * 这个 view 仅仅用来显示出 更多按钮的
     */
    class MoreItemProvider(
        override val itemViewType: Int = 1,
        override val layoutId: Int = R.layout.item_community_discover_more_layout
    ) : BaseItemProvider<CommunityBlockInfo>() {
        /**
         * The more button binds nothing per item; its layout is fully static.
         */
        override fun convert(helper: BaseViewHolder, item: CommunityBlockInfo) {
            // nothing
        }
    }
}
