/*
 * Shows the shopping cart and turns taps on it into calls on CartViewModel, whose answers come
 * back as CartDataSource objects that show() draws into the list, title, totals, coupon badge, COD
 * tips and bottom bar. State that several callbacks share lives on the fragment: source is the
 * last successful cart, and couponCode, coupons, editMode and viewCart sit beside it. The
 * companion's static handlers take the fragment as an argument and read or set those fields
 * directly. Loads start on resume, on un-hiding, on pull-to-refresh, on retry and after a change.
 * Views are bound in onViewCreated, so handlers that can run without a view check view or isAdded
 * first.
 */
package com.zalleren.android.business.cart

import com.zalleren.android.model.User
import com.zalleren.android.business.login.AccountPresenter
import app.listeners.CallbackLambda
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.zalleren.android.business.login.LoginParams
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ConcatAdapter
import com.telnedor.litbcore.widget.ezdialog.CommonDialog
import com.telnedor.litbcore.widget.ezdialog.EzDialog
import com.zalleren.android.R
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.model.CartTopTipsEntity
import com.zalleren.android.model.ShoppingCartEntity
import com.zalleren.android.business.cart.coupons.CartCouponsDialog
import com.zalleren.android.api.LitbError
import com.zalleren.android.api.ResultBuilder
import com.zalleren.android.business.cart.vm.CartMultiModel
import com.zalleren.android.business.pay.PaymentWebActivity
import com.zalleren.android.entity.pay.PayPalStandStartEntity
import com.velsatia.protoapi.vip.VipOuterClass
import com.zalleren.android.entity.home.HomeProductEntity
import android.content.Intent
import com.zalleren.android.business.recommend.RecommendAdapter
import com.zalleren.android.business.recommend.RecommendLayout
import com.zalleren.android.business.listing.QuickAddCartWrapper
import com.zalleren.android.business.product.services.ProductDetailGetParams
import com.zalleren.android.business.product.services.SkuBottomFrom
import com.zalleren.android.base.BaseFragmentV2
import com.zalleren.android.business.cart.vm.CartDataSource
import com.zalleren.android.business.checkout.CheckoutActivity
import com.zalleren.android.business.checkout.CheckoutParams
import androidx.compose.runtime.CapturedPairFunction1Dispatcher
import com.zalleren.android.entity.pay.PayWebResultEntity
import com.velsatia.protoapi.account.LoginFakeResp
import com.zalleren.android.business.cart.vm.CartViewModel
import com.zalleren.android.business.cart.widget.CartItemModifyType
import com.zalleren.android.model.CartEntity
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.ShoppingCartUtil
import com.zalleren.android.util.ToastUtil
import com.zalleren.android.business.order.bean.PackageItem
import com.zalleren.android.business.order.bean.ProductItem
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.text.Html
import com.zalleren.android.business.cart.widget.CouponFloatingView
import com.zalleren.android.business.cart.widget.PurchaseLimitDialogFragment
import com.zalleren.android.business.checkout.showCodTips
import com.zalleren.android.model.BusEvent
import org.greenrobot.eventbus.EventBus
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.zalleren.android.analytics.report.W2AAdsReportService

/**
 * The shopping cart page: the root screen's cart tab ("main_tab" true) or CartActivityV2's page.
 * Lists the cart by groups with its totals; checks, quantity changes and removals go to the cart
 * store and the page shows the cart it answers. Edit mode swaps checkout for delete.
 */
