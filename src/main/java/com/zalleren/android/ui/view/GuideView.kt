/*
 * Shows a dimmed overlay on an Activity's window, with a custom guide view placed relative to a
 * target view. show adds the overlay to the decor view and registers for layout callbacks on the
 * target. onGlobalLayout waits until the target has a size, then positions the guide from the
 * location and offsets and adds it once. hide undoes these steps and clears the measured flag so
 * the overlay can be shown again. The Builder writes the private fields directly, so the target
 * and guide view must be set before show.
 */
package com.zalleren.android.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.zalleren.android.R

class GuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 上下文
     */
    private val mContext: Context

    /**
     * 是否测量完成
     */
    private var isMeasured = false

    /**
     * 依赖的TargetView （相对于它进行布局）
     */
    private var targetView: View? = null

    /**
     * 自定义的引导提示View
     */
    private var customGuideView: View? = null

    /**
     * 引导View相对于TargetView的位置（默认居中）
     */
    private var location: Location = Location.CENTER

    /**
     * 在x轴上的偏移量
     */
    private var offsetX = 0

    /**
     * 在y轴上的偏移量
     */
    private var offsetY = 0

    init {
        mContext = context
    }

    /**
     * 隐藏引导View
     */
    fun hide() {
        // Returns early when no guide view was set, and then the listener and overlay stay in
        // place.
        if (customGuideView == null) {
            return
        }
        if (targetView != null && targetView!!.viewTreeObserver != null) {
            targetView!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
        removeAllViews()
        // This is reset so that a later show positions the guide again.
        isMeasured = false
        if (mContext is Activity) {
            val decorView = (mContext as Activity).window.decorView
            (decorView as FrameLayout).removeView(this)
        }
    }

    override fun onGlobalLayout() {
        if (isMeasured) {
            return
        }

        //布局加载完毕后的回调：可以获取最终的各种测量值，宽，高，margin等；
        if (targetView != null && targetView!!.height > 0 && targetView!!.width > 0) {
            isMeasured = true
        } else {
            return
        }

        //获得targetView相对于屏幕的位置
        val location = IntArray(2)
        targetView?.getLocationOnScreen(location)
        // 获得targetView 上下坐标
        val targetY = location[1]
        val layoutParam: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // TOP example: a target at y 800, a guide 200 tall and offsetY 20 give a top margin of
        // 580, so offsetY moves the guide further up.
        when (this.location) {
            Location.TOP -> {
                //测量customGuideView的宽高
                customGuideView?.measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                //测量customGuideView在top位置时margin值
                layoutParam.setMargins(
                    offsetX,
                    targetY - (customGuideView?.measuredHeight ?: 0) - offsetY,
                    0,
                    0
                )
            }
            // CENTER, LEFT and RIGHT keep zero margins, so the guide sits at the overlay's top
            // edge.
            Location.CENTER -> {}
            Location.LEFT -> {}
            Location.RIGHT -> {}
            // BOTTOM example: a target at y 800 that is 100 tall, with offsetY 20, gives a top
            // margin of 920.
            Location.BOTTOM -> layoutParam.setMargins(
                offsetX, targetY + (targetView?.height ?: 0) + offsetY, 0, 0
            )
        }
        // This runs once per show, because isMeasured was set above.
        addView(customGuideView, layoutParam)
    }

    /**
     * 展示引导View
     */
    fun show() {
        // 全局监听targetView的初始化
        if (targetView != null && targetView!!.viewTreeObserver != null) {
            targetView!!.viewTreeObserver.addOnGlobalLayoutListener(this)
        }
        setBackgroundResource(R.color.color_CC000000)
        // Only an Activity context gives a decor view to attach to; with any other context the
        // overlay is not added.
        if (mContext is Activity) {
            val decorView = (mContext as Activity).window.decorView
            (decorView as FrameLayout).addView(this)
        }
    }

    /**
     * Builder模式创建GuideView的辅助类
     */
    class Builder(context: Context) {
        /**
         * 操作的目标 GuideView
         */
        private val guideView: GuideView

        init {
            guideView = GuideView(context)
        }

        fun setOnClickListener(onClickListener: OnClickListener): Builder = also {
            guideView.setOnClickListener(
                onClickListener
            )
        }

        fun setTargetView(targetView: View): Builder = also { guideView.targetView = targetView }

        fun setCustomGuideView(customGuideView: View): Builder = also { guideView.customGuideView = customGuideView }

        fun setLocation(location: Location): Builder = also { guideView.location = location }

        fun setOffsetX(offsetX: Int): Builder = also { guideView.offsetX = offsetX }

        fun setOffsetY(offsetY: Int): Builder = also { guideView.offsetY = offsetY }

        /**
         * Returns the same instance on every call, so repeated builds share one view.
         */
        fun build() = guideView
    }
}
