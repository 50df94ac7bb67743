/*
 * Extension and helper functions for the product screens that turn product, SKU and promotion data
 * into display strings, HTML snippets, spans, URLs and legacy SKU objects. String resources are
 * read through the private getString, which uses the current top activity when there is one and
 * the application otherwise. The HTML fragments built here feed the TextView helpers or
 * formatAsHtml, which render them. The largest path is ProductPromotionInfo.mapper: it reads each
 * promotion group in a fixed order, formats every tier with currency prices that have a trailing
 * ".00" removed, and adds one PromotionLabel per group. The shipping labels come from either
 * showOnlyType or tileType, chosen by a VeldeTroValueManager flag, and both use
 * promotionShippingFormat and addShippingPromotionLabel.
 */
package com.zalleren.android.business.product

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.telnedor.litbcore.utils.getDp
import com.telnedor.litbcore.utils.formatAsHtml
import com.telnedor.litbcore.utils.toSafeDouble
import com.telnedor.litbcore.utils.toSafeInt
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.business.cart.common.CartItemEnum
import com.zalleren.android.business.listing.view.RoundCornerBackgroundSpan
import com.zalleren.android.business.product.common.ProductDiscountEnum
import com.zalleren.android.business.product.services.ProductSkuModel
import com.zalleren.android.entity.product.ProductEntity
import com.zalleren.android.entity.product.ProductItemEntity
import com.zalleren.android.entity.product.ProductItemEntity.PromotionLabel
import com.zalleren.android.entity.product.ProductItemEntity.PromotionLabelEnum
import com.zalleren.android.entity.product.ProductOverseaSkuEntity
import com.zalleren.android.entity.product.SkuInfoEntity
import com.zalleren.android.entity.product.SkuInfoValue
import com.zalleren.android.entity.product.SkuModeType
import com.zalleren.android.extensions.textSymbolLeftPrice
import com.zalleren.android.veldeTro.VeldeTroValueManager
import com.zalleren.android.match.MatchInterfaceFactory
import com.zalleren.android.model.Sku
import com.zalleren.android.model.Value
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil
import com.zalleren.android.util.VerticalImageSpan

import kotlin.jvm.JvmOverloads

/**
 * @description 商品模块下的扩展方法
 */
/**
 * 预售时间
 */
// The price and html calls below use the plain (non-extension) form of these helpers.
private fun textSymbolLeftPrice(price: Double, currency: String?): String = price.textSymbolLeftPrice(currency)

private fun formatAsHtml(html: String): Spanned = html.formatAsHtml()

/**
 * An empty or null-free blank receiver returns "", so callers can concatenate the result
 * unconditionally; otherwise the date is wrapped in bold dark-colored HTML after two localized
 * labels.
 */
fun String.preSaleTimeDesc(): String {
    return if (!TextUtils.isEmpty(this)) {
        "${getString(R.string.snapUp)} ${getString(R.string.estimatedShippingDate)} <strong><font color='#333333'>${this}</font></strong>"
    } else ""
}

/**
 * Digits-only check runs before toInt so non-numeric input such as "abc" or "" hides the badge
 * instead of parsing; a null receiver makes every branch a no-op.
 */
fun TextView?.refreshCartIcon(cString: String) {
    if (TextUtils.isEmpty(cString) || !TextUtils.isDigitsOnly(cString)) {
        this?.apply {
            text = ""
            visibility = View.INVISIBLE
        }
        return
    }
    val carNum = cString.toInt()
    if (carNum > 0) {
        this?.apply {
            // Counts above 99 are capped for display, e.g. "150" shows "99+" while "42" shows
            // "42"; "0" falls to the else branch and hides the badge.
            text = if (carNum > 99) "99+" else cString
            visibility = View.VISIBLE
        }
    } else {
        this?.apply {
            text = ""
            visibility = View.INVISIBLE
        }
    }
}

fun String.colorUnAvailable(sku: String): String {
    // Joins the receiver and the sku with a pipe, e.g. "Red".colorUnAvailable("12") gives
    // "Red|12".
    return "$this|$sku"
}

fun ProductEntity?.itemType(): CartItemEnum? {
    // Returns NEW_USER_PRICE when any discount's type matches the new-user discount type, and null
    // when none matches or the entity, item or discount list is null.
    return this?.productItem?.discounts?.find {
        it?.type == ProductDiscountEnum.NEW_USER_DISCOUNT.type
    }?.let {
        return@let CartItemEnum.NEW_USER_PRICE
    }
}

