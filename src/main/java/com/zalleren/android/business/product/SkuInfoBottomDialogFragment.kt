/*
 * Shows a bottom-sheet dialog where a shopper picks SKU attributes, sees the price, stock,
 * processing time and shipping time for that choice, and adds the item to the cart. onCreate seeds
 * the activity-scoped ProductDetailViewModel cache with the product; onCreateDialog inflates the
 * binding and registers the LiveData observers before building the view, so results that arrive
 * later still reach the screen. Building the view creates one ProductSkuLayout per skuMap entry,
 * and each selection updates enable states and the cover image. fetchSkuItemInfo then posts price
 * and attribute requests, and their results come back through the observers to refresh quantity
 * limits, prices and time texts. Add to cart checks selections and inputs, then hands
 * ProductAddCartParams to the view model or a fast-add listener, and a successful result goes to
 * addCartListener.
 */
package com.zalleren.android.business.product

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.telnedor.litbcore.glide.loadRoundCornerImage
import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.http.Status
import com.telnedor.litbcore.utils.formatAsHtml
import com.telnedor.litbcore.utils.getDp
import com.telnedor.litbcore.utils.getScreenHeight
import com.telnedor.litbcore.utils.hideSoftInput
import com.telnedor.litbcore.utils.toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.analytics.setCtrClickEvent
import com.zalleren.android.api.WebUrlManager
import com.zalleren.android.business.cart.AbsAddToCartFragment
import com.zalleren.android.business.product.adapter.PageType
import com.zalleren.android.business.product.detail.AtmosphereBindUtils
import com.zalleren.android.business.product.detail.ProductDetailActivity
import com.zalleren.android.business.product.quick.AbsQuickAddCartDialogFragment
import com.zalleren.android.business.product.quick.preview.ProductPicturePreviewActivity
import com.zalleren.android.business.product.services.ProductAddCartParams
import com.zalleren.android.business.product.services.ProductDetailViewModel
import com.zalleren.android.business.product.services.ProductItemPriceParams
import com.zalleren.android.business.product.services.ProductSkuModel
import com.zalleren.android.business.product.widget.ProductSkuLayout
import com.zalleren.android.business.product.widget.resetSkuEnable
import com.zalleren.android.business.web.WebViewCookiesActivity
import com.zalleren.android.business.web.WebViewCookiesParam
import com.zalleren.android.databinding.FragmentSkuInfoBinding
import com.zalleren.android.entity.product.ProductAddCartEntity
import com.zalleren.android.entity.product.ProductEntity
import com.zalleren.android.entity.product.ProductItemEntity
import com.zalleren.android.entity.product.ProductOverseaSkuEntity
import com.zalleren.android.entity.product.SkuCustomSelectInfo
import com.zalleren.android.entity.product.SkuInfoEntity
import com.zalleren.android.entity.product.SkuModeType
import com.zalleren.android.entity.product.SkuTypeEnum
import com.zalleren.android.extensions.textSymbolLeftPrice
import com.zalleren.android.extensions.textSymbolPrice
import com.zalleren.android.model.BusEvent
import com.zalleren.android.model.ProductInfo
import com.zalleren.android.ui.view.ProcessDialog
import com.zalleren.android.util.ToastUtil
import com.zalleren.android.viewmodel.InjectorUtil
import org.greenrobot.eventbus.EventBus
import kotlin.math.max

/**
 * The product entity is re-read on every access and its skuModel, prices and quantities are
 * changed in place. contentView only exists once onCreateDialog has run, and nearly every method
 * here reads it.
 */
@Suppress("UNCHECKED_CAST")
class SkuInfoBottomDialogFragment : AbsSkuBottomDialogFragment() {
    /**
     * Activity-scoped, so the cache, events and resources are shared with the host screen and with
     * other fragments of the same activity.
     */
    private val viewModel: ProductDetailViewModel by activityViewModels {
        InjectorUtil.getProductDetailViewModelFactory()
    }

    companion object {
        /**
         * Packs the launch arguments that onCreate and the argument getters below read back by the
         * same string keys.
         */
        fun newInstance(
            productId: String,
            edmKey: String,
            mainProductId: String?,
            isFastAddCart: Boolean,
            quickProductInfo: ProductEntity? = null,
        ): SkuInfoBottomDialogFragment {
            val bundle = bundleOf(
                "productId" to productId,
                "edmKey" to edmKey,
                "mainProductId" to mainProductId,
                "isFastAddCart" to isFastAddCart
            )
            // The quick product is only stored when given, so in that case onCreate reads null and
            // productEntity falls back to the host.
            quickProductInfo?.let {
                bundle.putSerializable("quickProductInfo", it)
            }
            return SkuInfoBottomDialogFragment().apply {
                arguments = bundle
            }
        }

        /**
         * A missing bundle or key yields an empty string, so edmKey is never null.
         */
        @JvmStatic
        fun getEdmKeyArgument(fragment: SkuInfoBottomDialogFragment): String = fragment.arguments?.getString("edmKey") ?: ""

        /**
         * Passing a null mainProductId to newInstance also ends up as an empty string here.
         */
        @JvmStatic
        fun getMainProductIdArgument(fragment: SkuInfoBottomDialogFragment): String =
            fragment.arguments?.getString("mainProductId") ?: ""

        /**
         * Defaults to false when arguments are absent, which sends productEntity to the host
         * lookup.
         */
        @JvmStatic
        fun isFastAddCartArgument(fragment: SkuInfoBottomDialogFragment): Boolean =
            fragment.arguments?.getBoolean("isFastAddCart") ?: false

        /**
         * Returns null while the fragment has no context, and the later ?.show()/?.dismiss() calls
         * then do nothing.
         */
        @JvmStatic
        fun createLoadingDialog(fragment: SkuInfoBottomDialogFragment): ProcessDialog? = fragment.context?.let { ProcessDialog(it) }

        /**
         * Kept apart from the plain loading dialog, so detail switches and price or attribute
         * requests can show and hide independently.
         */
        @JvmStatic
        fun createDetailLoadingDialog(fragment: SkuInfoBottomDialogFragment): ProcessDialog? =
            fragment.context?.let { ProcessDialog(it) }
    }

    /**
     * Maps each skuMap key to its layout. It stays null until setData first runs, and
     * refreshSkuEnable, resetInputStatus and the SKU click handler use !! on it, so they must only
     * run after setData.
     */
    private var skuViewList: MutableMap<Pair<Int, String>, ProductSkuLayout>? = null
    /**
     * Last cover picked through a SKU click or the image callback; fetchAddToCart sends it as
     * skuCoverUrl, or defaultImage when this is empty.
     */
    private var skuCoverImage = ""
    /**
     * Product being priced and added. It starts from the argument and changes when the preview
     * host resolves another pid or updateProductEntity receives a new entity.
     */
    private var productId = ""

