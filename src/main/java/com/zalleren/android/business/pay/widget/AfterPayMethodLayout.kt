/*
 * Instalment pay-method row. On binding, it builds a subtitle that states a quarter of the order
 * amount as each instalment, with an inline question icon. It also builds help-dialog text whose
 * appended title is styled as a link. Both texts are handed to the pay-method view, together with
 * a click dispatcher, and a companion function opens the instalment help page in the in-app web
 * activity.
 */
package com.zalleren.android.business.pay.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.toSafeDouble
import com.zalleren.android.R
import com.zalleren.android.business.pay.model.PayMethodMultiModel
import com.zalleren.android.business.web.WebViewCookiesActivity
import com.zalleren.android.extensions.textSymbolPrice
import com.zalleren.android.util.VerticalImageSpan
import java.util.Locale

class AfterPayMethodLayout(
    context: Context,
    attributeSet: AttributeSet? = null
) : GeneralMethodLayout(context, attributeSet) {

    override fun bindData(model: PayMethodMultiModel) {
        super.bindData(model)
        LogUtils.d("AfterPayMethodLayout bindData")
        // The amount is divided by four, rounded to two decimals and turned back into a Double, so
        // trailing zeros drop: 50.00 gives 12.5, then "12.50", then 12.5 and "12.5", before the
        // price symbol is added. A null at any step gives an empty string.
        val amount = model.orderInfo?.paymentAmount?.toSafeDouble()?.div(4)
            ?.let {
                String.format(Locale.ROOT, "%.2f", it)
            }?.toSafeDouble()
            ?.toString()
            ?.textSymbolPrice()
            ?: ""
        val mDialogMsg = resources.getString(R.string.clearpay_dialog_message)
        val mDialogLabel = "\n${resources.getString(R.string.clearpay_dialog_title)}"
        //弹框文案
        val mDialgo = "$mDialogMsg$mDialogLabel"
        // The label starts with a newline, so the match finds the title appended after the
        // message; the span covers the newline and the title.
        val boldStartIndex = mDialgo.indexOf(mDialogLabel)
        val boldEndIndex = boldStartIndex + mDialogLabel.length
        val mDialogSpanStr =
            object : ClickableSpan() {
                // The linked title is drawn blue without an underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#2D6FFF")
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {

                }
            }
        //配置弹框显示的文案
        val mHelpSpan =
            SpannableStringBuilder(mDialgo).apply {
                setSpan(mDialogSpanStr, boldStartIndex, boldEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        var result = resources.getString(R.string.pay_in_instalments_of_every_two_weeks)
        // The resource text holds a sample price in both decimal-point and decimal-comma form, and
        // each is replaced with the computed instalment amount.
        result = result
            .replace("£11.47", amount)
            .replace("£11,47", amount)
        // The three trailing spaces leave room for the icon, which covers the last two characters.
        result = "$result   "
        val sb = SpannableString(result)
        var drawable = resources.getDrawable(R.drawable.placeorder_ic_question)
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicWidth)
        }
        val imageSpan = VerticalImageSpan(drawable!!)
        sb.setSpan(imageSpan, sb.length - 2, sb.length, Spanned.SPAN_MARK_MARK)
        payMethod?.showSubTitleAndDialog(
            resources.getString(R.string.Clearpay_Policy_Overview),
            Pair(true, Pair(mHelpSpan, sb)),
            //弹框可点击部分跳转
            PayClickDispatcher(this, 0)
        )
    }

    private fun onWebActivity(url: String) {
        val intent = Intent(context, WebViewCookiesActivity::class.java)
        intent.putExtra("url", url)
        //状态栏黑色标题
        intent.putExtra("extra_status_dark", true)
        // The colour is passed as a resource id, not as a resolved colour value.
        intent.putExtra("extra_title_bg_color", R.color.white)
        context.startActivity(intent)
    }

    companion object {
        /** The dialog's link: the help page of paying in instalments. */
        @JvmStatic
        fun onHelpLinkClick(layout: AfterPayMethodLayout, view: View?) =
            layout.onWebActivity("https://www.shop.example/help_center/faq_details?sub_key=nf2996&back=1&_gl=1*1dvywmd*_up*MQ..*_ga*OTA3OTI4NTA5LjE3NTM0Mjk0ODk.*_ga_GKZ9KHS2NN*czE3NTM0Mjk0ODgkbzEkZzAkdDE3NTM0Mjk0ODgkajYwJGwwJGgw")
    }
}
