/*
 * Inflates the bottom-sheet layout into this LinearLayout when it is built and exposes the
 * binding. setData then wires both the close and submit controls to the one dismiss callback and
 * shows the label text.
 */
package com.telnedor.litbcore.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.telnedor.litbcore.databinding.LayoutCommonBottomSheetBinding

class CommonBottomSheetLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {


    private var _binding: LayoutCommonBottomSheetBinding? = null
    val binding get() = _binding!!

    init {
        _binding = LayoutCommonBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun setData(
        pair: Pair<CharSequence, CharSequence>, dismissCallback: () -> Unit
    ) {
        // Each view is reached with a safe call, so a null binding field is skipped instead of
        // throwing.
        binding.ivClose?.setOnClickListener {
            dismissCallback.invoke()
        }
        binding.btnSubmit?.setOnClickListener {
            dismissCallback.invoke()
        }
        binding.tvLabel?.apply {
            text = pair.first
        }
    }
}
