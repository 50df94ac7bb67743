/*
 * Shows a pay method's note and currency field. initEvent takes the currency field from the
 * inflated layout. bindData lets the base class bind the model first, then hands the method name
 * to that field and turns the prompt text from HTML into styled text whose links stay tappable.
 * The note view is looked up lazily and first read in bindData.
 */
package com.zalleren.android.business.pay.widget

import com.zalleren.android.business.mine.MineSwitchFunction1
import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.zalleren.android.R
import com.zalleren.android.business.pay.model.PayMethodMultiModel
import com.zalleren.android.business.pay.widget.paymethod.AbsPayMethodLayout
import com.zalleren.android.common.router.LitbRouter

/**
 * Klarna paid through its own service (not Stripe's): the method's note (its links open in the app)
 * and the currency it charges in.
 */
class KlarnaMethodLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    AbsPayMethodLayout(context, attributeSet) {

    @Suppress("UNCHECKED_CAST")
    private val tips by lazy(ModelValueSupplier(this, 0) as () -> TextView)

    override val layoutId: Int
        get() = R.layout.item_payment_method_klarna

    override fun initEvent(ctx: Context, attrs: AttributeSet?) {
        inputCurrency = findViewById(R.id.currencySelect)
    }

    override fun bindData(model: PayMethodMultiModel) {
        super.bindData(model)
        // The safe call skips this when the layout has no currency field.
        inputCurrency?.mPayMethodName = payMethodName
        val note = model.payMethodInfo?.promptText.orEmpty()
        // An empty prompt hides the note, but its text is still set below, to empty.
        tips.visibility = if (note.isEmpty()) View.GONE else View.VISIBLE
        val text = SpannableStringBuilder(Html.fromHtml(note, Html.FROM_HTML_MODE_LEGACY))
        // Each URLSpan is swapped for a ClickableSpan with the same start, end and flags, so the
        // link keeps its range. For example, `<a href="x">here</a>` gives one span over "here",
        // and its url is read before the span is removed.
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            val url = span.url
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) { MineSwitchFunction1(29).invoke(url) }
            }, text.getSpanStart(span), text.getSpanEnd(span), text.getSpanFlags(span))
            // Only the new span is left to handle taps on that range.
            text.removeSpan(span)
        }
        tips.text = text
        // Without this movement method, taps never reach the ClickableSpans.
        tips.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        /** The note's text view. */
        @JvmStatic
        fun supplyValue(layout: KlarnaMethodLayout): TextView = layout.findViewById(R.id.tvKlarnaTips)

        /** A link of the note tapped: the app opens it (its own page, or the web page). */
        @JvmStatic
        fun onTextLinkClick(url: String): Any {
            LitbRouter.navigation(url)
            return Unit
        }
    }
}
