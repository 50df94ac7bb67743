/*
 * Fills a title-bar layout by looking up its child views by id. The View version sets the title,
 * back button, two optional right buttons, background and status-bar view, and the Activity
 * version builds on it. Every lookup is null-safe, so a layout without one of the ids just skips
 * that part. The Activity version must call the View version first, because that call installs the
 * default back listener that a custom leftIconClick then replaces.
 */
package com.telnedor.litbcore.utils

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telnedor.litbcore.R

fun View.initTitleBar(
    title: CharSequence = "",
    leftIcon: Int? = null,
    showLeftBtn: Boolean = true,
    showRightBtn: Boolean = false,
    rightBtnText: CharSequence = "",
    rightBtnIcon: Int? = null,
    rightBtnClickListener: View.OnClickListener? = null,
    showRightSubBtn: Boolean = false,
    rightSubBtnText: CharSequence = "",
    rightSubBtnIcon: Int? = null,
    rightSubBtnClickListener: View.OnClickListener? = null,
    barColor: Int? = null,
    showStatusBar: Boolean = false,
    rightIconSize: Int? = null
) {
    findViewById<TextView>(R.id.tvBarTitle)?.apply { text = title }
    findViewById<ImageView>(R.id.ivBack)?.apply {

        visibility = if (showLeftBtn) View.VISIBLE else View.GONE
        if (leftIcon != null)
            setImageResource(leftIcon)

        // The default back action goes through onBackClick, which acts only when the view's
        // context is an Activity.
        setOnClickListener {
            this.onBackClick(it)
        }
    }

    findViewById<TextView>(R.id.tvRightBtn)?.apply {
        visibility = if (showRightBtn) View.VISIBLE else View.GONE
        text = rightBtnText

        // setCompoundDrawables draws nothing without bounds, so they are set here. Both sides use
        // rightIconSize.dp when it is given, otherwise the drawable's minimum width and height,
        // and the drawable goes in the right slot.
        if (rightBtnIcon != null) {
            setCompoundDrawables(null, null, ContextCompat.getDrawable(this.context, rightBtnIcon)
                    ?.also {
                        it.setBounds(
                                0, 0,
                                if (rightIconSize != null) rightIconSize.dp else it.minimumWidth,
                                if (rightIconSize != null) rightIconSize.dp else it.minimumHeight
                        )
                    }, null)
        }

        // A null listener replaces any earlier one, so taps on this button then do nothing.
        setOnClickListener(rightBtnClickListener)
    }

    findViewById<TextView>(R.id.tvRightSubBtn)?.apply {
        visibility = if (showRightSubBtn) View.VISIBLE else View.GONE
        text = rightSubBtnText

        if (rightSubBtnIcon != null) {
            setCompoundDrawables(null, null, ContextCompat.getDrawable(this.context, rightSubBtnIcon)
                    ?.also {
                        it.setBounds(
                                0, 0,
                                if (rightIconSize != null) rightIconSize.dp else it.minimumWidth,
                                if (rightIconSize != null) rightIconSize.dp else it.minimumHeight
                        )
                    }, null)
        }
        setOnClickListener(rightSubBtnClickListener)
    }

    // Without barColor, the background from the layout is kept.
    barColor?.let {
        this.setBackgroundColor(it)
    }

    findViewById<View>(R.id.statusBar)?.apply {
        visibility = if (showStatusBar) View.VISIBLE else View.GONE
    }
}

/**
 * The title bar [toolbar] of this page: its title, back icon (tap: [leftIconClick], or back) and a
 * second icon on the right (ivSecondIcon, tap: [secondIconClick]); [showShadow] lifts the bar, and with
 * [niceNightMode] the icons take the title's colour while the app is in night mode.
 */
fun Activity.initTitleBar(
    toolbar: View,
    title: CharSequence = "",
    leftIcon: Int? = null,
    showLeftIcon: Boolean = true,
    showShadow: Boolean = false,
    leftIconClick: ((View) -> Unit)? = null,
    secondIcon: Int? = null,
    secondIconClick: ((View) -> Unit)? = null,
    niceNightMode: Boolean = false
) {
    toolbar.initTitleBar(title = title, leftIcon = leftIcon, showLeftBtn = showLeftIcon)
    val back = toolbar.findViewById<ImageView>(R.id.ivBack)
    // Replaces the default back listener only when a custom handler is passed.
    if (leftIconClick != null) back?.setOnClickListener(leftIconClick)
    val second = toolbar.findViewById<ImageView>(R.id.ivSecondIcon)
    second?.visibility = if (secondIcon != null) View.VISIBLE else View.GONE
    secondIcon?.let { second?.setImageResource(it) }
    // A null secondIconClick clears any listener left from an earlier call.
    second?.setOnClickListener(secondIconClick)
    // The shadow height is 4 dp converted to pixels, for example 8f on a screen with density 2.0.
    toolbar.elevation = if (showShadow) 4f * resources.displayMetrics.density else 0f
    // Only the night bits of uiMode are compared, so other mode flags cannot affect the check. The
    // infix and binds before ==.
    val night = resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK ==
        android.content.res.Configuration.UI_MODE_NIGHT_YES
    if (niceNightMode && night) {
        // Without a title view the function returns here, leaving both icons untinted.
        val color = toolbar.findViewById<TextView>(R.id.tvBarTitle)?.currentTextColor ?: return
        back?.setColorFilter(color)
        second?.setColorFilter(color)
    }
}

private fun ImageView.onBackClick(view: View) {
    if (this.context is Activity) {
        (this.context as Activity).onBackPressed()
    }
}