    /**
     * Assigned in onCreateDialog; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var contentView: FragmentSkuInfoBinding
    private var mWindow: Window? = null
    var behavior: BottomSheetBehavior<View>? = null

    /**
     * Computed once, on first read, through LazyArgumentInitializer with selector 0, and fixed
     * after that.
     */
    @Suppress("UNCHECKED_CAST")
    private val edmKey: String by lazy(LazyArgumentInitializer(this, 0) as () -> String)

    /**
     * Lazy like edmKey, with selector 3, so the dialog is created on first use and reused
     * afterwards.
     */
    @Suppress("UNCHECKED_CAST")
    val mLoadingDialog: ProcessDialog? by lazy(LazyArgumentInitializer(this, 3) as () -> ProcessDialog?)

    @Suppress("UNCHECKED_CAST")
    val mDetailLoadingDialog: ProcessDialog? by lazy(LazyArgumentInitializer(this, 4) as () -> ProcessDialog?)

    /**
     * Lazy with selector 1 and fixed after first read; only used for the AOQ tracking parameters
     * in initView.
     */
    @Suppress("UNCHECKED_CAST")
    private val mainProductId: String by lazy(LazyArgumentInitializer(this, 1) as () -> String)

    /**
     * Re-resolved on every read: the fast-add quick product wins when present, otherwise the host
     * activity or parent fragment supplies it, and null results when neither implements
     * IProductSkuDialog.
     */
    private val productEntity: ProductEntity?
        get() {
            if (isFastAddCart && quickProductInfo != null) {
                return quickProductInfo
            }
            // The activity is checked first. For a parent fragment the safe cast to
            // AbsAddToCartFragment gives null unless the parent is that type.
            val skuDialog: IProductSkuDialog? = when {
                activity is IProductSkuDialog -> activity as? IProductSkuDialog
                parentFragment is IProductSkuDialog -> parentFragment as? AbsAddToCartFragment
                else -> null
            }
            return skuDialog?.getProductInfo()
        }

    @Suppress("UNCHECKED_CAST")
    private val isFastAddCart: Boolean by lazy(LazyArgumentInitializer(this, 2) as () -> Boolean)

    /**
     * Called with the server result of a successful add-to-cart from the productAddToCartResource
     * observer.
     */
    var addCartListener: ((ProductAddCartEntity) -> Unit)? = null
    /**
     * Only invoked in fast-add mode when no quick product was passed in; registered through
     * skuFastToCartListener.
     */
    private var fastToCartListener: ((ProductAddCartParams) -> Unit)? = null

    /**
     * Replaced by updateProductEntity whenever a new entity arrives, so productEntity then returns
     * that entity in fast-add mode.
     */
    private var quickProductInfo: ProductEntity? = null
    private var skuClickListener: SkuDialogSkuClick? = null

    /**
     * Holds the last non-empty image loadSkuImage displayed, used to reset the entity's cover when
     * a colour image is picked.
     */
    private var defaultImage: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bottom-sheet theme has to be set in onCreate, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        quickProductInfo =
            arguments?.getSerializable("quickProductInfo") as ProductEntity?
        productId = arguments?.getString("productId") ?: ""
        // hostParamInfo is non-null only under ProductPicturePreviewActivity, so the show event
        // fires only there.
        hostParamInfo?.let {
            ReportUtils.sendReportEvent(
                ReportUtils.createDetailImageAddCart(
                    "cartpopup_addtocart",
                    it.productId ?: ""
                ),
                ECtrLogAction.SHOW
            )
        }

        // In picture preview the cache is keyed by the entity's own pId and seeded only when the
        // cache is empty; the requested productId is then loaded with switchDetailInfo.
        if (activity is ProductPicturePreviewActivity) {
            if (viewModel.cacheInfoMap.isEmpty()) {
                // The last argument is the first SKU group flagged mixFlag, or null when none is.
                productEntity?.let { entity ->
                    viewModel.putInfoToMap(
                        null, null,
                        entity, false, arrayListOf(),
                        productEntity?.pId ?: "",
                        productEntity?.skuModel?.skuMap?.values?.firstOrNull { it?.mixFlag == true },
                    )
                    viewModel.currentPid = productEntity?.pId ?: ""
                }
            }
            if (productId.isNotEmpty()) {
                viewModel.switchDetailInfo(productId)
            }
        } else if (!viewModel.cacheInfoMap.containsKey(productId)) {
            productEntity?.let { entity ->
                viewModel.putInfoToMap(
                    null, null,
                    entity, false, arrayListOf(),
                    productId,
                    productEntity?.skuModel?.skuMap?.values?.firstOrNull { it?.mixFlag == true },
                )
                viewModel.currentPid = productId
            }
        }
        // Sends the combine popup show event only for products that carry mix info.
        if (productEntity?.productItem?.mixInfo != null) {
            ReportUtils.sendReportEvent(
                ReportUtils.createMixProductEvent("combine_LSIN_popup", productId),
                ECtrLogAction.SHOW
            )
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The observers must be registered before initView, because initView triggers the requests
        // whose results they handle.
        val dialog = super.onCreateDialog(savedInstanceState)
        contentView = FragmentSkuInfoBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(contentView.root)
        mWindow = dialog.window
        skuDialogLiveDataObserver()
        initView()
        return dialog
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // The division happens first on integers, e.g. a 2401 px screen gives 2401 / 5 * 4 = 480 *
        // 4 = 1920 px.
        setMaxHeight(requireContext().getScreenHeight() / 5 * 4)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Swiping away or tapping outside still saves typed SKU input values, the same as the
        // close button does.
        handleDismiss()
    }

    override fun onDestroy() {
        activity?.let {
            // Closes the keyboard the input fields may have opened, while a context is still
            // there.
            requireContext().hideSoftInput(it)
        }
        super.onDestroy()
    }

    /**
     * Non-null only when the host is ProductPicturePreviewActivity, which gates preview-only
     * reporting and entity syncing.
     */
    private val hostParamInfo
        get() = when (val temp = activity) {
            is ProductPicturePreviewActivity -> temp.paramInfo
            else -> null
        }

