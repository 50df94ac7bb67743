/*
 * Extension helpers for views, text views and activities: click throttling, coroutine-based
 * debouncing, reads of layout values after layout, keyboard detection, clickable HTML links,
 * status bar setup, rounded outlines and finding the host activity. Both throttled click listeners
 * read and write one file-level timestamp, lastTime, so a click on any throttled view starts the
 * wait for all of them. debounce instead keeps its state inside each closure it returns. The
 * generic activity lookups rely on getAttachedActivity walking the context chain and throw when no
 * activity of the asked type is found.
 */
package com.zalleren.android.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Log
import android.view.View
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.getDp
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.zalleren.android.analytics.Track
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.business.product.detail.AtmosphereBindUtils
import com.zalleren.android.entity.product.Atmosphere

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The listener runs only when AntiShakeUtils.isInvalidClick reports false for the view; otherwise
 * the click is only logged.
 */
fun View.setInvalidClickListener(listener: View.OnClickListener) {
    this.setOnClickListener { view ->
        if (!AntiShakeUtils.isInvalidClick(view)) {
            listener.onClick(view)
        } else {
            LogUtils.d("setInvalidClickListener   =  false")
        }
    }
}

/**
 * Throws IllegalStateException if no activity is attached or the activity cannot be cast to T.
 */
internal inline fun <reified T> View.getGenericListener(): T {
    return getAttachedActivity() as? T ?: throw IllegalStateException()
}
fun View.setOnThrottleClickListenerWithReportGa(
    throttleTime: Long = 800L,
    eventAction: String = "click",
    pageKey: String = "myaccount",
    error: (View) -> Unit = ::defaultErrorListener,
    origin: (View) -> Unit
) {
    this.setOnClickListener {
        val nowTime = SystemClock.elapsedRealtime()
        // With lastTime 1000 and throttleTime 800, a click at 1500 gives 500, which is not above
        // 800, so error runs; a click at 1801 passes. lastTime is updated only when a click
        // passes.
        if (nowTime - lastTime > throttleTime) {
            lastTime = nowTime
            origin(this)
            val vTag = it?.tag
            // The event is sent only when the clicked view's tag is a non-empty String, and that
            // tag is passed twice.
            if (vTag is String && vTag.isNotEmpty()) {
                Track.getSingleton().GAEventTrack(40,eventAction,vTag,pageKey,vTag,null)
            }
        } else {
            error(this)
        }
    }
}
fun TextView.setAtmosphereTitle(title: CharSequence?, atmosphere: Atmosphere?, paddingTopAndBottom:Int = getDp(0)) {
    AtmosphereBindUtils.setAtmosphereTitle(this, title, atmosphere,paddingTopAndBottom)
}
inline fun <reified T : Activity> View.getGenericActivity(): T {
    return getAttachedActivity() as? T ?: throw IllegalStateException()
}

/**
 * Same check as the GA variant, using the same shared lastTime, so clicks on either kind of view
 * affect each other.
 */
fun View.setOnThrottleClickListener(
    throttleTime: Long = 800L,
    error: (View) -> Unit = ::defaultErrorListener,
    origin: (View) -> Unit
) {
    this.setOnClickListener {
        val nowTime = SystemClock.elapsedRealtime()
        if (nowTime - lastTime > throttleTime) {
            lastTime = nowTime
            origin(this)
        } else {
            error(this)
        }
    }
}
/**
 * Leading-edge debounce: the first call launches action at once, and later calls are dropped until
 * delayMillis has passed after action returns and the job is cleared.
 */
fun <T> debounce(delayMillis: Long = 800L,scope: CoroutineScope, action: (T) -> Unit): (T) -> Unit {
    var debounceJob: Job? = null

    return { param: T ->
        if (debounceJob == null) {
            debounceJob = scope.launch {
                action(param)
                delay(delayMillis)
                debounceJob = null
            }
        }
    }
}
/**
 * A null onClickListener still starts the debounce window, so clicks stay blocked for the delay.
 */
fun View.setDebounceListener(scope: LifecycleCoroutineScope,onClickListener: View.OnClickListener?) {
    val debounceClick = debounce<View>(scope=scope) {
        onClickListener?.onClick(it)
    }
    this.setOnClickListener {
        debounceClick.invoke(it)
    }
}
fun defaultErrorListener(v: View) {
    Log.d("点击","点击过快：${v.id}")
}

// 设置位置
 fun RecyclerView.scrollPosition(position:Int) {
    // post runs the scroll after the pending layout pass, so positions in newly set data can be
    // reached.
    this.post(){
        this.smoothScrollToPosition(position)
    }
}

//设置透明状态栏及状态栏字体颜色
fun Activity.statusBar(darkFont: Boolean){
    ImmersionBar.with(this)
        .transparentStatusBar()
        .statusBarDarkFont(darkFont)
        .init()
}

