package com.zalleren.android.entity.product

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.telnedor.litbcore.utils.toSafeInt

/**
 * premier, pattern and ageGroup have no defaults and must always be given. Being Serializable,
 * every nested type held here must be Serializable too.
 */
data class ProductItemEntity(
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
    var discount: Double? = null,

    //是否带有预售信息
    var presellExtend: PresellProductInfo? = null,

    //预计到货时间
    var retentionTime: String? = null,

    //当前预售商品的真实到货日期
    var newPresellTrueDate: String? = null,
    //当前预售商品的真实收货日期
    var newPresellRefundDate: String? = null,
    var playSound: Boolean=false,

): Serializable {

    data class ProductPreSellDiscountInfo(
        var priceDiscount: Double? = null,
        var progress: String? = null,
        var price: Double? = null
    ) : Serializable {
        /**
         * Derived on each read from progress, so it follows any later change to that string.
         */
        val progressNumber: Int
            get() {
                // A null or empty progress counts as 0; otherwise the "%" sign is stripped first,
                // so "35%" is converted from "35".
                return if (progress == null || TextUtils.isEmpty(progress)) {
                    0
                } else progress!!.replace("%", "").toSafeInt()
            }
    }

    data class ProductPreSellInfo(
        var newPresellDiscount: MutableList<ProductPreSellDiscountInfo>? = null,
        var newPresellEndTimestamp: Long? = null,
        var presellTime: Long? = null,
        var presellProduct: String? = null,
        var presellTimeStr: String? = null,
    ) : Serializable{
        override fun toString(): String {
            return "ProductPreSellInfo(newPresellDiscount=$newPresellDiscount, newPresellEndTimestamp=$newPresellEndTimestamp, presellTime=$presellTime, presellProduct=$presellProduct, presellTimeStr=$presellTimeStr)"
        }
    }
    /**
     * Every parameter has a default, so Kotlin also emits a no-arg constructor and Gson keeps the
     * empty maps when a key is absent; an explicit JSON null still overwrites them.
     */
    data class ProductPromotionInfo(
        @SerializedName("free_shipping_module")
        var freeShippingModule : String? = null,
        @SerializedName("shipping_single")
        var shippingSingle: ProductPromotionItem? = null,
        @SerializedName("quantity_single")
        var quantitySingle: ProductPromotionItem? = null,
        @SerializedName("full_reduction_promotion")
        var fullReductionPromotion : ProductPromotionItem ? = null,
        @SerializedName("quantity_group")
        var quantityGroup : ProductPromotionItem ? = null,
        @SerializedName("amount_group")
        var amountGroup : ProductPromotionItem ? = null,
        @SerializedName("price_group")
        var priceGroup : ProductPromotionItem ? = null,
        @SerializedName("shipping_group")
        var shippingGroup : ProductPromotionItem ? = null,
        @SerializedName("shipping_groups")
        var shippingGroups : MutableMap<String, ProductPromotionItem> ? = mutableMapOf(),
        @SerializedName("shipping_module_titles")
        var mutableMap: MutableMap<String,String>? = mutableMapOf(),
        @SerializedName("x_item_y_discount")
        var xItemYDiscount: XItemYDiscount? = null,
    ) : Serializable
}