    /**
     * Builds the selection map and one layout per SKU group, then applies enable rules and
     * refreshes the header. setData must have reset skuViewList before this runs.
     */
    private fun initSkuLayout() {
        val selectSkuMap = mutableMapOf<Pair<Int, String>, String>()
        productEntity?.skuModel?.skuMap?.forEach {
            val index = it.value?.defaultPosition
            // The initial choice is the default position's skuAvailable: with defaultPosition 1
            // and three values it is values[1].skuAvailable, and an out-of-range or missing
            // position gives "".
            selectSkuMap[it.key] = index?.let { position ->
                it.value?.values?.getOrNull(position)?.skuAvailable
            } ?: ""
            it.value?.let { skuEntity ->
                createSkuLayout(selectSkuMap, it, skuEntity)
            }
        }
        val skuSize = productEntity?.skuModel?.skuMap?.filter {
            it.key.first == SkuTypeEnum.SIZE.type
        }?.values?.firstOrNull()
        if (skuSize?.values?.isNotEmpty() == true) {
            skuSize.defaultPosition?.let {
                skuSize.values!!.getOrNull(it)
            }
        }
        // Enable states must be applied before refreshData, because refreshData disables submit
        // when any group has every value disabled.
        refreshSkuEnable(selectSkuMap, productEntity)
        refreshData()
    }

    /**
     * Binds the optional atmosphere decoration around the SKU attribute area for the current
     * product.
     */
    private fun bindAtmosphere() {
        val atmosphere = productEntity?.productItem?.atmosphere
        AtmosphereBindUtils.bindAtmosphere(atmosphere, contentView.flAtmosphere, contentView.ivAtmosphere, contentView.llSkuAttr, contentView.flSkuBorder, productId)
    }

    /**
     * Creates one layout for a SKU group and registers it in skuViewList under the same key as
     * skuMap, then adds it to llSkuAttr.
     */
    private fun createSkuLayout(
        selectSkuMap: MutableMap<Pair<Int, String>, String>,
        it: Map.Entry<Pair<Int, String>, SkuInfoEntity?>,
        skuEntity: SkuInfoEntity
    ) {
        // Tracking data shared by the layout and the design-click handler, built from the current
        // entity at creation time.
        val trackingParams = ProductInfo().also { info ->
            info.item_id = productEntity?.pId ?: ""
            info.currency = productEntity?.currency ?: ""
            info.is_third_product = productEntity?.isThirdProduct ?: false
        }
        // The size label follows the group's showSize flag before the layout reads the entity.
        skuEntity.showSizeLabel = skuEntity.showSize
        val skuLayout = ProductSkuLayout(
            requireContext(), it.key, skuEntity.showSize,
            productEntity?.skuModel?.charts, skuEntity, trackingParams,
            ::sizeChartClick
        )
        // Marks the layout as detail-page only when hosted by a product or product detail
        // activity.
        skuLayout.setFromType(
            if (activity is ProductActivity || activity is ProductDetailActivity) PageType.DETAIL
            else PageType.UNKNOWN
        )
        skuLayout.bindData(
            false,
            { item, key, isCancel, coverImage, isClearCustom, coverSkuColorImage, _ ->
                if (!item.isCustom && isClearCustom) {
                    clearCustomInfo()
                }
                // The map stores each group's skuAvailable, and cancelling a value blanks it; all
                // blanks later make refreshSkuEnable enable every value.
                selectSkuMap[key] = item.skuAvailable
                if (isCancel) {
                    selectSkuMap[key] = ""
                }
                refreshSkuEnable(selectSkuMap, productEntity)
                // Collects the selected value of each layout that has one, in skuViewList order,
                // to move the default positions of the sku model.
                val selectList = skuViewList!!.values.filter {
                    it.skuAdapter?.selectSkuValue() != null
                }.map {
                    it.skuAdapter?.selectSkuValue()!!
                }.toMutableList()
                // A SKU cover image replaces both the tracked and the entity cover. A colour-only
                // image changes only the tracked cover and restores the entity cover to
                // defaultImage. With neither, the entity cover is also restored.
                when {
                    coverImage.isNotEmpty() -> {
                        skuCoverImage = coverImage
                        productEntity?.coverImage = coverImage
                    }
                    coverSkuColorImage.isNotEmpty() -> {
                        skuCoverImage = coverSkuColorImage
                        productEntity?.coverImage = defaultImage
                    }
                    else -> {
                        productEntity?.coverImage = defaultImage
                    }
                }
                productEntity?.skuModel?.refreshSkuDefaultPosition(selectList)
                // The detail loading dialog is shown here and is hidden by the
                // changeProductEntityResource observer or updateProductEntity.
                mDetailLoadingDialog?.show()
                skuClickListener?.onClick(item)
                // In picture preview a value can map to another product id; when it does,
                // productId switches and the detail for that item is loaded.
                if (activity is ProductPicturePreviewActivity) {
                    val pid = viewModel.queryPid(item)
                    if (!pid.isNullOrEmpty()) {
                        productId = pid
                        viewModel.switchDetailInfo(productId, item)
                    }
                }
                // The header, quantity and submit state are redrawn after every click, even when
                // no product switch happens.
                refreshData()
            },
            ::fetchSkuItemInfo,
            { image ->
                skuCoverImage = image
            }
        )
        skuLayout.setOnDesignClickListener {
            WebUrlManager.openCustomDesign(
                context as? Activity,
                trackingParams.item_id ?: "",
                null,
                trackingParams.design,
                productEntity
            )
        }
        skuViewList!![it.key] = skuLayout
        contentView.llSkuAttr?.addView(skuLayout)
    }