/**
 * 获取状态栏高度
 */
fun statusBarHeight(): Int {
    val res: Resources = BoxApplication.getInstance().applicationContext.resources

    val resourceId: Int = res.getIdentifier("status_bar_height", "dimen", "android")

    // getIdentifier returns 0 when no such dimen exists, and the height is then reported as 0.
    return if (resourceId > 0) {
        res.getDimensionPixelSize(resourceId)
    } else 0
}
//获取是状态栏高度dp
fun statusBarHeightInDp(): Int {
    // The result is truncated, for example 72 px at density 3.0 gives 24, and 73 px also gives 24.
    return (statusBarHeight() / Resources.getSystem().displayMetrics.density).toInt()
}

// 最外布局检测键盘状态
fun setOnKeyboardOpenListener(rootView: View, onKeyboardShown: () -> Unit, onKeyboardHidden: () -> Unit) {
    // The listener is never removed, so one of the two callbacks runs on every global layout for
    // as long as the view tree exists.
    rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)

            // With a root height of 2000 and a visible bottom of 1200, the difference of 800 is
            // above the threshold of 300, so the keyboard counts as shown.
            val heightDiff = rootView.rootView.height - rect.bottom
            val threshold = rootView.rootView.height * 0.15 // 15% of the root view height

            if (heightDiff > threshold) {
                // Keyboard is shown
                onKeyboardShown.invoke()
            } else {
                // Keyboard is hidden
                onKeyboardHidden.invoke()
            }
        }
    })
}
//textview 展示html 点击事件
fun TextView.formatAsHtml(html: String?, @ColorInt linkTextColor: Int? = null, click: ((URLSpan)->Unit)? = null) {
    // A null html is rendered as empty text.
    val spanned = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    val strBuilder = SpannableStringBuilder(spanned)
    val spans = strBuilder.getSpans(0, spanned.length, URLSpan::class.java)

    // Each URLSpan is replaced, so links call click instead of opening a URL, and do nothing when
    // click is null.
    spans.forEach { makeLinkClickable(strBuilder, it, click) }
    text = strBuilder
    // A transparent highlight hides the background flash when a link is pressed.
    highlightColor = Color.TRANSPARENT
    setLinkTextColor(linkTextColor ?: currentTextColor)
    // Without LinkMovementMethod the ClickableSpans would get no touch events.
    movementMethod = LinkMovementMethod.getInstance()
}

//是否展开
fun AppBarLayout.fullyExpanded(): Boolean {
    // bottom equals top plus height, so this is true only when top is 0; a layout moved up by 100
    // has a difference of 100.
    val diff = height - bottom
    return diff == 0
}

//view top
fun <T : View> T.top(function: (Int) -> Unit) {
    // A value of 0 counts as not yet laid out, so the callback waits for one layout pass and then
    // removes itself. A view that really sits at 0 is still reported only after that pass.
    top.let {
        if (it == 0) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    function(top)
                }
            })
        } else {
            function(top)
        }
    }
}
fun <T : View> T.left(function: (Int) -> Unit) {
    left.let {
        if (it == 0) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    function(left)
                }
            })
        } else {
            function(left)
        }
    }
}
//view height
fun <T : View> T.height(function: (Int) -> Unit) {
    height.let {
        if (it == 0) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    function(height)
                }
            })
        } else {
            function(height)
        }
    }
}

// 设置圆角
fun View.setRadius(radius: Int) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The radius is given in dp and converted here, and the current view size is read each
            // time the outline is asked for.
            outline.setRoundRect(0, 0, view.width, view.height, getDp(radius).toFloat())
        }
    }
    // The outline only clips drawing when clipToOutline is set.
    clipToOutline = true
}

// 链接点击
private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan, click: ((URLSpan)->Unit)?) {
    val start = strBuilder.getSpanStart(span)
    val end = strBuilder.getSpanEnd(span)
    // Reusing the original start, end and flags makes the new span cover exactly the same text.
    val flags = strBuilder.getSpanFlags(span)
    val clickable = object : ClickableSpan() {
        override fun onClick(view: View) {
            click?.invoke(span)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Link underlines are turned off after the default link styling is applied.
            ds.isUnderlineText = false
        }
    }
    strBuilder.setSpan(clickable, start, end, flags)
    strBuilder.removeSpan(span)
}

/**
 * Elapsed-realtime millis of the last accepted throttled click, shared by every view in the
 * process.
 */
private var lastTime = 0L

fun View.getAttachedActivity(): Activity? {
    var context: Context? = this.context
    // Unwraps ContextWrapper layers until an Activity is found, and returns null for chains
    // without one, such as the application context.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
