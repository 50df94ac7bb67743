/*
 * Shows one parcel's logistics summary in a RecyclerView row: status, carrier, package ID,
 * cash-on-delivery amount, estimated delivery window, product thumbnails, tracking link, carrier
 * phone numbers and emails, and tracking number. onBind wires the copy icon, then setBasicInfo
 * fills every view from the response's packageInfo and hides rows whose data are empty. Taps go to
 * listener objects built from the holder, the package or the response. The companion's static
 * handlers do the work: copying the tracking number, returning to or opening the order detail,
 * opening and reporting the tracking link, and handing phone or email lists to
 * showBottomDialogCall. The host must set showBottomDialogCall, or phone and email taps do
 * nothing.
 */
package com.zalleren.android.business.order.v2.viewholder

import com.zalleren.android.business.productitem.MultiTypeClickListener
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.order.click.ClickDispatcher
import app.order.click.TrackInfoClickListener
import kotlin.jvm.internal.Ref

import com.telnedor.litbcore.utils.formatTime
import com.telnedor.litbcore.utils.formatAsHtml
import com.telnedor.litbcore.utils.getDp
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.order.v2.LogisticsParams
import com.zalleren.android.business.order.v2.OrderDetailActivityV2
import com.zalleren.android.business.web.WebViewCookiesActivity
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.databinding.ViewholderTrackInfoBinding
import com.zalleren.android.util.ToastUtil
import com.velsatia.protoapi.order.GetLogisticsInfoFakeResp
import com.velsatia.protoapi.order.OrderPackage

import java.net.URLEncoder

