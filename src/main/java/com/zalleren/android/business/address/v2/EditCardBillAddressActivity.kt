/*
 * Shows a scrollable form, built in code, for one address that arrives as protobuf bytes in the
 * intent, with an optional card label above it. Saving checks the required fields, copies the
 * typed text onto the original address marked as a billing address, and sends it with the order id
 * to the address service. On a successful result code the edited address goes back to the caller
 * as bytes and the screen closes. Otherwise the server's message, or a fallback text, is shown
 * under the fields. openActivity writes the intent extras, and provideFirstValue and
 * provideSecondValue read them back with defaults.
 */
package com.zalleren.android.business.address.v2

import android.view.View
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.zalleren.android.R
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.config.grpcClient
import com.zalleren.android.config.rpcSuccess
import com.zalleren.grpc.observer.RpcStreamObserver
import com.velsatia.protoapi.address.Address
import com.velsatia.protoapi.address.AddressGrpc
import com.velsatia.protoapi.address.ModifyBillingAddressOnlyOrderFakeResp
import com.velsatia.protoapi.address.ModifyBillingAddressReq
import com.velsatia.protoapi.cashdesk.CardTokenBase
import com.telnedor.litbcore.widget.ezdialog.EzDialog

/**
 * Edits the billing address the cashier pays with (for a saved card, the card's). Saving sends it
 * to the address service for the order and answers RESULT_CODE_SUCCESS with the address as
 * protobuf bytes under ADDRESSINFO.
 */
