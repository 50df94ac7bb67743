/*
 * A text span for a product tag. On tap it navigates to the tag's link and sends a click report
 * for the current product. It is drawn without an underline.
 */
package com.zalleren.android.business.product.detail

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.entity.product.ProductTag

class TagClickSpan(
    private val tag: ProductTag,
    private val adapter: ProductDetailAdapter
) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        // A null link is navigated to as an empty string.
        LitbRouter.navigation(tag.link ?: "")

        val ctrLogBean = CTRLogBean(
            "product_info",
            "url",
            "product_tag"
        )
        // A null product id is reported as an empty string.
        ctrLogBean.cpid = adapter.productId ?: ""
        ReportUtils.sendReportEvent(
            ctrLogBean,
            ECtrLogAction.CLICK
        )
    }
}
