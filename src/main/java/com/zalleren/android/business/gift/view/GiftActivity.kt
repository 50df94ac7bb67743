/*
 * Shows the gift draw screen for one order, whose id is read from the launching intent. onCreate
 * builds a GiftLayout and closes with a toast when there is no order. It then either builds the
 * layout from gift info the presenter already holds, or shows a loading dialog while fetching it;
 * onGiftInfoReady hides that dialog and builds the layout. On play, onGiftLayoutClick starts the
 * layout's loading animation and asks the presenter to draw, and onDrawResult spins the wheel or
 * shows a tip.
 */
package com.zalleren.android.business.gift.view

import android.view.View
import app.click.ClickRouter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.zalleren.android.R
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.base.InsetMode
import com.zalleren.android.business.gift.module.GiftInfoResponse
import com.zalleren.android.business.gift.persenter.OrderGiftPresenter
import com.zalleren.android.util.ToastUtil

class GiftActivity : BaseActivityV2() {
    //region field
    @Suppress("UNCHECKED_CAST")
    val orderId: Long by lazy(GiftActivityAction(this, 0) as () -> Long)

    /**
     * Since newPresenter reads activity.orderId, the first access to presenter also resolves
     * orderId.
     */
    @Suppress("UNCHECKED_CAST")
    private val presenter: OrderGiftPresenter by lazy(GiftActivityAction(this, 1) as () -> OrderGiftPresenter)

    //endregion field

    //region override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        val giftLayout = GiftLayout(this)
        setContentView(giftLayout)
        // Without an order id, no presenter is ever created, because the method returns before
        // presenter is first touched.
        if (orderId == 0L) {
            ToastUtil.showToast(R.string.oops_something_went_wrong_but_dont_worry_you_can_contact_us_at_luckydraw_zalleren_com)
            finish()
            return
        }

        // Gift info held from before is used directly, with no loading dialog and no request.
        if (presenter.giftInfo == null) {
            showLoadingDialog()
            presenter.getGiftInfo { GiftActivityLayoutAction(this, giftLayout, 1).invoke() }
        } else {
            initGiftLayout(giftLayout)
        }

        giftLayout.setOnPlayButtonClickListener(ClickRouter(giftLayout, this, 21))
    }

    /**
     * There are three outcomes: a prize already won shows the result, a non-empty wheel list is
     * bound for play, and an empty list shows a result with neither prize.
     */
    private fun initGiftLayout(giftLayout: GiftLayout) {
        val giftInfo: GiftInfoResponse? = presenter.giftInfo
        if (giftInfo != null && giftInfo.hasPrize()) {
            giftLayout.showGiftResult(
                presenter.getCouponGiftPrize(),
                presenter.getProductGiftPrize()
            )
            return
        }

        val giftCacheBeans = presenter.getWheelDataList()
        if (giftCacheBeans.size > 0) {
            giftLayout.bindData(giftCacheBeans)
            // The activity id, when present, is passed as a string; it stays null if either
            // giftInfo or activityId is missing.
            giftLayout.updateCtrBean(entity = presenter.giftInfo?.activityId?.toString())
        } else {
            giftLayout.showGiftResult(null, null)
        }
    }

    override fun getInsetMode(): InsetMode {
        return InsetMode.NONE
    }

    override fun finish() {
        super.finish()
        setResult(Activity.RESULT_CANCELED)
        // Passing zero for both animations makes the close happen without a transition, matching
        // openActivity.
        overridePendingTransition(0, 0)
    }

    //endregion override

    //region enhance
    companion object {
        /** The wheel's play button: the wheel spins while the draw is asked for; its result lands on the layout. */
        @JvmStatic
        fun onGiftLayoutClick(giftLayout: GiftLayout, activity: GiftActivity, view: View) {
            giftLayout.startLoadingAnimation(5000)
            activity.presenter.drawGift { GiftActivityLayoutAction(activity, giftLayout, 0).invoke() }
        }

        const val ORDER_ID_KEY = "ORDER_ID_KEY"
        /**
         * The underscore is only a digit separator, so the value is 123457; a caller checks for it
         * in onActivityResult.
         */
        const val REQUEST_CODE = 1234_57

        /** The order whose gift is drawn; a missing extra reads as 0L, which onCreate treats as no order. */
        @JvmStatic
        fun readOrderId(activity: GiftActivity): Any = activity.intent.getLongExtra(ORDER_ID_KEY, 0L)

        /**
         * The presenter is tied to the order id resolved from the intent, which may be 0L if the
         * extra is missing.
         */
        @JvmStatic
        fun newPresenter(activity: GiftActivity): Any = OrderGiftPresenter.newInstance(activity.orderId)

        /** The gift info arrived: the layout is built from it. */
        @JvmStatic
        fun onGiftInfoReady(activity: GiftActivity, giftLayout: GiftLayout): Any {
            activity.hideLoadingDialog()
            activity.initGiftLayout(giftLayout)
            return Unit
        }

        /** The draw answered: the wheel turns to the prize, or the user is told they already drew. */
        @JvmStatic
        fun onDrawResult(activity: GiftActivity, giftLayout: GiftLayout): Any {
            val presenter = activity.presenter
            val giftInfo = presenter.giftInfo
            // A missing giftInfo still goes to the wheel; only info marked as drawn shows the
            // already-participated tip.
            if (giftInfo == null || !giftInfo.isDrawn) {
                // The prize number is shifted down by one, so prizeNum 3 passes 2, and missing
                // info passes -1 - 1 = -2.
                giftLayout.onPlayClick(
                    (presenter.giftInfo?.prizeNum ?: -1) - 1,
                    presenter.getCouponGiftPrize(),
                    presenter.getProductGiftPrize()
                )
            } else {
                giftLayout.showErrorTips(activity.resources.getString(R.string.you_have_participated))
            }
            return Unit
        }

        /**
         * The screen is started for a result under REQUEST_CODE, with the order id as a long extra
         * under ORDER_ID_KEY.
         */
        fun openActivity(context: Activity, orderId: Long) {
            val intent = Intent(context, GiftActivity::class.java)
            intent.putExtra(ORDER_ID_KEY, orderId)
            context.startActivityForResult(intent, REQUEST_CODE)
            context.overridePendingTransition(0, 0)
        }
    }
    //endregion enhance
}
