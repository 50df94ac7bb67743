package com.zalleren.android.entity.product

import android.text.TextUtils
import com.telnedor.litbcore.utils.toSafeInt
import com.google.gson.annotations.SerializedName
import com.zalleren.android.business.product.beans.ProductFrameBean
import com.zalleren.android.entity.flash.ProductFlashInfoEntity
import java.io.Serializable

class ProductItemEntity(
    @SerializedName("item_id") private var itemId: Long? = 0L,
    @SerializedName("atmosphere") private var atmosphere: Atmosphere? = null,
    @SerializedName("cid") private var cid: String? = null,
    @SerializedName("reviewAvgRating") private var reviewAvgRating: Float? = null,
    @SerializedName("item_imgs") private var itemImgs: MutableList<ProductItemImage>? = null,
    private var originalItemImgs: MutableList<ProductItemImage>? = null,
    @SerializedName("newProductFlashInfoRef") private var flashInfo: ProductFlashInfoEntity? = null,
    @SerializedName("product_presell_info") private var preSellInfo: ProductPreSellInfo? = null,
    @SerializedName("discounts") private var discounts: MutableList<ProductDiscountInfo>? = null,
    @SerializedName("simple_video") private var simpleVideo: ProductSimpleVideo? = null,
    @SerializedName("sale_price") private var salePrice: Double? = null,
    @SerializedName("original_price") private var originalPrice: Double? = null,
    @SerializedName("sale_price_usd") private var salePriceUsd: Double? = null,
    @SerializedName("favorite_times") private var favoriteTimes: Long? = 0L,
    @SerializedName("display_text") private var displayText: String? = null,
    @SerializedName("desc_url") private var descUrl: String? = null,
    private var skus: MutableList<SkuInfoEntity>? = null,
    @SerializedName("shipping_time_type") private var shippingTimeType: Int? = 0,
    @SerializedName("shipping_method_title") private var shippingMethodTitle: String? = null,
    @SerializedName("shipping_time_min") private var shippingTimeMin: Int? = 0,
    @SerializedName("shipping_time_max") private var shippingTimeMax: Int? = 0,
    @SerializedName("product_note") private var productNote: MutableList<ProductNoteItemInfo>? = null,
    @SerializedName("saleCountFake") private var saleCountFake: Int? = 0,
    @SerializedName("review_count") private var reviewCount: Int? = 0,
    @SerializedName("sales_type") private var salesType: String? = null,
    @SerializedName("distribute_unavailable_skus") private var distributeUnavailableSkus: MutableList<MutableList<String>>? =
        null,
    @SerializedName("stock_available_skus") private var stockAvailableSkus: MutableList<MutableList<String>>? =
        null,
    @SerializedName("currency") private var currency: String? = null,
    @SerializedName("item_url") private var itemUrl: String? = null,
    @SerializedName("products_url") private var productsUrl: String? = null,
    @SerializedName("group_type") private var groupType: Int? = 0,
    @SerializedName("groupbuy_member_num") private var groupbuyMemberNum: Int? = 0,
    @SerializedName("promotion_info") private var promotionInfo: ProductPromotionInfo? = null,
    @SerializedName("reward_effect_value") private var rewardValue: String? = null,
    @SerializedName("is_made_to_order") private var isMadeToOrder: Boolean? = false,
    @SerializedName("is_show_thiry_day_icon") private var isShowThiryDayIcon: Boolean? = false,
    @SerializedName("is_third_product") private var isThirdProduct: Boolean? = false,
    @SerializedName("block_notes") private var blockNotes: MutableList<ProductBlockNote>? = null,
    @SerializedName("free_gifts") private var freeGifts: MutableList<PromotionFreeGift>? = null,
    @SerializedName("special_promotion_icons") private var special_promotion_icons: MutableList<String>? = null,
    @SerializedName("edm_price") private var edmPrice: Double? = null,
    @SerializedName("qty_order_max") private var qtyOrderMax: Int? = 0,
    @SerializedName("qty_order_min") private var qtyOrderMin: Int? = 0,
    @SerializedName("item_status") private var itemStatus: String? = null,
    @SerializedName("template_id") private var templateId: String? = null,
    @SerializedName("is_promotions") private var isPromotions: Boolean? = false,
    @SerializedName("cate_item_img_shape") private var cateItemImgShape: String? = null,
    @SerializedName("main_img_url") private var mainImgUrl: String? = null,  //详情页第一张图
    @SerializedName("item_images_info") private var imagesInfo: ProductItemImageInfo? = null,
    @SerializedName("reachable_china") private var reachableChina: Boolean? = false,
    @SerializedName("reachable_local") private var reachableLocal: Boolean? = false,
    @SerializedName("isForbiddenCid") private var isForbiddenCid: Boolean? = false,
    @SerializedName("brand_name") private var brandName: String? = null,
    @SerializedName("is_group_buying") private var isGroupBuying: Boolean? = false,
    @SerializedName("group_buying_price") private var groupBuyingPrice: Double? = null,
    @SerializedName("discount") private var discount: Int? = null,
    @SerializedName("has_default_sku") private var hasDefaultSku: Boolean? = false,
    @SerializedName("default_sku") private var defaultSkuMap: MutableMap<String, String>? = null,
    @SerializedName("is_design_to_order") private var is_design_to_order: Boolean? = false,
    @SerializedName("showNewShippingRule") private var showNewShippingRule: Boolean? = false,
    @SerializedName("shipRuleInfo") private var shipTipInfo: ShipTipInfo? = null,
    private var purchaseLimitType: MutableList<Int>? = null,
    private var qtyErrorMessage: String? = null,
    private var showVipTip: Boolean? = false,
    private var vipTip: String? = null,
    @SerializedName("design")
    private val design: CustomDesignInfo? = null, //自定义印花
    private val optimizedItemName: String? = null,
    private var mixInfo: MixInfo? = null,
    private var atmosphereBox: ProductFrameBean? = null,
    private var selectedSkuCode: String? = null,
    @SerializedName("newFreeGift")
    private var newFreeGift: Boolean? = null,
    //可持续计划
    private var ecologyInfo: EcologyInfoDto? = null,
    private var supplierCompanyInfo: SupplierCompanyInfoDto? = null,
    private var productTags: MutableList<ProductTag>? = null,
    private var isHolidayItem: Boolean? = null,
    //三方直发
    private var thirdSupplierInfo: ThirdSupplierInfo? = null,
    //上品厂商id
    @SerializedName("manufacturers_id")
    private var manufacturersId: Long? = null,
) : Serializable {
    class CustomDesignInfo(
        @SerializedName("has_artwork")
        var hasArtwork: Boolean? = false,
        @SerializedName("start_at")
        var startAt: Long? = 0L,
        @SerializedName("end_at")
        var endAt: Long? = 0L,
        @SerializedName("design_url")
        var designUrl: String? = null,
        @SerializedName("design_style")
        var designStyle: String? = null,//part/full
        var show: Int? = 1, //1开启
        @SerializedName("design_size")
        var designSize: String? = null,
        var scale: String? = null,
        @SerializedName("design_tags")
        var designTags: String? = null,
        @SerializedName("isFabricPatternDesign")
        var isFabricPatternDesign: Boolean? = false,
        @SerializedName("fabricPatternList")
        var fabricPatternList: List<FabricPattern>? = null
    ) : Serializable {
        class FabricPattern(
            val name: String? = null,
            val effectImg: String? = null,
            val fabricType: String? = null
            ) : Serializable

    }

    companion object {
        const val DEFAULT_RECTANGLE_SCALE = 1.0
        const val RECTANGLE_SCALE = 1.35
        const val PATTERN_CUSTOMIZATION = 1
        const val ONLY_PATTERN_CUSTOMIZATION = 2
        const val FULL_PRINT_FOR_CUSTOM = 1 //定制印花全印花
        const val PART_PRINT_FOR_CUSTOM = 2 //定制印花局部印花
    }

    class ProductPromotionInfo(
        @SerializedName("promotion_icon") private var promotionIcon: String? = null,
        @SerializedName("promotion_text") private var promotionText: String? = null,
        @SerializedName("enable_reward") private var enableReward: Boolean? = false,
    ) : Serializable

    class ProductNoteItemInfo(
        @SerializedName("title") private var title: String? = null,
        @SerializedName("value") private var value: MutableList<String?>? = null,
        private var isExpandable: Boolean? = null,
    ) : Serializable


    class ProductDiscountInfo(
        @SerializedName("id") private val id: Long? = 0,
        @SerializedName("start_ts") private val startTs: Long? = 0,
        @SerializedName("end_ts") private val endTs: Long? = 0,
        @SerializedName("desc") var desc: String? = "",
        @SerializedName("discount") val discount: String? = "",
        @SerializedName("tag") val tag: String? = ""
    ) : Serializable

    // Some parameters have no default, so there is no no-argument constructor. Gson then fills
    // fields directly, and an absent key leaves imageUrl or videoUrl null despite their non-null
    // types.
    class ProductSimpleVideo(
        @SerializedName("id")
        val videoId: String?,
        @SerializedName("cover_url")
        val imageUrl: String,
        @SerializedName("url")
        val videoUrl: String
    ) : Serializable

    class PromotionFreeGift(
        @SerializedName("quantity") private var quantity: String? = null,
        @SerializedName("url") private var url: String? = null,
        @SerializedName("price") private var price: Double? = null,
        @SerializedName("image_url") private var imageUrl: String? = null,
        @SerializedName("promotion_label") private var promotionLabel: String? = null,
        @SerializedName("currency") private var currency: String? = null,
        @SerializedName("skuCode") private val skuCode: String? = null
    ) : Serializable

    class ProductItemImage(
        @SerializedName("image_type") private var type: String? = null,
        @SerializedName("image_url") private var url: String? = null,
        @SerializedName("image_approved_at") private var approvedAt: Long = 0L,
    ) : Serializable {
        /**
         * Images are equal when their URLs match. Type and approval time are ignored, and two
         * images without a URL are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other is ProductItemImage) {
                return other.url == this.url
            }
            return false
        }

        /**
         * Hashes only url so that it stays consistent with equals. A null url hashes to 0.
         */
        override fun hashCode(): Int {
            return url?.hashCode() ?: 0
        }
    }

    class ProductItemImageInfo(
        @SerializedName("mediaSource") private val mediaSource: String? = null,
        //383 -》尺寸
        @SerializedName("383") private var item383: MutableList<ProductItemImage?>? = null,
    ) : Serializable


    class ProductPreSellInfo(
        private var isPreSell: Boolean? = false,
        @SerializedName("presell_start_at") private var presellStartAt: Long? = 0,
        @SerializedName("presell_remain_num") private var presellRemainNum: Int? = 0,
        @SerializedName("presell_total_time") private var presellTotalTime: Int? = 0,
        @SerializedName("presell_end_at") private var presellEndAt: Long? = 0,
        @SerializedName("presell_stock_num") private var presellStockNum: Int? = 0,
        @SerializedName("presell_is_set_stock") private var presellIsSetStock: Boolean? = false,
        @SerializedName("presell_next_time") private var presellNextTime: Long? = 0,
    ) : Serializable

    class ShipTipInfo(
        @SerializedName("shipDuration") private var shipDuration: String? = null,
        @SerializedName("content") private var content: String? = null,
        @SerializedName("isDisturbance") private var isDisturbance: Boolean? = null
    ) : Serializable

    // Without a no-argument constructor, Gson skips these defaults, so absent keys give showScale
    // 0 and null strings. template is a plain constructor parameter, not a property, so it is
    // neither stored nor serialized.
    class ProductBlockNote(
        @SerializedName("type")
        private val type: Int,
        @SerializedName("image")
        private var image: String,
        @SerializedName("url")
        private val url: String,
        @SerializedName("content")
        val content: String,
        // 展示预览图
        template: String? = "",
        @SerializedName("top")
        private val top: Int,
        // 文本
        private var textColor: String? = "",
        private var showScale: Float = 1f,
        private var imgRatio: String = "",
        val width : Int = 0,
    ) : Serializable

    // Prices become Double strings, so 20.0 gives "20.0", and a null price stays null. Only the
    // id, both prices and mainImgUrl are carried over.
    fun toCartItem(): ProductCartItemEntity {
        return ProductCartItemEntity(
            itemId = this.itemId?.toString(),
            normalPrice = this.originalPrice?.toString(),
            price = this.salePrice?.toString(),
            mainImageUrl = this.mainImgUrl,
        )
    }

    // Builds every combination that takes one value from each list in lists and adds each one to
    // arrs as a sorted list. With newObjs empty, sku "" and lists [[M, S], [Blue, Red]], it adds
    // [Blue, M], [M, Red], [Blue, S] and [Red, S]. With lists empty from the start, the sku itself
    // is added, giving [""].
    private fun addPlan(
        arrs: MutableList<List<String>>,
        newObjs: MutableList<String>,
        sku: String,
        lists: MutableList<MutableList<String>>
    ) {
        // An empty first list ends the branch here, so any lists after it are never visited and
        // the combination stays shorter.
        if (lists.isEmpty() || lists[0].isEmpty()) {
            newObjs.add(sku)
            // Sorting makes a combination equal to a sorted split of a "|" string, whatever order
            // the specs come in.
            arrs.add(newObjs.sorted())
        } else {
            // An empty sku is skipped here so it does not become part of a combination. At a leaf
            // it is still added.
            if (!TextUtils.isEmpty(sku)) {
                newObjs.add(sku)
            }
            for (ss in lists[0]) {
                val ssLists = ArrayList<MutableList<String>>()
                for (i in 1 until lists.size) {
                    ssLists.add(lists[i])
                }
                // Each branch gets its own copy, so a value chosen in one branch never leaks into
                // a sibling branch.
                val tempObjs = ArrayList<String>()
                if (newObjs.size > 0) {
                    tempObjs.addAll(newObjs)
                }
                addPlan(arrs, tempObjs.sorted().toMutableList(), ss, ssLists)
            }
        }
    }


    private fun availableStockSkuSplit(list: MutableList<MutableList<String>>?): MutableList<List<String>> {
        val newSkuMutableListStr = mutableListOf<String>()
        skus?.forEach { supSku ->
            supSku.values?.forEach { lowerSku ->
                newSkuMutableListStr.add(lowerSku.skuAvailable)
            }
        }
        // Keeps entries whose second element is not -1; an entry with no second element counts as
        // 1 and is kept. The first element of each kept entry, such as "L|Blue", becomes the
        // sorted list [Blue, L].
        val distributeUnAvailableSkusResult = list?.filter {
            toSafeInt(it.getOrNull(1) ?: "1") != -1
        }?.map { strings ->
            strings.getOrNull(0) ?: ""
        }?.map {
            it.split("|")
                .sorted()
        }

        distributeUnAvailableSkusResult?.forEachIndexed { intindex, multiList ->
            val multiTemp = multiList.toMutableList()
            val multiIterr = multiTemp.iterator()
            while (multiIterr.hasNext()) {
                if (!newSkuMutableListStr.contains(multiIterr.next())) {
                    multiIterr.remove()
                }
            }
        }
        return distributeUnAvailableSkusResult?.toMutableList() ?: mutableListOf()
    }
    //region 只有整个组合都售罄才展示已售罄，部分售罄不展示

    private fun unavailableSkuSplit(
        list: MutableList<MutableList<String>>?,
        skus: MutableList<SkuInfoEntity>?
    ): MutableList<MutableList<String>> {
        val newSkuMutableListStr = mutableListOf<String>()
        skus?.forEach { supSku ->
            supSku.values?.forEach { lowerSku ->
                newSkuMutableListStr.add(lowerSku.skuAvailable)
            }
        }
        val unavailableDistributeSkusResult = list?.filter {
            // The default is the opposite of the stock filters: an entry without a second element
            // counts as -1 and is treated as unavailable.
            toSafeInt(it.getOrNull(1) ?: "-1") == -1
        }?.map { strings ->
            strings.getOrNull(0) ?: ""
        }?.map {
            it.split("|")
                .sorted()
        }?.toMutableList()

        val realList = mutableListOf<MutableList<String>>()
        unavailableDistributeSkusResult?.forEachIndexed { index, multiList ->
            val tempMultiList = mutableListOf<String>()
            multiList.forEach { sstr ->
                newSkuMutableListStr.forEach { newSStr ->
                    if (sstr == newSStr) {
                        tempMultiList.add(sstr)
                    }
                }
            }
            // A combination is kept only when every value in it is a known spec value. ["L|Blue",
            // "-1"] yields [Blue, L] when both values exist, and is dropped when either one is
            // unknown.
            if (tempMultiList.size == multiList.size) {
                //全部售罄就展示  否则不展示
                realList.add(tempMultiList)
            }
        }
        return realList
        //endregion
    }

    //region 按规格的全排列找出无库存的组合
    private fun unavailableStockSkuSplit(list: MutableList<MutableList<String>>?): MutableList<List<String>> {
        val newSkuMutableListStr = mutableListOf<String>()
        val skuMutableList = mutableListOf<List<String>>()
        // Each spec's values go in sorted, one list per spec, as input to specesPlan. All values
        // also go flat into newSkuMutableListStr for membership checks.
        skus?.forEach { supSku ->
            val strs =
                supSku.values?.map { lowerSku -> lowerSku.skuAvailable }?.sorted() ?: mutableListOf()
            skuMutableList.add(strs)
            supSku.values?.forEach { lowerSku ->
                newSkuMutableListStr.add(lowerSku.skuAvailable)
            }
        }

        //找到[蓝色&L]没有这个组合，
        // 实际上返回的顺序是[L&蓝色】【X&黑】有这两个组合
        // 如果不按照输入中的组合作为查询  我就没有此类组合    => skuMutableList => [相对的组合]    相对组合的优点：按照组合的全排列
        val finalList = mutableListOf<List<String>>()
        // finalNoStockList is changed below: each matched combination is removed, so only the
        // unmatched ones remain for the end.
        val finalNoStockList = specesPlan(skuMutableList)
        val unavailableStockSkusResult = list?.filter {
            // Same filter as the available-stock split: entries without a second element count as
            // 1 and are kept.
            toSafeInt(it.getOrNull(1) ?: "1") != -1
        }?.map { strings ->
            strings.getOrNull(0) ?: ""
        }?.map {
            it.split("|")
                .sorted()
        }?.toMutableList()
        unavailableStockSkusResult?.forEachIndexed { index, multiList ->
            var isNoStock = false
            //【X&黑】split  不变
            val results = multiList.toMutableList()
            //         【X&蓝】  剔除蓝色[有这个组合，无此项]
            val ite = results.iterator()
            // Values not found among the spec values are dropped, and isNoStock records that the
            // combination was trimmed.
            while (ite.hasNext()) {
                if (!newSkuMutableListStr.contains(ite.next())) {
                    ite.remove()
                    isNoStock = true
                }
            }

            //            剔除之后导致[蓝色&L][X&黑】【X&蓝】会都有这个组合 蓝色
            //   剩下-删除前-删除之后
            // 所以在剩下的组合中删除多余的组合，也就是前两个 ,多余的组合不需要展示
            if (finalNoStockList.contains(results)) {
                // List equality compares elements in order, so this match relies on both sides
                // being sorted. remove drops only the first equal entry.
                finalNoStockList.remove(results)
                if (results.isNotEmpty() && isNoStock) {
                    // The entry goes at its position in the input. List.add(index, ...) throws
                    // IndexOutOfBoundsException when index is larger than the current size of
                    // finalList. Only trimmed, non-empty combinations are inserted; an untrimmed
                    // match is just removed.
                    finalList.add(index, results)
                }
            }
        }
        // Combinations in finalNoStockList that no input entry matched are appended after the
        // inserted ones.
        if (finalNoStockList.size > 0) {
            finalList.addAll(finalNoStockList)
        }
        return finalList
    }
    //endregion

}
