/*
 * Prices and places one order. A single CheckoutReq is filled from the intent's CheckoutParams and
 * sent to CheckoutViewModel.price; every later choice (address, a package's shipping method,
 * coupon, pay method, points, wallet, insurance, tax id) changes that same req and prices again. A
 * successful pricing passes through follow and goes to loadPayMethods, which asks the payment view
 * model for pay methods. bind redraws the products, shipping lines, coupon rows, totals and amount
 * from a CheckoutData, and may raise a dialog for items that can't ship or are sold out. data
 * holds the last priced answer and gates the coupons page, the sheets and placing the order, which
 * sends req over gRPC and hands the new order to PaymentActivity.
 */
package com.zalleren.android.business.checkout

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.click.ClickRouter
import com.velsatia.protoapi.order.Cashback
import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ActionClickListener
import com.velsatia.protoapi.cashdesk.CalculateInstallmentDTO
import com.velsatia.protoapi.cashdesk.PayNameDTO
import com.velsatia.protoapi.common.PayNameEnum
import com.zalleren.android.business.pay.widget.paymethod.PayResultInfo
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalleren.android.business.checkout.layouts.CheckoutShipmentLayoutV2
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.http.Status
import com.telnedor.litbcore.widget.ezdialog.EzDialog
import com.velsatia.protoapi.cashdesk.BankInfo
import com.velsatia.protoapi.order.SelectedPackageInfo
import com.velsatia.protoapi.order.ShippingMethod
import com.zalleren.android.business.address.v2.AddressListActivity
import com.zalleren.android.business.address.v2.AddressSource
import com.zalleren.android.business.checkout.dialog.CheckoutTaxDialog
import com.zalleren.android.business.pay.widget.PaymentLayout
import com.zalleren.android.entity.pay.PaymentParams
import com.zalleren.android.model.Address
import com.zalleren.android.model.BusEvent
import org.greenrobot.eventbus.EventBus
import com.velsatia.protoapi.cashdesk.OrderInfoDTO
import com.velsatia.protoapi.order.CheckedProduct
import com.velsatia.protoapi.order.CheckoutData
import com.velsatia.protoapi.order.CheckoutGrpc
import com.velsatia.protoapi.order.GetCheckoutFakeResp
import com.velsatia.protoapi.cashdesk.GetPayMethodDetailDTO
import kotlin.jvm.internal.Ref
import com.velsatia.protoapi.order.MakeCheckoutInfoFakeResp
import com.velsatia.protoapi.order.OrderProduct
import com.zalleren.android.R
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.business.checkout.product.CheckoutProductItemsDialog
import com.zalleren.android.business.pay.PaymentActivity
import com.zalleren.android.config.grpcClient
import com.zalleren.android.util.ToastUtil
import com.zalleren.grpc.observer.RpcStreamObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.velsatia.protoapi.order.CouponReward
import com.zalleren.android.business.checkout.coupon.CouponsActivity
import com.zalleren.android.business.checkout.dialog.CheckoutDialog
import com.zalleren.android.business.checkout.layouts.CheckoutAddressInfoLayout
import com.zalleren.android.business.checkout.layouts.CheckoutPayMethodLayout
import com.zalleren.android.business.checkout.layouts.CheckoutProductListFragment
import com.zalleren.android.business.checkout.layouts.CheckoutShipmentLayoutV2 as ShipmentRow
import com.zalleren.android.business.checkout.layouts.CheckoutSubTotalLayout
import com.zalleren.android.business.checkout.layouts.CheckoutSwitchLayout
import com.zalleren.android.business.pay.viewmodel.PaymentViewModel
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.user.AddressesRequest
import com.zalleren.android.ui.view.ProcessDialog
import com.velsatia.protoapi.common.RequestTypeEnum
import androidx.compose.runtime.CapturedPairFunction1Dispatcher
import com.zalleren.android.viewmodel.InjectorUtil

/**
 * The order summary: the lines to buy, where they ship, the shipping method, the coupons the
 * order can use, the totals and the amount to pay, all priced by the checkout service for the
 * current choices. Choosing a coupon prices it again; placing the order makes it and opens the
 * cashier for it.
 */
