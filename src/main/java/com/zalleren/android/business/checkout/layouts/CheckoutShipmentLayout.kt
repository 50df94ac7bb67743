package com.zalleren.android.business.checkout.layouts

import com.zalleren.android.ui.widget.xlistview.DispatchClickListener
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.telnedor.litbcore.widget.ezdialog.EzDialog
import com.zalleren.android.R
import com.zalleren.android.extensions.textSymbolLeftPrice
import com.velsatia.protoapi.order.OrderCostDisabledText
import java.util.Locale

/**
 * The first checkout's shipment block (the V2 one is [CheckoutShipmentLayoutV2]): a tap explains how
 * delivery time is made up; a duty note that can't be insured explains why.
 */
class CheckoutShipmentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        setOnClickListener(DispatchClickListener(this, 11))
    }

    companion object {
        /** The delivery information: processing time plus shipping time. */
        @JvmStatic
        fun onShipmentClick(layout: CheckoutShipmentLayout, view: View) {
            EzDialog(layout.context).apply {
                title(text = layout.resources.getString(R.string.delivery_information))
                message(text = layout.resources.getString(R.string.your_order_will_be_shipped_after_proper_processing))
                positiveButton(R.string.OK)
                show()
            }
        }

        /** The duty insurance can't cover this package: by how much it exceeds the limit. */
        @JvmStatic
        fun onDisabledTextClick(layout: CheckoutShipmentLayout, disabledInfo: OrderCostDisabledText, view: View) {
            EzDialog(layout.context).apply {
                message(text = String.format(Locale.ENGLISH, layout.resources.getString(R.string.duty_insurance_over_max_tips_content),
                    disabledInfo.exceedAmount.textSymbolLeftPrice(locale = Locale.ENGLISH)))
                positiveButton(R.string.OK)
                show()
            }
        }
    }
}
