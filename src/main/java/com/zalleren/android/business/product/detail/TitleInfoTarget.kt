/*
 * Glide target that runs once the product tag image has loaded. It builds the collapsed title with
 * the image drawn over its leading blanks and makes that image tappable when the tag has a link.
 * It sends a one-time show report through a flag on the adapter. It also gives the extra text view
 * the same title followed by the product id in grey.
 */
package com.zalleren.android.business.product.detail

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.toSafeInt
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.product.services.ProductTitleInfoModel
import com.zalleren.android.entity.product.ProductTag

class TitleInfoTarget(
    private val holder: BaseViewHolder,
    private val model: ProductTitleInfoModel,
    private val tag: ProductTag,
    private val adapter: ProductDetailAdapter,
    private val extraView: AppCompatTextView
) : CustomTarget<Drawable>() {

    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        val title = holder.getView<TextView>(R.id.tvTitleCollapsed)
        // Leading blanks reserve room that the image span covers.
        var tiltSs = SpannableStringBuilder(
            "                            ${model.title}"
        )
        // Only the part before the first colon counts, so "160:40" gives 160; above 140 the title
        // starts after a newline and the view allows two lines.
        val itemUrlSize = tag.itemUrlSize?.split(":")?.get(0)
        val itemUrlSizeNum = itemUrlSize.toSafeInt()
        if (itemUrlSizeNum > 140) {
            tiltSs = SpannableStringBuilder(
                "                           \n${model.title}"
            )
        }
        // The drawable is drawn at 1.3 times its natural size, so 100x40 becomes 130x52.
        resource.setBounds(
            0,
            0,
            (resource.intrinsicWidth * 1.3).toInt(),
            (resource.intrinsicHeight * 1.3).toInt()
        )
        // Covers characters 0 to 27, which are all blanks in both layouts.
        tiltSs.setSpan(
            ImageSpan(resource, ImageSpan.ALIGN_CENTER),
            0,
            27,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The report's second field is "no_url" or "url" depending on whether the tag has a link.
        if (tag.link.isNullOrEmpty()) {
            if (adapter.isFirstTitleInfoTagReport) {
                val ctrLogBean = CTRLogBean(
                    "product_info",
                    "no_url",
                    "product_tag"
                )
                ctrLogBean.pid = adapter.productId
                ReportUtils.sendReportEvent(
                    ctrLogBean,
                    ECtrLogAction.SHOW
                )
            }
        } else {
            if (adapter.isFirstTitleInfoTagReport) {
                val ctrLogBean = CTRLogBean(
                    "product_info",
                    "url",
                    "product_tag"
                )
                ctrLogBean.pid = adapter.productId
                ReportUtils.sendReportEvent(
                    ctrLogBean,
                    ECtrLogAction.SHOW
                )
            }
            // The click span covers the same range as the image, so tapping the image opens the
            // tag link.
            tiltSs.setSpan(
                TagClickSpan(tag, adapter),
                0,
                27,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Cleared after any image load, so later loads for this adapter send no show report.
        adapter.isFirstTitleInfoTagReport = false
        title.text = tiltSs
        // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
        // hides the press color.
        title.movementMethod = LinkMovementMethod.getInstance()
        title.highlightColor = Color.TRANSPARENT
        LogUtils.d("bindTitleInfoModel subTitleSs == $tiltSs")

        val color = ContextCompat.getColor(adapter.context, R.color.color_999999)
        val colorSpanSku = ForegroundColorSpan(color)
        // The grey color span covers exactly the appended "#" and product id, found from the
        // length before and after the append.
        val oldLength: Int = tiltSs.length
        tiltSs.append("#${adapter.productId}")
        val newLength: Int = tiltSs.length
        tiltSs.setSpan(
            colorSpanSku,
            oldLength,
            newLength,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        extraView.text = tiltSs
        extraView.movementMethod = LinkMovementMethod.getInstance()
        extraView.highlightColor = Color.TRANSPARENT
        if (itemUrlSizeNum > 140) {
            title.maxLines = 2
        } else {
            title.maxLines = 1
        }
    }
}
