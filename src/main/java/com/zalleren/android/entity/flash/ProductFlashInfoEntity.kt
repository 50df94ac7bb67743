package com.zalleren.android.entity.flash

import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/** A product's flash sale: the activity, its time window, flash price, stock and badges. */
class ProductFlashInfoEntity : Serializable {
    var productId: Int? = null
    var activityId: Int? = null
    var activityType: Int? = null
    var startTime: Int? = null
    var endTime: Int? = null
    var countdownToEnd: Int? = null
    var discountNum: Double? = null
    var offNum: Int? = null
    var leftStock: Int? = null
    var activityPrice: String? = null
    var tagUrl: String? = null
    var iconUrl: String? = null
    var mediumIconUrl: String? = null

    /** When this was read; countdownToEnd counts from here. */
    @Transient
    private var createdAt: Long = System.currentTimeMillis()

    /** The end of the flash sale in device time (ms), from the countdown. */
    val endToTime: Long
        get() = createdAt + (countdownToEnd ?: 0) * 1000L

    private fun writeObject(out: ObjectOutputStream) {
        out.defaultWriteObject()
        out.writeLong(createdAt)
    }

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        createdAt = input.readLong()
    }
}
