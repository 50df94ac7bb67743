package com.zalleren.android.business.listing.filter

import com.zalleren.android.business.communityv2.StaticFactoryFunction0
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zalleren.android.entity.listing.FilterValue
import com.zalleren.android.entity.listing.ListFilter

/**
 * The values of one ListFilter as a column of check rows (the filter panel's detail page). A
 * single-select value unchecks the others; every change is passed on to the select listener and
 * the reset listener hears whether the column is back to nothing checked.
 */
class FilterItemDetailLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface OnFilterItemCheckedChangeListener {
        fun onCheckedChanged(view: View, isChecked: Boolean, filterValue: FilterValue)
    }

    @Suppress("UNCHECKED_CAST")
    private val rows = StaticFactoryFunction0(29).invoke() as ArrayList<FilterItemLayout>
    private val imageRows = ArrayList<ImageFilterLayout>()
    private var onSelectChangeListener: OnFilterItemCheckedChangeListener? = null
    private var resetListener: ((Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    private val rowListener = object : OnFilterItemCheckedChangeListener {
        override fun onCheckedChanged(view: View, isChecked: Boolean, filterValue: FilterValue) {
            filterValue.checked = isChecked
            (view as? FilterItemLayout)?.setCheckedStyle(isChecked)
            if (isChecked && !filterValue.isMultiSelect) {
                rows.filter { it !== view && (it.binding.radioButton.tag as? FilterValue)?.checked == true }
                    .forEach { it.setChecked(false) }
            }
            onSelectChangeListener?.onCheckedChanged(view, isChecked, filterValue)
            resetListener?.invoke(checkInitialState())
        }
    }

    fun bindView(filter: ListFilter) {
        removeAllViews()
        rows.clear()
        imageRows.clear()
        filter.values?.forEachIndexed { index, value ->
            // A value with a picture shows as the picture.
            if (!value.imageUrl.isNullOrEmpty()) {
                val image = ImageFilterLayout(context)
                image.bind(value) { checked -> onFilterValueChecked(value, this, image, checked) }
                imageRows.add(image)
                addView(image)
                return@forEachIndexed
            }
            val row = FilterItemLayout(context)
            row.bindCheckBoxView(value, rowListener)
            row.hideDivideLine(index == (filter.values?.size ?: 0) - 1)
            rows.add(row)
            addView(row)
        }
    }

    /** True while no value of the column is checked. */
    fun checkInitialState(): Boolean = rows.none { it.binding.radioButton.isChecked } && imageRows.none { it.isChecked }

    /** Unchecks every value; each unchecked row is reported like a tap would be. */
    fun reset() {
        rows.filter { it.binding.radioButton.isChecked }.forEach { it.setChecked(false) }
        imageRows.filter { it.isChecked }.forEach { image ->
            image.isChecked = false
            (imageValue(image))?.let { onFilterValueChecked(it, this, image, false) }
        }
        resetListener?.invoke(true)
    }

    fun setResetListener(listener: (isInitialState: Boolean) -> Unit) {
        resetListener = listener
    }

    fun setOnSelectChangeListener(listener: OnFilterItemCheckedChangeListener) {
        onSelectChangeListener = listener
    }

    private fun imageValue(image: ImageFilterLayout): FilterValue? = image.tag as? FilterValue

    companion object {
        /** A picture value toggled: it is checked or not, a single-select one unchecks the others, and the listeners hear it. */
        @JvmStatic
        fun onFilterValueChecked(value: FilterValue, layout: FilterItemDetailLayout, image: ImageFilterLayout, checked: Boolean): Any {
            value.checked = checked
            if (checked && !value.isMultiSelect) {
                layout.imageRows.filter { it !== image && it.isChecked }.forEach { other ->
                    other.isChecked = false
                    layout.imageValue(other)?.let { onFilterValueChecked(it, layout, other, false) }
                }
            }
            layout.onSelectChangeListener?.onCheckedChanged(image, checked, value)
            layout.resetListener?.invoke(layout.checkInitialState())
            return Unit
        }

        /** The check rows of the values shown. */
        @JvmStatic
        fun createDetailAdapter(): ArrayList<FilterItemLayout> = ArrayList()
    }
}
