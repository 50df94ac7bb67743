package com.zalleren.android.entity.product

import com.google.gson.annotations.SerializedName
import com.zalleren.android.entity.flash.ProductFlashInfoEntity
import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization of this object fails with NotSerializableException unless every non-null
 * field value is itself Serializable. Gson ignores Kotlin nullability, so any field, even one
 * declared non-null, can hold null after parsing, and absent keys leave fields null.
 */
class ProductItemEntity : Serializable {
    @SerializedName("item_id")
    private var itemId: Long? = null

    /**
     * 商品标签
     */
    @SerializedName("atmosphere")
    private var atmosphere: Atmosphere? = null

    @SerializedName("cid")
    private var cid: String? = null

    /**
     * 评分
     */
    @SerializedName("reviewAvgRating")
    var reviewAvgRating: Float? = null

    @SerializedName("item_imgs")
    private var itemImgs: MutableList<ProductItemImage>? = null
    private var originalItemImgs: List<ProductItemImage>? = null

    @SerializedName("newProductFlashInfoRef")
    private var flashInfo: ProductFlashInfoEntity? = null

    @SerializedName("product_presell_info")
    private var preSellInfo: ProductPreSellInfo? = null

    @SerializedName("discounts")
    private var discounts: List<ProductDiscountInfo>? = null

    @SerializedName("simple_video")
    var simpleVideo: ProductSimpleVideo? = null

    @SerializedName("sale_price")
    var salePrice: Double? = null

    @SerializedName("original_price")
    private var originalPrice: Double? = null

    @SerializedName("sale_price_usd")
    var salePriceUsd: Double? = null

    @SerializedName("favorite_times")
    private var favoriteTimes: Long? = null

    @SerializedName("display_text")
    private var displayText: String? = null

    @SerializedName("desc_url")
    private var descUrl: String? = null
    /**
     * Mapped from the key "skus" by property name. Elements are nullable because JSON nulls inside
     * the array are kept as null entries.
     */
    var skus: List<SkuInfoEntity?>? = null

    @SerializedName("shipping_time_type")
    var shippingTimeType: Int? = null

    /**
     * 物流方式
     */
    @SerializedName("shipping_method_title")
    var shippingMethodTitle: String? = null

    /**
     * 物流最短时间
     */
    @SerializedName("shipping_time_min")
    var shippingTimeMin: Int? = null

    /**
     * 物流最长时间
     */
    @SerializedName("shipping_time_max")
    var shippingTimeMax: Int? = null

    @SerializedName("product_note")
    var productNote: List<ProductNoteItemInfo?>? = null

    /**
     * 商品销量
     */
    @SerializedName("saleCountFake")
    var saleCountFake: Int? = null

    /**
     * 商品评论数
     */
    @SerializedName("review_count")
    var reviewCount: Int? = null

    @SerializedName("sales_type")
    var salesType: String? = null

    /**
     * 不可用SKU(库存和上下架)
     */
    @SerializedName("distribute_unavailable_skus")
    private var distributeUnavailableSkus: List<List<String>>? = null

    /**
     * 有效SKU(库存和上下架)
     */
    @SerializedName("stock_available_skus")
    var stockAvailableSkus: List<List<String>?>? = null

    /**
     * 货币
     */
    @SerializedName("currency")
    private var currency: String? = null

    /**
     * 商品链接
     */
    @SerializedName("item_url")
    private var itemUrl: String? = null

    @SerializedName("products_url")
    var productsUrl: String? = null

    @SerializedName("group_type")
    private var groupType: Int? = null

    /**
     * 拼团人数
     */
    @SerializedName("groupbuy_member_num")
    private var groupbuyMemberNum: Int? = null

    @SerializedName("promotion_info")
    var promotionInfo: ProductPromotionInfo? = null

    @SerializedName("reward_effect_value")
    var rewardValue: String? = null

    /**
     * 是否定制商品
     */
    @SerializedName("is_made_to_order")
    private var isMadeToOrder: Boolean? = null

    /**
     * 30天无忧图标展示
     */
    @SerializedName("is_show_thiry_day_icon")
    var isShowThiryDayIcon: Boolean? = null

    /**
     * 判断是否是第三方商品
     */
    @SerializedName("is_third_product")
    var isThirdProduct: Boolean? = null

    @SerializedName("block_notes")
    private var blockNotes: MutableList<ProductBlockNote>? = null

    @SerializedName("free_gifts")
    private var freeGifts: MutableList<PromotionFreeGift>? = null

    /**
     * 促销图标
     */
    @SerializedName("special_promotion_icons")
    var special_promotion_icons: MutableList<String?>? = null

    /**
     * 商品最大允许购买数量
     */
    @SerializedName("qty_order_max")
    var qtyOrderMax: Int? = null

    /**
     * 商品最小允许购买数量
     */
    @SerializedName("qty_order_min")
    var qtyOrderMin: Int? = null

    /**
     * 模版id
     */
    @SerializedName("template_id")
    var templateId: String? = null

    @SerializedName("is_promotions")
    var isPromotions: Boolean? = null

