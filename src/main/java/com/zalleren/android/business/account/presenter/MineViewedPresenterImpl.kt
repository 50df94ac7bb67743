/*
 * Pages through the locally stored browse history and turns it into product cards for the view.
 * Each request reads a slice of up to 20 entries from the BrowseHistory singleton, serializes it
 * to JSON with is_hd set to true, and posts it through RecentlyViewPostRequest. A
 * NarrowSearchResult response is mapped into HomeProductEntity items. getHistoryData resets the
 * paging state that loadMoreHistoryData then advances, and loadMoreHistoryData compares
 * totalItemNo with the server total to decide when to stop. Every outcome reaches the view through
 * initData, loadMoreData, loadMoreEnd or loadMoreComplete.
 */
package com.zalleren.android.business.account.presenter

import com.telnedor.litbcore.utils.toSafeDouble
import com.telnedor.litbcore.utils.toSafeLong
import com.zalleren.android.api.LitbError
import com.zalleren.android.business.account.contract.MineViewedContract
import com.zalleren.android.business.productitem.ProductImageInfo
import com.zalleren.android.business.productitem.ProductTag
import com.zalleren.android.business.productitem.ProductTagInfo
import com.zalleren.android.business.productitem.TextModule
import com.zalleren.android.business.productitem.TitleText
import com.zalleren.android.entity.home.HomeProductEntity
import com.zalleren.android.extensions.textSymbolLeftPrice
import com.zalleren.android.extensions.textSymbolPrice
import com.zalleren.android.model.BrowseHistoryData
import com.zalleren.android.model.NarrowSearchResult
import com.zalleren.android.model.ProductInfo
import com.zalleren.android.request.RecentlyViewPostRequest
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.util.BrowseHistory
import com.zalleren.android.util.JupiterLogUtil
import com.zalleren.util.GsonUtils
import java.util.ArrayList
import java.util.Locale

