/*
 * Builds a Dialog around one content view. Builder gathers the view, gravity, width, bottom-slide
 * and cancelable settings and hands them to the private constructor in create(). onCreate puts the
 * view in the window, clears the window background, and applies the gravity, width and animation.
 * getView, setText and setOnClickListener look views up by id only inside that content view.
 */
package com.telnedor.litbcore.widget.ezdialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes

/**
 * A dialog showing a layout, placed by gravity, optionally full width and sliding from the
 * bottom; its views are reached by id.
 */
class CommonDialog private constructor(
    context: Context,
    @StyleRes themeResId: Int,
    private val contentView: View,
    private val gravity: Int,
    private val fullWidth: Boolean,
    private val fromBottom: Boolean,
) : Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentView)
        window?.run {
            // The transparent window background lets only the content view's own background and
            // shape show.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // fromBottom overrides gravity: a builder given fromBottom(true) and then
            // setGravity(Gravity.TOP) still gives a dialog at the bottom.
            setGravity(if (fromBottom) Gravity.BOTTOM else gravity)
            setLayout(if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            // Slides in and out with the platform input-method animation.
            if (fromBottom) setWindowAnimations(android.R.style.Animation_InputMethod)
        }
    }

    fun <T : View> getView(@IdRes id: Int): T = contentView.findViewById(id)

    fun setText(@IdRes id: Int, text: CharSequence?) {
        // An id not found in the content view is ignored.
        contentView.findViewById<TextView>(id)?.text = text
    }

    fun setOnClickListener(@IdRes id: Int, listener: View.OnClickListener?) {
        contentView.findViewById<View>(id)?.setOnClickListener(listener)
    }

    /**
     * A themeResId of 0 lets Dialog use the context's default dialog theme.
     */
    class Builder @JvmOverloads constructor(private val context: Context, @StyleRes private val themeResId: Int = 0) {
        private var contentView: View? = null
        private var gravity = Gravity.CENTER
        private var fullWidth = false
        private var fromBottom = false
        private var cancelable = true

        fun setContentView(@LayoutRes layoutId: Int) = apply {
            // The layout is inflated with no parent, so the layout_ attributes of its root are not
            // applied; the window size comes from onCreate instead.
            contentView = LayoutInflater.from(context).inflate(layoutId, null, false)
        }

        fun setContentView(view: View) = apply { contentView = view }

        fun setGravity(gravity: Int) = apply { this.gravity = gravity }

        fun fullWidth() = apply { fullWidth = true }

        /**
         * fromBottom(false) clears the slide but leaves gravity as it is, even BOTTOM from an
         * earlier true call.
         */
        fun fromBottom(animate: Boolean) = apply {
            fromBottom = animate
            if (animate) gravity = Gravity.BOTTOM
        }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun create(): CommonDialog {
            // create() throws IllegalStateException when neither setContentView was called.
            val view = checkNotNull(contentView) { "CommonDialog needs a content view" }
            return CommonDialog(context, themeResId, view, gravity, fullWidth, fromBottom).also {
                // Cancelable is a Dialog setting, so it is applied to the built dialog rather than
                // passed to the constructor.
                it.setCancelable(cancelable)
            }
        }
    }
}
