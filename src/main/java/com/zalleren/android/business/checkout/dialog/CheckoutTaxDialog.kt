/*
 * Builds a centred, rounded dialog that asks for a checkout tax code or ID card number and exposes
 * that input to the caller. The constructor inflates the binding, paints a rounded background on
 * the root view, and sets the content to 90% of the screen width. Callers configure text, buttons
 * and listeners, then call showTipsStyle or showSaveStyle, which fill in the title and message and
 * show the dialog. After the dialog closes, they call checkInput and read taxType and taxId. The
 * input logic lives in the layoutTaxEdit view.
 */
package com.zalleren.android.business.checkout.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes

import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.widget.ezdialog.EzDialogUtil
import com.zalleren.android.R
import com.zalleren.android.application.PhoneInfoManager
import com.zalleren.android.databinding.DialogCheckoutTaxBinding
import com.zalleren.android.util.FileUtil
import com.velsatia.protoapi.address.TaxCodeOrIdCardTypeEnum

class CheckoutTaxDialog @JvmOverloads constructor(
    private val windowContext: Context,
    @StyleRes
    val theme: Int = R.style.EzDialog_Light
) : Dialog(windowContext, theme) {

    /**
     * Computed on first read, which happens in init when the content layout params are built, and
     * never recomputed afterwards.
     */
    val dialogWidth : Int by lazy { computeDialogWidth() }

    /**
     * Only a recorded flag that callers can read. Assigning it does not call Dialog.setCancelable,
     * so it does not change how the dialog responds to back presses or outside touches.
     */
    var cancelable: Boolean = false
        internal set
    private lateinit var binding : DialogCheckoutTaxBinding
    var dialogView: View? =null
    /**
     * Corner radius in pixels. When it is null, invalidateBackgroundColorAndRadius uses the
     * ezdialog_corner_radius theme attribute instead.
     */
    var cornerRadius: Float? = null
        internal set

    /**
     * A dimension resource takes priority over the literal value. Otherwise the dp value is
     * converted to pixels with the display density, so 6dp at density 2.0 gives 12px. If both
     * arguments are null, literalDp!! throws.
     */
    private fun cornerRadius(literalDp: Float?, @DimenRes res: Int?): CheckoutTaxDialog {
        EzDialogUtil.assertOneSet("cornerRadius", literalDp, res)
        this.cornerRadius = res?.let { windowContext.resources.getDimension(res) }
            ?: TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, literalDp!!, windowContext.resources.displayMetrics)
        invalidateBackgroundColorAndRadius()
        return this
    }

    private fun invalidateBackgroundColorAndRadius() {

        // The ezdialog_background_color theme attribute is tried first. The lambda supplies
        // colorBackgroundFloating as the fallback.
        @ColorInt val bgColor = EzDialogUtil.resolveColor(
            context = windowContext,
            attrs = R.attr.ezdialog_background_color,
            defaultLazy = { resolveBackgroundColor(this) }
        )
        val cornerRounding: Float = this.cornerRadius
            ?: EzDialogUtil.resolveDimen(windowContext, R.attr.ezdialog_corner_radius)

        // The window background is made transparent so the rounded GradientDrawable on the root
        // view shows its corners instead of a rectangular frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setBackgroundColor(bgColor, cornerRounding)
    }
    private fun setBackgroundColor(@ColorInt color: Int, cornerRounding: Float) {
        // Does nothing while dialogView is null, which is why init assigns dialogView before
        // applying the corner radius.
        dialogView?.let { rootView ->
            val contentViewBackground = GradientDrawable().apply {
                cornerRadius = cornerRounding
                setColor(color)
            }
            rootView.background = contentViewBackground
        }
    }
    companion object {

        private fun computeDialogWidth(): Int {
            val wm = PhoneInfoManager.getInstance()
            // Truncates toward zero, so a width of 1080 gives 972 and 1079 gives 971.
            return (wm.width * 0.9).toInt()
        }


        private fun resolveBackgroundColor(dialog: CheckoutTaxDialog): Int {
            return EzDialogUtil.resolveColor(
                context = dialog.windowContext,
                attrs = R.attr.colorBackgroundFloating,
            )
        }
    }
    init {
        binding = DialogCheckoutTaxBinding.inflate(LayoutInflater.from(windowContext))
        // Must be set before cornerRadius(6f, null) below, otherwise the background drawable would
        // have no view to attach to.
        dialogView = binding.root
        cornerRadius(6f,null)
        setCancelable(false)
        // The content view is 90% of the screen width and centred. show() then widens the window
        // itself to full width, so the remaining margin shows the transparent window background.
        val layoutParams = FrameLayout.LayoutParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        setContentView(binding.root, layoutParams)
        cancelable = true
    }

    // binding method
    override fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
    }
    fun setMessage(message: String) {
        binding.tvMessage.visibility = View.VISIBLE
        binding.tvMessage.text = message
    }
    fun setTaxType(type: TaxCodeOrIdCardTypeEnum?){
        binding.layoutTaxEdit.setTaxType(type)
    }
    fun setTaxID(taxCodeOrIdCard: String?){
        // A null ID is stored as an empty string.
        binding.layoutTaxEdit.setTaxID(taxCodeOrIdCard ?: "")
    }

    /**
     * The bottom button is btnCancel and the top button is btnSubmit. Each setter returns this so
     * calls can be chained.
     */
    fun setOnBottomButtonClickListener(listener: View.OnClickListener) : CheckoutTaxDialog {
        binding.btnCancel.setOnClickListener(listener)
        return this
    }
    fun setOnTopButtonClickListener(listener: View.OnClickListener) : CheckoutTaxDialog {
        binding.btnSubmit?.setOnClickListener(listener)
        return this
    }
    fun setBottomButtonVisibility(visibility : Int) {
        binding.btnCancel.visibility = visibility
        LogUtils.d("setBottomButtonVisibility visibility == $visibility")
    }
    fun setTopButtonVisibility(visibility : Int) {
        binding.btnSubmit.visibility = visibility
        LogUtils.d("setBottomButtonVisibility visibility == $visibility")
    }
    fun setBottomText(s:String){
        binding.btnCancel.setText(s)
    }
    fun setTopText(s:String) {
        binding.btnSubmit.setText(s)
    }
    /**
     * The visibility and the click listener are set together, so hiding the icon still replaces
     * its listener.
     */
    fun setCloseIconVisibility(visible : Int, onClickListener: View.OnClickListener) {
        binding.ivRightClose.visibility = visible
        binding.ivRightClose.setOnClickListener(onClickListener)
    }
    fun setBottomTipsVisibility(visible : Int, onClickListener: View.OnClickListener) {
        binding.btnBackCart.visibility = visible
        binding.btnBackCart.setOnClickListener(onClickListener)
    }

    fun checkInput() : Boolean {
        return binding.layoutTaxEdit.checkInput()
    }
    /**
     * Read after checkInput to get the values entered in the tax edit layout.
     */
    val taxType: TaxCodeOrIdCardTypeEnum
        get() = binding.layoutTaxEdit.taxType
    val taxId: String
        get() = binding.layoutTaxEdit.taxId
    override fun show() {
        super.show()
        // Runs after super.show(). The window is set to full width and wrapped height, centred.
        window?.apply {
            setGravity(Gravity.CENTER)
            val lp: WindowManager.LayoutParams? = attributes
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp?.gravity = Gravity.CENTER
            window?.attributes = lp
        }
    }

    fun showTipsStyle(){
        val contentMessageOne = context.getString(R.string.Duetothelatestcustomspoliciesofthedestination_country)
        val contentMessageTwo = context.getString(R.string.ThereforepleasepayattentiontoSMSmessagesor2)
        val title = context.getString(R.string.Additional_Duties_Reminder)
        val message = "$contentMessageOne\n\n$contentMessageTwo"
        this.setMessage(message)
        this.setTitle(title)
        cancelable = false
        show()
    }

    fun showSaveStyle() {
        val contentMessageOne = context.getString(R.string.Duetothelatestcustomspoliciesofthedestination_country3)
        val contentMessageTwo = context.getString(R.string.Failuretopaythecustomsdutiesorprovidetherequiredinformation2)
        val title = context.getString(R.string.Additional_Duties_Reminder)
        val defaultRange = FileUtil.loadString("LITB.LANG.ZEUStaxid_threshold")
        // In Kotlin, "$$defaultRange" is a literal dollar sign followed by the loaded value. A
        // threshold of "150" therefore turns %s into "$150".
        val message = "${contentMessageOne.replace("%s", "$$defaultRange")}\n\n$contentMessageTwo"
        this.setMessage(message)
        this.setTitle(title)
        cancelable = false
        // Only this style makes the tax input visible. showTipsStyle leaves its visibility
        // unchanged.
        binding.layoutTaxEdit.visibility = View.VISIBLE
        show()

    }

}
