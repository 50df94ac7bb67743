/*
 * Builds one product page entity from three remote answers and emits it to a flow collector as a
 * single Resource. The three answers are item info, product details and delivery SKUs, fetched one
 * after another on the IO dispatcher. Each fetch catches any Throwable, logs it and yields null,
 * and only a missing or failed item answer ends the build with an error emission. The details and
 * delivery answers, when present and successful, add category data, page modules, a
 * hidden-color-name flag and delivery SKUs. The repo supplies the delivery request, strings, SKU
 * parsing, the top-category lookup and the category path fetch, and the success emission comes
 * after all of these.
 */
package com.zalleren.android.business.product.services

import android.text.TextUtils
import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.api.LitbRequestWrapper
import com.zalleren.android.api.LitbServiceMethod
import com.zalleren.android.api.LitbVelaRequestWrapper
import com.zalleren.android.business.product.detail.modules.photos.infos.PhotoDetailInfo
import com.zalleren.android.entity.product.CategoryTopEntity
import com.zalleren.android.entity.product.CombineSaleProductEntity
import com.zalleren.android.entity.product.OrderDeliverySkuEntity
import com.zalleren.android.entity.product.ProductDetailEntity
import com.zalleren.android.entity.product.ProductDetailItemEntity
import com.zalleren.android.entity.product.ProductEntity
import com.zalleren.android.entity.product.ShareProductInfo
import com.zalleren.android.entity.product.SkuTypeEnum
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.LatestRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends through three sequential fetches, so total latency is their sum, and emits exactly one
 * Resource before returning.
 */
