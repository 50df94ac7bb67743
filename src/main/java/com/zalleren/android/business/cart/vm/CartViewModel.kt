/*
 * Reads and changes the cart through cart-store HTTP requests and keeps the result in LiveData for
 * the cart screen. Every cart action ends in send. send builds the request, runs it on the IO
 * dispatcher, parses the reply with Gson and wraps it as a CartDataSource. A successful cart
 * replaces cartData and pushes the new piece count to the rest of the app. A failure only reaches
 * cartData while no cart has been shown yet. loadRecommend runs on its own path and only feeds
 * recommend.
 */
package com.zalleren.android.business.cart.vm

import com.zalleren.android.business.productitem.ProductImageInfo
import com.zalleren.android.extensions.textSymbolLeftPrice
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.HttpException
import com.zalleren.android.api.LitbError
import com.zalleren.android.api.LitbResponse
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.business.cart.LimitItemEntity
import com.zalleren.android.model.CartEntity
import com.zalleren.android.request.AbsJsonObjectRequest
import com.zalleren.android.request.HttpManager
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.shoppingcart.CartZeusRequest
import com.zalleren.android.util.Constants
import com.zalleren.android.util.ShoppingCartUtil
import com.zalleren.android.request.v2.Form
import com.zalleren.android.request.v2.ShoppingCartGetForm
import com.zalleren.android.request.v2.CartRecommendResp
import com.zalleren.android.entity.home.HomeProductEntity
import com.zalleren.android.business.productitem.TextModule
import com.zalleren.android.business.productitem.TitleText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The shopping cart: reads it from the cart store, changes quantities and checks, removes items.
 * Every answer is the whole cart again, published on [cartData].
 */
class CartViewModel : ViewModel() {
    /**
     * Holds the last successful cart, or an error when no cart has loaded yet.
     */
    private val _cartData = MutableLiveData<CartDataSource>()
    val cartData: LiveData<CartDataSource> get() = _cartData

    /**
     * cartStoreInfo posts this flag, so it may run off the main thread. updateItems and
     * removeItems set it directly inside viewModelScope.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _recommend = MutableLiveData<List<HomeProductEntity>>()
    /** Products recommended with the cart (CartRecommendResp of the cart-recommend call). */
    val recommend: LiveData<List<HomeProductEntity>> get() = _recommend

    fun loadRecommend() {
        viewModelScope.launch {
            // Any exception is logged and gives null, so a failed request publishes an empty
            // recommend list.
            val resp = withContext(Dispatchers.IO) {
                try {
                    val request = CartStoreRequest(RequestType.TYPE_SHOPPINGCART_RECOMMEND_GET, "/homepages/getShoppingCartRecommend").apply {
                        addRequiredParam("cart_id", ShoppingCartUtil.getCartId())
                        addRequiredParam("page_no", 1)
                        addRequiredParam("page_size", 10)
                    }
                    val json = HttpManager.getInstance().syncGet(request)
                    // The generic result type is built with TypeToken because BaseResultEntity's
                    // type argument is erased at runtime. A null reply is parsed as "", which
                    // yields a null info.
                    Gson().fromJson<BaseResultEntity<CartRecommendResp>>(json?.toString() ?: "",
                        TypeToken.getParameterized(BaseResultEntity::class.java, CartRecommendResp::class.java).type)?.info
                } catch (e: Exception) {
                    LogUtils.printException(e)
                    null
                }
            }
            _recommend.value = resp?.items.orEmpty().map {
                HomeProductEntity().apply {
                    // A null itemId gives a null productId, not the text "null".
                    productId = it.itemId?.toString(); title = TitleText(textInfo = TextModule(it.itemName))
                    // the picture and prices the recommended row (RecommendViewHolder's product card) shows
                    mainImageInfo = ProductImageInfo(imgUrl = it.mainImgUrl)
                    salePrice = it.salePrice; originalPrice = it.originalPrice
                    // Each price description is built only when its price is present, with the
                    // currency symbol on the left.
                    salePriceDesc = it.salePrice?.textSymbolLeftPrice(it.currency)
                    originalPriceDesc = it.originalPrice?.textSymbolLeftPrice(it.currency)
                }
            }
        }
    }

    /** Reads the cart; with showLoading the page's loading state follows the request. */
    suspend fun cartStoreInfo(preorderId: String, showLoading: Boolean = false): CartDataSource {
        // postValue is used because this suspend function may be resumed off the main thread.
        if (showLoading) _loading.postValue(true)
        val source = send(RequestType.TYPE_ZEUS_CARTSTORE_GET, "/cartstore/get", false) {
            // A preorder id that is not an integer (for example "abc") is sent as 0.
            addRequiredParam("unique_preorder_id", preorderId.toIntOrNull() ?: 0)
            addRequiredParam("needSubTotalFreeGift", "1")
            addRequiredParam("partial_check_out", 1)
        }
        if (showLoading) _loading.postValue(false)
        return source
    }

    /** Reloads the cart into [cartData]. */
    fun loadCart(showLoading: Boolean = true) {
        viewModelScope.launch { cartStoreInfo(ShoppingCartUtil.getPreorderId().toString(), showLoading) }
    }

