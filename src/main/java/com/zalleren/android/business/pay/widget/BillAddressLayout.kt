package com.zalleren.android.business.pay.widget

import app.callbacks2.SwitchFunction1
import com.telnedor.litbcore.widget.ezdialog.EzDialog
import app.callbacks2.DispatchingFunction0
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zalleren.android.R
import com.zalleren.android.business.address.v2.EditCardBillAddressActivity
import com.zalleren.android.config.rpcSuccess
import com.velsatia.protoapi.address.Address
import com.velsatia.protoapi.address.GetBillingAddressDetailFakeResp

/**
 * The billing address block of a pay method: the address the cashier has on file, with an entry
 * to add or edit it. Shown only while the method is checked and the block is enabled.
 */
class BillAddressLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    private val tvTitle = TextView(context)
    private val tvAddress = TextView(context)
    private val tvEdit = TextView(context)
    private var enabled = false
    private var checked = false
    var orderId = 0L
        private set
    var address: Address? = null
        private set

    init {
        orientation = VERTICAL
        tvTitle.text = context.getString(R.string.BillingAddress)
        addView(tvTitle)
        addView(tvAddress)
        addView(tvEdit)
        tvAddress.setOnClickListener(BillAddressClickListener(this, 0))
        tvEdit.setOnClickListener(BillAddressClickListener(this, 1))
        tvTitle.setOnClickListener(BillAddressClickListener(this, 2))
        updateVisible()
    }

    fun enableAddress(enable: Boolean) {
        enabled = enable
        updateVisible()
    }

    fun setCheck(isCheck: Boolean) {
        checked = isCheck
        updateVisible()
    }

    /** At the front, the block heads the method (no card form above it): its title is left out. */
    fun setPayFrontLocation(front: Boolean) {
        tvTitle.visibility = if (front) View.GONE else View.VISIBLE
    }

    fun setData(orderId: Long, checked: Boolean, response: GetBillingAddressDetailFakeResp?, promptText: String) {
        this.orderId = orderId
        this.checked = checked
        if (response != null && response.hasResult() && response.result.code.rpcSuccess() && response.hasData()) {
            refreshBillingAddress(response.data)
        } else {
            address = null
            tvAddress.text = promptText
        }
        updateVisible()
    }

    fun refreshBillingAddress(address: Address) {
        this.address = address
        tvAddress.text = listOf(
            listOf(address.firstName, address.lastName).filter { !it.isNullOrBlank() }.joinToString(" "),
            address.addressLine1, address.addressLine2, address.city?.cityName,
            address.stateProvinceRegion?.stateName, address.postCode, address.country?.name
        ).filter { !it.isNullOrBlank() }.joinToString(", ")
        tvEdit.text = context.getString(R.string.Edit)
    }

    /**
     * True when no billing address is on file: then a dialog asks for one, whose button opens the
     * address form.
     */
    fun checkBillingAddressDialog(): Boolean {
        if (address != null) return false
        addressDialog.show()
        return true
    }

    private val addressDialog by lazy(DispatchingFunction0(this, 27) as () -> EzDialog)

    private fun openEdit() {
        EditCardBillAddressActivity.openActivity(context, address, REQUEST_EDIT, orderId)
    }

    private fun updateVisible() {
        visibility = if (enabled && checked) View.VISIBLE else View.GONE
        if (address == null) tvEdit.text = context.getString(R.string.Edit)
    }

    companion object {
        /** The cashier's request code for the billing address form. */
        const val REQUEST_EDIT = 10010
        /** The dialog asking for a billing address before paying. */
        @JvmStatic
        fun createAddressDialog(layout: BillAddressLayout): EzDialog = EzDialog(layout.context).also(SwitchFunction1(layout, 28) as (EzDialog) -> Unit)

        /** Its message and buttons: Edit opens the address form, cancel closes. */
        @JvmStatic
        fun setupDialog(layout: BillAddressLayout, dialog: EzDialog): Any {
            dialog.message(R.string.cko_add_billing_address)
            dialog.positiveButton(R.string.Edit, click = { layout.openEdit() })
            dialog.negativeButton(android.R.string.cancel)
            return Unit
        }


        @JvmStatic
        fun onFirstViewClick(layout: BillAddressLayout, view: View) = layout.openEdit()

        @JvmStatic
        fun onSecondViewClick(layout: BillAddressLayout, view: View) = layout.openEdit()

        @JvmStatic
        fun onThirdViewClick(layout: BillAddressLayout, view: View) {
            layout.tvAddress.visibility = if (layout.tvAddress.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
}