    // 设置底部弹出窗的最大高度
    private fun setMaxHeight(mMaxHeight: Int) {
        if (mMaxHeight > 0) {
            val dialog = dialog!!
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet)
            // The sheet's fixed height and peek height both equal the limit, so it opens at full
            // size and not half collapsed.
            val params = bottomSheet.layoutParams
            params.height = mMaxHeight
            // The sheet container is made transparent so the layout's own background shape shows.
            val color = resources.getColor(android.R.color.transparent)
            bottomSheet.setBackgroundColor(color)
            val bottomSheetBehavior =
                BottomSheetBehavior.from(bottomSheet)
            mBottomSheetBehavior = bottomSheetBehavior
            bottomSheetBehavior.peekHeight =
                mMaxHeight
            mBottomSheetBehavior?.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging the sheet fully down saves input values before dismissing, like the
                    // close button.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        handleDismiss()
                        dismissAllowingStateLoss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
            // Keeps the dialog window pinned to the bottom of the screen.
            mWindow?.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Checks that every select group has a value and every input group has text; only then builds
     * the attribute map and calls fetchAddToCart.
     */
    private fun addToCart() {
        var needShowToast = false
        val nameList = mutableListOf<String>()
        // When skuViewList is null or empty the run block is skipped and the item is added with no
        // attributes.
        skuViewList?.takeIf { it.isNotEmpty() }?.run {
            val selectList = values.filter { it.skuMode != SkuModeType.INPUT }
            val isSelectedSku = selectList.all {
                it.skuAdapter?.selectSkuValue() != null
            }
            val skuInputList = values.filter {
                it.skuMode == SkuModeType.INPUT
            }
            val isInputValue = skuInputList.all {
                it.inputAttr.second.isNotEmpty()
            }
            // Missing choices are named only when some select group is empty. Example: Color
            // chosen and Size not gives the toast argument "Size".
            values.takeIf {
                !isSelectedSku
            }?.forEach {
                if (it.skuMode == SkuModeType.INPUT) return@forEach
                if (it.skuAdapter?.selectSkuValue() == null) nameList.add(it.attrName)
            }
            // Input values are saved and their error states redrawn on every attempt, so empty
            // inputs turn red even when a select group is also missing.
            saveAllInputValue()
            resetInputStatus()
            if (isSelectedSku && isInputValue) {
                val data = mutableMapOf<String, String>()
                values.forEach {
                    if (it.skuMode == SkuModeType.INPUT) {
                        data[it.inputAttr.first] = it.inputAttr.second
                        needShowToast = true
                    }
                }
                // The server attribute result is used by default; when the parent fragment hosts
                // the dialog, the attributes stored by refreshCustomSku are used instead.
                var attrMap: Map<String, String> = viewModel.productSkuAttrInfoEvent.value?.attr ?: mutableMapOf()
                if (parentFragment is IProductSkuDialog) {
                    attrMap = productEntity?.cartFastAddCartSkuAttr?.toMutableMap() ?: mutableMapOf()
                }
                // Attributes are added after the input values, so a matching key from the
                // attribute map overwrites the typed value.
                if (attrMap.isNotEmpty()) {
                    data.putAll(attrMap)
                } else {
                    productEntity?.skuModel?.selectSkus?.forEach {
                        data.putAll(it.mapperSkuAttr())
                    }
                }
                // Posted only when at least one input group contributed a value.
                if (needShowToast) {
                    EventBus.getDefault().post(BusEvent("BUS_REFRESH_TILE_SKU_INPUT"))
                }
                fetchAddToCart(data)
            } else {
                if (!isSelectedSku) {
                    ToastUtil.showToast(getString(R.string.please_choose_s, nameList.joinToString(",")))
                }
            }
        } ?: fetchAddToCart(mutableMapOf())
    }

    private fun handleDismiss() {
        skuViewList?.takeIf { it.isNotEmpty() }?.run {
            saveAllInputValue()
        }
    }

    /**
     * Sends the detail-page CTR when hosted by ProductDetailActivity, then blocks the add when the
     * quantity view's maximum is below 1.
     */
    private fun fetchAddToCart(attr: Map<String, String>) {
        (context as? ProductDetailActivity)?.sendOffCTR()
        // A missing quantity view gives 0, which leads to the out-of-stock toast.
        val inventoryQuantity = contentView.qtyView?.limitMaxNumber ?: 0
        if (inventoryQuantity >= 1) {
            val params = ProductAddCartParams(
                productId, attr,
                contentView.qtyView?.number ?: 1,
                0, 0, true,
                edmKey,
                cartItemType = quickProductInfo.itemType()?.cartItemType,
                salePriceUsd = quickProductInfo?.salePriceUsd,
                selectedSkuCode = quickProductInfo?.selectedSkuCode,
            )
            // The cover is set before the add event so observers of the add result can read the
            // chosen image.
            viewModel.skuCoverUrl.value = skuCoverImage.takeIf { it.isNotEmpty() } ?: defaultImage
            // Fast-add mode with a quick product and the normal mode both post to the view model,
            // while fast-add without a quick product goes to the listener instead.
            if (isFastAddCart) {
                quickProductInfo?.let {
                    viewModel.productAddToCartEvent.value = params
                } ?: let {
                    fastToCartListener?.invoke(params)
                }
            } else {
                viewModel.productAddToCartEvent.value = params
            }
        } else {
            ToastUtil.showToast(getString(R.string.OutOfStock))
        }
    }

    /**
     * A new entity becomes the quick product and the current productId and rebuilds the whole
     * view; null only requests fresh price and attribute data.
     */
    fun updateProductEntity(productEntity: ProductEntity?) {
        hideDetailLoading()
        productEntity?.let {
            hostParamInfo?.productInfo = it
            quickProductInfo = it
            productId = it.pId ?: ""
            //重新更新
            initView()
        } ?: let {
            fetchSkuItemInfo()
        }
    }

    /**
     * Wires the close button, rebuilds the SKU layouts, picks tracking for the add button from the
     * host type and requests prices. This can run more than once, so each click listener is simply
     * replaced.
     */
    private fun initView() {
        contentView.ivClose?.setOnClickListener {
            handleDismiss()
            dismissAllowingStateLoss()
        }
        setData()
        val trackingParams =
            if (activity is ProductPicturePreviewActivity) {
                val productId = hostParamInfo?.productId

                ReportUtils.createDetailImageAddCart(
                    "cartpopup_addtocart", productId ?: ""
                )
            } else {
                ReportUtils.createAOQ(
                    "",
                    mainProductId,
                    "",
                    productId
                ).apply {
                    entity = "aoq_sku_cart"
                }
            }
        contentView.btnAddCart?.setCtrClickEvent(trackingParams)
        // Runs after setData so that the selected SKUs come from the freshly rebuilt layouts.
        fetchSkuItemInfo()
    }

    /**
     * Does nothing when the activity is gone or finishing. Otherwise it asks for availability,
     * then posts price and, when complete, attribute requests built from the selected SKUs.
     */
    fun fetchSkuItemInfo() {
        val activity = activity
        if (activity == null || activity.isFinishing) return
        // A positive fast-delivery answer posts the current productId so the fast-delivery tips
        // get loaded.
        viewModel.fetchSkuAvailableNameSpaceValue { isFastDelivery ->
            if (isFastDelivery) {
                viewModel.productFastDeliveryEvent.value = productId
            }
        }
        // Nothing is requested until layouts exist and at least one SKU is selected.
        skuViewList?.values?.let { layouts ->
            val skuSelectMap = layouts.filter {
                it.skuMode == SkuModeType.SELECT
            }
            val selectList =
                productEntity?.skuModel?.selectSkus ?: arrayListOf()
            if (selectList.isNotEmpty()) {
                val data = mutableMapOf<String, String>()
                selectList.forEach {
                    data.putAll(it.mapperSkuAttr())
                }
                val params = ProductItemPriceParams(productId, data)
                // Attribute info needs a full choice: with two select groups and one selected only
                // the price is requested; with both selected both are requested.
                if (skuSelectMap.size == selectList.size) {
                    viewModel.productSkuAttrInfoEvent.value = params
                }
                viewModel.productSkuItemPriceEvent.value = params
            }
        }
    }

    /**
     * Applies resetSkuEnable to the given selections, then redraws every layout's adapter.
     */
    fun refreshSkuEnable(
        selectSkuMap: Map<Pair<Int, String>, String>,
        productEntity: ProductEntity?
    ) {
        resetSkuEnable(selectSkuMap, productEntity)
        // When nothing is selected, including an empty map, every value of every group is enabled
        // again.
        if (selectSkuMap.values.all { it.isBlank() }) {
            productEntity?.skuModel?.skuMap?.values?.forEach {
                it?.values?.forEach { skuInfo ->
                    skuInfo.enable = true
                }
            }
        }
        skuViewList!!.values.forEach {
            it.skuAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Submit is disabled when the caller asks or the item status is discontinued or out of stock;
     * in the unavailable case the time texts are cleared and hidden.
     */
    override fun changeSubmitViewStatus(disable: Boolean) {
        val unavailable =
            productEntity?.skuModel?.itemStatusType == ProductItemEntity.ProductItemStatusType.DISCONTINUED || productEntity?.skuModel?.itemStatusType == ProductItemEntity.ProductItemStatusType.OUTOFSTOCK
        if (unavailable) {
            contentView.tvProcessingTime?.text = ""
            contentView.tvShippingTime?.text = ""
            processShippingTimeGone()
        }
        // The button listener is assigned again on every call, so the latest status decides
        // whether a tap opens design or adds to cart.
        val disableStatus = disable || unavailable
        contentView.btnAddCart?.let {
            it.isEnabled = !disableStatus
            it.isClickable = !disableStatus
        }
        contentView.btnAddCart?.text = if (disableStatus) getString(R.string.OutOfStock)
        else {
            when {
                // Design product type 2 turns the button into an entry to the custom design page.
                productEntity?.design?.designProductType == 2 -> {
                    contentView.btnAddCart?.setOnClickListener {
                        WebUrlManager.openCustomDesign(
                            activity,
                            productEntity?.pId ?: "",
                            null,
                            productEntity?.design,
                            productEntity
                        )
                    }
                    getString(R.string.custom_my_own_design)
                }
                else -> {
                    contentView.btnAddCart?.setOnClickListener {
                        addToCart()
                    }
                    getString(R.string.ADDTOCART)
                }
            }
        }
        contentView.tvOutOfStock?.visibility =
            if (disableStatus) View.VISIBLE else View.GONE
        // An unreachable product overrides the states above: the button is always disabled and the
        // message shows the cannot-ship text.
        productEntity?.let {
            if (!it.isReachable) {
                contentView.tvOutOfStock?.visibility = View.VISIBLE
                contentView.tvOutOfStock?.text = getString(R.string.can_not_ship_to_country)
                contentView.btnAddCart?.let {
                    it.isEnabled = false
                    it.isClickable = false
                    it.text = getString(R.string.AddToCart)
                }
            }
        }
    }

    /**
     * Each price is only written when present, and any earlier text stays otherwise.
     */
    override fun refreshSkuPrice(currency: String?, salePrice: Double?, originPrice: Double?) {
        salePrice?.let {
            contentView.tvSkuSalePrice?.textSymbolLeftPrice(currency, it)
        }
        originPrice?.let {
            contentView.tvSkuOriginPrice?.textSymbolPrice(currency, it)
        }
        // The origin price is hidden only when both values are equal, so a missing origin with a
        // present sale still shows the origin view.
        val visibility = if (salePrice != originPrice) View.VISIBLE else View.GONE
        contentView.tvSkuOriginPrice?.visibility = visibility
    }

    /**
     * Stores a new sku model when given, then redraws image, titles, quantity range, submit state
     * and time texts from the entity.
     */
    override fun refreshData(skuModel: ProductSkuModel?) {
        skuModel?.let {
            productEntity?.skuModel = skuModel
        }
        contentView.tvSkuInfo1?.text = "Please Select"
        // The first selected SKU's value image is preferred over the product cover.
        var imageUrl =
            productEntity?.skuModel?.selectSkus?.getOrNull(0)?.showSkuValueImage ?: ""
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = productEntity?.coverImage ?: ""
        }
        loadSkuImage(imageUrl)
        contentView.tvSkuInfo1?.let {
            it.text = productEntity?.skuModel?.selectSkuTitles ?: ""
            val empty = TextUtils.isEmpty(productEntity?.skuModel?.selectSkuTitles)
            it.visibility = if (empty) View.GONE else View.VISIBLE
        }

        contentView.qtyView?.number = 1
        val qtyOrderMax = productEntity?.qtyOrder?.second ?: 0
        val qtyOrderMin = productEntity?.qtyOrder?.first ?: 0
        // With layouts, submit is disabled when any group has values and all of them are disabled.
        // Without layouts it depends on the entity's maximum order quantity.
        if (skuViewList?.isNotEmpty() == true) {
            val noReachable = skuViewList?.values?.any { view ->
                (view.skuAdapter?.data?.isNotEmpty() == true) && view.skuAdapter?.data?.all {
                    !it.enable
                } == true
            } == true
            changeSubmitViewStatus(noReachable)
        } else {
            changeSubmitViewStatus(qtyOrderMax <= 0)
        }

        // The limit falls back to 1 when unset or not positive, and the minimum wins over it:
        // minimum 3 with limit 2 gives a maximum of 3.
        val qtyOrderMaxLimit =
            productEntity?.productItem?.qtyOrderMax?.takeIf { it > 0 } ?: 1
        val maxQty = if (qtyOrderMin > qtyOrderMaxLimit) qtyOrderMin else qtyOrderMaxLimit

        contentView.qtyView?.setMaxNumber(qtyOrderMin, maxQty)
        // The default add quantity takes precedence over the minimum as the starting number.
        if (productEntity?.defaultAddCartQty != null) {
            contentView.qtyView?.number =
                productEntity?.defaultAddCartQty ?: 1
        } else {
            contentView.qtyView?.number = qtyOrderMin
        }
        showSkuTime(
            Pair(
                productEntity?.skuModel?.processTimeInfo,
                productEntity?.skuModel?.shippingInfo
            )
        )
        // Quantity row and title line end up hidden whatever was set above.
        contentView.rlQty?.visibility = View.GONE
        contentView.tvSkuInfo1?.visibility = View.GONE
    }

    /**
     * Skips loading when there is no activity or the URL is empty; otherwise it records the URL as
     * defaultImage and draws it with 6 dp corners.
     */
    private fun loadSkuImage(imageUrl: String) {
        (activity ?: return).takeIf {
            imageUrl.isNotEmpty()
        }?.run {
            defaultImage = imageUrl
            contentView.ivSkuCover?.loadRoundCornerImage(
                this,
                imageUrl,
                getDp(6)
            )
        }
    }

    /**
     * All observers use the fragment as lifecycle owner and turn resources into entity changes and
     * view updates.
     */
    private fun skuDialogLiveDataObserver() {
        // Fast-delivery tips replace the sku model's tip list, and the time texts are redrawn so
        // the processing-time tips can become clickable.
        viewModel.productFastDeliveryResource.observe(this) { resource ->
            if (resource.status == Status.SUCCESS) {
                productEntity?.skuModel?.skuTipList =
                    resource.data?.toMutableList() ?: arrayListOf()
                showSkuTime(Pair(productEntity?.skuModel?.processTimeInfo, productEntity?.skuModel?.shippingInfo))
            }
        }
        viewModel.productSkuAttrInfoResource.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    val data = resource.data
                    // Stock limits become the order range, each defaulting to 1 when the server
                    // omits them.
                    productEntity?.qtyOrder = Pair(
                        data?.overseaSku?.stockQuantityMin ?: 1,
                        data?.overseaSku?.stockQuantityMax ?: 1
                    )
                    val defaultQty = productEntity?.defaultAddCartQty ?: 1
                    val minQty = productEntity?.qtyOrder?.first ?: 1
                    // The default quantity is raised to the minimum, e.g. no default (1) with a
                    // minimum of 5 becomes 5.
                    productEntity?.defaultAddCartQty = max(defaultQty, minQty)
                    productEntity?.skuModel?.let { skuModel ->
                        skuModel.colorSizeLabel =
                            if (skuModel.skuMap.isNullOrEmpty()) "1" else skuModel.selectSkuTitles
                        skuModel.shippingInfo = data?.shipInfo
                        val selectList = skuModel.skuMap?.values?.filter {
                            it?.modeType == SkuModeType.SELECT
                        }
                        // The formatted processing time is only built when every select-mode group
                        // has a selection; otherwise the HTML no-SKU tip is stored.
                        skuModel.shipProcessTime =
                            if (selectList != null && selectList.size == skuModel.selectSkus.size) {
                                buildProcessTime(
                                    context,
                                    Pair(data?.processTime, data?.shipInfo),
                                    productEntity
                                )
                            } else {
                                context?.let { ctx ->
                                    val processingTimeString = ctx.getString(R.string.ProcessingTime)
                                    val shippingTimeString = ctx.getString(R.string.shipping_time_no_sku_tip)
                                    "$processingTimeString <font color='#333333'>$shippingTimeString</font>"
                                }
                            }
                        skuModel.shippingMethodTitle = data?.shipInfo?.shippingMethodTitle ?: ""
                        skuModel.processTimeInfo = data?.processTime
                    }
                    refreshData(productEntity?.skuModel)
                }
                Status.ERROR -> {
                    hideLoading()
                    // A failed attribute lookup disables submit.
                    changeSubmitViewStatus(true)
                }
                Status.LOADING -> showLoading()
            }
        }
        viewModel.productSkuItemPriceResource.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    val data = resource.data
                    var salePrice: Double? = productEntity?.salePrice
                    var originPrice: Double? = productEntity?.originPrice
                    // Promotional products take the promotional price and others the plain price,
                    // each only when the server sent it.
                    if (productEntity?.isPromotions == true) {
                        data?.promotionalPrice?.let {
                            salePrice = it.toDouble()
                        }
                    } else {
                        data?.price?.let {
                            salePrice = it.toDouble()
                        }
                    }
                    // The listing price only raises the origin: origin 20 with listing 25 gives
                    // 25, and listing 15 keeps 20.
                    data?.listingPrice?.let {
                        val listingPrice = it.toDouble()
                        if (listingPrice > (originPrice ?: 0.0)) {
                            originPrice = listingPrice
                        }
                    }
                    refreshSkuPrice(data?.currency, salePrice, originPrice)
                }
                Status.ERROR -> hideLoading()
                Status.LOADING -> showLoading()
            }
        }
        // Failures show a toast; only a success with data reaches addCartListener.
        viewModel.productAddToCartResource.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let {
                        addCartListener?.invoke(it)
                    }
                }
                Status.ERROR -> {
                    toast(getString(R.string.product_detail_failed_to_add_to_cart))
                }
                Status.LOADING -> {}
            }
        }
        // A product switch hides the detail loader, broadcasts the new entity (or the host's last
        // one when data is null) and then rebuilds or re-requests through updateProductEntity.
        viewModel.changeProductEntityResource.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    mDetailLoadingDialog?.hide()
                    val paramInfo = hostParamInfo
                    val event = BusEvent("CHANGE_SKU_INFO")
                    event.setData("productEntity", resource.data ?: paramInfo?.productInfo)
                    EventBus.getDefault().post(event)
                    updateProductEntity(resource.data)
                }
                Status.ERROR -> mDetailLoadingDialog?.hide()
                Status.LOADING -> mDetailLoadingDialog?.show()
            }
        }
    }

    // Processing time text: no-SKU tip when not all selectable SKUs are chosen, otherwise the formatted days
    private fun buildProcessTime(
        context: Context?,
        skuInfo: Pair<ProductOverseaSkuEntity.ProcessTime?, ProductOverseaSkuEntity.ShipInfo?>,
        productEntity: ProductEntity?
    ): String {
        // Without a context an empty string is returned.
        if (context == null) return ""
        val daysStr = context.getString(R.string.business_days)
        val processTime1 = context.getString(R.string.ProcessingTime)
        val time = skuInfo.first
        // Starts from the entity's stored value, which is returned unchanged for pre-sale items or
        // when no processing time came back.
        var shipProcessTime = productEntity?.shipProcessTime
        val isOneBusinessDay = TextUtils.equals(time?.progressTime, "1")
        if (productEntity?.skuModel?.processTimeType != ProductSkuModel.ProcessTimeType.PRE_SALE &&
            time?.progressTime != null
        ) {
            val realSkuSize = productEntity?.skuModel?.skuMap?.filter {
                it.value?.modeType == SkuModeType.SELECT
            }?.size
            val selectSize = productEntity?.skuModel?.selectSkus?.size
            shipProcessTime = if (realSkuSize != selectSize) {
                val processingTimeString = context.getString(R.string.ProcessingTime)
                val shippingTimeString = context.getString(R.string.shipping_time_no_sku_tip)
                "$processingTimeString <font color='#333333'>$shippingTimeString</font>"
            } else {
                // Example: progressTime "3" passes "3" plus the business-days text with
                // isOneBusinessDay false, while "1" sets it true.
                processTime1.processingTime(
                    "${time.progressTime} $daysStr",
                    isOneBusinessDay
                )
            }
        }
        return shipProcessTime ?: ""
    }

    /**
     * Fills both time lines and makes the processing line clickable when tips apply. It publishes
     * the pair through skuProcessAndShipTimeResource and hides both lines for unreachable
     * products.
     */
    private fun showSkuTime(
        skuInfo: Pair<ProductOverseaSkuEntity.ProcessTime?, ProductOverseaSkuEntity.ShipInfo?>
    ) {
        contentView.tvProcessingTime?.visibility = View.VISIBLE
        contentView.tvShippingTime?.visibility = View.VISIBLE
        val day = requireContext().getString(R.string.business_days)
        val shippingTimeNoSkuTip = requireContext().getString(R.string.shipping_time_no_sku_tip)
        val shippingTimeTitle = requireContext().getString(R.string.ShippingTime) + ":"
        val isOneBusinessDay = TextUtils.equals(skuInfo.first?.progressTime, "1")
        val processTime = buildProcessTime(requireContext(), skuInfo, productEntity)
        contentView.tvProcessingTime?.text = processTime.formatAsHtml()

        // Names of groups with a non-empty name feed both the tip label and the click event.
        val skuTimeTipArr = productEntity?.skuModel?.skuMap?.values?.filter {
            !TextUtils.isEmpty(it?.name)
        }?.map {
            it?.name ?: ""
        }

        // Only the first two names are kept: Color, Size and Style give "Color/Size".
        val skuTip = skuTimeTipArr?.filterIndexed { index, _ -> index <= 1 }
            ?.joinToString("/") ?: ""

        val processTipTextSize = productEntity?.skuModel?.skuTipList?.size ?: 0
        // Tips apply only when tips exist, a processing time is present and the whole skuMap, not
        // only the select groups, matches the number of selected SKUs.
        if (processTipTextSize > 0 && !TextUtils.isEmpty(skuInfo.first?.progressTime) &&
            productEntity?.skuModel?.skuMap?.size == productEntity?.skuModel?.selectSkus?.size
        ) {
            contentView.tvProcessingTime?.run {
                val clickEnable = isOneBusinessDay && (productEntity?.skuModel?.skuTipList?.size
                    ?: 0) > 0
                showProcessTips(processTime.formatAsHtml(), skuTip, clickEnable)
            }
            contentView.tvProcessingTime?.setOnClickListener {
                // For a one-business-day time a click is ignored when there are no tips; other
                // times always post the tip event.
                if (isOneBusinessDay) {
                    val tipSize = productEntity?.skuModel?.skuTipList?.size ?: 0
                    if (tipSize <= 0) return@setOnClickListener
                }
                viewModel.skuProcessTimeEvent.postValue(
                    Pair(skuTimeTipArr, productEntity?.skuModel?.skuTipList ?: arrayListOf())
                )
            }
        }

        val shippingInfo = skuInfo.second
        // A missing shipping time counts as "1", which also chooses the one-day form below.
        val shippingDays = shippingInfo?.shippingTime ?: "1"
        val shippingTimeTextValue = shippingInfo?.let {
            // The method title from the ship info is written back to the sku model before it is
            // formatted.
            productEntity?.skuModel?.shippingMethodTitle = shippingInfo.shippingMethodTitle ?: ""
            val textString = "$shippingDays $day"
            shippingTimeTitle.shippingTime(
                textString,
                productEntity?.skuModel?.shippingMethodTitle ?: "",
                TextUtils.equals(shippingDays, "1")
            )
        } ?: shippingTimeTitle.shippingTime(
            shippingTimeNoSkuTip, "", false
        )
        contentView.tvShippingTime?.text = shippingTimeTextValue.formatAsHtml()
        // Sends the processing HTML and the shipping text as displayed to any observer of the view
        // model.
        viewModel.skuProcessAndShipTimeResource.postValue(
            Resource.success(
                Pair(
                    processTime, contentView.tvShippingTime?.text
                )
            )
        )
        if (productEntity?.isReachable == false) {
            processShippingTimeGone()
        }
    }

    /**
     * Hides both time lines and adds 12 dp bottom padding to the out-of-stock message.
     */
    private fun processShippingTimeGone() {
        contentView.tvProcessingTime?.visibility = View.GONE
        contentView.tvShippingTime?.visibility = View.GONE

        contentView.tvOutOfStock?.setPadding(
            0, 0, 0, getDp(12)
        )
    }

    /**
     * Opens the web view with dark status bar, white title background and a cookie list passed as
     * an extra.
     */
    private fun openWebViewActivity(title: String, url: String) {
        startActivity(Intent(activity, WebViewCookiesActivity::class.java).apply {
            putExtra("url", url)
            putExtra("title", title)
            putExtra("extra_status_dark", true)
            putExtra("extra_title_bg_color", R.color.white)
            val cookieList = arrayListOf(
                WebViewCookiesParam("J1154494", "B")
            )
            putExtra("web_cookies_param", cookieList)
        })
    }

    /**
     * Reports the size-chart click, then opens the chart page for the current productId with the
     * size-chart block.
     */
    private fun sizeChartClick() {
        ReportUtils.sendReportEvent(
            ReportUtils.createSizeChartEvent(), ECtrLogAction.CLICK
        )
        openWebViewActivity(
            getString(R.string.SizeCharts_v2),
            getProductSizeChartUrl(
                productId, mapOf("show_block" to "product_size_chart")
            )
        )
    }

    /**
     * Applies a custom SKU choice: sets the sale price, marks matching groups and re-requests
     * price and attribute data, then redraws.
     */
    override fun refreshCustomSku(selectCustomInfo: SkuCustomSelectInfo) {
        // The price is written even when the early return below follows for an empty skuMap.
        productEntity?.salePrice = selectCustomInfo.price
        productEntity?.let { entity ->
            if (entity.skuModel?.skuMap?.isEmpty() == true) return
            entity.skuModel?.skuMap?.forEach {
                changeCustomSkuInfo(
                    it, selectCustomInfo
                )
            }
            val selectList =
                entity.skuModel?.selectSkus ?: arrayListOf()
            if (selectList.isNotEmpty()) {
                val data = mutableMapOf<String, String>()
                selectList.forEach {
                    data.putAll(it.mapperSkuAttr())
                }
                val params = ProductItemPriceParams(productId, data)
                // Attribute info is requested only when every select group has a choice, the same
                // rule fetchSkuItemInfo applies.
                if (isSelectAll) {
                    viewModel.productSkuAttrInfoEvent.value = params
                }
                viewModel.productSkuItemPriceEvent.value = params
                // Stored so that addToCart in this host prefers these attributes over the server
                // result.
                if (parentFragment is IProductSkuDialog) {
                    productEntity?.cartFastAddCartSkuAttr = params.attr
                }
                // setData rebuilds all layouts, so they reflect the updated custom values.
                setData()
            }
        }
    }

    /**
     * Counts select-mode groups against selected SKUs; with no sku model both sides are null and
     * the result is true.
     */
    private val isSelectAll: Boolean
        get() {
            val realSkuSize = productEntity?.skuModel?.skuMap?.filter {
                it.value?.modeType == SkuModeType.SELECT
            }?.size
            val selectSize = productEntity?.skuModel?.selectSkus?.size
            return realSkuSize == selectSize
        }

    /**
     * Writes the custom choice into each value of the group whose name and code match, and moves
     * its default position to 0.
     */
    private fun changeCustomSkuInfo(
        it: Map.Entry<Pair<Int, String>, SkuInfoEntity?>,
        selectInfo: SkuCustomSelectInfo
    ) {
        val code = it.key.second
        // A group named "Size" with code "12" matches only the skuTypeValue "Size_12".
        if (it.value != null && TextUtils.equals(it.value?.name + "_" + code, selectInfo.skuTypeValue)) {
            it.value?.defaultPosition = 0
            it.value?.values?.forEach { skuValueInfo ->
                skuValueInfo.selectedName = selectInfo.selectedName
                skuValueInfo.selectedCustomAttr = selectInfo.updateSkuValue
                skuValueInfo.selectedCustomSize = selectInfo.selectedResult
                skuValueInfo.newSelectResult = selectInfo.newSelectResult
            }
        }
    }

    /**
     * Blanks the custom size, name and attribute on every value of every group.
     */
    private fun clearCustomInfo() {
        productEntity?.skuModel?.skuMap?.forEach {
            it.value?.values?.forEach { skuInfo ->
                skuInfo.selectedCustomSize = ""
                skuInfo.selectedName = ""
                skuInfo.selectedCustomAttr = ""
            }
        }
    }

    /**
     * Marks each empty input group with the error background and a "Please input" message, and
     * restores the normal background for filled ones.
     */
    fun resetInputStatus() {
        skuViewList!!.values.run {
            forEach {
                if (it.skuMode == SkuModeType.INPUT) {
                    if (TextUtils.isEmpty(it.inputAttr.second)) {
                        // Skipped when the fragment has no context, because the drawables need
                        // one.
                        context?.run {
                            it.findViewById<AppCompatEditText>(R.id.editInput1)
                                .background = ContextCompat.getDrawable(
                                this,
                                R.drawable.shape_product_sku_input_error
                            )
                            it.findViewById<TextView>(R.id.tvErrorTips).text =
                                "Please input ${it.attrName}"
                            it.findViewById<TextView>(R.id.tvErrorTips).visibility = View.VISIBLE
                        }
                    } else {
                        context?.run {
                            it.findViewById<AppCompatEditText>(R.id.editInput1)
                                .background = ContextCompat.getDrawable(
                                this,
                                R.drawable.shape_product_sku_input
                            )
                            it.findViewById<TextView>(R.id.tvErrorTips).visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves every input layout's value and then broadcasts the entity, also when there are no
     * input layouts, as long as skuViewList exists.
     */
    private fun saveAllInputValue() {
        skuViewList?.run {
            val skuInputList = values.filter {
                it.skuMode == SkuModeType.INPUT
            }
            skuInputList.forEach {
                it.saveInputValue()
            }
            val data = BusEvent("BUS_REFRESH_TILE_SKU_INPUT").apply {
                setData(productEntity)
            }
            EventBus.getDefault().post(data)
        }
    }

    fun showDetailLoading() {
        mDetailLoadingDialog?.show()
    }

    fun showLoading() {
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            mLoadingDialog?.show()
        }
    }

    fun hideDetailLoading() {
        mDetailLoadingDialog?.hide()
    }

    /**
     * When the dialog's base context is an activity it is only dismissed while that activity is
     * alive; other contexts dismiss directly.
     */
    fun hideLoading() {
        val baseContext = (mLoadingDialog?.context as? ContextWrapper)?.baseContext

        if (baseContext is Activity) {
            if (!baseContext.isFinishing && !baseContext.isDestroyed) {
                mLoadingDialog?.dismiss()
            }
        } else {
            mLoadingDialog?.dismiss()
        }
    }

    /**
     * Stores the listener fetchAddToCart uses in fast-add mode when no quick product is given.
     */
    override fun skuFastToCartListener(listener: (ProductAddCartParams) -> Unit) {
        fastToCartListener = listener
    }

    /**
     * Set by setMaxHeight when the sheet is sized; holds the behaviour the hide callback is
     * attached to.
     */
    private var mBottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * Stores the listener told about each SKU value click, before the product switch in preview.
     */
    override fun setSkuAttrClickListener(listener: SkuDialogSkuClick) {
        skuClickListener = listener
    }

    /**
     * Does nothing without a product. Otherwise it draws cover, prices and atmosphere and rebuilds
     * every SKU layout from scratch.
     */
    fun setData() {
        if (productEntity == null) return
        val image = productEntity?.coverImage ?: ""
        loadSkuImage(image)
        contentView.tvSkuSalePrice?.textSymbolLeftPrice(
            productEntity?.currency,
            productEntity?.salePrice ?: 0.0
        )
        contentView.tvSkuOriginPrice?.textSymbolPrice(
            productEntity?.currency,
            productEntity?.originPrice ?: 0.0
        )
        // Unlike refreshSkuPrice, the prices here come straight from the entity, with missing
        // values shown as 0.0.
        contentView.tvSkuOriginPrice?.visibility =
            if (productEntity?.salePrice == productEntity?.originPrice) View.GONE else View.VISIBLE
        bindAtmosphere()
        // Old layouts are removed and the map replaced before initSkuLayout, so no stale entry
        // remains after a product switch.
        contentView.llSkuAttr?.removeAllViews()
        skuViewList = mutableMapOf()
        initSkuLayout()
    }
}
