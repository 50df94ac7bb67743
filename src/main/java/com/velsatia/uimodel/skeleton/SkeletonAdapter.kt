/*
 * Supplies placeholder rows for a RecyclerView while real content loads. Every position uses one
 * view type, and onCreateViewHolder inflates either a grid or a list skeleton layout based on
 * isGrid, starting its shimmer at once. Binding only adjusts margins, and only in grid mode, so
 * isGrid must be set before holders are created and bound.
 */
package com.velsatia.uimodel.skeleton

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velsatia.uimodel.databinding.LayoutSkeletonBinding
import com.velsatia.uimodel.databinding.LayoutSkeletonListBinding

class SkeletonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val ITEM = 1
    }

    /**
     * Number of placeholder rows reported to the RecyclerView; 10 unless the caller changes it.
     */
    var mItemCount = 10

    /**
     * Read when holders are created and again when they are bound. Changing it does not re-inflate
     * holders that already exist.
     */
    var isGrid = true

    override fun getItemCount() = mItemCount

    override fun getItemViewType(position: Int): Int = ITEM

    /**
     * The cast holds because onCreateViewHolder returns only ItemViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).onBind(isGrid, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Both branches assign it before the return, so the lateinit local is always initialised.
        lateinit var view: View
        if (isGrid) {
            val binding = LayoutSkeletonBinding.inflate(inflater, parent, false)
            view = binding.root
            binding.apply {
                // Angle 30, white at alpha 178 of 255 (about 70% opaque), 1500 ms per sweep; the
                // animation starts at inflation, not at bind.
                shimmerView.setShimmerAngle(30)
                shimmerView.setShimmerColor(Color.argb(178, 255, 255, 255))
                shimmerView.setShimmerAnimationDuration(1500)
                shimmerView.startShimmerAnimation()

                // Fixes the icon at 540 by 540 raw pixels, with no density scaling.
                val params: ViewGroup.LayoutParams = iconView.layoutParams
                params.width = 540
                params.height = 540
                iconView.layoutParams = params
            }

        } else {
            val binding = LayoutSkeletonListBinding.inflate(inflater, parent, false)
            binding.apply {
                shimmerView.setShimmerAngle(30)
                shimmerView.setShimmerColor(Color.argb(178, 255, 255, 255))
                shimmerView.setShimmerAnimationDuration(1500)
                shimmerView.startShimmerAnimation()
            }
            view = binding.root
        }
        return ItemViewHolder(view)
    }

    /**
     * Only grid holders get computed spacing; list holders keep the margins from their layout.
     */
    class ItemViewHolder(var view: View) : RecyclerView.ViewHolder(view) {

        private fun setMargin(
            context: Context,
            layoutParam: RecyclerView.LayoutParams,
            position: Int
        ) {
            // All values are raw pixels.
            val left = 36
            val top = 12
            val right = 36
            val bottom = 12
            val margin = 12
            // Even positions form the left column of the two-column grid: 36 outer left, 12 inner
            // right. Position 3 is odd and gets (12, 12, 36, 12).
            if (position % 2 == 0) {
                layoutParam.setMargins(left, top, margin, bottom)
            }
            if (position % 2 == 1) {
                layoutParam.setMargins(margin, top, right, bottom)
            }
            // The first row gets double top spacing, so position 0 ends with (36, 24, 12, 12).
            if (position == 0 || position == 1) {
                layoutParam.setMargins(
                    layoutParam.leftMargin,
                    top * 2,
                    layoutParam.rightMargin,
                    layoutParam.bottomMargin
                )
            }
        }

        fun onBind(isGrid: Boolean, position: Int) {
            if (isGrid) {
                val context = view.context
                // Assumes the item's LayoutParams come from a RecyclerView parent.
                val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                setMargin(context, layoutParams, position)
            }
        }

    }
}
