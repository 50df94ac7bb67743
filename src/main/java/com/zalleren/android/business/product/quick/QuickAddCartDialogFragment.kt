package com.zalleren.android.business.product.quick

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.zalleren.android.R
import com.zalleren.android.business.product.SkuDialogSkuClick
import com.zalleren.android.business.product.detail.ProductDetailActivity
import com.zalleren.android.business.product.detail.ProductDetailActivityFunction1
import com.zalleren.android.business.product.detail.ProductSkuSelection
import androidx.core.view.children
import com.zalleren.android.model.ProductInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalleren.android.business.product.detail.modules.banner.StaticFactoryInvoker
import com.zalleren.android.business.product.services.ProductAddCartParams
import com.zalleren.android.business.product.services.ProductCombineSaleRepo
import com.zalleren.android.business.product.services.ProductSkuModel
import com.zalleren.android.business.product.widget.ProductSkuLayout
import com.zalleren.android.entity.product.ProductItemEntity
import com.zalleren.android.entity.product.SkuCustomSelectInfo
import com.zalleren.android.util.ToastUtil
import com.telnedor.litbcore.http.Resource
import com.telnedor.litbcore.http.Status

/**
 * The quick add-to-cart sheet of a product card: the product's name and price, its attribute
 * groups, the quantity and the add button. Add hands the chosen SKU and quantity to the listener
 * given in skuFastToCartListener; the host does the adding.
 */
open class QuickAddCartDialogFragment : AbsQuickAddCartDialogFragment() {

    private var selection: ProductSkuSelection? = null
    private var fastToCart: ((ProductAddCartParams) -> Unit)? = null
    private var skuClick: SkuDialogSkuClick? = null
    private var submitDisabled = false
    private var priceView: TextView? = null
    private var groupsView: LinearLayout? = null
    private var qtyView: TextView? = null
    private var addView: Button? = null

    /** True from an add to cart this sheet started until its reply came (see onAddCartResult). */
    var awaitingAddCart = false

