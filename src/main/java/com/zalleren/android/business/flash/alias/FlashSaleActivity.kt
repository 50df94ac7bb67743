package com.zalleren.android.business.flash.alias

import com.zalleren.android.entity.product.ProductAddCartEntity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.telnedor.litbcore.widget.ezdialog.EzDialog
import com.zalleren.android.util.ToastUtil
import com.zalleren.android.business.cart.CartActivityV2
import com.zalleren.android.business.communityv2.StaticFactoryFunction0
import com.zalleren.android.business.flash.alias.category.FlashProductAdapter
import com.zalleren.android.business.cart.vm.CartDataSource
import com.zalleren.android.business.cart.vm.CartViewModel
import com.zalleren.android.business.flash.FlashSessionAdapter
import com.zalleren.android.business.searchv2.SearchWordsActivity
import com.zalleren.android.entity.flash.FlashDealItemEntity
import com.zalleren.android.business.flash.alias.period.FlashPeriodFragment
import com.zalleren.android.ui.activity.BaseActivity
import com.zalleren.android.ui.widget.xlistview.LightningCountingView
import com.zalleren.android.viewmodel.InjectorUtil
import com.zalleren.android.entity.flash.FlashDealLoginEvent
import com.zalleren.android.model.BusEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The flash sale screen: the session asked for (flash_id) or the nearest one, its name and the
 * countdown to its start (upcoming) or end, over its category pages. The strip on top lists every session with its
 * start time and state; tapping one shows that session. When the countdown ends a dialog says so
 * and its confirm loads the sessions again. The bar on top goes back, searches, shares the session,
 * scrolls the page to its top and opens the cart, showing the cart's piece count.
 */
class FlashSaleActivity : BaseActivity() {

