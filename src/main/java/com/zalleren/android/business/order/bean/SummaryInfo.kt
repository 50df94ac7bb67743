package com.zalleren.android.business.order.bean

import com.velsatia.protoapi.order.DisplayText

/** The order detail's amounts: each priced line (subtotal, shipping, discounts) and the total. */
class SummaryInfo(val lines: List<DisplayText>, val total: DisplayText?) : OrderDetailModel(DetailViewType.SUMMARY_INFO) {
    /** Whether the priced lines are shown, or only the total. */
    var expanded = true
}
