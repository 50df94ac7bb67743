package com.zalleren.android.business.order.bean

/**
 * Order and package states. The server sends an order's status as its numeric id ("1") and a
 * package's status as the id or the name ("shipped"); equalsStatus accepts both.
 */
enum class OrderStatusEnum(val code: Int) {
    DRAFT(-1),
    UNPAID(1),
    PROCESSING(2),
    SHIPPED(3),
    DELIVERED(4),
    RECEIVED(5),
    CANCELLED(6);

    fun equalsStatus(status: String?): Boolean {
        val s = status?.trim() ?: return false
        return s == code.toString() || s.equals(name, true) || (this == CANCELLED && s.equals("canceled", true))
    }

    /**
     * The buttons an order in this state offers, as action codes: an unpaid order can be paid or
     * cancelled, one being prepared cancelled or tracked, a shipped or delivered one tracked or
     * returned/exchanged, a received one returned/exchanged or reviewed.
     */
    fun actions(): List<String> = when (this) {
        DRAFT -> listOf(ACTION_CANCEL)
        UNPAID -> listOf(ACTION_PAY, ACTION_CANCEL)
        PROCESSING -> listOf(ACTION_TRACK, ACTION_CANCEL)
        SHIPPED, DELIVERED -> listOf(ACTION_TRACK, ACTION_RETURN)
        RECEIVED -> listOf(ACTION_RETURN, ACTION_REVIEW)
        CANCELLED -> emptyList()
    }

    companion object {
        const val ACTION_PAY = "pay"
        const val ACTION_CANCEL = "cancel"
        const val ACTION_TRACK = "track"
        const val ACTION_RETURN = "return"
        const val ACTION_REVIEW = "review"

        /** The state of a status id or name; null when unknown. */
        @JvmStatic
        fun of(status: String?): OrderStatusEnum? = values().firstOrNull { it.equalsStatus(status) }

        /** The action codes for a status: the server's own list when it sent one, else the state's. */
        @JvmStatic
        fun actionsOf(status: String?, serverActions: List<String>): List<String> =
            serverActions.ifEmpty { of(status)?.actions() ?: emptyList() }
    }
}
