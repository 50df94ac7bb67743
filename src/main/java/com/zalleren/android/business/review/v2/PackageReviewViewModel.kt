package com.zalleren.android.business.review.v2

import androidx.lifecycle.ViewModel
import com.velsatia.protoapi.common.OverallFitEnum
import com.velsatia.protoapi.order.AddPackageReviewFakeResp
import com.velsatia.protoapi.order.AddPackageReviewReq
import com.velsatia.protoapi.order.AddPackageReviewResp
import com.velsatia.protoapi.order.GetOrderDetailFakeResp
import com.velsatia.protoapi.order.GetOrderDetailReq
import com.velsatia.protoapi.order.OrderGrpc
import com.velsatia.protoapi.order.OrderItem
import com.velsatia.protoapi.order.ProductPreReviewInfo
import com.velsatia.protoapi.order.ProductReview
import com.velsatia.protoapi.order.ReviewTag
import com.zalleren.android.business.review.v2.beans.ReviewResultBean
import com.zalleren.android.config.grpcClient
import com.zalleren.android.config.rpcSuccess
import com.zalleren.grpc.observer.RpcStreamObserver

/** The package to review: its order, its number and the products in it still to review. */
data class PackageReviewInfo(val orderId: Long, val packageNo: String, val products: List<ProductPreReviewInfo>)

/**
 * Loads the products of one package of an order (from the order's detail) and sends their reviews
 * with the delivery rating as one package review. The screen sets the callbacks; they run on the
 * main thread.
 */
class PackageReviewViewModel : ViewModel() {
    /** true while a call runs, false once it answered. */
    var onLoading: (Boolean) -> Any? = { }
    /** The products to review, once loaded. */
    var onProducts: (List<ProductPreReviewInfo>) -> Any? = { }
    /** A call failed: (what failed, the server's message). */
    var onMessage: (Pair<String, String>) -> Any? = { }
    /** The package review was sent, or refused. */
    var onResult: (ReviewResultBean) -> Any? = { }

    var info: PackageReviewInfo? = null
        private set
    private var orderId = 0L
    private var packageNo = ""

    fun load(orderId: Long, packageNo: String) {
        this.orderId = orderId
        this.packageNo = packageNo
        onLoading(true)
        val loaded = PackageReviewViewModelAction(this, 0)
        val failed = PackageReviewViewModelAction(this, 1)
        OrderGrpc.newStub(grpcClient).getOrderDetail(GetOrderDetailReq.newBuilder().setOrderId(orderId).build(),
            object : RpcStreamObserver<GetOrderDetailFakeResp>() {
                override fun onResponse(response: GetOrderDetailFakeResp) {
                    if (!rpcSuccess(response.result?.code)) {
                        failed.invoke(response.result?.msg.orEmpty())
                        return
                    }
                    val pkg = response.data.packageListList.firstOrNull { it.packageNo == packageNo }
                        ?: response.data.packageListList.firstOrNull()
                    this@PackageReviewViewModel.packageNo = pkg?.packageNo ?: packageNo
                    val items = pkg?.itemsList.orEmpty()
                    onReviewItemsLoaded(this@PackageReviewViewModel, items, emptyList<ReviewTag>(), items.filter { it.reviewed })
                    loaded.invoke(PackageReviewInfo(orderId, pkg?.packageNo ?: packageNo, products))
                }

                override fun onError(message: String?) {
                    failed.invoke(message.orEmpty())
                }
            })
    }

    private var products: List<ProductPreReviewInfo> = emptyList()

    /**
     * Sends the reviews of the products with the delivery rating and tags; [authAction] 1 lets the
     * reviews with pictures show on the review wall.
     */
    fun submit(deliveryRating: Int, deliveryTags: List<ReviewTag>, reviews: List<ProductReviewInfo>, authAction: Int) {
        val req = AddPackageReviewReq.newBuilder().setOrderId(orderId).setPackageNo(packageNo)
            .setDeliveryRating(deliveryRating).addAllDeliveryReviewTag(deliveryTags).setAuthAction(authAction)
        reviews.forEach { r ->
            req.addProductsReview(ProductReview.newBuilder().setProductId(r.productId.toLongOrNull() ?: 0L)
                .setRating(r.rating).setContent(r.content.trim()).addAllProductReviewTag(r.tags)
                .addAllOverallFitTags(r.overallFitTags)
                .setOverallFit(if (r.overallFit == OverallFitEnum.UNRECOGNIZED) OverallFitEnum.OVERALL_FIT_UNKNOWN else r.overallFit)
                .addAllImages(r.images).build())
        }
        onLoading(true)
        OrderGrpc.newStub(grpcClient).addPackageReview(req.build(), object : RpcStreamObserver<AddPackageReviewFakeResp>() {
            override fun onResponse(response: AddPackageReviewFakeResp) {
                val ok = rpcSuccess(response.result?.code)
                if (!ok) onMessage("submit" to response.result?.msg.orEmpty())
                onAddPackageReviewResult(this@PackageReviewViewModel, reviews, ok, response.data)
            }

            override fun onError(message: String?) {
                onMessage("submit" to message.orEmpty())
                onAddPackageReviewResult(this@PackageReviewViewModel, reviews, false, AddPackageReviewResp.getDefaultInstance())
            }
        })
    }

    companion object {
        /** The package's products came: the screen shows one review form each. */
        @JvmStatic
        fun handlePackageReviewInfo(viewModel: PackageReviewViewModel, info: PackageReviewInfo): Any? {
            viewModel.info = info
            viewModel.onLoading(false)
            return viewModel.onProducts(info.products)
        }

        /** The package could not be loaded: the server's message. */
        @JvmStatic
        fun handleText(viewModel: PackageReviewViewModel, message: String): Any? {
            viewModel.onLoading(false)
            return viewModel.onMessage("load" to message)
        }

        /**
         * The order's items of the package: one review form each, with the product's reason tags,
         * but none for items [reviewed] already.
         */
        @JvmStatic
        fun onReviewItemsLoaded(viewModel: PackageReviewViewModel, items: List<*>, tags: List<*>, reviewed: List<*>): Any? {
            viewModel.products = items.filterIsInstance<OrderItem>().filter { it !in reviewed }.map {
                ProductPreReviewInfo.newBuilder().setOrderItem(it).setImageEnable(true)
                    .addAllProductReviewTag(tags.filterIsInstance<ReviewTag>()).build()
            }
            return viewModel.products
        }

        /**
         * The package review answered: the result carries the points earned; the share pop-up is
         * offered for a well-rated review (4 or 5 stars) that has pictures.
         */
        @JvmStatic
        fun onAddPackageReviewResult(viewModel: PackageReviewViewModel, reviews: List<*>, success: Boolean, resp: AddPackageReviewResp): Any? {
            viewModel.onLoading(false)
            val list = reviews.filterIsInstance<ProductReviewInfo>()
            val best = list.maxByOrNull { it.rating }
            val bean = ReviewResultBean(success, resp.takeIf { success }, success && list.any { it.rating >= 4 && it.images.isNotEmpty() },
                best?.content.orEmpty(), best?.rating ?: 0, list.minOfOrNull { it.rating } ?: 0)
            return viewModel.onResult(bean)
        }
    }
}
