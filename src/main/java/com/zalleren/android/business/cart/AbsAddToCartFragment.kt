package com.zalleren.android.business.cart

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.http.Status
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.base.BaseFragmentV2
import com.zalleren.android.business.product.IProductSkuDialog
import com.zalleren.android.business.product.SkuInfoBottomDialogFragment
import com.zalleren.android.business.product.SkuDialogSkuClick
import com.zalleren.android.entity.product.SkuInfoValue
import com.zalleren.android.business.product.services.ProductAddCartParams
import com.zalleren.android.business.product.quick.AbsQuickAddCartDialogFragment
import com.zalleren.android.business.product.services.ProductDetailViewModel
import com.zalleren.android.business.product.services.SkuBottomFrom
import com.zalleren.android.entity.product.ProductAddCartEntity
import com.zalleren.android.entity.product.ProductEntity
import com.zalleren.android.ui.activity.RootActivity
import com.zalleren.android.util.Constants
import com.zalleren.android.util.ToastUtil

/**
 * A fragment whose products can be added to the cart in place: fetchAddToCartInfo loads the
 * product's detail and opens the SKU sheet over this fragment; the sheet's choice goes to
 * handleAddToCart, and the cart's answer to onCartAddSuccess.
 */
abstract class AbsAddToCartFragment : BaseFragmentV2(), IProductSkuDialog {

    @Suppress("UNCHECKED_CAST")
    protected val productViewModel: ProductDetailViewModel by lazy(FragmentSupplier(this, 0) as () -> ProductDetailViewModel)

    /** The answers to the sheet's favourite taps. */
    @Suppress("UNCHECKED_CAST")
    private val favoriteResource: LiveData<Resource<Boolean>> by lazy(FragmentSupplier(this, 1) as () -> LiveData<Resource<Boolean>>)

    /** The page the add is reported from. */
    var pageSource: AddCartPageSourceType? = null
        @JvmName("assignPageSource") set

    fun setPageSource(source: AddCartPageSourceType?) {
        pageSource = source
    }

    /** Reported as a click when the sheet's add-to-cart is pressed. */
    var ctrLogBean: CTRLogBean? = null
    private var onAddCartSuccessCallBack: ((ProductAddCartEntity?) -> Unit)? = null

    /** The page that opened the sheet hears of each successful add here. */
    fun setOnAddCartSuccessCallBack(callBack: (ProductAddCartEntity?) -> Unit) {
        onAddCartSuccessCallBack = callBack
    }

    private var productInfo: ProductEntity? = null
    private var skuDialog: SkuInfoBottomDialogFragment? = null
    private var pendingDefaultSkuMap: Map<String, String>? = null
    private var onFavClick: ((String, Boolean) -> Unit)? = null
    private var onAddCartClick: ((String) -> Unit)? = null

    /** Told (product id, now a favourite) when the sheet's product is favourited. */
    fun setOnFavClick(listener: (String, Boolean) -> Unit) {
        onFavClick = listener
    }

    /** Told the product id when the sheet's choice goes to the cart. */
    fun setOnAddCartClick(listener: (String) -> Unit) {
        onAddCartClick = listener
    }

    override fun getProductInfo(): ProductEntity? = productInfo

    abstract fun initView()

    /** Sends the sheet's choice to the cart. */
    open fun handleAddToCart(params: ProductAddCartParams) {
        productViewModel.productAddToCartEvent.value = params
    }

