/*
 * An order list entry tagged with the ACCOUNT_INFO item type and no fields of its own.
 */
package com.zalleren.android.business.order.bean

class OrderAccountInfo : OrderEntity(type = OrderItemType.ACCOUNT_INFO)