fun setDiscount(
    offNum: Int,
    llDiscount: RelativeLayout,
    isFlash: Boolean
) {
    // The badge shows only for flash items with a positive percentage, e.g. offNum 30 gives
    // "-30%"; a zero or negative offNum, or a non-flash item, hides the whole container.
    if (isFlash && offNum > 0) {
        (llDiscount.findViewById<View>(R.id.tvDiscount) as TextView).text = "-" + offNum + "%"
        (llDiscount.findViewById<View>(R.id.tvDiscount) as TextView).visibility = View.VISIBLE
        llDiscount.visibility = View.VISIBLE
    } else {
        llDiscount.visibility = View.GONE
    }
}


/**
 * Builds the label followed by the no-SKU tip in a dark font tag, taking its text only from string
 * resources.
 */
fun Context.calculateProcessingTimeDesc(skuInfoModel: ProductEntity?): String {
    val processingTimeLabel = getString(R.string.ProcessingTime)
    var processTimeText =
        getString(R.string.shipping_time_no_sku_tip)
    return processingTimeLabel + " <font color='#333333'>" + processTimeText + "</font>"
}

/**
 * 处理 shipping time 文案
 */
fun String.processingTime(tips: String, days: Boolean): String {
    // When days is false the caller's tips are used in dark text; when true they are replaced by
    // the localized ships-in-hours text in green, and the receiver is prepended as a label.
    var processTimeText: String = tips
    val processTimeTextColor: String
    if (!days) {
        processTimeTextColor = "#333333"
    } else {
        processTimeText = getString(R.string.Shipsinhours)
        processTimeTextColor = "#00A65A"
    }

    return "$this <strong><font color='$processTimeTextColor'>$processTimeText</font></strong>"
}

fun Context?.productProcessingTimeDesc(
    skuInfo: Pair<ProductOverseaSkuEntity.ProcessTime?, ProductOverseaSkuEntity.ShipInfo?>,
    skuInfoModel: ProductEntity?,
    isOnlyDesign: Boolean? = null
): String {
    // A null Context yields "" so the caller can still bind text.
    this ?: return ""
    val shippingTimeStr = this.getString(R.string.business_days)
    val processingTimeLabel = this.getString(R.string.ProcessingTime)
    var pTimeStr: String =
        skuInfoModel?.shipProcessTime.orEmpty()
    val progressTime = skuInfo.first?.progressTime
    // Only the exact string "1" counts as the fast case; any other progressTime value, e.g. "3",
    // is shown as a number of business days.
    val isProcessIn24h = TextUtils.equals(progressTime, "1") // 是否24小时内发货
    // Pre-sale products and SKUs without a progressTime keep the product-level shipProcessTime, or
    // "" when that is null.
    if ((skuInfoModel?.skuModel?.processTimeType == ProductSkuModel.ProcessTimeType.PRE_SALE ||
                    skuInfo.first?.progressTime == null)
    ) {
        return (pTimeStr)
    }

    // 算出选中sku的数量是否和总的相等
    val newSkuNum = skuInfoModel?.skuModel?.skuMap?.filter { it.value?.modeType == SkuModeType.SELECT }?.size
    val selectedNum = skuInfoModel?.skuModel?.selectSkus?.size

    val newSelectResult =
        // 选满最新sku才去动态显示shipping time
        newSkuNum == selectedNum || isOnlyDesign == true
    // Example: progressTime "3" with all SKUs selected gives the label plus "3 <business days
    // text>" in bold dark text, while "1" becomes the green ships-in-hours text via
    // processingTime.
    val newPTimeStr = if (newSelectResult) {
        processingTimeLabel.processingTime(
            "$progressTime $shippingTimeStr",
            isProcessIn24h
        )
    } else {
        // Until every selectable SKU is chosen, the generic no-SKU tip is shown instead of a
        // concrete time.
        this.getString(R.string.ProcessingTime) + " <font color='#333333'>" + this.getString(R.string.shipping_time_no_sku_tip) + "</font>"
    }
    return (newPTimeStr)
}


/**
 * 去掉价格末尾的 ".00"
 */
