/*
 * Hosts a set of drop-down menus stacked in one container beneath a 1dp divider, with at most one
 * shown at a time. setAdapter must run first: it asks the BaseMenuAdapter for one view per
 * position and adds each one hidden. setCurrentItem then switches visibility by child index,
 * calling onMenuOpen for the shown child and onMenuClose for every other. getCurrentItem reads the
 * same children, so indices match adapter positions only when no view was null.
 */
package com.zalleren.android.business.listing

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import com.telnedor.litbcore.utils.getDp
import com.telnedor.litbcore.widget.RoundLayout
import com.zalleren.android.R

class DropMenuContainer @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributes, defStyle) {

    private lateinit var mMenuContainerView: FrameLayout
    private var mAdapter: BaseMenuAdapter? = null
    private var onMenuOpen: ((Int) -> Unit)? = null
    private var onMenuClose: ((Int) -> Unit)? = null

    fun setOnMenuOpen(block: (Int) -> Unit) { onMenuOpen = block }
    fun setOnMenuClose(block: (Int) -> Unit) { onMenuClose = block }

    init {
        initLayout()
    }


    private fun initLayout() {
        orientation = VERTICAL

        val line = View(context).apply {
            setBackgroundColor(resources.getColor(R.color.color_f2f2f2))
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                1.getDp()
            )
        }

        mMenuContainerView = RoundLayout(context).apply {
            this.setRadius(0f, 0f, 12.getDp(), 12.getDp())
        }.apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            setBackgroundColor(Color.WHITE)
        }

        addView(line)
        addView(mMenuContainerView)
    }


    fun getCurrentItem(position: Int): View? {
        return mMenuContainerView.children.elementAtOrNull(position)
    }

    fun setAdapter(adapter: BaseMenuAdapter?) {
        // The parameter is nullable, but a null adapter is rejected here, before the old menus are
        // removed.
        if (adapter == null) throw java.lang.IllegalArgumentException("adapter can not be null")
        mAdapter = adapter
        mMenuContainerView.removeAllViews()
        for (i in 0 until adapter.itemCount) {
            val item = mAdapter!!.getItemView(i, mMenuContainerView)
            item?.let {
                it.visibility = GONE
                mMenuContainerView.addView(it)
                // The cast runs after addView because FrameLayout converts any other layout params
                // to its own type when a child is added.
                val params = it.layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.CENTER
                // The first menu wraps its content, and every later one is fixed at 300dp tall.
                params.height =
                    if (i == 0) ViewGroup.LayoutParams.WRAP_CONTENT else 300.getDp()
                it.layoutParams = params
            }
        }
    }

    fun setCurrentItem(position: Int) {
        // The callbacks fire for every child on each call, including menus that were already
        // closed. A position outside the range hides all children and calls only onMenuClose.
        mMenuContainerView.children.forEachIndexed { index, view ->
            view.visibility = if (index == position) VISIBLE else GONE
            if (view.visibility == VISIBLE) {
                onMenuOpen?.invoke(index)
            } else {
                onMenuClose?.invoke(index)
            }
        }

    }


}
