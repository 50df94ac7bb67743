/*
 * Builds a centered, rounded checkout dialog that lists order products and offers a top (submit)
 * and a bottom (cancel) button. The init block inflates the layout, stores its root in dialogView
 * and applies a 6dp corner radius. That radius call resolves the background color from the theme
 * and paints a rounded GradientDrawable on the root over a transparent window. The show* methods
 * fill llContainer with one OrderProductItemLayout per product, set the button texts, then call
 * show(), which widens the window after the base show.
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
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.widget.ezdialog.EzDialogUtil
import com.zalleren.android.R
import com.zalleren.android.application.PhoneInfoManager
import com.zalleren.android.business.checkout.layouts.OrderProductItemInfo
import com.zalleren.android.business.checkout.layouts.OrderProductItemLayout
import com.zalleren.android.databinding.DialogCheckoutBinding
import com.velsatia.protoapi.common.ReferenceTypeEnum
import com.velsatia.protoapi.order.OrderProduct

class CheckoutDialog @JvmOverloads constructor(
    private val windowContext: Context,
    @StyleRes val theme: Int = R.style.EzDialog_Light
) : Dialog(
    windowContext,
    theme
) {
    /**
     * Ninety percent of the screen width from PhoneInfoManager, truncated; a width of 1080 gives
     * 972. Used as the content view's width in init.
     */
    val dialogWidth: Int by lazy { (PhoneInfoManager.getInstance().width * 0.9).toInt() }

    /**
     * Corner radius in pixels. When null, invalidateBackgroundColorAndRadius falls back to the
     * theme's ezdialog_corner_radius.
     */
    var cornerRadius: Float? = null
        internal set

    var cancelable = false
        internal set

    private lateinit var binding: DialogCheckoutBinding

    var dialogView: View? = null

    /**
     * Exactly one of [literalDp] and [dimenRes] must be non-null.
     */
    private fun cornerRadius(
        literalDp: Float?,
        @DimenRes dimenRes: Int?,
    ): CheckoutDialog {
        EzDialogUtil.assertOneSet(
            "cornerRadius",
            literalDp,
            dimenRes
        )

        // A dimension resource wins when given; otherwise the literal dp value is converted with
        // the display density, so 6dp at density 3 becomes 18px. The redraw below applies the new
        // radius at once.
        cornerRadius = if (dimenRes != null) {
            windowContext.resources.getDimension(
                dimenRes
            )
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                literalDp!!,
                windowContext.resources.displayMetrics
            )
        }

        invalidateBackgroundColorAndRadius()
        return this
    }


    private fun invalidateBackgroundColorAndRadius() {
        val backgroundColor = EzDialogUtil.resolveColor(
            windowContext,
            attr = R.attr.ezdialog_background_color,
            fallback = {
                // Falls back to the theme's floating background color
                EzDialogUtil.resolveColor(
                    windowContext,
                    attr = R.attr.colorBackgroundFloating
                )
            }
        )

        val actualCornerRadius = cornerRadius ?: EzDialogUtil.resolveDimen(
            windowContext,
            R.attr.ezdialog_corner_radius
        )

        // The window background is made transparent so that only the rounded drawable on
        // dialogView shows, without square corners behind it.
        window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        setBackgroundColor(
            backgroundColor,
            actualCornerRadius
        )
    }

    private fun setBackgroundColor(
        @ColorInt color: Int,
        cornerRadius: Float,
    ) {
        // Does nothing while dialogView is null. Each call replaces the background with a fresh
        // drawable.
        dialogView?.run {
            background = GradientDrawable().apply {
                this.cornerRadius = cornerRadius
                setColor(color)
            }
        }
    }

    /**
     * Writes into the layout's tvTitle view instead of the window title.
     */
    override fun setTitle(
        title: CharSequence?,
    ) {
        binding.tvTitle.text = title
    }

    /**
     * dialogView is assigned before cornerRadius runs because the background is painted on it; in
     * the other order the initial rounding would be skipped.
     */
    init {
        binding = DialogCheckoutBinding.inflate(
            LayoutInflater.from(windowContext)
        )
        dialogView = binding.root

        cornerRadius(
            6f,
            null
        )

        // With the Dialog not cancelable, neither the back key nor a touch outside cancels it.
        setCancelable(
            false
        )
        setContentView(
            binding.root,
            FrameLayout.LayoutParams(
                dialogWidth,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                this.gravity = Gravity.CENTER
            }
        )
        // This sets only the class's own property and does not call setCancelable, so the Dialog
        // stays not cancelable.
        this.cancelable = true
    }

    /**
     * The bottom-button methods act on btnCancel, and the top-button methods act on btnSubmit.
     */
    fun setBottomButtonVisibility(visibility: Int) {
        binding.btnCancel.visibility = visibility
        LogUtils.d("setBottomButtonVisibility visibility == $visibility")
    }

    fun setBottomText(s: String) {
        binding.btnCancel.text = s
    }

    /**
     * 按钮的点击
     */
    fun setOnBottomButtonClickListener(
        listener: View.OnClickListener,
    ): CheckoutDialog {
        binding.btnCancel.setOnClickListener(
            listener
        )
        return this
    }

    /**
     * 顶部按钮点击
     * */
    fun setOnTopButtonClickListener(
        listener: View.OnClickListener,
    ): CheckoutDialog {
        binding.btnSubmit?.setOnClickListener(
            listener
        )
        return this
    }

    fun setMessage(message: String) {
        binding.tvMessage.visibility = View.VISIBLE
        binding.tvMessage.text = message
    }

    /**
     * Window attributes are changed after super.show(): full width, wrapped height, centered
     * gravity. The content keeps the dialogWidth it was given in init.
     */
    override fun show() {
        super.show()
        window?.setGravity(
            Gravity.CENTER
        )
        val attributes = window?.attributes
        attributes?.width = FrameLayout.LayoutParams.MATCH_PARENT
        attributes?.height = FrameLayout.LayoutParams.WRAP_CONTENT
        attributes?.gravity = Gravity.CENTER
        window?.attributes = attributes
    }

    /**
     * Takes item infos that are already built, so unlike the OrderProduct overload it leaves the
     * bottom button's text unchanged.
     */
    fun showContinuePurchaseDialog(products: List<OrderProductItemInfo>, btnText: String) {
        addProductViews(
            products
        )
        binding.btnSubmit?.text = btnText
        show()
    }

    /**
     * Turns each OrderProduct into a row. The bottom button gets the change-address text and the
     * top button the continue-purchase text.
     */
    fun showContinuePurchaseDialog(products: List<OrderProduct>) {
        initDialogView(products)
        binding.btnSubmit?.text = context.resources.getString(R.string.continue_purchase)
        show()
    }

    fun showBackCartDialog(products: List<OrderProduct>, countryName: String, type: Int) {
        initDialogView(products)
        // type is compared with the ordinal of SLASH; any other value selects the back-to-cart
        // text.
        if (type == ReferenceTypeEnum.SLASH.ordinal) {
            binding.btnSubmit.text = context.resources.getString(R.string.back_to_slash)
        } else {
            binding.btnSubmit.text = context.resources.getString(R.string.back_to_cart)
        }
        show()
    }

    private fun addProductViews(mutableList: List<OrderProductItemInfo>) {
        // Clearing first keeps repeated show calls from stacking rows. An empty list leaves the
        // container empty.
        binding.llContainer.removeAllViews()
        for (item in mutableList) {
            val productItem = OrderProductItemLayout(windowContext)
            productItem.bindUnAvailableView(item)
            binding.llContainer.addView(productItem)
        }
    }

    private fun initDialogView(products: List<OrderProduct>) {
        initProductViews(products)
        binding.btnCancel.text = context.resources.getString(R.string.change_address)
    }

    private fun initProductViews(mutableList: List<OrderProduct>) {
        binding.llContainer.removeAllViews()
        for (item in mutableList) {
            val productItem = OrderProductItemLayout(windowContext)
            with(item) {
                // Copies the product's fields into the info object that bindUnAvailableView takes,
                // in the constructor's order.
                val productInfo = OrderProductItemInfo(
                    productKey,
                    productId,
                    productName,
                    salePrice,
                    quantity,
                    displaySkusList,
                    imageUrl,
                    adjustQuantity
                )
                productItem.bindUnAvailableView(productInfo)
            }
            binding.llContainer.addView(productItem)
        }
    }
}
