/*
 * Shows a full-screen dialog listing the order products of one checkout package, one row per item
 * with image, name, quantity, SKU values, price and an expandable warning. The rows come from the
 * host's CheckoutViewModel: initData observes productListResource and hands the entry picked by
 * the INDEX argument to the adapter, and the companion's onProductMapChanged does the same lookup
 * on a map. initView caps the list height, wires the close and backdrop views, and attaches the
 * lazily built adapter to the RecyclerView. Each row uses either a free-item price layout or a
 * normal one, and both then add an optional shipping discount line whose texts come from
 * getFreeDiscountText.
 */
package com.zalleren.android.business.checkout.product

import app.callbacks2.DispatchingFunction0
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.style.StyleSpan
import android.transition.TransitionManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.getDp
import com.telnedor.litbcore.utils.getScreenHeight
import com.zalleren.android.R
import com.zalleren.android.business.checkout.CheckoutViewModel
import com.zalleren.android.business.checkout.layouts.OrderProductItemInfo
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.widget.dialog.BaseFullScreenDialog
import com.zalleren.android.veldeTro.VeldeTroValueManager
import com.zalleren.android.util.VerticalImageSpan

class CheckoutProductItemsDialog : BaseFullScreenDialog() {
    companion object {
        /** The checkout's products by package came: the dialog's package (its index argument, else the first) is listed. */
        @JvmStatic
        fun onProductMapChanged(dialog: CheckoutProductItemsDialog, products: Map<*, *>?): Any {
            // With no arguments the index falls back to 0, and Bundle.getInt also gives 0 when the
            // key is absent, so the first package is shown by default.
            val index = dialog.arguments?.getInt(INDEX) ?: 0
            @Suppress("UNCHECKED_CAST")
            dialog.rvAdapter.setList(products?.get(index) as? List<OrderProductItemInfo>)
            return Unit
        }

        /** The list of the package's items. */
        @JvmStatic
        fun createRvAdapter(dialog: CheckoutProductItemsDialog): InnerRvAdapter = dialog.InnerRvAdapter()

        /**
         * Argument key holding the package index whose products the dialog lists.
         */
        const val INDEX = "INDEX"

        @JvmStatic
        fun onCloseClick(dialog: CheckoutProductItemsDialog, view: View) = dialog.dismissAllowingStateLoss()

        /** The backdrop: done looking, the dialog goes. */
        @JvmStatic
        fun onConfirmClick(dialog: CheckoutProductItemsDialog, view: View) = dialog.dismissAllowingStateLoss()
    }

    /**
     * Built on first use, whether that is initView attaching it or a product list arriving, by a
     * DispatchingFunction0 bound to this dialog.
     */
    private val rvAdapter by lazy(DispatchingFunction0(this, 18) as () -> InnerRvAdapter)

    /**
     * Stays null when the context is not a ViewModelStoreOwner, and then initData delivers no
     * list.
     */
    private var viewModel: CheckoutViewModel? = null

    override fun initData() {
        context?.let {
            if (it is ViewModelStoreOwner) {
                // The provider is keyed on the host context, so the dialog shares the host's
                // CheckoutViewModel instance instead of creating its own.
                viewModel = ViewModelProvider(it).get(
                    CheckoutViewModel::class.java
                )
                if (it is LifecycleOwner) {
                    // Observation follows the dialog's lifecycle, not the host's.
                    viewModel?.productListResource?.observe(this@CheckoutProductItemsDialog) { productResource ->
                        val list = if (productResource != null) {
                            val index = arguments?.getInt(INDEX) ?: 0
                            // The observed value is indexed by the package index from the
                            // arguments, so each dialog instance shows only its own package.
                            productResource[index]
                        } else {
                            null
                        }
                        rvAdapter.setList(list)
                    }
                }
            }
        }
    }

