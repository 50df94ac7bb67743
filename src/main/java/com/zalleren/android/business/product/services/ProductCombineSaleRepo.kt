/*
 * Builds the backend requests behind the product combine-sale screen: favorite status, item and
 * detail data, add-to-cart, SKU price, oversea SKU and category path. Most public methods wrap a
 * request in a Flow of Resource that runs upstream on Dispatchers.IO, handing the wrapper to an
 * emit helper that performs it. parseSkuModel is separate and synchronous: it turns item data into
 * an ordered SKU map plus a ProductSkuModel with size charts, service badges and processing time.
 * trackModel is the one piece of mutable state; fetchProductAddToCart writes to it before building
 * its flow, and the repository itself is passed to the add-to-cart and item-info helpers.
 */
package com.zalleren.android.business.product.services

import android.text.TextUtils
import androidx.annotation.StringRes
import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.toSafeFloat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalleren.android.R
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.LitbRequestWrapper
import com.zalleren.android.api.LitbService
import com.zalleren.android.api.LitbServiceMethod
import com.zalleren.android.api.LitbVelaRequestWrapper
import com.zalleren.android.api.LitbVelaService
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.business.product.preSaleTimeDesc
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.entity.product.CategoryTopEntity
import com.zalleren.android.analytics.report.W2AAdsReportService
import com.zalleren.android.entity.product.CombineSaleProductEntity
import com.zalleren.android.entity.product.ProductFavoriteEntity
import com.zalleren.android.model.CartEntity
import com.zalleren.android.entity.product.ProductAddCartEntity
import com.zalleren.android.entity.product.ProductDetailEntity
import com.zalleren.android.entity.product.ProductEntity
import com.zalleren.android.entity.product.ProductItemEntity
import com.zalleren.android.entity.product.ProductOverseaSkuEntity
import com.zalleren.android.entity.product.ProductSkuValidationEntity
import com.zalleren.android.entity.product.ProductTrackModel
import com.zalleren.android.entity.product.SkuInfoEntity
import com.zalleren.android.entity.product.SkuInfoValue
import com.zalleren.android.entity.product.SkuTypeEnum
import com.zalleren.android.extensions.textSymbolLeftPrice
import com.zalleren.android.veldeTro.VeldeTroValueManager
import com.zalleren.android.request.HttpManager
import com.zalleren.android.util.FileUtil
import com.zalleren.android.util.ShoppingCartUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.Locale

class ProductCombineSaleRepo {
    /**
     * Written by fetchProductAddToCart when it is called, before the returned flow is collected,
     * so it holds the values of the latest call even if that flow never runs.
     */
    internal var trackModel = ProductTrackModel()

    /**
     * Reads rather than writes: returns the stored session id as the "sid" parameter, and is
     * called anew for each request built.
     */
    private fun setSid(): Pair<String, String> {
        return Pair("sid", FileUtil.loadString("pref_sid"))
    }

    /**
     * The stored code is returned as is, so an empty preference is still sent as an empty
     * "country" value.
     */
    private fun addCountryCode(): Pair<String, String> {
        val countryCode = FileUtil.loadString("pref_country_code3")
        TextUtils.isEmpty(countryCode)
        return Pair("country", countryCode)
    }

    /**
     * Only builds the check request; fetchHasFavoriteProductFlow turns it into the flow, whose
     * upstream runs on IO.
     */
    fun fetchHasFavoriteProduct(productId: String): Flow<Resource<Boolean>> {
        val params = listOf(Pair("item_id", productId), setSid())
        val requestWrapper =
            LitbVelaService.with().path("vela.user.favorite.isMy").parameters(params)
        return fetchHasFavoriteProductFlow(requestWrapper).flowOn(Dispatchers.IO)
    }

    /**
     * pair.first is the current favorite state and pair.second the item id: true picks the remove
     * path and false the add path, so each call toggles. The whole pair also goes to
     * emitFavoriteStatus.
     */
    fun fetchFavoriteProduct(pair: Pair<Boolean, String>): Flow<Resource<Boolean>> {
        val params = listOf<Pair<String, Any?>>(Pair("item_id", pair.second), setSid())
        val requestWrapper =
            LitbVelaService.with().path(if (pair.first) "vela.user.favorite.remove" else "vela.user.favorite.add")
                .parameters(params)
        return flow { emitFavoriteStatus(requestWrapper, pair) }.flowOn(Dispatchers.IO)
    }

