package com.zalleren.android.entity.product

import com.google.gson.annotations.JsonAdapter
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonDeserializationContext
import java.lang.reflect.Type
import com.zalleren.android.model.CartEntity
import com.zalleren.android.util.ToastUtil
import java.io.Serializable

/**
 * The result of adding a product to the cart: the cart as it stands afterwards, and the product
 * that was added.
 */
@JsonAdapter(ProductAddCartEntity.CartReader::class)
data class ProductAddCartEntity(var addCartEntity: CartEntity? = null) : Serializable {
    var productItemId: String? = null

    /** The number of items now in the cart. */
    val totalResults: Int?
        get() = addCartEntity?.totalResults

    /** The cart's messages about the add (quantity limits, stock), if any. */
    val messages: List<CartEntity.CartMessageInfo>?
        get() = addCartEntity?.messages

    val cartItems: List<CartEntity.CartItem>?
        get() = addCartEntity?.cartItems

    /** vela.shoppingcart.add answers the cart itself (with the added item's id): read as this add's cart. */
    class CartReader : JsonDeserializer<ProductAddCartEntity> {
        override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext) =
            ProductAddCartEntity(context.deserialize(json, CartEntity::class.java)).also {
                it.productItemId = json.asJsonObject.get("item_id")?.takeIf { id -> id.isJsonPrimitive }?.asString
            }
    }

    companion object {
        /**
         * Shows the first cart message as a toast when there is one; otherwise the add went
         * through cleanly and [onSuccess] runs.
         */
        @JvmStatic
        @JvmOverloads
        fun toastMessage(entity: ProductAddCartEntity?, onSuccess: () -> Unit = {}) {
            val message = entity?.messages?.firstOrNull { it.isValidate() }?.text
            if (!message.isNullOrEmpty()) {
                ToastUtil.showToast(message)
            } else {
                onSuccess()
            }
        }
    }
}