class TrackInfoViewHolder(val viewBinding: ViewholderTrackInfoBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Supplied by the host to show a bottom sheet for a list of phone numbers or emails, with the
     * Action saying which kind it is; while it is null the phone and email taps are ignored.
     */
    var showBottomDialogCall: ((list: ArrayList<String>, action: Action) -> Unit)? = null

    /**
     * Inflates the row's binding without attaching it, because RecyclerView attaches the item view
     * itself.
     */
    constructor(parent: ViewGroup) : this(
        ViewholderTrackInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    )

    fun onBind(
        response: GetLogisticsInfoFakeResp,
        logisticsParams: LogisticsParams?,
    ) {
        // The clipboard service is fetched on each bind and may be null; onCopyTrackNoClick does
        // nothing in that case.
        val clipboardManager =
            (itemView.context.getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager?
        viewBinding.copyTrackingIdIv.setOnClickListener(MultiTypeClickListener(clipboardManager, 10, response, this))
        setBasicInfo(response.data.packageInfo, logisticsParams)
    }

    private fun setBasicInfo(
        basicInfo: OrderPackage,
        logisticsParams: LogisticsParams?,
    ) {
        viewBinding.tvPackageStatus.text = itemView.context.getString(R.string.Status) + ": " + basicInfo.statusDesc
        // The "delivery by" row shows only when the package names a logistics channel.
        viewBinding.llDelivery.isVisible =
            !TextUtils.isEmpty(
                basicInfo.logisticsChannel,
            )
        // The tracking row stays visible if either the local tracking number or the tracking
        // number is present; it is gone only when both are empty.
        if (TextUtils.isEmpty(basicInfo.localTrackingNum) && TextUtils.isEmpty(
                basicInfo.trackNo,
            )
        ) {
            viewBinding.trackingIdLl.visibility = View.GONE
        } else {
            viewBinding.trackingIdLl.visibility = View.VISIBLE
        }
        viewBinding.packageIdLl.isVisible = basicInfo.packageNo.isNotEmpty()
        // The binding field is nullable because the view exists in only some layout variants, so
        // this block is skipped where the layout has no COD text.
        viewBinding.tvCodAmount?.let {
            it.isVisible = !TextUtils.isEmpty(basicInfo.packagePayAmount)
            // The amount is wrapped in HTML so formatAsHtml renders it bold and dark after the
            // plain label.
            val fs = itemView.context.getString(R.string.cod_amount) + ": <strong><font color= '#333333' >" +
                basicInfo.packagePayAmount + "</font></strong>"
            it.text = fs.formatAsHtml()
        }
        viewBinding.tvDeliveryTitle.text = itemView.context.getString(R.string.delivery_by) + ":"
        viewBinding.logisticsChannelTv.text = basicInfo.logisticsChannel.toString()
        viewBinding.packageIdPreTv.text = itemView.context.getString(R.string.package_id) + ": "
        viewBinding.packageIdTv.text = basicInfo.packageNo
        // The ETA row is keyed on happenTimeDesc, which also supplies its title.
        viewBinding.llEtaTime.isVisible = !TextUtils.isEmpty(basicInfo.happenTimeDesc)
        viewBinding.packageTimeTitleTv.text = basicInfo.happenTimeDesc + ":"
        // The window is built from epoch-based times, and each bound counts only when it is
        // greater than 0. With both set it reads "min ~ max". With only the max set it starts with
        // " ~ ". With neither set it stays empty and packageTimeTv is hidden below.
        val etaDeliverTime = StringBuilder()
        if (basicInfo.minEtaDeliverTime > 0) {
            etaDeliverTime.append(basicInfo.minEtaDeliverTime.formatTime("yyyy-MM-dd"))
        }
        if (basicInfo.maxEtaDeliverTime > 0) {
            etaDeliverTime.append(" ~ ")
                .append(basicInfo.maxEtaDeliverTime.formatTime("yyyy-MM-dd"))
        }
        viewBinding.tvTrackTip.text = basicInfo.isTips.toString()
        // The tip text is replaced by a string resource when shown, so only the visibility depends
        // on isTips.
        if (!basicInfo.isTips) {
            viewBinding.tvTrackTip.isVisible = false
        } else {
            viewBinding.tvTrackTip.isVisible = true
            viewBinding.tvTrackTip.text = itemView.context.getText(R.string.order_delivery_shipping_tips)
        }
        viewBinding.packageTimeTv.isVisible =
            etaDeliverTime.isNotEmpty() &&
            !TextUtils.isEmpty(
                basicInfo.happenTimeDesc,
            )
        viewBinding.packageTimeTv.text = etaDeliverTime.toString()
        // This ref tag goes with every tracking-link report from this row, both the SHOW here and
        // the CLICK in onTrackingLinkClick.
        val ref = "Local_Carrier_URL"
        val trackNo = basicInfo.trackNo
        val localTrackingNo = basicInfo.localTrackingNum
        // Clearing first keeps a recycled holder from stacking thumbnails left over from an
        // earlier bind.
        viewBinding.productImagesLl.removeAllViews()
        // Each product becomes a 60dp square with a 9dp end gap, holding a rounded image and an
        // overlay view above it.
        basicInfo.itemsList.forEach {
            val imageUrl = it.productImage
            val shapeableImage = ShapeableImageView(itemView.context)
            shapeableImage.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            // Rounds all four corners by 4dp, matching the overlay's rounded background drawable.
            val shapeAppearanceModel =
                ShapeAppearanceModel()
                    .withCornerSize(
                        4.getDp().toFloat(),
                    )
            shapeableImage.shapeAppearanceModel = shapeAppearanceModel
            val container =
                RelativeLayout(itemView.context).apply {
                    layoutParams = LinearLayout.LayoutParams(60.getDp(), 60.getDp())
                    // The params are read back, changed and assigned again so the container picks
                    // up the margin change.
                    val l = layoutParams as LinearLayout.LayoutParams
                    l.marginEnd = 9.getDp()
                    layoutParams = l
                    addView(shapeableImage)
                }
            // Added after the image, so it is drawn on top of it.
            View(container.context).apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )
                setBackgroundResource(R.drawable.shape_round_4_08000000)
                container.addView(this)
            }
            // The listener is on the whole thumbnail strip, not on each image. It is set again for
            // every item, and each copy does the same thing. With no LogisticsParams a tap does
            // nothing.
            viewBinding.productImagesLl.setOnClickListener { v ->
                logisticsParams?.let { params -> onOrderDetailClick(params, this, v) }
            }
            shapeableImage.loadBitmap(imageUrl, EImagePlaceholder.BOX_LOGO_PH, ImageView.ScaleType.CENTER_CROP)
            viewBinding.productImagesLl.addView(container)
        }
            if (TextUtils.isEmpty(basicInfo.trackingLink)) {
                viewBinding.tvTrackingLink.visibility = View.GONE
            } else {
                // This sits after the per-item loop, so the SHOW event is sent once for the
                // package.
                ReportUtils.sendReportEvent(
                    ReportUtils.createTrackingLink(
                        URLEncoder.encode(basicInfo.trackingLink, "UTF-8"),
                        ref,
                    ),
                    ECtrLogAction.SHOW,
                )
                viewBinding.tvTrackingLink.visibility = View.VISIBLE
                // The gray label comes first, then the raw link text.
                viewBinding.tvTrackingLink.text =
                    (
                        "<font color='#666666'>${itemView.context.getString(R.string.Tracking_Link)}</font>  " +
                            basicInfo.trackingLink
                    ).formatAsHtml()
                // The tag is boxed in a Ref so it can be passed to ClickDispatcher, and
                // onTrackingLinkClick casts element back to String.
                val refHolder = Ref.ObjectRef<String>().apply { element = ref }
                viewBinding.tvTrackingLink.setOnClickListener(ClickDispatcher(basicInfo, refHolder, 5))
            }
            // Phone numbers are added after the title child, and every value except the last ends
            // with "、". For example, ["111", "222"] become "111、" and "222".
            if (basicInfo.phoneNumbersCount > 0) {
                viewBinding.flPhone.visibility = View.VISIBLE
                viewBinding.tvPhoneTitle.text = itemView.context.getString(R.string.Phone_No) + ":"
                // Only the title child is present, so the numbers have not been added yet
                if (viewBinding.flPhone.childCount == 1) {
                    for ((index, value) in basicInfo.phoneNumbersList.withIndex()) {
                        val tv =
                            LayoutInflater
                                .from(
                                    itemView.context,
                                ).inflate(R.layout.item_logistics_value, null, false) as TextView
                        tv.text =
                            if (index == basicInfo.phoneNumbersList.size - 1) {
                                "$value"
                            } else {
                                "$value、"
                            }
                        viewBinding.flPhone.addView(tv)
                    }
                }
                // These arguments match onTrackInfoClick, and the email row below matches
                // onTrackInfoSecondaryClick.
                viewBinding.flPhone.setOnClickListener(TrackInfoClickListener(this, basicInfo, 0))
            } else {
                viewBinding.flPhone.visibility = View.GONE
            }
            if (basicInfo.emailsCount > 0) {
                viewBinding.flEmail.visibility = View.VISIBLE
                // The same single-child check as for phones keeps the email values from being
                // added more than once.
                if (viewBinding.flEmail.childCount == 1) {
                    for ((index, value) in basicInfo.emailsList.withIndex()) {
                        val tv =
                            LayoutInflater
                                .from(
                                    itemView.context,
                                ).inflate(R.layout.item_logistics_value, null, false) as TextView
                        tv.text =
                            if (index == basicInfo.emailsList.size - 1) {
                                "$value"
                            } else {
                                "$value、"
                            }
                        viewBinding.flEmail.addView(tv)
                    }
                }
                viewBinding.flEmail.setOnClickListener(TrackInfoClickListener(this, basicInfo, 1))
            } else {
                viewBinding.flEmail.visibility = View.GONE
            }
            viewBinding.packageIdLl.visibility = View.GONE
            val trackingText = "${itemView.context.getString(R.string.Tracking_NO)}:"
            // Prefers the local tracking number over trackNo, the same choice onCopyTrackNoClick
            // makes, so the shown and copied numbers agree.
            viewBinding.tvTrackId.apply {
                movementMethod = LinkMovementMethod.getInstance()
                text =
                    if (!localTrackingNo.isNullOrEmpty()) {
                        "$trackingText$localTrackingNo"
                    } else {
                        "$trackingText${trackNo ?: ""}"
                    }
                // The span covers indices 0 up to trackingText.length, so only the label and its
                // colon are colored. If the label were "Tracking No:", that would be 12
                // characters, leaving the number in the default color.
                setSpannableText { sequence ->
                    // Gray out the "Tracking No:" label part
                    val spannableString = SpannableString(sequence)
                    val colorSpan = ForegroundColorSpan(itemView.context.resources.getColor(R.color.color_666666))
                    spannableString.setSpan(colorSpan, 0, trackingText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString
                }
            }
    }

    companion object {
        /** The copy icon: the package's local tracking number (else its tracking number) goes to the clipboard. */
        @JvmStatic
        fun onCopyTrackNoClick(clipboardManager: ClipboardManager?, response: GetLogisticsInfoFakeResp, holder: TrackInfoViewHolder, view: View) {
            // When the clipboard service is unavailable nothing is copied and no toast is shown.
            clipboardManager?.apply {
                val byName = "Track No"
                val clipData =
                    if (response.data.packageInfo.localTrackingNum.isNullOrEmpty()) {
                        ClipData.newPlainText(byName, response.data.packageInfo.trackNo)
                    } else {
                        ClipData.newPlainText(byName, response.data.packageInfo.localTrackingNum)
                    }
                setPrimaryClip(clipData)
                ToastUtil.showToast(holder.itemView.context.getString(R.string.copy_successfully))
            }
        }

        /** The package's product images: back to the order detail it came from, else open it. */
        @JvmStatic
        fun onOrderDetailClick(params: LogisticsParams, holder: TrackInfoViewHolder, view: View) {
            val itemView = holder.itemView
            // The detail type is chosen from isHistoryOrder: false gives 1, true gives 2, and
            // unknown (null) gives 3.
            val orderId = params.orderId.toLong()
            val type = when (params.isHistoryOrder) {
                null -> {
                    3
                }
                true -> {
                    2
                }
                false -> {
                    1
                }
            }
            // Only fromType "fromOrderDetail" finishes the current screen, and only when the
            // context is an Activity. Otherwise, and for any other fromType, a new order detail
            // screen is opened.
            when (params.fromType) {
                "fromOrderDetail" -> {
                    // Coming back from the order detail page: close this screen instead of opening it again
                    if (itemView.context is Activity) {
                        (itemView.context as Activity).finish()
                    } else {
                        OrderDetailActivityV2.openActivity(
                            itemView.context,
                            OrderDetailActivityV2.OrderDetailParams(orderId, type),
                        )
                    }
                }
                else -> {
                    OrderDetailActivityV2.openActivity(
                        itemView.context,
                        OrderDetailActivityV2.OrderDetailParams(orderId, type),
                    )
                }
            }
        }

        /** The tracking link: its page opens in the web view, and the tap is reported. */
        @JvmStatic
        fun onTrackingLinkClick(pkg: OrderPackage, ref: Ref.ObjectRef<*>, view: View) {
            Intent(
                view.context,
                WebViewCookiesActivity::class.java,
            ).apply {
                // The web view gets the raw link, while the report below gets a UTF-8 URL-encoded
                // copy.
                putExtra("url", pkg.trackingLink)
                view.context.startActivity(this)
            }
            ReportUtils.sendReportEvent(
                ReportUtils.createTrackingLink(
                    URLEncoder.encode(pkg.trackingLink, "UTF-8"),
                    ref.element as String,
                ),
                ECtrLogAction.CLICK,
            )
        }
        /** The carrier's phone numbers, offered to call. */
        @JvmStatic
        fun onTrackInfoClick(holder: TrackInfoViewHolder, pkg: OrderPackage, view: View) {
            // The protobuf list is copied into an ArrayList because the callback's type requires
            // one.
            holder.showBottomDialogCall?.invoke(ArrayList(pkg.phoneNumbersList), Action.CallPhone)
        }

        /** The carrier's email addresses, offered to write to. */
        @JvmStatic
        fun onTrackInfoSecondaryClick(holder: TrackInfoViewHolder, pkg: OrderPackage, view: View) {
            holder.showBottomDialogCall?.invoke(ArrayList(pkg.emailsList), Action.SendEmail)
        }
    }

    /**
     * Tells the showBottomDialogCall handler whether the list holds phone numbers or email
     * addresses.
     */
    enum class Action {
        CallPhone,
        SendEmail,
    }
}
