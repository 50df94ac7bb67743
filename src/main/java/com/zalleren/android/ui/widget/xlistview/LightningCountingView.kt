package com.zalleren.android.ui.widget.xlistview

import android.content.Context
import com.zalleren.android.business.product.widget.StaticCallRouter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zalleren.android.entity.flash.ProductFlashInfoEntity
import java.util.Locale

/**
 * The flash-sale countdown text ("Ends in 01 : 23 : 45"). It ticks once a second, tells its
 * callback true when it starts and false when the time is up (or there was none), and then stops.
 *
 * Times: a value of at least 1e12 is epoch milliseconds, at least 1e9 epoch seconds; a smaller
 * end value is a duration in seconds counted from start.
 */
class LightningCountingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var endAt = 0L
    private var prefix = ""
    private var showHour = true
    @Suppress("UNCHECKED_CAST")
    private var callback = StaticCallRouter(24) as (Boolean) -> Unit
    private var running = false
    var productFlashInfo: ProductFlashInfoEntity? = null
        private set

    private val tick = object : Runnable {
        override fun run() {
            val left = endAt - System.currentTimeMillis()
            text = format(left)
            if (left > 0) {
                postDelayed(this, 1000L - (System.currentTimeMillis() % 1000L))
            } else if (running) {
                running = false
                callback(false)
            }
        }
    }

    /** Counts down from start to end (see the class note for the units). */
    @JvmOverloads
    fun setCountingSeconds(start: String, end: String, prefix: String = "", callback: (Boolean) -> Unit = { handleFlag(it) }) {
        setCountingSeconds(start.toLongOrNull() ?: 0L, end.toLongOrNull() ?: 0L, prefix, callback)
    }

    @JvmOverloads
    fun setCountingSeconds(start: Long, end: Long, prefix: String = "", callback: (Boolean) -> Unit = { handleFlag(it) }) {
        val endMs = when {
            end >= 1_000_000_000_000L -> end
            end >= 1_000_000_000L -> end * 1000L
            else -> System.currentTimeMillis() + (end - start) * 1000L
        }
        begin(endMs, prefix, true, callback)
    }

    /** Counts down to endTime (epoch ms); autoStart false only shows the time left. */
    @JvmOverloads
    fun setCountingSeconds(
        endTime: Long,
        counting: ((Boolean) -> Unit)? = null,
        callback: ((Boolean) -> Unit)? = null,
        showHour: Boolean = true,
        autoStart: Boolean = true
    ) {
        this.showHour = showHour
        val done: (Boolean) -> Unit = counting ?: callback ?: { handleFlag(it) }
        begin(endTime, "", autoStart, done)
    }

    /** Keeps the product's flash sale this countdown belongs to; none stops the countdown. */
    fun setProductFlashInfo(info: ProductFlashInfoEntity?) {
        productFlashInfo = info
        if (info == null) {
            stop()
        }
    }

    private fun begin(endMs: Long, prefix: String, autoStart: Boolean, callback: (Boolean) -> Unit) {
        removeCallbacks(tick)
        endAt = endMs
        this.prefix = prefix
        this.callback = callback
        running = false
        text = format(endMs - System.currentTimeMillis())
        if (autoStart) start()
    }

    fun start() {
        if (endAt <= System.currentTimeMillis()) {
            callback(false)
            return
        }
        running = true
        callback(true)
        tick.run()
    }

    fun stop() {
        running = false
        removeCallbacks(tick)
    }

    private fun format(leftMs: Long): String {
        val s = (maxOf(0L, leftMs) + 999L) / 1000L
        val h = s / 3600
        val time = if (showHour || h > 0) {
            String.format(Locale.US, "%02d : %02d : %02d", h, (s / 60) % 60, s % 60)
        } else {
            String.format(Locale.US, "%02d : %02d", (s / 60) % 60, s % 60)
        }
        return if (prefix.isEmpty()) time else "$prefix $time"
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (running) tick.run()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    companion object {
        /** The callback used when a caller gives none: nothing to do on start or end. */
        @JvmStatic
        fun handleFlag(flag: Boolean): Any = Unit
    }
}
