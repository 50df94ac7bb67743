package com.zalleren.android.business.toplist

import androidx.lifecycle.ViewModelProvider
import com.zalleren.android.business.product.detail.modules.banner.StaticFactoryInvoker
import android.content.Intent
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalleren.android.business.product.widget.StaticCallRouter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.R
import com.zalleren.android.api.LitbError
import com.zalleren.android.business.cart.CartActivityV2
import com.zalleren.android.business.cart.vm.CartDataSource
import com.zalleren.android.business.cart.vm.CartViewModel
import com.zalleren.android.business.home.HomeRequest
import com.zalleren.android.entity.home.AggEntity
import com.zalleren.android.entity.home.HomeProductEntity
import com.zalleren.android.ui.activity.BaseActivity
import com.zalleren.android.util.FileUtil
import com.zalleren.android.viewmodel.InjectorUtil
import java.io.Serializable
import com.zalleren.android.business.pay.widget.ModelValueSupplier

/**
 * The best-sellers ranking of a home block: the popular products of the block's category, ranked,
 * each with its cart button and favourite box. The bar on top goes back, names the ranking and
 * opens the cart with its piece count.
 */
class TopListActivity : BaseActivity() {

    /** What the block passes: its aggregate type, report area and entity, object, category and position. */
    class TopParams : Serializable {
        var aggType: String? = null
        var ctrArea: String? = null
        var objId: String? = null
        var categoryId: String? = null
        var pos: String? = null
        var ctrEntity: String? = null
    }

    @Suppress("UNCHECKED_CAST")
    private val request by lazy(ModelValueSupplier(this, 12) as () -> HomeRequest)
    private val cartViewModel by viewModels<CartViewModel> { StaticFactoryInvoker(29).invoke() as ViewModelProvider.Factory }
    private lateinit var content: LinearLayout
    private lateinit var titleView: TextView
    private lateinit var cartCountView: TextView
    private lateinit var adapter: ToplistAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = intent.getSerializableExtra("params") as? TopParams ?: TopParams()
        val list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@TopListActivity) }
        adapter = ToplistAdapter().apply {
            activity = this@TopListActivity
            ctrArea = params.ctrArea
            ctrEntity = params.ctrEntity
            // a product went into the cart from a card: the bar's count is read again
            successBlock = { cartViewModel.loadCart(showLoading = false) }
        }
        list.adapter = adapter
        titleView = TextView(this).apply { textSize = 18f; setText(R.string.top_list_title) }
        cartCountView = TextView(this).apply { visibility = View.GONE }
        content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(LinearLayout(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                addView(barButton(R.drawable.back_button, 0))
                addView(titleView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                addView(barButton(R.drawable.ic_nav_cart, 1))
                addView(cartCountView)
            })
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        setContentView(content)
        cartViewModel.cartData.observe(this, Observer(TopListResultCallback(this, 2)::invoke))
        @Suppress("UNCHECKED_CAST")
        request.fetchHomeRecommendProducts(
            params.categoryId ?: "0", 1, FileUtil.loadString("pref_country") ?: "",
            TopListResultCallback(this, 3) as (Pair<Int, List<HomeProductEntity>>) -> Unit,
            TopListResultCallback(this, 4) as (LitbError) -> Unit,
            StaticCallRouter(15) as (Pair<Int, List<MultiItemEntity>>) -> Unit, null
        )
    }

    override fun onResume() {
        super.onResume()
        cartViewModel.loadCart(showLoading = false)
    }

    private fun barButton(icon: Int, kind: Int) = ImageView(this).apply {
        setImageResource(icon)
        setPadding(16, 16, 16, 16)
        setOnClickListener(TopListClickListener(this@TopListActivity, kind))
    }

    companion object {
        /** The cart model's factory (the bar's piece count). */
        @JvmStatic
        fun createViewModel(): ViewModelProvider.Factory = InjectorUtil.getCartViewModelFactory()

        /** The aggregated floors of the recommendation reply: the ranking shows products only. */
        @JvmStatic
        fun handlePair(floors: Pair<*, *>?): Any = Unit

        /** The page's request helper, made on first use. */
        @JvmStatic
        fun supplyValue(activity: TopListActivity): HomeRequest = HomeRequest(activity)

        /** The back button: closes the ranking. */
        @JvmStatic
        fun onPrimaryClick(activity: TopListActivity, view: View?) = activity.finish()

        /** The cart button: opens the cart. */
        @JvmStatic
        fun onSecondaryClick(activity: TopListActivity, view: View?) =
            activity.startActivity(Intent(activity, CartActivityV2::class.java))

        /** A ranking block's data: its first title names the ranking. */
        @JvmStatic
        fun onAggDataLoaded(activity: TopListActivity, agg: AggEntity): Unit? =
            agg.aggTitle1?.let { onTextReceived(activity, it) }

        /** The bar's title. */
        @JvmStatic
        fun onTextReceived(activity: TopListActivity, text: String?): Unit? {
            activity.titleView.text = text
            return Unit
        }

        /** The cart was read: the bar shows its piece count, none when it is empty. */
        @JvmStatic
        fun onCartDataChanged(activity: TopListActivity, data: CartDataSource): Unit? {
            activity.cartCountView.text = data.totalQty.toString()
            activity.cartCountView.visibility = if (data.totalQty > 0) View.VISIBLE else View.GONE
            return Unit
        }

        /** The ranked products came: the list shows them in their order. */
        @JvmStatic
        fun onResultPairReceived(activity: TopListActivity, result: Pair<Int, List<HomeProductEntity>>): Unit? {
            activity.adapter.mProductEntities = result.second
            activity.adapter.notifyDataSetChanged()
            return Unit
        }

        /** The products could not be read: the page shows why under its bar. */
        @JvmStatic
        fun onRequestError(activity: TopListActivity, error: LitbError): Unit? {
            activity.content.removeViewAt(1)
            activity.content.addView(TextView(activity).apply { text = error.message })
            return Unit
        }
    }
}
