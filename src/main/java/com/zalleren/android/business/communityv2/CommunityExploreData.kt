/*
 * Models, for Gson and Java serialization, a list of community orders, each carrying its
 * recommended products. The SerializedName annotations map JSON keys onto differently named
 * fields, so customerName fills nickName, recommendProductDtoList fills list and favourited fills
 * favourite. The outer object and each order both report item type 0 to a multi-item adapter. The
 * order and product types define their own equals and hashCode over all their constructor fields.
 */
package com.zalleren.android.business.communityv2

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.zalleren.android.entity.product.ProductRecommendEntity
import java.io.Serializable

data class CommunityExploreData(
    val communityRecommendOrderList: MutableList<OrderProductDto> = mutableListOf()
) : MultiItemEntity, Serializable {
    /**
     * A fixed 0, so every explore block counts as one view type.
     */
    override val itemType: Int get() = 0

    data class OrderProductDto(
        var orderId: Int? = 0,
        var dataPurchased: Long? = 0,
        @SerializedName("customerName")
        var nickName: String? = "",
        var order: Int = 0,
        @SerializedName("recommendProductDtoList")
        var list: List<ProductDto> = mutableListOf(),
        var isVipOrder: Boolean = false,
    ) : MultiItemEntity, Serializable {

        override val itemType: Int get() = 0

        /**
         * Two orders are equal only when all six fields match in turn; identity short-circuits,
         * and any other class, including a subclass, is never equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as OrderProductDto

            if (orderId != other.orderId) return false
            if (dataPurchased != other.dataPurchased) return false
            if (nickName != other.nickName) return false
            if (order != other.order) return false
            if (list != other.list) return false
            if (isVipOrder != other.isVipOrder) return false

            return true
        }

        /**
         * Folds the same six fields as equals with the factor 31, so equal orders hash alike; a
         * null orderId, dataPurchased or nickName contributes 0.
         */
        override fun hashCode(): Int {
            var result = orderId.hashCode()
            result = 31 * result + dataPurchased.hashCode()
            result = 31 * result + nickName.hashCode()
            // order is a non-null Int, so it is added as is rather than through hashCode.
            result = 31 * result + order
            result = 31 * result + list.hashCode()
            result = 31 * result + isVipOrder.hashCode()
            return result
        }

        /**
         * One recommended product inside an order, plus whether the customer has favourited it;
         * favourite is nullable and is compared with null as an ordinary value.
         */
        data class ProductDto(
            @SerializedName("productRetrenchedInfoDto")
            val productRetrenchedInfoDto: ProductRecommendEntity.RecommendItem? = null,
            @SerializedName("favourited")
            var favourite: Boolean? = false,
        ) : Serializable {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as ProductDto

                if (productRetrenchedInfoDto != other.productRetrenchedInfoDto) return false
                if (favourite != other.favourite) return false

                return true
            }

            /**
             * A null productRetrenchedInfoDto or favourite hashes to 0, so two empty products
             * share a hash.
             */
            override fun hashCode(): Int {
                var result = productRetrenchedInfoDto.hashCode()
                result = 31 * result + favourite.hashCode()
                return result
            }
        }
    }
}