class CheckoutActivity : BaseActivityV2() {
    /**
     * The one request every pricing and the final order send; handlers change its fields and then
     * call loadCheckout, so it always holds the buyer's current choices.
     */
    private val req = CheckoutReq()
    private lateinit var params: CheckoutParams
    private lateinit var tvAddress: TextView
    private lateinit var llProducts: LinearLayout
    private lateinit var tvShipping: TextView
    private lateinit var rgCoupons: RadioGroup
    private lateinit var subTotal: CheckoutSubTotalLayout
    private lateinit var addressInfo: CheckoutAddressInfoLayout
    private lateinit var payMethod: CheckoutPayMethodLayout
    private lateinit var switchPoints: CheckoutSwitchLayout
    private lateinit var tvCoupons: TextView
    private lateinit var tvWarnTips: TextView
    private lateinit var tvPayMethod: TextView
    private lateinit var tvError: TextView
    private lateinit var tvPayAmount: TextView
    private lateinit var btnPlaceOrder: Button
    /**
     * The last successfully priced order; null until the first bind, which keeps openCoupons,
     * showWarnItems, placeOrder and the shipping sheet from acting.
     */
    private var data: CheckoutData? = null
    /**
     * True while bind rebuilds the coupon radio rows. Adding a checked RadioButton to a RadioGroup
     * fires its checked-change listener, and without this flag each rebuild would apply a coupon
     * and price again.
     */
    private var bindingCoupons = false
    // The page's lazy members (CheckoutGetterFunction).
    @Suppress("UNCHECKED_CAST")
    private val checkoutViewModel by lazy(CheckoutGetterFunction(this, 0) as () -> CheckoutViewModel)
    /** The address the order ships to, as the address book has it. */
    @Suppress("UNCHECKED_CAST")
    private val addressState by lazy(CheckoutGetterFunction(this, 2) as () -> MutableLiveData<com.velsatia.protoapi.address.Address?>)
    /** The coupon picked on the coupons page. */
    @Suppress("UNCHECKED_CAST")
    private val couponState by lazy(CheckoutGetterFunction(this, 3) as () -> MutableLiveData<CouponReward?>)
    /** The shipping methods of every package, a row each (the shipping sheet). */
    @Suppress("UNCHECKED_CAST")
    private val shippingAdapter by lazy(CheckoutGetterFunction(this, 4) as () -> MutableList<ShipmentRow>)
    /** The order's items with their warnings (the items sheet). */
    @Suppress("UNCHECKED_CAST")
    private val productAdapter by lazy(CheckoutGetterFunction(this, 5) as () -> CheckoutProductListFragment)
    @Suppress("UNCHECKED_CAST")
    private val paymentLayout by lazy(CheckoutGetterFunction(this, 6) as () -> CheckoutPayMethodLayout)
    /** The cashier's pay methods for the priced order (CapturedPairFunction1Dispatcher 23 shows the order with them). */
    @Suppress("UNCHECKED_CAST")
    private val paymentViewModel by lazy(CheckoutGetterFunction(this, 1) as () -> PaymentViewModel)
    /**
     * Set by loadPayMethods and invoked by the methodsResource observer once a result stops
     * loading; it holds the priced response that the pay methods belong to.
     */
    private var payMethodsCallback: CapturedPairFunction1Dispatcher? = null
    @Suppress("UNCHECKED_CAST")
    private val loadingDialog by lazy(CheckoutGetterFunction(this, 7) as () -> ProcessDialog)
    /** Whether the wallet (gift card balance) pays part of the order. */
    @Suppress("UNCHECKED_CAST")
    private val giftCardState by lazy(CheckoutGetterFunction(this, 10) as () -> MutableLiveData<Boolean>)
    @Suppress("UNCHECKED_CAST")
    private val taxDialog by lazy(CheckoutGetterFunction(this, 8) as () -> CheckoutTaxDialog)
    /** Whether the account's points (store credit) pay part of the order. */
    @Suppress("UNCHECKED_CAST")
    private val pointsState by lazy(CheckoutGetterFunction(this, 9) as () -> MutableLiveData<Boolean>)
    /**
     * Registered as a field, during construction, because activity-result launchers must be
     * registered before the activity is started.
     */
    private val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CheckoutResultCallback(this, 0) as ActivityResultCallback<ActivityResult>)
    /** Choices the cashier takes over: the bank, the tax id, instalments, the card typed. */
    private var bankCode: String? = null
    private var taxId: String? = null
    private var installments = 0
    /**
     * Holds digits only; onCardNumberChanged strips everything else.
     */
    private var cardNumber = ""
    private var cvv = ""
    private var saveCard = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkout_summary)
        setTitle(R.string.checkout_title)
        // A missing or wrongly typed extra falls back to default params, so the page still opens
        // and prices with default values.
        params = intent.getSerializableExtra(EXTRA_PARAMS) as? CheckoutParams ?: CheckoutParams()
        tvAddress = findViewById(R.id.tvShipTo)
        llProducts = findViewById(R.id.llProducts)
        tvShipping = findViewById(R.id.tvShipping)
        rgCoupons = findViewById(R.id.rgCoupons)
        subTotal = findViewById(R.id.subTotal)
        addressInfo = findViewById(R.id.addressInfo)
        // The first read of paymentLayout runs its lazy getter; it has to come after
        // setContentView so the view it returns exists.
        payMethod = paymentLayout
        switchPoints = findViewById(R.id.switchPoints)
        tvCoupons = findViewById(R.id.tvCoupons)
        tvCoupons.setOnClickListener { openCoupons() }
        tvWarnTips = findViewById(R.id.tvWarnTips)
        tvWarnTips.setOnClickListener { showWarnItems() }
        switchPoints.setOnCheckedChangeListener(CheckoutCheckedListener(this, 0))
        checkoutViewModel.checkoutResource.observe(this, CheckoutResourceObserver(this, 0))
        checkoutViewModel.couponResource.observe(this, CheckoutResourceObserver(this, 1))
        // Both success and error results reach the callback; on error, or with no body, the
        // callback gets null.
        paymentViewModel.methodsResource.observe(this) { if (it.status != Status.LOADING) payMethodsCallback?.invoke(it.data?.data) }
        // An address the checkout service or the shop's checks find wrong is to be completed (tap the ship-to line).
        addressInfo.setShowEditDialog { complete, _, errors ->
            if (!complete || errors.isNotEmpty()) tvError.apply { visibility = View.VISIBLE; setText(R.string.checkout_address_incomplete) }
        }
        tvPayMethod = findViewById(R.id.tvPayMethod)
        tvError = findViewById(R.id.tvError)
        tvPayAmount = findViewById(R.id.tvPayAmount)
        btnPlaceOrder = findViewById(R.id.btnPlaceOrder)
        // The request is filled from the params before loadCheckout at the end of onCreate, so the
        // first pricing already carries the address, coupon, pay method and items.
        req.uniquePreOrderId = params.uniquePreorderId
        req.shippingAddressId = params.addressId
        req.couponCode = params.couponCode
        // Stores the enum's name, or an empty string when no pay method was passed.
        req.payNameCode = params.payNameCode?.name ?: ""
        req.checkedItems = checkedProducts(params)
        rgCoupons.setOnCheckedChangeListener { group, checkedId ->
            if (bindingCoupons) return@setOnCheckedChangeListener
            // The checked row's tag is its coupon code; the no-coupon row carries an empty code,
            // which prices the order without one.
            val code = group.findViewById<RadioButton>(checkedId)?.tag as? String ?: ""
            CheckoutActionFunction(this, 0).invoke(code)
        }
        btnPlaceOrder.setOnClickListener(CheckoutClickListener(this, 4))
        tvAddress.setOnClickListener(CheckoutClickListener(this, 1))
        tvShipping.setOnClickListener(CheckoutClickListener(this, 2))
        loadCheckout()
    }

    override fun showLoadingDialog() {
        // Nothing is shown while the activity is finishing, where showing a dialog can fail, and
        // it is not shown twice.
        if (!isFinishing && !loadingDialog.isShowing) loadingDialog.show()
    }

    override fun hideLoadingDialog() {
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    /** The cashier's pay methods are asked for the priced order [response]; with them it is shown. */
    private fun loadPayMethods(response: GetCheckoutFakeResp) {
        // The callback is stored before the request is posted, so the observer in onCreate already
        // has it whenever the answer arrives.
        payMethodsCallback = CapturedPairFunction1Dispatcher(this, response, 23)
        paymentViewModel.methodsEvent.value = Pair(0L, RequestTypeEnum.REQUEST_TYPE_FRONT)
    }

    /** Prices the order; the answer comes through CheckoutResourceObserver (0 without a coupon code, 1 with one). */
    private fun loadCheckout() {
        // req is passed as it is; the view model prices whatever fields the handlers have set by
        // now.
        checkoutViewModel.price(req)
    }

    /**
     * The address the order ships to, from the address book (the one chosen, else the first), shown
     * with what the checkout service found wrong in it cleared.
     */
    private fun loadAddress(errors: List<String>) {
        AddressesRequest(RequestType.TYPE_USER_SHIP_ADDRESSES_GET, object : RequestResultListener {
            override fun onSuccess(requestType: RequestType, result: Any?) {
                val list = (result as? List<*>).orEmpty().filterIsInstance<Address>()
                // Address-book ids are strings and req holds a Long, so they are compared as text;
                // with no match the first address is used, and an empty list gives null, which
                // shows the add-address prompt.
                val chosen = list.firstOrNull { it.address_book_id == req.shippingAddressId.toString() } ?: list.firstOrNull()
                addressState.value = chosen?.let { toShippingAddress(it) }
                showAddress(errors)
            }

            // On failure the address kept from the last successful load is shown again with the
            // new errors.
            override fun onFailure(requestType: RequestType, result: Any?) = showAddress(errors)
        }).get(1, 20)
    }

    private fun showAddress(errors: List<String>) {
        val address = addressState.value
        tvAddress.setText(if (address == null) R.string.checkout_add_address else R.string.checkout_change_address)
        addressInfo.visibility = if (address == null) View.GONE else View.VISIBLE
        if (address != null) addressInfo.bindAddressLayout(address.clearInvalidAddressInfo(errors), errors)
    }

    /** The coupons of this order on their own page, where a code can be typed too. */
    private fun openCoupons() {
        // Does nothing until the order has been priced once.
        val data = data ?: return
        // The priced coupons are split into those this order can use and those it can't, and the
        // current pick is passed along.
        CouponsActivity.openActivity(this, req, data.couponsList.filter { it.valid }, data.couponsList.filterNot { it.valid },
            couponState.value, REQUEST_COUPONS)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val bytes = data?.getByteArrayExtra(CouponsActivity.SELECTEDCOUPONREWARD)
        // Returns unless this is the coupons page's result code and it carries a coupon.
        if (requestCode != REQUEST_COUPONS || resultCode != CouponsActivity.CODE_COUPONS_LIST || bytes == null) return
        // Protobuf parsing throws if the bytes are not a CouponReward.
        val coupon = CouponReward.parseFrom(bytes)
        couponState.value = coupon
        // A coupon that is not valid is kept as the pick but not applied, and picking the coupon
        // already in req does not price again.
        if (coupon.valid && coupon.couponCode != req.couponCode) onCouponCodeApplied(this, coupon.couponCode)
    }

    private fun showError(message: String?) {
        tvError.visibility = View.VISIBLE
        tvError.text = if (message.isNullOrEmpty()) getString(R.string.server_busy_pls_retry) else message
        // After a failed re-pricing, the button stays enabled as long as an earlier priced order
        // exists, so the last good summary can still be placed.
        btnPlaceOrder.isEnabled = data != null
    }

    private fun bind(data: CheckoutData) {
        this.data = data
        tvError.visibility = View.GONE
        // The address is loaded again on every bind with this pricing's address errors, so the
        // errors shown always match the latest answer.
        loadAddress(data.shippingAddressErrorsList)
        llProducts.removeAllViews()
        checkoutViewModel.updateCheckout(data)
        val shipping = StringBuilder()
        // index is the package's position; it opens that package's items and matches the package
        // key that selectShippingMethod sends.
        data.shippingPackagesList.forEachIndexed { index, pkg ->
            pkg.packageProductsList.forEach { p ->
                val line = getString(R.string.checkout_product_line, p.productName, p.quantity, p.salePrice)
                val skus = if (p.displaySkusCount > 0) "\n" + p.displaySkusList.joinToString(", ") else ""
                // A line opens its package's items in full.
                llProducts.addView(line(line + skus).apply { setOnClickListener { showPackageItems(index) } })
            }
            // One line per package with a picked method; a package without one adds nothing. Two
            // packages, both with picks, give two lines joined by a newline.
            pkg.shippingMethodsList.firstOrNull { it.selected }?.let {
                if (shipping.isNotEmpty()) shipping.append('\n')
                shipping.append(getString(R.string.checkout_shipping_method, it.name, it.shippingFee, it.deliveryTime))
            }
        }
        tvShipping.text = shipping
        // Rows are rebuilt from scratch on every bind; the flag mutes the group's listener while
        // checked rows are added.
        bindingCoupons = true
        rgCoupons.removeAllViews()
        // The no-coupon row is checked only when req has no coupon code.
        rgCoupons.addView(coupon(getString(R.string.checkout_no_coupon), "", true, req.couponCode.isEmpty()))
        data.couponsList.forEach { c ->
            val text = if (c.valid) c.title else c.title + " - " + c.invalidMsg
            // Rows for coupons that are not valid show their reason and are disabled; the
            // service's selected flag decides which row is checked.
            rgCoupons.addView(coupon(text, c.couponCode, c.valid, c.selected))
        }
        bindingCoupons = false
        subTotal.bindSubTotal(data.orderSummaryDetailsList)
        // The switch is shown only when there is store-credit info with an amount, but it is bound
        // whenever the info exists.
        switchPoints.visibility = if (data.hasScInfo() && data.scInfo.amount.isNotEmpty()) View.VISIBLE else View.GONE
        if (data.hasScInfo()) switchPoints.bindData(data.scInfo)
        tvPayMethod.text = getString(R.string.checkout_pay_with, data.paymentMethod.payNameDesc)
        payMethod.bindData(data.paymentMethod)
        tvPayAmount.text = data.paymentAmount.value
        // Every bind enables the button again; onPayMethodDetail may disable it right after.
        btnPlaceOrder.isEnabled = true
        tvWarnTips.visibility = if (data.warnTipsCount > 0) View.VISIBLE else View.GONE
        // The first tip's short text is used, or its full text when the short one is empty; with
        // no tips the view is hidden.
        tvWarnTips.text = data.warnTipsList.firstOrNull()?.let { it.shortTip.ifEmpty { it.content } }
        // Items that can't ship take precedence over sold-out ones; a single bind shows at most
        // one of the two dialogs.
        if (data.specialProducts.unShippingProductsCount > 0) showUnShippingDialog(data.specialProducts.unShippingProductsList)
        else if (data.specialProducts.oosProductsCount > 0) showRemoveItemsDialog(data.specialProducts.oosProductsList)
    }

    /** The instalment plans [method] offers for this order: the plan picked is kept for the cashier ([info]). */
    fun showInstallmentChooser(method: PayNameDTO, plans: List<CalculateInstallmentDTO>, info: PayResultInfo) {
        // A bottom sheet with the plan list and an OK button; the button's listener gets the
        // adapter, so it can read the plan picked when tapped.
        val dialog = BottomSheetDialog(this)
        val adapter = CheckoutInstallmentAdapter(plans)
        val rows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        rows.addView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@CheckoutActivity)
            this.adapter = adapter
        })
        rows.addView(Button(this).apply {
            setText(R.string.OK)
            setOnClickListener(ActionClickListener(adapter, this@CheckoutActivity, dialog, info, method, 1))
        })
        dialog.setContentView(rows)
        dialog.show()
    }

    /** The instalment plans, a radio row each; one is picked at a time. */
    class CheckoutInstallmentAdapter(private val plans: List<CalculateInstallmentDTO>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * -1 means no plan is picked yet; selected is then null.
         */
        private var selectedIndex = -1
        val selected: CalculateInstallmentDTO? get() = plans.getOrNull(selectedIndex)

        override fun getItemCount() = plans.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            BaseViewHolder(RadioButton(parent.context))

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val plan = plans[position]
            (holder.itemView as RadioButton).apply {
                // With no text from the service, the row shows the count and each payment; for
                // example, 3 instalments of 10.00 read "3 x 10.00".
                text = plan.installmentText.ifEmpty { plan.quantity.toString() + " x " + plan.eachPaymentAmount }
                // Set on every bind because rows are recycled, so a reused row must not keep a
                // stale check.
                isChecked = position == selectedIndex
                setOnClickListener(ClickRouter(holder, this@CheckoutInstallmentAdapter, 19))
            }
        }

        companion object {
            /** A plan's row tapped: it becomes the one picked. */
            @JvmStatic
            fun onInstallmentClick(holder: BaseViewHolder, adapter: CheckoutInstallmentAdapter, view: View) {
                // The old row and the new row are both redrawn so that only one stays checked;
                // with no earlier pick, -1, only the new row is redrawn.
                val previous = adapter.selectedIndex
                adapter.selectedIndex = holder.bindingAdapterPosition
                if (previous >= 0) adapter.notifyItemChanged(previous)
                adapter.notifyItemChanged(adapter.selectedIndex)
            }
        }
    }

    /** Sold-out items: the buyer is asked to take them out of the order. */
    private fun showRemoveItemsDialog(items: List<OrderProduct>) {
        // all is true when every line in req is sold out; with no lines in req, it is also true.
        val keys = items.map { it.productKey }
        val all = req.checkedItems.all { it.productKey in keys }
        @Suppress("UNCHECKED_CAST")
        EzDialog(this).message(text = getString(R.string.checkout_remove_items, items.joinToString("\n") { it.productName }))
            .positiveButton(R.string.Remove, click = CheckoutMultiFunction(0, this, all, keys) as (EzDialog) -> Unit)
            .negativeButton(R.string.Cancel).show()
    }

    /**
     * Items that can't ship to the address: the buyer goes on without them, or (all of them) back to
     * the cart; the other button changes the address.
     */
    private fun showUnShippingDialog(items: List<OrderProduct>) {
        // The same all-lines test as for sold-out items decides between the back-to-cart dialog
        // and the continue dialog.
        val keys = items.map { it.productKey }
        val all = req.checkedItems.all { it.productKey in keys }
        val dialog = CheckoutDialog(this)
        dialog.setTitle(getString(R.string.checkout_remove_items, ""))
        dialog.setOnTopButtonClickListener {
            dialog.dismiss()
            // The unshippable lines leave req; if every line was unshippable, or none are left,
            // the page closes instead of pricing an empty order.
            req.checkedItems.removeAll { it.productKey in keys }
            if (all || req.checkedItems.isEmpty()) finish() else loadCheckout()
        }
        dialog.setOnBottomButtonClickListener { dialog.dismiss(); onAddressClick(this, it) }
        if (all) dialog.showBackCartDialog(items, "", 0) else dialog.showContinuePurchaseDialog(items)
    }

    private fun showPackageItems(index: Int) {
        // The package position is passed in the arguments bundle, so it survives a recreation of
        // the dialog.
        CheckoutProductItemsDialog().apply { arguments = Bundle().apply { putInt(CheckoutProductItemsDialog.INDEX, index) } }
            .show(supportFragmentManager, "checkout_items")
    }

    /** The order's items in a sheet, each with its warning (warnTips). */
    private fun showWarnItems() {
        val data = data ?: return
        val sheet = productAdapter
        // productAdapter is one lazily created sheet; showing it while it is already added would
        // make the fragment manager throw.
        if (sheet.isAdded) return
        // The items of every package are listed together in one sheet.
        sheet.bindProducts(data.shippingPackagesList.flatMap { it.packageProductsList },
            getString(R.string.order_items), data.warnTipsList)
        sheet.show(supportFragmentManager, "checkout_warn_items")
    }

    private fun line(text: CharSequence) = TextView(this).apply {
        this.text = text
        // setPadding takes pixels, so this spacing does not scale with screen density.
        setPadding(0, 6, 0, 6)
    }

    private fun coupon(text: String, code: String, enabled: Boolean, checked: Boolean) = RadioButton(this).apply {
        // A generated id lets the RadioGroup track the checked row, and the group's listener finds
        // the row by that id.
        id = View.generateViewId()
        this.text = text
        tag = code
        isEnabled = enabled
        isChecked = checked
    }

    private fun placeOrder() {
        // Placing needs a priced order; the amount shown is copied into req before it is sent.
        val data = data ?: return
        req.paymentAmount = data.paymentAmount.value
        showLoadingDialog()
        // The button is disabled during the call; showError enables it again on failure, and
        // success finishes the page.
        btnPlaceOrder.isEnabled = false
        CheckoutGrpc.newStub(grpcClient).makeCheckoutInfo(req.makeCheckoutRequestBean,
            object : RpcStreamObserver<MakeCheckoutInfoFakeResp>() {
                override fun onResponse(response: MakeCheckoutInfoFakeResp) {
                    hideLoadingDialog()
                    // An order counts as made only when a result is present and reports success;
                    // otherwise its message, or the server-busy text when it is empty, is shown.
                    if (response.hasResult() && response.result.result) {
                        onPlaceOrderResult(this@CheckoutActivity, response.data)
                    } else {
                        showError(response.result.msg)
                    }
                }

                override fun onError(message: String?) {
                    hideLoadingDialog()
                    showError(message)
                }
            })
    }

    companion object {
        /** The tax id dialog's button: with a valid id it is kept, the dialog closes and the order is priced again. */
        @JvmStatic
        fun onTaxDialogClick(dialog: CheckoutTaxDialog, activity: CheckoutActivity, view: View) {
            // An invalid tax id leaves the dialog open.
            if (!dialog.checkInput()) return
            activity.taxId = dialog.taxId
            dialog.dismiss()
            activity.loadCheckout()
        }

        /** The cashback line tapped: what the order earns back is told. */
        @JvmStatic
        fun onCashbackClick(activity: CheckoutActivity, cashback: Cashback, view: View) {
            // Empty parts are dropped; with an amount of 5.00 and no ratio, the dialog reads just
            // "5.00".
            EzDialog(activity).message(text = listOf(cashback.displayAmount, cashback.rewardEffectRatio).filter { it.isNotEmpty() }.joinToString("\n"))
                .positiveButton(R.string.OK).show()
        }

        /** A dialog's button: it closes and the order is priced again. */
        @JvmStatic
        fun onDialogClick(dialog: Dialog, activity: CheckoutActivity, view: View) {
            dialog.dismiss()
            // Pricing is skipped when the page is already closing.
            if (!activity.isFinishing) activity.loadCheckout()
        }

        /** A package's items tapped: their names and quantities are listed. */
        @JvmStatic
        fun onItemsClick(activity: CheckoutActivity, items: List<*>, view: View) {
            // Entries that are not OrderProduct are skipped; with nothing left to list, no dialog
            // opens.
            val text = items.filterIsInstance<OrderProduct>().joinToString("\n") { it.productName + " x" + it.quantity }
            if (text.isNotEmpty()) EzDialog(activity).message(text = text).positiveButton(R.string.OK).show()
        }

        /** The order summary answered: the page shows it. */
        @JvmStatic
        fun handleCheckoutFakeResp(activity: CheckoutActivity, response: GetCheckoutFakeResp): Unit? = onCheckoutUpdated(activity, response)

        /**
         * The intent key the params are stored under and read back from in onCreate.
         */
        const val EXTRA_PARAMS = "checkout_params"
        /**
         * Marks the coupons page's result in onActivityResult.
         */
        private const val REQUEST_COUPONS = 4101

        // The page's lazy members (CheckoutGetterFunction 0-10).
        @JvmStatic fun createCheckoutViewModel(activity: CheckoutActivity) = ViewModelProvider(activity)[CheckoutViewModel::class.java]
        @JvmStatic fun createPaymentViewModel(activity: CheckoutActivity) =
            ViewModelProvider(activity, InjectorUtil.getPaymentViewModelFactory())[PaymentViewModel::class.java]
        @JvmStatic fun createAddressViewModel(activity: CheckoutActivity) = MutableLiveData<com.velsatia.protoapi.address.Address?>()
        @JvmStatic fun createCouponViewModel(activity: CheckoutActivity) = MutableLiveData<CouponReward?>()
        @JvmStatic fun createShippingAdapter(activity: CheckoutActivity) = mutableListOf<ShipmentRow>()
        @JvmStatic fun createProductAdapter(activity: CheckoutActivity) = CheckoutProductListFragment()
        /**
         * findViewById returns null before setContentView, and this return type is not nullable,
         * so it may only be called afterwards.
         */
        @JvmStatic fun createPaymentLayout(activity: CheckoutActivity): CheckoutPayMethodLayout = activity.findViewById(R.id.payMethod)
        @JvmStatic fun createLoadingDialog(activity: CheckoutActivity) = ProcessDialog(activity)
        @JvmStatic fun createTaxDialog(activity: CheckoutActivity) = CheckoutTaxDialog(activity)
        /**
         * Starts at the request's store-credit flag, so onPointsToggled sees the state that was
         * already priced.
         */
        @JvmStatic fun createPointsViewModel(activity: CheckoutActivity) = MutableLiveData(activity.req.scSelected)
        @JvmStatic fun createGiftCardViewModel(activity: CheckoutActivity) = MutableLiveData(false)

        /** The address book's entry as the checkout service names an address. */
        @JvmStatic
        fun toShippingAddress(a: Address): com.velsatia.protoapi.address.Address {
            // A missing or non-numeric country id becomes 0.
            val country = com.velsatia.protoapi.common.Country.newBuilder().setId(a.country_id?.toIntOrNull() ?: 0)
            // Name and ISO codes are set only when the entry has a country object.
            a.country?.let { c -> country.setName(c.country_name.orEmpty()).setIsoCode2(c.country_iso_code_2.orEmpty()).setIsoCode3(c.country_iso_code_3.orEmpty()) }
            return com.velsatia.protoapi.address.Address.newBuilder().setId(a.address_book_id?.toIntOrNull() ?: 0)
                .setFirstName(a.firstname.orEmpty()).setLastName(a.lastname.orEmpty()).setAddressLine1(a.address.orEmpty())
                .setAddressLine2(a.address_extra.orEmpty()).setPostCode(a.postcode.orEmpty())
                .setCity(com.velsatia.protoapi.address.City.newBuilder().setCityName(a.city.orEmpty()))
                .setStateProvinceRegion(com.velsatia.protoapi.address.StateProvinceRegion.newBuilder().setStateName(a.state.orEmpty()))
                .setAreaCodePhoneNumber(listOf(a.phone_area_code, a.phone_number).filterNot { it.isNullOrEmpty() }.joinToString("-"))
                .setPhoneNumber(a.phone_number.orEmpty())
                .setTaxCodeOrIdCard(a.tax_code.orEmpty()).setCountry(country).build()
        }

        @JvmStatic
        fun openActivity(activity: Activity?, params: CheckoutParams) {
            // A null activity opens nothing.
            activity ?: return
            activity.startActivity(Intent(activity, CheckoutActivity::class.java).putExtra(EXTRA_PARAMS, params))
        }

        /** The lines a checkout names, for the checkout service. */
        @JvmStatic
        fun checkedProducts(params: CheckoutParams): ArrayList<CheckedProduct> {
            val result = arrayListOf<CheckedProduct>()
            // productKeys, productIds and quantities are parallel lists read by position; a
            // missing id becomes 0 and a missing quantity 1. Keys [a, b] with quantities [2] give
            // a at 2 and b at 1.
            params.productKeys.forEachIndexed { i, key ->
                result.add(CheckedProduct.newBuilder().setProductKey(key)
                    .setProductId(params.productIds.getOrElse(i) { 0L })
                    .setQuantity(params.quantities.getOrElse(i) { 1 }).build())
            }
            return result
        }

        @JvmStatic
        fun onCheckoutUpdated(activity: CheckoutActivity, data: CheckoutData) = activity.bind(data)

        @JvmStatic
        fun onCouponCodeApplied(activity: CheckoutActivity, code: String): Unit? {
            // An empty code prices the order without a coupon.
            activity.req.couponCode = code
            activity.loadCheckout()
            return Unit
        }

        @JvmStatic
        fun onPlaceOrderClick(activity: CheckoutActivity, view: View) = activity.placeOrder()

        /** The order is made: the cart lines are gone, and the cashier takes the payment. */
        @JvmStatic
        fun onPlaceOrderResult(activity: CheckoutActivity, order: OrderInfoDTO) {
            // The order list is flagged to reload the next time it is shown.
            ToastUtil.showMessage(activity as Context, activity.getString(R.string.payment_order, order.orderNo))
            com.zalleren.android.business.order.v2.OrderListActivityV2.orderListRefresh = true
            PaymentActivity.openPaymentActivity(activity, order.orderId)
            // The checkout closes, so leaving the cashier does not return to an order that has
            // already been made.
            activity.finish()
        }
    
        /** A priced checkout as the service answered it: shown, or its message. */
        @JvmStatic
        fun onCheckoutUpdated(activity: CheckoutActivity, response: GetCheckoutFakeResp): Unit? {
            // Without a result message, protobuf returns a default one with an empty msg, which
            // showError replaces with the server-busy text.
            if (response.hasResult() && response.result.result) activity.bind(response.data) else activity.showError(response.result.msg)
            return Unit
        }

        @JvmStatic
        fun onCheckoutLoaded(activity: CheckoutActivity, response: GetCheckoutFakeResp): Unit? = onCheckoutUpdated(activity, response)

        @JvmStatic
        fun onCheckoutRefreshed(activity: CheckoutActivity, response: GetCheckoutFakeResp): Unit? = onCheckoutUpdated(activity, response)

        /** Follows a call: loading while it runs; true with its data once it succeeded, else its failure shown. */
        private fun CheckoutActivity.follow(resource: Resource<*>): Boolean {
            // LOADING shows the spinner and returns false; ERROR hides it and shows the error;
            // SUCCESS with a null body hides it and returns false without a message.
            when (resource.status) {
                Status.LOADING -> showLoadingDialog()
                Status.ERROR -> {
                    hideLoadingDialog()
                    showError(resource.throwable?.message)
                }
                Status.SUCCESS -> hideLoadingDialog()
            }
            return resource.status == Status.SUCCESS && resource.data != null
        }

        @JvmStatic
        fun onCheckoutResult(activity: CheckoutActivity, resource: Resource<*>): Unit? {
            // A successful pricing is handed to loadPayMethods, not bound here; a body of any
            // other type is ignored.
            if (activity.follow(resource)) (resource.data as? GetCheckoutFakeResp)?.let { activity.loadPayMethods(it) }
            return Unit
        }

        @JvmStatic
        fun handleCheckoutResource(activity: CheckoutActivity, resource: Resource<*>) = onCheckoutResource(activity, resource)

        @JvmStatic
        fun onCheckoutResource(activity: CheckoutActivity, resource: Resource<*>) {
            onCheckoutResult(activity, resource)
        }

        /**
         * A coupon's pricing: a refused coupon (an unknown code fails the call; one this order can't use
         * comes back listed as not valid, with its reason) is told, and the buyer tries it again
         * (CheckoutStringGetterFunction 0) or drops it (1), the order priced without it; only those answers close it.
         */
        @JvmStatic
        fun onCouponResource(activity: CheckoutActivity, resource: Resource<*>) {
            val code = activity.req.couponCode
            // The code is matched ignoring case, so "save10" matches "SAVE10"; an error, or the
            // same coupon listed as not valid, counts as refused.
            val refused = (resource.data as? GetCheckoutFakeResp)?.data?.couponsList?.firstOrNull { it.couponCode.equals(code, true) && !it.valid }
            // A LOADING resource also goes this way, so the spinner shows while a coupon is
            // priced.
            if (resource.status != Status.ERROR && refused == null) {
                onCheckoutResult(activity, resource)
                return
            }
            activity.hideLoadingDialog()
            val retry = CheckoutStringGetterFunction(code, activity, 0)
            val drop = CheckoutStringGetterFunction(code, activity, 1)
            // The reason is the coupon's own message, else the error's message; the dialog can't
            // be cancelled, so only its two buttons close it.
            EzDialog(activity).message(text = activity.getString(R.string.checkout_coupon_refused, code, refused?.invalidMsg ?: resource.throwable?.message.orEmpty()))
                .positiveButton(R.string.checkout_coupon_drop, click = { dialog: EzDialog -> dialog.dismiss(); drop.invoke() })
                .negativeButton(R.string.checkout_coupon_retry, click = { dialog: EzDialog -> dialog.dismiss(); retry.invoke() })
                .cancelable(false).show()
        }

        @JvmStatic
        fun onPlaceOrderResult(activity: CheckoutActivity, resource: Resource<*>): Unit? {
            // Only an OrderInfoDTO body leads to the cashier.
            if (activity.follow(resource)) (resource.data as? OrderInfoDTO)?.let { onPlaceOrderResult(activity, it) }
            return Unit
        }

        /** The cashier's answer for this checkout: paid ends it, else it stays to pay again. */
        @JvmStatic
        fun onPayResult(activity: CheckoutActivity, resource: Resource<*>): Unit? {
            if (activity.follow(resource)) activity.finish()
            return Unit
        }

        /** The payment is set up: the cashier takes the order. */
        @JvmStatic
        fun onPaymentParamsReady(activity: CheckoutActivity, params: PaymentParams): Unit? {
            // Values already in params are kept; the page's bank and tax id fill only the ones
            // that are null.
            params.bankCode = params.bankCode ?: activity.bankCode
            params.taxCodeOrIdCard = params.taxCodeOrIdCard ?: activity.taxId
            PaymentActivity.openPaymentActivity(activity, params.orderId)
            activity.finish()
            return Unit
        }

        @JvmStatic
        fun onBankSelected(activity: CheckoutActivity, bank: BankInfo): Unit? {
            activity.bankCode = bank.bankCode
            // The pay line shows the chosen bank's name.
            activity.tvPayMethod.text = activity.getString(R.string.checkout_pay_with, bank.bankName)
            return Unit
        }

        @JvmStatic
        fun onTaxIdChanged(activity: CheckoutActivity, taxId: String): Unit? {
            activity.taxId = taxId.trim()
            return Unit
        }

        /** Points and wallet balance are paid from the account's store credit: the order is priced again. */
        @JvmStatic
        fun onPointsToggled(activity: CheckoutActivity, checked: Boolean): Unit? {
            // An unchanged value returns at once, so setting the switch to its current state does
            // not price again.
            if (activity.pointsState.value == checked) return Unit
            activity.pointsState.value = checked
            activity.req.scSelected = checked
            activity.loadCheckout()
            return Unit
        }

        @JvmStatic
        fun onWalletToggled(activity: CheckoutActivity, checked: Boolean): Unit? {
            // The wallet has no request field of its own: it sets the store-credit flag through
            // onPointsToggled.
            activity.giftCardState.value = checked
            return onPointsToggled(activity, checked)
        }

        @JvmStatic
        fun onInsuranceToggled(activity: CheckoutActivity, checked: Boolean): Unit? {
            // Unlike points, there is no unchanged-value check; every toggle prices again.
            activity.req.shippingInsuranceSelected = checked
            activity.loadCheckout()
            return Unit
        }

        /** The instalment chooser's OK: the plan picked is kept for the cashier and the chooser closes. */
        @JvmStatic
        fun onInstallmentClick(adapter: CheckoutInstallmentAdapter, activity: CheckoutActivity, dialog: Dialog, info: PayResultInfo,
                               method: PayNameDTO, view: View) {
            // With no plan picked, OK does nothing and the sheet stays open.
            val plan = adapter.selected ?: return
            info.installmentInfo = plan
            CheckoutActionFunction(activity, 12).invoke(plan.quantity)
            dialog.dismiss()
        }

        @JvmStatic
        fun onInstallmentSelected(activity: CheckoutActivity, count: Int): Unit? {
            activity.installments = count
            return Unit
        }

        /** Placing the order needs the terms agreed. */
        @JvmStatic
        fun onAgreementChecked(activity: CheckoutActivity, required: Boolean, button: CompoundButton, checked: Boolean) {
            // Enabled only with a priced order and with the terms either agreed or not required.
            activity.btnPlaceOrder.isEnabled = activity.data != null && (checked || !required)
        }

        @JvmStatic
        fun onSubscribeChecked(activity: CheckoutActivity, subscribed: Boolean, button: CompoundButton, checked: Boolean) {
            // The request takes 1 for agreed and 0 otherwise.
            activity.req.agreeReceiveSms = if (checked) 1 else 0
        }

        @JvmStatic
        fun onPointsChecked(activity: CheckoutActivity, button: CompoundButton, checked: Boolean) {
            onPointsToggled(activity, checked)
        }

        @JvmStatic
        fun onWalletChecked(activity: CheckoutActivity, button: CompoundButton, checked: Boolean) {
            onWalletToggled(activity, checked)
        }

        @JvmStatic
        fun onInsuranceChecked(activity: CheckoutActivity, button: CompoundButton, checked: Boolean) {
            onInsuranceToggled(activity, checked)
        }

        @JvmStatic
        fun onSaveCardChecked(activity: CheckoutActivity, button: CompoundButton, checked: Boolean) {
            activity.saveCard = checked
        }

        @JvmStatic
        fun onTermsChecked(activity: CheckoutActivity, button: CompoundButton, checked: Boolean) {
            onAgreementChecked(activity, true, button, checked)
        }

        @JvmStatic
        fun onBackClick(activity: CheckoutActivity, view: View) = activity.onBackPressedDispatcher.onBackPressed()

        /** The address book opens to pick where the order ships. */
        @JvmStatic
        fun onAddressClick(activity: CheckoutActivity, view: View) {
            activity.addressLauncher.launch(Intent(activity, AddressListActivity::class.java).putExtra("source", AddressSource.CHECKOUT))
        }

        /** The shipping methods of every package; the one picked prices the order again. */
        @JvmStatic
        fun onShippingClick(activity: CheckoutActivity, view: View) {
            val data = activity.data ?: return
            // No priced order, or no package offering a method, means the sheet does not open.
            if (data.shippingPackagesList.none { it.shippingMethodsCount > 0 }) return
            val dialog = BottomSheetDialog(activity)
            val rows = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
            val presenter = CheckoutPresenter(activity)
            // The list is cleared on each opening, so it holds only the rows of the sheet now
            // shown.
            activity.shippingAdapter.clear()
            data.shippingPackagesList.forEachIndexed { index, pkg ->
                if (pkg.shippingMethodsCount == 0) return@forEachIndexed
                val layout = CheckoutShipmentLayoutV2(activity)
                layout.bindShipmentLayout(activity.getString(R.string.checkout_package_title, index + 1), pkg, data.meetingDdp,
                    false, activity.req.vipSelected, data.elementInfo, presenter)
                // Set after binding: the method already chosen is not picked again.
                layout.shippingMethodChangeListener = { method ->
                    dialog.dismiss()
                    // A method that may be taxed at customs wants the tax id first.
                    if (method.hasDuty() && activity.taxId.isNullOrEmpty()) activity.askTaxId(method)
                    else activity.selectShippingMethod(index, method)
                }
                layout.setOnCheckedChangeListener(CheckoutCheckedListener(activity, 2))
                activity.shippingAdapter.add(layout)
                rows.addView(layout)
            }
            dialog.setContentView(ScrollView(activity).apply { addView(rows) })
            dialog.show()
        }

        /** The coupons of the order show or hide. */
        @JvmStatic
        fun onCouponClick(activity: CheckoutActivity, view: View) {
            activity.rgCoupons.visibility = if (activity.rgCoupons.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        @JvmStatic
        fun onPointsInfoClick(activity: CheckoutActivity, view: View) = activity.info(R.string.checkout_points_info)

        @JvmStatic
        fun onTaxInfoClick(activity: CheckoutActivity, view: View) = activity.info(R.string.your_package_might_be_taxed_by_customs_and_you_will_responsible_to_cover_these_expenses)

        @JvmStatic
        fun onGiftCardClick(activity: CheckoutActivity, view: View) = activity.info(R.string.checkout_gift_card_info)

        @JvmStatic
        fun onInsuranceInfoClick(activity: CheckoutActivity, view: View) = activity.info(R.string.if_you_buy_duty__tax_insurance_and_your_package_is_charged_additional_duties_and_taxes_upon_delivery__please_contact_our_customer_service_and_we_will_compensate_the_duty_and_tax_you_have_paid)

        @JvmStatic
        fun onProductListClick(activity: CheckoutActivity, view: View) = activity.showPackageItems(0)

        @JvmStatic
        fun onTermsClick(activity: CheckoutActivity, view: View) = activity.info(R.string.checkout_terms_info)

        @JvmStatic
        fun onCardNumberChanged(activity: CheckoutActivity, layout: PaymentLayout, number: String): Unit? {
            // Only digits are kept: "4111 1111" becomes "41111111".
            activity.cardNumber = number.filter { it.isDigit() }
            return Unit
        }

        @JvmStatic
        fun onCvvChanged(activity: CheckoutActivity, layout: PaymentLayout, cvv: String): Unit? {
            activity.cvv = cvv.trim()
            return Unit
        }

        /** Back from the address book with the address the order ships to. */
        @JvmStatic
        fun onAddressResult(activity: CheckoutActivity, result: ActivityResult) {
            val address = result.data?.getSerializableExtra(AddressListActivity.RESULT_ADDRESS) as? Address ?: return
            // An address without a numeric id leaves the request unchanged and prices nothing.
            activity.req.shippingAddressId = address.address_book_id?.toLongOrNull() ?: return
            // params follows req so that both hold the same address.
            activity.params.addressId = activity.req.shippingAddressId
            activity.loadCheckout()
        }

        /** The address on file changed ([changed]) to [address] (of [addresses]): the order ships there and is priced again. */
        @JvmStatic
        fun onAddressChanged(activity: CheckoutActivity, changed: Boolean, address: com.velsatia.protoapi.address.Address?, addresses: List<*>?): Any {
            // Nothing happens unless the change is flagged and the new address has a positive id.
            if (!changed || address == null || address.id <= 0) return Unit
            activity.req.shippingAddressId = address.id.toLong()
            activity.params.addressId = activity.req.shippingAddressId
            activity.loadCheckout()
            return Unit
        }

        /** Another address was picked (than [current]): the order ships there and is priced again. */
        @JvmStatic
        fun onAddressSelected(activity: CheckoutActivity?, current: com.velsatia.protoapi.address.Address?,
                              selected: com.velsatia.protoapi.address.Address?): Unit? {
            // Picking the address already in use, or one without a positive id, prices nothing.
            if (activity == null || selected == null || selected.id <= 0 || selected.id == current?.id) return Unit
            activity.req.shippingAddressId = selected.id.toLong()
            activity.params.addressId = activity.req.shippingAddressId
            activity.loadCheckout()
            return Unit
        }

        /** The pay methods came for the priced order [response]: the order is shown; with no method to pay by, it cannot be placed. */
        @JvmStatic
        fun onPayMethodDetail(activity: CheckoutActivity?, response: GetCheckoutFakeResp?, detail: GetPayMethodDetailDTO?): Unit? {
            if (activity == null || response == null) return Unit
            onCheckoutUpdated(activity, response)
            // This must follow the bind, which enables the button; a null detail leaves it
            // enabled.
            if (detail != null && detail.payNameListCount == 0) activity.btnPlaceOrder.isEnabled = false
            return Unit
        }

        /** A message dialog's button: it closes and the message (if any) is told. */
        @JvmStatic
        fun onMessageDialog(activity: CheckoutActivity?, message: String?, dialog: EzDialog?): Unit? {
            dialog?.dismiss()
            if (activity != null && !message.isNullOrEmpty()) ToastUtil.showMessage(activity, message)
            return Unit
        }

        /** A shipping method picked in the sheet; [handled] keeps it to one pick; its package ships by it. */
        @JvmStatic
        fun onShippingMethodSelected(activity: CheckoutActivity?, handled: Ref.BooleanRef?, method: ShippingMethod?): Unit? {
            // The shared flag lets only the first pick act; with no flag given, every pick acts.
            if (activity == null || method == null || handled?.element == true) return Unit
            handled?.element = true
            // The package is found by the list containing an equal method; protobuf messages
            // compare by value. Not found gives -1, and nothing is chosen.
            val index = activity.data?.shippingPackagesList?.indexOfFirst { it.shippingMethodsList.contains(method) } ?: -1
            if (index >= 0) activity.selectShippingMethod(index, method)
            return Unit
        }

        /** A dialog's action: both dialogs close and the order is priced again. */
        @JvmStatic
        fun onDialogAction(outer: EzDialog?, activity: CheckoutActivity?, dialog: EzDialog?): Unit? {
            dialog?.dismiss()
            outer?.dismiss()
            // Pricing is skipped when the page is closing.
            activity?.takeUnless { it.isFinishing }?.loadCheckout()
            return Unit
        }

        /** Back from paying: paid ends the checkout, else it is priced again. */
        @JvmStatic
        fun onPaymentResult(activity: CheckoutActivity, result: ActivityResult) {
            // Any result other than OK, including a cancel, keeps the page and prices again.
            if (result.resultCode == Activity.RESULT_OK) activity.finish() else activity.loadCheckout()
        }

        /** A pay method picked ([code], [method]): the order is priced again for it. */
        @JvmStatic
        fun onPayNameSelected(activity: CheckoutActivity, code: PayNameEnum?, method: PayNameDTO?): Unit? {
            // The code given wins over the method's own code; with neither, nothing changes.
            val name = (code ?: method?.payNameCode)?.name ?: return Unit
            // The same pay method as in req prices nothing.
            if (name == activity.req.payNameCode) return Unit
            activity.req.payNameCode = name
            activity.params.payNameCode = code ?: method?.payNameCode
            activity.loadCheckout()
            return Unit
        }

        /** A coupon named in a dialog: confirmed, the order is priced with it. */
        @JvmStatic
        fun onDialogConfirmed(activity: CheckoutActivity, code: String): Unit? = onCouponCodeApplied(activity, code)

        @JvmStatic
        fun onDialogCancelled(activity: CheckoutActivity, code: String): Unit? {
            // The coupon leaves the request only if it is the one applied; the cart is told of the
            // code either way.
            if (activity.req.couponCode == code) onCouponCodeApplied(activity, "")
            EventBus.getDefault().post(BusEvent(BusEvent.BUSEVENT_MSG_REFRESH_CART_COUPON).apply { setData(code) })
            return Unit
        }

        /**
         * The items named by [keys] leave the order; with none left ([all]) the buyer goes back to
         * the cart, else the order is priced again.
         */
        @JvmStatic
        fun onRemoveItemsDialogConfirm(activity: CheckoutActivity, all: Boolean, keys: List<*>, dialog: EzDialog): Unit? {
            dialog.dismiss()
            // Keys that are not strings are ignored.
            val leaving = keys.filterIsInstance<String>()
            activity.req.checkedItems.removeAll { it.productKey in leaving }
            // Closes when every line was removed, or none are left, instead of pricing an empty
            // order.
            if (all || activity.req.checkedItems.isEmpty()) activity.finish() else activity.loadCheckout()
            return Unit
        }

        /** The tax id a shipping method needs is entered: it is kept and the method chosen. */
        @JvmStatic
        fun onTaxDialogConfirm(activity: CheckoutActivity, method: ShippingMethod, dialog: CheckoutTaxDialog, view: View) {
            // An invalid id leaves the dialog open and nothing chosen.
            if (!dialog.checkInput()) return
            activity.taxId = dialog.taxId
            dialog.dismiss()
            val index = activity.data?.shippingPackagesList?.indexOfFirst { it.shippingMethodsList.contains(method) } ?: -1
            if (index >= 0) activity.selectShippingMethod(index, method)
        }

        /** The tax id entered for the ship-to [address]: the order ships there with it and by [method]. */
        @JvmStatic
        fun onTaxDialogAddressConfirm(method: ShippingMethod, dialog: CheckoutTaxDialog, address: com.velsatia.protoapi.address.Address,
                                      activity: CheckoutActivity, view: View) {
            // Checks the input before the address is switched, so an invalid id changes neither
            // the address nor the method.
            if (!dialog.checkInput()) return
            if (address.id > 0) activity.req.shippingAddressId = address.id.toLong()
            onTaxDialogConfirm(activity, method, dialog, view)
        }

        @JvmStatic
        fun onTaxDialogCancel(activity: CheckoutActivity, method: ShippingMethod, dialog: CheckoutTaxDialog, view: View) {
            dialog.dismiss()
        }
    }

    /** Package [index] ships by [method]; the order is priced again. */
    private fun selectShippingMethod(index: Int, method: ShippingMethod) {
        // The package key is its position as text; package 1 sends "1", and an earlier pick for it
        // is replaced.
        val key = index.toString()
        req.selectedPackageInfo.removeAll { it.packageKey == key }
        req.selectedPackageInfo.add(SelectedPackageInfo.newBuilder().setPackageKey(key).setShippingMethodId(method.shippingMethodId).build())
        loadCheckout()
    }

    /** The tax-id dialog for the ship-to address before [method] is chosen. */
    private fun askTaxId(method: ShippingMethod) {
        // A minimal address carrying only the ship-to id and the tax id entered so far, so the
        // dialog starts filled in.
        val address = com.velsatia.protoapi.address.Address.newBuilder().setId(req.shippingAddressId.toInt())
            .setTaxCodeOrIdCard(taxId.orEmpty()).build()
        val dialog = taxDialog
        // The kind of id the ship-to country asks for names the dialog.
        addressState.value?.takeIf { it.taxCodeOrIdCardTypeEnumValue > 0 }
            ?.let { dialog.setTitle(getString(it.taxCodeOrIdCardTypeEnum.getShowText(it.country.isoCode3))) }
        // The field starts with the tax id the page already holds.
        dialog.setTaxID(address.taxCodeOrIdCard)
        dialog.setOnTopButtonClickListener(CheckoutDispatchClickListener(0, method, dialog, address, this))
        dialog.setOnBottomButtonClickListener(CheckoutTaxClickListener(this, method, dialog, 1))
        dialog.setTopText(getString(R.string.save))
        dialog.setBottomText(getString(R.string.Cancel))
        dialog.showSaveStyle()
    }

    private fun info(text: Int) {
        EzDialog(this).message(text).positiveButton(R.string.OK).show()
    }
}
