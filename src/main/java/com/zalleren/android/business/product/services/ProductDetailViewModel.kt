package com.zalleren.android.business.product.services

import com.zalleren.android.business.product.detail.modules.banner.StaticFactoryInvoker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zalleren.android.business.flash.SkuImageLiveData
import com.velsatia.protoapi.vip.VipOuterClass
import com.zalleren.android.business.product.beans.VipRuleBean
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import com.zalleren.android.business.order.v2.returnorexchange.AppFactorySupplier
import com.zalleren.android.entity.coupon.Coupon
import androidx.lifecycle.viewModelScope
import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.http.Status
import com.zalleren.android.api.LitbServiceMethod
import com.zalleren.android.entity.product.CacheItemInfo
import com.zalleren.android.entity.product.FlipMsgInfo
import com.zalleren.android.entity.product.MyAlsoLikeEntity
import com.zalleren.android.entity.product.OrderDeliverySkuEntity
import com.zalleren.android.entity.product.ProductAddCartEntity
import com.zalleren.android.entity.product.ProductEntity
import com.zalleren.android.entity.product.ProductItemEntity
import com.zalleren.android.entity.product.ProductOverseaSkuEntity
import com.zalleren.android.entity.product.ProductSkuValidationEntity
import com.zalleren.android.entity.product.SkuInfoEntity
import com.zalleren.android.entity.product.SkuInfoValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import androidx.lifecycle.liveData
import com.google.gson.JsonObject
import com.zalleren.android.api.LitbRequestWrapper
import com.zalleren.android.api.LitbService
import com.zalleren.android.entity.product.CombineSaleProductEntity
import com.zalleren.android.entity.product.ProductTogetherEntity
import com.zalleren.android.entity.product.ProductType
import com.zalleren.android.api.LitbVelaService
import com.zalleren.android.business.checkout.VipModel
import com.zalleren.android.business.checkout.VipPresenter
import com.zalleren.android.util.FileUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The state of the product detail page and its SKU sheet, shared by the activity and its
 * dialogs. Each *Event is a request; the matching *Resource is the repository's answer to the
 * latest request. Product details already loaded are kept in cacheInfoMap by product id, so
 * switching between the products of a mixed SKU does not load them again.
 */