suspend fun FlowCollector<Resource<CombineSaleProductEntity>>.emitProductItemInfo(
    request: LitbVelaRequestWrapper,
    productDetailsRequest: LitbRequestWrapper,
    repo: ProductCombineSaleRepo,
    productId: String
) {
    val itemEntity = ProductEntity()

    // The same wrapper is passed as both request arguments; a thrown fetch error becomes null here
    // and is judged only at the item check below.
    val velaEntity = try {
        withContext(Dispatchers.IO) {
            FetchProductItemInfoDetailTask(LitbServiceMethod.GET, request, request)()
        }
    } catch (e: Throwable) {
        LogUtils.printException(e)
        null
    }

    val pdeEntity = try {
        withContext(Dispatchers.IO) { FetchProductItemInfoProductTask(LitbServiceMethod.GET, productDetailsRequest, productDetailsRequest)() }
    } catch (e: Throwable) {
        LogUtils.printException(e)
        null
    }

    // Feature reporting runs only for a non-null answer, and any Exception it throws is discarded,
    // so reporting never stops the build.
    try { pdeEntity?.let { productDetailsRequest.reportFeature(it.featureInfos) } } catch (e: Exception) { }

    // The delivery request is built by the repo from the product id and is sent only after the two
    // fetches above finish.
    val fastRequest = repo.fetchFastRequest(productId)
    val fastEntity = try {
        withContext(Dispatchers.IO) {
            FetchProductItemInfoSkuTask(LitbServiceMethod.GET, fastRequest, fastRequest)()
        }
    } catch (e: Throwable) {
        LogUtils.printException(e)
        null
    }
    try { fastEntity?.let { fastRequest.reportFeature(it.featureInfos) } } catch (e: Exception) { }

    val info = velaEntity?.info as? ProductDetailItemEntity
    val itemInfo = info?.item

    // A thrown, unsuccessful or itemless item answer emits an error with a fixed message and null
    // data, dropping the details and delivery answers; the return prevents the success emission.
    if (itemInfo == null || velaEntity == null || !velaEntity.isSuccess) {
        emit(Resource.error(Throwable("网络请求失败"), null))
        return
    }

    val itemImgs = itemInfo.itemImgs
    val arrayList = itemInfo.skus
    val titlePriceMap = mutableListOf(
        Pair(0, repo.getString(R.string.product_detail_overview))
    )
    // Each image gets the color SKU value whose imagePosition equals its position, or null if none
    // matches. For example, with values at positions 2 and 5 and images at 1 and 2, image 1 gets
    // null and image 2 gets the value at 2.
    if (!itemImgs.isNullOrEmpty()) {
        val colorSku =
            arrayList?.find { it.skuType == SkuTypeEnum.COLOR.type }
        val skuInfoList = colorSku?.values ?: arrayListOf()
        if (skuInfoList.isNotEmpty()) {
            for (itemImg in itemImgs) {
                itemImg.skuInfo = skuInfoList.find { it.imagePosition != null && it.imagePosition == itemImg.position }
            }
        }
    }

    val titleInfoModel = ProductTitleInfoModel.map(itemInfo)

    val itemId = itemInfo.itemId
    val currency = itemInfo.currency
    val displayText = itemInfo.displayText
    val salePrice = itemInfo.salePrice
    val itemUrl = itemInfo.itemUrl
    // A null URL becomes an empty string, so the list keeps the size and order of itemImgs.
    val images = itemImgs?.map { it.imgUrl ?: "" }?.toMutableList()
    val productsUrl = itemInfo.productsUrl
    val isPayZero = itemInfo.isPayZero
    val groupbuyMemberNum = itemInfo.groupbuyMemberNum
    val groupbuyMemberNumInt = groupbuyMemberNum ?: 0
    val shareInfo = ShareProductInfo(
        itemId,
        currency,
        displayText,
        salePrice,
        itemUrl,
        images,
        productsUrl,
        isPayZero,
        groupbuyMemberNumInt
    )

    // Without images the cover is an empty string.
    val coverImg = itemImgs?.firstOrNull()?.imgUrl ?: ""

    itemEntity.pId = productId
    itemEntity.itemName = itemInfo.displayText ?: ""
    itemEntity.salePrice = titleInfoModel.salePrice
    itemEntity.salePriceUsd = itemInfo.salePriceUsd ?: 0.0
    itemEntity.originPrice = titleInfoModel.originalPrice
    itemEntity.imageList = itemImgs ?: arrayListOf()
    // Each unavailable SKU group is copied into a new mutable list.
    itemEntity.unavailableSkus = itemInfo.unavailableSkus.map { it.toMutableList<String?>() }.toMutableList()
    itemEntity.coverImage = coverImg
    itemEntity.shareInfo = shareInfo
    itemEntity.mainImageUrl = itemInfo.mainImgUrl
    itemEntity.selectedSkuCode = itemInfo.selectedSkuCode

    // The repo returns a pair; its second element is the SKU model used for ship time and stored
    // on the entity below.
    val parseSkuModel = repo.parseSkuModel(itemImgs, arrayList, itemInfo, pdeEntity?.info)
    val skuImgInfo = parseSkuModel.first
    val skuModel = parseSkuModel.second

    val qtyOrderMin = itemInfo.qtyOrderMin
    val qtyOrderMax = itemInfo.qtyOrderMax
    // A missing bound becomes 0, so min 1 with no max gives (1, 0).
    itemEntity.qtyOrder = Pair(qtyOrderMin ?: 0, qtyOrderMax ?: 0)

    itemEntity.shipProcessTime = skuModel?.shipProcessTime ?: ""
    val currency1 = itemInfo.currency
    itemEntity.currency = currency1 ?: ""
    val isPromotions = itemInfo.isPromotions
    itemEntity.isPromotions = isPromotions ?: false
    itemEntity.isThirdProduct = itemInfo.isThirdProduct
    itemEntity.thirdSupplierInfo = itemInfo.thirdSupplierInfo
    itemEntity.isReachable = itemInfo.isReachable

    var categoryId = ""
    var categoryName = ""
    var goneColorName = false
    // Category fields are filled only from a successful details answer; otherwise cId and
    // categoryUrl stay empty strings.
    if (pdeEntity != null && pdeEntity.isSuccess) {
        val info1 = pdeEntity.info as? ProductDetailEntity
        categoryId = info1?.info?.categoryId ?: ""
        categoryName = info1?.info?.categoryUrl ?: ""
        itemEntity.categoryUrl = categoryName
    }
    itemEntity.skuModel = skuModel
    // The page's modules the answers hold: the details' photos, the comparison table, the details' specification rows (name, values), the topics.
    itemEntity.list = listOfNotNull((pdeEntity?.info as? ProductDetailEntity)?.info?.takeIf { !it.productImgs.isNullOrEmpty() }?.let { d ->
        ProductPhotosModel(productId, d.photoExpand == 1, d.productImgs.orEmpty().map { PhotoDetailInfo(it.imageUrl, it.widht, it.height) })
    }, info.beyondCompare?.let { bean ->
        ProductBeyondCompareModel(bean.title.orEmpty(), bean.explanation.orEmpty(),
            bean.configInfo.orEmpty().map { row -> row.map { ProductBeyondCompareModel.ItemCellInfo(it.value.orEmpty(), it.formatType()) }.toMutableList() }.toMutableList())
    }, (pdeEntity?.info as? ProductDetailEntity)?.info?.specification?.takeIf { it.isNotEmpty() }?.let { specs ->
        ProductNewSpecificationModel(specs.map { (it.groupTitle ?: it.valuesTitle).orEmpty() to it.values.orEmpty() })
    }) + info.topics.orEmpty().map { ProductTopicModel(it.topicName, it.link) }

    // The top-category lookup depends only on the details info carrying a category id;
    // TextUtils.isEmpty counts null as empty, so the non-null assertion below holds.
    val cId = (pdeEntity?.info as? ProductDetailEntity)?.info?.categoryId

    if (!TextUtils.isEmpty(cId)) {
        val topCategoryEntity =
             repo.queryTopCategory(cId!!)
        val topEntity = topCategoryEntity?.info as? CategoryTopEntity
        val categoriesPaths = topEntity?.categoriesPaths ?: arrayListOf()

        // Color names are hidden when any top category is in the configured list
        val loadGoneColorNameCateList = AppUtil.loadGoneColorNameCateList()
        // Each category id is turned into a string before it is compared with the configured list;
        // the first match sets the flag and ends the loop.
        for (categoryTopItemEntity in categoriesPaths) {
            if (loadGoneColorNameCateList.contains("" + categoryTopItemEntity.categoriesId)) {
                goneColorName = true
                break
            }
        }

    }
    itemEntity.cId = categoryId
    itemEntity.productItem = itemInfo
    itemEntity.titleInfo = titleInfoModel
    itemEntity.isGoneColorName = goneColorName

    // Delivery SKUs are appended through the combined entity only from a successful answer with a
    // non-empty list; if combine.skus is null, nothing is added.
    val combine = CombineSaleProductEntity(itemEntity)
    if (fastEntity != null && fastEntity.isSuccess) {
        val deliveryInfo = fastEntity.info as? OrderDeliverySkuEntity
        if (deliveryInfo != null && deliveryInfo.skus?.isNotEmpty() == true) {
            combine.skus?.addAll(deliveryInfo.skus!!)
        }
    }

    itemEntity.isHolidayItem = itemInfo.isHolidayItem
    // The recorded category id is an empty string when the details answer was missing or failed.
    LatestRecord.getInstance().record(categoryId, productId)
    repo.fetchCategoryPath(itemEntity)

    // This is the single success emission, made after the category path fetch returns.
    emit(Resource.success(combine))
}