    /**
     * Returns the wrapper without sending it; the argument is sent under the "item_id" key.
     */
    fun fetchFastRequest(orderId: String): LitbRequestWrapper {
        return LitbService.with().path("/items/fastDelivery")
            .parameters(listOf(Pair("item_id", orderId)))
    }

    /**
     * Resolves through the top activity when there is one, and otherwise through the application
     * instance.
     */
    internal fun getString(@StringRes stringId: Int): String {
        val context = BoxApplication.getInstance().topActivity
        return context?.getString(stringId) ?: BoxApplication.getInstance().getString(stringId)
    }

    /**
     * Mutates the given SKU entities in place, then returns the SKU map keyed by (skuType, skuId)
     * together with a model that holds the same map. Steps in order: share the first image URL,
     * insert custom options, build the map, set default positions, then add size charts, service
     * badges and processing time.
     */
    internal fun parseSkuModel(
        imgList: List<ProductItemEntity.ProductItemImage>?,
        skuInfoList: List<SkuInfoEntity>?,
        data: ProductItemEntity,
        productInfo: ProductDetailEntity?
    ): Pair<Map<Pair<Int, String>, SkuInfoEntity?>?, ProductSkuModel?> {
        // Uses only the first image's URL prefix; no images or a missing prefix gives an empty
        // path.
        val defaultImgPath = if (imgList.isNullOrEmpty()) {
            ""
        } else {
            imgList[0].imagesInfo?.imagesUrlPre ?: ""
        }
        // When a path exists, it overwrites imagesUrlPre on every value of every SKU group,
        // replacing any value-specific prefix.
        if (!TextUtils.isEmpty(defaultImgPath)) {
            skuInfoList?.forEach {
                it.values?.forEach {
                    it.imagesUrlPre = defaultImgPath
                }
            }
        }
        // 处理自定义
        if (!skuInfoList.isNullOrEmpty() && skuInfoList.any { it.showSize }) {
            // Custom options are added only for items in status NONE. Each showSize group with
            // children gets a synthetic value at index 0, marked isCustom, and hasCustom = true,
            // which later moves its default position to 1.
            if (data.itemStatusType == ProductItemEntity.ProductItemStatusType.NONE) {
                skuInfoList.forEach { info ->
                    if (info.showSize && !info.child.isNullOrEmpty()) {
                        info.hasCustom = true
                        val defaultValue = SkuInfoValue()
                        defaultValue.skuId = info.skuId
                        // With customPrice 5.0 the title becomes customName followed by the price
                        // formatted in data.currency inside parentheses; a null or zero price adds
                        // nothing.
                        var price =
                            if ((info.customPrice ?: 0.0) > 0) {
                                "(${
                                    info.customPrice?.textSymbolLeftPrice(
                                        data.currency
                                    )
                                })"
                            } else {
                                ""
                            }
                        defaultValue.title = info.customName + price
                        defaultValue.isCustom = true
                        // Copies into a fresh list so the insert at index 0 does not depend on the
                        // original list being mutable; null values give a list holding only the
                        // custom entry.
                        val customList = info.values?.toMutableList() ?: mutableListOf()
                        customList.add(0, defaultValue)
                        info.values = customList
                    }
                }
            }
        }
        // LinkedHashMap keeps skuInfoList order. A missing type falls back to SkuTypeEnum.NONE and
        // a missing id to "". Two groups with the same pair collapse into one: the later entity
        // wins but keeps the first slot.
        val skuInfoHashHead = LinkedHashMap<Pair<Int, String>, SkuInfoEntity?>()
        skuInfoList?.forEach {
            skuInfoHashHead[Pair(it.skuType ?: SkuTypeEnum.NONE.type, it.skuId ?: "")] = it
        }
        // Builds the default combination from each group's first real value, skipping a custom
        // entry at index 0, as "skuId_valueId", then sorts it. Groups whose first values are (2,5)
        // and (1,7) give ["1_7","2_5"]. A group with no values contributes "null_null".
        val key = skuInfoHashHead.entries.map {
            return@map if (it.value?.values?.getOrNull(
                    0
                )?.isCustom == true && it.value?.values?.getOrNull(1) != null
            ) {
                "${it.value?.values?.getOrNull(1)?.skuId}_${
                    it.value?.values?.getOrNull(
                        1
                    )?.valueId
                }"
            } else {
                "${it.value?.values?.getOrNull(0)?.skuId}_${
                    it.value?.values?.getOrNull(
                        0
                    )?.valueId
                }"
            }
        }.sorted()
        // If that default combination is listed as unavailable and there are several groups, every
        // group loses its default. A single group keeps whatever position it already had.
        if (data.unavailableSkus.contains(key)) {
            if (skuInfoHashHead.size > 1) {
                skuInfoHashHead.values.forEachIndexed { index, entity ->
                    entity?.defaultPosition = null
                }
            }
        } else {
            // Otherwise each group defaults to its first real value: index 1 after a custom
            // insert, else 0.
            skuInfoHashHead.entries.forEachIndexed { index, entity ->
                entity.value?.defaultPosition = if (entity.value?.hasCustom == true) 1 else 0
            }
        }
        // Shipping fields fall back to "" or 0 when missing, so the ship info is never built from
        // nulls.
        val resModel = ProductSkuModel(
            "",
            skuInfoHashHead,
            ProductOverseaSkuEntity.ShipInfo(
                data.shippingMethodTitle ?: "",
                data.shippingTimeMax ?: 0,
                data.shippingTimeMin ?: 0,
                data.shippingTimeType ?: 0
            )
        )

        // Charts are grouped by name, but only the first chart of each name is used. Rows with
        // fewer than two cells are dropped. Each row's first cell becomes the key and every other
        // cell maps to (header title, (display text, inch text)). Head and unit are read at index
        // + 1 because column 0 is the row label.
        val productSizeChart = productInfo?.info?.productSizeChart
        if (!productSizeChart.isNullOrEmpty()) {
            val sizeChartMap = mutableMapOf<String?, MutableList<ProductDetailEntity.ProductSizeChart>>()
            productSizeChart.forEach {
                sizeChartMap.getOrPut(it.name) {
                    mutableListOf()
                }.add(it)
            }
            resModel.charts = sizeChartMap.mapValues {
                val item = it.value.getOrNull(0) ?: return@mapValues null
                val head = item.head
                val units = item.unit
                item.chartData?.filter { it.size > 1 }?.map { oneLevel ->
                    oneLevel[0] to oneLevel.subList(
                        1,
                        oneLevel.size
                    ).mapIndexed { index, s ->
                        val title = head?.getOrNull(index + 1) ?: ""
                        // A cell that parses to a positive number takes the single-value branch;
                        // anything else is treated as a range "a-b".
                        val unKnownValue = s.toSafeFloat()
                        val unit = units?.getOrNull(index + 1)
                        val cmLabel = unit.isNullOrEmpty()
                        val pair = if (unKnownValue > 0) { // 正常模式
                            val showUnit = if (!cmLabel) {
                                "$s $unit"
                            } else {
                                s
                            }
                            // Example: s "50" with unit "MM" shows "50 MM" and converts 5.0 cm to
                            // inches. With unit "KG" both texts are "50 KG". With no unit the
                            // first text is just "50".
                            val showCentimeter = if (unit?.contains("CM") == true || unit?.contains(
                                    "MM"
                                ) == true
                            ) {
                                "${
                                    ProductSkuModel.cmToInch(
                                        if (unit.contains("MM")) {
                                            unKnownValue / 10
                                        } else {
                                            unKnownValue
                                        }
                                    )
                                } inch"
                            } else {
                                "$s ${unit ?: ""}"
                            }
                            Pair(showUnit, showCentimeter)
                        } else { // 更新子项目中的数据，用范围表达
                            // Range example: "80-90" with unit "CM" gives "80-90 CM" and an inch
                            // text joined by an em dash. A cell with fewer than two parts, such as
                            // "", yields ("", "").
                            val values = s.split("-").filter {
                                it.isNotEmpty()
                            }
                            var showUnitLabel = if (values.size < 2) {
                                ""
                            } else {
                                "$s${if (!cmLabel) " $unit" else ""}"
                            }
                            if (showUnitLabel.isEmpty()) {
                                showUnitLabel = ""
                            }
                            val showCentimeter = if (values.size > 1 && (unit?.contains("CM") == true || unit?.contains("MM") == true)) {
                                val x = values.getOrNull(0)?.toSafeFloat() ?: 0f
                                val y = values.getOrNull(1)?.toSafeFloat() ?: 0f
                                var inchMin = x
                                var inchMax = y
                                if (unit.contains("MM")) {
                                    inchMin /= 10
                                    inchMax /= 10
                                }
                                "${ProductSkuModel.cmToInch(inchMin)}—${ProductSkuModel.cmToInch(inchMax)} inch"
                            } else {
                                showUnitLabel
                            }
                            Pair(showUnitLabel, showCentimeter)
                        }
                        return@mapIndexed Pair(title, pair)
                    }
                }?.toMap()
            }
        }
        // Badges are added in a fixed order: made-to-order, then 30-day free returns, then one
        // duty-insurance badge per block note in list order.
        val serviceList = mutableListOf<ProductItemEntity.SkuServiceInfo>()
        if (data.isMadeToOrder == true) {
            serviceList.add(
                ProductItemEntity.SkuServiceInfo(
                    R.drawable.vector_product_icon_madetomeasure,
                    getString(R.string.Made_to_Order),
                    getString(R.string.this_is_a_Made_to_Order_item)
                )
            )
        }
        // The returns badge appears once if either a product note key contains "product_return_30"
        // or a promotion icon contains "iconthirtyday".
        val doubleTime = data.productNote?.find {
            (it.blockTypeKey ?: "").contains("product_return_30")
        }
        val one30 = data.special_promotion_icons?.find {
            (it ?: "").contains("iconthirtyday")
        }
        if((doubleTime != null) || one30 != null){
            serviceList.add(
                ProductItemEntity.SkuServiceInfo(
                    R.drawable.vector_product_icon_freereturn,
                    getString(R.string.thirty_day_free_returns),
                    getString(R.string.return_policy_new_text)
                )
            )
        }
        if (!data.blockNotes.isNullOrEmpty()) {
            serviceList.addAll(data.blockNotes!!.map { childItem ->
                ProductItemEntity.SkuServiceInfo(
                    R.drawable.vector_service_ic_duty_insurance,
                    childItem.blockTypeName,
                    childItem.blockDesc
                )
            })
        }
        resModel.serviceInfos = serviceList

        // The default tip is an HTML fragment with a font tag. A non-empty skuInfoList keeps it,
        // an empty list clears it, and null also keeps it. Presale info overrides all of this with
        // the formatted presale time, or "" when that time is empty, and switches the type to
        // PRE_SALE.
        var processTimeTip: String? = null //"发货时间: 2-5工作天"
        var processTimeType = ProductSkuModel.ProcessTimeType.DEFAULT
        processTimeTip = "${getString(R.string.ProcessingTime)} <font color='#333333'>${getString(R.string.shipping_time_no_sku_tip)}</font>"
        if (skuInfoList != null && skuInfoList.isEmpty()) {
            processTimeTip = ""
        }
        data.preSellInfo?.let {
            processTimeTip = if (!TextUtils.isEmpty(it.presellTimeStr)) {
                it.presellTimeStr?.preSaleTimeDesc()
            } else {
                ""
            }
            processTimeType = ProductSkuModel.ProcessTimeType.PRE_SALE
        }
        resModel.processTimeType = processTimeType
        resModel.shipProcessTime = processTimeTip
        resModel.itemStatusType = data.itemStatusType
        resModel.shippingMethodTitle = data.shippingMethodTitle?:""
        return Pair(skuInfoHashHead, resModel)
    }

    /**
     * Only builds the item request; the last flag is sent as 1 or 0 depending on
     * VeldeTroValueManager.isOptSkuImagePriority().
     */
    fun productItemGet(productId: String, edmKey: String): LitbVelaRequestWrapper {
        val params = listOf(
            Pair("item_id", productId),
            Pair("is_contain_freegifts", 1),
            Pair("edmdiscountkey", edmKey),
            Pair("useConfig", 1),
            Pair("newLike", false),
            Pair("page_size", 30),
            setSid(),
            Pair("show_item_reachable", true),
            Pair("v1246553", (if (VeldeTroValueManager.isOptSkuImagePriority()) 1 else 0))
        )
        return LitbVelaService.with()
            .path("vela.item.get")
            .parameters(params)
    }

    /**
     * Builds the detail request that fetchProductItemInfo sends alongside the item request.
     */
    fun productDetails(productId: String): LitbRequestWrapper {
        val params = listOf(
            Pair("pid", productId),
            Pair("feature_pc_sizechart", true),
            Pair("feature_pc_specification", "1"),
            Pair("sizeChartVersion", "2")
        )
        return LitbService.with()
            .path("/product/getProductDetails")
            .parameters(params)
    }

    /**
     * Emits loading first, then lets emitProductItemInfo perform both requests. Any Throwable from
     * either step is printed and turned into an error with an empty message, so the collector
     * never receives the exception.
     */
    suspend fun fetchProductItemInfo(
        productId: String,
        edmKey: String
    ): Flow<Resource<CombineSaleProductEntity?>> {
        val requestWrapper = productItemGet(productId, edmKey)
        val productRequest = productDetails(productId)
        // The item, detail and fast-delivery replies are read and merged by emitProductItemInfo.
        return flow<Resource<CombineSaleProductEntity>> {
            try {
                emit(Resource.loading())
                emitProductItemInfo(requestWrapper, productRequest, this@ProductCombineSaleRepo, productId)
            } catch (e: Throwable) {
                e.printStackTrace()
                emit(Resource.error(""))
            }
        }.flowOn(Dispatchers.IO)
    }

    fun fetchProductAddToCart(params: ProductAddCartParams): Flow<Resource<ProductAddCartEntity?>> {
        // SKUs are sent as JSON; if serialization throws, an empty string is sent instead.
        var skuJson = ""
        try {
            skuJson = Gson().toJson(params.skus)
        } catch (e: Exception) {
        }
        val paramsRequest = mutableListOf<Pair<String, Any?>>(
            Pair("item_id", params.itemId),
            setSid(),
            Pair("skus", skuJson),
            Pair("qty", params.qty),
            Pair("add_type", params.addType),
            Pair("group_buy_id", params.groupBuyId),
            Pair("needSubTotalFreeGift", params.needSubTotalFreeGift),
            Pair("unique_preorder_id", ShoppingCartUtil.getPreorderId()),
            Pair("useShippingDecouple", false),
            Pair("hold_invalid", true),
            Pair("V1077686", 1)
        )
        // The referral value is added only when tracking returns text, and is prefixed with
        // "source:".
        val trackParams = TrackHooker.INSTANCE.concatParamsOnAddCart()
        if (!TextUtils.isEmpty(trackParams)) {
            paramsRequest.add(Pair("product_referral", "source:$trackParams"))
            LogUtils.d(trackParams)
        }
        if(VeldeTroValueManager.isCartDiscount()){
            paramsRequest.add(Pair("a69107998", true))
        }
        // The cart item type is sent only when set, so an unset type sends no key rather than a
        // null value.
        if(params.cartItemType != null){
            paramsRequest.add(Pair("cartItemType", params.cartItemType))
        }
        val requestWrapper =
            LitbVelaService.with().path("vela.shoppingcart.add").parameters(paramsRequest)
        trackModel.qty = params.qty
        trackModel.selectedSkuCode = params.selectedSkuCode
        // The discount key is registered by a separate request sent as soon as this method runs,
        // whether or not the returned flow is ever collected.
        if (params.discountKey.isNotEmpty()) {
            fetchEdmKeyAdd(params)
        }
        // The cast only widens the element type to nullable, matching the declared return type.
        @Suppress("UNCHECKED_CAST")
        return flow<Resource<ProductAddCartEntity>> { emitProductAddToCart(requestWrapper, this@ProductCombineSaleRepo, params) }
            .flowOn(Dispatchers.IO) as Flow<Resource<ProductAddCartEntity?>>
    }

    /**
     * The reply is dropped: neither success nor failure affects the add-to-cart flow.
     */
    private fun fetchEdmKeyAdd(params: ProductAddCartParams) {
        // Failures go to a no-op handler, and success is routed to EdmKeyAddCallback.
        val requestWrapper =
            LitbVelaService.with().path("vela.item.set.discountkey")
                .parameters(listOf(Pair("product_id", params.itemId), setSid(), Pair("discount_key", params.discountKey)))
        requestWrapper.onFailure(EdmKeyAddNoOpHandler())
        requestWrapper.setRequestResultListener(requestWrapper.onSuccess, EdmKeyAddCallback(requestWrapper))
        HttpManager.getInstance().get(requestWrapper)
    }

    /**
     * Attributes are serialized to JSON, or sent as "" if that throws. Unlike the cart request,
     * this one also carries the country code. FetchProductItemPriceFlow is invoked with the flow's
     * collector.
     */
    fun fetchProductItemPrice(params: ProductItemPriceParams): Flow<Resource<ProductSkuValidationEntity>> {
        val skuJson = try {
            Gson().toJson(params.attr)
        } catch (e: Exception) {
            ""
        }
        val requestWrapper: LitbRequestWrapper =
            LitbService.with().path("/price/itemPrice/get")
                .parameters(
                    listOf<Pair<String, Any?>>(
                        Pair("product_id", params.itemId),
                        setSid(),
                        Pair("attributes", skuJson),
                        Pair("is_attributes_price", params.isAttributesPrice),
                        Pair("is_promotional_price", params.isPromotionalPrice),
                        Pair("useShippingDecouple", false),
                        addCountryCode()
                    )
                )
        return flow { FetchProductItemPriceFlow(requestWrapper)(this) }.flowOn(Dispatchers.IO)
    }

    /**
     * Quantity is fixed at 1. attrStr is sent as given, with no JSON step.
     */
    fun fetchItemsOverseaSku(params: ProductItemPriceParams): Flow<Resource<ProductOverseaSkuEntity?>> {
        val requestWrapper: LitbRequestWrapper =
            LitbService.with().path("/items/getOverseaSku")
                .parameters(
                    listOf<Pair<String, Any?>>(
                        Pair("itemId", params.itemId),
                        Pair("useConfig", 1),
                        Pair("quantity", 1),
                        Pair("zeus5334", true),
                        Pair("attributes", params.attrStr)
                    )
                )
        @Suppress("UNCHECKED_CAST")
        return flow<Resource<ProductOverseaSkuEntity>> { emitItemsOverseaSku(requestWrapper) }
            .flowOn(Dispatchers.IO) as Flow<Resource<ProductOverseaSkuEntity?>>
    }

    /**
     * Fire-and-forget: nothing is returned. It does nothing for a null product or an empty cId.
     * The id appears both in the path and as a query parameter, and the language comes from the
     * device locale. The result goes to CategoryPathCallback together with this repository and the
     * product.
     */
    fun fetchCategoryPath(productInfo: ProductEntity?) {
        if (productInfo == null || TextUtils.isEmpty(productInfo.cId)) {
            return
        }
        val requestWrapper =
            LitbService.with().path("/categories/" + productInfo.cId + "/path")
                .parameters(
                    listOf<Pair<String, Any?>>(
                        Pair("categoryId", productInfo.cId),
                        setSid(),
                        Pair("language", Locale.getDefault().language)
                    )
                )
        requestWrapper.onFailure(CategoryPathNoOpHandler())
        requestWrapper.setRequestResultListener(requestWrapper.onSuccess, CategoryPathCallback(requestWrapper, this, productInfo))
        HttpManager.getInstance().get(requestWrapper)
    }


    /**
     * 查询顶级品类
     */
    internal suspend fun queryTopCategory(cid: String): BaseResultEntity<CategoryTopEntity>? {
        // Path-only request with no sid or language parameters.
        val requestWrapper = LitbService.with()
            .path(String.format("/categories/%s/path", cid))
        // The call runs on IO; any Throwable is logged and yields null instead of propagating.
        val res = try {
            withContext(Dispatchers.IO) { queryTopCategoryAsync(LitbServiceMethod.GET, requestWrapper, requestWrapper) }
        } catch (e: Throwable) {
            LogUtils.printException(e)
            return null
        }
        // Feature reporting failures are swallowed, so the fetched result is still returned.
        try {
            requestWrapper.reportFeature(res.featureInfos)
        } catch (e: Exception) {
        }
        return res
    }

}
