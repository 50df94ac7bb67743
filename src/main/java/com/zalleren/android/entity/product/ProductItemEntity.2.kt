package com.zalleren.android.entity.product

import android.text.TextUtils
import com.telnedor.litbcore.utils.toSafeDouble
import com.google.gson.annotations.SerializedName
import com.zalleren.android.business.product.beans.ProductFrameBean
import com.zalleren.android.entity.flash.ProductFlashInfoEntity

class ProductItemEntity : java.io.Serializable {

    @SerializedName("item_id")
    var itemId: Long? = null

    @SerializedName("cid")
    var cid: String? = null

    @SerializedName("reviewAvgRating")
    var reviewAvgRating: Float? = null

    @SerializedName("item_imgs")
    var itemImgs: List<ProductItemImage>? = null

    //用于收集多皮肤图
    var originalItemImgs: List<ProductItemImage>? = null

    /**
     * 秒杀信息
     */
    @SerializedName("newProductFlashInfoRef")
    var flashInfo: ProductFlashInfoEntity? = null

    /**
     * 预售信息
     */
    @SerializedName("product_presell_info")
    var preSellInfo: ProductPreSellInfo? = null

    @SerializedName("discounts")
    var discounts: List<ProductDiscountInfo>? = null

    @SerializedName("original_price")
    var originalPrice: Double? = null

    @SerializedName("favorite_times")
    var favoriteTimes: Long? = null

    @SerializedName("display_text")
    var displayText: String? = null

    @SerializedName("desc_url")
    var descUrl: String? = null

    /**
     * Gson fills this field by reflection; the private setter limits writes only from Kotlin code.
     */
    var skus: List<SkuInfoEntity>? = null
        private set

    @SerializedName("product_note")
    var productNote: List<ProductNoteItemInfo>? = null

    @SerializedName("review_count")
    var reviewCount: Int? = null
        private set

    /**
     * 现货销售方式 distribute stock
     */
    @SerializedName("sales_type")
    var salesType: String? = null
        private set

    /**
     *不可用的sku集合属性
     * 实际保存格式是：
     *["OV=6", "OV=1719"]
     *["OV=37", "OV=1005"]
     *["OV=38", "OV=1005"]
     * 拼装成页面需要的格式是
     * [
     *     ["OV=6", "OV=1719"],
     *     ["OV=37", "OV=1005"],
     *     ["OV=38", "OV=1005"],
     *]
     *
     * skus.values 是可用的sku集合.
     *
     * distributeUnavailableSkus SALES_TYPE = distribute 的话会用
     * stockAvailableSkus SALES_TYPE = stock 的话会用
     */
    @SerializedName("distribute_unavailable_skus")
    var distributeUnavailableSkus: List<List<String>>? = null

    @SerializedName("stock_available_skus")
    var stockAvailableSkus: List<List<String>>? = null
        private set

    @SerializedName("currency")
    var currency: String? = null

    @SerializedName("item_url")
    var itemUrl: String? = null

    @SerializedName("products_url")
    var productsUrl: String? = null
        private set

    @SerializedName("group_type")
    var groupType: Int? = null

    @SerializedName("groupbuy_member_num")
    var groupbuyMemberNum: Int? = null

    @SerializedName("promotion_info")
    var promotionInfo: ProductPromotionInfo? = null

    @SerializedName("reward_effect_value")
    var rewardValue: String? = null
        private set

    @SerializedName("block_notes")
    var blockNotes: List<ProductBlockNote>? = null

    @SerializedName("free_gifts")
    var freeGifts: List<PromotionFreeGift>? = null

    @SerializedName("edm_price")
    var edmPrice: Double? = null

    @SerializedName("qty_order_max")
    var qtyOrderMax: Int? = null
        private set

    @SerializedName("qty_order_min")
    var qtyOrderMin: Int? = null
        private set

    @SerializedName("item_status")
    var itemStatus: String? = null

    @SerializedName("atmosphere")
    var atmosphere: Atmosphere? = null

    @SerializedName("cate_item_img_shape")
    var cateItemImgShape: String? = null

    @SerializedName("main_img_url")
    var mainImgUrl: String? = null

    @SerializedName("item_images_info")
    var imagesInfo: ProductItemImageInfo? = null

    @SerializedName("reachable_china")
    var reachableChina: Boolean? = null
        private set

    @SerializedName("reachable_local")
    var reachableLocal: Boolean? = null

    @SerializedName("brand_name")
    var brandName: String? = null

    @SerializedName("group_buying_price")
    var groupBuyingPrice: Double? = null

    @SerializedName("discount")
    var discount: Int? = null

    @SerializedName("has_default_sku")
    var hasDefaultSku: Boolean? = null

