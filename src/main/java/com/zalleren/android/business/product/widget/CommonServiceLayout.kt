/*
 * Inflates the common-service item binding into itself as its child, then setData shows a pair's
 * first value as the label and its second as the content, and makes both the close icon and the
 * submit button call the given dismiss callback. The binding is assigned in the two-argument
 * constructor, which the one-argument one delegates to, so it is set before setData runs.
 */
package com.zalleren.android.business.product.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalleren.android.databinding.ItemCommonServiceListBinding

class CommonServiceLayout : LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context, attributeSet: AttributeSet?
    ) : super(context, attributeSet) {
        binding =
            ItemCommonServiceListBinding.inflate(LayoutInflater.from(context), this, true)
    }

    lateinit var binding: ItemCommonServiceListBinding

    fun setData(pair: Pair<CharSequence, CharSequence>, dismissCallback: () -> Unit) {
        binding.ivClose?.setOnClickListener {
            dismissCallback.invoke()
        }
        binding.btnSubmit?.setOnClickListener {
            dismissCallback.invoke()
        }
        binding.tvLabel?.text = pair.first
        binding.tvContent?.text = pair.second
    }


}
