/*
 * Shows a full-screen dialog on the product detail page that explains shipping fees and a paid
 * membership offer. initView fills in the fixed text and collapses one section. initData takes the
 * view model scoped to the host activity and observes three of its LiveData fields, each through a
 * ShippingRuleResultHandler built with this dialog and an index. The JVM-static companion
 * functions let outside code reach the private handlers, which refill the fee rows, the membership
 * texts and the buy button's loading state. onBuyVipClick logs a click event and routes to the
 * cashier.
 */
package com.zalleren.android.business.product.dialog

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.http.Status
import com.telnedor.litbcore.utils.formatAsHtml
import com.telnedor.litbcore.utils.toast
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.pay.common.CashierType
import com.zalleren.android.business.product.beans.VipRuleBean
import com.zalleren.android.business.product.detail.ProductDetailActivity
import com.zalleren.android.business.product.services.ProductDetailViewModel
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.common.router.config.RouterPathEnum
import com.zalleren.android.common.widget.dialog.BaseFullScreenDialog
import com.zalleren.android.entity.product.ProductItemEntity
import com.zalleren.android.util.VerticalImageSpan
import com.zalleren.android.viewmodel.InjectorUtil
import java.text.MessageFormat

/**
 * 详情页运费规则弹窗2
 */
class ShippingRuleWithVipDialog : BaseFullScreenDialog() {
    // 数据获取
    private var hostViewModel: ProductDetailViewModel? = null

    /**
     * Kept as a field because bindShippingFeeInfo rewrites this text after initView has set its
     * first version.
     */
    private var tvShippingFeeIntro: TextView? = null
    /**
     * tvBuyVip and progressBar swap visibility in onResourceChanged, so only one of them shows at
     * a time.
     */
    private var tvBuyVip: TextView? = null
    private var progressBar: ProgressBar? = null

    /**
     * Each function takes the dialog as its first argument and forwards the second argument
     * unchanged to the matching private method, so callers outside the class can reach them.
     */
    companion object {
        @JvmStatic fun onOuterClick(dialog: ShippingRuleWithVipDialog, view: View) = dialog.onOuterClick(view)
        @JvmStatic fun onCloseClick(dialog: ShippingRuleWithVipDialog, view: View) = dialog.onCloseClick(view)
        @JvmStatic fun onBuyVipClick(dialog: ShippingRuleWithVipDialog, view: View) = dialog.onBuyVipClick(view)
        @JvmStatic fun onVipInfoChanged(dialog: ShippingRuleWithVipDialog, bean: VipRuleBean?): Any = dialog.onVipInfoChanged(bean)
        @JvmStatic fun onShippingFeeChanged(dialog: ShippingRuleWithVipDialog, info: ProductItemEntity.ShipTipInfo?): Any =
            dialog.onShippingFeeChanged(info)
        @JvmStatic fun onResourceChanged(dialog: ShippingRuleWithVipDialog, resource: Resource<*>): Any = dialog.onResourceChanged(resource)
    }

    /**
     * dismissAllowingStateLoss does not throw if the host has already saved its state.
     */
    private fun onOuterClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * The product id in the event may be null when currentProductPid finds none.
     */
    private fun onBuyVipClick(view: View) {
        ReportUtils.sendReportEvent(
            ReportUtils.createProductDetailAreaEvent(
                "charge",
                "Goldmember_join",
                currentProductPid()
            ), ECtrLogAction.CLICK
        )

        val url = RouterPathEnum.CASHIER.path + "?type=" + CashierType.VIP.type
        LitbRouter.navigation("litb://$url")
    }

    override fun getLayoutId(): Int = R.layout.dialog_shipping_rule_with_vip_layout

    override fun initData() {
        // With no host activity the method returns and hostViewModel stays null, so every later
        // hostViewModel?. access does nothing.
        val hostActivity = this.activity ?: return

        // Scoping to the activity gives the dialog the same view model instance as the detail
        // page, so it sees data the page has already loaded.
        hostViewModel = ViewModelProvider(hostActivity, InjectorUtil.getProductDetailViewModelFactory())
            .get(ProductDetailViewModel::class.java)

        // These observers use the dialog's lifecycle, so they are removed when the dialog is
        // destroyed.
        hostViewModel?.vipInfoResource?.observe(this, Observer(ShippingRuleResultHandler(this, 0)::invoke))

        hostViewModel?.shippingFeeResource?.observe(this, Observer(ShippingRuleResultHandler(this, 1)::invoke))

        hostViewModel?.freeVipResource?.observe(this, Observer(ShippingRuleResultHandler(this, 2)::invoke))
    }

