/*
 * Shows one saved card token as a pay method and lets the user edit that card's billing address.
 * bindData keeps the first card token and builds the displayed name with a trailing edit icon. It
 * also shows a notice when the method is disabled. The billing address arrives through
 * loadBillingAddress or refreshBillingAddress and is cached here. The static onBillingAddressClick
 * later passes it, with the token and mp, to EditCardBillAddressActivity. payResultInfo reports
 * only the token id.
 */
package com.zalleren.android.business.pay.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.View

import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.business.address.v2.AddressSource
import com.zalleren.android.business.address.v2.EditCardBillAddressActivity
import com.zalleren.android.business.pay.model.PayMethodMultiModel
import com.zalleren.android.business.pay.widget.paymethod.PayResultInfo
import com.zalleren.android.util.VerticalImageSpan
import com.velsatia.protoapi.address.Address
import com.velsatia.protoapi.address.GetBillingAddressDetailFakeResp
import com.velsatia.protoapi.cashdesk.CardTokenBase

class PayCreditCardTokenLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    val mp: String = ""
) : GeneralMethodLayout(context, attributeSet) {
    /**
     * Set only by bindData, from the first entry of cardTokenInfoList. An empty or null list
     * leaves the previous value in place.
     */
    var token: CardTokenBase? = null
    var billAddress: Address? = null
    var billResponse: GetBillingAddressDetailFakeResp? = null

    override fun bindData(model: PayMethodMultiModel) {
        super.bindData(model)
        LogUtils.d("PayCreditCardTokenLayout bindData")
        val cardTokenInfoList = model.payMethodInfo?.cardTokenInfoList
        if (!cardTokenInfoList.isNullOrEmpty()) {
            token = cardTokenInfoList[0]
        }
        val version = model.payMethodInfo?.promptText
        val fullVersion = "$version   "
        val spannableString = SpannableString(fullVersion)
        val drawable = resources.getDrawable(R.drawable.review_ic_write)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicWidth)
        val span = VerticalImageSpan(drawable)
        // The image span covers the padding after the prompt text. For example, "Card" becomes
        // "Card   " (length 7), so the span runs from index 5 to 7. One space is left between the
        // text and the icon.
        spannableString.setSpan(span, version?.length?.plus(1)
            ?: 1, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        setPayMethodName(spannableString, PayClickDispatcher(this, 3))
        // For a disabled method, the literal "Visa" in the resource string is replaced by the
        // first token's cardTypeCode, or by nothing if there is none.
        model.payMethodInfo?.let { pmi ->
            if (pmi.disabled) {
                val replace = resources.getString(R.string.card_unavailable_please_use_another_card)
                    .replace("Visa", pmi.cardTokenInfoList?.getOrNull(0)?.cardTypeCode ?: "")
                payMethod?.showInviteTitle(replace)
            }
        }
    }

    override fun getCtrLog(): CTRLogBean {
        return CTRLogBean("", "", "forter_token")
    }

    /**
     * The currency list is bound only when the base check passes, so a failed check leaves the
     * list untouched.
     */
    override fun checkCurrencyValidate(): Boolean {
        val result = super.checkCurrencyValidate()
        if (result) {
            val currencyList = payMethodInfo?.currencyListList
            bindCurrencyList(currencyDTO, currencyList)
        }

        return result
    }

     /**
      * Keeps both the raw response and its address. A null response clears billAddress.
      */
     override fun loadBillingAddress(response: GetBillingAddressDetailFakeResp?) {
        super.loadBillingAddress(response)
        billResponse = response
        billAddress = response?.data
    }

    /**
     * Opens the editor with whatever address is cached, which is null if none has loaded yet,
     * together with the current token and mp.
     */
    private fun onBillingAddressClick() {
        EditCardBillAddressActivity.openActivity(
            context,
            billAddress,
            10010,
            source = AddressSource.BILLING,
            token = token,
            mp = mp
        )
    }

     /**
      * Built fresh rather than from super, so the only field set is the card token id. It falls
      * back to 0 when no token is bound.
      */
     override fun payResultInfo(): PayResultInfo {
         return PayResultInfo(
             cardTokenId = token?.cardTokenId ?: 0L
         )
    }

    public override fun refreshBillingAddress(address: Address) {
        super.refreshBillingAddress(address)
        this.billAddress = address
    }

    companion object {
        /** The saved card's name tapped: its billing address opens to be edited. */
        @JvmStatic
        fun onBillingAddressClick(layout: PayCreditCardTokenLayout, view: View?) = layout.onBillingAddressClick()
    }
}
