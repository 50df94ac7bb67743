/*
 * Holds a product record mapped from JSON by Gson through SerializedName keys, together with
 * nested Serializable value types for promotions, images, presale, shipping and custom design
 * data. Beyond plain fields, the class works out which SKU option combinations can or cannot be
 * chosen. availableSkus and unavailableSkus switch on salesType and collect every skuAvailable
 * string from skus. They build full combinations with specesPlan and compare them with the
 * server's sold-out or in-stock lists, where each entry's first element is split on "|" and
 * sorted. Image scale helpers turn width and height strings into a 1.0 or 1.35 ratio and pick a
 * resized URL, and every derived value is a getter recomputed on each read, so it follows later
 * changes to the mutable fields.
 */
package com.zalleren.android.entity.product

import android.text.TextUtils
import com.telnedor.litbcore.utils.toSafeInt
import com.google.gson.annotations.SerializedName
import com.zalleren.android.business.product.beans.ProductFrameBean
import com.zalleren.android.entity.flash.ProductFlashInfoEntity
import java.io.Serializable
import com.telnedor.litbcore.utils.toSafeDouble
import java.util.ArrayList
import androidx.compose.runtime.internal.StabilityInferred
import com.telnedor.litbcore.utils.toSafeFloat
import com.zalleren.android.analytics.bean.CTRLogBean
import androidx.annotation.DrawableRes