    @SerializedName("reachable_china")
    var reachableChina: Boolean? = null

    @SerializedName("reachable_local")
    var reachableLocal: Boolean? = null

    @SerializedName("is_design_to_order")
    var is_design_to_order: Boolean? = null

    @SerializedName("showNewShippingRule")
    var showNewShippingRule: Boolean? = null

    /**
     * The JSON key is "shipRuleInfo" while the property is shipTipInfo, so renaming the property
     * keeps the mapping, but editing the annotation string changes which key is read.
     */
    @SerializedName("shipRuleInfo")
    var shipTipInfo: ShipTipInfo? = null

    var purchaseLimitType: MutableList<Int>? = null

    var qtyErrorMessage: String? = null

    /**
     * 是否有vip购买提示
     */
    var showVipTip: Boolean? = null
    var vipTip: String? = null

    var selectedSkuCode: String? = null
    var supplierCompanyInfo: SupplierCompanyInfoDto? = null
    var productTags: List<ProductTag?>? = null
    var thirdSupplierInfo: ThirdSupplierInfo? = null

    fun specesPlan(lists: List<List<String>>): List<List<String>> {
        val res: MutableList<List<String>> = ArrayList()
        // An empty input returns a new empty list without calling addPlan.
        if (lists.size == 0) {
            return res
        }
        // Starts from an empty working list and an empty prefix. The result is whatever addPlan
        // adds to res, since res is returned as is.
        addPlan(res, ArrayList(), "", lists)
        return res
    }

    override fun toString(): String {
        // Every field is printed, and null values appear as the text "null". Nested objects and
        // lists use their own toString, so output can be long for products with many images or
        // SKUs.
        return "ProductItemEntity(itemId=$itemId, atmosphere=$atmosphere, cid=$cid, reviewAvgRating=$reviewAvgRating, " +
                "itemImgs=$itemImgs, " +
                "originalItemImgs=$originalItemImgs, " +
                "flashInfo=$flashInfo, preSellInfo=$preSellInfo, discounts=$discounts, simpleVideo=$simpleVideo, " +
                "salePrice=$salePrice, " +
                "originalPrice=$originalPrice, salePriceUsd=$salePriceUsd, favoriteTimes=$favoriteTimes, displayText=$displayText, " +
                "descUrl=$descUrl, " +
                "skus=$skus, shippingTimeType=$shippingTimeType, shippingMethodTitle=$shippingMethodTitle, " +
                "shippingTimeMin=$shippingTimeMin, " +
                "shippingTimeMax=$shippingTimeMax, productNote=$productNote, saleCountFake=$saleCountFake, " +
                "reviewCount=$reviewCount, " +
                "salesType=$salesType, distributeUnavailableSkus=$distributeUnavailableSkus, stockAvailableSkus=$stockAvailableSkus, " +
                "currency=$currency, " +
                "itemUrl=$itemUrl, productsUrl=$productsUrl, groupType=$groupType, groupbuyMemberNum=$groupbuyMemberNum, " +
                "promotionInfo=$promotionInfo, " +
                "rewardValue=$rewardValue, isMadeToOrder=$isMadeToOrder, isShowThiryDayIcon=$isShowThiryDayIcon, " +
                "isThirdProduct=$isThirdProduct, " +
                "blockNotes=$blockNotes, freeGifts=$freeGifts, special_promotion_icons=$special_promotion_icons, " +
                "edmPrice=$edmPrice, " +
                "qtyOrderMax=$qtyOrderMax, qtyOrderMin=$qtyOrderMin, itemStatus=$itemStatus, " +
                "templateId=$templateId, " +
                "isPromotions=$isPromotions, cateItemImgShape=$cateItemImgShape, mainImgUrl=$mainImgUrl, " +
                "imagesInfo=$imagesInfo, " +
                "reachableChina=$reachableChina, reachableLocal=$reachableLocal, isForbiddenCid=$isForbiddenCid, " +
                "brandName=$brandName, " +
                "isGroupBuying=$isGroupBuying, groupBuyingPrice=$groupBuyingPrice, discount=$discount, hasDefaultSku=$hasDefaultSku, " +
                "defaultSkuMap=$defaultSkuMap, " +
                "is_design_to_order=$is_design_to_order, showNewShippingRule=$showNewShippingRule, shipTipInfo=$shipTipInfo, " +
                "purchaseLimitType=$purchaseLimitType, qtyErrorMessage=$qtyErrorMessage, showVipTip=$showVipTip, " +
                "vipTip=$vipTip, design=$design, optimizedItemName=$optimizedItemName, mixInfo=$mixInfo, " +
                "atmosphereBox=$atmosphereBox, selectedSkuCode=$selectedSkuCode, newFreeGift=$newFreeGift, " +
                "ecologyInfo=$ecologyInfo, " +
                "supplierCompanyInfo=$supplierCompanyInfo, productTags=$productTags, isHolidayItem=$isHolidayItem, " +
                "thirdSupplierInfo=$thirdSupplierInfo, manufacturersId=$manufacturersId)"
    }
}
