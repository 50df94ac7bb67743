package com.zalleren.android.business.flash.alias.category

import app.callbacks2.DispatchingFunction0
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalleren.android.business.communityv2.StaticFactoryFunction0
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedor.litbcore.glide.loadImage
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.entity.flash.FlashDealProductInfoItem
import com.zalleren.android.entity.flash.FlashProductParam
import com.zalleren.android.entity.product.ProductAddCartEntity
import com.zalleren.android.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalleren.android.business.listing.QuickAddCartWrapper
import com.zalleren.android.business.product.services.ProductDetailGetParams
import com.zalleren.android.business.product.services.SkuBottomFrom
import com.zalleren.android.util.ToastUtil
import com.zalleren.android.business.flash.alias.model.FlashRemindInfo
import com.zalleren.android.business.flash.alias.FlashSaleActivity
import com.zalleren.android.business.flash.alias.ListenerDispatcher
import com.zalleren.android.ui.view.NotificationPermissionDialog
import com.zalleren.android.util.AppUtil
import app.callbacks.CallbackDispatcher
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalleren.android.business.flash.alias.FlashSaleViewModel
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.entity.flash.AdvertisingEntity
import com.zalleren.android.entity.flash.FlashDealLoginEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * One category page of a flash session: the session's products of that category in a two-column
 * grid (picture, flash price, list price, stock left); a tap opens the product.
 */
class FlashSaleFragment : Fragment() {

    var onAddCartSuccessCallBack: ((ProductAddCartEntity) -> Unit)? = null

    private val adapter by lazy(DispatchingFunction0(this, 20) as () -> FlashProductAdapter)
    private val viewModel by viewModels<FlashProductViewModel>(factoryProducer = StaticFactoryFunction0(9) as () -> ViewModelProvider.Factory)

    /** The sale's view model (its ads), shared with the flash sale screen. */
    private val saleViewModel by lazy { ViewModelProvider(requireActivity())[FlashSaleViewModel::class.java] }

    /** The page of products shown last (from 0). */
    private var pageIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(inflater.context, 2)
            adapter = this@FlashSaleFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.products.observe(viewLifecycleOwner) { onPageLoaded(it) }
        viewModel.remindInfo.observe(viewLifecycleOwner, FlashSaleFragmentDispatcher(this, 3)::invoke)
        // the sale's ads came (after the products): they take their places among them
        saleViewModel.ads.observe(viewLifecycleOwner) { if (adapter.data.isNotEmpty()) FlashSaleFragmentDispatcher(this, 2).invoke(products()) }
        EventBus.getDefault().register(this)
        load()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /** The user signed in (a guest's reminder asked for it): the page's deals are read again for them. */
    @Subscribe
    fun onFlashDealLogin(event: FlashDealLoginEvent) = load()

    private fun products() = adapter.data.filterIsInstance<FlashDealProductInfoItem>()

    override fun onResume() {
        super.onResume()
        // The pager resumes only the page on show: it asks for its products again.
        FlashSaleFragmentDispatcher(this, 1).invoke(true)
    }

    /** Page [page] of the products: the first replaces those shown, a later one is added under them. */
    private fun load(page: Int = 0) {
        val args = arguments ?: return
        viewModel.load(FlashProductParam(args.getString("flash_id"), args.getString("FLASH_CATE_ID"), page, PAGE_SIZE, args.getString("product_id_list")))
    }

    private fun onPageLoaded(items: List<FlashDealProductInfoItem>?) {
        if (items == null) {
            adapter.loadMoreModule.loadMoreFail()
            return
        }
        val page = viewModel.page
        pageIndex = page
        if (page == 0) FlashSaleFragmentDispatcher(this, 2).invoke(items) else adapter.addData(items)
        if (items.size < PAGE_SIZE) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
    }