data class ProductItemEntity @JvmOverloads constructor(

	@SerializedName("item_id")
	var itemId: Long ?= -1,

	@SerializedName("atmosphere")
	var atmosphere: Atmosphere? = null,

	@SerializedName("cid")
	var cid: String? = null,

	/**
	 * 商品评论均分
	 */
	@SerializedName("reviewAvgRating")
	var reviewAvgRating: Float? = null,

	@SerializedName("item_imgs")
	var itemImgs: MutableList<ProductItemImage>? = null,

	/**
	 * 原始图片数据列表
	 */
	var originalItemImgs: MutableList<ProductItemImage>? = null,
	@SerializedName("newProductFlashInfoRef")
	var flashInfo: ProductFlashInfoEntity? = null,

	@SerializedName("product_presell_info")
	var preSellInfo: ProductPreSellInfo? = null,

	@SerializedName("discounts")
	var discounts: MutableList<ProductDiscountInfo>? = null,

	@SerializedName("simple_video")
	var simpleVideo: ProductSimpleVideo? = null,

	@SerializedName("sale_price")
	var salePrice: Double? = -1.0,

	@SerializedName("original_price")
	var originalPrice: Double? = -1.0,

	@SerializedName("sale_price_usd")
	var salePriceUsd: Double? = -1.0,

	@SerializedName("favorite_times")
	var favoriteTimes: Long? = -1,

	@SerializedName("display_text")
	var displayText: String? = null,

	@SerializedName("desc_url")
	var descUrl: String? = null,

	var skus: MutableList<SkuInfoEntity>? = null,

	@SerializedName("shipping_time_type")
	var shippingTimeType: Int? = -1,
	@SerializedName("shipping_method_title")
	var shippingMethodTitle: String? = null,
	@SerializedName("shipping_time_min")
	var shippingTimeMin: Int? = -1,

	@SerializedName("shipping_time_max")
	var shippingTimeMax: Int? = -1,
	@SerializedName("product_note")
	var productNote: MutableList<ProductNoteItemInfo>? = null,

	@SerializedName("saleCountFake")
	var saleCountFake: Int? = null,

	@SerializedName("review_count")
	var reviewCount: Int? = null,

	@SerializedName("sales_type")
	var salesType: String? = null,

	@SerializedName("distribute_unavailable_skus")
	var distributeUnavailableSkus: List<List<String>>? = null,

	@SerializedName("stock_available_skus")
	var stockAvailableSkus: List<List<String>>? = null,

	@SerializedName("currency")
	var currency: String? = null,

	@SerializedName("item_url") // 老网址item库
	var itemUrl: String? = null,

	@SerializedName("products_url") // 新网址产品目录
	var productsUrl: String? = null,

	@SerializedName("group_type")
	var groupType: Int? = null,

	@SerializedName("groupbuy_member_num")
	var groupbuyMemberNum: Int? = null,

	@SerializedName("promotion_info")
	var promotionInfo: ProductPromotionInfo? = null,

	/**
	 * 返现值
	 */
	@SerializedName("reward_effect_value")
	var rewardValue: String? = null,

	@SerializedName("is_made_to_order")
	var isMadeToOrder: Boolean? = null,

	@SerializedName("is_show_thiry_day_icon")
	var isShowThiryDayIcon: Boolean? = null,

	@SerializedName("is_third_product")
	var isThirdProduct: Boolean? = null,

	@SerializedName("block_notes")
	var blockNotes: MutableList<ProductBlockNote>? = null,

	/**
	 * 免费赠品套装
	 */
	@SerializedName("free_gifts")
	var freeGifts: MutableList<PromotionFreeGift>? = null,

	/**
	 * 特殊标签
	 */
	@SerializedName("special_promotion_icons")
	var special_promotion_icons: MutableList<String>? = null,

	@SerializedName("edm_price")
	var edmPrice: Double? = -1.0,

	@SerializedName("qty_order_max")
	var qtyOrderMax: Int? = null,

	@SerializedName("qty_order_min")
	var qtyOrderMin: Int? = null,

	var itemStatus: String? = null,

	var templateId: String? = null,

	var isPromotions: Boolean? = null,

	var cateItemImgShape: String? = null,

	var mainImgUrl: String? = null,

	var imagesInfo: ProductItemImageInfo? = null,

	var reachableChina: Boolean? = null,

	var reachableLocal: Boolean? = null,

	var isForbiddenCid: Boolean? = null,

	var brandName: String? = null,

	var isGroupBuying: Boolean? = null,

	var groupBuyingPrice: Double? = null,

	var discount: Int? = null,

	var hasDefaultSku: Boolean? = null,

	@SerializedName("default_sku")
	var defaultSkuMap: MutableMap<String, String>? = null,

	var is_design_to_order: Boolean? = null,

	var showNewShippingRule: Boolean? = null,

	var shipTipInfo: ShipTipInfo? = null,

	/**
	 * 下单购买类型
	 */
	var purchaseLimitType: MutableList<Int>? = null,

	var qtyErrorMessage: String? = null,

	var showVipTip: Boolean? = null,

	var vipTip: String? = null,

	@SerializedName("design")
	val design: CustomDesignInfo? = null,

	/**
	 * 优化后的商品名称
	 */
	val optimizedItemName: String? = null,

	/**
	 * 套装商品信息
	 */
	var mixInfo: MixInfo? = null,

	/**
	 * 照片墙信息
	 */
	var atmosphereBox: ProductFrameBean? = null,

	/**
	 * 产品详情默认选中的sku
	 */
	var selectedSkuCode: String? = null,

	@SerializedName("newFreeGift")
	var newFreeGift: Boolean? = null,

	var ecologyInfo: EcologyInfoDto? = null,

	/**
	 * 商品所属供应商信息
	 */
	var supplierCompanyInfo: SupplierCompanyInfoDto? = null,

	/**
	 * 商品标签
	 */
	var productTags: MutableList<ProductTag>? = null,

	var isHolidayItem: Boolean? = false,

	/**
	 * 第三方供应商信息
	 */
	var thirdSupplierInfo: ThirdSupplierInfo? = null,

	@SerializedName("manufacturers_id")
	var manufacturersId: Long? = -1,
    var presell_product: String? = null,
    /** 预售信息接口返回的商品ID */
    @SerializedName("presell_id")
    var presellId: String? = null,
    var presell_time: Long? = null,
    var choose_data: ChooseDataInfo? = null,
    var premier: PremierInfo,
    var pattern: PatternInfo,
    var ageGroup: AgeGroupInfo,
    var storeGood: StoreInfo? = null,
    var campaign: CampaignInfo? = null,
    /** 免费物品 优惠券 */
    var couponInfo: HashMap<String, ArrayList<ProductCouponInfo>>? = null,

    /**
     * -1、清仓，-1在最后一级库存情况下（库存<=2），会出现
     * 0、有货
     * 库存超过10个时，后端不再返回具体订展，库存展示为多，库存不足10时，才回返回具体的数字
     */
    var stock: Int? = null,

    var priceAux: Double? = null,

    //是否带有预售信息
    var presellExtend: PresellProductInfo? = null,

    //预计到货时间
    var retentionTime: String? = null,

    //当前预售商品的真实到货日期
    var newPresellTrueDate: String? = null,
    //当前预售商品的真实收货日期
    var newPresellRefundDate: String? = null,
    var playSound: Boolean=false,
    @SerializedName("pp_fedapay_switch") val ppFedapaySwitch: String? = null,
) : Serializable {
    // A plain class rather than a data class, so two instances are equal only when they are the
    // same object, and toString is the default one; show defaults to 1 and both time fields to 0.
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
        var fabricPatternList: List<FabricPattern>? = null,
        // PATTERN_CUSTOMIZATION or ONLY_PATTERN_CUSTOMIZATION (then the product is only sold designed)
        var designProductType: Int? = null
    ) : Serializable {
        /**
         * Also a plain class, so equality is by identity; its three fields are read-only after
         * construction.
         */
        class FabricPattern(
            val name: String? = null,
            val effectImg: String? = null,
            val fabricType: String? = null
            ) : Serializable

    }

    // The public scale constants hold the same values as the private ratio (1.35) and ratio1 (1.0)
    // that imageScale returns, so changing one pair without the other makes them disagree.
    companion object {
        const val DEFAULT_RECTANGLE_SCALE = 1.0
        const val RECTANGLE_SCALE = 1.35
        const val PATTERN_CUSTOMIZATION = 1
        const val ONLY_PATTERN_CUSTOMIZATION = 2
        const val FULL_PRINT_FOR_CUSTOM = 1 //定制印花全印花
        const val PART_PRINT_FOR_CUSTOM = 2 //定制印花局部印花
        /**
         * Fixed Java serialization version for ProductItemEntity; a serialized instance is read
         * back only when this value matches.
         */
        private const val serialVersionUID = 1L
        private const val ratio = 1.35;
        private const val ratio1 = 1.0;
    }

    // Holds one ProductPromotionItem per promotion kind under the server's field names;
    // shipping_groups arrives as a map of items, and shipping_module_titles as a string map stored
    // in the property named mutableMap.
    data class ProductPromotionInfo(
        @SerializedName("free_shipping_module") var freeShippingModule: String? = null,
        @SerializedName("shipping_single") var shippingSingle: ProductPromotionItem? = null,
        @SerializedName("quantity_single") var quantitySingle: ProductPromotionItem? = null,
        @SerializedName("full_reduction_promotion") var fullReductionPromotion: ProductPromotionItem? = null,
        @SerializedName("quantity_group") var quantityGroup: ProductPromotionItem? = null,
        @SerializedName("amount_group") var amountGroup: ProductPromotionItem? = null,
        @SerializedName("price_group") var priceGroup: ProductPromotionItem? = null,
        @SerializedName("shipping_group") var shippingGroup: ProductPromotionItem? = null,
        @SerializedName("shipping_groups") var shippingGroups: Map<String, ProductPromotionItem>? = null,
        @SerializedName("shipping_module_titles") var mutableMap: MutableMap<String, String>? = null,
        @SerializedName("x_item_y_discount") var xItemYDiscount: XItemYDiscount? = null,
        @SerializedName("promotion_discount_parameter")
        var promotionDiscountParameter: PromotionDiscountParameter? = null,
        @SerializedName("promotion_gift_item")
        var promotionGiftItem: MutableList<ProductItemEntity.PromotionFreeGift>? = null,
    ) : Serializable {
        /**
         * Thresholds of one discount rule; every field is nullable, so a missing key reads as
         * null, not zero.
         */
        data class PromotionDiscountParameter(
            @SerializedName("discount_off")
            var discountOff: Int? = null,
            @SerializedName("pricing_parameter")
            var pricingParameter: Double? = null,
            @SerializedName("pricing_type")
            var pricingType: String? = null,
            @SerializedName("quantity_min")
            var quantityMin: Int? = null,
            @SerializedName("shipping_method")
            var shippingMethod: String? = null,
            @SerializedName("subtotal_min")
            var subtotalMin: Double? = null,
        ) : Serializable

        /**
         * parameters defaults to an empty list when built in Kotlin, but its type stays nullable,
         * so readers still need a null check; notValidBefore and notValidAfter bound the rule's
         * validity window.
         */
        data class ProductPromotionItem(
            @SerializedName("category_id") var categoryId: Int? = null,
            @SerializedName("discount_effect_parameters") var parameters: List<PromotionDiscountParameter>? = arrayListOf(),
            @SerializedName("discount_effect_type") var discountEffectType: Int? = null,
            @SerializedName("discount_group_type_id") var discountGroupTypeId: Int? = null,
            @SerializedName("discount_rule_id") var discountRuleId: Int? = null,
            @SerializedName("discount_type_id") var discountTypeId: Int? = null,
            @SerializedName("is_all_order") var isAllOrder: Boolean? = null,
            @SerializedName("link") var link: String? = null,
            @SerializedName("category_name") var categoryName: String? = null,
            @SerializedName("not_valid_after") var notValidAfter: Long? = null,
            @SerializedName("not_valid_before") var notValidBefore: Long? = null,
        ) : Serializable
    }


    // Reads the same block_desc and block_type_name keys as ProductBlockNote below, under
    // different property names.
    data class ProductNoteItemInfo(
        @SerializedName("block_desc")
        var desc: String? = null,
        @SerializedName("block_type_name")
        var name: String? = null,
        @SerializedName("block_type_key")
        var blockTypeKey: String? = null,
    ) : Serializable

    // No defaults, so all three values must be passed, null included, when built in Kotlin.
    data class ProductDiscountInfo(var type : Int?, var link : String?, var limitQty : Int?): Serializable


    // When built in Kotlin, id defaults to 0 and both URLs default to null.
    data class ProductSimpleVideo(
        @SerializedName("video_url")
        var videoUrl: String? = null,

        @SerializedName("snapshot_url")
        var snapshotUrl: String? = null,

        @SerializedName("id")
        var id: Int? = 0
    ) : Serializable {
        /**
         * True only when both the video URL and its snapshot URL are non-null and non-empty; a
         * video without a snapshot counts as missing.
         */
        val hasVideoInfo: Boolean
            get() = !TextUtils.isEmpty(videoUrl) &&
                    !TextUtils.isEmpty(snapshotUrl)
    }

    // itemId is a String here, unlike the Long itemId of the enclosing entity, so comparing the
    // two needs a conversion.
    data class PromotionFreeGift(
        @SerializedName("item_name") var itemName: String? = null,
        @SerializedName("item_id") var itemId: String? = null,
        @SerializedName("original_price") var originalPrice: Double? = null,
    ) : java.io.Serializable

    // indicatorExpand and skuInfo are declared in the body, so equals, hashCode, copy and the
    // generated toString leave them out, and a copy starts with them back at false and null.
    data class ProductItemImage(
        var position: Int? = null,

        @SerializedName("img_url")
        var imgUrl: String? = "",

        /**标签库id**/
        @SerializedName("tags_id")
        var tagsId: Int? = 0,

        /**图片ID**/
        @SerializedName("img_id")
        var imgId: String? = "",

        @SerializedName("item_images_info")
        var imagesInfo: ProductItemImageInfo? = null,
        var hasVideo: Boolean = false,
        var videoUrl: String = "",
        var images_to_images_tags_info: ImageTagsInfo? = null,
        var atmosphereBox: ProductFrameBean? = null,
    ) : Serializable {

        /** 图片是否展开**/
        var indicatorExpand = false

        /** 当前图的sku数据**/
        var skuInfo: SkuInfoValue? = null

        /**
         * Both width and height must be non-null to reach the ratio check; otherwise the result is
         * 1.0. Any non-square ratio, portrait or landscape, gives 1.35: width "600" and height
         * "800" give 0.75 and so 1.35, while "800" by "800" gives 1.0, and so does a zero on
         * either side.
         */
        fun getImageScale(): Double {
            imagesInfo?.width?.let {
                imagesInfo?.height?.let {
                    val width = imagesInfo?.width?.toSafeDouble() ?: 0.0
                    val height = imagesInfo?.height?.toSafeDouble() ?: 0.0
                    return if (width == 0.0 || height == 0.0 || width / height == 1.0) {
                        1.0
                    } else {
                        1.35
                    }
                }
            }
            return 1.0
        }

        /** url图源变为pre**/
        fun scaleImage(imageScale: Double): String {
            // The resized form is used only when the scale is not 1.0 and both URL parts are
            // non-empty. It joins them with a fixed "296x396/" segment and no other separator, so
            // imagesUrlPre "p/" and imagesUrl "a.jpg" give "p/296x396/a.jpg". In every other case
            // the stored imgUrl is returned, with null turned into an empty string.
            return if (imageScale != 1.0 && !TextUtils.isEmpty(imagesInfo?.imagesUrlPre) && !TextUtils.isEmpty(
                    imagesInfo?.imagesUrl
                )
            ) {
                "${imagesInfo?.imagesUrlPre}296x396/${imagesInfo?.imagesUrl}"
            } else {
                imgUrl ?: ""
            }
        }
    }

    // width and height are strings; the getters below and the scale code convert them with
    // toSafeFloat or toSafeDouble before comparing.
    @Suppress("unused")
    data class ProductItemImageInfo(
        var width: String? = null,
        var height: String? = null,

        @SerializedName("images_url_pre")
        var imagesUrlPre: String? = "",

        @SerializedName("images_url")
        var imagesUrl: String? = ""
    ) : Serializable {
        /**
         * Kotlin's elvis binds tighter than the comparison, so this reads as (width or 0) <= 0 and
         * (height or 0) > 0, and only then is height returned in place of width. Width null and
         * height "500" give "500"; when both are missing or non-positive, width itself is
         * returned, which may be null.
         */
        fun getW(): String? { //返回不会空的字段，给cdn裁剪
            return if (width?.toSafeFloat() ?: 0f <= 0f && height?.toSafeFloat() ?: 0f > 0f) {
                height
            } else {
                width
            }
        }

        /**
         * Mirror of getW: width stands in for height only when height is missing or non-positive
         * and width is positive.
         */
        fun getH(): String? {
            return if (height?.toSafeFloat() ?: 0f <= 0f && width?.toSafeFloat() ?: 0f > 0f) {
                width
            } else {
                height
            }
        }
    }

    data class ProductPreSellInfo(
        var newPresellDiscount: MutableList<ProductPreSellDiscountInfo>? = null,
        var newPresellEndTimestamp: Long? = null,
        var presellTime: Long? = null,
        var presellProduct: String? = null,
        var presellTimeStr: String? = null,
    ) : Serializable{
        /**
         * Written out by hand, listing the same five fields in constructor order.
         */
        override fun toString(): String {
            return "ProductPreSellInfo(newPresellDiscount=$newPresellDiscount, newPresellEndTimestamp=$newPresellEndTimestamp, presellTime=$presellTime, presellProduct=$presellProduct, presellTimeStr=$presellTimeStr)"
        }
    }

    // list is read from the shippingFeeList key; each ShippingFee row pairs a quantity with total
    // and per-item fees, held both as raw strings and as display text.
    data class ShipTipInfo(
        var showNewShippingRule: Boolean? = null,
        var shippingMethod: String? = null,
        var supportedShipMethodsDesc: String? = null,
        @SerializedName("shippingFeeList")
        var list: List<ShippingFee>? = null,
    ) : Serializable {
        data class ShippingFee(
            var qty: Int? = null,
            var totalShippingFee: String? = null,
            var perItemShippingFee: String? = null,
            var totalShippingFeeText: String? = null,
            var perItemShippingFeeText: String? = null,
        ) :  Serializable
    }

    // Used both by the blockNotes list and by the body property blockNote, which also accepts the
    // anomaly_desc key.
    data class ProductBlockNote(
        @SerializedName("block_type_name")
        var blockTypeName: String? = null,
        @SerializedName("block_desc")
        var blockDesc: String? = null
    ) : Serializable

    // Values pass through toString, so a -1.0 price default arrives as "-1.0", a null price stays
    // null, and itemId is converted the same way.
    fun toCartItem(): ProductCartItemEntity {
        return ProductCartItemEntity(
            itemId = this.itemId?.toString(),
            normalPrice = this.originalPrice?.toString(),
            price = this.salePrice?.toString(),
            mainImageUrl = this.mainImgUrl,
        )
    }

    // Recursively builds every pick of one value from each list in lists, each prefixed with sku,
    // and appends every finished pick to arrs in sorted order. For sku "" and lists [[a, b], [x]]
    // it appends [a, x] and then [b, x]. Recursion stops as soon as the first remaining list is
    // empty, even if later lists are not.
    private fun addPlan(
        arrs: MutableList<List<String>>,
        newObjs: MutableList<String>,
        sku: String,
        lists: MutableList<MutableList<String>>
    ) {
        // Base case: the sku is added even when empty, so a first call with no lists appends a
        // single entry holding just that sku.
        if (lists.isEmpty() || lists[0].isEmpty()) {
            newObjs.add(sku)
            arrs.add(newObjs.sorted())
        } else {
            // An empty sku is skipped here, which lets the first call start with no prefix.
            if (!TextUtils.isEmpty(sku)) {
                newObjs.add(sku)
            }
            for (ss in lists[0]) {
                // Each branch gets its own copy of the remaining lists and of the prefix, so
                // sibling branches never see values added by one another.
                val ssLists = ArrayList<MutableList<String>>()
                for (i in 1 until lists.size) {
                    ssLists.add(lists[i])
                }
                val tempObjs = ArrayList<String>()
                if (newObjs.size > 0) {
                    tempObjs.addAll(newObjs)
                }
                addPlan(arrs, tempObjs.sorted().toMutableList(), ss, ssLists)
            }
        }
    }


    // Stock mode: turns the server's in-stock list into option combinations limited to values that
    // exist in skus. An entry is dropped only when its second element parses to -1, and a missing
    // second element counts as "1" and is kept. Its first element, or "" if absent, is split on
    // "|" and sorted.
    private fun availableStockSkuSplit(list: List<List<String>>?): MutableList<List<String>> {
        val newSkuMutableListStr = mutableListOf<String>()
        skus?.forEach { supSku ->
            supSku.values?.forEach { lowerSku ->
                newSkuMutableListStr.add(lowerSku.skuAvailable)
            }
        }
        val distributeUnAvailableSkusResult = list?.filter {
            (it.getOrNull(1) ?: "1").toSafeInt() != -1
        }?.map { strings ->
            strings.getOrNull(0) ?: ""
        }?.map {
            it.split("|")
                .sorted()
        }?.toMutableList()

        // Parts that no SKU offers are removed, so ["Blue|L", "3"] becomes [Blue, L], or just [L]
        // if Blue is unknown; an entry trimmed to nothing is still returned as an empty list.
        distributeUnAvailableSkusResult?.forEachIndexed { intindex, multiList ->
            val multiTemp = multiList.toMutableList()
            val multiIterr = multiTemp.iterator()
            while (multiIterr.hasNext()) {
                if (!newSkuMutableListStr.contains(multiIterr.next())) {
                    multiIterr.remove()
                }
            }
            // Replacing each element in place keeps the input order and list size; only element
            // contents change.
            distributeUnAvailableSkusResult?.set(intindex, multiTemp)
        }
        // A null input list gives an empty result.
        return distributeUnAvailableSkusResult?.toMutableList() ?: mutableListOf()
    }
    //region 只有整个组合都售罄才展示已售罄，部分售罄不展示

    private fun unavailableSkuSplit(
        list: List<List<String>>?,
        skus: List<SkuInfoEntity>?
    ): MutableList<MutableList<String>> {
        // Distribute mode: collects every skuAvailable value, then keeps the sold-out entries,
        // those whose second element parses to -1, with a missing second element also counted as
        // -1. Each kept entry's first element is split on "|" and sorted before matching. The skus
        // parameter shadows the property of the same name, and the caller shown passes the
        // property.
        val newSkuMutableListStr = mutableListOf<String>()
        skus?.forEach { supSku ->
            supSku.values?.forEach { lowerSku ->
                newSkuMutableListStr.add(lowerSku.skuAvailable)
            }
        }
        val unavailableDistributeSkusResult = list?.filter {
            (it.getOrNull(1) ?: "-1").toSafeInt() == -1
        }?.map { strings ->
            strings.getOrNull(0) ?: ""
        }?.map {
            it.split("|")
                .sorted()
        }?.toMutableList()

        val realList = mutableListOf<MutableList<String>>()
        unavailableDistributeSkusResult?.forEachIndexed { index, multiList ->
            val tempMultiList = mutableListOf<String>()
            // A part is added once for every collected value it equals, so a value offered under
            // two SKUs is added twice.
            multiList.forEach { sstr ->
                newSkuMutableListStr.forEach { newSStr ->
                    if (sstr == newSStr) {
                        tempMultiList.add(sstr)
                    }
                }
            }
            // The number of matched parts must equal the part count: [Blue, L] with both values
            // known is kept, [L, Teal] with Teal unknown is dropped, and a part counted twice also
            // makes the sizes differ and drops the entry.
            if (tempMultiList.size == multiList.size) {
                //全部售罄就展示  否则不展示
                realList.add(tempMultiList)
            }
        }
        return realList
        //endregion
    }

    //region 按规格的全排列找出无库存的组合
    private fun unavailableStockSkuSplit(list: List<List<String>>?): MutableList<List<String>> {
        // Stock mode for sold-out combinations: every full combination of the SKUs' values, minus
        // those the server lists as in stock. With Color offering Black and Blue, Size offering L
        // and X, and input entries ["L|Blue", "5"] and ["X|Black", "2"], the four combinations
        // lose [Blue, L] and [Black, X], so [Black, L] and [Blue, X] are returned.
        val newSkuMutableListStr = mutableListOf<String>()
        // One sorted value list per SKU, the input specesPlan needs to build full combinations.
        val skuMutableList = mutableListOf<List<String>>()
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
        // Every combination is sorted so it compares equal to the sorted, split input entries
        // whichever SKU each value came from.
        val finalNoStockList = specesPlan(skuMutableList).map { it.sorted() }.toMutableList()
        // Same filtering as the other splitters: a second element of -1 drops the entry, and a
        // missing one counts as "1".
        val unavailableStockSkusResult = list?.filter {
            (it.getOrNull(1) ?: "1").toSafeInt() != -1
        }?.map { strings ->
            strings.getOrNull(0) ?: ""
        }?.map {
            it.split("|")
                .sorted()
        }?.toMutableList()
        // index is the entry's position among the filtered input entries, which the insertion
        // below relies on.
        unavailableStockSkusResult?.forEachIndexed { index, multiList ->
            var isNoStock = false
            //【X&黑】split  不变
            val results = multiList.toMutableList()
            //         【X&蓝】  剔除蓝色[有这个组合，无此项]
            val ite = results.iterator()
            while (ite.hasNext()) {
                // isNoStock records that at least one part was removed because no SKU offers it.
                if (!newSkuMutableListStr.contains(ite.next())) {
                    ite.remove()
                    isNoStock = true
                }
            }

            //            剔除之后导致[蓝色&L][X&黑】【X&蓝】会都有这个组合 蓝色
            //   剩下-删除前-删除之后
            // 所以在剩下的组合中删除多余的组合，也就是前两个 ,多余的组合不需要展示
            if (finalNoStockList.contains(results)) {
                // List equality decides the match, so only the first equal combination is removed,
                // and an entry with no match changes nothing.
                finalNoStockList.remove(results)
                if (results.isNotEmpty() && isNoStock) {
                    // The entry goes at its position in the input, or at the end when fewer
                    // entries than that have been inserted so far. Only trimmed, non-empty
                    // combinations are inserted; an untrimmed match is just removed.
                    finalList.add(minOf(index, finalList.size), results)
                }
            }
        }
        // Combinations never matched by an in-stock entry are appended after any inserted ones, in
        // specesPlan order.
        if (finalNoStockList.size > 0) {
            finalList.addAll(finalNoStockList)
        }
        return finalList
    }
    //endregion


    enum class ProductItemStatusType(val status: String) {
        /** 下架**/
        DISCONTINUED("discontinued"),

        /** 无货**/
        OUTOFSTOCK("outofstock"),

        /**
         * A null itemStatus is compared as this empty string, so null and unknown statuses both
         * resolve to NONE.
         */
        NONE("")
    }


    /**
     * All combinations of each SKU's sorted skuAvailable values, minus the given unavailable ones.
     * A combination is removed when it holds the same values as an entry, in any order, and only
     * its first occurrence is removed.
     */
    fun availableSkusSort(unavailableSkus: List<List<String>>): List<List<String>> {
        // One sorted value list per SKU; a SKU with null values adds an empty list, which makes
        // specesPlan return no combinations at all.
        val availableSkus: MutableList<List<String>> = ArrayList()
        skus?.forEach {
            availableSkus.add(it.values?.map { sku -> sku.skuAvailable }?.sorted() ?: mutableListOf())
        }
        val allCombinations: MutableList<List<String>> = specesPlan(availableSkus)
        unavailableSkus.forEach {
            // Both sides are sorted because specesPlan keeps SKU order inside a combination. With
            // Color [Black, Blue] and Size [L, X], an unavailable [L, Blue] still removes [Blue,
            // L], leaving three of the four combinations.
            val match = allCombinations.firstOrNull { c -> c.sorted() == it.sorted() }
            if(match != null) {
                allCombinations.remove(match)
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
            // Distribute mode works by removal, all combinations minus unavailableSkus, while
            // stock mode reads stockAvailableSkus directly, and any other salesType, null
            // included, yields an empty list. Nothing is cached, so each read redoes the split
            // and, for distribute, the full combination build.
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

    //用于不同sku值之间的排列组合
    private fun specesPlan(list: MutableList<List<String>>): MutableList<List<String>> {
        // No lists means no combinations, not one empty combination.
        if (list.isEmpty()) return mutableListOf()
        if (list.size == 1) return list[0].map { arrayListOf(it) }.toMutableList()
        // The Cartesian product is built from the tail first: the first list's values are
        // prepended to each tail combination, so the first list varies fastest. [[a, b], [x, y]]
        // gives [a, x], [b, x], [a, y], [b, y], and an empty inner list anywhere empties the
        // result. Recursion depth equals the number of lists.
        val tmpListOne = list[0].map { arrayListOf(it) }
        val tmpListTwo = list.filterIndexed { index: Int, mutableList: List<String> -> index > 0 }.toMutableList()
        return specesPlan(tmpListTwo).map { list: List<String> ->
            tmpListOne.map { list1: List<String> ->
                list1 + list
            }
        }.flatten().toMutableList()
    }

    val unavailableSkus: List<List<String>>
        get() {
            // Distribute mode reads distributeUnavailableSkus and keeps only fully known sold-out
            // combinations. Stock mode instead derives them from stockAvailableSkus as the
            // combinations missing from it, and any other salesType gives an empty list.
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
                    // Example: cateItemImgShape "rectangle" gives 1.35 before any dimension is
                    // read. Otherwise width "750" and height "1000" give 1.35, a square or a zero
                    // side gives 1.0, and a null imagesInfo falls through to 1.0.
                    width == 0.0 || height == 0.0 || width / height == 1.0 -> {
                        ratio1
                    }
                    else -> {
                        ratio
                    }
                }
            } ?: ratio1

    val useDiscount: Double
        get() {
            // A flash offer takes precedence: offNum 30 gives -30.0 even when discount is set.
            // Without an offNum, discount 15 gives -15.0, and with neither the result is negative
            // zero.
            return flashInfo?.offNum?.let { -(flashInfo?.offNum?.toDouble() ?: 0.00) }
                ?: -(discount?.toDouble() ?: 0.00)
        }

    val itemStatusType: ProductItemStatusType
        get() {
            // The elvis applies to itemStatus before the equality test, so a null status is
            // matched as ""; matching is exact and case-sensitive.
            val result =
                ProductItemStatusType.values().firstOrNull { it.status == itemStatus ?: "" }

            // Any status text not listed in the enum also maps to NONE.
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

    // Covers the constructor fields up to manufacturersId; the presell, stock, price and payment
    // fields after it and the properties declared in the body are not printed.
    override fun toString(): String {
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

    // Properties from here on live in the class body, so they are outside equals, hashCode, copy
    // and the component functions, and a copy of the entity starts them back at their initial
    // values.
    @SerializedName("main_image_url")
    var main_image_url: String? = ""

    @SerializedName("qty")
    var qty: Int = 1

    // Filled from either the block_note key or the anomaly_desc key.
    @SerializedName(value = "block_note", alternate = ["anomaly_desc"])
    var blockNote: ProductBlockNote? = null

    var isSystemCoupund = false

    var ref: String? = ""

    var promotionSceneType:Int = 0

    // imageTagList and imageTagInfo are separate lists of the same ImageTagsInfo type, and each
    // starts empty rather than null.
    var imageTagList = ArrayList<ImageTagsInfo>() //标签图

    //自定义文字标签图
    var customTextTagList = ArrayList<ArrayList<Rectangle>>()

    // tags_id defaults to -1 and images_url to an empty string.
    data class ImageTagsInfo(
        var images_url: String? = "",
        var tags_id: Int = -1
    ) : Serializable

    var imageTagInfo = ArrayList<ImageTagsInfo>()

    // Starts as an instance holding all-default values instead of null, though the type still
    // allows null.
    var discountEffectParameter: DiscountEffectParameter? = DiscountEffectParameter()

    var isPoolVisited : Boolean = false //是否已提示过Pool定义

    var contract_product_stock : Int? = 0

    var designProductInfo: CustomDesignInfo? = null

    // Unlike PromotionDiscountParameter, every field here is non-null with a zero or empty
    // default, and subtotal_min is an Int rather than a Double.
    data class DiscountEffectParameter(
        var pricing_type: String = "",
        var subtotal_min: Int = 0,
        var quantity_min: Int = 0,
        var pricing_parameter: Double = 0.0
    ) : Serializable {
        override fun toString(): String {
            return "DiscountEffectParameter(pricing_type='$pricing_type', subtotal_min=$subtotal_min, quantity_min=$quantity_min, pricing_parameter=$pricing_parameter)"
        }
    }
    /**商品item-详情项图列表（这里带颜色标签）**/
    var images: MutableList<ProductItemImage>? = null

    data class ProductPreSellDiscountInfo(
        var priceDiscount: Double? = null,
        var progress: String? = null,
        var price: Double? = null
    ) : Serializable {
        /**
         * Strips every "%" and converts the rest with toSafeInt, so "35%" reads as 35; a null or
         * empty progress gives 0 without calling it.
         */
        val progressNumber: Int
            get() {
                return if (progress == null || TextUtils.isEmpty(progress)) {
                    0
                } else progress!!.replace("%", "").toSafeInt()
            }
    }
    // label has no default, so it is the one argument every construction must pass.
    data class PromotionLabel(
        val name: String = "",
        val desc: String = "",
        val label: PromotionLabelEnum,
        val link: String = "",
        val itemId: String = "",
    ) : java.io.Serializable {
        // Not part of equals/hashCode, only shown in toString.
        var ctrBean: CTRLogBean? = null

        override fun toString(): String =
            "PromotionLabel(name='$name', desc='$desc', label=$label, link='$link', itemId='$itemId', ctrBean=$ctrBean)"
    }

    enum class PromotionLabelEnum {
        DISCOUNT,
        SHIPPING,
        REWARD,
        FREE_GIFT
    }

    // Reuses DiscountEffectParameter for its effect list; every field defaults to an empty or zero
    // value.
    data class XItemYDiscount(
        var _promotion_doc_mc: String = "",
        var discount_effect_parameters: List<DiscountEffectParameter> = emptyList(),
        var discount_rule_id: Long = 0,
        var link: String = "",
    ) : Serializable {
        /**
         * Prints only the promotion text and link, leaving out the rule id and the effect
         * parameters.
         */
        override fun toString(): String {
            return "XItemYDiscount(_promotion_doc_mc='$_promotion_doc_mc', link='$link')"
        }
    }

    // icon carries @DrawableRes, so when set it holds an Android drawable resource id.
    data class SkuServiceInfo(
        @DrawableRes var icon: Int?=null,
        var name: String?=null,
        var desc: String?=null,
    ): Serializable
}
