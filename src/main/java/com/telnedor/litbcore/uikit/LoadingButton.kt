/*
 * A FrameLayout wrapping an inflated button, progress bar and left image. showProgress saves the
 * label, clears it, shows the bar and blocks clicks. hindProgress hides the bar, restores the
 * label if it was loading and re-enables clicks. Listener, text and size calls go to the inner
 * button.
 */
package com.telnedor.litbcore.uikit

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.telnedor.litbcore.R
import com.telnedor.litbcore.databinding.ButtonLoadingBinding

class LoadingButton : FrameLayout {
    var isLoading: Boolean = false
    var buttonText: String = ""
    /**
     * This is inflated in the initializer, which runs before the constructor body, so binding is
     * already set when hindProgress and the XML attributes use it.
     */
    private var _binding: ButtonLoadingBinding? =
        ButtonLoadingBinding.inflate(LayoutInflater.from(context), this, true)
    val binding: ButtonLoadingBinding
        get() = _binding!!

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Not loading yet, so this leaves the text as is; the XML text is applied below.
        hindProgress()
        val defColor: Int = resources.getColor(R.color.design_default_color_background)
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.LoadingButton)
        val text: String? = typedArray.getString(R.styleable.LoadingButton_LoadingButtonText)
        val textColor: Int =
            typedArray.getColor(R.styleable.LoadingButton_LoadingButtonTextColor, defColor)
        // Read as an integer, or 17 when unset, then passed to setTextSize, which treats it as sp.
        val textSize: Int =
            typedArray.getInteger(R.styleable.LoadingButton_LoadingButtonTextSize, 17)
        typedArray.recycle()
        binding.button.text = text
        binding.button.setTextColor(textColor)
        binding.button.textSize = textSize.toFloat()
    }

    /**
     * Returns empty text while loading, because showProgress clears the label.
     */
    fun getText(): CharSequence {
        return binding.button.text
    }

    fun hindProgress() {
        val wasLoading = isLoading
        isLoading = false
        binding.progressBar.visibility = GONE
        binding.button.visibility = VISIBLE
        // Text set while loading is replaced here by the saved label.
        if (wasLoading) {
            setText(buttonText)
        }
        binding.button.isClickable = true
    }

    fun setLeftImageView(@DrawableRes resId: Int) {
        binding.ivLeft.setImageResource(resId)
    }

    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        binding.button.setOnClickListener(onClickListener)
    }

    fun setText(text: String) {
        binding.button.text = text
    }

    fun setTextSize(textSize: Float) {
        binding.button.textSize = textSize
    }

    fun showProgress() {
        // Without this guard, a second call would save the already cleared label, and hindProgress
        // would restore empty text.
        if (isLoading) {
            return
        }
        isLoading = true
        buttonText = binding.button.text.toString()
        binding.progressBar.visibility = VISIBLE
        binding.button.text = ""
        binding.button.isClickable = false
    }
}
