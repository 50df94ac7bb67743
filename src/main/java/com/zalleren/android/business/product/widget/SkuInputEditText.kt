package com.zalleren.android.business.product.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import com.zalleren.android.business.pay.widget.PayValueHandler

/**
 * The input of a SKU value the buyer writes himself (a name, a size): each change, trimmed, goes
 * to [onInputChanged]; an empty input shows [emptyError] when one is set.
 */
class SkuInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    var onInputChanged: ((String) -> Unit)? = null
    var emptyError: CharSequence? = null

    init {
        val handler = PayValueHandler(this, 8)
        doAfterTextChanged { handler.invoke(it?.toString().orEmpty()) }
    }

    companion object {
        @JvmStatic
        fun handleInputText(view: SkuInputEditText, text: String): Any {
            val input = text.trim()
            view.error = if (input.isEmpty()) view.emptyError else null
            view.onInputChanged?.invoke(input)
            return Unit
        }
    }
}