    @SerializedName("default_sku")
    var defaultSkuMap: Map<String, String>? = null

    /*
     * 商品限购类型
     */
    var purchaseLimitType: List<Int>? = null
        private set

    var qtyErrorMessage: String? = null
        private set

    var vipTip: String? = null
        private set

    @SerializedName("is_design_to_order")
    var is_design_to_order: Boolean? = null

    @SerializedName("template_id")
    var templateId: String? = null

    /**
     * design 原始图片列表，商品主图
     */
    @SerializedName("design")
    val design: CustomDesignInfo? = null

    /**
     * 用户优化后的customItem 名字。
     */
    val optimizedItemName: String? = null

    var mixInfo: MixInfo? = null

    var atmosphereBox: ProductFrameBean? = null

    @SerializedName("newFreeGift")
    var newFreeGift: Boolean? = null

    var ecologyInfo: EcologyInfoDto? = null

    var productTags: List<ProductTag>? = null

    @SerializedName("manufacturers_id")
    var manufacturersId: Long? = null

    var saleCountFake: Int? = null

    var isMadeToOrder: Boolean? = null

    var isPromotions: Boolean? = null

    var isForbiddenCid: Boolean? = null

    var isGroupBuying: Boolean? = null

    var isHolidayItem: Boolean? = null

    var isShowThiryDayIcon: Boolean? = null

    var isThirdProduct: Boolean? = null

    var salePrice: Double? = null

    var salePriceUsd: Double? = null

    var selectedSkuCode: String? = null

    var shipTipInfo: ShipTipInfo? = null

    var shippingMethodTitle: String? = null

    var shippingTimeMax: Int? = null

    var shippingTimeMin: Int? = null

    var shippingTimeType: Int? = null

    var showNewShippingRule: Boolean? = null

    var showVipTip: Boolean? = null

    var simpleVideo: ProductSimpleVideo? = null

    var special_promotion_icons: List<String>? = null

    var supplierCompanyInfo: SupplierCompanyInfoDto? = null

    var thirdSupplierInfo: ThirdSupplierInfo? = null

    companion object {
        private const val serialVersionUID = 1L
        /**
         * Scale used for rectangular or non-square images; ratio1 is used for square or unknown
         * sizes.
         */
        private const val ratio = 1.35;
        private const val ratio1 = 1.0;
    }

    enum class ProductItemStatusType(val status: String) {
        DISCONTINUED("discontinued"),
        OUTOFSTOCK("outofstock"),
        /**
         * The empty status is what a missing or unrecognised itemStatus maps to.
         */
        NONE("");
    }


    /**
     * All combinations of each SKU's sorted skuAvailable values, minus the given unavailable ones.
     * A combination is removed only when it equals an entry element by element in the same order,
     * and only its first occurrence is removed.
     */
    fun availableSkusSort(unavailableSkus: List<List<String>>): List<List<String>> {
        val availableSkus: MutableList<List<String>> = ArrayList()
        skus?.forEach {
            availableSkus.add(it.values?.map { sku -> sku.skuAvailable }?.sorted() ?: mutableListOf())
        }
        val allCombinations: MutableList<List<String>> = specesPlan(availableSkus)
        unavailableSkus.forEach {
            if(allCombinations.contains(it)) {
                allCombinations.remove(it)
            }
        }
        return allCombinations
    }

    /**
     * 现货销售方式满足以下条件时，返回对应的选项逻辑
     *      distribute 公式：总Sku组合集合-不可选Sku集合
     *      stock 公式：可选Sku集合
     */
    val availableSkus: List<List<String>>
        get() {
            return when (salesType) {
                "distribute" -> {
                    availableSkusSort(unavailableSkus)
                }
                "stock" -> {
                    availableStockSkuSplit(stockAvailableSkus)
                }
                else -> {
                    mutableListOf()
                }
            }
        }
    //用于sku排序数组，以key为主
    private fun availableStockSkuSplit(stockAvailableSkus: List<List<String>>?): List<List<String>> {
        if (skus == null) {
            return mutableListOf()
        }
        for (list : MutableList<String> in stockAvailableSkus as MutableList<MutableList<String>>) {
            list.sort()
        }
        return stockAvailableSkus
    }

    //用于不同sku值之间的排列组合
    private fun specesPlan(list: MutableList<List<String>>): MutableList<List<String>> {
        if (list.size == 1) return list[0].map { arrayListOf(it) }.toMutableList()
        val tmpListOne = list[0].map { arrayListOf(it) }
        val tmpListTwo = list.filterIndexed { index: Int, mutableList: List<String> -> index > 0 }.toMutableList()
        return specesPlan(tmpListTwo).map { list: List<String> ->
            tmpListOne.map { list1: List<String> ->
                list1 + list
            }
        }.flatten().toMutableList()
    }

