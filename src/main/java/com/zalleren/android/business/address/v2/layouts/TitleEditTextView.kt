package com.zalleren.android.business.address.v2.layouts

import app.click.ClickRouter
import app.callbacks2.SwitchFunction1
import com.telnedor.litbcore.widget.banner.ClickListener
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalleren.android.R
import com.zalleren.android.databinding.ItemTitleEdittextBinding

/**
 * One field of the address form: its title above, the input, a clear button and the tip line
 * under it that says why the field is refused. A field that is chosen rather than typed (country,
 * state) takes a click listener and is not editable.
 */
class TitleEditTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val binding = ItemTitleEdittextBinding.inflate(LayoutInflater.from(context), this, true)
    val editText get() = binding.editText
    var title: String = ""
        private set

    init {
        orientation = VERTICAL
        binding.tvInputTip.visibility = GONE
        binding.tvPhoneCode1.visibility = GONE
        binding.ivDelete.visibility = GONE
        binding.ivDelete.setOnClickListener { editText.setText("") }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                SwitchFunction1(this@TitleEditTextView, 13).invoke(s?.toString().orEmpty())
            }
        })
    }

    val text: String get() = editText.text?.toString().orEmpty()

    fun setTitle(title: String) {
        this.title = title
        binding.tvTitle.text = title
        editText.hint = title
        editText.onFocusChangeListener = TitleEditTextFocusListener(this, title)
    }

    /** The form's own focus handling runs after the field's (title and line follow the focus). */
    fun setEditFocusChangeListener(listener: OnFocusChangeListener) {
        editText.onFocusChangeListener = TitleEditTextFocusListener(listener, this)
    }

    /** A chosen field: typing is off and a tap runs the listener (a picker). */
    fun setOnSelectClickListener(listener: OnClickListener) {
        editText.isFocusable = false
        editText.isCursorVisible = false
        editText.setOnClickListener(ClickRouter(this, listener, 6))
    }

    /** Suggestions under the input; picking one puts its text in the field, then runs onPicked. */
    fun setOptions(options: List<String>, onPicked: ((Int) -> Unit)? = null) {
        editText.setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, options))
        editText.setOnItemClickListener { _, view, position, _ ->
            ClickListener(options, 3).invoke(editText, view, position)
            onPicked?.invoke(position)
        }
        if (options.isNotEmpty() && editText.hasFocus()) editText.showDropDown()
    }

    /** Why the field is refused (null: it passes); shown in the tip line and on the input. */
    fun setError(error: String?) {
        binding.tvInputTip.text = error
        binding.tvInputTip.visibility = if (error == null) GONE else VISIBLE
        editText.error = error
        binding.viewLine.setBackgroundColor(ContextCompat.getColor(context, if (error == null) R.color.color_999999 else R.color.cor_red))
    }

    companion object {
        /** Typing clears the refusal shown and offers the clear button while there is text. */
        @JvmStatic
        fun onInputChanged(view: TitleEditTextView, text: String): Any {
            if (view.binding.tvInputTip.visibility == VISIBLE && text.isNotEmpty()) view.setError(null)
            view.binding.ivDelete.visibility = if (text.isEmpty() || !view.editText.isFocusable) GONE else VISIBLE
            return Unit
        }

        /** A tap on a chosen field hands the field itself to the picker. */
        @JvmStatic
        fun onActionClick(view: TitleEditTextView, listener: OnClickListener, clicked: View) {
            listener.onClick(view)
        }

        /** The suggestion at this place becomes the field's text, cursor at its end. */
        @JvmStatic
        fun onOptionClick(options: List<*>, textView: TextView, clicked: View, position: Int): Any {
            val option = options.getOrNull(position) ?: return Unit
            textView.text = option.toString()
            (textView as? android.widget.EditText)?.setSelection(textView.text.length)
            return Unit
        }

        /** The title shows above a focused or filled field; an empty unfocused one shows it as hint only. */
        @JvmStatic
        fun onTitleFocusChange(view: TitleEditTextView, title: String, clicked: View, hasFocus: Boolean) {
            view.binding.tvTitle.visibility = if (hasFocus || view.text.isNotEmpty()) VISIBLE else INVISIBLE
            view.editText.hint = if (hasFocus) "" else title
            view.binding.ivDelete.visibility = if (hasFocus && view.text.isNotEmpty() && view.editText.isFocusable) VISIBLE else GONE
            if (view.binding.tvInputTip.visibility != VISIBLE) {
                view.binding.viewLine.setBackgroundColor(ContextCompat.getColor(view.context, if (hasFocus) R.color.color_333333 else R.color.color_999999))
            }
        }

        @JvmStatic
        fun onForwardedFocusChange(listener: OnFocusChangeListener, view: TitleEditTextView, clicked: View, hasFocus: Boolean) {
            onTitleFocusChange(view, view.title, clicked, hasFocus)
            listener.onFocusChange(clicked, hasFocus)
        }
    }
}
