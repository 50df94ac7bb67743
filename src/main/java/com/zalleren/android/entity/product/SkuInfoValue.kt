/*
 * Holds one selectable SKU option read from JSON by Gson, together with client-side selection and
 * custom-input state. It derives display text and image URLs from that data, and every derived
 * value is recomputed on each read. getDisplayName joins the title with an optional height and
 * weight suggestion, switching to feet, inches and pounds when the PRODUCT_SUPPORTINCH flag is
 * true. The two image getters return absolute URLs unchanged and resolve relative paths against
 * imagesUrlPre or a fixed CDN base.
 */
package com.zalleren.android.entity.product

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.zalleren.android.extensions.cmToFeetInchText
import com.zalleren.android.extensions.kgToLbInt
import com.zalleren.android.util.FileUtil
import java.io.Serializable

data class SkuInfoValue(
    @SerializedName("enName")
    var enName: String? = null,
    @SerializedName("image_position")
    var imagePosition: Int? = null,
    @SerializedName("name")
    var name: String? = null, // spec name
    @SerializedName("name_without_weight")
    var nameWithoutWeight: String? = null, // spec name without weight
    @SerializedName("price")
    var price: String? = null, // price of this sku
    @SerializedName("quantity")
    var quantity: String? = null, // stock number
    @SerializedName("sku_id")
    var skuId: String? = null, // sku_id
    @SerializedName("sku_img")
    var skuImg: String? = null, // img path
    @SerializedName("sku_value_img")
    var skuValueImg: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("value_id")
    var valueId: String? = null, // value_id
    var enable: Boolean = true, //不属于sku里字段，判断该sku是否可选
    var imagesUrlPre: String = "",
    var isCustom: Boolean = false, //是否自定义
    var selectedName: String = "", //选中的文本
    var selectedCustomAttr: String = "", //自定义属性选中的文本
    var selectedCustomSize: String = "", //自定义size选中的文本
    var inputContent: String? = "", // 输入框的内容
    var newSelectResult: SkuCustomSelectInfo.CustomSpannableStringBuilder? = null,
    var pId: Long? = null, //自定义的pId
    var isLocalCustom: Boolean = false, //本地字段，是否是自定义的
    var sizeSuggestion: ProductDetailEntity.SizeSuggestion? = null
) : Serializable {


    /**
     * 是否支持英寸，需要转一下
     */
    private fun buildHeightText(suggestion: ProductDetailEntity.SizeSuggestion, supportInch: Boolean): String {
        // A null height yields an empty string, so getDisplayName leaves that part out.
        return suggestion.height?.let { h ->
            if (supportInch) {
                h.toDouble().cmToFeetInchText()
            } else {
                "$h cm"
            }
        }.orEmpty()
    }

    private fun buildWeightText(suggestion: ProductDetailEntity.SizeSuggestion, supportInch: Boolean): String {
        // A null weight yields an empty string; in inch mode the kilograms are converted with
        // kgToLbInt and labelled lb.
        return suggestion.weight?.let { w ->
            if (supportInch) {
                "${w.toDouble().kgToLbInt()}  lb"
            } else {
                "$w kg"
            }
        }.orEmpty()
    }

    /**
     * 获取本地 展示的name
     */
    fun getDisplayName(): String {
        val titleText = title.orEmpty()
        // Without a size suggestion the title alone is returned, which may be empty.
        val s = sizeSuggestion ?: return titleText
        // When there is a suggestion but the title is blank, the result is empty rather than
        // showing bare height or weight.
        if (titleText.isBlank()) return ""
        val supportInch = FileUtil.loadBoolean("PRODUCT_SUPPORTINCH", false)

        // Blank parts are dropped and identical ones merged, so a height of 170 and weight of 60
        // in metric give "170 cm/60 kg".
        val hw = arrayOf(
            buildHeightText(s, supportInch),
            buildWeightText(s, supportInch)
        ).filter { it.isNotBlank() }.distinct().joinToString("/")

        // Continuing that example, a title of M gives "170 cm/60 kg (M)"; if both parts are blank,
        // only the title is returned.
        return if (hw.isBlank()) {
            titleText
        } else {
            "$hw ($titleText)"
        }
    }

    val showSkuColorImage: String get() {
        // A null or empty skuImg yields an empty string instead of a URL.
        return if (TextUtils.isEmpty(skuImg)) {
            ""
        } else {
            // Paths that already start with http are treated as absolute and returned unchanged.
            if (skuImg?.startsWith("http") == true) {
                skuImg.toString()
            } else {
                if (!TextUtils.isEmpty(imagesUrlPre)) {
                    "$imagesUrlPre/$skuImg"
                } else "https://cdn.example/images/$skuImg"
            }
        }
    }

    val showSkuValueImage: String get() {
        return if (TextUtils.isEmpty(skuValueImg)) {
            ""
        } else {
            if (skuValueImg?.startsWith("http") == true) {
                skuValueImg.toString()
            } else {
                // Resolution works as in showSkuColorImage, except that relative paths go under a
                // 1000x1000 folder.
                if (!TextUtils.isEmpty(imagesUrlPre)) {
                    "${imagesUrlPre}1000x1000/$skuValueImg"
                } else "https://cdn.example/images/1000x1000/$skuValueImg"
            }
        }
    }

    val skuAvailable: String get() {
        // Null ids are rendered as the text null, so a missing valueId gives "12_null".
        return "${skuId}_${valueId}"
    }
}
