/*
 * Holds one SKU attribute of a product as parsed by Gson: the server's fields come in through the
 * serialized names, and the fields without them carry client-side selection and display state. The
 * getters derive values from those fields each time they are read. showSize counts a size-typed
 * SKU or one with a ready-to-wear size chart, and modeType falls back to SELECT when mode matches
 * no SkuModeType. showSizeLabel instead copies showSize once, at construction.
 */
package com.zalleren.android.entity.product

import com.telnedor.litbcore.utils.LogUtils
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import java.io.Serializable

/**
 * sku 信息
 */
data class SkuInfoEntity(
    @SerializedName("allow_blank")
    var allowBlank: Int? = null,
    @SerializedName("attribute_type")
    var attributeType: Int? = null,
    @SerializedName("attributes_text_show")
    var attributesTextShow: Int? = null,
    @SerializedName("custom_price")
    var customPrice: Double? = null,
    @SerializedName("img_type")
    var imgType: Boolean? = false,
    @SerializedName("mode")
    var mode: String? = null,
    @SerializedName("mode_key")
    var modeKey: String? = null,
    /**
     * 自定义名字
     */
    @SerializedName("custom_name")
    var customName: String? = null,
    /**
     * 自定义取值
     */
    @SerializedName("custom_text")
    var customText: String? = null,
    /**
     * 自定义图片
     */
    @SerializedName("custom_img")
    var customImg: Any? = null,
    /**
     * 字段名
     */
    @SerializedName("name")
    var name: String? = null,
    /**
     * 父id
     */
    @SerializedName("parent_id")
    var parentId: String? = null,
    @SerializedName("sku_id")
    var skuId: String? = null,
    @SerializedName("sku_type")
    var skuType: Int? = null,
    /**
     * 显示名字
     */
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("values")
    var values: List<SkuInfoValue>? = arrayListOf(),

    //自定义商品 curtain
    @SerializedName("child")
    var child: List<SkuInfoCustomValue>? = arrayListOf(),

    //自定义商品 curtain 价格范围
    @SerializedName("curtain_price_least") //  最小值
    var curtainPriceLeast: String? = null,
    @SerializedName("curtain_price_most") //  最大值
    var curtainPriceMost: String? = null,
    @SerializedName("sizeSuggestion")
    var sizeSuggestion: String? = null,

    var defaultPosition: Int? = null,
    var hasCustom: Boolean = false,
    var btnStatus: SkuBtnEnum = SkuBtnEnum.FOLD,
    var inputTempValues: HashMap<String, String> = hashMapOf(),
    //判断是否为混合类型
    var mixFlag: Boolean = false,
    var attributeValueDisplayType: Int = SkuDisplayType.TEXT.type,
    var hasReadyToWearSizeChart: Boolean = false,
    var readyToWearSizeChart: ProductDetailEntity.ProductSizeChart? = null
) : Serializable {

    //是否显示 Size Label 标签
    val showSize: Boolean
        get() = (skuType ?: SkuTypeEnum.NONE.type) == SkuTypeEnum.SIZE.type || hasReadyToWearSizeChart

    //Size Label 显示状态, 初始值取 showSize
    var showSizeLabel = showSize

    /**
     * 获取当前sku是否可以自定义以及自定义的类型
     */
    val modeType: SkuModeType
        get() = SkuModeType.values().find { it.mode == mode ?: "" } ?: SkuModeType.SELECT

    // Gson turns a JSON object held in the untyped customImg field into a LinkedTreeMap, so this
    // reads the image URLs from that map and not from a typed object.
    fun customImageInfo(): SkuCustomImgEntity {
        // Starts with both URLs null, so a caller always gets an entity, even when customImg is
        // null, a string or any other non-map value.
        val entity = SkuCustomImgEntity()
        try {
            if (customImg is LinkedTreeMap<*, *>) {
                // The cast is unchecked, so only the lookups below show whether the keys and
                // values have the expected types.
                val st = (customImg as LinkedTreeMap<String, Any>)
                // A missing "big" key or a non-string value leaves bigImg null instead of
                // throwing.
                entity.bigImg = st["big"] as? String
                entity.smallImg = st["small"] as? String
            }
        } catch (e: Exception) {
            // A failure is logged only, and the entity is still returned with whatever fields were
            // filled before it.
            LogUtils.printException(e)
        }
        return entity
    }

    // Plain holder for the two image URLs; its serialized names match the keys that
    // customImageInfo reads from the map.
    data class SkuCustomImgEntity(
        /**
         * 大字段
         */
        @SerializedName("big")
        var bigImg: String? = null,
        /**
         * 小字段
         */
        @SerializedName("small")
        var smallImg: String? = null
    )

    // modeKey 与第一个属性值 id 拼接
    val customAttr: String
        get() = "${modeKey}${values?.getOrNull(0)?.valueId}"
}
