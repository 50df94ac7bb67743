/*
 * Shows a loading skeleton and later restores the real content. With a nonzero layoutId, show()
 * inflates that layout into rootView's parent and starts shimmer on the listed ShimmerLayout ids,
 * and hide() removes it again. Otherwise show() swaps the RecyclerView to SkeletonAdapter with a
 * two-column grid or linear manager, and hide() restores the saved manager and real adapter.
 * Settings are copied from a Builder at construction, and Builder.hide() acts on the instance its
 * show() recorded.
 */
package com.velsatia.uimodel.skeleton

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.supercharge.shimmerlayout.ShimmerLayout

class SkeletonView(builder: Builder) {

    companion object

    /**
     * Set only by show() in layout mode; hide() uses it to remove targetView.
     */
    private var parentView: ViewGroup? = null
    var targetView: View? = null
    private val skeletonAdapter: SkeletonAdapter = SkeletonAdapter()
    private var isGrid = true
    private var shimmerViewIds = arrayListOf<Int>()
    private var recyclerView: RecyclerView? = null
    /**
     * Captured at construction, before show() replaces it, so hide() can put back the caller's
     * manager.
     */
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var mActualAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    /**
     * 0 selects RecyclerView mode; any other value selects inflated-layout mode.
     */
    private var layoutId = 0
    private var rootView: View? = null

    init {
        recyclerView = builder.recyclerView
        layoutManager = builder.recyclerView?.layoutManager
        mActualAdapter = builder.adapter
        layoutId = builder.layoutId
        isGrid = builder.isGrid
        rootView = builder.rootView
        // This is the Builder's own list, not a copy, so later addShimmerViews calls also change
        // it.
        shimmerViewIds = builder.viewIds
    }

    private fun initShimmerLayout(shimmerLayout: ShimmerLayout?) {
        shimmerLayout?.apply {
            setShimmerColor(Color.argb(178, 255, 255, 255))
            setShimmerAngle(30)
            setShimmerAnimationDuration(1500)
            startShimmerAnimation()
        }
    }

    /**
     * If the RecyclerView already holds the real adapter, it is not reset, so repeated calls are
     * harmless.
     */
    fun hide() {
        if (layoutId != 0) {
            parentView?.removeView(targetView)
        } else {
            if (recyclerView?.adapter != mActualAdapter) {
                recyclerView?.layoutManager = layoutManager
                recyclerView?.adapter = mActualAdapter
            }
        }
    }

    fun show(context: Context) {
        if (layoutId != 0) {
            rootView?.apply {
                // A rootView with no parent shows nothing, and targetView stays null.
                if (this.parent != null) {
                    parentView = this.parent as ViewGroup
                    // Inflated without attaching so it gets parentView's LayoutParams, then added
                    // explicitly as the last child.
                    targetView =
                        LayoutInflater.from(context).inflate(layoutId, parentView, false)
                    if (shimmerViewIds.isNotEmpty()) {
                        shimmerViewIds.forEach {
                            val shimmerView = targetView?.findViewById<ShimmerLayout>(it)
                            initShimmerLayout(shimmerView)
                        }
                    }
                    parentView?.addView(targetView)
                }
            }
        } else {
            // Set before the adapter is attached so new holders inflate the matching layout.
            skeletonAdapter.isGrid = isGrid
            // The two columns match the left/right margins ItemViewHolder assigns by position
            // parity.
            val manager = GridLayoutManager(context, 2).apply {
                orientation = RecyclerView.VERTICAL
            }
            recyclerView?.layoutManager = if (isGrid) manager else LinearLayoutManager(context)
            recyclerView?.adapter = skeletonAdapter
        }

    }

    /**
     * Each show() builds a new SkeletonView from the current settings; hide() reuses the last shown one.
     */
    class Builder(internal var context: Context) {
        /**
         * Last instance built by show(); hide() reuses it so the saved manager and targetView are
         * the ones that were shown.
         */
        private var shown: SkeletonView? = null
        internal var recyclerView: RecyclerView? = null
        internal var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
        internal var layoutId = 0
        internal var isGrid = true
        internal var rootView: View? = null
        internal var viewIds = arrayListOf<Int>()

        fun setIsGrid(isGrid:Boolean) : Builder{
            this.isGrid = isGrid
            return this
        }

        /**
         * Appends, keeping duplicates; ids accumulate across calls.
         */
        fun addShimmerViews(vararg viewIds: Int): Builder {
            this.viewIds.addAll(viewIds.toList())
            return this
        }

        fun onBindView(rootView: View): Builder {
            this.rootView = rootView
            return this
        }

        fun onBindRecyclerView(recyclerView: RecyclerView): Builder {
            this.recyclerView = recyclerView
            return this
        }

        fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>): Builder {
            this.adapter = adapter
            return this
        }

        fun loadView(layoutId: Int): Builder {
            this.layoutId = layoutId
            return this
        }

        fun show(): SkeletonView {
            val skeletonView = SkeletonView(this)
            shown = skeletonView
            skeletonView.show(context)
            return skeletonView
        }

        fun hide(): SkeletonView {
            // Without an earlier show(), a fresh instance captures the RecyclerView's current
            // manager and has no parentView, so layout mode removes nothing.
            val skeletonView = shown ?: SkeletonView(this)
            // Refreshes the adapter so that one set after show() is the one restored.
            skeletonView.mActualAdapter = adapter
            skeletonView.hide()
            return skeletonView
        }

    }
}
