/*
 * Converts a logistics-info response into a flat list of track rows. map first adds a header row
 * built from the recipient's name, phone and decoded address, then adds one row per track detail,
 * each carrying its child events. A placeHolder counter and a show flag are shared across all rows
 * and children, so rows past a limit, or from a type-5 event onward, are marked hidden. When a
 * type-5 event was seen, the first hidden row and its first child are shown again.
 */
package com.zalleren.android.business.order.bean

import com.velsatia.protoapi.order.GetLogisticsInfoFakeResp
import java.net.URLDecoder

data class LogisticsItem(var event: LogisticsEvent? = null,
                    var childEvents: MutableList<LogisticsEvent> = mutableListOf(),
                    var lastItem: Boolean = false): OrderEntity(OrderItemType.TRACK_ITEM) {

    companion object {

        fun map(result: GetLogisticsInfoFakeResp): MutableList<LogisticsItem> {

            val eventData = mutableListOf<LogisticsItem>()
            val tp = result.data.address
            eventData.add(LogisticsItem().also {
                it.event = LogisticsEvent().also { e ->
                    e.title = tp.name + "  " + tp.phone + "\n" + (try { URLDecoder.decode(tp.singleLineAddress ?: "", "utf-8") } catch (ex: IllegalArgumentException) { tp.singleLineAddress ?: "" })
                    e.type = 100
                    // Received or delivered packages give the header status 3, and any other
                    // package status gives 2.
                    e.eventStatus = if (OrderStatusEnum.RECEIVED.equalsStatus(result.data.packageInfo.packageStatus) || OrderStatusEnum.DELIVERED.equalsStatus(result.data.packageInfo.packageStatus)) {
                        3L
                    } else {
                        2L
                    }
                }
            })
            var placeHolder = 1
            // Once hidden, every following event stays hidden
            var show = true
            var hasEventStatusMore = false
            result.data.trackDetailList.forEachIndexed { index, it ->
                val event = it.event

                val item = LogisticsItem()

                // Childless events other than type 4 count toward the limit. For example, starting
                // from 1, the fifth such event lifts placeHolder to 6 and is the first one hidden.
                if ((it.childEventList.isNullOrEmpty() && event.type != 4)) {
                    placeHolder++
                }
                if (event.type == 5 || placeHolder > 5) {
                    if (event.type == 5) {
                        hasEventStatusMore = true
                    }
                    show = false
                }

                item.event = LogisticsEvent(show = show).also {
                    it.title = event.title
                    it.value = event.value
                    it.type = event.type
                    it.eventTime = event.eventTime
                    it.eventStatus = event.eventStatus
                    it.link = event.extraLink
                }
                // Each child adds one to the shared counter, and once the counter passes 6 that
                // child and every later row are hidden.
                item.childEvents = it.childEventList.map { c ->
                    placeHolder++
                    if (placeHolder > 6) {
                        show = false
                    }
                    LogisticsEvent(show = show).also {
                        it.title = c.title
                        it.value = c.value
                        it.type = c.type
                        it.eventTime = c.eventTime
                        it.eventStatus = c.eventStatus
                        it.link = c.extraLink
                    }
                }.toMutableList()
                // lastItem is set from trackDetailCount, not from the list's size.
                if (index == result.data.trackDetailCount - 1) {
                    item.lastItem = true
                }
                eventData.add(item)
            }
            if (hasEventStatusMore) {
                // find returns the first hidden row; the header never matches because its show
                // stays true.
                val last = eventData.find { it.event?.show == false }
                last?.let {
                    last.event?.show = true
                    last.childEvents.getOrNull(0)?.show = true
                }
            }
            return eventData
        }
    }

     data class LogisticsEvent(
         var title: String = "",
         var value: String = "",
         var type:Int = 0,
         var eventTime:Long = 0,
         var eventStatus: Long = 0,
         var show: Boolean = true,
         var link: String = ""
     )
}
