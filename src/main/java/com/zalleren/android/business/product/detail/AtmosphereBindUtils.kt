/*
 * Binds the "atmosphere" row on a product detail view: a banner image above a SKU container, a
 * coloured frame behind that container, show and click reporting, and an optional icon in front of
 * a title. bindAtmosphere is the entry point. If the item has no image URL or the
 * isFestivalAtmosphere switch is off, it calls clearAtmosphere. Otherwise it pads the SKU
 * container, sizes and loads the image, paints the frame, reports the show, wires the click and
 * gives the SKU container a white background. Glide results arrive later, so results for views
 * that have since been rebound are dropped. The image path checks the requestedImageUrls map and
 * the tag_atmosphere_image_url tag; the title path checks the tag_atmosphere_title_key tag.
 * setAtmosphereTitle is independent: it shows the plain title at once and swaps in an
 * icon-prefixed span if the view still carries the same key when the icon loads.
 */
package com.zalleren.android.business.product.detail

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.dp
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.entity.product.Atmosphere
import com.zalleren.android.veldeTro.VeldeTroValueManager
import com.zalleren.android.ui.widget.ResizableShapeableImageView
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.VerticalImageSpan
import java.util.WeakHashMap

object AtmosphereBindUtils {
    private const val TAG = "AtmosphereBindUtils"
    /**
     * Prefix for the title builder in setAtmosphereTitle; it must stay longer than
     * TITLE_ICON_SPAN_END characters, or setSpan gets an out-of-range end.
     */
    private const val TITLE_ICON_PLACEHOLDER = "  "
    /**
     * The half-open range [0, 1) covers exactly the first placeholder character.
     */
    private const val TITLE_ICON_SPAN_START = 0
    private const val TITLE_ICON_SPAN_END = 1
    /**
     * Used only for the bottom corners. In GradientDrawable.cornerRadii the eight values are x/y
     * pairs for top-left, top-right, bottom-right and bottom-left, so the leading four zeros keep
     * the top corners square.
     */
    private const val ATMOSPHERE_BORDER_BOTTOM_RADIUS_DP = 4f
    /**
     * The banner height is screen height divided by this; for example a 2400 px tall screen gives
     * a 300 px banner.
     */
    private const val ATMOSPHERE_IMAGE_HEIGHT_RATIO = 8
    /**
     * The URL most recently requested for each image view. Every load creates a new CustomTarget,
     * so this entry is what lets onResourceReady discard an older URL's result that arrives after
     * a newer request. Weak keys keep this singleton from holding on to views.
     */
    private val requestedImageUrls = WeakHashMap<ImageView, String>()

