package com.zalleren.android.business.checkout

import android.content.Context
import com.telnedor.litbcore.widget.ezdialog.EzDialog
import com.zalleren.android.R
import com.velsatia.protoapi.order.ShippingMethod

/**
 * What the checkout's shipping rows ask of the checkout: the rule of a shipping method (its tip,
 * fee and delivery time), shown in a dialog.
 */
class CheckoutPresenter(private val context: Context) {

    /** Shows the method's rule: its tip, or else its fee and delivery time. */
    fun showShippingRule(method: ShippingMethod) {
        val text = method.tip.ifEmpty {
            context.getString(R.string.checkout_shipping_method, method.name, method.shippingFee, method.deliveryTime)
        }
        EzDialog(context).apply {
            title(text = method.title.ifEmpty { method.name })
            message(text = text)
            positiveButton(R.string.OK)
            show()
        }
    }

    companion object {
        /** A list of shipping methods came for a row: the first one's rule is shown. */
        @JvmStatic
        fun onListResult(presenter: CheckoutPresenter, list: List<*>): Any {
            list.filterIsInstance<ShippingMethod>().firstOrNull()?.let { presenter.showShippingRule(it) }
            return Unit
        }
    }
}