    /** Sets quantity and check of each line; a quantity of 0 removes the line. */
    suspend fun purchaseLimitUpdate(items: MutableList<LimitItemEntity>): CartDataSource {
        // Sent as a POST whose body is the item list wrapped in a Form.
        return send(RequestType.TYPE_SHOPPINGCART_UPDATE, "/cartstore/items/batch", true) {
            addUseShippingDecoupleParam()
            addBody(Form(items, ShoppingCartGetForm()))
        }
    }

    fun updateItems(items: List<LimitItemEntity>) {
        // An empty list sends nothing and leaves loading untouched.
        if (items.isEmpty()) return
        viewModelScope.launch {
            _loading.value = true
            purchaseLimitUpdate(items.toMutableList())
            _loading.value = false
        }
    }

    /** Checks or unchecks the given items, keeping their quantities. */
    fun checkItems(items: List<CartEntity.CartItem>, checked: Boolean) {
        // An item without a cart key is sent with "". An item without a quantity is sent with 1.
        updateItems(items.map { LimitItemEntity(it.cartItemKey ?: "", it.itemQty ?: 1, checked) })
    }

    fun changeQty(item: CartEntity.CartItem, qty: Int) {
        // The item keeps its current check; a null check is sent as unchecked.
        updateItems(listOf(LimitItemEntity(item.cartItemKey ?: "", qty, item.checked ?: false)))
    }

    fun removeItems(items: List<CartEntity.CartItem>) {
        // Items without a cart key are dropped. If none remain, no request is made.
        val keys = items.mapNotNull { it.cartItemKey }
        if (keys.isEmpty()) return
        viewModelScope.launch {
            _loading.value = true
            send(RequestType.TYPE_SHOPPINGCART_REMOVE_V2, "/cartstore/items/delete", true) {
                // The cart id comes from the cart already shown, or "0" before any cart has
                // loaded.
                addRequiredParam("cart_id", _cartData.value?.entity?.cartId ?: "0")
                // Keys are joined with commas, so ["a","b"] is sent as "a,b".
                addRequiredParam("no_cart_items", keys.joinToString(","))
                addRequiredParam("needSubTotalFreeGift", "1")
                addUseShippingDecoupleParam()
            }
            _loading.value = false
        }
    }

    private suspend fun send(
        type: RequestType,
        path: String,
        post: Boolean,
        params: AbsJsonObjectRequest.() -> Unit
    ): CartDataSource {
        // The caller's lambda runs on the request first, so its parameters are in place before the
        // call.
        val request = CartStoreRequest(type, path).apply(params)
        val source = withContext(Dispatchers.IO) {
            try {
                val json = if (post) HttpManager.getInstance().syncPostWithBody(request)
                else HttpManager.getInstance().syncGet(request)
                val entity: BaseResultEntity<CartEntity>? = Gson().fromJson(
                    json?.toString() ?: "",
                    TypeToken.getParameterized(BaseResultEntity::class.java, CartEntity::class.java).type
                )
                // Three outcomes: nothing parsed, a successful reply with a cart, or a service
                // error.
                when {
                    // Gson returns null for an empty body, which becomes a generic error.
                    entity == null -> CartDataSource(error = LitbError.wrap(null, null))
                    // A failed reply, or a success without info, becomes an HttpException. A
                    // missing code becomes -1 and a missing message becomes UNKNOWN_ERROR.
                    entity.isSucceed && entity.info != null -> CartDataSource(entity.info)
                    else -> CartDataSource(error = LitbError.wrap(
                        HttpException(entity.code ?: -1, entity.errorMsg ?: LitbResponse.UNKNOWN_ERROR), null))
                }
            } catch (e: Exception) {
                LogUtils.printException(e)
                // Exceptions do not escape, so every caller always gets a CartDataSource back.
                CartDataSource(error = LitbError.wrap(e, null))
            }
        }
        // Only a successful cart updates the piece count.
        if (source.isSuccess) {
            _cartData.postValue(source)
            publishCount(source.totalQty)
        } else if (_cartData.value == null) {
            // An error is shown only when there is no cart on screen, so a failed update does not
            // hide the cart already displayed.
            _cartData.postValue(source)
        }
        return source
    }

    /** Tells the root screen's cart tab and the pages that show it how many pieces are in the cart. */
    private fun publishCount(count: Int) {
        // The count is stored in ShoppingCartUtil and in Constants.CART_COUNT, then broadcast as a
        // string under an extra named after the action.
        ShoppingCartUtil.setCartCount(count)
        Constants.CART_COUNT = count.toString()
        val intent = Intent(ACTION_REFRESH_CART_DATA)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra(ACTION_REFRESH_CART_DATA, count.toString())
        // When no local broadcast manager is available, the broadcast is skipped.
        BoxApplication.getLocalBroadcastManager()?.sendBroadcast(intent)
    }

    companion object {
        /** The broadcast the root screen and the listing pages take the cart count from. */
        const val ACTION_REFRESH_CART_DATA = "ACTION_REFRESH_CART_DATA"
    }

    /** A cart-store call: the owner's session (or device) goes with it, as with every cart call. */
    private class CartStoreRequest(type: RequestType, private val path: String) : CartZeusRequest(type, null) {
        /**
         * The path is returned as the request method, so this one class serves every cart-store
         * endpoint.
         */
        override fun getRequestMethod(): String = path
    }
}
