/*
 * A floating cart coupon badge that switches between an expanded form, with a title and label
 * beside a coupon icon, and a collapsed form that shows only the icon. Each form can be set at
 * once or reached through a 500 ms animation. refreshState sets the text, icon and padding for one
 * of two types, then always ends with the view expanded. Each animation moves a guideline
 * percentage, the text alpha and the icon sizes as its value runs from 0 to 1. When it ends, it
 * calls the instant collapse or expand to set the final values. The flags isCollapsed and
 * isAnimation decide which animation may start.
 */
package com.zalleren.android.business.cart.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import com.telnedor.litbcore.utils.dp
import com.zalleren.android.R

class CouponFloatingView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private lateinit var containerView: View
    private lateinit var viewBg: View
    private lateinit var guideline: Guideline
    private lateinit var llContent: View
    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var ivMiniCoupon: ImageView
    private lateinit var ivCouponBg: ImageView

    private var type: CouponFloatingType = CouponFloatingType.COUPON_AVAILABLE
    private var maxSaving: String? = ""
    /**
     * Set true by collapse() and false by expand(); collapseAnim runs only while it is false and
     * expandAnim only while it is true.
     */
    private var isCollapsed = false
    /**
     * Set when an animation starts and cleared only by collapse() or expand(), which the end
     * listeners call; while it is set, both animated methods return at once.
     */
    private var isAnimation = false

    /**
     * Pixel sizes computed once on first use: the mini icon is 32 expanded and 24 collapsed, the
     * background is 44 expanded and 36 collapsed, and 44 is also the width left showing when
     * collapsed.
     */
    private val dp24 by lazy { 24.dp }
    private val dp44 by lazy { 44.dp }
    private val dp32 by lazy { 32.dp }
    private val dp36 by lazy { 36.dp }

    init {
        // Inflating into this frame attaches the children, so it must run before initView looks
        // them up.
        LayoutInflater.from(context).inflate(R.layout.item_coupon_floating_layout, this)
        initView()
    }

    private fun initView() {
        containerView = findViewById(R.id.cl_container)
        viewBg = findViewById(R.id.view_bg)
        guideline = findViewById(R.id.guideline)
        llContent = findViewById(R.id.ll_content)
        tvTitle = findViewById(R.id.tv_totalSaving)
        tvContent = findViewById(R.id.tv_label)
        ivMiniCoupon = findViewById(R.id.iv_mini_coupon)
        ivCouponBg = findViewById(R.id.iv_bg)
    }

    /**
     * Alpha goes back to 1 so text hidden by the fade shows again on a later expand; the guideline
     * returns to 1 because the content is now gone.
     */
    fun collapse() {
        llContent.visibility = View.GONE
        tvTitle.alpha = 1f
        tvContent.alpha = 1f
        guideline.setGuidelinePercent(1f)
        ivMiniCoupon.layoutParams?.let {
            it.width = dp24
            it.height = dp24
        }
        ivCouponBg.layoutParams?.let {
            it.width = dp36
            it.height = dp36
        }
        isCollapsed = true
        isAnimation = false
    }

    fun collapseAnim() {
        if (isCollapsed || isAnimation) return

        isAnimation = true
        // The width the guideline sweeps across. With a 200px container and 44px for dp44 it is
        // 156, so the percent goes from 1 at value 0 to (200-156)/200 = 0.22 at value 1, leaving
        // 44px showing.
        val maxSaving = containerView.width - dp44
        ValueAnimator.ofFloat(0F, 1F).apply {
            duration = 500
            addUpdateListener {
                val value = it.animatedValue as? Float ?: return@addUpdateListener
                val percent =
                    ((containerView.width - maxSaving * value) / containerView.width)
                guideline.setGuidelinePercent(percent)
                // Text fades out during the first half of the animation
                var alpha = 1f - value * 2
                // After the halfway point value*2 is above 1; for example, 0.75 gives -0.5, which
                // is clamped to 0.
                if (alpha < 0f) {
                    alpha = 0f
                }
                tvTitle.alpha = alpha
                tvContent.alpha = alpha

                ivMiniCoupon.layoutParams?.let {
                    // Shrinks linearly from 32dp to 24dp; at value 0.5 it is 28dp.
                    val miniSize = (dp32 - (dp32 - dp24) * value).toInt()
                    it.width = miniSize
                    it.height = miniSize
                }
                ivCouponBg.layoutParams?.let {
                    val bgSize = (dp44 - (dp44 - dp36) * value).toInt()
                    it.width = bgSize
                    it.height = bgSize
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // Sets the exact final state and clears isAnimation, so another animation can
                    // start.
                    collapse()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }.start()
    }

    fun expand() {
        llContent.visibility = View.VISIBLE
        // The label is shown by type here, while expandAnim decides by whether the label text is
        // empty.
        tvContent.visibility =
            if (type == CouponFloatingType.COUPON_AVAILABLE) View.VISIBLE else View.GONE
        tvTitle.alpha = 1f
        tvContent.alpha = 1f
        guideline.setGuidelinePercent(1F)
        ivMiniCoupon.layoutParams?.let {
            it.width = dp32
            it.height = dp32
        }
        ivCouponBg.layoutParams?.let {
            it.width = dp44
            it.height = dp44
        }
        isCollapsed = false
        isAnimation = false
    }

    fun expandAnim() {
        if (!isCollapsed || isAnimation) return
        llContent.visibility = View.VISIBLE
        tvTitle.visibility = View.VISIBLE
        tvContent.visibility = if (tvContent.text.isNotEmpty()) View.VISIBLE else View.GONE

        val contentViewWidth = llContent.width
        // The guideline percent is measured against the content width plus 44dp. With 156px of
        // content and a 44px dp44, minWidth is 200 and the start percent is 0.22, so only the icon
        // area shows. At value 1 it reaches (44+156)/200 = 1.
        val minWidth = llContent.width + dp44
        val dpWidth = 44.dp.toFloat()
        var percent = (dpWidth / minWidth)
        guideline.setGuidelinePercent(percent)

        isAnimation = true
        ValueAnimator.ofFloat(0F, 1F).apply {
            duration = 500
            addUpdateListener {
                val value = it.animatedValue as? Float ?: return@addUpdateListener
                percent = ((dpWidth + contentViewWidth * value) / minWidth)
                guideline.setGuidelinePercent(percent)
                tvTitle.alpha = value
                tvContent.alpha = value

                ivMiniCoupon.layoutParams?.let {
                    // The reverse of the collapse sizing: 24dp grows to 32dp and 36dp grows to
                    // 44dp.
                    val miniSize = (dp24 + (dp32 - dp24) * value).toInt()
                    it.width = miniSize
                    it.height = miniSize
                }
                ivCouponBg.layoutParams?.let {
                    val bgSize = (dp36 + (dp44 - dp36) * value).toInt()
                    it.width = bgSize
                    it.height = bgSize
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    expand()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }.start()
    }

    /**
     * Stores the type and applies its text, icon, background and padding, then calls expand(), so
     * every refresh leaves the view expanded and not collapsed.
     */
    fun refreshState(type: CouponFloatingType, maxSaving: String? = null) {
        this.type = type
        this.maxSaving = maxSaving
        when (type) {
            CouponFloatingType.COUPON_AVAILABLE -> {
                tvTitle.text = maxSaving
                tvContent.text = context.getString(R.string.Maximum_Saving)
                tvContent.visibility = View.VISIBLE
                ivCouponBg.visibility = View.VISIBLE
                // Relative padding follows the layout direction: 12dp at the start and 18dp at the
                // end.
                llContent.setPaddingRelative(12.dp, 0, 18.dp, 0)
                ivMiniCoupon.setImageResource(R.drawable.ic_coupon_white)
            }

            CouponFloatingType.COUPON_UNAVAILABLE -> {
                tvTitle.text = context.getString(R.string.Check_Coupons)
                // An empty label keeps it hidden during expandAnim, which shows the label only
                // when its text is not empty.
                tvContent.text = ""
                tvContent.visibility = View.GONE
                ivCouponBg.visibility = View.INVISIBLE
                llContent.setPaddingRelative(0, 0, 0.dp, 0)
                ivMiniCoupon.setImageResource(R.drawable.ic_coupon_red)
            }
        }
        expand()
    }

    /**
     * Chooses the texts, icon and background visibility in refreshState, and whether expand()
     * shows the label.
     */
    enum class CouponFloatingType {
        COUPON_AVAILABLE,
        COUPON_UNAVAILABLE,
    }
}
