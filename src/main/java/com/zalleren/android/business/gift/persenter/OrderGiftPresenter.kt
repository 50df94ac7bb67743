/*
 * Keeps one presenter per order id, loads that order's gift and lottery info, turns its prize list
 * into wheel segments, runs a draw, and adds a drawn product prize to the cart in the background.
 * The shared state is giftInfo: getGiftInfo fills it, the getters read it, and drawGift needs it
 * to send its request and then replaces it with the draw result. So getGiftInfo must complete
 * before drawGift is called.
 */
package com.zalleren.android.business.gift.persenter

import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.business.gift.module.GetGiftInfoRequest
import com.zalleren.android.business.gift.module.GiftDrawRequest
import com.zalleren.android.business.gift.module.GiftInfoResponse
import com.zalleren.android.business.gift.module.SimplifyProductInfo
import com.zalleren.android.business.gift.module.WheelBean
import com.zalleren.android.business.product.services.ProductAddCartParams
import com.zalleren.android.business.product.services.ProductDetailRepository
import com.zalleren.android.extensions.textSinPriceForDecimalPlaces
import com.zalleren.android.extensions.textSymbolPrice
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.ui.view.detailcouponview.CouponBean
import com.zalleren.android.ui.view.detailcouponview.CouponType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The constructor is private, so instances come only from newInstance.
 */
class OrderGiftPresenter private constructor(var orderId: Long) {
    var giftInfo: GiftInfoResponse? = null
    var payResultAutoDraw = true

    companion object {
        /**
         * Entries stay in this map until removeInstance is called for their order id.
         */
        private val instanceMap = HashMap<Long, OrderGiftPresenter>()

        fun newInstance(orderId: Long): OrderGiftPresenter {
            // Repeated calls with the same order id return the same object, so giftInfo and
            // payResultAutoDraw carry over between callers.
            var instance = instanceMap[orderId]
            if (instance == null) {
                instance = OrderGiftPresenter(orderId)
                instanceMap[orderId] = instance
            }
            return instance
        }

        //移除单例
        fun removeInstance(orderId: Long) {
            // Removing an id that is not present does nothing.
            if (instanceMap.containsKey(orderId)) {
                instanceMap.remove(orderId)
            }
        }
    }


    // 优惠券奖品信息
    fun getCouponGiftPrize(): GiftInfoResponse.LotteryDrawPrizeDtoListBean.LotteryDrawCouponDtoListBean? {
        return giftInfo?.prizeCoupon
    }

    // 商品奖品信息
    fun getProductGiftPrize(): SimplifyProductInfo? {
        return giftInfo?.prizeProductInfo
    }

    // 背景图地址
    fun getBackgroundUrl(): String {
        return giftInfo?.backgroundUrl ?: ""
    }

    //可以抽奖时自动抽奖
    fun canAutoDraw(): Boolean {
        // A null giftInfo makes this false, as does clearing payResultAutoDraw.
        return payResultAutoDraw && giftInfo?.canLottery() == true
    }

    //获取大转盘数据
    fun getWheelDataList(): ArrayList<WheelBean> {
        // One WheelBean is added per prize, in list order; with no info the list is empty.
        val wheelDataList = ArrayList<WheelBean>()
        giftInfo?.lotteryDrawPrizeDtoList?.let {
            it.forEach { prize ->
                val wheelBean = WheelBean()
                // Type 1 uses only the first coupon of the prize; type 5 with a product sets an
                // image; any other type gets only prizeNum.
                if (prize.prizeType == 1) {
                    // 优惠券
                    if (!prize.lotteryDrawCouponDtoList.isNullOrEmpty()) {
                        val couponInfo = prize.lotteryDrawCouponDtoList!![0]
                        wheelBean.couponType =
                            CouponBean.converType(couponInfo.coupon_kind)
                        when (wheelBean.couponType) {
                            // The text is 100 minus coupon_discount, so a coupon_discount of 80
                            // shows "20% off".
                            CouponType.OFF -> {
                                // coupon_discount 为折扣，-> 为对应的off
                                wheelBean.text =
                                    "${(100 - couponInfo.coupon_discount)}% off"
                            }
                            // A coupon_discount of 100 shows "FREE"; any other value shows
                            // couponAmount with its currency symbol followed by " off".
                            CouponType.SHIPPING -> {
                                wheelBean.text =
                                    // coupon_discount 为折扣，如果是100则为free shipping
                                    if (couponInfo.coupon_discount == 100) {
                                        "FREE"
                                    } else {
                                        "${couponInfo.couponAmount.textSymbolPrice()} off"
                                    }
                            }
                            // FULL_QTY coupons leave the text unset.
                            CouponType.FULL_QTY -> {
                            }
                            // The amount is formatted with zero decimal places.
                            CouponType.PRICE -> {
                                wheelBean.text =
                                    couponInfo.couponAmount.textSinPriceForDecimalPlaces(decimalPlaces = 0)
                            }

                        }
                    }
                } else if (prize.prizeType == 5 && prize.productDto != null) {
                    // 商品
                    wheelBean.imageUrl = prize.productDto!!.main_img_url
                }
                wheelBean.prizeNum = prize.prizeNum
                wheelDataList.add(wheelBean)
            }
        }
        return wheelDataList
    }

