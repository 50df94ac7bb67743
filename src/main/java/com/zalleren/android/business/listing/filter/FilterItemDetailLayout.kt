package com.zalleren.android.business.listing.filter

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

    private val rows = ArrayList<FilterItemLayout>()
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
        filter.values?.forEachIndexed { index, value ->
            val row = FilterItemLayout(context)
            row.bindCheckBoxView(value, rowListener)
            row.hideDivideLine(index == (filter.values?.size ?: 0) - 1)
            rows.add(row)
            addView(row)
        }
    }

    /** True while no value of the column is checked. */
    fun checkInitialState(): Boolean = rows.none { it.binding.radioButton.isChecked }

    /** Unchecks every value; each unchecked row is reported like a tap would be. */
    fun reset() {
        rows.filter { it.binding.radioButton.isChecked }.forEach { it.setChecked(false) }
        resetListener?.invoke(true)
    }

    fun setResetListener(listener: (isInitialState: Boolean) -> Unit) {
        resetListener = listener
    }

    fun setOnSelectChangeListener(listener: OnFilterItemCheckedChangeListener) {
        onSelectChangeListener = listener
    }
}