    /** The cart took the product: the sheet closes, and the root screen's cart tab shows the cart's new count. */
    open fun onCartAddSuccess(data: ProductAddCartEntity?) {
        LogUtils.d("AbsAddToCartFragment", "added ${data?.productItemId} from $pageSource")
        skuDialog?.dismissAllowingStateLoss()
        skuDialog = null
        data?.totalResults?.let {
            Constants.CART_COUNT = it.toString()
            BoxApplication.getLocalBroadcastManager().sendBroadcast(Intent(RootActivity.ACTION_REFRESH_CART_DATA).putExtra(RootActivity.ACTION_REFRESH_CART_DATA, it.toString()))
        }
        onAddCartSuccessCallBack?.invoke(data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        productViewModel.changeProductEntityResource.observe(viewLifecycleOwner, FragmentResourceObserver(this, 0))
        productViewModel.productAddToCartResource.observe(viewLifecycleOwner, FragmentResourceObserver(this, 1))
        favoriteResource.observe(viewLifecycleOwner, CartResourceObserver())
        favoriteResource.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.SUCCESS) productInfo?.pId?.let { id -> onFavClick?.invoke(id, resource.data == true) }
        }
    }

    /**
     * Loads the product (from the cache when it was loaded before) and opens its SKU sheet with
     * the values of defaultSkuMap (sku id -> value id) chosen.
     */
    fun fetchAddToCartInfo(
        productId: String,
        defaultSkuMap: Map<String, String>? = null,
        from: SkuBottomFrom = SkuBottomFrom.QuickCart
    ) {
        if (productId.isBlank()) return
        LogUtils.d("AbsAddToCartFragment", "fetchAddToCartInfo $productId from $from")
        pendingDefaultSkuMap = defaultSkuMap
        productViewModel.cacheInfoMap.remove(productId)
        productViewModel.switchDetailInfo(productId)
    }

    private fun showSkuDialog(entity: ProductEntity?) {
        entity ?: return
        if (!isAdded) return
        pendingDefaultSkuMap?.let { defaults ->
            entity.skuModel?.skuMap?.values?.forEach { group ->
                val wanted = defaults[group?.skuId] ?: return@forEach
                val index = group?.values?.indexOfFirst { it.valueId == wanted } ?: -1
                if (index >= 0) group?.defaultPosition = index
            }
        }
        pendingDefaultSkuMap = null
        productInfo = entity
        val dialog = SkuInfoBottomDialogFragment.newInstance(
            entity.pId, "", entity.pId, true, entity
        )
        // A value tapped in the sheet stands for this same product: the sheet stops waiting (its
        // spinner) for another one and asks again for the chosen values' price and stock.
        dialog.setSkuAttrClickListener(object : SkuDialogSkuClick(entity) {
            override fun onClick(item: SkuInfoValue) = dialog.updateProductEntity(null)
        })
        dialog.skuFastToCartListener {
            onAddCartClick?.invoke(entity.pId)
            ctrLogBean?.let { bean -> ReportUtils.sendReportEvent(bean, ECtrLogAction.CLICK) }
            handleAddToCart(it)
        }
        skuDialog = dialog
        dialog.show(childFragmentManager, "sku_dialog")
        childFragmentManager.executePendingTransactions()
        // The sheet adds through the activity's model and tells its answer here; set once the sheet
        // is shown, so an earlier add's answer it is handed on start is not taken for this one.
        dialog.addCartListener = { onCartAddSuccess(it) }
        dialog.dialog?.setOnDismissListener(DialogDismissDispatcher(this, 0))
    }

    companion object {
        /** The add-to-cart answer: once loaded, the cart's success handling runs. */
        @JvmStatic
        fun onAddToCartResource(fragment: AbsAddToCartFragment, resource: Resource<*>): Any {
            onResourceUpdated(fragment, resource)
            return Unit
        }

        /** A quick add-to-cart sheet's choice goes to the cart. */
        @JvmStatic
        fun onAddCartParams(fragment: AbsAddToCartFragment?, dialog: AbsQuickAddCartDialogFragment?, params: ProductAddCartParams?): Unit? {
            if (fragment == null || params == null) return Unit
            fragment.handleAddToCart(params)
            return Unit
        }

        /** A call's answer no page waits on: only a failure is told. */
        @JvmStatic
        fun handleResource(resource: Resource<*>) {
            if (resource.status == Status.ERROR) ToastUtil.showToast(resource.throwable?.message ?: "")
        }

        /** The page's product view model (detail, add to cart, favourite). */
        @JvmStatic
        fun initLazyValue(fragment: AbsAddToCartFragment): ProductDetailViewModel = ViewModelProvider(fragment)[ProductDetailViewModel::class.java]

        /** The favourite answers of the page's product view model. */
        @JvmStatic
        fun initLazyState(fragment: AbsAddToCartFragment): LiveData<Resource<Boolean>> = fragment.productViewModel.productFavoriteResource

        /** The sheet was closed (added or not): its fragment goes too. */
        @JvmStatic
        fun onDialogDismissed(fragment: AbsAddToCartFragment, dialog: DialogInterface) {
            fragment.skuDialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
            fragment.skuDialog = null
        }

        /** The product's detail for the sheet: loading, failure, or the sheet opens. */
        @JvmStatic
        fun onResourceChanged(fragment: AbsAddToCartFragment, resource: Resource<*>) {
            if (fragment.onResourceLoaded(resource)) fragment.showSkuDialog(resource.data as? ProductEntity)
        }

        /** The cart's answer to the sheet's add. */
        @JvmStatic
        fun onResourceUpdated(fragment: AbsAddToCartFragment, resource: Resource<*>) {
            if (fragment.onResourceLoaded(resource)) fragment.onCartAddSuccess(resource.data as? ProductAddCartEntity)
        }

        @JvmStatic
        fun onResourceLoaded(fragment: AbsAddToCartFragment, resource: Resource<*>) {
            fragment.onResourceLoaded(resource)
        }

        @JvmStatic
        fun onResourceReceived(fragment: AbsAddToCartFragment, resource: Resource<*>) {
            if (fragment.onResourceLoaded(resource)) handleResource(resource)
        }
    }

    /** Shows loading while a call runs and its failure when it fails; true once it succeeded. */
    private fun onResourceLoaded(resource: Resource<*>): Boolean {
        when (resource.status) {
            Status.LOADING -> showLoadingDialog()
            Status.ERROR -> {
                hideLoadingDialog()
                ToastUtil.showMessage(context, resource.throwable?.message ?: "")
            }
            Status.SUCCESS -> hideLoadingDialog()
        }
        return resource.status == Status.SUCCESS
    }
}
