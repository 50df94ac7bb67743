/*
 * Holds up to five untyped arguments and a case number so one Runnable class can perform one of
 * several static helper calls later. run switches on caseId and casts each slot to the type that
 * branch's target expects. A slot holding the wrong type therefore throws ClassCastException only
 * when run executes, not when the object is built. Any caseId other than 0, 1 or 2 falls through
 * to the home banner call.
 */
package com.zalleren.android.business.listing

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter
import com.zalleren.android.business.product.adapter.MightAlsoLikeAdapter
import com.zalleren.android.entity.home.HomeFloorEntity
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

// Runs one of several deferred tasks, selected by caseId
class DispatchRunnable : Runnable {

    /**
     * Chooses the branch in run; the general constructor takes it last, after the five slots.
     */
    val caseId: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        caseId: Int
    ) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Fixes caseId at 2 and fills the slots out of parameter order: the ref goes to fifth, the
     * string to second, the lock to third and the condition to fourth.
     */
    constructor(url: URL, ref: Ref.ObjectRef<*>, str: String, lock: ReentrantLock, condition: Condition) {
        this.caseId = 2
        this.first = url
        this.fifth = ref
        this.second = str
        this.third = lock
        this.fourth = condition
    }

    override fun run() {
        when (caseId) {
            0 -> {
                // The five slots must hold, in order, the fragment, three views and the ref, or
                // the casts fail here.
                ProductListFilterOptFragment.updateFilterViews(
                    first as ProductListFilterOptFragment,
                    second as View,
                    third as View,
                    fourth as View,
                    fifth as Ref.ObjectRef<*>
                )
            }
            1 -> {
                // The two StringBuilder slots are passed through as they are, so the callee can
                // append to builders the caller still holds.
                MightAlsoLikeAdapter.collectVisibleItems(
                    first as BaseViewHolder,
                    second as RecyclerView,
                    third as MightAlsoLikeAdapter,
                    fourth as StringBuilder,
                    fifth as StringBuilder
                )
            }
            // Case 2 called a Facebook SDK synthetic internal that no served package exposes: dropped.
            2 -> {
            }
            else -> {
                // This is the catch-all, so a mistyped caseId such as 5 also ends up here and
                // fails only if its slots don't match these casts.
                HomeTabFragmentV2Adapter.populateEvenlyBanner(
                    first as LinearLayout,
                    second as HomeTabFragmentV2Adapter,
                    third as HomeFloorEntity,
                    fourth as BaseViewHolder,
                    fifth as List<*>
                )
            }
        }
    }
}
