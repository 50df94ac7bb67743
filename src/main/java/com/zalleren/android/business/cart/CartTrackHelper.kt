/*
 * Turns cart actions into analytics records. The targets are TrackDataManager enhancement records,
 * Track screen and Firebase events, trackActionEvent events and the Jupiter log. The object holds
 * no state of its own. It does share TrackDataManager's added-product list: fast adds insert a pid
 * into it, and trackRemoveFromCart deletes the item id again. Most TrackDataManager entries pair a
 * track-data object with a log-data object built from the same arguments. Checkout needs two
 * calls: handleCheckout records the checkout option or PayPal click, and trackCheckout records the
 * cart list.
 */
package com.zalleren.android.business.cart

import android.os.Bundle
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.toSafeDouble
import com.zalleren.android.analytics.Track
import com.zalleren.android.analytics.TrackDataManager
import com.zalleren.android.analytics.utils.TrackUtils
import com.zalleren.android.analytics.v2.TrackerEvent
import com.zalleren.android.analytics.v2.trackActionEvent
import com.zalleren.android.business.pay.track.PaymentTrackHelper
import com.zalleren.android.entity.product.ProductEntity
import com.zalleren.android.model.CartEntity
import com.zalleren.android.util.JupiterLogUtil
import com.zalleren.android.util.LatestRecord
import com.zalleren.android.util.ShoppingCartUtil

object CartTrackHelper {

    /**
     * isFastAdd defaults to true, so callers that omit it get the two fast-add records. Passing
     * false sends only the Jupiter SKU log.
     */
    fun addToCart(isFastAdd: Boolean = true, screenName: String, productInfo: ProductEntity) {
        if (isFastAdd) {
            fastAddToCartTrack(screenName, productInfo)
        } else {
            editCartSkuTrack(productInfo)
        }
    }

    private fun editCartSkuTrack(productInfo: ProductEntity) {
        // The argument 0 is passed exactly as in fastAddToCartTrack, so both paths leave
        // ShoppingCartUtil in the same state.
        ShoppingCartUtil.reSetUnPreorderId(0)
        // The page is always ShoppingCartFragmentV2, whatever screen the call came from. For item
        // name Dress and pId 123, the placeholders fill in order as
        // sku/Dress_123?page=ShoppingCartFragmentV2.
        JupiterLogUtil.getInstance().sendMsgJupiterLog("sku/%s_%s?page=%s",
            productInfo.itemName,
            productInfo.pId,
            "ShoppingCartFragmentV2")
    }

    private fun fastAddToCartTrack(screenName: String, productInfo: ProductEntity) {
        ShoppingCartUtil.reSetUnPreorderId(0)

        // The group-buying price is used only when isGroupBuying is exactly true. A null
        // productItem falls through to salePrice, which is then null, so price becomes the string
        // "null".
        val price = if (productInfo.productItem?.isGroupBuying == true) {
            productInfo.productItem?.groupBuyingPrice
        } else {
            productInfo.productItem?.salePrice
        }.toString()

        // The first of two records: a click record at position 0 on screenName, with screenName
        // plus _Frequently Bought Together as the list name.
        TrackDataManager.getInstance().insertTrackData(80, "track_type_enhancement",
            screenName,
            TrackDataManager.getInstance().generateProductTrackData(
                screenName,
                productInfo.pId,
                productInfo.itemName,
                productInfo.categoryUrl,
                productInfo.productItem?.brandName ?: "",
                null,
                0,
                screenName + "_Frequently Bought Together",
                TrackDataManager.ACTION.ACTION_CLICK
            ),
            TrackDataManager.getInstance().generateProductLogData(
                productInfo.pId,
                productInfo.itemName,
                productInfo.categoryUrl,
                productInfo.productItem?.brandName ?: "",
                null,
                0,
                price,
                TrackDataManager.ACTION.ACTION_CLICK
            ))
        // The pid is remembered here so trackRemoveFromCart can delete it when the item leaves the
        // cart.
        TrackDataManager.getInstance().insertAddedProduct(productInfo.pId)

        val addCartScreen = "${screenName}_Frequently Bought Together"
        // The second record is filed under AddToCart and uses the longer generateProductTrackData
        // overload. Unlike the click record, it adds the price as a number and a 1, and it uses
        // position -1.
        TrackDataManager.getInstance().insertTrackData(80, "track_type_enhancement", "AddToCart",
            TrackDataManager.getInstance().generateProductTrackData(
                "AddToCart",
                productInfo.pId,
                productInfo.itemName,
                productInfo.categoryUrl,
                productInfo.productItem?.brandName ?: "",
                null,
                -1,
                price.toSafeDouble(),
                1,
                addCartScreen,
                TrackDataManager.ACTION.ACTION_ADD
            ),
            TrackDataManager.getInstance().generateProductLogData(
                productInfo.pId,
                productInfo.itemName,
                productInfo.categoryUrl,
                productInfo.productItem?.brandName ?: "",
                null,
                -1,
                price,
                TrackDataManager.ACTION.ACTION_ADD
            ))
    }