    companion object {
        /** The page's product grid: a tap opens a product, its cart button the quick add-to-cart. */
        @JvmStatic
        fun createPagerAdapter(fragment: FlashSaleFragment): FlashProductAdapter = (StaticFactoryFunction0(4).invoke() as FlashProductAdapter).also {
            it.setOnItemClickListener(FlashProductClickDispatcher(it, fragment))
            it.setOnItemChildClickListener(FlashProductClickDispatcher(it, fragment))
            it.loadMoreModule.setOnLoadMoreListener(ListenerDispatcher(fragment, 1))
        }
        private const val PAGE_SIZE = 20

        /** The end of the list was reached: the next page is asked for. */
        @JvmStatic
        fun onLoadMoreRequested(fragment: FlashSaleFragment) = fragment.load(fragment.pageIndex + 1)

        /** A tap on a product opens it. */
        @JvmStatic
        fun handleItemClick(adapter: FlashProductAdapter, fragment: FlashSaleFragment, quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = adapter.getItemOrNull(position) ?: return
            if (item is AdvertisingEntity) {
                LitbRouter.navigation(item.adUrl.orEmpty())
                return
            }
            NativeJumper.jumpProductDetail(view.context, (item as FlashDealProductInfoItem).productId.toString())
        }

        /** The cart button of a product opens its quick add-to-cart sheet; a success goes to [onAddCartSuccessCallBack]. */
        @JvmStatic
        fun handleItemChildClick(adapter: FlashProductAdapter, fragment: FlashSaleFragment, quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = adapter.getItemOrNull(position) as? FlashDealProductInfoItem ?: return
            if (view.id == R.id.tvRemind) {
                // a guest signs in first; the page then reads its deals again (FlashDealLoginEvent)
                if (!AppUtil.jumpLogin(fragment.activity, "fromFlashDeal")) fragment.viewModel.remind(item, CallbackDispatcher(fragment, item, 5))
                return
            }
            androidx.compose.runtime.CapturedPairFunction0Dispatcher(fragment, item, 9).invoke()
        }

        /** A deal's quick add-to-cart sheet; a success goes to [onAddCartSuccessCallBack]. */
        @JvmStatic
        fun handleFlashDealProduct(fragment: FlashSaleFragment, item: FlashDealProductInfoItem): Unit? {
            val activity = fragment.activity ?: return null
            QuickAddCartWrapper(activity).openQuickAddCartFragment(ProductDetailGetParams(item.productId.toString(), from = SkuBottomFrom.QuickCart)) {
                setOnAddCartSuccessCallBack { entity ->
                    ProductAddCartEntity.toastMessage(entity)
                    if (entity != null) fragment.onAddCartSuccessCallBack?.invoke(entity)
                    // the deal's stock changed: its cell is shown again
                    FlashSaleFragmentDispatcher(fragment, 0).invoke(fragment.adapter.data.indexOf(item))
                }
            }
            return Unit
        }

        /** The page's products came: they replace those shown. */
        @JvmStatic
        fun handleListUpdate(fragment: FlashSaleFragment, items: List<FlashDealProductInfoItem>): Unit? {
            // the sale's ads go among them, each at its seqNum
            val rows = items.toMutableList<MultiItemEntity>()
            fragment.saleViewModel.ads.value?.list.orEmpty().sortedBy { it.seqNum }.forEach { rows.add(it.seqNum.coerceIn(0, rows.size), it) }
            fragment.adapter.setList(rows)
            return Unit
        }

        /** The product at [position] changed (its stock): its cell is shown again. */
        @JvmStatic
        fun handleIntegerUpdate(fragment: FlashSaleFragment, position: Int): Unit? {
            if (position in fragment.adapter.data.indices) fragment.adapter.notifyItemChanged(position)
            return Unit
        }

        /** The page became [visible]: it asks for its products again (their stock, the user's reminders set on other pages). */
        @JvmStatic
        fun handleBooleanUpdate(fragment: FlashSaleFragment, visible: Boolean): Unit? {
            if (visible && fragment.view != null) fragment.load()
            return Unit
        }

        /** A reminder for a product of the session was set: the user is asked to allow notifications. */
        @JvmStatic
        fun handleRemindInfoUpdate(fragment: FlashSaleFragment, info: FlashRemindInfo): Unit? {
            if (!info.status) return Unit
            val activity = fragment.activity
            if (activity is FlashSaleActivity && !AppUtil.isNotificationEnable(activity)) {
                NotificationPermissionDialog(activity).apply { setListener(ListenerDispatcher(activity, 0)) }.show()
            } else {
                ToastUtil.showToast(R.string.turn_on_notifications_flashsale_time_tip)
            }
            return Unit
        }

        /** A deal's action answered [message] (e.g. a reminder set): it is told and the deal's cell shown again. */
        @JvmStatic
        fun onDealItemString(fragment: FlashSaleFragment?, item: FlashDealProductInfoItem?, message: String?): Unit? {
            fragment ?: return Unit
            if (!message.isNullOrEmpty()) ToastUtil.showMessage(fragment.context, message)
            val position = item?.let { fragment.adapter.data.indexOf(it) } ?: -1
            if (position >= 0) fragment.adapter.notifyItemChanged(position)
            return Unit
        }

        /** A deal's reminder call answered: a success is told like any deal answer; a failure shows its [message]. */
        @JvmStatic
        fun onFlashDealItemChanged(fragment: FlashSaleFragment, item: FlashDealProductInfoItem, message: String, success: Boolean): Any? {
            if (success) return onDealItemString(fragment, item, message)
            ToastUtil.showMessage(fragment.context, message.ifEmpty { fragment.getString(R.string.server_busy_pls_retry) })
            return Unit
        }

        fun newInstance(tabNo: Int, categoryEn: String, flashId: String, flashCategoryId: String, productIdsList: String?) =
            FlashSaleFragment().apply {
                arguments = Bundle().apply {
                    putInt("tab_no", tabNo)
                    putString("category_en", categoryEn)
                    putString("flash_id", flashId)
                    putString("FLASH_CATE_ID", flashCategoryId)
                    putString("product_id_list", productIdsList)
                }
            }
    }
}