    override fun initView(contentView: View) {
        val context = contentView.context
        // The list may take 80% of the screen height minus getDp(35): on a 2000 px tall screen
        // that is 1600 minus getDp(35).
        val productListHeight = ((getScreenHeight(context) * .8).toInt() - getDp(35))
        val constraintLayout: ConstraintLayout? = contentView.findViewById(R.id.cl_container)
        val constraintSet = ConstraintSet()
        constraintSet.clone(contentView.findViewById<ConstraintLayout>(R.id.cl_container))
        constraintSet.constrainMaxHeight(R.id.rv_products, productListHeight)
        // The transition is started before applyTo so that the max-height change is animated
        // rather than applied instantly.
        TransitionManager.beginDelayedTransition(constraintLayout)
        constraintSet.applyTo(constraintLayout)
        contentView.findViewById<View>(R.id.v_convert)?.setOnClickListener(CheckoutProductItemsClickListener(this, 1))
        contentView.findViewById<View>(R.id.btn_close)?.setOnClickListener(CheckoutProductItemsClickListener(this, 0))
        contentView.findViewById<RecyclerView>(R.id.rv_products)?.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = rvAdapter
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_checkout_product_items_layout

    inner class InnerRvAdapter(
        dataList: MutableList<OrderProductItemInfo> = mutableListOf(),
        layoutId: Int = R.layout.checkout_product_list_item
    ) : BaseQuickAdapter<OrderProductItemInfo, BaseViewHolder>(
        layoutId,
        dataList
    ) {
        override fun convert(holder: BaseViewHolder, item: OrderProductItemInfo) {
            // Bold title in HTML; after fromHtml its length marks where the spacing and the arrow
            // icon begin in showNoticTips.
            val tips =
                "<strong>${getString(R.string.warning_tips)}</strong>"

            holder.getViewOrNull<ImageView>(R.id.imageView).loadBitmap(
                item.imageUrl,
                EImagePlaceholder.SMALL_LOGO_PH,
                ImageView.ScaleType.CENTER_CROP
            )
            holder.setText(R.id.tvName, item.productName)
                .setText(R.id.tvQTY, "x${item.quantity}")
                .setText(R.id.tvSKU, item.displaySkus.map {
                    // Keeps only the text after the first hyphen, so "Color - Red" becomes "Red",
                    // while "Red" with no hyphen stays as it is; the values are joined with "; ".
                    it.split("-", limit = 2).getOrNull(1)?.trim() ?: it
                }.joinToString("; "))
                .setText(R.id.tvPrice, item.salePrice)
                .setGone(
                    R.id.tvWarn,
                    TextUtils.isEmpty(item.expandTips)
                )
            val fromHtml = HtmlCompat.fromHtml(tips, HtmlCompat.FROM_HTML_MODE_LEGACY)

            val dropdown = ContextCompat.getDrawable(context, R.drawable.icon_ship_arrow_down)
            val pullup = ContextCompat.getDrawable(context, R.drawable.icon_ship_arrow_up)
            // An image span draws nothing without bounds, so each arrow gets its intrinsic size
            // here.
            dropdown?.setBounds(0, 0, dropdown.intrinsicWidth, dropdown.intrinsicHeight)
            pullup?.setBounds(0, 0, pullup.intrinsicWidth, pullup.intrinsicHeight)
            holder.getViewOrNull<TextView>(R.id.tvWarn)?.apply {
                setText(
                    showNoticTips(
                        item,
                        fromHtml,
                        "   ",
                        pullup!!,
                        dropdown!!
                    )
                )
                // The expanded flag lives on the item, so it survives rebinding of the recycled
                // row; the click flips it and rebuilds the warning text.
                setOnClickListener {
                    item.isExpand = !item.isExpand
                    holder.setText(
                        R.id.tvWarn,
                        showNoticTips(
                            item,
                            fromHtml,
                            "   ",
                            pullup!!,
                            dropdown!!
                        )
                    )
                }
            }
            // An item counts as free if newFreeGift is true or any tag has type "FREE"; a null
            // newFreeGift or null tags count as not free.
            if (item.newFreeGift == true || item.tags.orEmpty().any {
                    it.type.equals("FREE")
                }) {
                holder.apply {
                    setGone(R.id.tv_new_user_tag, true)
                    // The sale price is replaced by the FREE text shown in green.
                    setText(R.id.tvPrice, R.string.FREE)
                    getViewOrNull<TextView>(R.id.tvPrice)?.let { textView ->
                        textView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_00A65A
                            )
                        )
                    }

                    setText(R.id.tvOriginalPrice, item.originPrice)

                    // For free items the original price is shown even when it equals the sale
                    // price.
                    val isShowDiscount = true
                    setVisible(R.id.tvOriginalPrice, isShowDiscount)
                    showProductShippingDiscount(item, this)
                }
            } else {
                holder.setGone(R.id.tv_new_user_tag, !item.isNewUserPrice)
                // A new-user price shows the new-user tag and red price text, otherwise the price
                // is dark grey.
                val color = if (item.isNewUserPrice) R.color.red else R.color.color_333333
                holder.getViewOrNull<TextView>(R.id.tvPrice)?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        color
                    )
                )
                // Shown only when the two prices differ: origin "$20" with sale "$15" shows it,
                // origin "$15" with sale "$15" hides it, and a null or empty origin hides it.
                val isShowDiscount =
                    !item.originPrice.isNullOrEmpty() && !item.originPrice.equals(item.salePrice)