    /**
     * 绑定氛围行数据、曝光与点击。
     * 无数据时清理氛围视图；有数据时劫持 SKU 容器内边距并绑定插画/边框样式。
     */
    fun bindAtmosphere(
        atmosphere: Atmosphere?,
        atmosphereContainer: View?,
        atmosphereImageView: ResizableShapeableImageView?,
        skuContainer: LinearLayout?,
        skuBorderView: View?,
        productId: String,
        onShowReport: (Atmosphere) -> Unit = { item ->
            ReportUtils.sendReportEvent(
                ReportUtils.createProductAtmosphereEvent(item.id),
                ECtrLogAction.SHOW,
            )
        },
        onClickReport: (Atmosphere) -> Unit = { item ->
            ReportUtils.sendReportEvent(
                ReportUtils.createProductAtmosphereEvent(item.id, productId),
                ECtrLogAction.CLICK,
            )
        },
    ) {
        LogUtils.d(
            TAG,
            "bindAtmosphere start, productId=$productId, atmosphereId=${atmosphere?.id}, " +
                "imageUrl=${atmosphere?.imageUrl}, frameColor=${atmosphere?.frameColor}, " +
                "jumpLink=${atmosphere?.jumpLink}, hasContainer=${atmosphereContainer != null}, " +
                "hasImageView=${atmosphereImageView != null}, hasSkuContainer=${skuContainer != null}, " +
                "hasSkuBorder=${skuBorderView != null}"
        )
        // A present item with a blank imageUrl is logged here and then handled exactly like a null
        // item.
        val validAtmosphere = atmosphere?.takeIf { item ->
            val imageUrl = item.imageUrl
            if (imageUrl.isNullOrBlank()) {
                LogUtils.d(
                    TAG,
                    "bindAtmosphere skip, reason=image_url_empty, productId=$productId, " +
                        "atmosphereId=${item.id}"
                )
                false
            } else {
                true
            }
        }
        // Null items and blank-URL items both clear the row, which undoes the padding, visibility,
        // frame and click listener that an earlier bind may have set on the same views.
        if (validAtmosphere == null) {
            if (atmosphere == null) {
                LogUtils.d(TAG, "bindAtmosphere skip, reason=atmosphere_null, productId=$productId")
            }
            clearAtmosphere(atmosphereContainer, atmosphereImageView, skuContainer, skuBorderView)
            return
        }
        // The switch is checked only after the data is valid, so with the switch off a valid item
        // is cleared the same way as missing data.
        if (!VeldeTroValueManager.isFestivalAtmosphere()) {
            LogUtils.d(
                TAG,
                "bindAtmosphere skip, reason=ab_disabled, productId=$productId, atmosphereId=${validAtmosphere.id}"
            )
            clearAtmosphere(atmosphereContainer, atmosphereImageView, skuContainer, skuBorderView)
            return
        }
        // Sides and bottom get padding while the top stays 0; clearAtmosphere resets all four
        // sides to 0.
        skuContainer?.setPadding(9.dp, 0.dp, 9.dp, 9.dp)
        // The container is shown before the image loads, so the grey placeholder from
        // onLoadStarted is visible while the request runs.
        atmosphereContainer?.isVisible = true
        // The fixed banner height is set before loading starts; onResourceReady later switches the
        // container, not the image view, to wrap_content.
        applyAtmosphereImageLayout(atmosphereImageView, validAtmosphere, productId)
        bindAtmosphereImage(
            atmosphereContainer = atmosphereContainer,
            atmosphereImageView = atmosphereImageView,
            imageUrl = validAtmosphere.imageUrl,
        )
        applyAtmosphereFrameColor(skuBorderView, validAtmosphere, productId)
        // Show reporting runs on every bind that passes the checks, including a rebind with the
        // same item; only the image load is skipped for a repeated URL.
        reportAtmosphereShow(validAtmosphere, productId, onShowReport)
        bindAtmosphereClick(atmosphereContainer, validAtmosphere, productId, onClickReport)
        // The right side of a safe-call assignment is evaluated only when skuContainer is
        // non-null, which is why skuContainer.context needs no safe call. The white fill uses the
        // same bottom-only radii as the frame drawn by applyAtmosphereFrameColor.
        skuContainer?.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = floatArrayOf(
                0f, 0f, 0f, 0f,
                ATMOSPHERE_BORDER_BOTTOM_RADIUS_DP.dp.toFloat(),
                ATMOSPHERE_BORDER_BOTTOM_RADIUS_DP.dp.toFloat(),
                ATMOSPHERE_BORDER_BOTTOM_RADIUS_DP.dp.toFloat(),
                ATMOSPHERE_BORDER_BOTTOM_RADIUS_DP.dp.toFloat(),
            )
            setColor(ContextCompat.getColor(skuContainer.context, R.color.white))
        }
    }

    /**
     * 绑定氛围图片，加载成功后记录已绑定的图片地址。
     */
    fun bindAtmosphereImage(
        atmosphereContainer: View?,
        atmosphereImageView: ResizableShapeableImageView?,
        imageUrl: String?,
    ) {
        if (atmosphereImageView == null) {
            LogUtils.d(TAG, "bindAtmosphereImage skip, reason=image_view_null, imageUrl=$imageUrl")
            return
        }
        if (imageUrl.isNullOrBlank()) {
            LogUtils.d(TAG, "bindAtmosphereImage skip, reason=image_url_empty")
            return
        }
        // The tag is written only in onResourceReady, so it holds the URL that is actually on
        // screen. A rebind with that URL skips the load, and clearAtmosphere erases the tag so the
        // next bind reloads even the same URL.
        val boundImageUrl = atmosphereImageView.getTag(R.id.tag_atmosphere_image_url) as? String
        if (boundImageUrl == imageUrl) {
            LogUtils.d(TAG, "bindAtmosphereImage skip, reason=same_url, imageUrl=$imageUrl")
            return
        }
        LogUtils.d(
            TAG,
            "bindAtmosphereImage load, imageUrl=$imageUrl, previousImageUrl=$boundImageUrl"
        )
        atmosphereImageView.setWithPriority(true)
        // This is recorded before the request starts, so any older target still in flight already
        // sees a different URL when it completes.
        requestedImageUrls[atmosphereImageView] = imageUrl
        // A CustomTarget built with no size arguments asks Glide for the image at its original
        // size.
        Glide.with(atmosphereImageView)
            .load(imageUrl)
            .placeholder(EImagePlaceholder.COLOR_PH.drawResId)
            .error(EImagePlaceholder.COLOR_PH.drawResId)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?,
                ) {
                    // Stale result: the view was asked for another URL after this request began,
                    // so this drawable is dropped.
                    if (requestedImageUrls[atmosphereImageView] != imageUrl) {
                        return
                    }
                    // Undoes the grey background and CENTER scale that onLoadStarted applied for
                    // the placeholder.
                    atmosphereImageView.background = null
                    atmosphereImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    atmosphereImageView.setImageDrawable(resource)
                    atmosphereImageView.setTag(R.id.tag_atmosphere_image_url, imageUrl)
                    // The layoutParams object is changed in place and assigned back so the view
                    // picks up the new width and height. As at the SKU background, the right side
                    // runs only when the container is non-null.
                    atmosphereContainer?.layoutParams = atmosphereContainer.layoutParams?.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    atmosphereContainer?.requestLayout()
                }

                // Cleared and failed loads reuse the placeholder styling; COLOR_PH serves as both
                // placeholder and error drawable. With a null drawable the view is left unchanged.
                override fun onLoadCleared(placeholder: Drawable?) {
                    onLoadStarted(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    onLoadStarted(errorDrawable)
                }

                // A placeholder is shown centred, not cropped, on a grey background until a real
                // image replaces it.
                override fun onLoadStarted(placeholder: Drawable?) {
                    placeholder?.let {
                        atmosphereImageView.scaleType = ImageView.ScaleType.CENTER
                        atmosphereImageView.setBackgroundColor(
                            ContextCompat.getColor(
                                atmosphereImageView.context,
                                R.color.color_EAEAEA
                            )
                        )
                        atmosphereImageView.setImageDrawable(it)
                    }
                }
            })
    }

    /**
     * 恢复无氛围行或 AB 关闭时的默认布局与点击状态。
     */
    fun clearAtmosphere(
        atmosphereContainer: View?,
        atmosphereImageView: ResizableShapeableImageView?,
        skuContainer: LinearLayout?,
        skuBorderView: View?,
    ) {
        LogUtils.d(
            TAG,
            "clearAtmosphere, hasContainer=${atmosphereContainer != null}, " +
                "hasImageView=${atmosphereImageView != null}, hasSkuContainer=${skuContainer != null}, " +
                "hasSkuBorder=${skuBorderView != null}"
        )
        // Resets visibility, the image-URL tag, the frame colour, the click listener and the
        // padding. The SKU container background, the image view size and the requestedImageUrls
        // entry are not touched here.
        atmosphereContainer?.isVisible = false
        atmosphereImageView?.setTag(R.id.tag_atmosphere_image_url, null)
        // setBackgroundColor replaces the rounded GradientDrawable from applyAtmosphereFrameColor
        // with a plain transparent colour.
        skuBorderView?.setBackgroundColor(Color.TRANSPARENT)
        atmosphereContainer?.setOnClickListener(null)
        skuContainer?.setPadding(0, 0, 0, 0)
    }

    /**
     * Scales a drawable to targetHeight while keeping its aspect ratio. For example, 60×20 with
     * target 40 gives 60 × (40 / 20) = 120, so the result is (120, 40). A drawable with no
     * positive intrinsic size, such as one reporting -1, becomes a targetHeight square. The width
     * is truncated but never drops below 1: 1×100 at target 40 gives 0.4, which becomes 1.
     */
    internal fun calculateDrawableSize(resource: Drawable, targetHeight: Int): Pair<Int, Int> {
        val sourceWidth = resource.intrinsicWidth
        val sourceHeight = resource.intrinsicHeight
        if (sourceWidth <= 0 || sourceHeight <= 0) {
            return targetHeight to targetHeight
        }
        val width = sourceWidth * (targetHeight.toFloat() / sourceHeight.toFloat())
        return width.toInt().coerceAtLeast(1) to targetHeight
    }

    /**
     * 解析氛围框色，失败时退回透明。
     */
    fun parseAtmosphereFrameColor(frameColor: String?): Int {
        // Surrounding whitespace is removed first, so " #FF0000 " parses; null, empty or all-blank
        // input returns transparent without calling the parser.
        val trimmedFrameColor = frameColor?.trim()?.takeIf { it.isNotEmpty() }
        if (trimmedFrameColor == null) {
            LogUtils.d(TAG, "parseAtmosphereFrameColor skip, reason=frame_color_empty")
            return Color.TRANSPARENT
        }
        // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws on anything
        // else. runCatching turns such a failure, for example "FF0000" with no '#', into
        // transparent.
        return runCatching {
            Color.parseColor(trimmedFrameColor)
        }.onSuccess { color ->
            LogUtils.d(
                TAG,
                "parseAtmosphereFrameColor success, rawFrameColor=$frameColor, parsedFrameColor=$color"
            )
        }.onFailure {
            LogUtils.d(
                TAG,
                "parseAtmosphereFrameColor failed, rawFrameColor=$frameColor"
            )
        }.getOrElse {
            Color.TRANSPARENT
        }
    }

    /**
     * 设置氛围标题与标题前的图标。
     */
    fun setAtmosphereTitle(
        textView: TextView,
        title: CharSequence?,
        atmosphere: Atmosphere?,
        paddingTopAndBottom: Int = 0.dp,
    ) {
        // A null title is shown as an empty string and also feeds the key as empty.
        val safeTitle = title ?: ""
        val iconImgUrl = atmosphere?.iconImgUrl
        // The key joins title and icon URL; for example, title "Sale" with no icon gives "Sale#".
        // It is written before any early return, so even a plain-text bind makes earlier pending
        // icon callbacks on this view see a different key and do nothing.
        val tagKey = "$safeTitle#${iconImgUrl ?: ""}"
        textView.setTag(R.id.tag_atmosphere_title_key, tagKey)
        LogUtils.d(
            TAG,
            "setAtmosphereTitle start, title=$safeTitle, atmosphereId=${atmosphere?.id}, " +
                "iconUrl=$iconImgUrl, textViewId=${textView.id}"
        )
        // Only iconImgUrl decides whether an icon is attempted; the item's imageUrl plays no part
        // in the title.
        val validAtmosphere = atmosphere?.takeIf { !iconImgUrl.isNullOrBlank() }
        if (validAtmosphere == null) {
            LogUtils.d(
                TAG,
                "setAtmosphereTitle skip, reason=atmosphere_or_icon_empty, title=$safeTitle"
            )
            textView.text = safeTitle
            return
        }
        if (!VeldeTroValueManager.isFestivalAtmosphere()) {
            LogUtils.d(
                TAG,
                "setAtmosphereTitle skip, reason=ab_disabled, atmosphereId=${validAtmosphere.id}"
            )
            textView.text = safeTitle
            return
        }
        // The two spaces come before the title. The span covers only index 0, so the first space
        // becomes the icon and the second space stays as a gap before the title. Until the icon
        // callback runs, the view shows the plain title.
        textView.text = safeTitle
        val builder = SpannableStringBuilder(TITLE_ICON_PLACEHOLDER).append(safeTitle)
        // Glide.with(textView) ties the icon request to the view's host lifecycle. The drawable is
        // loaded at original size and scaled in onResourceReady.
        Glide.with(textView)
            .asDrawable()
            .load(iconImgUrl)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?,
                ) {
                    // 标题视图可能已被复用绑定到其他数据
                    if ((textView.getTag(R.id.tag_atmosphere_title_key) as? String) != tagKey) {
                        LogUtils.d(
                            TAG,
                            "setAtmosphereTitle ignore stale success, atmosphereId=${validAtmosphere.id}, " +
                                "iconUrl=$iconImgUrl"
                        )
                        return
                    }
                    // Sizing and span setup are wrapped so an exception falls back to the plain
                    // title instead of escaping the Glide callback.
                    runCatching {
                        // For example, lineHeight 48 with paddingTopAndBottom 8 gives an icon 40
                        // px tall. The whole padding value is subtracted once, and the result is
                        // clamped to at least 1.
                        val targetHeight =
                            (textView.lineHeight - paddingTopAndBottom).coerceAtLeast(1)
                        val (drawWidth, drawHeight) = calculateDrawableSize(resource, targetHeight)
                        // The bounds set the icon's drawn size, width from calculateDrawableSize
                        // and height equal to the target.
                        resource.setBounds(0, 0, drawWidth, drawHeight)
                        builder.setSpan(
                            VerticalImageSpan(resource),
                            TITLE_ICON_SPAN_START,
                            TITLE_ICON_SPAN_END,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                        )
                        // The text switches from the plain title to the builder only now, so the
                        // icon and its leading gap appear together.
                        textView.text = builder
                        LogUtils.d(
                            TAG,
                            "setAtmosphereTitle load success, atmosphereId=${validAtmosphere.id}, " +
                                "iconUrl=$iconImgUrl, drawWidth=$drawWidth, drawHeight=$drawHeight"
                        )
                    }.onFailure {
                        LogUtils.d(
                            TAG,
                            "setAtmosphereTitle render failed, atmosphereId=${validAtmosphere.id}, " +
                                "iconUrl=$iconImgUrl"
                        )
                        // The key is checked again before restoring, so a failure never overwrites
                        // text that a newer bind has set.
                        if ((textView.getTag(R.id.tag_atmosphere_title_key) as? String) == tagKey) {
                            textView.text = safeTitle
                        }
                    }
                }

                // Glide requires that a cleared resource is no longer drawn. Restoring the plain
                // title drops the span that holds it, but only when this view still belongs to the
                // same title and icon.
                override fun onLoadCleared(placeholder: Drawable?) {
                    if ((textView.getTag(R.id.tag_atmosphere_title_key) as? String) != tagKey) {
                        LogUtils.d(
                            TAG,
                            "setAtmosphereTitle ignore stale cleared, atmosphereId=${validAtmosphere.id}, " +
                                "iconUrl=$iconImgUrl"
                        )
                        return
                    }
                    LogUtils.d(
                        TAG,
                        "setAtmosphereTitle load cleared, atmosphereId=${validAtmosphere.id}, " +
                            "iconUrl=$iconImgUrl"
                    )
                    textView.text = safeTitle
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    LogUtils.d(
                        TAG,
                        "setAtmosphereTitle load failed, atmosphereId=${validAtmosphere.id}, " +
                            "iconUrl=$iconImgUrl"
                    )
                    // No error drawable is set on this request, and onLoadCleared ignores its
                    // argument anyway; failure simply restores the plain title.
                    onLoadCleared(errorDrawable)
                }
            })
    }

    /**
     * 点击氛围区域时先处理跳转链接，再上报点击。
     */
    private fun bindAtmosphereClick(
        atmosphereContainer: View?,
        atmosphere: Atmosphere,
        productId: String,
        onClickReport: (Atmosphere) -> Unit,
    ) {
        // Each bind replaces the listener, so clicks always use the item captured by the latest
        // bind; clearAtmosphere removes it.
        atmosphereContainer?.setOnClickListener {
            val jumpLink = atmosphere.jumpLink
            LogUtils.d(
                TAG,
                "bindAtmosphere click, productId=$productId, atmosphereId=${atmosphere.id}, " +
                    "jumpLink=$jumpLink"
            )
            // A blank link skips navigation, but the click is still reported below.
            if (!jumpLink.isNullOrBlank()) {
                // Navigation errors are caught so that click reporting still runs afterwards.
                runCatching {
                    LitbRouter.navigation(jumpLink)
                }.onSuccess {
                    LogUtils.d(
                        TAG,
                        "bindAtmosphere navigate success, productId=$productId, atmosphereId=${atmosphere.id}, " +
                            "jumpLink=$jumpLink"
                    )
                }.onFailure {
                    LogUtils.d(
                        TAG,
                        "bindAtmosphere navigate failed, productId=$productId, atmosphereId=${atmosphere.id}, jumpLink=$jumpLink"
                    )
                }
            } else {
                LogUtils.d(
                    TAG,
                    "bindAtmosphere navigate skip, reason=jump_link_empty, productId=$productId, " +
                        "atmosphereId=${atmosphere.id}"
                )
            }
            // The default reporter also sends the productId captured in bindAtmosphere. A throwing
            // reporter is logged instead of crashing the click.
            runCatching {
                onClickReport(atmosphere)
            }.onSuccess {
                LogUtils.d(
                    TAG,
                    "bindAtmosphere report click, productId=$productId, atmosphereId=${atmosphere.id}"
                )
            }.onFailure {
                LogUtils.d(
                    TAG,
                    "bindAtmosphere report click failed, productId=$productId, atmosphereId=${atmosphere.id}"
                )
            }
        }
    }

    /**
     * 上报氛围曝光。
     */
    private fun reportAtmosphereShow(
        atmosphere: Atmosphere,
        productId: String,
        onShowReport: (Atmosphere) -> Unit,
    ) {
        // Without this catch, a throwing reporter would abort bindAtmosphere before the click
        // binding and the SKU container background are applied.
        runCatching {
            onShowReport(atmosphere)
        }.onSuccess {
            LogUtils.d(
                TAG,
                "bindAtmosphere report show, productId=$productId, atmosphereId=${atmosphere.id}"
            )
        }.onFailure {
            LogUtils.d(
                TAG,
                "bindAtmosphere report show failed, productId=$productId, atmosphereId=${atmosphere.id}"
            )
        }
    }

    /**
     * Fixes the banner height to AppUtil.getScreenHeight() divided by
     * ATMOSPHERE_IMAGE_HEIGHT_RATIO at full width. It edits the existing layoutParams object and
     * assigns it back so the view re-measures.
     */
    private fun applyAtmosphereImageLayout(
        atmosphereImageView: ResizableShapeableImageView?,
        atmosphere: Atmosphere,
        productId: String,
    ) {
        val imageHeight = AppUtil.getScreenHeight() / ATMOSPHERE_IMAGE_HEIGHT_RATIO
        atmosphereImageView?.layoutParams = atmosphereImageView.layoutParams?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = imageHeight
        }
        LogUtils.d(
            TAG,
            "bindAtmosphere apply layout, productId=$productId, atmosphereId=${atmosphere.id}, " +
                "imageHeight=$imageHeight"
        )
    }

    /**
     * Paints the frame behind the SKU container with bottom-only rounded corners, matching the
     * white SKU fill. An empty or unparseable frameColor still installs the drawable, only fully
     * transparent.
     */
    private fun applyAtmosphereFrameColor(
        skuBorderView: View?,
        atmosphere: Atmosphere,
        productId: String,
    ) {
        val parsedFrameColor = parseAtmosphereFrameColor(atmosphere.frameColor)
        skuBorderView?.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = floatArrayOf(
                0f, 0f, 0f, 0f,
                ATMOSPHERE_BORDER_BOTTOM_RADIUS_DP.dp.toFloat(),
                ATMOSPHERE_BORDER_BOTTOM_RADIUS_DP.dp.toFloat(),
                ATMOSPHERE_BORDER_BOTTOM_RADIUS_DP.dp.toFloat(),
                ATMOSPHERE_BORDER_BOTTOM_RADIUS_DP.dp.toFloat(),
            )
            setColor(parsedFrameColor)
        }
        LogUtils.d(
            TAG,
            "bindAtmosphere apply frameColor, productId=$productId, atmosphereId=${atmosphere.id}, " +
                "rawFrameColor=${atmosphere.frameColor}, parsedFrameColor=$parsedFrameColor"
        )
    }
}