fun String.promotionPriceInteger(): String {
    try {
        // Only an exact ".00" suffix is removed, e.g. "$12.00" becomes "$12" while "$12.50" and
        // "12.0" are returned unchanged.
        if (this.endsWith(".00")) {
            val index = lastIndexOf(".00")
            if (index != -1) {
                return substring(0, index)
            }
        }
    } catch (e: Exception) {
    }
    return this
}

fun String?.mapperRewardPromotion(): PromotionLabel {
    // The rate is scaled by 100 before formatting, e.g. "0.05" gives 5.0; toSafeDouble decides the
    // value for null or unparsable input.
    var directRate = this.toSafeDouble() * 100
    val title = getString(R.string.Reward)
    // Tags are stripped from the resource text before format so the placeholder is filled in plain
    // text.
    return getString(R.string.earn_additional).reservePromotionHtmlTag().format(directRate)
        .let {
            PromotionLabel(
                title,
                it,
                PromotionLabelEnum.REWARD
            )
        }
}

fun SkuInfoValue.mapperSkuAttr(): HashMap<String, String> {
    val attrMap = hashMapOf<String, String>()
    // Custom values carry a serialized attribute string that is parsed into several entries;
    // otherwise the map holds the single pair skuId to valueId, both as strings.
    if (isCustom) {
        attrMap.putAll(parseCustomSkuString(selectedCustomAttr))
    } else {
        attrMap[skuId.toString()] = valueId.toString()
    }

    return attrMap
}

@JvmOverloads
fun getProductSizeChartUrl(
    productId: String,
    params: Map<String, String> = mapOf()
): String {
    // Falls back to "en" when no language preference is stored or it is empty.
    val language =
        FileUtil.loadString("pref_language").takeUnless {
            TextUtils.isEmpty(it)
        } ?: "en"

    val matchInterface = MatchInterfaceFactory.getMatchInterface()
    val builtURL =
        "${matchInterface.jupiterHost}/${language}/description/xxx_p${productId}.html"
    // clearQuery drops any query already on the built URL so only the caller's params and the two
    // fixed pairs are present; params are appended, so a key repeated in params simply appears
    // twice.
    val build = Uri.parse(builtURL).buildUpon()
        .clearQuery()
    params.forEach {
        build.appendQueryParameter(it.key, it.value)
    }
    build.appendQueryParameter("J1191877", "B")
    build.appendQueryParameter("J1240617", "B")
    return build.build().toString()
}

/**
 * 解析定制sku属性
 */
