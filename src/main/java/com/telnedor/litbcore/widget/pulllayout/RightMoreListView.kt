/*
 * Wraps a RecyclerView with an over-scroll decoration and turns a pull past its edge into a "more"
 * request. The decor reports offsets and state changes to an OverScrollListener built with this
 * view. The companion functions take the view as an explicit argument and forward to its private
 * handlers. Updates record the pull distance in mOffset and drive loadingView and tvMore. A later
 * state change reads mOffset to decide whether to call the registered RightMoreListCallback, while
 * touch dispatch keeps leftward horizontal drags from being taken by the parent.
 */
package com.telnedor.litbcore.widget.pulllayout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.telnedor.litbcore.R
import com.telnedor.litbcore.databinding.ItemRightMoreListBinding
import com.telnedor.litbcore.utils.setDrawableRight
import com.telnedor.litbcore.widget.pulllayout.overscroll.IOverScrollDecor
import com.telnedor.litbcore.widget.pulllayout.overscroll.OverScrollDecoratorHelper
import app.overscroll.OverScrollListener
import kotlin.math.abs

class RightMoreListView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    private var _binding: ItemRightMoreListBinding? = null

    /**
     * Set in init before initView runs, so the !! holds for every use after construction.
     */
    val binding get() = _binding!!

    /**
     * Last pull distance kept as a positive magnitude; compared against 130 when the over-scroll
     * state changes.
     */
    private var mOffset = 0
    private var moreListCallback: RightMoreListCallback? = null

    init {
        // Attaching to this LinearLayout makes the inflated layout its child, so no separate
        // addView is needed.
        _binding = ItemRightMoreListBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {
        val overScrollDecor = OverScrollDecoratorHelper.setUpOverScroll(
            binding.recyclerView,
            1
        )
        // Hidden until a pull starts; INVISIBLE keeps its space in the layout.
        binding.tvMore.visibility = INVISIBLE
        val overScrollListener = OverScrollListener(this)
        overScrollDecor.setOverScrollUpdateListener(overScrollListener)
        overScrollDecor.setOverScrollStateListener(overScrollListener)
    }

    private fun onOverScrollUpdate(offset: Float) {
            // Positive offsets are ignored entirely, leaving loadingView, mOffset and tvMore as
            // they were.
            if (offset > 0) return
            var height = abs(offset.toInt())
            // Example: offset -150 gives height 150, which is passed to setFraction with 100f, and
            // mOffset becomes 150.
            binding.loadingView.setFraction(height, 100f)
            mOffset = height
            //超过滚动距离  显示 查看更多
            binding.tvMore.visibility = INVISIBLE
            // tvMore is reset to invisible first, so an offset of exactly 0 hides it and any
            // negative offset shows it.
            if (offset < 0) {
                binding.tvMore.visibility = VISIBLE
            }
    }

    private fun onOverScrollStateChange(oldState: Int, newState: Int) {
            // Only a transition into state 3 is acted on, and only when the previous state was not
            // 1 and the last pull exceeded 130; with mOffset 150 from the example, the callback
            // fires once for that transition.
            if (newState == 3) {
                if (oldState != 1 && mOffset > 130) {
                    Log.d("newState", newState.toString())
                    moreListCallback?.more(this)
                }
            }
    }

    private var downX = 0f
    private var downY = 0f
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Each event first lets the parent intercept again, so a disallow from an earlier move
        // lasts only until the next event arrives.
        this.parent.requestDisallowInterceptTouchEvent(false)
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                var offsetX = ev.x - downX
                var offsetY = ev.y - downY
                // A move to the left of the down point that is more horizontal than vertical, e.g.
                // dx -40 and dy 10, stops the parent from intercepting.
                if (ev.x < downX && abs(offsetX) > abs(offsetY)) {
                    this.parent.requestDisallowInterceptTouchEvent(true)
                }

            }
        }

        return super.dispatchTouchEvent(ev)
    }
    private var offsetX = 0f
    private var offsetY = 0f


    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        binding.recyclerView?.adapter = adapter
    }

    fun setRightMoreListener(callback: RightMoreListCallback) {
        this.moreListCallback = callback
    }

    fun setRippleHeight(height: Int) {
        // Reassigning the layout params is what makes the new height take effect.
        val layoutParams = binding.loadingView?.layoutParams
        layoutParams?.height = height
        binding.loadingView.layoutParams = layoutParams
    }

    fun setWhiteStyle(){
        binding.tvMore.setTextColor(Color.WHITE)
        setDrawableRight(binding.tvMore,R.drawable.vertcor_view_more_white)
        // A semi-transparent black for the loading indicator, to go with the white text and arrow.
        binding.loadingView.setColor(Color.parseColor("#1A000000"))
    }

    companion object {
        /**
         * Decor and state are not used; only the view and offset are passed on.
         */
        @JvmStatic
        fun onOverScrollUpdated(view: RightMoreListView, decor: IOverScrollDecor, state: Int, offset: Float) =
            view.onOverScrollUpdate(offset)

        @JvmStatic
        fun onOverScrollStateChanged(view: RightMoreListView, decor: IOverScrollDecor, oldState: Int, newState: Int) =
            view.onOverScrollStateChange(oldState, newState)
    }
}
