package com.zalleren.android.business.gift.view

import app.click.ClickRouter
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.business.gift.module.SimplifyProductInfo
import com.zalleren.android.business.gift.module.WheelBean
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.telnedor.litbcore.glide.loadImage
import com.zalleren.android.R
import com.zalleren.android.business.gift.persenter.OrderGiftPresenter
import com.zalleren.android.business.order.bean.GiftInfo
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.databinding.ItemGiftLayoutBinding

/**
 * An order's gift entry: while the order's draw is open it shows the draw banner, which opens the
 * gift wheel; once drawn it shows the prize (a coupon or a product). Hidden when the order has no
 * gift.
 */
class GiftItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val binding = ItemGiftLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    var orderId = 0L
        private set

    init {
        binding.cdGiftImage.setOnClickListener(GiftItemClickListener(this, 0))
        binding.tvTitle.setOnClickListener(GiftItemClickListener(this, 0))
        binding.couponCardView.setOnShopNewClick(GiftItemClickListener(this, 1))
        visibility = View.GONE
    }

    /** Loads the order's gift info and shows its state. */
    fun bindOrderDetailStyleView(info: GiftInfo) {
        orderId = info.orderId
        val presenter = OrderGiftPresenter.newInstance(orderId)
        presenter.getGiftInfo(androidx.compose.runtime.CapturedPairFunction0Dispatcher(this, { showGift(presenter) }, 10) as () -> Unit)
    }

    private fun showGift(presenter: OrderGiftPresenter) {
        val info = presenter.giftInfo
        if (info == null || !(info.canLottery() || info.hasPrize())) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        binding.ivBackgroundImage.loadImage(context, presenter.getBackgroundUrl())
        binding.cdGiftImage.visibility = if (info.canLottery()) View.VISIBLE else View.GONE
        binding.tvTitle.visibility = binding.cdGiftImage.visibility
        binding.tvTitle.setText(R.string.bonus_spin_for_your_first_order_xxx)
        val coupon = if (info.hasPrize()) presenter.getCouponGiftPrize() else null
        binding.couponCardView.visibility = if (coupon != null) View.VISIBLE else View.GONE
        binding.tvGiftTitle.text = coupon?.couponCode ?: ""
        val product = if (info.hasPrize()) presenter.getProductGiftPrize() else null
        binding.clProduct.visibility = if (product != null) View.VISIBLE else View.GONE
        binding.tvProductTitle.text = product?.item_name ?: ""
        if (product != null) binding.clProduct.setOnClickListener(ClickRouter(this, product, 22))
    }

    companion object {
        /** The won product tapped: its page opens. */
        @JvmStatic
        fun onProductClick(layout: GiftItemLayout, product: SimplifyProductInfo, view: View) {
            val id = product.item_id
            if (!id.isNullOrEmpty()) NativeJumper.jumpProductDetail(layout.context, id)
        }

        /** On a pay result: the order's gift wheel opens by itself while the order can still draw. */
        @JvmStatic
        fun autoGiftOnPayResult(layout: GiftItemLayout): Any {
            val activity = layout.context as? Activity ?: return Unit
            if (layout.visibility == View.VISIBLE && layout.binding.cdGiftImage.visibility == View.VISIBLE) {
                GiftActivity.openActivity(activity, layout.orderId)
            }
            return Unit
        }

        /** The order's gift info arrived: [show] runs while the layout is still on screen. */
        @JvmStatic
        fun onGiftInfoLoaded(layout: GiftItemLayout, show: Function0<*>): Unit? {
            if (layout.isAttachedToWindow) show.invoke()
            return Unit
        }

        /** The draw banner: opens the gift wheel for this order. */
        @JvmStatic
        fun onDrawGiftClick(layout: GiftItemLayout, view: View?) {
            val activity = layout.context as? Activity ?: return
            GiftActivity.openActivity(activity, layout.orderId)
        }

        /** "Shop now" on a won coupon: back to shopping. */
        @JvmStatic
        fun onCouponGiftClick(layout: GiftItemLayout, view: View?) {
            LitbRouter.goHomeRoute()
        }

        /** The orders whose gift entries are on show. */
        @JvmStatic
        fun createItemAdapter(): ArrayList<GiftInfo> = ArrayList()

        /** The gift wheel's prize cells. */
        @JvmStatic
        fun createGiftListAdapter(): ArrayList<WheelBean> = ArrayList()
    }
}