                holder.setText(R.id.tvOriginalPrice, item.originPrice)
                holder.setVisible(R.id.tvOriginalPrice, isShowDiscount)
                showProductShippingDiscount(item, holder)
            }
        }

        /**
         * @param orderProduct 数据
         * @param fromHtml 加粗的提示标题
         * @param spaceContent 间隔的内容
         * @param pullup 图标箭头向上
         * @param dropdown  ... 向下
         */
        private fun showNoticTips(
            orderProduct: OrderProductItemInfo,
            fromHtml: Spanned,
            spaceContent: String,
            pullup: Drawable,
            dropdown: Drawable
        ): SpannableStringBuilder {
            // Collapsed items show the short tips and expanded items show the long ones.
            val warmTips = if (orderProduct.isExpand.not()) {
                orderProduct.unExpandTips
            } else {
                orderProduct.expandTips
            }
            val builder = SpannableStringBuilder(fromHtml)
            builder.append(spaceContent)
            builder.append(warmTips)
            val boldSpan = StyleSpan(Typeface.BOLD)
            val index = builder.length
            // With a title of length n, positions n to n+2 hold the three spaces, and this span
            // draws the arrow over the middle one; for n = 7 the icon sits at position 8. A
            // collapsed item shows the down arrow and an expanded one the up arrow.
            builder.setSpan(
                VerticalImageSpan(
                    if (orderProduct.isExpand.not()) dropdown else pullup
                ),
                fromHtml.length + 1,
                fromHtml.length + 2,
                SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                boldSpan,
                index,
                builder.length,
                SPAN_INCLUSIVE_EXCLUSIVE
            )
            return builder
        }
    }

    private fun showProductShippingDiscount(item: OrderProductItemInfo, holder: BaseViewHolder) {
        // Hidden first because recycled rows keep the visibility set for their previous item.
        holder.setGone(R.id.llShippingDiscount, true)

        // Nothing more is shown when the cart-discount switch is off or the item has no discounts.
        if (!VeldeTroValueManager.isCartDiscount() || item.productDiscounts.orEmpty().size <= 0) {
            return
        }

        // shippingDiscount取第一项;
        item.productDiscounts?.get(0)?.let { productDiscount ->
            // 根据offValues结果显示
            getFreeDiscountText(productDiscount)?.let { (shippingLeft, shippingRight) ->
                holder.setGone(R.id.llShippingDiscount, false)
                holder.setText(R.id.tvShippingLeft, shippingLeft)
                holder.setText(R.id.tvShippingRight, shippingRight)
            }
        }
    }
}
