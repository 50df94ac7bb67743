/*
 * Builds the extra text for a bank payment option row. When a description string is present, it
 * appends a question icon to that text and renders the HTML alert as styled text with a colored
 * span over the terms link. It then hands both, with a cashback title, to payMethod's dialog
 * setup. When an icon string is present, it appends the icon as a small rounded badge after the
 * method's prompt text. The three strings are read lazily and reused by bindData and by
 * onTermsLinkClick, which opens the terms page through onWebActivity.
 */
package com.zalleren.android.business.pay.widget

import com.zalleren.android.business.order.v2.returnorexchange.AppFactorySupplier
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.getDp
import com.zalleren.android.R
import com.zalleren.android.business.listing.view.RoundBackgroundImageSpan
import com.zalleren.android.business.pay.model.PayMethodMultiModel
import com.zalleren.android.business.web.WebViewCookiesActivity
import com.zalleren.android.util.FileUtil
import com.zalleren.android.util.VerticalImageSpan

class StripeBankMethodLayout(context: Context, attributeSet: AttributeSet? = null) :
    GeneralMethodLayout(context, attributeSet) {

    /**
     * Each lazy value is fetched on first access and then kept for the life of this layout, so
     * later binds reuse it rather than reading it again.
     */
    val icon by lazy { AppFactorySupplier(10).invoke() as String? }
    val desc by lazy { AppFactorySupplier(11).invoke() as String? }
    /**
     * orEmpty makes alert non-null, so an absent value yields empty alert text with no link span,
     * and onTermsLinkClick then never opens anything.
     */
    val alert by lazy { (AppFactorySupplier(12).invoke() as String?).orEmpty() }

    override fun bindData(model: PayMethodMultiModel) {
        super.bindData(model)
        LogUtils.d("StripeBankMethodLayout bindData")
        if (!desc.isNullOrEmpty()) {
            val spannableBuilder = SpannableStringBuilder()
                .append(desc)
                .append("  ")

            // 添加图标
            val drawable = resources.getDrawable(R.drawable.placeorder_ic_question)
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicWidth) // 设置 Drawable 的尺寸
            // The image replaces the two trailing spaces. For a desc of 11 characters the builder
            // holds 13, so the span covers 11 to 13.
            spannableBuilder.setSpan(
                VerticalImageSpan(drawable!!),
                spannableBuilder.length - 2,
                spannableBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            var alertString = Html.fromHtml(alert)
            val firstUrl = TERMS_URL
            LogUtils.d("StripeBankMethodLayout  firstUrl = $firstUrl")
            // indexOf searches the rendered text, not the markup, and returns -1 when the link is
            // absent, which is why the start is checked before any span is set.
            val firstUrlStart = alertString.indexOf(firstUrl)
            val firstUrlEnd = firstUrlStart + firstUrl.length
            val showPromotionTermClickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#2D6FFF")
                    ds.isUnderlineText = false // 去掉下划线
                }

                override fun onClick(widget: View) {
                }
            }
            var spannableBuilderAlert = SpannableStringBuilder(alertString)
            // the link may only appear inside the markup, not in the rendered text
            if (alert.contains(firstUrl) && firstUrlStart >= 0) {
                spannableBuilderAlert.setSpan(
                    showPromotionTermClickableSpan,
                    firstUrlStart,
                    firstUrlEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }
            // Skipped entirely when payMethod is null. It passes the alert text and the
            // desc-with-icon text together in a nested Pair behind a true flag, plus a click
            // dispatcher bound to this layout.
            payMethod?.showSubTitleAndDialog(
                context.getString(R.string.cashback_instructions),
                Pair(
                    true,
                    Pair(spannableBuilderAlert, spannableBuilder)
                ),
                PayClickDispatcher(this, 9)
            )

        }
        // Runs independently of the desc branch, so either part, both or neither can apply in one
        // bind.
        if (!icon.isNullOrEmpty()) {
            var extraTxt=model.payMethodInfo?.promptText?:""
            val lastSettlementStr = " $icon "
            val appendText = SpannableStringBuilder().append(extraTxt).append("  ").append(lastSettlementStr)
            // Start of the padded icon. With a 4-character promptText and a one-character icon,
            // the text is 4 + 2 + 3 = 9 long and start is 6, so both spans cover 6 to 9.
            val start = appendText.length - lastSettlementStr.length

            // 12sp is converted to pixels with the screen's display metrics, so the badge text
            // follows the user's font scale.
            val pixelSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                12f,
                resources.displayMetrics
            ).toInt()

            appendText.setSpan(AbsoluteSizeSpan(pixelSize), start, appendText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Draws the badge over the same range, with a green fill, a 2dp value from getDp and
            // white as the last color argument.
            appendText.setSpan(
                RoundBackgroundImageSpan(
                    Color.parseColor("#229419"),
                    getDp(2f),
                    Color.WHITE
                ), start, appendText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setPayMethodName(appendText, { })
        }
    }

    private fun onWebActivity(it: String) {
        // Passes the url and two display extras; the title background is sent as a color resource
        // id, not a resolved color value.
        val intent = Intent(context, WebViewCookiesActivity::class.java)
        intent.putExtra("url", it)
        intent.putExtra("extra_status_dark", true)
        intent.putExtra("extra_title_bg_color", R.color.white)
        context.startActivity(intent)
    }

    companion object {
        /** Taps on a view that only blocks clicks (IndexedClickRouter 9) stop there. */
        @JvmStatic
        fun onEmptyClick(view: View) = Unit
        /**
         * Each provider reads one stored string by its key and may return null.
         */
        @JvmStatic fun provideValueFirst(): String? = FileUtil.loadString("LITB.LANG.APPinstant.bank.icon")
        @JvmStatic fun provideValueSecond(): String? = FileUtil.loadString("LITB.LANG.APPinstant.bank.desc")
        @JvmStatic fun provideValueThird(): String? = FileUtil.loadString("LITB.LANG.APPinstant.bank.alert")

        private const val TERMS_URL = "https://link.com/promotion-terms"

        /** The terms link of the cashback dialog: opens the promotion terms when the alert names them. */
        @JvmStatic
        fun onTermsLinkClick(layout: StripeBankMethodLayout, view: View?) {
            // Tests the raw alert string, the same check bindData makes before adding the link
            // span, so a tap opens the page only when that string holds the terms address.
            if (layout.alert.contains(TERMS_URL)) layout.onWebActivity(TERMS_URL)
        }
    }
}