class EditCardBillAddressActivity : BaseActivityV2() {
    /**
     * Resolved lazily on first use in onCreate; the cast throws if the supplied value is not an
     * Address.
     */
    private val address by lazy { EditCardBillAddressFunction0(this, 0).invoke() as Address }
    private val orderId by lazy { EditCardBillAddressFunction0(this, 1).invoke() as Long }
    /**
     * Keyed by each field's label string resource, so the label id is also the lookup key for
     * text() and save(); a linked map keeps the form's order.
     */
    private val fields = linkedMapOf<Int, EditText>()
    private lateinit var tvMessage: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.BillingAddress)
        val form = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // Converts 12 dp to pixels, for example 12 × density 2.0 = 24 px on each side.
        val pad = (12 * resources.displayMetrics.density).toInt()
        form.setPadding(pad, pad, pad, pad)
        // The card line is added only for a non-empty extra, which openActivity builds from the
        // card type code and last digits.
        intent.getStringExtra(EXTRA_CARD)?.takeIf { it.isNotEmpty() }?.let { form.addView(TextView(this).apply { text = it }) }
        field(form, R.string.first_name, address.firstName)
        field(form, R.string.last_name, address.lastName)
        field(form, R.string.address_line_1, address.addressLine1)
        field(form, R.string.cko_billing_form_input_field_address_line_two, address.addressLine2)
        field(form, R.string.City, address.city?.cityName)
        field(form, R.string.postcode, address.postCode)
        // field returns its EditText so the phone field can get a phone keyboard.
        field(form, R.string.phone_number, address.phoneNumber).inputType = InputType.TYPE_CLASS_PHONE
        tvMessage = TextView(this)
        form.addView(tvMessage)
        form.addView(Button(this).apply {
            setText(R.string.cko_billing_form_button_save)
            setOnClickListener { save() }
        })
        setContentView(NestedScrollView(this).apply { addView(form) })
    }

    private fun field(form: LinearLayout, label: Int, value: String?): EditText {
        val edit = EditText(this).apply {
            hint = getString(label)
            // A null value shows as an empty field.
            setText(value.orEmpty())
        }
        form.addView(edit)
        fields[label] = edit
        return edit
    }

    /**
     * Trimmed text of the labelled field, or an empty string when no field has that label.
     */
    private fun text(label: Int) = fields[label]?.text?.toString()?.trim().orEmpty()

    private fun save() {
        // Postcode and the second address line are optional; only the first empty required field
        // in this order gets an error, and nothing is sent.
        val required = listOf(R.string.first_name, R.string.last_name, R.string.address_line_1, R.string.City, R.string.phone_number)
        val empty = required.firstOrNull { text(it).isEmpty() }
        if (empty != null) {
            fields[empty]?.error = getString(R.string.the_input_box_cannot_be_empty)
            return
        }
        // toBuilder keeps every other field of the original address; the city is rebuilt from its
        // own builder, so only its name changes.
        val edited = address.toBuilder().setFirstName(text(R.string.first_name)).setLastName(text(R.string.last_name))
            .setAddressLine1(text(R.string.address_line_1)).setAddressLine2(text(R.string.cko_billing_form_input_field_address_line_two))
            .setCity(address.city.toBuilder().setCityName(text(R.string.City))).setPostCode(text(R.string.postcode))
            .setPhoneNumber(text(R.string.phone_number)).setBillAddress(true).build()
        // Hidden again in both callbacks below.
        showLoadingDialog()
        AddressGrpc.newStub(grpcClient).modifyBillingAddressOnlyOrder(
            ModifyBillingAddressReq.newBuilder().setAddress(edited).setOrderId(orderId).build(),
            object : RpcStreamObserver<ModifyBillingAddressOnlyOrderFakeResp>() {
                override fun onResponse(response: ModifyBillingAddressOnlyOrderFakeResp) {
                    hideLoadingDialog()
                    // The caller can rebuild the saved address with Address.parseFrom on the
                    // ADDRESSINFO bytes.
                    if (response.result.code.rpcSuccess()) {
                        setResult(RESULT_CODE_SUCCESS, Intent().putExtra(EXTRA_ADDRESS, edited.toByteArray()))
                        finish()
                    } else {
                        // On a failed code the form stays open with the server's message, so the
                        // user can correct it and save again.
                        tvMessage.text = response.result.msg
                    }
                }

                override fun onError(message: String?) {
                    hideLoadingDialog()
                    // A null error message falls back to the generic retry text.
                    tvMessage.text = message ?: getString(R.string.server_busy_pls_retry)
                }
            })
    }

    companion object {
        /** The card the billing address is for tapped: asked to confirm, the form is saved for it. */
        @JvmStatic
        fun onCardTokenClick(activity: EditCardBillAddressActivity, token: CardTokenBase, view: View) {
            // The dialog names the card by its non-empty type code and last digits, joined by a
            // space.
            EzDialog(activity).message(text = listOf(token.cardTypeCode, token.cardLast).filter { it.isNotEmpty() }.joinToString(" "))
                .positiveButton(R.string.OK, click = { onCardTokenDialog(activity, token, it) })
                .negativeButton(android.R.string.cancel)
                .show()
        }

        /**
         * Result code the opening screen receives in onActivityResult when the save succeeded.
         */
        const val RESULT_CODE_SUCCESS = 31230
        private const val EXTRA_ADDRESS = "ADDRESSINFO"
        private const val EXTRA_ORDER_ID = "order_id"
        private const val EXTRA_CARD = "card"

        /** The address to edit (empty when none was passed). */
        @JvmStatic
        fun provideFirstValue(activity: EditCardBillAddressActivity): Any =
            activity.intent.getByteArrayExtra(EXTRA_ADDRESS)?.let { Address.parseFrom(it) } ?: Address.getDefaultInstance()

        /** The order the billing address is for (0: none). */
        @JvmStatic
        fun provideSecondValue(activity: EditCardBillAddressActivity): Any = activity.intent.getLongExtra(EXTRA_ORDER_ID, 0L)

        /** The card's billing address is confirmed in the dialog: the dialog closes and the form is saved. */
        @JvmStatic
        fun onCardTokenDialog(activity: EditCardBillAddressActivity?, token: CardTokenBase?, dialog: EzDialog?): Unit? {
            // The dialog is closed first; saving is skipped when there is no activity or it is
            // already finishing.
            dialog?.dismiss()
            activity?.takeUnless { it.isFinishing }?.save()
            return Unit
        }

        /** Opens the form on the address (empty when null); the card the address belongs to is named above it. */
        @JvmStatic
        @JvmOverloads
        fun openActivity(
            context: Context, address: Address?, requestCode: Int, orderId: Long = 0L,
            source: AddressSource = AddressSource.BILLING, token: CardTokenBase? = null, mp: String = ""
        ) {
            val intent = Intent(context, EditCardBillAddressActivity::class.java).putExtra("source", source).putExtra("mp", mp)
                .putExtra(EXTRA_ORDER_ID, orderId)
            // Without an address no extra is written, and provideFirstValue then supplies the
            // empty default instance.
            address?.let { intent.putExtra(EXTRA_ADDRESS, it.toByteArray()) }
            token?.let { intent.putExtra(EXTRA_CARD, listOf(it.cardTypeCode, it.cardLast).filter { s -> !s.isNullOrEmpty() }.joinToString(" ")) }
            // Only an Activity can get the saved address back; any other context starts the form
            // without a result.
            if (context is Activity) context.startActivityForResult(intent, requestCode) else context.startActivity(intent)
        }
    }
}