    @SuppressLint("SetTextI18n")
    override fun initView(contentView: View) {
        // The outer area and the close button get separate listener indices, 0 and 1.
        contentView.findViewById<View>(R.id.view_outer)?.setOnClickListener(ShippingRuleClickListener(this, 0))
        contentView.findViewById<View>(R.id.btn_close)?.setOnClickListener(ShippingRuleClickListener(this, 1))

        // 设置运费规则提醒部分内容
        tvShippingFeeIntro = contentView.findViewById(R.id.tv_ship_fee_intro)
        // First version of the text, without shipping methods; bindShippingFeeInfo appends them
        // once data arrives.
        val shipFeeIntro =
            "${getString(R.string.shipping_discount)}：${getString(R.string.the_shipping_fee_of_products_with_this_icon)}"
        tvShippingFeeIntro?.text = shipFeeIntro

        // 设置VIP规则提醒内容
        val vipIntro = getString(R.string.join_gold_member_intro)
        // formatAsHtml renders the markup held in the string resource.
        contentView.findViewById<TextView>(R.id.tv_vip_intro)?.text = vipIntro.formatAsHtml()
        contentView.findViewById<TextView>(R.id.tv_label_1)?.text = "1 ${getString(R.string.Order)}"
        // Insurance values are shown masked as *** in both rows.
        contentView.findViewById<TextView>(R.id.tv_fake_duty_insurance)?.text =
            "${getString(R.string.duty_insurance)}：***"
        contentView.findViewById<TextView>(R.id.tv_fake_ship_insurance)?.text =
            "${getString(R.string.shipping_insurance)}：***"

        tvBuyVip = contentView.findViewById(R.id.tv_buy_vip)
        progressBar = contentView.findViewById(R.id.progressBar)

        // Hides cl_a and lets ll_content wrap its content. The cast needs ll_content's parent to
        // be a ConstraintLayout, or it throws ClassCastException.
        contentView.findViewById<ConstraintLayout>(R.id.cl_a)?.visibility = View.GONE
        val llContent = contentView.findViewById<View>(R.id.ll_content)
        val layoutParams = (llContent.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        }
        llContent.layoutParams = layoutParams
    }

    /**
     * 运费数据更新
     */
    private fun onShippingFeeChanged(shipInfo: ProductItemEntity.ShipTipInfo?) {
        bindShippingFeeInfo(shipInfo)
    }

    /**
     * VIP数据更新
     */
    private fun onVipInfoChanged(vipInfoBean: VipRuleBean?) {
        // The event is reported only while attached. A null isHitGiftRule counts as a gift and
        // reports "free"; only an explicit false reports "charge".
        if (vipInfoBean != null && isAdded) {
            // 该产品赠送VIP
            if (vipInfoBean.vipInfo?.isHitGiftRule != false) {
                ReportUtils.sendReportEvent(
                    ReportUtils.createProductDetailAreaEvent(
                        "free",
                        "Goldmember_join",
                        currentProductPid()
                    ), ECtrLogAction.SHOW
                )
            } else {
                ReportUtils.sendReportEvent(
                    ReportUtils.createProductDetailAreaEvent(
                        "charge",
                        "Goldmember_join",
                        currentProductPid()
                    ), ECtrLogAction.SHOW
                )
            }
        }
        // Binding runs whether or not an event was reported above.
        bindVipInfo(vipInfoBean)
    }

