/*
 * setData shows the tips and the join text from a MemberData and wires the check box through a
 * CheckedChangeListener to onMemberChecked. onMemberChecked writes the new state into that
 * MemberData and then calls the stored listener. onJoinMember and onCancelMember set the box from
 * outside, so their changes reach the listener by that same path. onMemberClick passes the layout
 * and the current state, as 1 or 0, to MemberLayoutInvoker.
 */
package com.zalleren.android.business.checkout.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.zalleren.android.business.checkout.bean.MemberData
import com.zalleren.android.business.listing.CheckedChangeListener
import ui.checkout.click.MemberLayoutInvoker

/**
 * The membership offer of the order summary: what membership saves (shipping, each order), its
 * price and term, and a check to join with this order. Changing the check hands the data to the
 * listener.
 */
class MemberLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    private val tvTips = TextView(context)
    private val cbJoin = CheckBox(context)
    var data: MemberData? = null
        private set
    private var onChanged: ((MemberData) -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(tvTips)
        addView(cbJoin)
    }

    fun setData(member: MemberData, listener: (MemberData) -> Unit) {
        data = member
        // With onChanged cleared, the check set for the new data is not reported to the caller,
        // even though the old box listener is still attached.
        onChanged = null
        // Missing or empty tips are dropped. For example, a shipping tip with no per-order tip
        // shows as that one line.
        tvTips.text = listOf(member.shippingDiscountTip, member.perOrderDiscountTip).filter { !it.isNullOrEmpty() }.joinToString("\n")
        // The tips view is hidden when both tips are missing.
        tvTips.visibility = if (tvTips.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // This reads "price / term", with an empty part and its separator left out.
        cbJoin.text = listOf(member.openPrice, member.vipServiceTimeUnitDesc).filter { !it.isNullOrEmpty() }.joinToString(" / ")
        cbJoin.isChecked = member.isSelected
        onChanged = listener
        cbJoin.setOnCheckedChangeListener(CheckedChangeListener({ m: MemberData -> onChanged?.invoke(m) }, member, 8))
    }

    companion object {
        @JvmStatic
        fun onMemberChecked(listener: Function1<MemberData, Unit>, member: MemberData, button: View?, checked: Boolean) {
            // A change to the state the data already holds stops here, so the listener only hears
            // real changes.
            if (member.isSelected == checked) return
            member.isSelected = checked
            listener(member)
        }

        /** A tap on the offer turns joining on or off. */
        @JvmStatic
        fun onMemberClick(layout: MemberLayout, member: MemberData, view: View?) {
            MemberLayoutInvoker(layout, if (member.isSelected) 1 else 0).invoke()
        }

        /**
         * Returns null and does nothing before the first setData; otherwise the box change reaches
         * the listener only if joining was off.
         */
        @JvmStatic
        fun onJoinMember(layout: MemberLayout): MemberData? = layout.data?.also { layout.cbJoin.isChecked = true }

        /**
         * Mirrors onJoinMember; the listener hears it only if joining was on.
         */
        @JvmStatic
        fun onCancelMember(layout: MemberLayout): MemberData? = layout.data?.also { layout.cbJoin.isChecked = false }
    }
}
