/*
 * Runs one of two list-item tracking calls on the list-item view holder when run() is called,
 * passing it the stored view and two mutable reference holders.
 */
package app.order.click

import android.view.View

import com.zalleren.android.business.order.v2.viewholder.ListItemViewHolder

import kotlin.jvm.internal.Ref

class ListItemRunner : Runnable {
    // 0 applies the tracking, any other value clears it; chosen by the constructor used.
    val mode: Int
    val view: View
    val first: Ref.ObjectRef<*>
    val second: Ref.ObjectRef<*>

    /**
     * With the refs first, this constructor selects mode 1, which calls clearListItemTracking; the
     * view-first constructor below selects mode 0.
     */
    constructor(first: Ref.ObjectRef<*>, second: Ref.ObjectRef<*>, view: View) {
        this.mode = 1
        this.view = view
        this.first = first
        this.second = second
    }

    constructor(view: View, first: Ref.ObjectRef<*>, second: Ref.ObjectRef<*>) {
        this.mode = 0
        this.view = view
        this.first = first
        this.second = second
    }

    override fun run() {
        when (mode) {
            0 -> ListItemViewHolder.applyListItemTracking(view, first, second)
            else -> ListItemViewHolder.clearListItemTracking(view, first, second)
        }
    }
}
