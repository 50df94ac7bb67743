package com.telnedor.litbcore.widget.ezdialog

import app.callbacks2.DispatchingFunction0
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.CheckResult
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible

import com.telnedor.litbcore.R
import com.telnedor.litbcore.databinding.EzDialogBaseBinding
import com.telnedor.litbcore.widget.ezdialog.EzDialogUtil.assertOneSet
import com.telnedor.litbcore.widget.ezdialog.EzDialogUtil.getWidthAndHeight
import com.telnedor.litbcore.widget.ezdialog.EzDialogUtil.maybeSetTextColor
import com.telnedor.litbcore.widget.ezdialog.EzDialogUtil.resolveDimen
import com.telnedor.litbcore.widget.ezdialog.EzDialogUtil.resolveDrawable
import com.telnedor.litbcore.widget.ezdialog.EzDialogUtil.resolveString
import com.telnedor.litbcore.widget.ezdialog.EzDialogUtil.updatePadding
import com.telnedor.litbcore.widget.ezdialog.EzDialogUtil.waitForHeight
import com.telnedor.litbcore.widget.ezdialog.list.DialogAdapter

/**
 * Property initializers and init blocks run in declaration order, so init may only use view and
 * binding; the fields declared after it are not yet set.
 */
class EzDialog @JvmOverloads constructor(
    val windowContext: Context,
    @StyleRes val theme: Int = R.style.EzDialog_Light
) : Dialog(windowContext, theme) {

    /**
     * Stored in pixels, as converted by cornerRadius().
     */
    var cornerRadius: Float? = null
        internal set

    var view: View = LayoutInflater.from(windowContext).inflate(R.layout.ez_dialog_base, null)

    val binding: EzDialogBaseBinding = EzDialogBaseBinding.bind(view)

    init {
        // Builds the rounded background straight away, so a dialog gets 6dp corners even if
        // cornerRadius() is never called.
        cornerRadius(6f)
        setContentView(view)
        binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
    }

    var autoDismissEnabled = true
        internal set

    var cancelable: Boolean = true
        internal set

    var cancelOnTouchOutside: Boolean = true
        internal set

    val config: MutableMap<String, Any?> = mutableMapOf()

    private var requestedWidth: Int? = null

    private fun hideKeyboard() {
        val inputMethodManager = windowContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the focused view's token when one exists, otherwise the dialog root's.
        inputMethodManager.hideSoftInputFromWindow(
            if (currentFocus != null) currentFocus?.windowToken else view.windowToken, 0)
    }

    private fun invalidateBackgroundColorAndRadius() {
        // The lambda supplies the theme's colorBackgroundFloating when ezdialog_background_color
        // gives no colour.
        val backgroundColor = resolveColor(attrRes = R.attr.ezdialog_background_color,
            fallback = DispatchingFunction0(this, 10) as () -> Int)
        // An explicit cornerRadius takes precedence over the theme attribute.
        val cornerRounding =
                cornerRadius ?: resolveDimen(windowContext, R.attr.ezdialog_corner_radius)

        // The window background is made transparent so only the rounded drawable on the root view
        // shows, with its corners.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setBackgroundColor(backgroundColor, cornerRounding)
    }

    private fun populateIcon(imageView: ImageView, iconRes: Int?, icon: Drawable?) {
        val d = resolveDrawable(windowContext, res = iconRes, drawable = icon)
        if (d != null) {
            (imageView.parent as View).visibility = View.VISIBLE
            imageView.visibility = View.VISIBLE
            imageView.setImageDrawable(d)
        } else {
            // Only the image is hidden; the parent's visibility is left unchanged.
            imageView.visibility = View.GONE
        }
    }

    private fun populateText(
        textView: TextView,
        textRes: Int?,
        text: CharSequence?,
        defaultTextRes: Int,
        typeface: Typeface? = null,
        textColor: Int? = null,
        background: Int? = null
    ) {
        // Explicit text wins over the resource. When neither yields a string, content is null and
        // the view is hidden.
        val content = text ?: resolveString(this, textRes, defaultTextRes)
        if (content != null) {
            (textView.parent as View).visibility = View.VISIBLE
            textView.visibility = View.VISIBLE
            textView.text = content
        } else {
            textView.visibility = View.GONE
            // A hidden view skips typeface, colour and background.
            return
        }
        typeface?.let { textView.typeface = it }
        textView.maybeSetTextColor(windowContext, textColor)
        background?.let { textView.background= AppCompatResources.getDrawable(context, it) }
    }

    private fun preShow(gravity: Int?) {
        // Anything not reported visible is collapsed to GONE so it takes no space.
        binding.tvTitle.visibility = if(binding.tvTitle.isVisible) View.VISIBLE else View.GONE
        // Messages over 200 characters are start-aligned and shorter ones are centred; a gravity
        // passed to show() overrides both.
        if(binding.tvMessage.text.length > 200) binding.tvMessage.gravity = Gravity.START
        else binding.tvMessage.gravity = Gravity.CENTER
        if(gravity != null)
            binding.tvMessage.gravity = gravity
        binding.tvMessage.visibility = if(binding.tvMessage.isVisible) View.VISIBLE else View.GONE
        // This runs on every show and sets the link movement method, which also scrolls.
        binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        val submitVisibility = binding.btnSubmit.isVisible
        val cancelVisibility = binding.btnCancel.isVisible

        when {
            submitVisibility && cancelVisibility -> {
                binding.llButton.visibility = View.VISIBLE
                binding.btnSubmit.visibility = View.VISIBLE
                binding.btnCancel.visibility = View.VISIBLE
                // viewStub is shown only when both buttons are.
                binding.viewStub.visibility = View.VISIBLE
                // The container's bottom padding follows the button bar height once it has been
                // measured.
                updateContentViewPaddingBottom()
            }
            submitVisibility && !cancelVisibility -> {
                binding.llButton.visibility = View.VISIBLE
                binding.btnSubmit.visibility = View.VISIBLE
                binding.btnCancel.visibility = View.GONE
                binding.viewStub.visibility = View.GONE
                updateContentViewPaddingBottom()
            }
            !submitVisibility && cancelVisibility -> {
                binding.llButton.visibility = View.VISIBLE
                binding.btnCancel.visibility = View.VISIBLE
                binding.btnSubmit.visibility = View.GONE
                binding.viewStub.visibility = View.GONE
                updateContentViewPaddingBottom()
            }
            else -> {
                binding.llButton.visibility = View.GONE
                binding.btnSubmit.visibility = View.GONE
                binding.btnCancel.visibility = View.GONE
                binding.viewStub.visibility = View.GONE
                // With no button bar, no bottom padding is reserved.
                binding.llContainer.updatePadding(bottom = 0)
            }
        }
    }

    /** Sets the background drawable/color of the whole dialog */
    private fun setBackgroundColor(@ColorInt color: Int, cornerRounding: Float) {
        this.view.background = GradientDrawable().apply {
            cornerRadius = cornerRounding
            setColor(color)
        }
    }

    /**
     * Sets the window width to the width() value, else to the screen width minus the horizontal
     * margins, and limits its height to 65% of the screen height once the content has been measured.
     */
    private fun setWindowConstraints() {
        // Without a window, no size constraints are applied.
        val wm = window?.windowManager ?: return
        val resources = context.resources

        val point = wm.getWidthAndHeight()
        val maxWidth: Int = point.first
        val maxHeight: Int = point.second

        val layoutParams = WindowManager.LayoutParams().apply {
            // Starts from the current window attributes, so height() and gravity() set earlier are
            // kept unless the height limit below overrides them.
            copyFrom(window?.attributes)
            // A width set by width() is kept. Otherwise, for example, a 1080 px screen with
            // a 24 px margin gives 1032 px.
            width = requestedWidth ?: (maxWidth - (resources.getDimensionPixelSize(R.dimen.ez_dialog_horizontal_margin) * 2))
        }
        // The params were captured above but are written only in this callback, so attribute
        // changes made in between are overwritten.
        @Suppress("UNCHECKED_CAST")
        view.waitForHeight(androidx.compose.runtime.CapturedIntPairFunction1Dispatcher(maxHeight, layoutParams, this, 2) as View.() -> Unit)
    }

    /**
     * Sets the bottom padding of the content container to the height of the button bar.
     */
    private fun updateContentViewPaddingBottom() {
        // The padding needs the bar's measured height, so it waits for layout.
        binding.llButton.waitForHeight {
            binding.llContainer.updatePadding(bottom = measuredHeight)
        }
    }

    /**
     * Add your view to the dialog. Must be called before 'show'.
     *
     * @param view - The view to add to the dialog.
     * @return EzDialog
     */
    fun addContainerView(view: View): EzDialog {
        // Each call adds another child; nothing is removed.
        binding.containerView.addView(view)
        return this
    }

    /**
     * Decide whether to cancel the dialog or not when touched outside the window's bounds. If this is
     * true, then the dialog will be canceled if touched outside the window. Otherwise, the window (and
     * this dialog) will not get canceled if touched outside the window.
     *
     * @param cancelable if true
     * @return EzDialog
     */
    fun cancelOnTouchOutside(cancelable: Boolean): EzDialog {
        // Calls the overridden setter so the cancelOnTouchOutside property stays in step.
        @Suppress("DEPRECATION")
        setCanceledOnTouchOutside(cancelable)
        return this
    }

    /**
     * Decide whether the dialog can be cancelled or not
     *
     * @param cancelable if true
     * @return EzDialog
     */
    fun cancelable(cancelable: Boolean): EzDialog {
        // Calls the overridden setter so the cancelable property stays in step.
        @Suppress("DEPRECATION")
        setCancelable(cancelable)
        return this
    }

    /**
     * Allow to click the message
     *
     * @param text message text
     * @param onClick [View.OnClickListener]
     * @return EzDialog
     */
    @JvmOverloads
    fun clickMessage(text: CharSequence? = null, onClick: View.OnClickListener?): EzDialog {
        message(text = text)
        binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        binding.tvMessage.setOnClickListener(onClick)
        return this
    }

    fun <T> config(key: String): T? {
        // The cast is unchecked because T is erased, so a wrong type fails where the caller uses
        // the value. A missing key returns null.
        @Suppress("UNCHECKED_CAST")
        return config[key] as T
    }

    /**
     * @param literalDp - Literal dp value for dialog background rounded corner radius. Both literal and
     * dimension can't be set.
     * @param res - Dimension resource for dialog's corner radius
     * @return EzDialog
     */
    fun cornerRadius(
        literalDp: Float? = null,
        @DimenRes res: Int? = null
    ): EzDialog {
        // Only one of literalDp and res may be given.
        assertOneSet("cornerRadius", literalDp, res)
        cornerRadius = if (res != null) {
            // A resource takes precedence and is read in pixels.
            windowContext.resources.getDimension(res)
        } else {
            // For example, 6dp at density 2.0 gives 12 px.
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, literalDp!!, windowContext.resources.displayMetrics
            )
        }
        // Redraws the background at once with the new radius.
        invalidateBackgroundColorAndRadius()
        return this
    }

    /**
     * Hides the soft keyboard, then dismisses this dialog.
     */
    override fun dismiss() {
        // The keyboard is hidden first, while the dialog's window token is still valid.
        hideKeyboard()
        super.dismiss()
    }

    /**
     * Set the gravity of the dialog on the x and y axis.
     *
     * @param gravity - the gravity value
     * @return EzDialog
     */
    fun gravity(gravity: Int): EzDialog {
        window?.setGravity(gravity)
        return this
    }

    /**
     * Set the dialog height
     *
     * @param height of dialog - pixel
     * @return EzDialog
     */
    fun height(height: Int): EzDialog {
        val params = window?.attributes
        params?.height = height
        window?.attributes = params
        return this
    }

    /**
     * Set the icon (using a drawable)
     *
     * @param res drawable icon
     * @param drawable drawable icon
     * @return EzDialog
     */
    @JvmOverloads
    fun icon(@DrawableRes res: Int? = null, drawable: Drawable? = null): EzDialog {
        assertOneSet("icon", drawable, res)
        populateIcon(binding.ivIcon, res, drawable)
        return this
    }

    /**
     * Set the message text
     *
     * @param res message text
     * @param text message text
     * @return EzDialog
     */
    @JvmOverloads
    fun message(@StringRes res: Int? = null, text: CharSequence? = null): EzDialog {
        assertOneSet("message", text, res)
        populateText(
            textView = binding.tvMessage,
            textRes = res,
            text = text,
            defaultTextRes = 0
        )
        return this
    }

    /**
     * Disables the auto-dismiss feature that kicks in when any button is pressed.
     *
     * @return EzDialog
     */
    @CheckResult
    fun noAutoDismiss(): EzDialog {
        // Only the positive and other buttons check this flag.
        autoDismissEnabled = false
        return this
    }

    /**
     * Set the negative button
     *
     * @param res message text string resource id
     * @param text message text Sequence
     * @param click click listener
     * @param drawable drawable id for background
     * @return EzDialog
     */
    @JvmOverloads
    fun negativeButton(
        @StringRes res: Int? = null,
        text: CharSequence? = null,
        click: ((dialog: EzDialog) -> Unit)? = null,
        @DrawableRes drawable: Int? = null
    ): EzDialog {
        with(binding.btnCancel) {
            // Runs when text is given or the button is still hidden, so the first call fills in
            // the default label. A later call without text on a visible button changes neither
            // label nor listener.
            if (res != null || text != null || !this.isVisible) {
                setOnClickListener {
                    click?.invoke(this@EzDialog)
                    // The negative button always dismisses, whatever noAutoDismiss() set.
                    this@EzDialog.dismiss()
                }
                populateText(
                    this,
                    res,
                    text,
                    defaultTextRes = android.R.string.cancel,
                    background = drawable
                )
            }
        }
        return this
    }

    /**
     * Set the other button
     *
     * @param res message text string resource
     * @param text message text Sequence
     * @param click click listener
     * @param drawable drawable id for background
     * @return EzDialog
     */
    @JvmOverloads
    fun otherButton(
        @StringRes res: Int? = null,
        text: CharSequence? = null,
        click: ((dialog: EzDialog) -> Unit)? = null,
        @DrawableRes drawable: Int? = null
    ): EzDialog {
        with(binding.btnOther) {
            // btnOther is not included in the button bar layout that preShow works out.
            if (res != null || text != null || !this.isVisible) {
                setOnClickListener {
                    click?.invoke(this@EzDialog)
                    (this@EzDialog.getListAdapter() as? DialogAdapter)?.positiveButtonClicked()
                    if (autoDismissEnabled) {
                        this@EzDialog.dismiss()
                    }
                }
                populateText(
                    this,
                    res,
                    text,
                    defaultTextRes = android.R.string.ok,
                    background = drawable
                )
            }
        }
        return this
    }

    /**
     * Set the positive button
     *
     * @param res message text string resource
     * @param text message text Sequence
     * @param click click listener
     * @param drawable drawable id for background
     * @return EzDialog
     */
    @JvmOverloads
    fun positiveButton(
        @StringRes res: Int? = null,
        text: CharSequence? = null,
        click: ((dialog: EzDialog) -> Unit)? = null,
        @DrawableRes drawable: Int? = null
    ): EzDialog {
        with(binding.btnSubmit) {
            if (res != null || text != null || !this.isVisible) {
                setOnClickListener {
                    click?.invoke(this@EzDialog)
                    (this@EzDialog.getListAdapter() as? DialogAdapter)?.positiveButtonClicked()
                    if (autoDismissEnabled) {
                        this@EzDialog.dismiss()
                    }
                }
                populateText(
                    this,
                    res,
                    text,
                    defaultTextRes = android.R.string.ok,
                    background = drawable)
            }
        }
        return this
    }

    fun rightClose(click: ((dialog: EzDialog) -> Unit)? = null): EzDialog {
        with(binding.ivRightClose) {
            setVisibility(View.VISIBLE)
            setOnClickListener {
                // The close icon does not dismiss; the listener has to do that.
                click?.invoke(this@EzDialog)
            }
        }
        return this
    }

    /**
     * Decides whether the dialog can be cancelled or not
     *
     * @param cancelable if true
     */
    @Deprecated(
        "Use fluent cancelable(Boolean) instead.",
        replaceWith = ReplaceWith("cancelable(cancelable)")
    )
    override fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
        super.setCancelable(cancelable)
    }

    /**
     * Decides whether to cancel the dialog or not when touched outside the window's bounds. If this
     * is true, then the dialog will be canceled if touched outside the window. Otherwise, the window
     * (and this dialog) will not get canceled if touched outside the window.
     *
     * @param cancelOnTouchOutside if true
     */
    @Deprecated(
        "Use fluent cancelOnTouchOutside(Boolean) instead.",
        replaceWith = ReplaceWith("cancelOnTouchOutside(cancelOnTouchOutside)")
    )
    override fun setCanceledOnTouchOutside(cancelOnTouchOutside: Boolean) {
        this.cancelOnTouchOutside = cancelOnTouchOutside
        super.setCanceledOnTouchOutside(cancelOnTouchOutside)
    }

    override fun show() {
        // Routes the plain Dialog.show() through the constraint and layout steps.
        show(null)
    }

    /**
     * Show the dialog
     *
     * @param gravity  - An optional custom gravity to be applied to the message text view.
     * (see [Gravity])
     */
    fun show(gravity: Int? = null) {
        // The window constraints and visibility fixes must come before super.show(). The deferred
        // height callbacks then measure the final layout.
        setWindowConstraints()
        preShow(gravity)
        super.show()
    }

    /**
     * A shorter way to construct new [EzDialog] using the trailing lambda syntax in
     * Kotlin.
     *
     * @param func Function that can be used with the trailing lambda syntax in Kotlin.
     */
    fun show(func: EzDialog.() -> Unit): EzDialog {
        func()
        // Shown only after the lambda has configured the dialog.
        show()
        return this
    }

    /**
     * Set the title
     *
     * @param res title text string resource
     * @param text title text Sequence
     * @return EzDialog
     */
    @JvmOverloads
    fun title(@StringRes res: Int? = null, text: CharSequence? = null): EzDialog {
        assertOneSet("title", text, res)
        populateText(binding.tvTitle, res, text, defaultTextRes = 0)
        return this
    }

    /**
     * Set the width of the dialog
     *
     * @param width of dialog - pixel
     * @return EzDialog
     */
    fun width(width: Int): EzDialog {
        // show() keeps this value instead of computing the width.
        requestedWidth = width
        val params = window?.attributes
        params?.width = width
        window?.attributes = params
        return this
    }

    companion object {
        /** The theme's floating background colour, for a dialog whose theme sets no dialog colour. */
        @JvmStatic
        fun resolveFloatingBackgroundColor(dialog: EzDialog): Int = dialog.resolveColor(attrRes = R.attr.colorBackgroundFloating)

        /** Once the content is measured: its height is capped at 65% of the screen height (maxHeight). */
        @JvmStatic
        fun limitWindowHeight(maxHeight: Int, layoutParams: WindowManager.LayoutParams, dialog: EzDialog, view: View): Any {
            // For example, a 2000 px screen gives a 1300 px limit: content measuring 1500 px is
            // capped at 1300, and content measuring 1000 px keeps the copied height.
            val heightLimit = maxHeight * 0.65
            if (view.measuredHeight > heightLimit) {
                layoutParams.height = heightLimit.toInt()
            }
            dialog.window?.attributes = layoutParams
            return Unit
        }
    }
}
