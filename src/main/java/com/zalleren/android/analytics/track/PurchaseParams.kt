/*
 * Holds one completed purchase for analytics: callers fill productItems and the order fields, then
 * initParams flattens the items into parallel lists that the purchase trackers read. Index i of
 * every list describes the same item, and vatSum totals the pre-VAT amount.
 */
package com.zalleren.android.analytics.track

import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.application.AppInfoManager
import kotlin.math.max

class PurchaseParams {
        open class TrackOrderTotal{
            var coupon: Double = 0.0
            var subTotal: Double = 0.0
            /**
             * Never negative: subTotal 20 with coupon 5 gives 15, while subTotal 10 with coupon 15
             * gives 0.
             */
            val total: Double
                get() = max(0.0, subTotal - coupon)
        }
        open class ProductItem{
            var productId = ""
            var productName = ""
            var category = ""
            var cid = ""
            var price = ""
            var currency = ""
            var selectedSkuCode: String? = ""
            var qty = 0
            var paymentPriceWithoutVat = .0
        }

        var couponCode = ""
        var orderId = ""
        var currency = TrackManager.defaultCurrency
        var revenue = ""
        var productItems: ArrayList<ProductItem> = ArrayList()
        var orderItemsCount = 0
        var priceList: ArrayList<String> = ArrayList()
        var contentIdList: ArrayList<String> = ArrayList()
        var pidsList: ArrayList<String> = ArrayList()
        var productNameList: ArrayList<String> = ArrayList()
        var categoryList: ArrayList<String> = ArrayList()
        var cidList: ArrayList<String> = ArrayList()
        var qtyList: ArrayList<Int> = ArrayList()
        var orderTotal = TrackOrderTotal()
        var vatSum: Double = 0.0
        var subTotalWithoutEstVat: Double = 0.0
        var vatPriceList = ArrayList<String>()

        var advGrossProfit = ""
        var advChannelGrossProfit = ""

        // Fills the per-item tracking lists from productItems
        fun initParams() {
            // vatSum is reset here but the lists are only appended to, so call this once per
            // instance or every list entry repeats.
            val currLan: String = AppInfoManager.getInstance().language
            vatSum = .0
            for (data in productItems) {
                priceList.add(data.price)
                // The content id joins id, SKU and language: product 123 in language en gives
                // 123_en, or 123_S1_en when SKU code S1 is set; a null or empty SKU keeps the
                // short form.
                var Revenue = "${data.productId}_$currLan"
                if (!data.selectedSkuCode.isNullOrEmpty()) {
                    Revenue = "${data.productId}_${data.selectedSkuCode}_$currLan"
                }
                contentIdList.add(Revenue)
                pidsList.add(data.productId)
                productNameList.add(data.productName)
                categoryList.add(data.category)
                cidList.add(data.cid)
                qtyList.add(data.qty)
                // Adds pre-VAT price times quantity: items at 12.5 × 2 and 3.0 × 1 give 28.0.
                vatSum += (data.paymentPriceWithoutVat * data.qty)
                vatPriceList.add(data.paymentPriceWithoutVat.toString())
            }
            // Counts item lines, not units: two lines with quantities 3 and 1 give 2.
            orderItemsCount = productItems.size
            LogUtils.d("PurchaseParams initParams Done \n $this")
        }

        override fun toString(): String {
            return "PurchaseParams(couponCode='$couponCode', orderId='$orderId', currency='$currency', revenue=$revenue, productItems=$productItems, orderItemsCount=$orderItemsCount, priceList=$priceList, contentIdList=$contentIdList, productNameList=$productNameList, categoryList=$categoryList, qtyList=$qtyList)"
        }
    }
