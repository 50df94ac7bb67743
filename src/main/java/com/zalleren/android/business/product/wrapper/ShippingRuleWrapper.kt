/*
 * Handles the shipping-rule VIP parts of the product screen: it shows or hides one lazily created
 * ShippingRuleWithVipDialog, rewrites the shipping icon and text on the SKU row for one VIP
 * status, and sends exposure events. bind updates the SKU item that is on screen and then always
 * reports a SHOW exposure through onVipExposureCtrTrack. That method sorts the user by
 * customerTag, vipValid and expiresTime into at most one of three groups and sends a matching
 * event, carrying the product id when the activity is a ProductDetailActivity.
 */
package com.zalleren.android.business.product.wrapper

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.telnedor.litbcore.utils.formatAsHtml
import com.telnedor.litbcore.utils.showDialog
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.product.adapter.ProductAdapter
import com.zalleren.android.business.product.beans.VipRuleBean
import com.zalleren.android.business.product.detail.ProductDetailActivity
import com.zalleren.android.business.product.dialog.ShippingRuleWithVipDialog
import com.zalleren.android.entity.product.ProductType
import com.zalleren.android.util.AppUtil
import com.velsatia.protoapi.vip.VipOuterClass

class ShippingRuleWrapper(private val act: FragmentActivity) {
    /**
     * Created on first use and then reused, so isAdded tells whether this one instance is
     * currently shown.
     */
    private val shippingDiscountDialog by lazy {
        ShippingRuleWithVipDialog()
    }

    /**
     * Returns null outside ProductDetailActivity or when its productId is null or blank, so events
     * may carry no product id.
     */
    private fun currentProductPid(): String? {
        (act as? ProductDetailActivity)?.let {
            if (!it.productId.isNullOrBlank()) {
                return it.productId!!
            }
        }
        return null
    }

    fun hideShippingDiscountDialog() {
        // Dialog calls are skipped once the activity is destroyed; dismissAllowingStateLoss also
        // allows dismissal after the activity has saved its state.
        if (!act.isDestroyed) {
            if (shippingDiscountDialog.isAdded) {
                shippingDiscountDialog.dismissAllowingStateLoss()
            }
        }
    }

    fun showShippingDiscountDialog() {
        if (!act.isDestroyed) {
            // The isAdded check keeps a repeated call from adding the same fragment twice.
            if (!shippingDiscountDialog.isAdded) {
                shippingDiscountDialog.showDialog(act.supportFragmentManager)
            }
        }
    }

    fun bind(rv: RecyclerView?, dataInfo: VipRuleBean?) {
        if (rv != null && dataInfo != null) {
            val adapter: RecyclerView.Adapter<*>? = rv.adapter
            if (adapter is ProductAdapter) {
                val productAdapter = adapter
                val index: Int =
                    productAdapter.data.indexOfFirst { it -> it.type == ProductType.SKU }
                if (index > -1) {
                    // Null when the SKU row is not currently laid out, such as when it is scrolled
                    // off screen, so the text only changes on a row that is attached.
                    val skuViewHolder: RecyclerView.ViewHolder? = rv.findViewHolderForAdapterPosition(index)
                    val skuItemView: View? = skuViewHolder?.itemView
                    val shippingRuleInfo = dataInfo.ruleInfo
                    val vipInfo: VipOuterClass.GetVipInfoResp? = dataInfo.vipInfo
                    if (skuItemView != null && shippingRuleInfo != null && vipInfo != null) {
                        val tvShippingDesc: TextView? = skuItemView.findViewById(R.id.tvShippingDesc)
                        val ivShippingIcon: ImageView? = skuItemView.findViewById(R.id.ivShippingIcon)
                        val customerTag = vipInfo.customerTag
                        val vipValid = vipInfo.vipValid
                        val expiresTime = vipInfo.expiresTime
                        // 纯付费会员
                        if (customerTag and 1 == 1 && !vipValid && expiresTime == 0L) {
                            ivShippingIcon?.setImageResource(R.drawable.ic_vip_tag)
                            tvShippingDesc?.text = shippingRuleInfo.vipTipLite?.formatAsHtml()
                        }
                    }
                }
            }
        }
        // Runs even when rv or dataInfo is null or nothing was rewritten; a null vipInfo takes the
        // logged-out path.
        onVipExposureCtrTrack(dataInfo?.vipInfo, ECtrLogAction.SHOW)
    }

    fun onVipExposureCtrTrack(
        vipInfo: VipOuterClass.GetVipInfoResp?,
        action: ECtrLogAction
    ) {
        if (vipInfo != null) {
            val customerTag = vipInfo.customerTag
            val vipValid = vipInfo.vipValid
            val expiresTime = vipInfo.expiresTime
            // The three flags exclude each other: expiresTime 0 with bit 0 set, 0 with bit 0
            // clear, or above 0. A valid VIP matches none of them and sends nothing. Example:
            // customerTag 3, vipValid false, expiresTime 0 gives newPureVipMember.
            val newPureVipMember = customerTag and 1 == 1 && !vipValid && expiresTime == 0L
            val newUser =
                customerTag and 1 != 1 && !vipValid && expiresTime == 0L
            val vipMemberExpired = !vipValid && expiresTime > 0
            // 纯付费会员
            if (newPureVipMember) {
                val event: CTRLogBean = ReportUtils.createProductVipExposureEvent(
                    "Goldmember_Info",
                    "NewShipping_InfoReturn_A",
                    currentProductPid()
                )
                // 实验分组
                event.entity = "NewShipping_InfoReturn_B"
                ReportUtils.sendReportEvent(event, action)
            }

            if (newUser) {
                ReportUtils.sendReportEvent(
                    ReportUtils.createProductVipExposureEvent(
                        "NewShipping_Info",
                        "NewShipping_InfoNew_A",
                        currentProductPid()
                    ), action
                )
            }
            // 过期会员
            if (vipMemberExpired) {
                ReportUtils.sendReportEvent(
                    ReportUtils.createProductVipExposureEvent(
                        "NewShipping_Info",
                        "NewShipping_Info_Member_Expired",
                        currentProductPid()
                    ), action
                )
            }
        } else {
            // With no VIP info, only logged-out users are reported, using the same event as
            // newUser; logged-in users send nothing.
            if (!AppUtil.isLogin(act)) {
                ReportUtils.sendReportEvent(
                    ReportUtils.createProductVipExposureEvent(
                        "NewShipping_Info",
                        "NewShipping_InfoNew_A",
                        currentProductPid()
                    ), action
                )
            }
        }
    }
}
