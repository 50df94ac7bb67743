package com.zalleren.android.business.product.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.telnedor.litbcore.glide.loadImage
import com.zalleren.android.R
import com.zalleren.android.business.cart.FiveArgFunction
import com.zalleren.android.business.listing.MultiTargetClickListener
import com.zalleren.android.business.pay.widget.PayClickDispatcher
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.databinding.ItemSkuInfoTiledBinding
import com.zalleren.android.databinding.ItemFoldBinding
import com.zalleren.android.databinding.ItemFoldSquareBinding
import com.zalleren.android.databinding.ItemSkuTextLayoutBinding
import com.zalleren.android.entity.product.SkuBtnEnum
import com.zalleren.android.entity.product.SkuInfoEntity
import com.zalleren.android.entity.product.SkuInfoValue

/**
 * The tiled form of one SKU attribute: its name with the chosen value above all its values in a
 * wrapping grid, folded to [FOLD_LINES] rows until unfolded. Selection follows ProductSkuLayout: at
 * most one value, a disabled value can't be picked, tapping the chosen one clears it.
 */
class ProductTiledSkuLayout(context: Context, val key: Pair<Int, String>, val skuEntity: SkuInfoEntity) :
    LinearLayout(context) {

    private val binding = ItemSkuInfoTiledBinding.inflate(LayoutInflater.from(context), this, true)
    private val gridManager = TiledSkuFlexboxLayoutManager(context)
    var skuAdapter: SkuAbsV2Adapter? = null
        private set

    /**
     * Told each value tap: (value, the attribute's key, whether it is now chosen, its cover image,
     * whether it is the custom entry, its colour image).
     */
    var onSkuClick: Function6<SkuInfoValue, Pair<Int, String>, Boolean, String, Boolean, String, Any?>? = null
        set(value) {
            field = value
            skuAdapter?.let { adapter -> value?.let { adapter.onValueClick = valueClick(this, it) } }
        }

    init {
        orientation = VERTICAL
        binding.tvSkuLabel.text = skuEntity.title ?: skuEntity.name ?: ""
        binding.editInput.visibility = View.GONE
        gridManager.maxLines = if (skuEntity.btnStatus == SkuBtnEnum.UNFOLD) -1 else FOLD_LINES
        gridManager.mFoldBtnViewType = FOLD_BUTTON
        binding.rvSku.layoutManager = gridManager
    }

    private fun showValue(value: SkuInfoValue?) {
        value?.skuImg?.takeIf { it.isNotEmpty() }?.let { skuAdapter?.onCoverImage?.invoke(it) }
        binding.tvSkuValue.text = value?.getDisplayName() ?: ""
        binding.tvSizeDesc.text = value?.selectedName ?: ""
        binding.tvSizeDesc.visibility = if (value?.selectedName.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The tiled grid's values: a value with a picture of its own (sku_value_img) as that picture
     * ([SkuImageViewHolder], item_sku_image), any other as its name ([SkuInfoViewHolder]); a tap goes
     * through MultiTargetClickListener 1/2 and tells the value changed and the value tapped. It also
     * tells the layout its cover picture and the grid's folding (each a no-op until set). Its last
     * row is the fold button (item_fold, square beside pictures), which the grid shows only while
     * values are folded away; a tap unfolds.
     */
    class SkuAbsV2Adapter(data: List<SkuInfoValue>, defaultPosition: Int?) :
        ProductSkuLayout.SkuAbsAdapter(data, defaultPosition, { _, _, _ -> }) {

        /** Told the value a tap chose or cleared. */
        @Suppress("UNCHECKED_CAST")
        var onValueChanged = StaticCallRouter(1) as (SkuInfoValue) -> Any?

        /** Told each tap on a pickable value: (value, now chosen, position, cover, colour image). */
        @Suppress("UNCHECKED_CAST")
        var onValueClick = FiveArgFunction(4) as (SkuInfoValue, Boolean, Int, String, String) -> Any?

        @Suppress("UNCHECKED_CAST")
        var onFoldChanged = StaticCallRouter(2) as (Boolean) -> Any?

        @Suppress("UNCHECKED_CAST")
        var onCoverImage = StaticCallRouter(3) as (String) -> Any?

        override fun getItemCount() = data.size + 1

        override fun getItemViewType(position: Int) = when {
            position == data.size -> FOLD_BUTTON
            data[position].skuValueImg.isNullOrEmpty() -> TEXT_VALUE
            else -> IMAGE_VALUE
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when {
                viewType == IMAGE_VALUE -> SkuImageViewHolder(inflater.inflate(R.layout.item_sku_image, parent, false))
                viewType == TEXT_VALUE -> SkuInfoViewHolder(ItemSkuTextLayoutBinding.inflate(inflater, parent, false))
                data.any { !it.skuValueImg.isNullOrEmpty() } -> object : RecyclerView.ViewHolder(ItemFoldSquareBinding.inflate(inflater, parent, false).root) {}
                else -> object : RecyclerView.ViewHolder(ItemFoldBinding.inflate(inflater, parent, false).root) {}
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is SkuInfoViewHolder -> {
                    super.onBindViewHolder(holder, position)
                    holder.binding.checkboxSku.setOnClickListener(MultiTargetClickListener(data[position], onValueChanged, onValueClick, holder, position, 2))
                }
                is SkuImageViewHolder -> {
                    val value = data[position]
                    holder.itemView.findViewById<ImageView>(R.id.ivSku).loadImage(holder.itemView.context, value.showSkuValueImage)
                    holder.itemView.findViewById<TextView>(R.id.tvSkuName).text = chipText(value.getDisplayName())
                    holder.itemView.isSelected = value == selectSkuValue()
                    holder.itemView.isEnabled = value.enable
                    holder.itemView.alpha = if (value.enable) 1f else 0.4f
                    holder.itemView.setOnClickListener(MultiTargetClickListener(value, onValueChanged, onValueClick, holder, position, 1))
                }
                else -> holder.itemView.setOnClickListener { onFoldChanged(true) }
            }
        }

        companion object {
            /** The defaults of the listeners above: nothing to tell. */
            @JvmStatic
            fun handleSkuValue(value: SkuInfoValue?): Any = Unit

            @JvmStatic
            fun handleFlag(expanded: Boolean?): Any = Unit

            @JvmStatic
            fun handleText(cover: String?): Any = Unit

            /** The value-click listener until a row sets one (value, selected, position, cover, colour image): nothing. */
            @JvmStatic
            fun onSkuValueSelected(value: SkuInfoValue?, selected: Boolean?, position: Int?, cover: String?, colorImage: String?): Any = Unit
        }
    }

    /** A value shown as its picture in the tiled grid. */
    class SkuImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /** Told the picture's address once the holder shows it; nothing by default. */
        @Suppress("UNCHECKED_CAST")
        var onImageShown = StaticCallRouter(4) as (String) -> Any?

        companion object {
            @JvmStatic
            fun handleText(imageUrl: String?): Any = Unit

            /** A picture tapped: a pickable value is chosen (or cleared if it was) and told. */
            @JvmStatic
            fun onSkuImageClick(value: SkuInfoValue, onChanged: (SkuInfoValue) -> Any?,
                                onClick: (SkuInfoValue, Boolean, Int, String, String) -> Any?, holder: SkuImageViewHolder, position: Int, view: View) {
                onValueTapped(value, onChanged, onClick, holder, position)
            }
        }
    }

    /** A value shown as its name in the tiled grid (item_sku_text_layout). */
    class SkuInfoViewHolder(binding: ItemSkuTextLayoutBinding) : ProductSkuLayout.SkuAbsAdapter.Holder(binding) {
        companion object {
            /** A name tapped: a pickable value is chosen (or cleared if it was) and told. */
            @JvmStatic
            fun onSkuInfoClick(value: SkuInfoValue, onChanged: (SkuInfoValue) -> Any?,
                               onClick: (SkuInfoValue, Boolean, Int, String, String) -> Any?, holder: SkuInfoViewHolder, position: Int, view: View) {
                onValueTapped(value, onChanged, onClick, holder, position)
            }
        }
    }

    /** The values of an attribute as their pictures; a tap on a pickable one tells [onPick]. */
    class SkuImageAdapter(val values: List<SkuInfoValue>, val onPick: (SkuInfoValue) -> Unit) :
        RecyclerView.Adapter<SkuImageViewHolder>() {

        override fun getItemCount() = values.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkuImageViewHolder {
            val size = (48 * parent.resources.displayMetrics.density).toInt()
            return SkuImageViewHolder(ImageView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(size, size) })
        }

        override fun onBindViewHolder(holder: SkuImageViewHolder, position: Int) {
            val value = values[position]
            (holder.itemView as ImageView).loadImage(holder.itemView.context, value.skuValueImg.orEmpty())
            holder.itemView.tag = position
            holder.itemView.isEnabled = value.enable
            holder.itemView.setOnClickListener(PayClickDispatcher(this, 11))
        }

        companion object {
            @JvmStatic
            fun onItemClicked(adapter: SkuImageAdapter, view: View) {
                adapter.values.getOrNull(view.tag as? Int ?: -1)?.takeIf { it.enable }?.let(adapter.onPick)
            }
        }
    }

    /** The values of an attribute as their names; a tap on a pickable one tells [onPick]. */
    class SkuInfoAdapter(val values: List<SkuInfoValue>, val onPick: (SkuInfoValue) -> Unit) :
        RecyclerView.Adapter<SkuInfoViewHolder>() {

        override fun getItemCount() = values.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SkuInfoViewHolder(ItemSkuTextLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: SkuInfoViewHolder, position: Int) {
            val value = values[position]
            holder.binding.checkboxSku.text = value.getDisplayName()
            holder.itemView.tag = position
            holder.itemView.isEnabled = value.enable
            holder.itemView.setOnClickListener(PayClickDispatcher(this, 12))
        }

        companion object {
            @JvmStatic
            fun onItemClicked(adapter: SkuInfoAdapter, view: View) {
                adapter.values.getOrNull(view.tag as? Int ?: -1)?.takeIf { it.enable }?.let(adapter.onPick)
            }
        }
    }

    companion object {
        /** Rows shown while the grid is folded. */
        const val FOLD_LINES = 2

        /** The view types of the grid's rows: a value's name, its picture, the fold button. */
        const val TEXT_VALUE = 0
        const val IMAGE_VALUE = 2
        const val FOLD_BUTTON = 1

        /** A value cell tapped: its adapter chooses or clears it; a pickable one is told changed and tapped. */
        private fun onValueTapped(value: SkuInfoValue, onChanged: (SkuInfoValue) -> Any?,
                                  onClick: (SkuInfoValue, Boolean, Int, String, String) -> Any?, holder: RecyclerView.ViewHolder, position: Int) {
            val chosen = (holder.bindingAdapter as? ProductSkuLayout.SkuAbsAdapter)?.toggle(position) ?: return
            onChanged(value)
            onClick(value, chosen, position, value.skuImg.orEmpty(), value.skuValueImg.orEmpty())
        }

        @Suppress("UNCHECKED_CAST")
        private fun valueClick(layout: ProductTiledSkuLayout, onSkuClick: Function6<SkuInfoValue, Pair<Int, String>, Boolean, String, Boolean, String, Any?>) =
            TiledSkuValueFunction(layout, onSkuClick, 0) as (SkuInfoValue, Boolean, Int, String, String) -> Any?

        /** A value chosen for this attribute from elsewhere: the grid selects it. */
        @JvmStatic
        fun onSkuValueSelected(layout: ProductTiledSkuLayout, value: SkuInfoValue) {
            layout.skuAdapter?.select(value)
            layout.showValue(layout.skuAdapter?.selectSkuValue())
        }

        /** A value's selection changed: shows it while it is the chosen one, else shows none. */
        @JvmStatic
        fun onSkuValueChanged(layout: ProductTiledSkuLayout, value: SkuInfoValue) {
            layout.showValue(value.takeIf { it == layout.skuAdapter?.selectSkuValue() })
        }

        /** Makes the values of [list] pickable or not (e.g. out of stock with the other choices). */
        @JvmStatic
        fun updateSkuListState(layout: ProductTiledSkuLayout, list: List<SkuInfoValue>, enable: Boolean) {
            list.forEach { it.enable = enable }
            layout.skuAdapter?.notifyDataSetChanged()
        }

        /**
         * Shows [list] as the attribute's values; the chosen value stays chosen when [keepSelection]
         * and it is still in the list and pickable, else the entity's default (if any) is.
         */
        @JvmStatic
        fun refreshSkuList(layout: ProductTiledSkuLayout, list: List<SkuInfoValue>, keepSelection: Boolean) {
            val kept = layout.skuAdapter?.selectSkuValue()?.takeIf { keepSelection && it.enable }
            val position = kept?.let { list.indexOf(it) }?.takeIf { it >= 0 } ?: layout.skuEntity.defaultPosition
            val adapter = SkuAbsV2Adapter(list, position)
            @Suppress("UNCHECKED_CAST")
            adapter.onValueChanged = TiledSkuLayoutFunction(layout, 1) as (SkuInfoValue) -> Any?
            layout.onSkuClick?.let { adapter.onValueClick = valueClick(layout, it) }
            @Suppress("UNCHECKED_CAST")
            adapter.onFoldChanged = TiledSkuListFlagFunction(layout, list, 2) as (Boolean) -> Any?
            layout.skuAdapter = adapter
            layout.binding.rvSku.adapter = adapter
            layout.showValue(adapter.selectSkuValue())
        }

        /** The fold button tapped: unfolds the grid to all rows when [expanded] (kept on the attribute), else folds it to [FOLD_LINES] rows. */
        @JvmStatic
        fun toggleSkuList(layout: ProductTiledSkuLayout, list: List<SkuInfoValue>, expanded: Boolean) {
            layout.skuEntity.btnStatus = if (expanded) SkuBtnEnum.UNFOLD else SkuBtnEnum.FOLD
            layout.gridManager.maxLines = if (expanded || list.isEmpty()) -1 else FOLD_LINES
            layout.binding.rvSku.requestLayout()
        }

        /** With [selectDefault] and nothing chosen yet, chooses the first pickable value of [list]. */
        @JvmStatic
        fun applySkuListFlag(layout: ProductTiledSkuLayout, list: List<SkuInfoValue>, selectDefault: Boolean) {
            if (!selectDefault || layout.skuAdapter?.selectSkuValue() != null) return
            list.firstOrNull { it.enable }?.let { TiledSkuLayoutFunction(layout, 0).invoke(it) }
        }

        /**
         * A value tapped: tells [onSkuClick] the value, the attribute's key, whether the tap chose
         * it, its cover image, whether it is the custom entry and its colour image.
         */
        @JvmStatic
        fun notifySkuValueClick(
            layout: ProductTiledSkuLayout,
            onSkuClick: Function6<SkuInfoValue, Pair<Int, String>, Boolean, String, Boolean, String, Any?>,
            value: SkuInfoValue, selected: Boolean, position: Int, cover: String, colorImage: String
        ) {
            onSkuClick(value, layout.key, selected, cover, value.isCustom, colorImage)
        }

        /** A value chosen without a tap (e.g. the attribute's default): told as chosen. */
        @JvmStatic
        fun notifySkuValueSelect(
            layout: ProductTiledSkuLayout,
            onSkuClick: Function6<SkuInfoValue, Pair<Int, String>, Boolean, String, Boolean, String, Any?>,
            value: SkuInfoValue, selected: Boolean, position: Int, cover: String, colorImage: String
        ) {
            onSkuClick(value, layout.key, true, cover, value.isCustom, colorImage)
        }
    }
}
