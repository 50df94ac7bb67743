package com.zalleren.android.business.pay.widget

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.telnedor.litbcore.glide.loadImage
import com.zalleren.android.R
import com.velsatia.protoapi.cashdesk.CardTypeDTO

/**
 * The title row of a pay method: check mark, logo, name, and the notes under it (a sub title, an
 * invitation, a sub title that opens an explaining dialog).
 */
class PaymentMethodLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    private val rbCheck = RadioButton(context).apply { isClickable = false }
    private val ivLogo = ImageView(context)
    private val tvName = TextView(context)
    private val tvPrompt = TextView(context)
    private val tvSubTitle = TextView(context)
    private val tvInvite = TextView(context)

    init {
        orientation = VERTICAL
        val row = LinearLayout(context)
        row.addView(rbCheck)
        row.addView(ivLogo)
        row.addView(tvName)
        addView(row)
        for (view in listOf(tvPrompt, tvSubTitle, tvInvite)) {
            view.visibility = View.GONE
            addView(view)
        }
        tvInvite.setTextColor(context.getColor(R.color.color_e33124))
    }

    /** The method's logo, the text beside its name (a prompt or a masked card number) and its sub label. */
    fun bindData(
        logo: String?, text: CharSequence?, subLabel: CharSequence?, cardList: List<CardTypeDTO>?,
        payNameCode: Int, showFormLayout: Boolean, payChannel: String?
    ) {
        val icon = logo ?: cardList?.firstOrNull()?.logoUrl
        ivLogo.visibility = if (icon.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!icon.isNullOrEmpty()) ivLogo.loadImage(context, icon, R.drawable.uikit_ic_rect_placeholder_small)
        show(tvPrompt, text)
        show(tvSubTitle, subLabel)
    }

    fun setName(text: CharSequence, click: View.OnClickListener?) {
        tvName.text = text
        tvName.setOnClickListener(click)
    }

    fun showName(show: Boolean) {
        tvName.visibility = if (show) View.VISIBLE else View.GONE
        rbCheck.visibility = tvName.visibility
    }

    fun setChecked(checked: Boolean, enabled: Boolean) {
        rbCheck.isChecked = checked
        rbCheck.isEnabled = enabled
    }

    fun showSubTitle(text: CharSequence?) = show(tvSubTitle, text)

    fun showInviteTitle(text: CharSequence?) = show(tvInvite, text)

    /**
     * Shows the note (content.second.second) under the name when content.first; a tap on it opens a
     * dialog with the title and the explanation (content.second.first), whose link runs onLinkClick.
     */
    fun showSubTitleAndDialog(title: String, content: Pair<Boolean, Pair<CharSequence, CharSequence>>, onLinkClick: View.OnClickListener) {
        if (!content.first) {
            show(tvSubTitle, null)
            return
        }
        show(tvSubTitle, content.second.second)
        dialog = Triple(title, content.second.first, onLinkClick)
        tvSubTitle.setOnClickListener(PayClickDispatcher(this, 8))
    }

    /** The explaining dialog of the sub title: its title, its text and what its link runs. */
    private var dialog: Triple<String, CharSequence, View.OnClickListener>? = null

    private fun show(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * The note under the name tapped: a dialog with the title and the explanation
         * (content.second.first), whose link runs [link].
         */
        @JvmStatic
        fun onPaymentMethodClick(content: Pair<Boolean, Pair<CharSequence, CharSequence>>, layout: PaymentMethodLayout, title: String,
                                 link: View.OnClickListener, view: View) {
            val context = layout.context
            val message = TextView(context).apply {
                text = content.second.first
                movementMethod = LinkMovementMethod.getInstance()
                val pad = (16 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
                setOnClickListener(link)
            }
            AlertDialog.Builder(context).setTitle(title).setView(message).setPositiveButton(android.R.string.ok, null).show()
        }

        /** A note of the method tapped (pair: its title and its explanation): a dialog shows them. */
        @JvmStatic
        fun onMethodClick(layout: PaymentMethodLayout, pair: Pair<*, *>, view: View) {
            AlertDialog.Builder(layout.context).setTitle(pair.first as? CharSequence).setMessage(pair.second as? CharSequence)
                .setPositiveButton(android.R.string.ok, null).show()
        }

        /** The sub title tapped: the dialog with the title and the explanation, whose link runs its click. */
        @JvmStatic
        fun onViewClicked(layout: PaymentMethodLayout, view: View?) {
            val (title, text, onLinkClick) = layout.dialog ?: return
            val context = layout.context
            val message = TextView(context).apply {
                this.text = text
                movementMethod = LinkMovementMethod.getInstance()
                val pad = (16 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
                setOnClickListener(onLinkClick)
            }
            AlertDialog.Builder(context).setTitle(title).setView(message).setPositiveButton(android.R.string.ok, null).show()
        }

        /** Posted once the label is laid out: the callback hears the label view, now measured. */
        @JvmStatic
        fun bindCallback(layout: PaymentMethodLayout, callback: Function1<*, *>, label: androidx.appcompat.widget.AppCompatTextView) {
            @Suppress("UNCHECKED_CAST")
            if (layout.isAttachedToWindow) (callback as (Any?) -> Any?).invoke(label)
        }
    }
}