class MineViewedPresenterImpl(view: MineViewedContract.MineViewedView) :
    MineViewedContract.MineViewedPresenter {
    private val view: MineViewedContract.MineViewedView

    /**
     * One-based page index. The slice offset is (pageNo - 1) * pageSize, so page 3 reads 20
     * entries starting at offset 40.
     */
    private var pageNo = 1

    /**
     * Running count of items handed to the view since the last getHistoryData call.
     */
    private var totalItemNo = 0

    private val pageSize = 20

    private val fields: Array<String> = arrayOf(
        "item_id",
        "masterCategoryId",
        "cate_item_img_shape",
        "cate_show_imgs",
        "item_img_shape",
        "item_status",
        "currency",
        "sale_price",
        "original_price",
        "discount",
        "is_discount",
        "is_freeshipping",
        "has_freegifts",
        "has_simple_video",
        "positionIcons",
        "specialPromotionIcons",
        "display_text",
        "item_name",
        "is_show_name",
        "super_sale",
        "specialPromotionIconsUrl",
        "group_type",
        "item_images_info",
        "is_cash_on_delivery",
        "is_made_to_order",
        "item_imgs_small",
        "review_rating",
        "reviewAvgRating",
        "salesCountFake",
    )
    private var mFields: String? = null

    init {
        // The capacity is only an initial character count and grows as needed. Appending the first
        // field bare and prefixing each later field with a comma gives
        // "item_id,masterCategoryId,..." with no trailing comma. This relies on fields being
        // non-empty, because fields[0] would throw otherwise.
        val builder = StringBuilder(fields.size)
        builder.append(fields[0])
        for (field in fields.drop(1)) {
            builder.append(",").append(field)
        }
        mFields = builder.toString()
        this.view = view
    }

    /**
     * Gson writes the property names as JSON keys, so the body looks like
     * {"view_items":[...],"is_hd":true}.
     */
    private fun combineViewItemsWithPrice(historyData: List<BrowseHistoryData>): String {
        val entity = BrowseHistoryEntity(
            historyData.toMutableList()
        )
        return GsonUtils.getGsonInstance().toJson(
            entity
        )
    }

    data class BrowseHistoryEntity(
        val view_items: List<BrowseHistoryData>,
        val is_hd: Boolean = true
    )

    /**
     * A null list yields an empty list, and the input order is preserved.
     */
    private fun mapper(productItems: ArrayList<ProductInfo>?): List<HomeProductEntity> {
        val dataList = mutableListOf<HomeProductEntity>()
        productItems?.forEach { item ->
            dataList.add(mapperItem(item))
        }
        return dataList
    }

    private fun mapperItem(productInfo: ProductInfo): HomeProductEntity {
        val imageInfo = ProductImageInfo(imgUrl = productInfo.main_img_url)
        productInfo.item_images_info?.apply {
            // Each dimension is parsed as a double and then truncated, so "800.7" becomes 800.
            imageInfo.height = this.height.toSafeDouble().toInt()
            imageInfo.width = productInfo.item_images_info.width.toSafeDouble().toInt()
        }

        // Locale.ROOT keeps locale-specific case rules, such as the Turkish dotted i, from
        // changing the shape value.
        imageInfo.typeShapeEnum = productInfo.item_img_shape.uppercase(Locale.ROOT)
        val title = TitleText(textInfo = TextModule(productInfo.item_name))
        // apply returns its non-null receiver, so the elvis branch runs only when mFlashInfoEntity
        // is null. In that case the lightning sale start and end times are used instead of the
        // countdown.
        productInfo.mFlashInfoEntity?.apply {
            title.countdownToEnd = this.endToTime
        } ?: apply {
            title.startTime = productInfo.lightningSaleStartTime.toSafeLong()
            title.endTime = productInfo.lightningSaleEndTime.toSafeLong()
        }
        var tagInfo: ProductTagInfo? = null
        val leftTopUrl =
            productInfo.getSpecialTopLeftIconUrl(productInfo.specialPromotionIconType)
        // A blank or missing icon URL leaves productTagInfo null rather than creating an empty
        // tag.
        if (!leftTopUrl.isNullOrBlank()) {
            tagInfo = ProductTagInfo(
                leftTopTag = ProductTag(
                    imgUrl = leftTopUrl
                )
            )
        }

        return HomeProductEntity().apply {
            productId = productInfo.item_id
            this.title = title
            mainImageInfo = imageInfo
            salePrice = productInfo.sale_price
            originalPrice = productInfo.original_price
            salePriceDesc = productInfo.sale_price.textSymbolLeftPrice(productInfo.currency)
            originalPriceDesc =
                productInfo.original_price.textSymbolPrice(productInfo.currency)
            productTagInfo = tagInfo
            fakeSalesCount = productInfo.salesCountFake
            reviewAvgRating = productInfo.reviewAvgRating.toFloat()
            productTip = productInfo.productTip
            productTagsV2 = productInfo.productTagsV2
            // Without flash info, the discount figure defaults to 0.
            offNum = productInfo.mFlashInfoEntity?.offNum ?: 0
        }
    }


    override fun getHistoryData() {
        // Resetting both counters here keeps later loadMoreHistoryData calls counting from the
        // first page.
        pageNo = 1
        totalItemNo = 0
        val historyList = BrowseHistory.getInstance()[(pageNo - 1) * pageSize, pageSize]
        JupiterLogUtil.getInstance().sendMsgJupiterLog("history/%s", "" + pageNo, "", "")
        // With no history, the view gets null immediately and no network request is made.
        if (historyList.isNullOrEmpty()) {
            view.initData(null)
            return
        }
        val param = combineViewItemsWithPrice(historyList)
        val request = RecentlyViewPostRequest(object : RequestResultListener {
            override fun onSuccess(reqType: RequestType, eventObject: Any?) {
                // A null response is treated as an empty result: mapper(null) returns an empty
                // list, so the view gets an empty list rather than null. Any other response type
                // is reported as null.
                if (eventObject == null || eventObject is NarrowSearchResult) {
                    val result = eventObject as NarrowSearchResult?
                    val newProductItems: List<HomeProductEntity> =
                        mapper(result?.productItems)
                    view.initData(newProductItems)
                    totalItemNo += newProductItems.size
                } else {
                    view.initData(null)
                }
            }

            override fun onFailure(litbError: LitbError?) {
                view.initData(null)
            }

        })
        request.get(param)
    }

    /**
     * The page is advanced before reading. It stays advanced when the slice is empty or the
     * response has an unexpected type, and it is rolled back only in onFailure.
     */
    override fun loadMoreHistoryData() {
        pageNo++
        val historyList = BrowseHistory.getInstance()[(pageNo - 1) * pageSize, pageSize]
        JupiterLogUtil.getInstance().sendMsgJupiterLog("history/%s", "" + pageNo, "", "")
        if (historyList.isNullOrEmpty()) {
            view.loadMoreEnd()
            return
        }
        val param = combineViewItemsWithPrice(historyList)
        val request = RecentlyViewPostRequest(object : RequestResultListener {
            override fun onSuccess(reqType: RequestType, eventObject: Any?) {
                // An unexpected response type returns without notifying the view.
                if (eventObject != null && eventObject !is NarrowSearchResult) {
                    return
                }
                val result = eventObject as NarrowSearchResult?
                if (totalItemNo >= (result?.total?.toInt() ?: 0)) {
                    view.loadMoreEnd()
                    return
                }
                val newProductItems: List<HomeProductEntity> =
                    mapper(result?.productItems)
                view.loadMoreData(newProductItems)
                totalItemNo += newProductItems.size
            }

            override fun onFailure(litbError: LitbError?) {
                // Stepping back lets a retry request the same slice again.
                pageNo--
                view.loadMoreComplete()
            }

        })
        request.get(param)
    }

}
