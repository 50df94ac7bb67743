/*
 * Shows a prize wheel with a pulsing play button, then the prize won (a product or a coupon), or
 * an error dialog when there is neither. The host fills the wheel through bindData and hears play
 * taps through the listener from setOnPlayButtonClickListener. It may call startLoadingAnimation
 * to hide the play controls and spin while waiting, then calls onPlayClick with a stop position
 * and the prize, which reaches GiftSpinEnd once the spin ends. The shared ctrBean holds the report
 * fields: each action sets its area first, and a report is sent only when all its fields are
 * filled.
 */
package com.zalleren.android.business.gift.view

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import android.animation.ValueAnimator
import com.google.android.material.motion.AnimatorUpdateDispatcher
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.telnedor.litbcore.glide.loadImage
import com.telnedor.litbcore.widget.ezdialog.EzDialog
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.application.PhoneInfoManager
import com.zalleren.android.business.gift.module.GiftInfoResponse
import com.zalleren.android.business.gift.module.RotateListener
import com.zalleren.android.business.gift.module.SimplifyProductInfo
import com.zalleren.android.business.gift.module.WheelBean
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.databinding.LayoutGiftBinding
import com.zalleren.android.extensions.changeTextColor
import java.util.ArrayList

class GiftLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Public so the static companion handlers can reach the views through the layout they are
     * given.
     */
    lateinit var _binding: LayoutGiftBinding

    /**
     * Read by onPrimaryClick; while it is null, play taps do nothing.
     */
    private var onPlayButtonClickListener: OnClickListener? = null

    private var mAnimator: ValueAnimator? = null

    /**
     * Created on first use and then reused, so repeated error tips show the same dialog instance.
     */
    private val ezDialog: EzDialog by lazy {
        EzDialog(context)
    }

    val ctrBean: CTRLogBean = CTRLogBean("placeorder_draw", "", "")

    init {
        // Inflation must come first, because every later init step touches _binding.
        _binding = LayoutGiftBinding.inflate(LayoutInflater.from(context), this, true)
        // This also starts the breathing pulse, so the play button pulses as soon as the view is
        // built.
        initAnimator()
        val playClick = GiftLayoutClickListener(this, 0)
        val spannableString =
            context.resources.getString(R.string.bonus_spin_for_your_first_order_xxx)
                .replace(" *", "\n *")
        _binding.tvDesc2.text = spannableString

        _binding.wheelSurfView2.setOnStartClickListener(playClick)
        _binding.tvPlay.setOnClickListener(playClick)
        _binding.ivClose.setOnClickListener(GiftLayoutClickListener(this, 1))

        initBoxView()
    }

    /**
     * Does nothing when the context is not an Activity itself.
     */
    private fun finishActivity() {
        if (context is Activity) {
            val activity = context as Activity
            activity.finish()
        }
    }

    private fun initAnimator() {
        // Each 2000 ms pass runs the scale 1 → 1.05 → 1.1 → 1.05 → 1, and REVERSE plays the next
        // pass backwards, so the pulse never jumps.
        mAnimator = ValueAnimator.ofFloat(1f, 1.05f, 1.1f, 1.05f, 1f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener(AnimatorUpdateDispatcher(this@GiftLayout, 2))
        }
        startBreathing()
    }

    private fun initBoxView() {
        // Widths come from the screen width: at 1080 px the text views get 1080 / 1.3 = 830 px
        // after truncation, and the coupon card gets 900 px.
        val tvWidth = (PhoneInfoManager.info.width / 1.3).toInt()
        val couponWidth = (PhoneInfoManager.info.width / 1.2).toInt()
        _binding.tvTitle2.width = tvWidth
        _binding.tvShopMore.width = tvWidth
        _binding.tvBoxDesc.width = tvWidth
        _binding.couponCardView.layoutParams.width = couponWidth
        _binding.tvShopMore.setOnClickListener(GiftLayoutClickListener(this, 2))
    }

    private fun sendClickCtr() {
        // Returns quietly unless mp, entity and area are all non-empty, so no report goes out
        // until updateCtrBean or a handler has filled them.
        if (ctrBean.mp.isEmpty() || ctrBean.entity.isNullOrEmpty() || ctrBean.area.isEmpty()) {
            return
        }
        ReportUtils.sendReportEvent(ctrBean, ECtrLogAction.CLICK)
    }

    private fun sendShowCtr() {
        if (ctrBean.mp.isEmpty() || ctrBean.entity.isNullOrEmpty() || ctrBean.area.isEmpty()) {
            return
        }
        ReportUtils.sendReportEvent(ctrBean, ECtrLogAction.SHOW)
    }

    private fun showDrawStyle() {
        // The area is set before the report so the click is logged as "play".
        ctrBean.area = "play"
        sendClickCtr()
        _binding.tvPlay.visibility = GONE
        _binding.tvDesc2.visibility = GONE
        // The heights are read after GONE is set, but they still hold the last measured values
        // until the next layout. Views 120 and 60 px tall give an offset of 180 px, used for both
        // the title padding and the scroll.
        val paddingHeight = _binding.tvPlay.height + _binding.tvDesc2.height
        _binding.tvTitle.setPadding(0, paddingHeight, 0, 0)
        _binding.clGift.scrollBy(0, paddingHeight)
    }

    private fun showErrorTips() {
        val resources =
            context.resources.getString(R.string.oops_something_went_wrong_but_dont_worry_you_can_contact_us_at_luckydraw_zalleren_com)
        showErrorTips(
            resources.changeTextColor(
                "contact@shop.example",
                Color.BLUE
            )
        )
    }

    private fun startBreathing() {
        // Only starts when an animator exists and is idle, so repeated calls do not restart the
        // pulse.
        if (mAnimator?.isRunning == false) {
            mAnimator?.start()
        }
    }

    fun bindData(list: ArrayList<WheelBean>) {
        _binding.wheelSurfView2.bindData(list)
    }

    fun onPlayClick(
        rotatePosition: Int,
        coupon: GiftInfoResponse.LotteryDrawPrizeDtoListBean.LotteryDrawCouponDtoListBean?,
        product: SimplifyProductInfo?
    ) {
        // A negative position skips the spin and shows the result at once.
        if (rotatePosition < 0) {
            showGiftResult(coupon, product)
            return
        }
        // The listener is set before the spin starts, so rotateEnd for this spin is delivered with
        // this call's prize.
        _binding.wheelSurfView2.setRotateListener(rotateListener(coupon, product))
        _binding.wheelSurfView2.startRotate(rotatePosition)
    }

    /** The wheel's spin: when it ends, the prize is shown through GiftSpinEnd. */
    private fun rotateListener(
        coupon: GiftInfoResponse.LotteryDrawPrizeDtoListBean.LotteryDrawCouponDtoListBean?,
        product: SimplifyProductInfo?
    ) = object : RotateListener {
            override fun rotateBefore(goImg: ImageView?) {

            }

            override fun rotateEnd(position: Int, des: String?) {
                // The prize is posted with the same 2100 ms delay, so it appears as the end
                // animation finishes.
                _binding.wheelSurfView2.showEndAnimation(2100)
                _binding.clGift.postDelayed({ GiftSpinEnd.playWithCoupon(this@GiftLayout, coupon, product) }, 2100)
            }

            override fun rotating(valueAnimator: ValueAnimator?) {

            }

    }

    fun setOnPlayButtonClickListener(onClickListener: OnClickListener?) {
        onPlayButtonClickListener = onClickListener
    }

    fun showGiftResult(
        coupon: GiftInfoResponse.LotteryDrawPrizeDtoListBean.LotteryDrawCouponDtoListBean?,
        product: SimplifyProductInfo?
    ) {
        _binding.ivClose.setImageResource(R.drawable.close_gray_icon)
        // A product takes precedence over a coupon. When both are null, the error dialog opens
        // instead.
        if (product != null) {
            //product
            _binding.clGift.visibility = GONE
            _binding.clGift2.visibility = VISIBLE
            _binding.ivGiftImage.loadImage(context, product.main_img_url)
            _binding.tvGiftTitle.text = product.item_name
            ctrBean.area = "draw_popup_shopmore"
        } else if (coupon != null) {
            _binding.clGift.visibility = GONE
            _binding.clGift2.visibility = VISIBLE
            _binding.couponCardView.visibility = VISIBLE
            _binding.ivGiftBox.visibility = INVISIBLE
            _binding.tvGiftTitle.visibility = INVISIBLE
            _binding.ivGiftImage.visibility = INVISIBLE
            _binding.tvBoxDesc.setText(R.string.this_coupon_has_been_sent_to_your_account_litb)
            val backLayoutParams = _binding.tvBoxDesc.layoutParams
            // Re-anchors the description below the coupon card. Assigning the params back makes
            // the change take effect.
            if (backLayoutParams is ConstraintLayout.LayoutParams) {
                backLayoutParams.topToBottom = R.id.couponCardView
                _binding.tvBoxDesc.layoutParams = backLayoutParams
            }
            _binding.couponCardView.bindView(coupon.mapperCouponReward())
            ctrBean.area = "draw_popup_shopmore"
        } else {
            showErrorTips()
            ctrBean.area = "draw_popup_error"
        }
        // Sent after the branch has set the area, so the display is logged under its result.
        sendShowCtr()
    }

    fun startLoadingAnimation(duration: Long) {
        showDrawStyle()
        _binding.wheelSurfView2.startLoadingRotate(duration)
    }

    /**
     * end() is called, then the scale is set to 1 explicitly, so the button never stays enlarged.
     */
    fun stopBreathing() {
        if (mAnimator?.isRunning == true) {
            mAnimator?.end()
        }
        _binding.tvPlay.scaleX = 1f
        _binding.tvPlay.scaleY = 1f
    }

    override fun onDetachedFromWindow() {
        // Stops the endlessly repeating pulse once the view leaves the window.
        mAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Null or empty arguments leave a field as it is, so a call with no arguments changes nothing.
     */
    fun updateCtrBean(mp: String? = "", entity: String? = "", area: String? = "") {
        if (!mp.isNullOrEmpty()) ctrBean.mp = mp
        if (!entity.isNullOrEmpty()) ctrBean.entity = entity
        if (!area.isNullOrEmpty()) ctrBean.area = area
    }

    fun showErrorTips(ssp: CharSequence?) {
        // The wheel's loading spin is stopped even when no dialog will be shown.
        _binding.wheelSurfView2.endLoadingAnimator()

        // No dialog is shown on a screen that is already finishing.
        if (context is Activity && (context as Activity).isFinishing) {
            return
        }

        ezDialog.title(R.string.oops)
        ezDialog.message(null, ssp)

        @Suppress("UNCHECKED_CAST")
        ezDialog.positiveButton(R.string.OK, click = GiftViewDispatchFunction(this, ezDialog, 0) as (EzDialog) -> Unit)
        ezDialog.show()
    }

    companion object {
        /** A list of the wheel's prizes (their texts), for showing what can be won. */
        @JvmStatic
        fun createGiftAdapter(layout: GiftLayout): BaseQuickAdapter<WheelBean, BaseViewHolder> =
            object : BaseQuickAdapter<WheelBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                override fun convert(holder: BaseViewHolder, item: WheelBean) {
                    holder.setText(android.R.id.text1, item.text)
                }
            }
        /** The error dialog's OK: reported, the dialog closes and so does the screen. */
        @JvmStatic
        fun handleDialogAction(layout: GiftLayout, outer: EzDialog, dialog: EzDialog): Unit? {
            // Logged as an error click, and only then is the dialog dismissed and the screen
            // closed.
            layout.ctrBean.area = "draw_popup_error"
            layout.sendClickCtr()
            outer.dismiss()
            layout.finishActivity()
            return Unit
        }

        /** A breathing-animation frame: the play button takes the animated scale. */
        @JvmStatic
        fun handleAnimatorUpdate(layout: GiftLayout, animator: ValueAnimator) {
            // The cast holds because the animator was built with ofFloat.
            val value = animator.animatedValue as Float
            layout._binding.tvPlay.scaleX = value
            layout._binding.tvPlay.scaleY = value
        }

        /** Wheel start or play button: forwarded to the screen's play listener, if set. */
        @JvmStatic
        fun onPrimaryClick(layout: GiftLayout, view: View?) {
            layout.onPlayButtonClickListener?.onClick(view)
        }

        /** Close: reported, then the screen is closed. */
        @JvmStatic
        fun onSecondaryClick(layout: GiftLayout, view: View?) {
            // The area is set before the report, so the close is logged under "close" whatever the
            // earlier area was.
            layout.ctrBean.area = "close"
            layout.sendClickCtr()
            layout.finishActivity()
        }

        /** "Shop more" on the result: reported, then home. */
        @JvmStatic
        fun onTertiaryClick(layout: GiftLayout, view: View?) {
            // This reports a click and routes home. It does not finish the current screen itself.
            layout.ctrBean.area = "draw_popup_shopmore"
            layout.sendClickCtr()
            LitbRouter.goHomeRoute()
        }
    }
}
