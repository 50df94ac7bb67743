/*
 * Holds an unread ticket count, nullable and starting at zero.
 */
package com.zalleren.android.business

class TicketUnReadBean {
    var count: Int? = 0
}