    //用于不可选SKU排列组合
    private fun unavailableSkuSplit(distributeUnavailableSkus: List<List<String>>?, skus: List<SkuInfoEntity>?): List<List<String>> {
        if (skus == null || distributeUnavailableSkus == null) {
            return mutableListOf()
        }

        val setColor = mutableSetOf<String>()
        val setSize = mutableSetOf<String>()

        val combinationList = mutableListOf<MutableList<String>>()
        val colorMap = mutableMapOf<String, MutableSet<String>>()
        val sizeMap = mutableMapOf<String, MutableSet<String>>()


        for (skuInfo:SkuInfoEntity in skus) {
            val mutableSetSize = mutableSetOf<String>()
            val mutableSetColor = mutableSetOf<String>()
            skuInfo.values?.forEach {
                if ("Color" == it.name) {
                    mutableSetColor.add(it.value ?: "")
                    setColor.add(it.value ?: "")
                } else if ("尺寸" == it.name) {
                    mutableSetSize.add(it.value ?: "")
                    setSize.add(it.value ?: "")
                }
            }
            // Registration happens before the check, so each SKU is compared only against sets
            // registered so far, including its own.
            skuInfo.id?.let {
                if (skuInfo.values?.size == 1) {
                    if (skuInfo.values?.first()?.name == "Color") {
                        colorMap[it] = mutableSetColor
                    } else if (skuInfo.values?.first()?.name == "尺寸") {
                        sizeMap[it] = mutableSetSize
                    }
                }
                colorMap.forEach { (_, value) ->
                    sizeMap.forEach { (_, value1) ->
                        if (mutableSetColor.intersect(value).isNotEmpty() && mutableSetSize.intersect(value1).isNotEmpty()) {
                            if (!distributeUnavailableSkus.contains(skuInfo.skuAvailableList)) {
                                combinationList.add(skuInfo.skuAvailableList.toMutableList())
                            }
                        }
                    }
                }
            }
        }
        return combinationList
    }

    //总Sku组合集合-可选Sku集合
    private fun unavailableStockSkuSplit(stockAvailableSkus: List<List<String>>?): List<List<String>> {
        if (skus == null || stockAvailableSkus == null) {
            return mutableListOf()
        }
        return availableSkusSort(availableStockSkuSplit(stockAvailableSkus))
    }

    /**
     * Recomputed on every read; for "distribute" the result feeds availableSkus, which recomputes
     * all combinations again.
     */
    val unavailableSkus: List<List<String>>
        get() {
            return when (salesType) {
                "distribute" -> {
                    unavailableSkuSplit(distributeUnavailableSkus, skus)
                }
                "stock" -> {
                    unavailableStockSkuSplit(stockAvailableSkus)
                }
                else -> {
                    mutableListOf()
                }
            }
        }

    /**
     * 矩形图或宽高比不为1的图片返回1.35，其余返回1.0
     */
    val imageScale: Double
        get() = if (TextUtils.equals(cateItemImgShape, "rectangle"))
            ratio
        else
            imagesInfo?.let { imagesInfo ->
                val width: Double =
                    imagesInfo.width?.toSafeDouble() ?: 0.0
                val height: Double = imagesInfo.height?.toSafeDouble() ?: 0.0
                return@let when {
                    width == 0.0 || height == 0.0 || width / height == 1.0 -> {
                        ratio1
                    }
                    else -> {
                        ratio
                    }
                }
            } ?: ratio1

    /**
     * Returned as a negative number, with the flash sale offNum taking precedence over discount.
     * offNum 30 gives -30.0, and no discount at all gives -0.0.
     */
    val useDiscount: Double
        get() {
            return flashInfo?.offNum?.let { -(flashInfo?.offNum?.toDouble() ?: 0.00) }
                ?: -(discount?.toDouble() ?: 0.00)
        }

    /**
     * A null itemStatus is compared as "", so it matches NONE. Unknown strings also fall back to
     * NONE.
     */
    val itemStatusType: ProductItemStatusType
        get() {
            val result =
                ProductItemStatusType.values().firstOrNull { it.status == itemStatus ?: "" }

            return result ?: ProductItemStatusType.NONE
        }

    // 是否是团购零元购
    val isPayZero: Boolean
        get() = (groupType ?: 0) == 2

    /**
     * 商品是否可达：ForbiddenCid为false(不在禁用类目中)且大陆或本地可达
     */
    val isReachable: Boolean
        get() = isForbiddenCid == false && (reachableChina == true || reachableLocal == true)

}