class CartFragmentV2 : BaseFragmentV2(), RecommendLayout.OnClickAddToCartListener {
    /**
     * Scoped to the fragment by viewModels(), so it outlives view re-creation. Its LiveData is
     * observed with viewLifecycleOwner in onViewCreated, which drops those observers when the view
     * goes.
     */
    private val viewModel by viewModels<CartViewModel>()
    /**
     * Set in onViewCreated, and handleCartAdapter can replace it. show() writes currency on it
     * before setList, so the rows are priced in the cart's currency.
     */
    private lateinit var adapter: CartAdapterV2
    /**
     * These views are bound in onViewCreated. Reading an unset lateinit throws, so bus events,
     * coroutine results and companion callbacks check view != null or isAdded before they touch
     * any of them.
     */
    private lateinit var tvTitle: TextView
    private lateinit var tvEdit: TextView
    private lateinit var rvCart: RecyclerView
    private lateinit var llEmpty: LinearLayout
    private lateinit var tvEmpty: TextView
    private lateinit var btnRetry: Button
    private lateinit var cbAll: AppCompatCheckBox
    private lateinit var tvTotal: TextView
    private lateinit var btnCheckout: Button
    private lateinit var btnDelete: Button
    private lateinit var tvCoupons: TextView
    private lateinit var srlCart: SwipeRefreshLayout
    private lateinit var couponFloating: CouponFloatingView
    private lateinit var tvCodTips: TextView
    /**
     * True while the bottom bar offers delete instead of checkout. onEditClick flips it, and
     * show() forces it back to false when a loaded cart is empty; applyEditMode then redraws both
     * buttons.
     */
    private var editMode = false
    /**
     * Null until the first cart loads successfully. onResume and onContextAvailable pass source ==
     * null to loadCart, and a failed load shows the error panel only while this is still null.
     */
    private var source: CartDataSource? = null
    /** The cart shows (again): the next cart loaded is reported as viewed. */
    private var viewCart = false
    /** The coupon code chosen on the cart; checkout starts with it. */
    private var couponCode: String = ""
    /** The coupons the cart can use, as the cart store last listed them. */
    private var coupons: List<ShoppingCartEntity.Coupon> = emptyList()
    /**
     * lazy builds it once, on its first read, and keeps it for the fragment's life. The
     * ConcatAdapter, onClickAdd and onRecommendItemsLoaded therefore all work on the same
     * instance.
     */
    @Suppress("UNCHECKED_CAST")
    private val recommendAdapter by lazy(CartFragmentSupplier(this, 2) as () -> RecommendAdapter)

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. onCheckoutClick launches sign-in through it.
     */
    @Suppress("UNCHECKED_CAST")
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CartResultCallback(this, 0) as ActivityResultCallback<ActivityResult>)

    /**
     * Read from arguments on each access. Missing arguments or a missing key give false, and the
     * page then shows its back arrow.
     */
    private val isMainTab: Boolean get() = arguments?.getBoolean("main_tab", false) ?: false

    override fun getLayoutId(): Int = R.layout.fragment_cart_v2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so bus events can arrive while there is
        // no view; onMessageEvent checks view before it uses btnCheckout.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate; a subscriber left registered stays reachable
        // from the default bus.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** Signed in from the cart's checkout (LoginCallback "checkout"): checkout goes on; the cart's coupon removed at checkout: it leaves the cart; a limit sheet saved: the cart is read again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BusEvent) {
        // btnCheckout is only the view argument here. The view check keeps its lateinit from being
        // read before onViewCreated or after the view is destroyed.
        if (event.eventContent == BusEvent.BUS_EVENT_CART_CLICK_CHECKOUT_UN_LOGIN && view != null) onCheckoutClick(this, btnCheckout)
        // Acts only when the removed code equals the chosen one. couponCode then becomes empty,
        // which hides tvCoupons.
        if (event.eventContent == BusEvent.BUSEVENT_MSG_REFRESH_CART_COUPON && event.data == couponCode) onCodeSubmitted(this, "", "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchaseLimitSaved(sheet: PurchaseLimitDialogFragment) {
        // Passes false, as the other re-reads after a change do; true is passed for first loads,
        // retry and returns from sign-in.
        if (isAdded) viewModel.loadCart(false)
    }

    override fun screenName(): String = "cart"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All views are bound before the observers at the end are registered, because show() reads
        // every one of them.
        tvTitle = view.findViewById(R.id.tvCartTitle)
        tvEdit = view.findViewById(R.id.tvEdit)
        rvCart = view.findViewById(R.id.rvCart)
        llEmpty = view.findViewById(R.id.llEmpty)
        tvEmpty = view.findViewById(R.id.tvEmpty)
        btnRetry = view.findViewById(R.id.btnRetry)
        cbAll = view.findViewById(R.id.cbAll)
        tvTotal = view.findViewById(R.id.tvTotal)
        btnCheckout = view.findViewById(R.id.btnCheckout)
        btnDelete = view.findViewById(R.id.btnDelete)
        tvCoupons = view.findViewById(R.id.tvCoupons)
        // tvCoupons and couponFloating get the same handler; handleViewClick maps both ids to
        // showCoupons.
        tvCoupons.setOnClickListener { CartFragmentFunction(this, 0).invoke(it) }
        srlCart = view.findViewById(R.id.srlCart)
        srlCart.setOnRefreshListener(CartRefreshListener(this))
        couponFloating = view.findViewById(R.id.couponFloating)
        couponFloating.setOnClickListener { CartFragmentFunction(this, 0).invoke(it) }
        tvCodTips = view.findViewById(R.id.tvCodTips)
        val ivBack = view.findViewById<ImageView>(R.id.ivBack)
        // As the root screen's cart tab the page has no back arrow; as a page of its own it shows
        // one.
        ivBack.visibility = if (isMainTab) View.GONE else View.VISIBLE
        ivBack.setOnClickListener(CartFragmentClickListener(this, 3))
        // handleViewClick matches these controls by id: select all, delete, checkout, back, edit
        // and retry.
        cbAll.setOnClickListener(CartFragmentClickListener(this, 0))
        btnDelete.setOnClickListener(CartFragmentClickListener(this, 1))
        btnCheckout.setOnClickListener(CartFragmentClickListener(this, 2))
        tvEdit.setOnClickListener(CartFragmentClickListener(this, 4))
        btnRetry.setOnClickListener(CartFragmentClickListener(this, 6))
        // The cart adapter must exist before the ConcatAdapter below is built.
        adapter = CartFragmentSupplier(this, 1).invoke() as CartAdapterV2
        rvCart.layoutManager = LinearLayoutManager(requireContext())
        // Cart rows come first and recommendations follow, in one scrolling list.
        rvCart.adapter = ConcatAdapter(adapter, recommendAdapter)
        // Observers bound to viewLifecycleOwner stop when the view is destroyed, and a re-created
        // view subscribes again without duplicates.
        viewModel.recommend.observe(viewLifecycleOwner) { CartFragmentFunction(this, 7).invoke(it) }
        viewModel.cartData.observe(viewLifecycleOwner) { CartFragmentFunction(this, 5).invoke(it) }
        viewModel.loading.observe(viewLifecycleOwner) { CartFragmentFunction(this, 4).invoke(it) }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment, such as a root tab that is not on screen, skips all three steps;
        // onHiddenChanged loads when it shows. viewCart is set before loadCart so that the answer
        // counts as a cart view.
        if (!isHidden) viewCart = true
        // This is true until a first cart has shown; every later resume re-reads with false.
        if (!isHidden) viewModel.loadCart(source == null)
        if (!isHidden) viewModel.loadRecommend()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Un-hiding while resumed does what onResume does. Un-hiding while paused waits for
        // onResume, which then sees !isHidden, so each appearance loads once.
        if (!hidden && isResumed) viewCart = true
        if (!hidden && isResumed) viewModel.loadCart(false)
        if (!hidden && isResumed) viewModel.loadRecommend()
    }

    /**
     * Created on the first add, so requireActivity() is only called once the fragment is attached.
     */
    private val quickAddCart by lazy { QuickAddCartWrapper(requireActivity()) }

    /** A recommended card's Cart: its quick add-to-cart sheet; an add reads the cart again. */
    override fun onClickAdd(position: Int) {
        // position indexes dataList as onRecommendItemsLoaded filled it; a card with no productId
        // sends an empty string.
        quickAddCart.openQuickAddCartFragment(ProductDetailGetParams(recommendAdapter.dataList[position].productId ?: "", from = SkuBottomFrom.QuickCart)) {
            // isAdded keeps a late success from loading once the page has left its activity.
            setOnAddCartSuccessCallBack { if (this@CartFragmentV2.isAdded) viewModel.loadCart(false) }
        }
    }

    /**
     * Draws one CartDataSource onto the page. On failure it only touches the error panel, and only
     * while no cart has shown yet. On success the data becomes source and drives every cart view,
     * and applyEditMode then settles the bottom bar and the coupon entry.
     */
    private fun show(data: CartDataSource) {
        // The spinner stops on either outcome, so a failed pull-to-refresh does not keep spinning.
        srlCart.isRefreshing = false
        if (!data.isSuccess) {
            // A failed reload keeps the cart already on screen.
            if (source == null) {
                llEmpty.visibility = View.VISIBLE
                // A null error or a null message falls back to the generic server-busy text.
                tvEmpty.text = data.error?.message ?: getString(R.string.server_busy_pls_retry)
                btnRetry.visibility = View.VISIBLE
            }
            return
        }
        // Reported once per appearance, because viewCart is cleared right after. Later reloads
        // caused by checks or quantity changes are not reported. A failure returns before this
        // point, so the next success is still reported.
        if (viewCart) W2AAdsReportService.reportViewCartEvent(data.models)
        viewCart = false
        source = data
        val entity = data.entity
        // Uses the currency of the last cart total, else that of the first line, else null. Totals
        // [subtotal in USD, total in EUR] give EUR.
        adapter.currency = entity?.cartTotals?.lastOrNull()?.currency ?: data.cartItems.firstOrNull()?.currency
        adapter.setList(data.models)
        // totalQty 3 gives cart_title_count filled with 3; 0 gives the plain title.
        tvTitle.text = if (data.totalQty > 0) getString(R.string.cart_title_count, data.totalQty) else getString(R.string.cart_title)
        llEmpty.visibility = if (data.isEmpty) View.VISIBLE else View.GONE
        tvEmpty.setText(R.string.cart_empty)
        btnRetry.visibility = View.GONE
        tvEdit.visibility = if (data.isEmpty) View.GONE else View.VISIBLE
        // An empty cart leaves edit mode, so applyEditMode brings checkout back.
        if (data.isEmpty) editMode = false
        // Select-all only looks at valid lines. Two valid lines with one checked leave it off, and
        // a cart with no valid lines also leaves it off.
        val valid = data.cartItems.filterNot { CartDataSource.isInvalid(it) }
        cbAll.isChecked = valid.isNotEmpty() && valid.all { it.checked == true }
        val checked = data.checkedItems
        tvTotal.text = totalText(data)
        // codTipsRef may be null, and showCodTips is still called on it. An empty result hides the
        // tip row.
        val codTips = entity?.codTipsRef.showCodTips()
        tvCodTips.visibility = if (codTips.isEmpty()) View.GONE else View.VISIBLE
        tvCodTips.text = Html.fromHtml(codTips)
        val saving = entity?.maxSaving?.maxSavingDisplayPrice
        // Any non-empty max-saving text marks coupons as available and is passed along; null or
        // empty marks them as unavailable.
        couponFloating.refreshState(if (saving.isNullOrEmpty()) CouponFloatingView.CouponFloatingType.COUPON_UNAVAILABLE
            else CouponFloatingView.CouponFloatingType.COUPON_AVAILABLE, saving)
        // Counts pieces, not lines: checked lines with quantities 2 and 3 give 5, and a null
        // quantity counts as 0.
        btnCheckout.text = getString(R.string.cart_checkout_count, checked.sumOf { it.itemQty ?: 0 })
        btnCheckout.isEnabled = checked.isNotEmpty()
        applyEditMode()
    }

    /** The coupon entry: the floating coupon badge, and the code chosen beside the total. */
    private fun showCouponEntry() {
        // source?.isEmpty == false is false both before any cart and for an empty cart, so neither
        // case shows the badge; edit mode hides both entries.
        couponFloating.visibility = if (source?.isEmpty == false && !editMode) View.VISIBLE else View.GONE
        tvCoupons.visibility = if (source?.isEmpty == false && !editMode && couponCode.isNotEmpty()) View.VISIBLE else View.GONE
        // The text is set even while hidden, so it is current when the entry appears.
        tvCoupons.text = getString(R.string.cart_coupon_code, couponCode)
    }

    /** The cart store's totals for the checked lines, a line each (CartTotalTextFunction by kind of total), the total last. */
    private fun totalText(data: CartDataSource): CharSequence {
        val totals = data.entity?.cartTotals
        // When the store sent no totals there is one line, priced by checkedTotal.
        if (totals.isNullOrEmpty()) return getString(R.string.cart_total, CartDataSource.money(adapter.currency, checkedTotal(data)))
        val builder = SpannableStringBuilder()
        totals.forEachIndexed { index, total ->
            if (builder.isNotEmpty()) builder.append('\n')
            // otCode is preferred over type for matching words. When both are null the code is
            // empty, matches no word and falls to kind 4.
            val code = (total.otCode ?: total.type ?: "").lowercase()
            // Order matters: the last total is always kind 0, whatever its code says. Totals coded
            // subtotal, shipping and total, with no special type, give kinds 4, 2 and 0.
            val kind = when {
                index == totals.size - 1 || total.type == CartEntity.CartTotal.CartTotalType.CART_TOTAL -> 0
                total.type == CartEntity.CartTotal.CartTotalType.CART_SAVING || "discount" in code -> 1
                "shipping" in code -> 2
                "coupon" in code -> 3
                else -> 4
            }
            CartTotalTextFunction(builder, total, kind).invoke(requireContext())
        }
        // The SpannableStringBuilder is returned as it is, so the colour and bold spans reach
        // tvTotal.
        return builder
    }

    /** The coupons the cart store lists for this cart, and those of the cart's coupon list. */
    private fun showCoupons() {
        // The store's coupons come first, then those from coupons, with the shown amount preferred
        // over the raw amount. A code in both lists is listed twice.
        val listed = source?.entity?.maxSaving?.couponVoList.orEmpty() + coupons.map {
            CartEntity.CouponsMaxSavingEntity.CouponVo(couponCode = it.couponCode, couponTitle = it.couponShowAmount ?: it.couponAmount)
        }
        @Suppress("UNCHECKED_CAST")
        CartCouponsDialog(requireContext(), listed, couponCode, CartBiFunction(this, 0) as (String, String) -> Unit).show()
    }

    /** The total the cart store priced for the checked lines, else their sum. */
    private fun checkedTotal(data: CartDataSource): Double {
        val totals = data.entity?.cartTotals
        // The last total is the priced one. Its price wins over its value string, and a value such
        // as "12.5" parses, while "Free" gives null.
        val last = totals?.lastOrNull()
        val priced = last?.price ?: last?.value?.toDoubleOrNull()
        if (priced != null) return priced
        // With nothing priced, the checked lines are summed: 9.99 x 2 plus 5.0 x 1 gives 24.98,
        // and a null price or quantity counts as 0.
        return data.checkedItems.sumOf { (it.salePrice ?: 0.0) * (it.itemQty ?: 0) }
    }

    /**
     * Redraws everything that depends on editMode, after each show() and each toggle.
     */
    private fun applyEditMode() {
        tvEdit.setText(if (editMode) R.string.done else R.string.cart_edit)
        btnCheckout.visibility = if (editMode) View.GONE else View.VISIBLE
        btnDelete.visibility = if (editMode) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE, so the total keeps its space in the bar while delete shows.
        tvTotal.visibility = if (editMode) View.INVISIBLE else View.VISIBLE
        showCouponEntry()
    }

    private fun onItemModified(type: CartItemModifyType, checked: Boolean, items: List<CartEntity.CartItem>) {
        // A check box change goes straight to the store, a quantity change goes through
        // updateLines and its limit handling, and either remove click goes through the confirm
        // dialog. SKU taps do nothing here.
        when (type) {
            CartItemModifyType.CHECKED -> viewModel.checkItems(items, checked)
            CartItemModifyType.QTY_CLICK -> updateLines(items)
            CartItemModifyType.REMOVE_CLICK, CartItemModifyType.MIN_QTY_REMOVE_CLICK -> confirmRemove(items)
            CartItemModifyType.SKU_CLICK -> Unit
        }
    }

    /**
     * New quantities of [items] go to the cart store; the lines it holds back by a purchase limit
     * (CartSourceFunction 0) open the limit sheet, a refusal's message (CartSourceFunction 1) is told.
     */
    private fun updateLines(items: List<CartEntity.CartItem>) {
        // Runs on lifecycleScope, so the suspend call is cancelled if the fragment is destroyed.
        // The loading dialog wraps only the store call.
        lifecycleScope.launch {
            showLoadingDialog()
            // A missing key becomes "", a missing quantity becomes 1, and a missing check state
            // becomes unchecked.
            val source = viewModel.purchaseLimitUpdate(items.map { LimitItemEntity(it.cartItemKey ?: "", it.itemQty ?: 1, it.checked ?: false) }.toMutableList())
            hideLoadingDialog()
            // Starts empty on each call and gathers the lines held back by a limit in this answer.
            val limited = ArrayList<Any?>()
            // Only a successful answer is searched, and only lines with a non-empty
            // purchaseLimitTypes are passed on.
            if (source.isSuccess) CartSourceFunction(limited, this@CartFragmentV2, source, 0).invoke(source.cartItems.filter { !it.purchaseLimitTypes.isNullOrEmpty() })
            // The store's error message wins, then the first line's qtyErrorMessage, else an empty
            // string.
            val message = source.error?.message ?: source.cartItems.firstNotNullOfOrNull { it.qtyErrorMessage } ?: ""
            // A failure is passed on even with an empty message; a success is passed on only when
            // it has a message.
            if (!source.isSuccess || message.isNotEmpty()) CartSourceFunction(limited, this@CartFragmentV2, source, 1).invoke(message)
            // With nothing limited, or with the page gone while the call ran, no sheet opens.
            if (limited.isEmpty() || !isAdded) return@launch
            // Lines whose limits include MAX form group 1 and all others form group 2, each group
            // keeping its first qtyErrorMessage. Lines A (MAX), B (another type) and C (MAX) give
            // group 1 [A, C] first, then group 2 [B].
            val groups = limited.filterIsInstance<CartEntity.CartItem>().groupBy { if (it.purchaseLimitTypes?.contains(PurchaseLimitType.MAX) == true) 1 else 2 }
                .map { (type, lines) -> PurchaseLimitEntity(type, lines.firstNotNullOfOrNull { it.qtyErrorMessage }, null, lines.toMutableList()) }
            // Shown through childFragmentManager under the tag "purchase_limit".
            PurchaseLimitDialogFragment.newInstance(groups.toMutableList()).show(childFragmentManager, "purchase_limit")
        }
    }

    private fun confirmRemove(items: List<CartEntity.CartItem>) {
        // With nothing to remove, no dialog opens.
        if (items.isEmpty()) return
        val dialog = CommonDialog.Builder(requireContext()).setContentView(R.layout.dialog_cart_remove).create()
        dialog.show()
        dialog.setText(R.id.tvDialogMessage, getString(R.string.cart_delete_confirm))
        dialog.setOnClickListener(R.id.btnDialogConfirm, CartDialogClickListener(dialog, this, items, 0))
        dialog.setOnClickListener(R.id.btnDialogCancel, CartDialogClickListener(dialog, this, items, 1))
    }

    companion object {
        /** A cart notice dialog's buttons (DialogClickRouter 3-5): each closes it. */
        @JvmStatic
        fun onDialogConfirmClick(dialog: CommonDialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun onDialogCancelClick(dialog: CommonDialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun onDialogCloseClick(dialog: CommonDialog, view: View) = dialog.dismiss()

        /** Taps on a view that only blocks clicks (IndexedClickRouter 2) stop there. */
        @JvmStatic
        fun onEmptyClick(view: View) = Unit
        /** A dialog's confirm button: it closes and [action] runs. */
        @JvmStatic
        fun onDialogConfirmClick(dialog: CommonDialog, action: Function0<*>, view: View) {
            // Dismissed before the action runs, so an action that opens another dialog does not
            // stack on this one.
            dialog.dismiss()
            action.invoke()
        }

        /** The default item-click callback (position, item id): nothing listens, nothing happens. */
        @JvmStatic
        fun onItemClick(position: Int?, itemId: Long?): Unit? = Unit
        /** The default package-product callback: nothing listens, nothing happens. */
        @JvmStatic
        fun onCartPackageProduct(orderId: Long?, pkg: PackageItem?, product: ProductItem?, checked: Boolean?): Unit? = Unit

        /** Checkout opens with these params (CheckoutParams priced from the cart). */
        @JvmStatic
        fun handleCheckoutParams(fragment: CartFragmentV2, params: CheckoutParams): Unit? = onCheckoutParamsReady(fragment, params)

        /** [adapter] becomes the cart list's. */
        @JvmStatic
        fun handleCartAdapter(fragment: CartFragmentV2, adapter: CartAdapterV2): Unit? {
            fragment.adapter = adapter
            // The adapter is swapped in the list only while a view exists; otherwise onViewCreated
            // builds it.
            if (fragment.view != null) fragment.rvCart.adapter = ConcatAdapter(adapter, fragment.recommendAdapter)
            return Unit
        }

        @JvmStatic
        fun onSelectAllClick(fragment: CartFragmentV2, view: View) {
            // With no cart yet nothing is sent. Invalid lines are left out, matching how show()
            // sets cbAll.
            val items = fragment.source?.cartItems?.filterNot { CartDataSource.isInvalid(it) } ?: return
            // A CheckBox toggles before its click listener runs, so isChecked is already the new
            // state that each line receives.
            fragment.viewModel.checkItems(items, fragment.cbAll.isChecked)
        }

        @JvmStatic
        fun onDeleteClick(fragment: CartFragmentV2, view: View) {
            // Reads each line's checked flag across all lines, invalid ones included, unlike
            // select-all.
            val checked = fragment.source?.cartItems?.filter { it.checked == true } ?: emptyList()
            if (checked.isEmpty()) {
                ToastUtil.showMessage(fragment.requireContext(), R.string.cart_select_items)
                return
            }
            fragment.confirmRemove(checked)
        }

        @JvmStatic
        fun onCheckoutClick(fragment: CartFragmentV2, view: View) {
            // Uses the last successful cart; with no cart or nothing checked, the toast asks for a
            // selection.
            val checked = fragment.source?.checkedItems ?: emptyList()
            if (checked.isEmpty()) {
                ToastUtil.showMessage(fragment.requireContext(), R.string.cart_select_items)
                return
            }
            // Guests sign in first and checkout goes on when sign-in posts BUS_EVENT_CART_CLICK_CHECKOUT_UN_LOGIN; the order summary prices the checked lines of this cart.
            if (!AppUtil.isLogin(fragment.requireContext())) {
                // fromType "checkout" marks the sign-in as coming from checkout.
                fragment.loginLauncher.launch(AppUtil.loginIntent(fragment.requireContext(), LoginParams().apply { fromType = "checkout" }))
                return
            }
            val params = CheckoutParams()
            params.uniquePreorderId = ShoppingCartUtil.getPreorderId().toLong()
            // The chosen code goes in here; onCheckoutParamsReady only fills it again when it is
            // empty.
            params.couponCode = fragment.couponCode
            CapturedPairFunction1Dispatcher(fragment, params, 17).invoke(checked)
        }

        @JvmStatic
        fun onBackClick(fragment: CartFragmentV2, view: View) {
            // Goes through the activity's back dispatcher, so registered back callbacks run before
            // the default back behaviour.
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }

        @JvmStatic
        fun onEditClick(fragment: CartFragmentV2, view: View) {
            // Flipped, then everything that depends on it is redrawn.
            fragment.editMode = !fragment.editMode
            fragment.applyEditMode()
        }

        @JvmStatic
        fun onShareClick(fragment: CartFragmentV2, view: View) = Unit

        @JvmStatic
        fun onRetryClick(fragment: CartFragmentV2, view: View) {
            // Passes true, as a first load does.
            fragment.viewModel.loadCart(true)
        }

        /** A coupon code was entered for this cart: checkout starts with it. */
        @JvmStatic
        fun onCodeSubmitted(fragment: CartFragmentV2, code: String, message: String): Unit? {
            // " SAVE10 " is stored as "SAVE10". An empty code clears the choice and hides
            // tvCoupons.
            fragment.couponCode = code.trim()
            if (message.isNotEmpty()) ToastUtil.showMessage(fragment.context, message)
            // Without a view the code is still kept, and it shows on the next show().
            if (fragment.view != null) fragment.showCouponEntry()
            return Unit
        }

        /** A cart call answered with a status and message: the message is shown, the cart read again. */
        @JvmStatic
        fun onStatusMessage(fragment: CartFragmentV2, status: Int?, message: String): Unit? {
            if (message.isNotEmpty()) ToastUtil.showMessage(fragment.context, message)
            // A null status re-reads with true; any status re-reads with false. Nothing is read
            // once the fragment is detached.
            if (fragment.isAdded) fragment.viewModel.loadCart(status == null)
            return Unit
        }

        /** The cart is one page: pulling for more reads it again. */
        @JvmStatic
        fun onLoadMoreRequested(fragment: CartFragmentV2) = fragment.viewModel.loadCart(false)

        /**
         * Pull-to-refresh re-reads the same way as loading more.
         */
        @JvmStatic
        fun onRefreshRequested(fragment: CartFragmentV2) = fragment.viewModel.loadCart(false)

        /** Back from sign-in: the signed-in cart is read. */
        @JvmStatic
        fun onLoginResult(fragment: CartFragmentV2, result: ActivityResult) {
            // The result code is not checked, so backing out of sign-in reads the cart as well.
            fragment.viewModel.loadCart(true)
        }

        /** Back from editing a line (its SKU or quantity): the cart is read again. */
        @JvmStatic
        fun onEditResult(fragment: CartFragmentV2, result: ActivityResult) {
            // Only RESULT_OK reads again; a cancelled edit leaves the cart as it is.
            if (result.resultCode == Activity.RESULT_OK) fragment.viewModel.loadCart(true)
        }

        /** The remove dialog's confirm: the lines leave the cart. */
        @JvmStatic
        fun onDialogConfirmClick(dialog: CommonDialog, fragment: CartFragmentV2, items: List<*>, view: View) {
            dialog.dismiss()
            // filterIsInstance drops anything in items that is not a CartItem.
            fragment.viewModel.removeItems(items.filterIsInstance<CartEntity.CartItem>())
        }

        @JvmStatic
        fun onDialogCancelClick(dialog: CommonDialog, fragment: CartFragmentV2, items: List<*>, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun provideViewModel(fragment: CartFragmentV2): CartViewModel = fragment.viewModel

        @JvmStatic
        fun provideAdapter(fragment: CartFragmentV2): CartAdapterV2 =
            CartAdapterV2 { type, checked, items -> fragment.onItemModified(type, checked, items) }

        /** Products recommended with the cart (the cart-recommend call fills it). */
        @JvmStatic
        fun provideRecommendAdapter(fragment: CartFragmentV2): RecommendAdapter = RecommendAdapter().apply { listener = fragment }

        @JvmStatic
        fun provideHeader(fragment: CartFragmentV2): View = fragment.tvTitle

        /**
         * The checkout button's parent, which is the bar that holds it.
         */
        @JvmStatic
        fun provideFooter(fragment: CartFragmentV2): View = fragment.btnCheckout.parent as View

        @JvmStatic
        fun provideEmptyView(fragment: CartFragmentV2): View = fragment.llEmpty

        /** Asks before the checked lines leave the cart. */
        @JvmStatic
        fun provideDialog(fragment: CartFragmentV2): EzDialog {
            // Takes the lines checked when the dialog is built, not those checked when Remove is
            // tapped.
            val items = fragment.source?.checkedItems ?: emptyList()
            return EzDialog(fragment.requireContext()).message(R.string.cart_delete_confirm)
                .positiveButton(R.string.remove, click = CartContextFunction(fragment, items, 3) as (EzDialog) -> Unit)
                .negativeButton(R.string.cancel, click = CartContextFunction(fragment, items, 4) as (EzDialog) -> Unit)
        }

        /** Lines the cart store answered for a change (e.g. those over their limit): kept and the cart shown. */
        @JvmStatic
        fun onSourceItemsResult(list: ArrayList<Any?>, fragment: CartFragmentV2, source: CartDataSource, items: List<*>): Unit? {
            list.addAll(items)
            // The answered cart is drawn only while a view exists.
            if (fragment.view != null) fragment.show(source)
            return Unit
        }

        /** A line update's message: told; a refused update reads the cart again as it is. */
        @JvmStatic
        fun onSourceMessageResult(list: ArrayList<Any?>, fragment: CartFragmentV2, source: CartDataSource, message: String): Unit? {
            if (message.isNotEmpty()) ToastUtil.showMessage(fragment.context, message)
            if (fragment.view != null) fragment.show(source)
            // show() keeps the drawn cart when an answer fails, so a fresh load follows to bring
            // the screen in line with the store.
            if (!source.isSuccess && fragment.isAdded) fragment.viewModel.loadCart(false)
            return Unit
        }

        /** A click on one of the page's controls, routed by the control. */
        @JvmStatic
        fun handleViewClick(fragment: CartFragmentV2, view: View): Unit? {
            // Ids not listed here fall through and do nothing.
            when (view.id) {
                R.id.cbAll -> onSelectAllClick(fragment, view)
                R.id.btnDelete -> onDeleteClick(fragment, view)
                R.id.btnCheckout -> onCheckoutClick(fragment, view)
                R.id.ivBack -> onBackClick(fragment, view)
                R.id.tvEdit -> onEditClick(fragment, view)
                R.id.btnRetry -> onRetryClick(fragment, view)
                R.id.tvCoupons, R.id.couponFloating -> fragment.showCoupons()
            }
            return Unit
        }

        @JvmStatic
        fun onLoadCartError(fragment: CartFragmentV2, error: LitbError): Unit? {
            if (fragment.view != null) fragment.show(CartDataSource(error = error))
            return Unit
        }

        /** Rows for the list (groups and totals). */
        @JvmStatic
        fun onItemsLoaded(fragment: CartFragmentV2, items: List<*>): Unit? {
            // Replaces the rows only; totals, title and source stay as they are.
            if (fragment.view != null) fragment.adapter.setList(items.filterIsInstance<CartMultiModel>())
            return Unit
        }

        /** A change the cart store refused: told, and the cart read again as it is. */
        @JvmStatic
        fun onUpdateError(fragment: CartFragmentV2, error: LitbError): Unit? {
            ToastUtil.showMessage(fragment.context, error.message)
            // isAdded keeps a late error from loading once the page has gone.
            if (fragment.isAdded) fragment.viewModel.loadCart(false)
            return Unit
        }

        @JvmStatic
        fun onLoadingChanged(fragment: CartFragmentV2, loading: Boolean): Unit? {
            // Follows the view model's loading LiveData.
            if (loading) fragment.showLoadingDialog() else fragment.hideLoadingDialog()
            return Unit
        }

        @JvmStatic
        fun onCartDataLoaded(fragment: CartFragmentV2, data: CartDataSource): Unit? {
            // Every load answer is drawn through here, and only while a view exists.
            if (fragment.view != null) fragment.show(data)
            return Unit
        }

        /** The cart came (FragmentRouterFunction1 1): shown; the list back at its top when [scrollToTop], the loading closed when [hideLoading]. */
        @JvmStatic
        fun onCartDataLoaded(fragment: CartFragmentV2, scrollToTop: Boolean, hideLoading: Boolean, data: CartDataSource): Unit? {
            // The cart is drawn first, then the loading dialog closes, then the list scrolls. The
            // scroll needs the view, so it checks for one again.
            onCartDataLoaded(fragment, data)
            if (hideLoading) fragment.hideLoadingDialog()
            if (scrollToTop && fragment.view != null) fragment.rvCart.scrollToPosition(0)
            return Unit
        }

        /**
         * Refresh answers and update answers are drawn the same way as loads.
         */
        @JvmStatic
        fun onCartDataRefreshed(fragment: CartFragmentV2, data: CartDataSource): Unit? = onCartDataLoaded(fragment, data)

        @JvmStatic
        fun onCartDataUpdated(fragment: CartFragmentV2, data: CartDataSource): Unit? = onCartDataLoaded(fragment, data)

        /** A (message, done) answer: the message is shown; when done, the cart is read again. */
        @JvmStatic
        fun onPairResult(fragment: CartFragmentV2, result: Pair<*, *>): Unit? {
            (result.first as? CharSequence)?.takeIf { it.isNotEmpty() }?.let { ToastUtil.showMessage(fragment.context, it) }
            // Only a Boolean true in second triggers the reload. An empty or non-text first shows
            // no toast.
            if (result.second == true && fragment.isAdded) fragment.viewModel.loadCart(false)
            return Unit
        }

        @JvmStatic
        fun onRecommendItemsLoaded(fragment: CartFragmentV2, items: List<*>): Unit? {
            // Copies into a new ArrayList and keeps only HomeProductEntity items.
            // notifyDataSetChanged redraws the recommend section through the ConcatAdapter.
            fragment.recommendAdapter.dataList = ArrayList(items.filterIsInstance<HomeProductEntity>())
            fragment.recommendAdapter.notifyDataSetChanged()
            return Unit
        }

        /** A cart call's result: success reads the cart again, failure is told. */
        @JvmStatic
        fun configureResult(fragment: CartFragmentV2, builder: ResultBuilder<Any?>): Unit? {
            // A success reads the cart again only while the fragment is added; a failure shows its
            // message.
            builder.onSuccess { if (fragment.isAdded) fragment.viewModel.loadCart(false) }
                .onFailure { ToastUtil.showMessage(fragment.context, it.message) }
            return Unit
        }

        /** The coupons the cart can use. */
        @JvmStatic
        fun onShoppingCartLoaded(fragment: CartFragmentV2, entity: ShoppingCartEntity): Unit? {
            // Null coupons become an empty list, which showCoupons appends after the store's
            // coupons.
            fragment.coupons = entity.coupons ?: emptyList()
            return Unit
        }

        @JvmStatic
        fun onDeleteError(fragment: CartFragmentV2, error: LitbError): Unit? = onUpdateError(fragment, error)

        /** PayPal express from the cart: its approval page opens. */
        @JvmStatic
        fun onPayPalStarted(fragment: CartFragmentV2, start: PayPalStandStartEntity): Unit? {
            // Without an approval URL nothing opens.
            val url = start.approveUrl ?: return Unit
            // The approval URL, the token and the payment code "PAYPAL" travel as extras to
            // PaymentWebActivity.
            fragment.startActivity(Intent(fragment.requireContext(), PaymentWebActivity::class.java).putExtra("url", url)
                .putExtra("pay_pal_ec_token", start.token).putExtra("payname_code", "PAYPAL"))
            return Unit
        }

        @JvmStatic
        fun onPayPalError(fragment: CartFragmentV2, error: LitbError): Unit? {
            ToastUtil.showMessage(fragment.context, error.message)
            return Unit
        }

        @JvmStatic
        fun onCheckoutParamsReady(fragment: CartFragmentV2, params: CheckoutParams): Unit? {
            // A code already in params wins; otherwise the cart's chosen code is used, which may
            // be empty.
            if (params.couponCode.isEmpty()) params.couponCode = fragment.couponCode
            CheckoutActivity.openActivity(fragment.activity, params)
            return Unit
        }

        /** The number of pieces in the cart, in the title. */
        @JvmStatic
        fun onCountUpdated(fragment: CartFragmentV2, count: Int): Unit? {
            // Without a view the count is dropped; the next show() sets the title from totalQty.
            if (fragment.view == null) return Unit
            fragment.tvTitle.text = if (count > 0) fragment.getString(R.string.cart_title_count, count) else fragment.getString(R.string.cart_title)
            return Unit
        }

        /** The member offer for this cart, told when there is one. */
        @JvmStatic
        fun onVipInfoLoaded(fragment: CartFragmentV2, info: VipOuterClass.GetVipInfoResp): Unit? {
            // An empty vipTip shows nothing.
            info.vipTip.takeIf { it.isNotEmpty() }?.let { ToastUtil.showMessage(fragment.context, it) }
            return Unit
        }

        /** The page is attached: its cart is read. */
        @JvmStatic
        fun onContextAvailable(fragment: CartFragmentV2, context: Context): Unit? {
            // Passes true only when no cart has shown yet, as onResume does.
            fragment.viewModel.loadCart(fragment.source == null)
            return Unit
        }

        /** Lines shown in a dialog; confirmed, [action] runs. */
        @JvmStatic
        fun onContextAvailable(items: ArrayList<*>?, action: Function0<*>?, context: Context?): Unit? {
            // Without a context no dialog is built.
            context ?: return Unit
            EzDialog(context).message(text = names(items.orEmpty()))
                .positiveButton(R.string.done, click = { dialog: EzDialog -> dialog.dismiss(); action?.invoke() })
                .negativeButton(R.string.cancel).show()
            return Unit
        }

        /** Checkout opens on [items] (the checked lines) with [params]. */
        @JvmStatic
        fun onCheckoutItems(fragment: CartFragmentV2?, params: CheckoutParams?, items: List<*>?): Unit? {
            if (fragment == null || params == null) return Unit
            // Three parallel lists are filled in the same order, one entry per line: the key (""
            // if missing), the id (0 if missing) and the quantity (1 if missing). Entries are
            // appended, so reused params would still carry earlier lines.
            items.orEmpty().filterIsInstance<CartEntity.CartItem>().forEach {
                params.productKeys.add(it.cartItemKey ?: "")
                params.productIds.add(it.itemId ?: 0L)
                params.quantities.add(it.itemQty ?: 1)
            }
            return onCheckoutParamsReady(fragment, params)
        }

        /** Signed in from a payment result: the signed-in cart is read; a failed sign-in is told. */
        @JvmStatic
        fun onLoginResponse(fragment: CartFragmentV2?, result: PayWebResultEntity?, response: LoginFakeResp?): Unit? {
            fragment ?: return Unit
            // Only an explicit failed result stops here. A null response, or one without a result,
            // goes on to load the profile.
            if (response != null && response.hasResult() && !response.result.result) {
                ToastUtil.showMessage(fragment.context, response.result.msg)
                return Unit
            }
            // The profile load gets two callbacks, and its trailing lambda reads the signed-in
            // cart with true.
            AccountPresenter().loadUserProfileData(CallbackLambda(fragment, response, true, result) as (User) -> Unit) { fragment.viewModel.loadCart(true) }
            return Unit
        }

        /** The signed-in user's profile came after a payment result's sign-in: the signed-in cart is read. */
        @JvmStatic
        fun onUserLoaded(fragment: CartFragmentV2, response: LoginFakeResp?, signedIn: Boolean, result: PayWebResultEntity?, user: User): Unit? {
            // Reads only when signedIn is true and the fragment is still added.
            if (signedIn && fragment.isAdded) fragment.viewModel.loadCart(true)
            return Unit
        }

        /** The cart came after [item] changed: it is shown and the line scrolled to. */
        @JvmStatic
        fun onCartDataSource(fragment: CartFragmentV2?, item: CartEntity.CartItem?, source: CartDataSource?): Unit? {
            // Without a fragment or a cart there is nothing to draw.
            if (fragment == null || source == null) return Unit
            onCartDataLoaded(fragment, source)
            return Unit
        }

        /** Opens a cart line's product from the cart page ([fromPage] is its reference code). */
        @JvmStatic
        fun runWithContext(productId: Long, fromPage: String, context: Context): Unit? {
            // The id is sent as a string, and fromPage becomes prmCode.
            NativeJumper.jumpProductDetail(context, productId.toString(), prmCode = fromPage)
            return Unit
        }

        /** Whether a top tip is one of the given types. */
        @JvmStatic
        fun matchCartTip(types: List<*>, tip: CartTopTipsEntity.CartTips): Boolean = tip.type != null && types.contains(tip.type)

        /**
         * One line per cart item, as name then " x" then quantity: "Mug x2". A missing name gives
         * " x2" and a missing quantity gives x0.
         */
        private fun names(items: List<*>): String =
            items.filterIsInstance<CartEntity.CartItem>().joinToString("\n") { (it.itemName ?: "") + " x" + (it.itemQty ?: 0) }

        /** Asks before the given lines leave the cart. */
        @JvmStatic
        fun showItemsDialog(fragment: CartFragmentV2, items: List<*>, context: Context): Unit? {
            // Titled with the confirm text and listing the lines. Remove and Cancel both carry the
            // same items.
            EzDialog(context).title(R.string.cart_delete_confirm).message(text = names(items))
                .positiveButton(R.string.remove, click = CartContextFunction(fragment, items, 3) as (EzDialog) -> Unit)
                .negativeButton(R.string.cancel, click = CartContextFunction(fragment, items, 4) as (EzDialog) -> Unit)
                .show()
            return Unit
        }

        /** The given lines, listed in a sheet. */
        @JvmStatic
        fun showItemsSheet(fragment: CartFragmentV2, items: List<*>, context: Context): Unit? {
            // The same list as showItemsDialog, shown at the bottom with only a Done button.
            EzDialog(context).message(text = names(items)).positiveButton(R.string.done).show(android.view.Gravity.BOTTOM)
            return Unit
        }

        @JvmStatic
        fun showItemsTips(fragment: CartFragmentV2, items: List<*>, context: Context): Unit? {
            // An empty list shows no toast; otherwise the names appear one per line.
            if (items.isNotEmpty()) ToastUtil.showMessage(context, names(items))
            return Unit
        }

        @JvmStatic
        fun onItemsDialogConfirm(fragment: CartFragmentV2, items: List<*>, dialog: EzDialog): Unit? {
            dialog.dismiss()
            // Dismissed first, then only the CartItem entries are removed.
            fragment.viewModel.removeItems(items.filterIsInstance<CartEntity.CartItem>())
            return Unit
        }

        @JvmStatic
        fun onItemsDialogCancel(fragment: CartFragmentV2, items: List<*>, dialog: EzDialog): Unit? {
            // Cancel only closes; the lines stay in the cart.
            dialog.dismiss()
            return Unit
        }

        /**
         * Appends "title  amount" and styles the whole appended run. The title falls back to name,
         * then to empty. The amount prefers price, then a numeric value formatted by money, else
         * the raw value text: "4.5" goes through money, while "Free" prints as it is.
         */
        private fun appendTotal(builder: SpannableStringBuilder, total: CartEntity.CartTotal, color: Int?, bold: Boolean): Unit? {
            val start = builder.length
            builder.append(total.title ?: total.name ?: "").append("  ")
            val amount = total.price ?: total.value?.toDoubleOrNull()
            builder.append(if (amount != null) CartDataSource.money(total.currency, amount) else total.value ?: "")
            // The spans run from start to the new end, so earlier lines keep their own style.
            // EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on this span.
            if (color != null) builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (bold) builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return Unit
        }

        /** The cart total, in bold. */
        @JvmStatic
        fun buildTotalSpan(builder: SpannableStringBuilder, total: CartEntity.CartTotal, context: Context): Unit? =
            appendTotal(builder, total, null, true)

        /** A saving, in red. */
        @JvmStatic
        fun buildDiscountSpan(builder: SpannableStringBuilder, total: CartEntity.CartTotal, context: Context): Unit? =
            appendTotal(builder, total, context.getColor(R.color.red), false)

        /**
         * Shipping and tax lines carry no colour and no weight; coupon lines share the red used
         * for savings.
         */
        @JvmStatic
        fun buildShippingSpan(builder: SpannableStringBuilder, total: CartEntity.CartTotal, context: Context): Unit? =
            appendTotal(builder, total, null, false)

        @JvmStatic
        fun buildCouponSpan(builder: SpannableStringBuilder, total: CartEntity.CartTotal, context: Context): Unit? =
            appendTotal(builder, total, context.getColor(R.color.red), false)

        @JvmStatic
        fun buildTaxSpan(builder: SpannableStringBuilder, total: CartEntity.CartTotal, context: Context): Unit? =
            appendTotal(builder, total, null, false)
    }
}
