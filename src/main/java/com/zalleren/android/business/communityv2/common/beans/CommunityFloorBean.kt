/*
 * Describes one browsable floor: its image or video media with their jump links and the image
 * aspect ratio, plus an optional list of product blocks shown inside it. Each block's itemType
 * selects its layout in a multi-type adapter.
 */
package com.zalleren.android.business.communityv2.common.beans

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalleren.android.business.product.beans.ProductFrameBean
import com.zalleren.android.business.productitem.NewProductTagInfo
import com.zalleren.android.business.productitem.TitleText

/**
 * Description: 可逛楼层信息
 */
data class CommunityFloorBean(
        val type: Int?, // 可逛类型
        val imgUrl: String?, // 图片地址
        val jumpLink: String?, // 可逛跳转地址
        val videoUrl: String?, // 视频地址
        val videoLink: String?, // 视频跳转地址
        val imgAspectRatio: Double?, // 图片宽高比
        var blocks: List<CommunityBlockInfo>?,
        var sort: Int = 0
) {
    /**
     * Every field has a default, so a block can be built with no arguments. Prices default to 0.0
     * and strings to empty, while the tags, frame, title, offNum and categoryId stay null.
     * jumpLink can be reassigned after creation.
     */
    data class CommunityBlockInfo(
            override val itemType: Int = 0, // 条目类型
            val name: String = "", // 产品名称
            val imgUrl: String = "", // 产品图片地址
            var jumpLink: String = "", // 产品跳转地址
            val productId: String = "", // 产品ID
            val salePrice: Double = 0.00, // 销售价
            val originPrice: Double = 0.00, // 原价
            val salePriceDesc: String = "",
            val originPriceDesc: String = "",
            val productTagsV2: List<NewProductTagInfo>? = null,
            val atmosphereBox: ProductFrameBean? = null,
            val title: TitleText? = null,
            val offNum: Int? = null,
            val categoryId:Long? = null,
    ) : MultiItemEntity
}
