/*
 * Gson-mapped title model whose countdown end is recomputed from the system clock on each read.
 */
package com.zalleren.android.business.productitem

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TitleText(
    @SerializedName("textInfo")
    var textInfo: TextModule? = null,
    var countdownToEnd: Long? = 0,
    var endTime: Long? = 0,
    var icon: String? = null
) : Serializable {
    var startTime: Long = 0L
        get() = System.currentTimeMillis()
    var tempEndToTime: Long = System.currentTimeMillis()

    /**
     * startTime reads the clock twice here, so this is about tempEndToTime plus countdownToEnd
     * seconds. For example, 60 gives tempEndToTime + 60000.
     */
    val endToTime: Long? get() = (startTime + ((countdownToEnd ?: 0) * 1000) - (startTime - tempEndToTime))
}