private fun parseCustomSkuString(content: String): HashMap<String, String> {
    val attrMap = hashMapOf<String, String>()
    try {
        // Quotes are removed, then pairs split on "," and key/value on ":", e.g.
        // "\"12\":\"34\",\"13\":\"35\"" gives {12=34, 13=35}. A pair without ":" throws on arr[1];
        // the catch keeps the entries parsed before it.
        content.replace("\"", "").split(",").toTypedArray().forEach { s ->
            s.split(":").toTypedArray().let { arr ->
                attrMap[arr[0]] = arr[1]
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return attrMap
}

/**
 * Copies the entity into the legacy Sku model field by field, turning flags and numbers into
 * strings where that model needs them.
 */
fun SkuInfoEntity.mapOldSku(): Sku {
    // Null value lists produce an empty list rather than null; a missing imagePosition becomes 0.
    val values = arrayListOf<Value>().apply {
        this@mapOldSku.values?.map {
            val newSkuValue = Value()
            newSkuValue.value_id = it.valueId
            newSkuValue.sku_id = it.skuId
            newSkuValue.sku_img = it.showSkuColorImage
            newSkuValue.name = it.name
            newSkuValue.title = it.title
            newSkuValue.price = it.price
            newSkuValue.quantity = it.quantity
            newSkuValue.image_position = it.imagePosition ?: 0
            newSkuValue
        }?.toList()?.let { addAll(it) }
    }
    val customSkus = arrayListOf<Sku.CustomSku>().apply {
        // Each custom child becomes a CustomSku whose items are copied with ids as strings and
        // price through toSafeInt.
        child?.map { customValue ->
            val cItems = arrayListOf<Sku.CustomSkuItem>().apply {
                customValue.items?.map {
                    val customItem = Sku.CustomSkuItem()
                    customItem.quantity = it.quantity
                    customItem.title = it.title
                    customItem.value_id = it.valueId.toString()
                    customItem.price = it.price.toSafeInt()
                    customItem.name = it.name
                    customItem.sku_id = it.skuId.toString()
                    customItem
                }?.toList()?.let { addAll(it) }
            }
            Sku.CustomSku().apply {
                title = customValue.title
                mode_key = customValue.modeKey
                customSkuItems = cItems
            }
        }?.toList()?.let { addAll(it) }
    }

    // The big and small images are read once and copied into a new CustomImag on the result.
    val customImageInfo = this.customImageInfo()

    val newSku = Sku()
    newSku.sku_id = skuId
    newSku.parent_id = parentId
    newSku.name = name
    newSku.title = title
    newSku.mode = mode
    newSku.mode_key = modeKey
    newSku.allow_blank = allowBlank.toString()
    newSku.values = values
    newSku.child = customSkus
    newSku.custom_name = customName
    newSku.custom_price = customPrice.toString()
    newSku.custom_text = customText
    newSku.sku_type = skuType.toString()
    newSku.curtain_price_least = curtainPriceLeast
    newSku.curtain_price_most = curtainPriceMost
    newSku.custom_img_object = Sku.CustomImag().apply {
        big = customImageInfo.bigImg
        small = customImageInfo.smallImg
    }

    return newSku
}

/**
 * Resolves through the top activity when one exists and falls back to the application context, so
 * these helpers need no Context argument.
 */
private fun getString(@StringRes stringId: Int): String {
    return BoxApplication.getInstance().topActivity?.getString(stringId)
        ?: BoxApplication.getInstance().getString(stringId)
}

/**
 * 过滤富文本的部分HTML标签,不满足的正则字符串
 */
fun String.removePromotionHtmlTag(): String {
    // Removes whole strong elements including their inner text, matching non-greedily so each
    // strong pair is removed separately, e.g. "Free <strong>x</strong> now" becomes "Free  now".
    return this.replace("<strong[^>]*?>[\\s\\S]*?<\\/strong>".toRegex(), "")
}

/**
 * 过滤富文本的部分HTML标签, 满足的正则字符串
 */
fun String.reservePromotionHtmlTag(): String {
    // Removes every tag but keeps the text between tags, e.g. "Get <b>%s</b> off" becomes "Get %s
    // off", which leaves format placeholders intact.
    return this.replace("<[^>]+>".toRegex(), "")
}

/**
 * Labels are added in a fixed order: full-reduction discount, shipping, amount reward, quantity
 * single, quantity group, then category price; a group that is null adds nothing, and tiers inside
 * a group are joined with a grey separator.
 */
fun ProductItemEntity.ProductPromotionInfo.mapper(
    currency: String?,
    itemID: Long?
): List<PromotionLabel> {
    val infoList = arrayListOf<PromotionLabel>()
    //满减阶梯
    fullReductionPromotion?.let {
        val list = arrayListOf<String>()
        val xOffYDiscountIconCTR = ReportUtils.createXOffYDiscountIcon(
            "${it.discountRuleId}", itemID
        )
        // Exposure events for the tier and icon are sent only when there is at least one tier, but
        // the Discount label below is still added for an empty tier list with empty content.
        if ((it.parameters?.size ?: 0) > 0) {
            ReportUtils.createXOffYDiscount(
                "${it.discountRuleId}", itemID
            ).let {
                ReportUtils.sendReportEvent(it, ECtrLogAction.SHOW)
                ReportUtils.sendReportEvent(xOffYDiscountIconCTR, ECtrLogAction.SHOW)
            }

        }

        it.parameters?.forEach { parameters ->
            try {
                when {
                    // Stacked reductions read "price off orders over total"; stepped reductions
                    // read "price off every total spent". Prices go through textSymbolLeftPrice
                    // and lose a trailing ".00".
                    parameters?.pricingType?.startsWith("full_reduction_stack") == true -> {
                        val offordersover = BoxApplication.getInstance().topActivity
                            .resources.getString(R.string.offordersover)
                        val price =
                            parameters?.pricingParameter?.run { textSymbolLeftPrice(this, currency) }
                                ?.promotionPriceInteger()
                        val totalAvailable =
                            (parameters?.subtotalMin ?: .0).run { textSymbolLeftPrice(this, currency) }
                                .promotionPriceInteger()
                        list.add(offordersover.format(price, totalAvailable))
                    }
                    parameters?.pricingType?.startsWith("full_reduction_step") == true -> {
                        val offeveryspent = BoxApplication.getInstance().topActivity
                            .resources.getString(R.string.offeveryspent)
                        val price =
                            (parameters?.pricingParameter ?: .0).run { textSymbolLeftPrice(this, currency) }
                                .promotionPriceInteger()
                        val totalAvailable =
                            (parameters?.subtotalMin ?: .0).run { textSymbolLeftPrice(this, currency) }
                                .promotionPriceInteger()
                        list.add(offeveryspent.format(price, totalAvailable))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        infoList.add(
            PromotionLabel(
                "Discount",
                list.joinToString(" <font color='#DEDEDE'>|</font> "),
                PromotionLabelEnum.DISCOUNT,
                "${it.link}"
            ).apply { ctrBean = xOffYDiscountIconCTR })
    }

    //满减阶梯 - end
    //包邮
    val freeShippingLabel = getString(R.string.FreeShippingLabel)
    val offerTitle = getString(R.string.Reward)
    // The flag decides between one shipping label taken from the first source present
    // (showOnlyType) and labels from every shipping source (tileType).
    if (VeldeTroValueManager.isAddCollectEntry()) {
        showOnlyType(currency, freeShippingLabel, infoList)
    } else {
        tileType(infoList, freeShippingLabel, currency)
    }

    //满金额优惠阶梯
    amountGroup?.let {
        val list = arrayListOf<String>()
        val amount_promotion = getString(R.string.amount_promotion).reservePromotionHtmlTag()
        amountGroup?.parameters?.forEach { parameters ->
            val price = textSymbolLeftPrice(parameters.pricingParameter
                ?: .0, currency).promotionPriceInteger()
            val totalAvailable = textSymbolLeftPrice(parameters.subtotalMin
                ?: .0, currency).promotionPriceInteger()

            // When the group has a category name, " on <category>" is appended to each tier, e.g.
            // "... on Dresses".
            val amount = amount_promotion.format(price, totalAvailable).let {
                if (!TextUtils.isEmpty(amountGroup?.categoryName)) {
                    it + " on " + "${amountGroup?.categoryName}"
                } else it
            }

            list.add(amount)
        }
        infoList.add(
            PromotionLabel(
                offerTitle,
                list.joinToString(" <font color='#DEDEDE'>|</font> "),
                PromotionLabelEnum.REWARD
            )
        )
    }

    //满商品件数优惠
    quantitySingle?.let {
        val list = arrayListOf<String>()
        var title = ""

        val free_shipping_promotion =
            getString(R.string.off_shipping_promotion).reservePromotionHtmlTag()
        val quantity_promotion = getString(R.string.quantity_promotion).reservePromotionHtmlTag()
        // pricingParameter is a price multiplier, so 0.8 gives (1 - 0.8) * 100 = "20%"; a null
        // multiplier gives "100%". The title is overwritten on each tier, so the last tier's
        // discount ends up in the title.
        quantitySingle?.parameters?.forEach { parameters ->
            val discountOff = (String.format("%.0f%%", (1.0 - (parameters.pricingParameter ?: .0)) * 100))
            title = free_shipping_promotion.format(discountOff, "")
            val amount = quantity_promotion.format(discountOff, "${parameters.quantityMin ?: 0}")
            list.add(amount)
        }
        infoList.add(
            PromotionLabel(
                title,
                list.joinToString(" <font color='#DEDEDE'>|</font> "),
                PromotionLabelEnum.DISCOUNT,
                "${quantitySingle?.link}"
            )
        )
    }

    //满商品数量限制优惠
    quantityGroup?.let {
        val list = arrayListOf<String>()
        var title = ""
        val free_shipping_promotion =
            getString(R.string.off_shipping_promotion).reservePromotionHtmlTag()
        val quantity_promotion = getString(R.string.quantity_promotion).reservePromotionHtmlTag()
        val quantity_promotion_on = getString(R.string.quantity_promotion_on).reservePromotionHtmlTag()
        quantityGroup?.parameters?.forEachIndexed { index, parameters ->
            val discountOff = (String.format("%.0f%%", (1.0 - (parameters.pricingParameter ?: .0)) * 100))
            title = free_shipping_promotion.format(discountOff, "")

            // Only the last tier uses the category wording, and only when a category name exists;
            // earlier tiers always use the plain quantity wording.
            val amount = if (index < quantityGroup?.parameters!!.size - 1) {
                quantity_promotion.format(discountOff, "${parameters.quantityMin ?: 0}")
            } else if (TextUtils.isEmpty(quantityGroup?.categoryName)) {
                quantity_promotion.format(discountOff, "${parameters.quantityMin ?: 0}")
            } else {
                quantity_promotion_on.format(
                    discountOff, "${parameters.quantityMin ?: 0}", quantityGroup?.categoryName ?: ""
                )
            }
            list.add(amount)
        }
        infoList.add(
            PromotionLabel(
                title,
                list.joinToString(" <font color='#DEDEDE'>|</font> "),
                PromotionLabelEnum.DISCOUNT,
                "${quantityGroup?.link}"
            )
        )
    }

    //品类优惠
    priceGroup?.let {
        val list = arrayListOf<String>()
        var title = ""

        val free_shipping_promotion =
            getString(R.string.off_shipping_promotion).reservePromotionHtmlTag()
        val price_promotion = getString(R.string.price_promotion).reservePromotionHtmlTag()
        var price_promotion_on = getString(R.string.price_promotion_on).reservePromotionHtmlTag()

        // Without a category the plain template is used; the category argument passed to format is
        // then extra and String.format ignores it.
        if (TextUtils.isEmpty(priceGroup?.categoryName)) {
            price_promotion_on = price_promotion
        }
        priceGroup?.parameters?.forEach { parameters ->
            val discountOff = (String.format("%.0f%%", (1 - (parameters.pricingParameter ?: 0.0)) * 100))
            title = free_shipping_promotion.format(discountOff, "")

            val totalAvailable = textSymbolLeftPrice(parameters.subtotalMin
                ?: .0, currency).promotionPriceInteger()
            val amount = price_promotion_on.format(
                discountOff, totalAvailable, priceGroup?.categoryName ?: ""
            )
            list.add(amount)
        }

        infoList.add(
            PromotionLabel(
                title,
                list.joinToString(" <font color='#DEDEDE'>|</font> "),
                PromotionLabelEnum.DISCOUNT,
                "${priceGroup?.link}"
            )
        )
    }

    return infoList
}

private fun ProductItemEntity.ProductPromotionInfo.showOnlyType(
    currency: String?,
    freeShippingLabel: String,
    infoList: MutableList<PromotionLabel>
) {
    // Priority order: the first shippingGroups entry with tiers, else the first shippingSingle
    // tier, else the freeShippingModule delivery text. At most one label comes from these three
    // sources.
    if (!shippingGroups.isNullOrEmpty()) {
        shippingGroups?.values?.firstOrNull()?.takeIf {
            !it.parameters.isNullOrEmpty()
        }?.let {
            promotionShippingFormat(
                currency, it, freeShippingLabel, infoList, "${it.link}"
            )
        }
    } else if (shippingSingle?.parameters?.isNotEmpty() == true) {
        addShippingPromotionLabel(
            shippingSingle?.parameters!![0], freeShippingLabel, infoList
        )
    } else if (!AppUtil.isEmptyString(freeShippingModule)) {
        freeShippingModule?.let {
            val deliveryTimeFrom =
                mutableMap?.get(it) ?: ""
            PromotionLabel(
                freeShippingLabel,
                deliveryTimeFrom,
                PromotionLabelEnum.SHIPPING
            ).let {
                infoList.add(it)
            }
        }
    }
}

private fun ProductItemEntity.ProductPromotionInfo.tileType(
    infoList: MutableList<PromotionLabel>,
    freeShippingLabel: String,
    currency: String?
) {
    // Unlike showOnlyType, every source with tiers adds a label here, and the group links are
    // passed as "", so identical labels from different groups are caught by the contains check in
    // promotionShippingFormat.
    shippingGroup?.takeIf { true == it.parameters?.isNotEmpty() }?.let {
        promotionShippingFormat(
            currency,
            shippingGroup,
            freeShippingLabel,
            infoList,
            ""
        )
    }

    shippingGroups?.forEach {
        it.value?.takeIf { true == it.parameters?.isNotEmpty() }?.let {
            promotionShippingFormat(
                currency, it, freeShippingLabel, infoList, ""
            )
        }
    }

    // Only the first single-shipping tier is used; addShippingPromotionLabel still drops it when
    // its discountOff is not positive.
    shippingSingle?.parameters?.getOrNull(0)?.let { parameters ->
        addShippingPromotionLabel(
            parameters, freeShippingLabel, infoList
        )
    }
    freeShippingModule?.let {
        val deliveryTimeFrom =
            mutableMap?.get(it) ?: ""

        PromotionLabel(
            freeShippingLabel,
            deliveryTimeFrom,
            PromotionLabelEnum.SHIPPING
        ).let {
            infoList.add(it)
        }
    }
}

/**
 * 按照商品分组包邮和 品类分组（items）
 */
private fun ProductItemEntity.ProductPromotionInfo.promotionShippingFormat(
    currency: String?,
    itemGroup: ProductItemEntity.ProductPromotionInfo.ProductPromotionItem?,
    freeShippingLabel: String,
    infoList: MutableList<PromotionLabel>,
    link: String
) {
    // Only the first tier is used; callers check that parameters is non-empty before calling,
    // otherwise this throws.
    val parameters = itemGroup?.parameters!![0]
    val shippingMethod = parameters.shippingMethod ?: ""
    val deliveryTimeFrom = mutableMap?.get(shippingMethod) ?: ""
    val free_shipping_promotion_general =
        getString(R.string.single_shipping_free_promotion)
    val indree_shipping_promotion_general =
        getString(R.string.group_shipping_promotion_on)
    val shipping_promotion_general = getString(R.string.single_shipping_promotion)

    // discountOff 100 marks fully free shipping: the free label becomes the title and the body
    // uses the free-shipping template with its strong elements removed.
    val shipment = if (parameters.discountOff == 100) {
        freeShippingLabel
    } else {
        getString(R.string.shipping_note)
    }
    // The category-aware group template is used when the group names a category, otherwise the
    // single template; either has its tags stripped before formatting.
    val item_on = if (TextUtils.isEmpty(itemGroup?.categoryName)) {
        shipping_promotion_general
    } else {
        indree_shipping_promotion_general
    }

    val freeDiscountGeneral = free_shipping_promotion_general.removePromotionHtmlTag()
    val shipping = item_on.reservePromotionHtmlTag()
    val amount = if (parameters.discountOff == 100) {
        freeDiscountGeneral.format(
            deliveryTimeFrom,
            (parameters.subtotalMin ?: .0).run {
                textSymbolLeftPrice(
                    this,
                    currency
                )
            }
                .promotionPriceInteger()
        )
    } else {
        // Example: discountOff 30 and subtotalMin 50.0 fill "30%", the delivery text, the price of
        // 50 without ".00", the category name and the link; templates that use fewer placeholders
        // ignore the extra arguments.
        shipping.format(
            "${parameters.discountOff}%", deliveryTimeFrom,
            (parameters.subtotalMin ?: .0).run {
                textSymbolLeftPrice(
                    this,
                    currency
                )
            }.promotionPriceInteger(), itemGroup?.categoryName ?: "", itemGroup?.link
        )
    }

    PromotionLabel(
        shipment,
        amount,
        PromotionLabelEnum.SHIPPING, link
    ).takeIf {
        // Skips a label equal to one already in the list, so repeated shipping groups produce one
        // entry.
        !infoList.contains(it)
    }?.let {
        infoList.add(it)
    }
}

private fun ProductItemEntity.ProductPromotionInfo.addShippingPromotionLabel(
    free: ProductItemEntity.ProductPromotionInfo.PromotionDiscountParameter,
    freeShippingLabel: String,
    infoList: MutableList<PromotionLabel>
) {
    // A null discountOff counts as 0, so only tiers with a positive discount add a label; 100 uses
    // the free-shipping title and any other value the shipping note.
    if ((free.discountOff ?: 0) > 0) {
        val deliveryTimeFrom =
            mutableMap?.get(free.shippingMethod ?: "") ?: ""


        val free_shipping_promotion_3 =
            getString(R.string.off_shipping_promotion).reservePromotionHtmlTag()
        val shipment = if (free.discountOff == 100) {
            freeShippingLabel
        } else {
            getString(R.string.shipping_note)
        }
        val amount = free_shipping_promotion_3.format("${free.discountOff}%", deliveryTimeFrom)

        PromotionLabel(
            shipment,
            amount,
            PromotionLabelEnum.SHIPPING, "${shippingSingle?.link}"
        ).let {
            infoList.add(it)
        }
    }
}

/**
 * 拼接 shipping time 文案
 * @return xxx Processing Time <strong>Ships in Xhrs/days</strong>
 */
fun String.shippingTime(
    tips: String,
    title: String,
    days: Boolean,
    tipBold: Boolean = true
): String {
    // Same color and text rule as processingTime, but title sits inside the font tag before the
    // time, and tipBold decides whether only the time is wrapped in strong.
    var processTimeText: String = tips
    val processTimeTextColor: String
    if (!days) {
        processTimeTextColor = "#333333"
    } else {
        processTimeText = getString(R.string.Shipsinhours)
        processTimeTextColor = "#00A65A"
    }

    return if (tipBold) {
        "$this <font color='$processTimeTextColor'>$title<strong>$processTimeText</strong></font>"
    } else {
        "$this <font color='$processTimeTextColor'>$title$processTimeText</font>"
    }
}

fun AppCompatTextView?.showProcessTips(
    textDesc: CharSequence,
    attr: String,
    show: Boolean
) {
    // Both branches rebuild the text from scratch and replace any earlier spans and background.
    this ?: return
    if (!show) {
        try {
            // A width of 0 in a ConstraintLayout means the view spans its constraints; if the
            // params are of another type the cast fails and the width is left as it was.
            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = 0
            this.layoutParams = layoutParams
        } catch (e: Throwable) {
        }

        setBackgroundColor(resources.getColor(R.color.white))
        // Semicolons in the attribute list become slashes for display, e.g. "Red;XL" becomes
        // "Red/XL".
        val attr = attr.replace(";", "/")
        val tipsDesc = String.format(
            getString(R.string.select_other_to_enjoy_hours_processing_time), attr
        ).run {
            formatAsHtml(this)
        }

        val span = SpannableStringBuilder()
        span.append(textDesc) //title
        span.append("\n")
        span.append(tipsDesc) // tips
        span.append("    ")
        // The text is title, newline, tips, four spaces. The span starts at title length + tips
        // length + 2, the second trailing space, and covers the last three spaces with one
        // question-mark image; e.g. title 10 and tips 20 chars span 32 to 35.
        span.setSpan(
            ImageSpan(context, com.zalleren.android.R.drawable.duty_insurance_quetion_mark),
            textDesc.length + tipsDesc.length + 2,
            span.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        this.text = span
    } else {
        try {
            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            // The fast-processing badge sizes to its content instead of stretching.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            this.layoutParams = layoutParams
        } catch (e: Throwable) {
        }
        val productProcessTitle = formatAsHtml(
            "<font color='#333333'>${getString(R.string.ProcessingTime)}</font>"
        )
        val processTimeHtml = formatAsHtml(
            "<font color='#00A65A'>${getString(R.string.ship_24_hrs)}</font>"
        )
        val span = SpannableStringBuilder()
        span.append(productProcessTitle) //title
        span.append("  ")
        span.append(processTimeHtml) // tips
        span.append(" ")

        val draw = context.resources
            .getDrawable(com.zalleren.android.R.drawable.icon_ship_in_24hrs)
        // Bounds are set from the intrinsic size because the image span measures the drawable by
        // its bounds.
        draw.setBounds(0, 0, draw.intrinsicWidth, draw.intrinsicHeight)

        val imageSpan = VerticalImageSpan(draw)
        // The text is title, two spaces, tips, one space; the icon replaces the second space at
        // title length + 1.
        span.setSpan(
            imageSpan,
            productProcessTitle.length + 1,
            productProcessTitle.length + 2,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        this.background = resources.getDrawable(R.drawable.shape_processing_time_bg)
        // The rounded green background starts right after the icon and runs over the tips and the
        // trailing space.
        span.setSpan(
            RoundCornerBackgroundSpan(
                context.resources.getColor(R.color.color_EAF9E9),
                getDp(2f)
            ),
            productProcessTitle.length + 2,
            span.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // The title gets a white background so the rounded shape set on the view does not show
        // behind it.
        span.setSpan(
            BackgroundColorSpan(resources.getColor(R.color.white)),//bg color
            0,
            productProcessTitle.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        this.text = span
    }
}