    private fun onResourceChanged(resource: Resource<*>) {
        // LOADING swaps the button for the spinner. SUCCESS restores the button and closes the
        // dialog. ERROR restores the button and shows a network-error toast.
        when (resource.status) {
            Status.LOADING -> {
                tvBuyVip?.visibility = View.GONE
                progressBar?.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                tvBuyVip?.visibility = View.VISIBLE
                progressBar?.visibility = View.GONE
                dismissAllowingStateLoss()
            }
            Status.ERROR -> {
                tvBuyVip?.visibility = View.VISIBLE
                progressBar?.visibility = View.GONE
                toast(R.string.common_network_error)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindShippingFeeInfo(shipInfo: ProductItemEntity.ShipTipInfo?) {
        // A null update leaves the texts from the last binding in place.
        if (shipInfo == null) return

        // A blank methods description keeps the current intro. Otherwise the intro is rebuilt with
        // the description appended after a space.
        if (isAdded && !shipInfo.supportedShipMethodsDesc.isNullOrBlank()) {
            val shipFeeIntro =
                "${getString(R.string.shipping_discount)}：${getString(R.string.the_shipping_fee_of_products_with_this_icon)} ${shipInfo.supportedShipMethodsDesc}"
            tvShippingFeeIntro?.text = shipFeeIntro
        }

        val feeInfoList = shipInfo.list
        // An empty or null list leaves the fee rows as they were.
        if (feeInfoList.isNullOrEmpty()) return

        // 总额,单件,总额,单件,总额,单件
        view?.run {
            // List indices 0 to 4 fill rows 1 to 5, and entries past index 4 are ignored. For
            // example, a two-entry list fills rows 1 and 2 and sets rows 3 to 5 to null text.
            this.findViewById<TextView>(R.id.tv_ship_price_1)?.text =
                feeInfoList.getOrNull(0)?.totalShippingFeeText
            this.findViewById<TextView>(R.id.tv_item_price_1)?.text =
                feeInfoList.getOrNull(0)?.let { "${it.perItemShippingFeeText}/${getString(R.string.item)}" }

            this.findViewById<TextView>(R.id.tv_ship_price_2)?.text =
                feeInfoList.getOrNull(1)?.totalShippingFeeText
            this.findViewById<TextView>(R.id.tv_item_price_2)?.text =
                feeInfoList.getOrNull(1)?.let { "${it.perItemShippingFeeText}/${getString(R.string.item)}" }

            this.findViewById<TextView>(R.id.tv_ship_price_3)?.text =
                feeInfoList.getOrNull(2)?.totalShippingFeeText
            this.findViewById<TextView>(R.id.tv_item_price_3)?.text =
                feeInfoList.getOrNull(2)?.let { "${it.perItemShippingFeeText}/${getString(R.string.item)}" }

            this.findViewById<TextView>(R.id.tv_ship_price_4)?.text =
                feeInfoList.getOrNull(3)?.totalShippingFeeText
            this.findViewById<TextView>(R.id.tv_item_price_4)?.text =
                feeInfoList.getOrNull(3)?.let { "${it.perItemShippingFeeText}/${getString(R.string.item)}" }

            this.findViewById<TextView>(R.id.tv_ship_price_5)?.text =
                feeInfoList.getOrNull(4)?.totalShippingFeeText
            this.findViewById<TextView>(R.id.tv_item_price_5)?.text =
                feeInfoList.getOrNull(4)?.let { "${it.perItemShippingFeeText}/${getString(R.string.item)}" }
        }
    }

    private fun bindVipInfo(vipInfo: VipRuleBean?) {
        if (vipInfo == null) return

        val shipFee = vipInfo.ruleInfo?.vipShippingFeeStr ?: ""
        var vipIntro = vipInfo.ruleInfo?.vipTipLite ?: ""
        if (vipIntro.contains(shipFee)) {
            val shipFeeRep = "<strong>${shipFee}</strong>"
            vipIntro = vipIntro.replace(shipFee, shipFeeRep)
        }

        // Every lookup goes through view, so nothing is bound if the dialog has no view yet.
        view?.findViewById<TextView>(R.id.tv_intro)?.let {
            it.text = vipInfo.ruleInfo?.openVipTip?.formatAsHtml()
        }
        view?.findViewById<TextView>(R.id.tv_fake_ship)?.let {
            it.text = vipInfo.ruleInfo?.shippingMethodName
        }
        view?.findViewById<TextView>(R.id.tv_vip_price)?.let {
            it.text = vipInfo.ruleInfo?.vipShippingFeeStr
        }
        view?.findViewById<TextView>(R.id.tv_vip_ship)?.let {
            // The shipping method name fills the resource's format placeholder, or an empty string
            // when it is missing.
            it.text =
                String.format(getString(R.string.shipping_pre_order), vipInfo.ruleInfo?.shippingMethodName ?: "")
        }
        view?.findViewById<TextView>(R.id.tv_vip_hint)?.let {
            // MessageFormat puts the VIP fee at {0} and the method name at {1}. The result is then
            // rendered as HTML.
            val vipHint = MessageFormat.format(
                getString(R.string.gold_members_enjoy_shipping_per_order),
                vipInfo.ruleInfo?.vipShippingFeeStr ?: "",
                vipInfo.ruleInfo?.shippingMethodName ?: ""
            )
            it.text = vipHint.formatAsHtml()
        }
        // 未赠送VIP的
        if (vipInfo.vipInfo?.isHitGiftRule == false) {
            // 局部显示开通VIP按钮
            view?.findViewById<RelativeLayout>(R.id.cl_b)?.run {
                visibility = View.VISIBLE
                // The buy area gets listener index 2, alongside 0 and 1 used in initView.
                setOnClickListener(ShippingRuleClickListener(this@ShippingRuleWithVipDialog, 2))
            }

            context?.let { context ->
                val priceStr = "${vipInfo.ruleInfo?.openAmountStr}/${getString(R.string.Year)}"
                val openStr = "$priceStr ${getString(R.string.join_now)}  "
                val ssb = SpannableString(openStr)
                val arrowDrawable = ContextCompat.getDrawable(context, R.drawable.vip_buy_arrow)
                if (arrowDrawable != null) {
                    // The drawable is drawn at its intrinsic size.
                    arrowDrawable.setBounds(0, 0, arrowDrawable.intrinsicWidth, arrowDrawable.intrinsicHeight)
                    //这一句一定要加上，否则不显示图片
                    val span = VerticalImageSpan(arrowDrawable)
                    // The span covers only the final space (length-1 to length), so the arrow
                    // appears in place of that character.
                    ssb.setSpan(span, ssb.length - 1, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // Without a context the button keeps its previous text.
                tvBuyVip?.text = ssb
            }
        }
    }


    /**
     * Prefers the detail activity's productId and falls back to the view model's currentPid. A
     * blank value from either source is skipped, and null is returned if both are blank.
     */
    private fun currentProductPid(): String? {
        val activity = activity as? ProductDetailActivity
        val productId = activity?.productId
        if (!productId.isNullOrBlank()) return productId
        val currentPid = hostViewModel?.currentPid
        return if (!currentPid.isNullOrBlank()) currentPid else null
    }
}
