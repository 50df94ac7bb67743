/*
 * Lists each key of VeldeTroValueManager.FEATURE_KEYS with its stored group, or "-" when none is
 * stored, and on a tap stores the other group and rebuilds the rows.
 */
package com.zalleren.android.veldeTro

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.zalleren.android.base.LITBBaseActivity

/** UAT screen: every A/B feature key with this device's group; a tap switches it between A and B. */
class VeldeTroChooseActivity : LITBBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = ListView(this)
        setContentView(list)
        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, rows())
        list.adapter = adapter
        list.setOnItemClickListener { _, _, position, _ ->
            val key = VeldeTroValueManager.FEATURE_KEYS[position]
            // Only B becomes A; A, an empty value or any other group becomes B.
            VeldeTroValueManager.saveFeature(key, if (VeldeTroValueManager.getReportFeatureValue(key) == "B") "A" else "B")
            adapter.clear()
            adapter.addAll(rows())
        }
    }

    private fun rows(): MutableList<String> = VeldeTroValueManager.FEATURE_KEYS
        .map { "$it: ${VeldeTroValueManager.getReportFeatureValue(it).ifEmpty { "-" }}" }.toMutableList()
}
