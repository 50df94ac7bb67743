/*
 * Shows the apology carried by a TicketPopResponse and lets the user act on it: onCreate builds
 * the whole layout in code (a title bar, then a column of text rows) and then passes the response
 * on to be shown. bind fills the rows from the response, and it can only run after onCreate,
 * because it writes into views that onCreate creates. openActivity passes the order id and the
 * response in the intent. The products screen opens through the launcher that onCreate registers,
 * and an OK result from it closes this screen too. linkUrlSpans turns each link in the note into a
 * span that calls back into this screen instead of opening its address.
 */
package com.zalleren.android.business.order.v2.returnorexchange

import com.zalleren.android.viewmodel.InjectorUtil
import androidx.lifecycle.ViewModelProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.telnedor.litbcore.utils.formatAsHtml
import com.telnedor.litbcore.widget.ezdialog.CommonDialog
import com.zalleren.android.R
import com.zalleren.android.api.WebUrlManager
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.business.order.bean.TicketPopResponse
import com.zalleren.android.databinding.ItemFastCartTitleBinding
import com.zalleren.android.util.ToastUtil

/**
 * The apology the server sends when a product cannot simply go back: its note (with links), the
 * reward it offers and its questions; from here the user still reaches the products of the order
 * or customer service.
 */
class ApologizeActivity : BaseActivityV2() {

    private val response: TicketPopResponse by lazy { ReturnRelatedInfoBaseFunction(this, 2).invoke() as TicketPopResponse }
    /**
     * Gives 0 when the extra is missing. The value is only passed on to the products screen.
     */
    private val orderId: Long by lazy { intent.getLongExtra(ORDER_ID_KEY, 0L) }
    /**
     * These views are set only in onCreate, so calling bind any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var titleText: TextView
    private lateinit var noteText: TextView
    private lateinit var reward: TextView
    private lateinit var faq: TextView
    /**
     * Registered in onCreate and used by onViewClickFifth.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ApologizeResultCallback(this, 0) as ActivityResultCallback<ActivityResult>)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // attachToParent is true, so the title row is already inside root.
        val title = ItemFastCartTitleBinding.inflate(layoutInflater, root, true)
        title.tvTitle.setText(R.string.return_apply_title)
        title.ivBack.setOnClickListener(ApologizeClickListener(this, 0))
        // These padding values are raw pixels, not dp.
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(32, 16, 32, 16) }
        titleText = TextView(this).apply { setTypeface(typeface, android.graphics.Typeface.BOLD) }
        // Without LinkMovementMethod, taps would never reach the ClickableSpans that linkUrlSpans
        // puts into the note.
        noteText = TextView(this).apply { movementMethod = LinkMovementMethod.getInstance() }
        reward = TextView(this).apply { setText(R.string.apologize_reward); setOnClickListener(ApologizeClickListener(this@ApologizeActivity, 1)) }
        faq = TextView(this).apply { setText(R.string.apologize_faq); setOnClickListener(ApologizeClickListener(this@ApologizeActivity, 2)) }
        // The four rows get the same vertical padding and appear in this order.
        listOf(titleText, noteText, reward, faq).forEach { content.addView(it.apply { setPadding(0, 8, 0, 8) }) }
        content.addView(TextView(this).apply {
            setPadding(0, 8, 0, 8)
            setText(R.string.customer_service)
            // The response is captured here, so the ticket question works with the response as it
            // was read.
            setOnClickListener(ApologizeTicketClickListener(this@ApologizeActivity, response, 0))
        })
        content.addView(TextView(this).apply {
            setPadding(0, 8, 0, 8)
            setText(R.string.apologize_products)
            setOnClickListener(ApologizeClickListener(this@ApologizeActivity, 4))
        })
        root.addView(content)
        setContentView(root)
        // This runs last, once every view exists, so the response can be written into them.
        ApologizeUrlSpanFunction(this, 5).invoke(response)
    }

    /** The note's links, each followed through the given handler. */
    private fun linked(text: CharSequence, handler: Int): CharSequence =
        linkUrlSpans(text) { ApologizeUrlSpanFunction(this@ApologizeActivity, handler).invoke(it) }