class ProductDetailViewModel(
    internal val repo: ProductCombineSaleRepo = ProductCombineSaleRepo()
) : ViewModel() {

    /** The product currently shown. */
    var currentPid: String = ""

    /** Discount key the page was opened with; sent with detail loads. */
    var edmKey: String = ""

    val cacheInfoMap: MutableMap<String, CacheItemInfo> = mutableMapOf()

    @Suppress("UNCHECKED_CAST")
    val productAddToCartEvent = StaticFactoryInvoker(7).invoke() as MutableLiveData<ProductAddCartParams>
    val productAddToCartResource: LiveData<Resource<ProductAddCartEntity?>> =
        productAddToCartEvent.switchMap(loader<ProductAddCartParams, Resource<ProductAddCartEntity?>>(5))

    /** The product to show (its item, details and fast delivery, ProductDetailDispatcher 7). */
    val productDetailEvent = MutableLiveData<ProductDetailGetParams>()
    val productDetailResource: LiveData<Resource<CombineSaleProductEntity?>> =
        productDetailEvent.switchMap(loader<ProductDetailGetParams, Resource<CombineSaleProductEntity?>>(7))

    /** (product id, page) of the products bought together with the shown one (ProductDetailDispatcher 0). */
    val recommendEvent = MutableLiveData<Pair<String, Int>>()
    val recommendResource: LiveData<Resource<ProductTogetherEntity>> =
        recommendEvent.switchMap(loader<Pair<String, Int>, Resource<ProductTogetherEntity>>(0))

    /** The first page of the shown product's reviews (ProductDetailDispatcher 10), for its reviews module. */
    val reviewsEvent = MutableLiveData<ItemReviewsParams>()
    val reviewsResource: LiveData<Resource<JsonObject>> = reviewsEvent.switchMap(loader<ItemReviewsParams, Resource<JsonObject>>(10))

    /** What buyers of the shown product ended up buying (vela.item.ultimatelybuy.get), kept with the product. */
    val alsoLikeResource = MutableLiveData<Resource<MyAlsoLikeEntity>>()

    /** Stock, quantity limits and shipping of a fully chosen SKU: each reader hears the answers from when it reads on, as the price's. */
    val productSkuAttrInfoEvent = MutableLiveData<ProductItemPriceParams>()
    val productSkuAttrInfoResource: LiveData<Resource<ProductOverseaSkuEntity?>>
        get() = answersFromNow(productSkuAttrInfoAnswers)
    private val productSkuAttrInfoAnswers: LiveData<Resource<ProductOverseaSkuEntity?>> =
        productSkuAttrInfoEvent.switchMap { repo.fetchItemsOverseaSku(it).asLiveData() }

    /** Price of the chosen SKU values: each reader (the page, a SKU sheet) hears the answers from when it reads on, not one held for an earlier sheet's product. */
    @Suppress("UNCHECKED_CAST")
    val productSkuItemPriceEvent = StaticFactoryInvoker(5).invoke() as MutableLiveData<ProductItemPriceParams>
    val productSkuItemPriceResource: LiveData<Resource<ProductSkuValidationEntity>>
        get() = answersFromNow(productSkuItemPriceAnswers)
    private val productSkuItemPriceAnswers: LiveData<Resource<ProductSkuValidationEntity>> =
        productSkuItemPriceEvent.switchMap {
            // A product on promotion is asked its promotional price (ProductDetailDispatcher 4), any other its plain price (3).
            loader<ProductItemPriceParams, Resource<ProductSkuValidationEntity>>(
                if (cacheInfoMap[it.itemId]?.productModel?.isPromotions == true) 4 else 3)(it)
        }

    /** A new reader of [answers] that hears only the answers from now on, not the one held for an earlier reader. */
    private fun <T> answersFromNow(answers: LiveData<T>): LiveData<T> = MediatorLiveData<T>().also { reader ->
        val held = answers.value
        reader.addSource(answers) { if (it !== held) reader.value = it }
    }

    /** The VIP offer beside the shipping rules, posted once both its halves (VIP state, VIP rule) have arrived. */
    @Suppress("UNCHECKED_CAST")
    val vipRuleResource = StaticFactoryInvoker(8).invoke() as MutableLiveData<VipRuleBean>
    val vipInfoResource: LiveData<VipRuleBean> get() = vipRuleResource

    /** The shipping rules of the product shown (its ship tip), for the shipping-rule dialog. */
    val shippingFeeResource = MutableLiveData<ProductItemEntity.ShipTipInfo>()

    /** The state of joining the gold membership from the shipping-rule dialog. */
    val freeVipResource = MutableLiveData<Resource<Any?>>()

    /** (current favourite state, product id): true removes the product from favourites, false adds it. */
    val productFavoriteEvent = MutableLiveData<Pair<Boolean, String>>()
    val productFavoriteResource: LiveData<Resource<Boolean>> =
        productFavoriteEvent.switchMap { repo.fetchFavoriteProduct(it).asLiveData() }

    /** The shown product's favourite state before the heart's tap (ProductDetailDispatcher 6): true takes it off, false adds it. */
    val favoriteEvent = MutableLiveData<Boolean>()
    val favoriteResource: LiveData<Resource<Boolean>> = favoriteEvent.switchMap(loader<Boolean, Resource<Boolean>>(6))

    /** Whether a product ships to the user's country (/items/shippingReachable, ProductDetailDispatcher 8); true until told otherwise. */
    val shippingEvent = MutableLiveData<String>()
    val shippingReachableResource: LiveData<Boolean> = shippingEvent.switchMap(loader<String, Resource<JsonObject>>(8))
        .map { it.data?.get("reachable_local")?.takeIf { v -> v.isJsonPrimitive }?.asBoolean != false }

    /** Fast-delivery tips of a product id (/items/fastDelivery). */
    val productFastDeliveryEvent = MutableLiveData<String>()
    val productFastDeliveryResource = MutableLiveData<Resource<List<String>>>()

    /** (SKU type names, fast-delivery tips) for the processing-time tip dialog. */
    val skuProcessTimeEvent = MutableLiveData<Pair<List<String>?, List<String>>>()

    /** (processing-time html, shipping-time text) as the SKU sheet last showed them. */
    val skuProcessAndShipTimeResource = MutableLiveData<Resource<Pair<String, CharSequence?>>>()

    /** The chosen SKU's picture at add to cart: the app's one SkuImageLiveData, which the pages' fly-to-cart pictures follow. */
    val skuCoverUrl: MutableLiveData<String?> = SkuImageLiveData.getInstance()

    /** True while the photos module is expanded. */
    @Suppress("UNCHECKED_CAST")
    val productPhotosResource = StaticFactoryInvoker(6).invoke() as MutableLiveData<Boolean>

    /** The product switched to through switchDetailInfo. */
    @Suppress("UNCHECKED_CAST")
    val changeProductEntityResource = StaticFactoryInvoker(4).invoke() as MutableLiveData<Resource<ProductEntity?>>

    /** The loader of that case of [ProductDetailDispatcher], as a switchMap takes it. */
    @Suppress("UNCHECKED_CAST")
    private fun <X, Y> loader(case: Int) = ProductDetailDispatcher(this, case) as (X) -> LiveData<Y>

    init {
        productFastDeliveryEvent.observeForever(::loadFastDelivery)
    }

    /** The products the buyers of [productId] ended up buying: kept in its cache entry and answered to alsoLikeResource. */
    fun fetchAlsoLike(productId: String) {
        LitbVelaService.with().path("vela.item.ultimatelybuy.get")
            .parameters(listOf(Pair("item_id", productId), Pair("page_no", 1), Pair("page_size", 10)))
            .get<MyAlsoLikeEntity>({
                cacheInfoMap[productId]?.alsoLikeInfo = it
                alsoLikeResource.value = Resource.success(it)
            }, { alsoLikeResource.value = Resource.error(it) })
    }

    /**
     * Asks the user's VIP state and the VIP shipping rule of the shop's country and currency; each half fills
     * one bean (VipRuleResponseHandler 0 and 1), which is posted to vipRuleResource once both are there.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchVipRule() {
        val bean = VipRuleBean()
        val presenter = VipPresenter()
        presenter.getVipInfo(VipModel(), VipRuleResponseHandler(bean, this, 0) as (VipOuterClass.GetVipInfoResp) -> Unit) {}
        presenter.getVipRule(FileUtil.loadString("pref_country_code2").orEmpty(), FileUtil.loadString("pref_currency").orEmpty(),
            VipRuleResponseHandler(bean, this, 1) as (VipOuterClass.VipRuleInfo) -> Unit) {}
    }

    private fun loadFastDelivery(productId: String) {
        repo.fetchFastRequest(productId).get<OrderDeliverySkuEntity>({
            productFastDeliveryResource.value = Resource.success(it.skus.orEmpty())
        }, {
            productFastDeliveryResource.value = Resource.error(it, null)
        })
    }

    fun putInfoToMap(
        alsoLikeInfo: MyAlsoLikeEntity?,
        flipMsgInfo: FlipMsgInfo?,
        productModel: ProductEntity?,
        goneImgName: Boolean,
        moduleList: MutableList<ProductMultiModel>,
        productId: String,
        mixSkuEntity: SkuInfoEntity?
    ) {
        cacheInfoMap[productId] =
            CacheItemInfo(alsoLikeInfo, flipMsgInfo, productModel, goneImgName, moduleList, mixSkuEntity)
    }

    /**
     * The page's modules of a loaded product, in page order (banner, title, design tag, SKU, photos, comparison, specification, topics, recommend), kept in the cache
     * with the product; the product becomes the current one.
     */
    fun moduleList(entity: ProductEntity): MutableList<ProductMultiModel> {
        val modules = mutableListOf<ProductMultiModel>(
            ProductBannerModel(itemImgs = entity.imageList, isGoneColorName = entity.isGoneColorName),
            entity.titleInfo ?: entity.productItem?.let { ProductTitleInfoModel.map(it) } ?: ProductTitleInfoModel()
        )
        if (!entity.productItem?.design?.designTags.isNullOrBlank()) modules.add(ProductNewTag(true))
        if (!entity.skuModel?.skuMap.isNullOrEmpty()) modules.add(ProductSkuTiledModel(entity))
        modules.addAll(entity.list.filterIsInstance<ProductPhotosModel>())
        modules.addAll(entity.list.filterIsInstance<ProductBeyondCompareModel>())
        modules.addAll(entity.list.filterIsInstance<ProductNewSpecificationModel>())
        modules.addAll(entity.list.filterIsInstance<ProductTopicModel>())
        modules.add(ProductMultiModel(ProductType.RECOMMEND))
        entity.list = modules
        currentPid = entity.pId
        shippingEvent.value = entity.pId
        putInfoToMap(cacheInfoMap[entity.pId]?.alsoLikeInfo, null, entity, entity.isGoneColorName, modules, entity.pId,
            entity.skuModel?.skuMap?.values?.firstOrNull { it?.mixFlag == true })
        return modules
    }

    /** The cached product whose mixed SKU group offers this value, or null. */
    fun queryPid(item: SkuInfoValue?): String? {
        item ?: return null
        return cacheInfoMap.entries.firstOrNull { entry ->
            entry.value.mixSkuEntity?.values?.any { it.valueId == item.valueId && it.skuId == item.skuId } == true &&
                entry.key != currentPid
        }?.key
    }

    /**
     * Makes productId the current product: a cached product is answered at once, any other is
     * loaded and cached first.
     */
    fun switchDetailInfo(productId: String, item: SkuInfoValue? = null) {
        currentPid = productId
        val cached = cacheInfoMap[productId]?.productModel
        if (cached != null) {
            changeProductEntityResource.value = Resource.success(cached)
            return
        }
        viewModelScope.launch {
            repo.fetchProductItemInfo(productId, edmKey).collect { res ->
                if (currentPid != productId) return@collect
                when (res.status) {
                    Status.SUCCESS -> {
                        val entity = res.data?.productEntity
                        if (entity != null) moduleList(entity) else putInfoToMap(null, null, null, false, arrayListOf(), productId, null)
                        changeProductEntityResource.value = Resource.success(entity)
                    }
                    Status.ERROR -> changeProductEntityResource.value = Resource.error(res.throwable, null)
                    Status.LOADING -> changeProductEntityResource.value = Resource.loading(null)
                }
            }
        }
    }

    /**
     * Tells the callback whether the current product offers fast delivery: true when its cached
     * detail has SKU values and the product is in stock.
     */
    fun fetchSkuAvailableNameSpaceValue(callback: (Boolean) -> Unit) {
        val product = cacheInfoMap[currentPid]?.productModel
        callback(product != null && !product.skuModel?.skuMap.isNullOrEmpty())
    }

    /** (the base category id of a product, that product's id), answered to fetchQueryCategoryByPid. */
    val categoryResources = MutableLiveData<Pair<Resource<Int>, String>>()

    /**
     * Looks up the product's category (/product/getProductDetails), then that category's path, and
     * answers the path's top category, the one of least depth. A post (no product: "" or "0") has
     * none: 0, so its photo grid shows.
     */
    fun fetchQueryCategoryByPid(pid: String) {
        categoryResources.value = Pair(Resource.loading(null), pid)
        viewModelScope.launch {
            val baseCid = if (pid.isEmpty() || pid == "0") 0 else try {
                withContext(Dispatchers.IO) {
                    val request = repo.productDetails(pid)
                    val cid = FetchProductItemInfoProductTask(LitbServiceMethod.GET, request, request)()?.info?.info?.categoryId
                    if (cid.isNullOrEmpty()) null
                    else repo.queryTopCategory(cid)?.info?.categoriesPaths?.minByOrNull { it.depth ?: 0 }?.categoriesId
                }
            } catch (e: Exception) {
                null
            }
            categoryResources.value = Pair(
                if (baseCid != null) Resource.success(baseCid) else Resource.error(Throwable("no category of $pid"), null),
                pid
            )
        }
    }

    companion object {
        /** The product shown, as loaded into the cache (null until its details come). */
        @JvmStatic
        fun supplyValue(model: ProductDetailViewModel): Any? = model.cacheInfoMap[model.currentPid]?.productModel
        /** The holder of the product switched to (changeProductEntityResource). */
        @JvmStatic
        fun createDetailData() = MutableLiveData<Resource<ProductEntity?>>()

        /** The holder of the chosen SKU values whose price is asked (productSkuItemPriceEvent). */
        @JvmStatic
        fun createPriceData() = MutableLiveData<ProductItemPriceParams>()

        /** The holder of the photos/picture-reviews module's expanded state (productPhotosResource). */
        @JvmStatic
        fun createReviewData() = MutableLiveData<Boolean>()

        /** The holder of the add-to-cart requests (productAddToCartEvent). */
        @JvmStatic
        fun createCartData() = MutableLiveData<ProductAddCartParams>()

        /** The holder of the VIP offer (vipRuleResource). */
        @JvmStatic
        fun createVipData() = MutableLiveData<VipRuleBean>()

        /** The member rule arrived: it is published to the page. */
        @JvmStatic
        fun handleVipRule(model: ProductDetailViewModel, bean: VipRuleBean): Any {
            model.vipRuleResource.value = bean
            return Unit
        }

        /** A wrapper's reply (info as JSON) as a resource: loading, then its info or its error. */
        private fun load(wrapper: LitbRequestWrapper): LiveData<Resource<JsonObject>> = loadAs(wrapper)

        /** A wrapper's reply (info as T) as a resource: loading, then its info or its error. */
        private inline fun <reified T> loadAs(wrapper: LitbRequestWrapper): LiveData<Resource<T>> {
            val data = MutableLiveData<Resource<T>>(Resource.loading())
            wrapper.get<T>({ data.value = Resource.success(it) }, { data.value = Resource.error(it) })
            return data
        }

        /** (product id, page): the products bought together with it, the combined-sale offer. */
        @JvmStatic
        fun loadRecommend(model: ProductDetailViewModel, page: Pair<*, *>?): LiveData<Resource<ProductTogetherEntity>> =
            loadAs(LitbService.with().path("/boughttogethers/get").parameters(listOf(Pair("item_id", page?.first ?: model.currentPid),
                Pair("page", page?.second ?: 1), Pair("page_size", 20))))

        /** Counts [millis] down to 0, one value a second. */
        @JvmStatic
        fun loadCountdown(model: ProductDetailViewModel, millis: Long?): LiveData<Long> = liveData {
            var left = millis ?: 0L
            while (left > 0) { emit(left); delay(1000); left -= 1000 }
            emit(0L)
        }

        /** The product's description, size chart and specification (/product/getProductDetails). */
        @JvmStatic
        fun loadDescription(model: ProductDetailViewModel, productId: String?): LiveData<Resource<JsonObject>> =
            load(model.repo.productDetails(productId ?: model.currentPid))

        /** The chosen SKU values' plain price. */
        @JvmStatic
        fun loadPrice(model: ProductDetailViewModel, params: ProductItemPriceParams) =
            model.repo.fetchProductItemPrice(params.also { it.isPromotionalPrice = false }).asLiveData()

        /** The chosen SKU values' price with the running promotion. */
        @JvmStatic
        fun loadPromotionPrice(model: ProductDetailViewModel, params: ProductItemPriceParams) =
            model.repo.fetchProductItemPrice(params.also { it.isPromotionalPrice = true }).asLiveData()

        @JvmStatic
        fun addCart(model: ProductDetailViewModel, params: ProductAddCartParams) =
            model.repo.fetchProductAddToCart(params).asLiveData()

        /** [favorite]: whether the current product is a favourite now; true takes it off, false adds it. */
        @JvmStatic
        fun loadFavorite(model: ProductDetailViewModel, favorite: Boolean?) =
            model.repo.fetchFavoriteProduct(Pair(favorite == true, model.currentPid)).asLiveData()

        /** The product's item, details and fast delivery, merged. */
        @JvmStatic
        fun loadDetail(model: ProductDetailViewModel, params: ProductDetailGetParams): LiveData<Resource<CombineSaleProductEntity?>> =
            liveData { emitSource(model.repo.fetchProductItemInfo(params.productId, params.edmKey).asLiveData()) }

        /** Where the product ships to (/items/shippingReachable). */
        @JvmStatic
        fun loadShipping(model: ProductDetailViewModel, productId: String?) =
            load(LitbService.with().path("/items/shippingReachable").parameters(listOf(Pair("item_id", productId ?: model.currentPid))))

        /** The coupons offered on the product (the request ProductDetailAdapter provides). */
        @JvmStatic
        fun loadCoupon(model: ProductDetailViewModel, productId: String?): LiveData<Resource<List<Coupon>>> =
            loadAs((AppFactorySupplier(29).invoke() as LitbRequestWrapper).parameters(listOf(Pair("item_id", productId ?: model.currentPid))))

        /** One page of the product's reviews. */
        @JvmStatic
        fun loadReviews(model: ProductDetailViewModel, params: ItemReviewsParams) = load(params.request())

        /** One page of the product's reviews that carry pictures. */
        @JvmStatic
        fun loadPictureReviews(model: ProductDetailViewModel, params: ItemReviewsParams) =
            load(params.request().parameters(listOf(Pair("has_picture", 1))))

        /** The user's VIP state arrived; the offer is posted once its rule is there too. Returns [bean]. */
        @JvmStatic
        fun onVipInfoLoaded(bean: VipRuleBean, model: ProductDetailViewModel, resp: VipOuterClass.GetVipInfoResp?): VipRuleBean {
            bean.vipInfo = resp
            if (bean.ruleInfo != null) model.vipRuleResource.postValue(bean)
            return bean
        }

        /** The VIP shipping rule arrived; the offer is posted once the user's VIP state is there too. Returns [bean]. */
        @JvmStatic
        fun onVipRuleLoaded(bean: VipRuleBean, model: ProductDetailViewModel, rule: VipOuterClass.VipRuleInfo?): VipRuleBean {
            bean.ruleInfo = rule
            if (bean.vipInfo != null) model.vipRuleResource.postValue(bean)
            return bean
        }
    }
}
