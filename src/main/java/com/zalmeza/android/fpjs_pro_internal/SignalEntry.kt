package com.zalmeza.android.fpjs_pro_internal

/** One entry of the signals request: its key, its value and whether the value was there. */
open class SignalEntry(val key: String, val value: Any?, val source: SignalSource)

/** Whether an entry's value was collected. */
interface SignalSource

/** The value was collected. */
enum class EntryStatus : SignalSource {
    PRESENT
}

/** No usable value was collected. */
object EntryStatusMissing : SignalSource