    /** The apology shown: its title and note, the reward and questions links only when given. */
    fun bind(resp: TicketPopResponse, handler: Int) {
        // The top-level title comes first, then the one in info, and an empty string when neither
        // is present.
        titleText.text = resp.title ?: resp.info?.title.orEmpty()
        val returnNo = resp.returnOrderId ?: resp.info?.returnOrderId
        // A null listener also clears one left by an earlier bind, so the title is tappable only
        // while a return number exists.
        titleText.setOnClickListener(if (returnNo.isNullOrEmpty()) null else ReturnOrExchangeMultiClickListener(this, returnNo, 1))
        // Text comes before info's text. An empty note still goes through formatting and link
        // rewriting.
        noteText.text = linked((resp.text ?: resp.info?.text).orEmpty().formatAsHtml(), handler)
        // Each link row is hidden when its address is null or empty, so onViewClickSecond and
        // onViewClickThird never see a missing address.
        reward.visibility = if (resp.rewardAccountUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        faq.visibility = if (resp.faqUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        private const val RESPONSE_KEY = "response"
        private const val ORDER_ID_KEY = "orderId"

        /**
         * Falls back to an empty TicketPopResponse when the extra is missing or has another type.
         */
        @JvmStatic fun provideValue(a: ApologizeActivity): TicketPopResponse =
            a.intent.getSerializableExtra(RESPONSE_KEY) as? TicketPopResponse ?: TicketPopResponse()

        /** The return screens' view model (ReturnOrExchangeViewModel) factory. */
        @JvmStatic fun createViewModelFactory(): ViewModelProvider.Factory = InjectorUtil.getReturnOrExchangeViewModelFactory()

        /** A dialog's close mark. */
        @JvmStatic fun onDialogViewClick(dialog: CommonDialog, view: View) = dialog.dismiss()

        @JvmStatic fun onViewClickFirst(a: ApologizeActivity, view: View) = a.finish()
        /**
         * Does nothing when no address was sent.
         */
        @JvmStatic fun onViewClickSecond(a: ApologizeActivity, view: View) = a.response.rewardAccountUrl?.let { WebUrlManager.open(a, it) }
        @JvmStatic fun onViewClickThird(a: ApologizeActivity, view: View) = a.response.faqUrl?.let { WebUrlManager.open(a, it) }
        @JvmStatic fun onViewClickFourth(a: ApologizeActivity, view: View) = WebUrlManager.openTicketList(a)

        /** Back to the order's products: what may still go back. */
        @JvmStatic
        fun onViewClickFifth(a: ApologizeActivity, view: View) =
            a.launcher.launch(Intent(a, ReturnOrExchangeListActivity::class.java).putExtra(ORDER_ID_KEY, a.orderId))

        /** The products screen answered: done there, the apology closes too. */
        @JvmStatic
        fun onActivityResultReceived(a: ApologizeActivity, result: ActivityResult) {
            // Any other code, such as RESULT_CANCELED after Back, leaves the apology open.
            if (result.resultCode == android.app.Activity.RESULT_OK) a.finish()
        }

        /** A question [message] with two answers: [yes] under android.R.id.button1, [no] under button2. */
        @JvmStatic
        fun questionDialog(context: Context, message: Int, yes: Int, no: Int): CommonDialog =
            CommonDialog.Builder(context).setContentView(LinearLayout(context).apply {
                // The dialog is built in code with no layout resource.
                orientation = LinearLayout.VERTICAL
                setPadding(32, 32, 32, 32)
                setBackgroundColor(android.graphics.Color.WHITE)
                addView(TextView(context).apply { setText(message) })
                // Callers attach their handlers through these two ids, so the ids must stay as
                // they are.
                addView(TextView(context).apply { id = android.R.id.button1; setText(yes); setPadding(0, 16, 0, 8) })
                addView(TextView(context).apply { id = android.R.id.button2; setText(no); setPadding(0, 8, 0, 8) })
            }).create()

        /** Customer service: a question first, whether to open a ticket about this return. */
        @JvmStatic
        fun onTicketViewClickFirst(a: ApologizeActivity, resp: TicketPopResponse, view: View) {
            // The dialog's yes answer is handled with 0 and its no answer with 1.
            val dialog = questionDialog(a, R.string.apologize_ticket_ask, R.string.ok, R.string.cancel)
            dialog.setOnClickListener(android.R.id.button1, ApologizeTicketDialogClickListener(a, resp, dialog, 0))
            dialog.setOnClickListener(android.R.id.button2, ApologizeTicketDialogClickListener(a, resp, dialog, 1))
            dialog.show()
        }

        /** The user's tickets, where this return's ticket is followed. */
        @JvmStatic
        fun onTicketViewClickSecond(a: ApologizeActivity, resp: TicketPopResponse, view: View) = WebUrlManager.openTicketList(a)

        /** The return's number: copied, to quote to customer service. */
        @JvmStatic
        fun onTextItemClick(a: ApologizeActivity, text: String, view: View) {
            // The number is kept in the clipboard under the label "return".
            val clipboard = a.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("return", text))
            ToastUtil.showToast(R.string.copy_successfully)
        }

        @JvmStatic
        fun onTicketPopResponse(a: ApologizeActivity, resp: TicketPopResponse): Unit? = a.bind(resp, 0)

        @JvmStatic
        fun onUrlSpanClick(a: ApologizeActivity, span: URLSpan): Unit? = WebUrlManager.open(a, span.url)

        /**
         * A null context leaves nothing to start from, so nothing happens.
         */
        fun openActivity(context: Context?, orderId: Long, response: TicketPopResponse) {
            context ?: return
            val intent = Intent(context, ApologizeActivity::class.java).putExtra(ORDER_ID_KEY, orderId).putExtra(RESPONSE_KEY, response)
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}

/** [text]'s links, each tapped through [onClick] instead of opening its address directly. */
internal fun linkUrlSpans(text: CharSequence, onClick: (URLSpan) -> Unit): CharSequence {
    // Plain text has no spans, so it comes back unchanged.
    val spanned = text as? Spanned ?: return text
    // The spans are changed on a copy, so the caller's text keeps its URLSpans.
    val out = SpannableStringBuilder(spanned)
    spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
        val start = out.getSpanStart(span)
        val end = out.getSpanEnd(span)
        out.removeSpan(span)
        // The span is exclusive at both ends, so text inserted at its edges is not made clickable.
        out.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The handler gets the original URLSpan, so it can still read its url.
                onClick(span)
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // For example, a note with two links comes back with two ClickableSpans over the same ranges
    // and no URLSpans.
    return out
}
