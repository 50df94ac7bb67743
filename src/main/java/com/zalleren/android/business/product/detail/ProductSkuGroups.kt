package com.zalleren.android.business.product.detail

import android.widget.LinearLayout
import android.widget.TextView
import com.zalleren.android.entity.product.SkuInfoValue

/**
 * Fills container with one row per attribute group of selection: the group's name, then one
 * tappable text per value. A tap chooses (or clears) the value, then onPick is told.
 */
fun bindSkuGroups(container: LinearLayout, selection: ProductSkuSelection, onPick: (SkuInfoValue) -> Unit) {
    container.removeAllViews()
    val context = container.context
    selection.groups().forEach { (key, group) ->
        group ?: return@forEach
        container.addView(TextView(context).apply { text = group.name ?: group.title })
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        group.values?.forEach { value ->
            row.addView(TextView(context).apply {
                text = value.name ?: value.title
                tag = value
                setPadding(16, 8, 16, 8)
                setOnClickListener {
                    if (selection.select(key, value)) onPick(value)
                }
            })
        }
        container.addView(row)
    }
    refreshSkuGroups(container, selection)
}

/** Marks the chosen values selected and the values no buyable combination holds disabled. */
fun refreshSkuGroups(container: LinearLayout, selection: ProductSkuSelection) {
    for (i in 0 until container.childCount) {
        val row = container.getChildAt(i) as? LinearLayout ?: continue
        for (j in 0 until row.childCount) {
            val view = row.getChildAt(j) as? TextView ?: continue
            val value = view.tag as? SkuInfoValue ?: continue
            view.isEnabled = value.enable
            view.isSelected = value.skuAvailable in selection.selectSkuMap.values
            view.alpha = if (value.enable) 1f else 0.4f
        }
    }
}
