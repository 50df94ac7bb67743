package com.zalleren.android.entity.product

import com.google.gson.annotations.SerializedName
import com.zalleren.android.business.product.beans.ProductFrameBean
import com.zalleren.android.entity.flash.ProductFlashInfoEntity
import java.io.Serializable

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
	var manufacturersId: Long? = -1
) : Serializable