    /**
     * Reached only from trackCheckout when isPaypal is true. It replaces that method's
     * checkout_click record and clickCheckoutEvent.
     */
    private fun trackPaypalCheckout(screenName: String, list: List<CartEntity.CartItem>) {
        // generateCheckTrackData with paypal_click fills both the track-data and the log-data
        // slot.
        TrackDataManager.getInstance().insertTrackData(80, "track_type_enhancement", screenName,
            TrackDataManager.getInstance().generateCheckTrackData(
                "paypal_click",
                list),
            TrackDataManager.getInstance().generateCheckTrackData(
                "paypal_click",
                list)
        )

        // The same checkout-option record and add_payment_info screen track that handleCheckout
        // sends on its non-PayPal path.
        TrackDataManager.getInstance().insertTrackData(80, "track_type_enhancement", screenName,
            TrackDataManager.getInstance().generateCheckOutOptionTrackData(
                false, 2, "logged_in"
            ),
            TrackDataManager.getInstance().generateCheckOutOptionLogData(
                false, 2, "logged_in"
            ), null
        )
        Track.getSingleton().GAScreenTrack(40,
            "add_payment_info")
    }

    /**
     * Cart items carry numeric ids, so itemId and baseCategoriesId are converted to strings. The
     * brand is sent empty. position is passed through to both records.
     */
    fun clickProductDetail(screenName: String, cart: CartEntity.CartItem, position: Int) {
        TrackDataManager.getInstance().insertTrackData(80, "track_type_enhancement",
            screenName,
            TrackDataManager.getInstance().generateProductTrackData(
                screenName,
                cart.itemId.toString(),
                cart.itemName,
                cart.baseCategoriesId.toString(),
                "",
                null,
                position,
                screenName + "_Frequently Bought Together",
                TrackDataManager.ACTION.ACTION_CLICK
            ),
            TrackDataManager.getInstance().generateProductLogData(
                cart.itemId.toString(),
                cart.itemName,
                cart.baseCategoriesId.toString(),
                "",
                null,
                position,
                cart.salePrice.toString(),
                TrackDataManager.ACTION.ACTION_CLICK
            ))
    }

    /**
     * The PayPal path defers to PaymentTrackHelper. Either path then sends the same cartcheckout
     * action event.
     */
    fun handleCheckout(screenName: String, isPaypal: Boolean) {
        if (isPaypal) {
            PaymentTrackHelper.paypalExpressCartClick(screenName)
        } else {
            TrackDataManager.getInstance().insertTrackData(80,
                "track_type_enhancement", screenName,
                TrackDataManager.getInstance().generateCheckOutOptionTrackData(
                    false, 2, "logged_in"
                ),
                TrackDataManager.getInstance().generateCheckOutOptionLogData(
                    false, 2, "logged_in"
                ), null
            )
            Track.getSingleton()
                .GAScreenTrack(40,
                    "add_payment_info")
        }
        trackActionEvent(
            TrackerEvent("", screenName, "cartcheckout")
        )
    }

    /**
     * A null product records nothing at all, not even the screen track.
     */
    fun trackAddToCartSuccess(screenName: String, productInfo: ProductEntity?) {
        if (productInfo == null) {
            return
        }

        // The item is recorded by category id and product id before any event is sent.
        LatestRecord.getInstance().record(productInfo.cId, productInfo.pId)
        Track.getSingleton().GAScreenTrack(40, screenName)
        val event = TrackerEvent("", screenName, "addtocart")
        event.addProperties(hashMapOf("pid" to productInfo.pId))
        trackActionEvent(event)
        Track.getSingleton().sendFireBaseEvent(
            "add_to_cart", Bundle().apply {
                putString("item_id", productInfo.pId)
                // item_category carries cId, the same value passed to LatestRecord.
                putString("item_category", productInfo.cId)
                putString("item_name", productInfo.itemName)
                putDouble("price", productInfo.salePrice)
                putString("currency", productInfo.currency)
            }
        )
    }

    /**
     * The early return means PayPal checkouts never reach clickCheckoutEvent.
     */
    fun trackCheckout(screenName: String, list: List<CartEntity.CartItem>, isPaypal: Boolean) {
        if (isPaypal) {
            trackPaypalCheckout(screenName, list)
            return
        }

        TrackDataManager.getInstance().insertTrackData(80, "track_type_enhancement",
            screenName,
            TrackDataManager.getInstance().generateCheckTrackData(
                "checkout_click", list
            ),
            TrackDataManager.getInstance().generateCheckTrackData(
                "checkout_click", list
            ))
        TrackUtils.clickCheckoutEvent(screenName, "checkout_click")
    }

    /**
     * An empty list records nothing. Because the try wraps the whole loop, an exception on one
     * item skips every later item. Items already handled stay recorded, and the error is only
     * logged.
     */
    fun trackRemoveFromCart(list: List<CartEntity.CartItem>) {
        try {
            list.forEach { item ->
                TrackDataManager.getInstance().deleteAddedProduct(item.itemId.toString())
                TrackDataManager.getInstance().insertTrackData(80, "track_type_enhancement",
                    "RemoveFromCart",
                    TrackDataManager.getInstance().generateProductTrackData(
                        "RemoveFromCart",
                        item.itemId.toString(),
                        item.itemName,
                        null,
                        null,
                        null,
                        -1,
                        item.salePrice ?: 0.0,
                        1,
                        "RemoveFromCart_" + item.itemId,
                        TrackDataManager.ACTION.ACTION_REMOVE
                    ),
                    TrackDataManager.getInstance().generateProductLogData(
                        item.itemId.toString(),
                        item.itemName,
                        null,
                        null,
                        null,
                        -1,
                        "" + item.salePrice,
                        TrackDataManager.ACTION.ACTION_REMOVE
                    ))
            }
        } catch (e: Exception) {
            LogUtils.printException(e)
        }
    }
}