    // 获取礼品信息
    fun getGiftInfo(onResponse: () -> Unit) {
        val request = GetGiftInfoRequest(object : RequestResultListener {
            override fun onSuccess(requestType: RequestType?, result: Any?) {
                LogUtils.d("getGiftInfo $result")
                // A success result of another type neither updates giftInfo nor calls onResponse.
                if (result is GiftInfoResponse) {
                    giftInfo = result
                    onResponse()
                }
            }

            override fun onFailure(requestType: RequestType?, result: Any?) {
                super.onFailure(requestType, result)
                // Clearing the info on failure makes canAutoDraw false and the getters return null
                // or empty values.
                giftInfo = null
                onResponse()
            }
        })

        request.get(orderId)
    }

    // 抽奖
    fun drawGift(onResponse: () -> Unit) {
        val request = GiftDrawRequest(object : RequestResultListener {
            override fun onSuccess(requestType: RequestType?, result: Any?) {
                LogUtils.d("drawGift $result")
                if (result is GiftInfoResponse) {
                    // The single drawn prize becomes a one-item prize list, so getWheelDataList
                    // then shows only the won prize.
                    if (result.prize != null) {
                        result.lotteryDrawPrizeDtoList = ArrayList()
                        result.lotteryDrawPrizeDtoList!!.add(result.prize!!)
                        result.prizeNum = result.prize!!.prizeNum
                    }
                    giftInfo = result
                    // This runs after giftInfo is replaced, so the product prize it reads comes
                    // from the draw result.
                    fastAddToCartProduct()
                }
                // Unlike getGiftInfo, onResponse is called here even when the result is not a
                // GiftInfoResponse.
                onResponse()
            }

            override fun onFailure(requestType: RequestType?, result: Any?) {
                super.onFailure(requestType, result)
                giftInfo = null
                onResponse()
            }
        })

        // With no giftInfo, no request is sent and onResponse is never called; the activity id
        // comes from the earlier getGiftInfo result.
        giftInfo?.let {
            request.get(orderId, it.activityId)
        }
    }

    // 抽中商品时，先加到购物车里
    private fun fastAddToCartProduct() {
        // Nothing is added when the prize has no product.
        val productGiftPrize = getProductGiftPrize() ?: return

        LogUtils.d("fastAddToCartProduct")
        val repository = ProductDetailRepository()
        val hashMap = HashMap<String, String>()
        productGiftPrize.skus?.forEach { sku ->
            if (sku.values.size > 0) {
                val skuValue = sku.values[0]
                hashMap[skuValue.sku_id.toString()] = skuValue.value_id.toString()
            }
        }

        val parameter = ProductAddCartParams(productGiftPrize.item_id, hashMap, 1, 0, 0, true, "")
        // The cart call runs on an IO coroutine in GlobalScope, so it does not hold up onResponse
        // and its result is only logged.
        GlobalScope.launch(Dispatchers.IO) {
            val data = repository.doProductAddToCart(parameter)
            LogUtils.d("fastAddToCartProduct data $data")
        }
    }
}
