/*
 * Models a product detail response that Gson fills from JSON, as one tree of nested data classes
 * under Info. Every constructor parameter has a default, so Kotlin generates a no-arg constructor,
 * and those defaults apply only to keys missing from the JSON. An explicit JSON null still
 * overwrites them, which is why the list fields stay nullable. Two classes hold logic:
 * ProductSizeChart.mapper copies chart lists into a SizeChart.SizeChartItem, and TryOnInfo.getInfo
 * turns model measurements into display strings. Every class implements Serializable, so the whole
 * tree can be Java-serialized.
 */
package com.zalleren.android.entity.product

import android.text.TextUtils
import com.telnedor.litbcore.utils.toSafeFloat
import com.google.gson.annotations.SerializedName
import com.zalleren.android.business.product.services.ProductSkuModel
import com.zalleren.android.model.SizeChart
import com.zalleren.android.util.FileUtil
import java.io.Serializable

/**
 * The root of the response: result and info both stay null when their keys are absent.
 */
data class ProductDetailEntity(
    @SerializedName("info")
    var info: Info? = null,
    @SerializedName("result")
    var result: Boolean? = null
) : Serializable {
    data class Info(
        @SerializedName("category_id")
        var categoryId: String? = null,
        @SerializedName("category_url")
        var categoryUrl: String? = null,
        @SerializedName("couponrestrict")
        var couponrestrict: Boolean? = null,
        @SerializedName("desc_styles")
        var descStyles: ProductDescStyles? = null,
        @SerializedName("detail_block_desc")
        var detailBlockDesc: MutableList<ProductDetailBlockDesc>? = mutableListOf(),
        @SerializedName("highlight")
        var highlight: String? = null,
        @SerializedName("payment")
        var payment: ProductPayment? = null,
        @SerializedName("product_detail_notes")
        var productDetailNotes: ProductDetailNotes = ProductDetailNotes(),
        @SerializedName("product_imgs")
        var productImgs: MutableList<ProductImg>? = mutableListOf(),
        @SerializedName("product_key_features")
        var productKeyFeatures: MutableList<ProductKeyFeature>? = mutableListOf(),
        @SerializedName("product_size_chart")
        var productSizeChart: MutableList<ProductSizeChart>? = mutableListOf(),
        @SerializedName("readyToWearSizeChart")
        var readyToWearSizeChart: MutableList<ProductSizeChart>? = mutableListOf(),
        @SerializedName("rewardRestrict")
        var rewardRestrict: Boolean? = null,
        @SerializedName("sizeChartDataSource")
        var sizeChartDataSource: String? = null,
        @SerializedName("specification")
        var specification: MutableList<Specification>? = mutableListOf(),
        val tryOnInfos: MutableList<TryOnInfo>? = mutableListOf(),
        @SerializedName("photoExpand")
        var photoExpand: Int? = null
    ) : Serializable

    /**
     * Groups four style entries, each of the same name-and-show shape defined further down.
     */
    data class ProductDescStyles(
        @SerializedName("desc_attributes")
        var descAttributes: DescAttributes? = null,
        @SerializedName("desc_images")
        var descImages: DescImages? = null,
        @SerializedName("desc_modelcards")
        var descModelcards: DescModelcards? = null,
        @SerializedName("desc_videos")
        var descVideos: DescVideos? = null
    ) : Serializable

    /**
     * Carries its own sortOrder. Nothing in this file reorders the list by that value.
     */
    data class ProductDetailBlockDesc(
        @SerializedName("block_id")
        var blockId: Int? = null,
        @SerializedName("block_module_type")
        var blockModuleType: String? = null,
        @SerializedName("block_type_key")
        var blockTypeKey: String? = null,
        @SerializedName("block_type_name")
        var blockTypeName: String? = null,
        @SerializedName("sort_order")
        var sortOrder: Int? = null
    ) : Serializable

    /**
     * Its payment uses ProductPaymentX, which has the same fields as ProductPayment.
     */
    data class ProductDetailNotes(
        @SerializedName("new_how_to_measure")
        var newHowToMeasure: NewHowToMeasure? = null,
        @SerializedName("payment")
        var payment: ProductPaymentX? = null
    ) : Serializable

    /**
     * The JSON key width is read into the property widht, so code must use widht to get the image
     * width.
     */
    data class ProductImg(
        @SerializedName("image_url")
        var imageUrl: String? = null,
        @SerializedName("pdimages_id")
        var pdimagesId: Int? = null,
        @SerializedName("width")
        var widht: Int? = null,
        @SerializedName("height")
        var height: Int? = null
    ) : Serializable

    /**
     * Has the same fields as Specification plus explain, which valuesTitleExplain below appends to
     * values.
     */
    data class ProductKeyFeature(
        @SerializedName("attribute_type")
        var attributeType: Int? = null,
        @SerializedName("attribute_url")
        var attributeUrl: String? = null,
        @SerializedName("attribute_value_id")
        var attributeValueId: Int? = null,
        @SerializedName("attributes_values_title_url")
        var attributesValuesTitleUrl: String? = null,
        @SerializedName("group_id")
        var groupId: Int? = null,
        @SerializedName("group_title")
        var groupTitle: String? = null,
        @SerializedName("is_feature")
        var isFeature: Int? = null,
        @SerializedName("is_narrow")
        var isNarrow: Boolean? = null,
        @SerializedName("newline")
        var newline: Boolean? = null,
        @SerializedName("shortcut_id")
        var shortcutId: Int? = null,
        @SerializedName("values")
        var values: String? = null,
        @SerializedName("values_title")
        var valuesTitle: String? = null,
        @SerializedName("explain")
        var explain: String? = null
    ) : Serializable {
        /**
         * A null or empty explain returns values unchanged. Otherwise explain goes on a new line
         * after a dash: values "Cotton" with explain "Soft" gives "Cotton\n-Soft".
         */
        val valuesTitleExplain: String?
            get() = if (TextUtils.isEmpty(explain)) values else "${values}\n-${explain}"

    }

    /**
     * Has the same eight fields and JSON keys as ProductPaymentX and NewHowToMeasure. A change to
     * one is not applied to the others.
     */
    data class ProductPayment(
        @SerializedName("big_image_url")
        var bigImageUrl: String? = null,
        @SerializedName("block_desc")
        var blockDesc: String? = null,
        @SerializedName("block_id")
        var blockId: Int? = null,
        @SerializedName("block_type_key")
        var blockTypeKey: String? = null,
        @SerializedName("block_type_name")
        var blockTypeName: String? = null,
        @SerializedName("desc_big_image_url")
        var descBigImageUrl: String? = null,
        @SerializedName("is_visible")
        var isVisible: Int? = null,
        @SerializedName("small_image_url")
        var smallImageUrl: String? = null
    ) : Serializable

    data class ProductPaymentX(
        @SerializedName("big_image_url")
        var bigImageUrl: String? = null,
        @SerializedName("block_desc")
        var blockDesc: String? = null,
        @SerializedName("block_id")
        var blockId: Int? = null,
        @SerializedName("block_type_key")
        var blockTypeKey: String? = null,
        @SerializedName("block_type_name")
        var blockTypeName: String? = null,
        @SerializedName("desc_big_image_url")
        var descBigImageUrl: String? = null,
        @SerializedName("is_visible")
        var isVisible: Int? = null,
        @SerializedName("small_image_url")
        var smallImageUrl: String? = null
    ) : Serializable

    /**
     * chartData reads JSON key data as rows of string cells, and head holds the column titles.
     */
    data class ProductSizeChart(
        @SerializedName("chart_id")
        var chartId: String? = null,
        @SerializedName("chart_note")
        var chartNote: String? = null,
        @SerializedName("chart_unit")
        var chartUnit: String? = null,
        @SerializedName("data")
        var chartData: MutableList<List<String>>? = mutableListOf(),
        @SerializedName("head")
        var head: MutableList<String>? = mutableListOf(),
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("skuValuesIds")
        var skuValuesIds: MutableList<String>? = mutableListOf(),
        @SerializedName("unit")
        var unit: MutableList<String>? = mutableListOf(),
        @SerializedName("attributeIds")
        var attributeIds: List<Int>? = null,
        @SerializedName("skuId")
        var skuId: Int? = null,
        @SerializedName("sizeSuggestions")
        var sizeSuggestions: MutableList<SizeSuggestion>? = mutableListOf()
    ) : Serializable {
        companion object {
            /**
             * The extension is declared inside the companion object, so a caller needs the
             * companion in scope as a receiver, e.g. with(ProductSizeChart) { chart.mapper() }.
             * The item@ and source@ labels tell the chart, the new item and the list being copied
             * apart inside the nested apply blocks. Only head, skuValuesIds, unit and chartData
             * are copied. name, chartId, chartNote, chartUnit, attributeIds, skuId and
             * sizeSuggestions do not reach the item.
             */
            fun ProductSizeChart.mapper() = SizeChart.SizeChartItem().apply item@{
                // A null source list skips its assignment entirely, so the item field keeps
                // whatever SizeChartItem itself starts with.
                this@mapper.head?.apply source@{
                    // The values go into a new ArrayList, so later changes to the chart's mutable
                    // list do not show up in the item.
                    this@item.head = ArrayList<String>().apply {
                        addAll(this@source)
                    }
                }
                this@mapper.skuValuesIds?.apply source@{
                    // skuValuesIds lands in the item's skuIds field.
                    this@item.skuIds = ArrayList<String>().apply {
                        addAll(this@source)
                    }
                }
                this@mapper.unit?.apply source@{
                    // unit lands in the item's mUnits field.
                    this@item.mUnits = ArrayList<String>().apply {
                        addAll(this@source)
                    }
                }
                this@mapper.chartData?.apply source@{
                    // Each row goes from List<String> to Array<String>: [["S","80"],["M","84"]]
                    // becomes two arrays of two cells each.
                    this@item.data = ArrayList<Array<String>>().apply {
                        addAll(this@source.map { it.toTypedArray() })
                    }
                }
            }
        }
    }

    /**
     * Both values default to 0 when their key is absent, but a JSON null still makes them null.
     */
    data class SizeSuggestion(
        @SerializedName("height")
        var height: Int? = 0,
        @SerializedName("weight")
        var weight: Int? = 0
    ) : Serializable

    /**
     * Has the same fields and keys as ProductKeyFeature, minus explain.
     */
    data class Specification(
        @SerializedName("attribute_type")
        var attributeType: Int? = null,
        @SerializedName("attribute_url")
        var attributeUrl: String? = null,
        @SerializedName("attribute_value_id")
        var attributeValueId: Int? = null,
        @SerializedName("attributes_values_title_url")
        var attributesValuesTitleUrl: String? = null,
        @SerializedName("group_id")
        var groupId: Int? = null,
        @SerializedName("group_title")
        var groupTitle: String? = null,
        @SerializedName("is_feature")
        var isFeature: Int? = null,
        @SerializedName("is_narrow")
        var isNarrow: Boolean? = null,
        @SerializedName("newline")
        var newline: Boolean? = null,
        @SerializedName("shortcut_id")
        var shortcutId: Int? = null,
        @SerializedName("values")
        var values: String? = null,
        @SerializedName("values_title")
        var valuesTitle: String? = null
    ) : Serializable

    /**
     * DescAttributes, DescImages, DescModelcards and DescVideos share one shape: a style name and
     * a show flag.
     */
    data class DescAttributes(
        @SerializedName("style_name")
        var styleName: String? = null,
        @SerializedName("style_show")
        var styleShow: Boolean? = null
    ) : Serializable

    data class DescImages(
        @SerializedName("style_name")
        var styleName: String? = null,
        @SerializedName("style_show")
        var styleShow: Boolean? = null
    ) : Serializable

    data class DescModelcards(
        @SerializedName("style_name")
        var styleName: String? = null,
        @SerializedName("style_show")
        var styleShow: Boolean? = null
    ) : Serializable

    data class DescVideos(
        @SerializedName("style_name")
        var styleName: String? = null,
        @SerializedName("style_show")
        var styleShow: Boolean? = null
    ) : Serializable

    /**
     * Has the same fields and JSON keys as ProductPayment.
     */
    data class NewHowToMeasure(
        @SerializedName("big_image_url")
        var bigImageUrl: String? = null,
        @SerializedName("block_desc")
        var blockDesc: String? = null,
        @SerializedName("block_id")
        var blockId: Int? = null,
        @SerializedName("block_type_key")
        var blockTypeKey: String? = null,
        @SerializedName("block_type_name")
        var blockTypeName: String? = null,
        @SerializedName("desc_big_image_url")
        var descBigImageUrl: String? = null,
        @SerializedName("is_visible")
        var isVisible: Int? = null,
        @SerializedName("small_image_url")
        var smallImageUrl: String? = null
    ) : Serializable


    data class TryOnInfo(
        val modelHeadUrl: String? = null,
        val tryOnSize: String? = null,
        val modelSizeInfos: MutableList<ModelSizeInfo>? = mutableListOf()
    ) : Serializable {
        /**
         * Builds one string per ModelSizeInfo, in list order, and returns an empty list when
         * modelSizeInfos is null. Each string is "name: value unit" followed by three tab
         * characters. A null sizeName prints as an empty string.
         */
        fun getInfo(): MutableList<String> {
            return modelSizeInfos?.map {
                // The PRODUCT_SUPPORTINCH flag is loaded inside the map, so it is read once for
                // every entry.
                val isSupportsInch =
                    FileUtil.loadBoolean("PRODUCT_SUPPORTINCH", false)
                when {
                    // Units are matched by case-sensitive substring, and the cm branch is checked
                    // before kg. With the flag on, sizeName "Height", sizeValue "170" and unit
                    // "cm" give "Height: " plus the result of cmToInch(170f), then " inch" and the
                    // tabs.
                    it.unit?.contains("cm") == true && isSupportsInch -> {
                        "${it.sizeName ?: ""}: ${
                            ProductSkuModel.cmToInch(
                                it.sizeValue.toSafeFloat()
                            )
                        } inch\t\t\t"
                    }

                    // Reached only when the unit contains kg but not cm. With the flag on, the
                    // value goes through kgToLb and is labelled lb.
                    it.unit?.contains("kg") == true && isSupportsInch -> {
                        "${it.sizeName ?: ""}: ${
                            ProductSkuModel.kgToLb(
                                it.sizeValue.toSafeFloat()
                            )
                        } lb\t\t\t"
                    }

                    else -> {
                        "${it.sizeName ?: ""}: ${it.sizeValue ?: ""} ${it.unit ?: ""}\t\t\t"
                    }
                }
            }?.toMutableList() ?: mutableListOf()
        }

        /**
         * getInfo reads sizeName, sizeValue and unit. sizeKey is not used there.
         */
        data class ModelSizeInfo(
            val sizeKey: String? = null,
            val sizeValue: String? = null,
            val unit: String? = null,
            val sizeName: String? = null
        ) : Serializable
    }
}