    private lateinit var viewModel: FlashSaleViewModel
    private lateinit var titleView: TextView
    private lateinit var countDownView: LightningCountingView
    private lateinit var pagesView: FrameLayout
    private lateinit var cartCountView: TextView
    private lateinit var sessionStrip: RecyclerView
    /** When (ms) the sessions were read: their countdowns count from then. */
    private var sessionsReadAt = 0L
    private val cartViewModel by viewModels<CartViewModel>(factoryProducer = StaticFactoryFunction0(5) as () -> ViewModelProvider.Factory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleView = FlashSaleSupplierDispatcher(this, 5).invoke() as TextView
        countDownView = FlashSaleSupplierDispatcher(this, 6).invoke() as LightningCountingView
        pagesView = FlashSaleSupplierDispatcher(this, 14).invoke() as FrameLayout
        // A restored page fragment looks for the container id it was shown in.
        savedInstanceState?.let { pagesView.id = it.getInt("pages_id", pagesView.id) }
        sessionStrip = FlashSaleSupplierDispatcher(this, 13).invoke() as RecyclerView
        cartCountView = FlashSaleSupplierDispatcher(this, 10).invoke() as TextView
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(FlashSaleSupplierDispatcher(this@FlashSaleActivity, 7).invoke() as View)
            addView(FlashSaleSupplierDispatcher(this@FlashSaleActivity, 4).invoke() as View)
            addView(pagesView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        viewModel = FlashSaleSupplierDispatcher(this, 0).invoke() as FlashSaleViewModel
        viewModel.sessions.observe(this, Observer(FlashSaleInvokeDispatcher(this, 1)::invoke))
        viewModel.error.observe(this, Observer(FlashSaleInvokeDispatcher(this, 2)::invoke))
        cartViewModel.cartData.observe(this, Observer(FlashSaleInvokeDispatcher(this, 0)::invoke))
        viewModel.fetchSessions()
        viewModel.fetchAds()
        EventBus.getDefault().register(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("pages_id", pagesView.id)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** A sign-in (a guest's deal reminder asks for one): the sale's pages read their deals again. */
    @Subscribe
    fun onMessageEvent(event: BusEvent) {
        if (event.eventContent == "busevent_login_success") EventBus.getDefault().post(FlashDealLoginEvent())
    }

    override fun onResume() {
        super.onResume()
        cartViewModel.loadCart(showLoading = false)
    }

    private fun barButton(icon: Int, kind: Int) = ImageView(this).apply {
        setImageResource(icon)
        setPadding(16, 16, 16, 16)
        setOnClickListener(FlashSaleClickDispatcher(this@FlashSaleActivity, kind))
    }

    /** Shows [session]: its name, the countdown to its start (an upcoming one: the sessions are read again then) or end, and its category pages. */
    private fun showSession(session: FlashDealItemEntity) {
        titleView.text = session.name
        val upcoming = session.countdownToStart > 0
        viewModel.countDownEnd.value = sessionsReadAt + if (upcoming) session.countdownToStart else session.countdownToEnd
        countDownView.setCountingSeconds(viewModel.countDownEnd.value!!, callback = { counting ->
            if (!counting && !isFinishing && upcoming) viewModel.fetchSessions()
            else if (!counting && !isFinishing) {
                EzDialog(this).message(R.string.flash_session_ended_tip)
                    .positiveButton(click = { FlashSaleInvokeDispatcher(this, 3).invoke(it) })
                    .cancelable(false).show()
            }
        })
        supportFragmentManager.beginTransaction().replace(
            pagesView.id,
            FlashPeriodFragment.newInstance(session.flashId, intent.getStringExtra("FLASH_CATE_ID"), intent.getStringExtra("product_id_list"))
                .apply { onAddCartSuccessCallBack = { handleAddCartEntity(this@FlashSaleActivity, it) } }
        ).commitAllowingStateLoss()
    }

    companion object {
        /** The default permission-result callback (granted, denied): nothing to do. */
        @JvmStatic
        fun onPermissionResult(granted: Boolean?, denied: List<*>?): Unit? = Unit

        /** A product of the sale went into the cart: the cart's message shows and the badge counts again. */
        @JvmStatic
        fun handleAddCartEntity(activity: FlashSaleActivity, entity: ProductAddCartEntity?): Unit? {
            ProductAddCartEntity.toastMessage(entity) { ToastUtil.showToast(activity.getString(R.string.added_to_cart)) }
            activity.cartViewModel.loadCart(showLoading = false)
            return Unit
        }

        // The screen's parts (FlashSaleSupplierDispatcher's cases).
        @JvmStatic
        fun createViewModel(activity: FlashSaleActivity) = ViewModelProvider(activity)[FlashSaleViewModel::class.java]

        @JvmStatic
        fun createCartViewModel(activity: FlashSaleActivity): CartViewModel = activity.cartViewModel

        @JvmStatic
        fun createTabAdapter(activity: FlashSaleActivity) = FlashSessionAdapter(activity)

        /** One page per session read, each the session's category pages. */
        @JvmStatic
        fun createPagerAdapter(activity: FlashSaleActivity) = object : FragmentStateAdapter(activity) {
            private val sessions = activity.viewModel.sessions.value.orEmpty()
            override fun getItemCount() = sessions.size
            override fun createFragment(position: Int): Fragment = FlashPeriodFragment.newInstance(sessions[position].flashId,
                activity.intent.getStringExtra("FLASH_CATE_ID"), activity.intent.getStringExtra("product_id_list"))
                .apply { onAddCartSuccessCallBack = { handleAddCartEntity(activity, it) } }
        }

        /** The session strip, the session's name and its countdown. */
        @JvmStatic
        fun createHeaderView(activity: FlashSaleActivity) = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(activity.sessionStrip)
            addView(activity.titleView)
            addView(activity.countDownView)
        }

        @JvmStatic
        fun createTitleView(activity: FlashSaleActivity) = TextView(activity).apply { textSize = 18f }

        @JvmStatic
        fun createCountdownView(activity: FlashSaleActivity) = LightningCountingView(activity)

        /** Back, search, share, to-top and cart with its count. */
        @JvmStatic
        fun createToolbar(activity: FlashSaleActivity) = LinearLayout(activity).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(FlashSaleSupplierDispatcher(activity, 11).invoke() as View)
            addView(View(context), LinearLayout.LayoutParams(0, 1, 1f))
            addView(activity.barButton(R.drawable.search_icon, 3))
            addView(FlashSaleSupplierDispatcher(activity, 12).invoke() as View)
            addView(createBottomBar(activity))
        }

        @JvmStatic
        fun createLoadingView(activity: FlashSaleActivity) = ProgressBar(activity)

        /** Shown when a session has no products: says the sale's name is all there is. */
        @JvmStatic
        fun createEmptyView(activity: FlashSaleActivity) = TextView(activity).apply { setText(R.string.flash_sale) }

        @JvmStatic
        fun createCartBadgeView(activity: FlashSaleActivity) = TextView(activity).apply { visibility = View.GONE }

        @JvmStatic
        fun createBackButton(activity: FlashSaleActivity) = activity.barButton(R.drawable.back_button, 0)

        @JvmStatic
        fun createShareButton(activity: FlashSaleActivity) = activity.barButton(R.drawable.icon_mypoints_share, 2)

        @JvmStatic
        fun createTabLayout(activity: FlashSaleActivity) = RecyclerView(activity).apply { setBackgroundColor(0xFFE02020.toInt()) }

        @JvmStatic
        fun createViewPager(activity: FlashSaleActivity) = FrameLayout(activity).apply { id = View.generateViewId() }

        /** To-top and the cart with its piece count. */
        @JvmStatic
        fun createBottomBar(activity: FlashSaleActivity) = LinearLayout(activity).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(activity.barButton(R.drawable.icon_top, 4))
            addView(activity.barButton(R.drawable.ic_nav_cart, 1))
            addView(activity.cartCountView)
        }

        /** The sessions came: shows the one asked for (or the nearest) and lists them all on the strip. */
        @JvmStatic
        fun onListLoaded(activity: FlashSaleActivity, sessions: List<FlashDealItemEntity>): Unit? {
            with(activity) {
                val wanted = intent.getStringExtra("mongo_type_flash_id") ?: intent.getStringExtra("flash_id")
                val session = sessions.firstOrNull { it.flashId == wanted }
                    ?: sessions.firstOrNull { it.nearest } ?: sessions.firstOrNull()
                if (session == null) {
                    titleView.setText(R.string.flash_sale)
                    return Unit
                }
                sessionsReadAt = System.currentTimeMillis()
                sessionStrip.adapter = (FlashSaleSupplierDispatcher(this, 2).invoke() as FlashSessionAdapter).apply {
                    setData(sessions)
                    bindSelectPosition(sessions.indexOf(session))
                    onItemClick = { position ->
                        bindSelectPosition(position)
                        showSession(sessions[position])
                    }
                }
                showSession(session)
            }
            return Unit
        }

        /** The sessions could not be read: the title shows why. */
        @JvmStatic
        fun onTextReceived(activity: FlashSaleActivity, message: String?): Unit? {
            if (message != null) activity.titleView.text = message
            return Unit
        }

        /** The cart was read: the bar shows its piece count, none when it is empty. */
        @JvmStatic
        fun onCartDataChanged(activity: FlashSaleActivity, data: CartDataSource): Unit? {
            activity.cartCountView.text = data.totalQty.toString()
            activity.cartCountView.visibility = if (data.totalQty > 0) View.VISIBLE else View.GONE
            return Unit
        }

        /** The ended-session dialog was confirmed: the sessions are read again. */
        @JvmStatic
        fun onDialogConfirm(activity: FlashSaleActivity, dialog: EzDialog): Unit? {
            dialog.dismiss()
            activity.viewModel.fetchSessions()
            return Unit
        }

        /** The notification prompt's "turn on" was tapped (the system settings open next): it is counted. */
        @JvmStatic
        fun onOpenNotificationClick(activity: FlashSaleActivity) =
            ReportUtils.sendReportEvent(ReportUtils.createNotificationWidget("flashsale", "turn_on_notification"), ECtrLogAction.CLICK)

        @JvmStatic
        fun onBackClick(activity: FlashSaleActivity, view: View?) = activity.finish()

        @JvmStatic
        fun onCartClick(activity: FlashSaleActivity, view: View?) =
            activity.startActivity(Intent(activity, CartActivityV2::class.java))

        /** Shares the session shown: its name through the system's share sheet. */
        @JvmStatic
        fun onShareClick(activity: FlashSaleActivity, view: View?) {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.titleView.text.toString())
            activity.startActivity(Intent.createChooser(send, activity.getString(R.string.flash_sale)))
        }

        @JvmStatic
        fun onSearchClick(activity: FlashSaleActivity, view: View?) =
            activity.startActivity(Intent(activity, SearchWordsActivity::class.java))

        /** Scrolls the shown page's product list back to its first row. */
        @JvmStatic
        fun onTopClick(activity: FlashSaleActivity, view: View?) {
            firstList(activity.pagesView)?.scrollToPosition(0)
        }

        private fun firstList(view: View): RecyclerView? {
            if (view is RecyclerView && view.isShown) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) firstList(view.getChildAt(i))?.let { return it }
            return null
        }

        /** A session page's products. */
        @JvmStatic
        fun createSaleAdapter(): FlashProductAdapter = FlashProductAdapter()
    }
}