    private var item: ProductItemEntity? = null
    private var root: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(24, 24, 24, 24)
        }
        // The sheet's parts, top to bottom, each built by its own init case.
        for (part in intArrayOf(1, 0, 4, 3, 7, 2, 5, 6)) QuickAddCartInvoker(this, part).invoke()
        root!!.addView(Button(context).apply {
            text = getString(android.R.string.cancel)
            setOnClickListener(QuickAddCartClickListener(this@QuickAddCartDialogFragment, 0))
        })
        return root!!
    }

    /**
     * One attribute row (ProductSkuLayout) per group: a tap chooses its value in the selection; each row starts with
     * the selection's value chosen for it and the product's design shown on it (QuickAddCartSkuHandler 1, 0).
     */
    private fun bindGroups() {
        val s = selection ?: return
        val container = groupsView ?: return
        container.removeAllViews()
        val tracking = ProductInfo().also { it.item_id = s.entity.pId; it.currency = s.entity.currency; it.design = item?.design }
        s.groups().forEach { (key, group) ->
            group ?: return@forEach
            val layout = ProductSkuLayout(requireContext(), key, false, null, group, tracking) {}
            layout.bindData(true, { value, _, _, _, _, _, _ ->
                if (s.select(key, value)) skuClick?.onClick(value)
                refreshState()
            }, {}, {})
            group.values?.firstOrNull { it.skuAvailable.isNotEmpty() && it.skuAvailable == s.selectSkuMap[key] }
                ?.let { QuickAddCartSkuHandler(layout, 1).invoke(it) }
            item?.design?.let { QuickAddCartSkuHandler(layout, 0).invoke(it) }
            container.addView(layout)
        }
        refreshState()
    }

    private fun changeQty(delta: Int) {
        selection?.changeQty(delta)
        refreshState()
    }

    private fun refreshState() {
        val s = selection ?: return
        groupsView?.children?.filterIsInstance<ProductSkuLayout>()?.forEach { it.skuAdapter?.notifyDataSetChanged() }
        qtyView?.text = s.qty.toString()
        addView?.isEnabled = !submitDisabled && s.canAddToCart
    }

    /** Checks the choice and hands it to the fast-to-cart listener. */
    private fun submit() {
        val s = selection ?: return
        if (!s.canAddToCart) {
            ToastUtil.showMessage(context, s.missingGroupName?.let { getString(R.string.pdp_select_sku, it) }
                ?: getString(R.string.pdp_qty_limit, s.minQty(), s.maxQty()))
            return
        }
        fastToCart?.invoke(ProductAddCartParams(s.entity.pId, s.skusParam(), s.qty, 0, 0,
            salePriceUsd = s.item.salePriceUsd, selectedSkuCode = s.selectSkuMap.values.joinToString("|")))
    }

    override fun changeSubmitViewStatus(disable: Boolean) {
        submitDisabled = disable
        refreshState()
    }

    override fun refreshSkuPrice(currency: String?, salePrice: Double?, originPrice: Double?) {
        val price = salePrice ?: return
        val text = StringBuilder(getString(R.string.pdp_price, currency ?: "", price))
        if (originPrice != null && originPrice > price) {
            text.append("  ").append(getString(R.string.pdp_price, currency ?: "", originPrice))
        }
        priceView?.text = text
    }

    override fun refreshData(skuModel: ProductSkuModel?) {
        val s = selection ?: return
        skuModel?.skuMap?.let { s.entity.skuModel = skuModel }
        bindGroups()
    }

    /** A custom size chosen elsewhere: the quick sheet shows its price. */
    override fun refreshCustomSku(selectCustomInfo: SkuCustomSelectInfo) {
        if (selectCustomInfo.price > 0) {
            refreshSkuPrice(selection?.item?.currency, selectCustomInfo.price, null)
        }
    }

    override fun skuFastToCartListener(listener: (ProductAddCartParams) -> Unit) {
        fastToCart = listener
    }

    override fun setSkuAttrClickListener(listener: SkuDialogSkuClick) {
        skuClick = listener
    }

    companion object {
        /** Builds the sheet's own [QuickAddCartViewModel] over the product repository. */
        @JvmStatic
        fun createViewModelFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                QuickAddCartViewModel(StaticFactoryInvoker(2).invoke() as ProductCombineSaleRepo) as T
        }

        /** A custom design picked in the sheet's SKU row: the row shows it. */
        @JvmStatic
        fun onCustomDesignSelected(layout: ProductSkuLayout, fragment: QuickAddCartDialogFragment, info: ProductItemEntity.CustomDesignInfo): Any {
            layout.showCustomDesign(info)
            return Unit
        }

        /** The product the sheet was opened for. */
        @JvmStatic fun initArguments(fragment: QuickAddCartDialogFragment): Any? {
            fragment.item = fragment.arguments?.getSerializable(ARG_ITEM) as? ProductItemEntity
            fragment.selection = fragment.item?.let { ProductSkuSelection(it) }
            return fragment.item
        }

        /** Without a host's listener, a sheet over the detail page adds through the page's model. */
        @JvmStatic fun initViewModel(fragment: QuickAddCartDialogFragment): Any? {
            if (fragment.fastToCart == null) (fragment.activity as? ProductDetailActivity)?.let { activity ->
                @Suppress("UNCHECKED_CAST")
                fragment.fastToCart = ProductDetailActivityFunction1(activity, 23) as (ProductAddCartParams) -> Unit
            }
            // Elsewhere the sheet adds through its own model.
            if (fragment.fastToCart == null) {
                val model = ViewModelProvider(fragment, StaticFactoryInvoker(1).invoke() as ViewModelProvider.Factory)[QuickAddCartViewModel::class.java]
                model.addCartResource.observe(fragment) { onAddCartResult(fragment, it) }
                fragment.fastToCart = { fragment.awaitingAddCart = true; model.addCartEvent.value = it }
            }
            return fragment.fastToCart
        }

        /** The product's name; tapping it opens the product. */
        @JvmStatic fun initImageView(fragment: QuickAddCartDialogFragment): Any = TextView(fragment.context).apply {
            text = fragment.item?.displayText
            setOnClickListener(QuickAddCartClickListener(fragment, 2))
        }.also { fragment.root?.addView(it) }

        @JvmStatic fun initPriceView(fragment: QuickAddCartDialogFragment): Any = TextView(fragment.context).also {
            fragment.priceView = it
            fragment.root?.addView(it)
            fragment.item?.let { item -> fragment.refreshSkuPrice(item.currency, item.salePrice, item.originalPrice) }
        }

        /** A custom-design product shows its design's tags above the groups. */
        @JvmStatic fun initCustomDesign(fragment: QuickAddCartDialogFragment): Any {
            val tags = fragment.item?.design?.designTags?.takeIf { it.isNotBlank() } ?: return Unit
            return TextView(fragment.context).apply { text = tags }.also { fragment.root?.addView(it) }
        }

        @JvmStatic fun initSkuLayout(fragment: QuickAddCartDialogFragment): Any = LinearLayout(fragment.context).apply {
            orientation = LinearLayout.VERTICAL
        }.also { fragment.groupsView = it; fragment.root?.addView(it); fragment.bindGroups() }

        @JvmStatic fun initQuantityView(fragment: QuickAddCartDialogFragment): Any {
            val qtyRow = LinearLayout(fragment.context).apply { orientation = LinearLayout.HORIZONTAL }
            qtyRow.addView(TextView(fragment.context).apply { text = "-"; setPadding(16, 8, 16, 8); setOnClickListener { fragment.changeQty(-1) } })
            fragment.qtyView = TextView(fragment.context).also { qtyRow.addView(it) }
            qtyRow.addView(TextView(fragment.context).apply { text = "+"; setPadding(16, 8, 16, 8); setOnClickListener { fragment.changeQty(1) } })
            fragment.root?.addView(qtyRow)
            fragment.refreshState()
            return qtyRow
        }

        @JvmStatic fun initAddCartButton(fragment: QuickAddCartDialogFragment): Any = Button(fragment.context).apply {
            text = fragment.getString(R.string.pdp_add_to_cart)
            setOnClickListener(QuickAddCartClickListener(fragment, 1))
        }.also { fragment.addView = it; fragment.root?.addView(it); fragment.refreshState() }

        const val ARG_ITEM = "item"

        @JvmStatic
        fun newInstance(item: ProductItemEntity): QuickAddCartDialogFragment =
            QuickAddCartDialogFragment().apply { arguments = Bundle().apply { putSerializable(ARG_ITEM, item) } }

        @JvmStatic
        fun onCloseClick(fragment: QuickAddCartDialogFragment, view: View) {
            fragment.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun onAddCartClick(fragment: QuickAddCartDialogFragment, view: View) {
            fragment.submit()
        }

        /**
         * The reply of an add to cart: once this sheet's own add is answered, success closes the
         * sheet with a confirmation and a failure says why (earlier replies are ignored).
         */
        @JvmStatic
        fun onAddCartResult(fragment: QuickAddCartDialogFragment, resource: Resource<*>) {
            if (!fragment.awaitingAddCart || resource.status == Status.LOADING) return
            fragment.awaitingAddCart = false
            if (resource.status == Status.SUCCESS) {
                onMessageChanged(fragment, fragment.getString(R.string.added_to_cart))
                fragment.dismissAllowingStateLoss()
            } else {
                onMessageChanged(fragment, resource.throwable?.message ?: "")
            }
        }

        /** A custom design chosen for a SKU row: the row shows it as picked. */
        @JvmStatic
        fun onCustomDesignSelected(layout: ProductSkuLayout, info: ProductItemEntity.CustomDesignInfo) = layout.showCustomDesign(info)

        @JvmStatic
        fun onMessageChanged(fragment: QuickAddCartDialogFragment, message: String) {
            if (message.isNotEmpty()) ToastUtil.showMessage(fragment.context, message)
        }

        /** The product's picture or name opens its detail page. */
        @JvmStatic
        fun onImageClick(fragment: QuickAddCartDialogFragment, view: View) {
            val id = fragment.selection?.entity?.pId ?: return
            ProductDetailActivity.start(view.context, id)
            fragment.dismissAllowingStateLoss()
        }
    }
}
