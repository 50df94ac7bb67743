/*
 * Slides the view this behavior is attached to off the bottom of its CoordinatorLayout and back as
 * vertical nested scrolls arrive. onStartNestedScroll measures the travel once and accepts only
 * vertical scrolls. onNestedPreScroll compares each delta with a threshold and calls show or hide,
 * which set and clear the shared isAnimate flag that it checks before starting another slide.
 */
package com.zalleren.android.util.behavior

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import kotlin.jvm.JvmOverloads

class FooterBehavior : CoordinatorLayout.Behavior<View> {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private val INTER_POLATOR by lazy {
        FastOutSlowInInterpolator()
    }
    /**
     * Offset that puts the child fully below the parent; zero means not yet measured.
     */
    private var viewY = 0f
    /**
     * One fifth of viewY: parent height 1000 with the child at y 880 gives viewY 120 and a
     * threshold of 24.
     */
    private var MOVE_LENGTH = 0f
    private var isAnimate = false

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        when {
            // Each dy is tested alone, not summed, so a slow scroll of small deltas never toggles
            // the footer.
            dy >= MOVE_LENGTH && !isAnimate && child.visibility == View.INVISIBLE -> {
                show(child)
            }
            dy < -MOVE_LENGTH && !isAnimate && child.visibility == View.VISIBLE -> {
                hide(child)
            }
        }
    }

    internal fun hide(b: View) {
        val ViewCompat = b.animate().translationY(viewY)
            .setInterpolator(INTER_POLATOR).setDuration(200)
        ViewCompat.setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isAnimate = true
            }

            override fun onAnimationEnd(animation: Animator) {
                b.visibility = View.INVISIBLE
                isAnimate = false
            }

            // A cancelled hide slides the footer back in; show's cancel does the reverse.
            override fun onAnimationCancel(animation: Animator) {
                show(b)
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        ViewCompat.start()
    }

    private fun show(view: View) {
        val ViewCompat = view.animate().translationY(0f)
            .setInterpolator(INTER_POLATOR).setDuration(200)
        ViewCompat.setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Set at start so the slide-in is seen, while hide sets INVISIBLE only once its
                // slide ends.
                view.visibility = View.VISIBLE
                isAnimate = true
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimate = false
            }

            override fun onAnimationCancel(animation: Animator) {
                hide(view)
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        ViewCompat.start()
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int
    ): Boolean {
        // Measure the hide distance once, while the footer is still shown
        if (child.visibility == View.VISIBLE && 0f == viewY) {
            viewY = coordinatorLayout.height - child.y
            MOVE_LENGTH = viewY / 5
        }
        // Infix and binds tighter than !=, so only scrolls with the vertical bit set are accepted.
        return nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

}
