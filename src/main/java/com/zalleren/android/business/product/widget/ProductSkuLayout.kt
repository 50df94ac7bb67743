package com.zalleren.android.business.product.widget

import com.zalleren.android.business.mine.MineSwitchClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.zalleren.android.R
import com.zalleren.android.business.product.adapter.PageType
import com.zalleren.android.business.product.quick.QuickAddCartSkuHandler
import com.zalleren.android.databinding.ItemSkuInfoBinding
import com.zalleren.android.databinding.ItemSkuTextLayoutBinding
import com.zalleren.android.business.product.quick.preview.ProductPreviewMediator
import com.zalleren.android.entity.product.ProductItemEntity
import com.zalleren.android.entity.product.SkuInfoEntity
import com.zalleren.android.entity.product.SkuInfoValue
import com.zalleren.android.entity.product.SkuModeType
import com.zalleren.android.model.ProductInfo

/**
 * One attribute row of the SKU sheet: the attribute's name with its chosen value, and either its
 * values to pick from (disabled values can't be picked, tapping the chosen one again clears it) or,
 * for an input attribute, a text box. A size attribute with charts shows the size chart button.
 */
class ProductSkuLayout(
    context: Context,
    val key: Pair<Int, String>,
    private val showSize: Boolean,
    private val charts: Map<String?, Map<String, List<Pair<String, Pair<String, String>>>>?>?,
    val skuEntity: SkuInfoEntity,
    private val trackingParams: ProductInfo,
    private val sizeChartClick: () -> Unit
) : LinearLayout(context) {

    private val binding = ItemSkuInfoBinding.inflate(LayoutInflater.from(context), this, true)
    private var fromType = PageType.UNKNOWN

    val skuMode: SkuModeType = skuEntity.modeType
    val attrName: String = skuEntity.title ?: skuEntity.name ?: ""
    var skuAdapter: SkuAbsAdapter? = null
        private set

    /** The input attribute's (skuId, typed text); the text is the saved one until saveInputValue. */
    val inputAttr: Pair<String, String>
        get() = (skuEntity.skuId ?: "") to (binding.editInput1.text?.toString()?.trim() ?: "")

    init {
        orientation = VERTICAL
        binding.tvSkuLabel.text = attrName
        binding.editInput.visibility = View.GONE
        binding.tvErrorTips.visibility = View.GONE
        binding.tvCustomDesign.visibility = if (trackingParams.design != null) View.VISIBLE else View.GONE
        trackingParams.design?.let { binding.tvCustomDesign.setOnClickListener(MineSwitchClickListener(this, it, 21)) }
        binding.btnSkuLabel.visibility = if (showSize && !charts.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.btnSkuLabel.setText(R.string.SizeCharts_v2)
        binding.btnSkuLabel.setOnClickListener { sizeChartClick() }
        // The chosen value's name tapped: its picture full screen (QuickAddCartSkuHandler 2; nothing without one).
        @Suppress("UNCHECKED_CAST")
        val valueImageClick = QuickAddCartSkuHandler(this, 2) as (SkuInfoValue) -> Unit
        binding.tvSkuValue.setOnClickListener { skuAdapter?.selectSkuValue()?.let(valueImageClick) }
        if (skuMode == SkuModeType.INPUT) {
            binding.rvSku.visibility = View.GONE
            binding.editInput1.setText(skuEntity.inputTempValues[skuEntity.skuId ?: ""] ?: "")
        } else {
            binding.editInput1.visibility = View.GONE
        }
    }

    fun setFromType(type: PageType) {
        fromType = type
        // The size suggestion is shown on the detail page only.
        val suggestion = skuEntity.sizeSuggestion
        binding.tvSizeSuggestion.text = suggestion ?: ""
        binding.tvSizeSuggestion.visibility =
            if (fromType == PageType.DETAIL && !suggestion.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * [onSkuClick] gets (value, key, isCancel, coverImage, isClearCustom, coverSkuColorImage,
     * position) for every tap on a selectable value; [refresh] runs after it, and [onCoverImage]
     * gets the value's colour image when it has one.
     */
    fun bindData(
        tiled: Boolean,
        onSkuClick: (SkuInfoValue, Pair<Int, String>, Boolean, String, Boolean, String, Int) -> Unit,
        refresh: () -> Unit,
        onCoverImage: (String) -> Unit
    ) {
        if (skuMode == SkuModeType.INPUT) return
        @Suppress("UNCHECKED_CAST")
        val notifyClick = SkuLayoutFiveArgFunction(this, onSkuClick, skuEntity.hasCustom, 0) as (SkuInfoValue, Boolean, Int, String, String) -> Unit
        val adapter = SkuAbsAdapter(skuEntity.values ?: emptyList(), skuEntity.defaultPosition) { value, selected, position ->
            val cover = if (selected) value.showSkuValueImage else ""
            val colorImage = if (selected) value.showSkuColorImage else ""
            notifyClick(value, selected, position, cover, colorImage)
            if (colorImage.isNotEmpty()) onCoverImage(colorImage)
            showSelectedTitle()
            refresh()
        }
        skuAdapter = adapter
        binding.rvSku.layoutManager = if (tiled) FlexboxLayoutManager(context)
        else androidx.recyclerview.widget.LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvSku.adapter = adapter
        showSelectedTitle()
    }

    fun setOnDesignClickListener(listener: () -> Unit) {
        binding.tvCustomDesign.setOnClickListener { listener() }
    }

    /** A custom design was chosen for this row: its design label shows it as picked. */
    fun showCustomDesign(info: ProductItemEntity.CustomDesignInfo) {
        binding.tvCustomDesign.visibility = View.VISIBLE
        binding.tvCustomDesign.isSelected = info.hasArtwork == true
    }

    /** Keeps the typed text of an input attribute on its entity, so a rebuilt row shows it again. */
    fun saveInputValue() {
        val (skuId, text) = inputAttr
        skuEntity.inputTempValues[skuId] = text
        skuEntity.values?.firstOrNull()?.inputContent = text
    }

    private fun showSelectedTitle() {
        binding.tvSkuValue.text = skuAdapter?.selectSkuValue()?.getDisplayName() ?: ""
    }

    companion object {
        /** The row's custom-design label tapped: the product's design page opens. */
        @JvmStatic
        fun onCustomDesignClick(layout: ProductSkuLayout, info: ProductItemEntity.CustomDesignInfo, view: View) {
            com.zalleren.android.api.WebUrlManager.openCustomDesign(view.context, layout.trackingParams.item_id ?: "", null, info, null)
        }

        /** A value chosen for this row from elsewhere (e.g. its picture): the row selects it. */
        @JvmStatic
        fun onSkuSelected(layout: ProductSkuLayout, value: SkuInfoValue) {
            layout.skuAdapter?.select(value)
            layout.showSelectedTitle()
        }

        /** A value's picture tapped: shows it full screen. */
        @JvmStatic
        fun onSkuImageClicked(layout: ProductSkuLayout, value: SkuInfoValue) {
            val image = value.showSkuValueImage.takeIf { it.isNotEmpty() } ?: return
            ProductPreviewMediator.launchPreview(layout.context, null, listOf(ProductItemEntity.ProductItemImage(imgUrl = image)), 0)
        }

        /**
         * A value tapped: tells [onSkuClick] the value, the row's key, whether the tap unselected
         * it, its cover image, whether the row has a custom value, its colour image and position.
         */
        @JvmStatic
        fun notifySkuValueClick(
            layout: ProductSkuLayout,
            onSkuClick: (SkuInfoValue, Pair<Int, String>, Boolean, String, Boolean, String, Int) -> Unit,
            hasCustom: Boolean, value: SkuInfoValue, selected: Boolean, position: Int, cover: String, colorImage: String
        ) = onSkuClick(value, layout.key, !selected, cover, hasCustom, colorImage, position)

        /** A value chosen without a tap (e.g. the row's default): told as selected. */
        @JvmStatic
        fun notifySkuValueSelect(
            layout: ProductSkuLayout,
            onSkuClick: (SkuInfoValue, Pair<Int, String>, Boolean, String, Boolean, String, Int) -> Unit,
            hasCustom: Boolean, value: SkuInfoValue, selected: Boolean, position: Int, cover: String, colorImage: String
        ) = onSkuClick(value, layout.key, false, cover, hasCustom, colorImage, position)
    }

    /** The values of one attribute; at most one is selected, a disabled value can't be. */
    open class SkuAbsAdapter(
        val data: List<SkuInfoValue>,
        defaultPosition: Int?,
        private val onSelect: (SkuInfoValue, Boolean, Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var selected = defaultPosition?.takeIf { it in data.indices } ?: -1

        /** The text a value's chip shows for its name. */
        @Suppress("UNCHECKED_CAST")
        var chipText = StaticCallRouter(0) as (String) -> CharSequence

        open class Holder(val binding: ItemSkuTextLayoutBinding) : RecyclerView.ViewHolder(binding.root)

        fun selectSkuValue(): SkuInfoValue? = data.getOrNull(selected)

        /** Selects [value] (if it is in this row and can be picked), as a tap on it would. */
        fun select(value: SkuInfoValue) {
            val index = data.indexOf(value).takeIf { it >= 0 && data[it].enable } ?: return
            val previous = selected
            selected = index
            if (previous >= 0) notifyItemChanged(previous)
            notifyItemChanged(index)
        }

        override fun getItemCount() = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            Holder(ItemSkuTextLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as Holder
            val value = data[position]
            holder.binding.checkboxSku.text = chipText(value.getDisplayName())
            holder.binding.checkboxSku.isChecked = position == selected
            holder.binding.checkboxSku.isEnabled = value.enable
            holder.binding.tvCustomDesc.text = value.selectedName
            holder.binding.tvCustomDesc.visibility = if (value.selectedName.isEmpty()) View.GONE else View.VISIBLE
            holder.binding.checkboxSku.setOnClickListener {
                val index = holder.bindingAdapterPosition
                if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                toggle(index)?.let { onSelect(data[index], it, index) }
            }
        }

        /** A tap on the value at [index]: chooses it, or clears it if it was chosen; null (nothing chosen) when it can't be picked. */
        fun toggle(index: Int): Boolean? {
            if (!data[index].enable) {
                notifyItemChanged(index)
                return null
            }
            val previous = selected
            selected = if (index == selected) -1 else index
            if (previous >= 0) notifyItemChanged(previous)
            notifyItemChanged(index)
            return selected == index
        }

        companion object {
            /** A chip's text: the value's name without surrounding blanks. */
            @JvmStatic
            fun handleText(name: String): CharSequence = name.trim()

            /** The value-click listener until a row sets one (value, selected, position, cover, colour image): nothing. */
            @JvmStatic
            fun onSkuValueSelected(value: SkuInfoValue?, selected: Boolean?, position: Int?, cover: String?, colorImage: String?): Any = Unit
        }
    }
}
