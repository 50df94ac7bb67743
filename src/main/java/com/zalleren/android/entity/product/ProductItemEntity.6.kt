package com.zalleren.android.entity.product

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.zalleren.android.business.product.beans.ProductFrameBean
import com.zalleren.android.entity.flash.ProductFlashInfoEntity
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class ProductItemEntity(
    //商品id
    @SerializedName("item_id")
    private var itemId: Long? = null,

    @SerializedName("atmosphere")
    private var atmosphere: Atmosphere? = null,

    @SerializedName("cid")
    private var cid: String? = null,

    @SerializedName("reviewAvgRating")
    private var reviewAvgRating: Float? = null,

    @SerializedName("item_imgs")
    private var itemImgs: List<ProductItemImage>? = null,

    private var originalItemImgs: List<ProductItemImage>? = null,

    //商品促销信息
    @SerializedName("newProductFlashInfoRef")
    private var flashInfo: ProductFlashInfoEntity? = null,

    @SerializedName("product_presell_info")
    private var preSellInfo: ProductPreSellInfo? = null,

    @SerializedName("discounts")
    private var discounts: List<ProductDiscountInfo>? = null,

    @SerializedName("simple_video")
    private var simpleVideo: ProductSimpleVideo? = null,

    @SerializedName("sale_price")
    private var salePrice: Double? = null,

    @SerializedName("original_price")
    private var originalPrice: Double? = null,

    @SerializedName("sale_price_usd")
    private var salePriceUsd: Double? = null,

    @SerializedName("favorite_times")
    private var favoriteTimes: Long? = null,

    @SerializedName("display_text")
    private var displayText: String? = null,

    @SerializedName("desc_url")
    private var descUrl: String? = null,

    //sku
    private var skus: List<SkuInfoEntity>? = null,

    @SerializedName("shipping_time_type")
    private var shippingTimeType: Int? = null,

    @SerializedName("shipping_method_title")
    private var shippingMethodTitle: String? = null,

    @SerializedName("shipping_time_min")
    private var shippingTimeMin: Int? = null,

    @SerializedName("shipping_time_max")
    private var shippingTimeMax: Int? = null,

    @SerializedName("product_note")
    private var productNote: List<ProductNoteItemInfo>? = null,

    @SerializedName("saleCountFake")
    private var saleCountFake: Int? = null,

    @SerializedName("review_count")
    private var reviewCount: Int? = null,

    //产品类型
    @SerializedName("sales_type")
    private var salesType: String? = null,

    @SerializedName("distribute_unavailable_skus")
    private var distributeUnavailableSkus: List<List<String>>? = null,

    @SerializedName("stock_available_skus")
    private var stockAvailableSkus: List<List<String>>? = null,

    //货币
    @SerializedName("currency")
    private var currency: String? = null,

    //产品链接
    @SerializedName("item_url")
    private var itemUrl: String? = null,

    @SerializedName("products_url")
    private var productsUrl: String? = null,

    //拼团模式
    @SerializedName("group_type")
    private var groupType: Int? = -1,

    //拼团人数
    @SerializedName("groupbuy_member_num")
    private var groupbuyMemberNum: Int? = -1,

    //促销信息
    @SerializedName("promotion_info")
    private var promotionInfo: ProductPromotionInfo? = null,

    @SerializedName("reward_effect_value")
    private var rewardValue: String? = null,

    //是否按单生产
    @SerializedName("is_made_to_order")
    private var isMadeToOrder: Boolean? = null,

    //是否展示30天无理由标
    @SerializedName("is_show_thiry_day_icon")
    private var isShowThiryDayIcon: Boolean? = null,

    //是否第三方商品
    @SerializedName("is_third_product")
    private var isThirdProduct: Boolean? = null,

    //提示信息
    @SerializedName("block_notes")
    private var blockNotes: List<ProductBlockNote>? = null,

    //小礼品
    @SerializedName("free_gifts")
    private var freeGifts: List<PromotionFreeGift>? = null,

    //促销标签icon
    @SerializedName("special_promotion_icons")
    private var special_promotion_icons: List<String>? = null,

    //edm价格
    @SerializedName("edm_price")
    private var edmPrice: Double? = null,

    //产品最大购买数
    @SerializedName("qty_order_max")
    private var qtyOrderMax: Int? = null,

    @SerializedName("qty_order_min")
    private var qtyOrderMin: Int? = null,

    @SerializedName("item_status")
    private var itemStatus: String? = null,

    @SerializedName("template_id")
    private var templateId: String? = null,

    //是否参加促销活动
    @SerializedName("is_promotions")
    private var isPromotions: Boolean? = false,

    //分类页图片比例
    @SerializedName("cate_item_img_shape")
    private var cateItemImgShape: String? = null,

    //商品主图片url
    @SerializedName("main_img_url")
    private var mainImgUrl: String? = null,

    //产品图信息
    @SerializedName("item_images_info")
    private var imagesInfo: ProductItemImageInfo? = null,

    //是否可从中国发货
    @SerializedName("reachable_china")
    private var reachableChina: Boolean? = false,

    //是否可从本地仓发货
    @SerializedName("reachable_local")
    private var reachableLocal: Boolean? = false,

    //是否违禁商品
    @SerializedName("isForbiddenCid")
    private var isForbiddenCid: Boolean? = false,

    //品牌
    @SerializedName("brand_name")
    private var brandName: String? = null,

    @SerializedName("is_group_buying")
    private var isGroupBuying: Boolean? = false,

    //拼团价格
    private var groupBuyingPrice: Double? = -1.0,

    @SerializedName("discount")
    private var discount: Int? = null,

    private var hasDefaultSku: Boolean? = false,

    private var defaultSkuMap: Map<String, String>? = null,

    private var is_design_to_order: Boolean? = false,

    private var showNewShippingRule: Boolean? = false,
    private var shipTipInfo: ShipTipInfo? = null,

    //购买限制类型
    private var purchaseLimitType: List<Int>? = null,

    private var qtyErrorMessage: String? = null,

    private var showVipTip: Boolean? = null,
    private var vipTip: String? = null,

    private val design: CustomDesignInfo? = null,
    private val optimizedItemName: String? = null,

    private var mixInfo: MixInfo? = null,
    private var atmosphereBox: ProductFrameBean? = null,
    //选中的默认skuCode
    private var selectedSkuCode: String? = null,
    private var newFreeGift: Boolean? = null,
    private var ecologyInfo: EcologyInfoDto? = null,
    private var supplierCompanyInfo: SupplierCompanyInfoDto? = null,
    private var productTags: List<ProductTag>? = null,
    private var isHolidayItem: Boolean? = null,
    private var thirdSupplierInfo: ThirdSupplierInfo? = null,
    private var manufacturersId: Long? = null,
) : Serializable {

    // This empty companion lets extension functions be declared on ProductItemEntity.Companion and
    // called as ProductItemEntity.name(...) without creating an instance.
    companion object
}
