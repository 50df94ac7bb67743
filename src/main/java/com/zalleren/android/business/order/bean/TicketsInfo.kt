/*
 * An order list entry built with the TICKETS item type.
 */
package com.zalleren.android.business.order.bean

class TicketsInfo : OrderEntity(OrderItemType.TICKETS)
