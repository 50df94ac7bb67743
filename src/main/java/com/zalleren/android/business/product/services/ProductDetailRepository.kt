package com.zalleren.android.business.product.services

import com.google.gson.Gson
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.LitbResponse
import com.zalleren.android.api.LitbServiceMethod
import com.zalleren.android.api.LitbVelaService
import com.zalleren.android.request.BaseRequest
import com.zalleren.android.util.ShoppingCartUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Blocking (suspend) product calls for callers outside the detail page: a quick add to cart and
 * adding or removing a favourite. Both run on the IO dispatcher and answer the server's reply.
 */
class ProductDetailRepository : BaseRequest() {

    /** Adds params.qty of the item with its chosen SKU values to the cart (vela.shoppingcart.add). */
    suspend fun doProductAddToCart(params: ProductAddCartParams): LitbResponse<Any?> =
        withContext(Dispatchers.IO) {
            val request = mutableListOf<Pair<String, Any?>>(
                Pair("item_id", params.itemId),
                setSid(),
                Pair("skus", Gson().toJson(params.skus)),
                Pair("qty", params.qty),
                Pair("add_type", params.addType),
                Pair("group_buy_id", params.groupBuyId),
                Pair("needSubTotalFreeGift", params.needSubTotalFreeGift),
                Pair("unique_preorder_id", ShoppingCartUtil.getPreorderId()),
                Pair("useShippingDecouple", false),
                Pair("hold_invalid", true)
            )
            if (params.discountKey.isNotEmpty()) request.add(Pair("edmdiscountkey", params.discountKey))
            val wrapper = LitbVelaService.with().path("vela.shoppingcart.add").parameters(request)
            val res = LitbVelaService.execute<Any?>(LitbServiceMethod.GET, wrapper, BaseResultEntity::class.java)
            wrapper.reportFeature(res.featureInfos)
            LogUtils.d("doProductAddToCart ${params.itemId} succeed=${res.isSucceed}")
            res
        }

    /**
     * pair.first is the current favourite state: true removes the item, false adds it;
     * pair.second is the item id.
     */
    suspend fun fetchFavorite(pair: Pair<Boolean, String>): LitbResponse<Any?> =
        withContext(Dispatchers.IO) {
            val wrapper = LitbVelaService.with()
                .path(if (pair.first) "vela.user.favorite.remove" else "vela.user.favorite.add")
                .parameters(listOf(Pair("item_id", pair.second), setSid()))
            val res = LitbVelaService.execute<Any?>(LitbServiceMethod.GET, wrapper, BaseResultEntity::class.java)
            wrapper.reportFeature(res.featureInfos)
            res
        }

    companion object {
        @JvmStatic
        fun createService(): ProductDetailRepository = ProductDetailRepository()
    }
}
