/*
 * Renders one shopping-cart line item as a row view. The constructor inflates the row layout and
 * caches its child views, and bindData then fills them from a CartEntity.CartItem and wires their
 * listeners. Invalid items get a reduced, disabled row, and bindData stops early for them; valid
 * items get price, stock, discount, shipping and quantity views. User actions reach the caller
 * through one callback that takes a modify type, the checkbox state read at that moment, the item
 * and a long-click flag. The companion's static handlers take the layout and item as arguments and
 * either open a page or forward to that callback.
 */
package com.zalleren.android.business.cart.widget

import app.click.ClickRouter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.getDp
import com.telnedor.litbcore.utils.setDrawableLeft
import com.telnedor.litbcore.utils.setDrawableRight
import com.telnedor.litbcore.widget.DimShapeImageView
import com.zalleren.android.R
import com.zalleren.android.api.WebUrlManager
import com.zalleren.android.business.cart.CartTrackHelper
import com.zalleren.android.business.cart.PurchaseLimitType
import com.zalleren.android.business.product.common.ProductDiscountEnum
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.common.widget.NewUserTagView
import com.zalleren.android.extensions.setAtmosphereTitle
import com.zalleren.android.extensions.textSymbolLeftPrice
import com.zalleren.android.extensions.textSymbolPrice
import com.zalleren.android.veldeTro.VeldeTroValueManager
import com.zalleren.android.model.CartEntity
import com.zalleren.android.util.ProductReferenceManager
import com.zalleren.android.util.VerticalImageSpan

/**
 * screenName is used only to tag product-detail click tracking. Because screenName comes before
 * Context in every generated constructor, the row cannot be inflated from XML and must be built in
 * code.
 */
class CartProductLayout @JvmOverloads constructor(private val screenName: String, context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Each view field is assigned once in init, right after inflation, and is later only
     * reconfigured by bindData. tvMemberShipPrice points at the view with id tvMemberShipTips.
     */
    private var cbSelect: AppCompatCheckBox
    private var ivCover: DimShapeImageView
    private var tvTitle: AppCompatTextView
    private var tvSku: AppCompatTextView
    private var tvTips: AppCompatTextView
    private var tvSalePrice: AppCompatTextView
    private var tvPreSaleLabel: AppCompatTextView
    private var tvOutOfStock: AppCompatTextView
    private var qtyView: QuantityLayout
    private var tvMemberShipPrice: AppCompatTextView
    private var tvOriginalPrice: AppCompatTextView
    private var clSalePrice: ConstraintLayout
    private var qtyMsg: TextView
    private var tvNewUserTag: NewUserTagView
    private var llShippingDiscount: View
    private var tvShippingLeft: TextView
    private var tvShippingRight: TextView
    private var tvShippingRightArrow: View
    private var tvSalePriceFree: TextView

    init {
        // Inflating with this as root attaches the row's children to this FrameLayout, so the
        // findViewById calls below must come after it.
        LayoutInflater.from(context).inflate(R.layout.item_cart_product, this)
        cbSelect = findViewById(R.id.cbSelect)
        ivCover = findViewById(R.id.ivCover)
        tvTitle = findViewById(R.id.tvTitle)
        tvSku = findViewById(R.id.tvSku)
        tvTips = findViewById(R.id.tvTips)
        tvSalePrice = findViewById(R.id.tvSalePrice)
        tvPreSaleLabel = findViewById(R.id.tvPreSaleLabel)
        tvOutOfStock = findViewById(R.id.tvOutOfStock)
        qtyView = findViewById(R.id.qtyView)
        tvMemberShipPrice = findViewById(R.id.tvMemberShipTips)
        tvOriginalPrice = findViewById(R.id.tvOriginalPrice)
        clSalePrice = findViewById(R.id.clSalePrice)
        qtyMsg = findViewById(R.id.qtyMsg)
        tvNewUserTag = findViewById(R.id.tv_new_tag)
        llShippingDiscount = findViewById(R.id.llShippingDiscount)
        tvShippingLeft = findViewById(R.id.tvShippingLeft)
        tvShippingRight = findViewById(R.id.tvShippingRight)
        tvShippingRightArrow = findViewById(R.id.tvShippingRightArrow)
        tvSalePriceFree = findViewById(R.id.tvSalePriceFree)
    }

    /**
     * index goes to the row click listener. selectCallback receives the modify type, the checked
     * state, the item and a long-click flag, in the same order that modify in the companion passes
     * them.
     */
    @SuppressLint("SetTextI18n")
    fun bindData(
        index: Int,
        item: CartEntity.CartItem,
        operateLimit: Int = 0,
        selectCallback: (CartItemModifyType, Boolean, CartEntity.CartItem, Boolean) -> Unit
    ) {
        // Missing prices count as 0.0. A null salePrice therefore shows the free label instead of
        // a price, and a null listingPrice never exceeds a positive sale price, so no struck-out
        // price appears.
        val salePrice = item.salePrice ?: 0.0
        val listingPrice = item.listingPrice ?: 0.0
        val itemIdListener = CartLayoutClickListener(index, 0, item, this)
        // A designed item always uses the design's main image, or an empty URL when that is null,
        // even if a thumbnail exists. Other items use thumbnailImgUrl.
        ivCover.loadBitmap(
            if (item.productDesign != null) item.productDesign?.mainImageUrl
                ?: "" else item.thumbnailImgUrl, placeholder = EImagePlaceholder.BOX_LOGO_PH
        )
        tvTitle.text = item.itemTitle ?: ""
        val showSelectSkuAttr = item.showSelectSkuAttr()
        // The arrow matches the click target set later: designed items get a right arrow and their
        // own route, and other items get a down arrow for picking options.
        if (item.productDesign?.designId.isNullOrEmpty().not()) {
            setDrawableRight(tvSku, R.drawable.ic_cart_arrow_right)
        } else {
            setDrawableRight(tvSku, R.drawable.cart_sku_arror_down)
        }
        tvSku.visibility = if (showSelectSkuAttr.isNotEmpty()) View.VISIBLE else View.GONE
        tvSku.text = showSelectSkuAttr
        tvSku.contentDescription = showSelectSkuAttr
        val cartDiscount = VeldeTroValueManager.isCartDiscount()
        // Invalid items keep only the image, title, tips and a Remove action. The sale price text
        // becomes the remove button, and the checkbox is disabled with an unavailable icon. The
        // early return skips all price, discount, shipping and quantity setup.
        if (item.isInvalidProduct()) {
            qtyMsg.visibility = View.GONE
            tvOriginalPrice.visibility = View.GONE
            tvTitle.maxLines = 2
            setOnClickListener(null)
            tvSalePrice.typeface = Typeface.DEFAULT
            tvSalePrice.text = context.getString(R.string.Remove)
            tvSalePrice.setOnClickListener(CartProductClickListener(selectCallback, this, item, 0))
            // Tips show whenever saleStatus is non-empty, but only OOS and DEL have texts, so any
            // other code leaves an empty tips view visible.
            tvTips.visibility = if (item.saleStatus.isNullOrEmpty()
                    .not()
            ) View.VISIBLE else View.GONE
            tvTips.text =
                if (item.saleStatus == "OOS") context.getString(R.string.OutOfStock) else if (item.saleStatus == "DEL") context.getString(
                    R.string.sorry_we_no_longer_carry
                ) else ""
            qtyView.visibility = View.GONE
            tvSku.visibility = View.GONE
            cbSelect.isEnabled = false
            setDrawableLeft(cbSelect, R.drawable.vector_cart_check_unavailable)
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            return
        }
        // Searches every discount for a new-user one, unlike the tag check further down, which
        // looks only at the first discount.
        val itemDiscount =
            item.discounts?.firstOrNull { it?.type == ProductDiscountEnum.NEW_USER_DISCOUNT.type }
        // A MAX purchase limit always shows the quantity error message. Otherwise the message
        // shows only when a new-user discount exists and the message is non-empty.
        if (item.purchaseLimitTypes?.contains(PurchaseLimitType.MAX) == true) {
            qtyMsg.visibility = View.VISIBLE
            qtyMsg.text = item.qtyErrorMessage
        } else {
            if (itemDiscount != null && item.qtyErrorMessage.isNullOrEmpty()
                    .not()
            ) {
                qtyMsg.visibility = View.VISIBLE
                qtyMsg.text = item.qtyErrorMessage
            } else {
                qtyMsg.visibility = View.GONE
            }
        }
        tvTitle.maxLines = 1
        setOnClickListener(itemIdListener)
        setOnLongClickListener(CartProductLongClickListener(this, item, selectCallback))
        cbSelect.isChecked = item.checked ?: false
        cbSelect.setOnClickListener(CartProductClickListener(selectCallback, this, item, 1))
        if (item.productDesign?.designId.isNullOrEmpty().not()) {
            tvSku.setOnClickListener(ClickRouter(this, item, 13))
        } else {
            tvSku.setOnClickListener(CartProductClickListener(selectCallback, this, item, 2))
        }
        if (item.productPresellInfo != null) {
            tvPreSaleLabel.visibility = View.VISIBLE
        } else {
            // Stock of 5 or fewer shows the low-stock note, with null counted as 0. For example,
            // stock 3 shows the note with "3", while stock 6 hides it.
            tvOutOfStock.visibility = if ((item.stockQuantity ?: 0) > 5) View.GONE else View.VISIBLE
            tvOutOfStock.text = String.format(
                context.getString(R.string.only_eft),
                (item.stockQuantity ?: 0).toString()
            )
        }
        // The struck-out listing price appears only for non-presale items, when the cart-discount
        // switch is on and salePrice is below listingPrice, e.g. 12.0 against 20.0.
        if (item.productPresellInfo == null && cartDiscount) {
            if (salePrice < listingPrice) {
                tvOriginalPrice.visibility = View.VISIBLE
                tvOriginalPrice.text = listingPrice.textSymbolPrice(item.currency ?: "")
            } else {
                tvOriginalPrice.visibility = View.GONE
            }
        } else {
            tvOriginalPrice.visibility = View.GONE
        }
        tvMemberShipPrice.visibility = if (item.isChannel == true) View.VISIBLE else View.GONE
        if (item.newProductFlashInfoRef != null) {
            setDrawableLeft(tvSalePrice, R.drawable.vector_cart_ic_flashsale)
            tvSalePrice.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            // Flash-sale items skip the price-drop tip. For other items, a positive reduction
            // since the item was added overwrites tvTips, and zero or null hides it.
            val priceDropTips = item.priceReductionAfterAdded ?: 0.0
            tvTips.visibility = if (priceDropTips > 0) View.VISIBLE else View.GONE
            if (priceDropTips > 0) {
                tvTips.text = String.format(
                    context.getString(R.string.price_drop_tips),
                    priceDropTips.textSymbolLeftPrice(item.currency)
                )
            }
            // This reads the visibility set just above, so the price turns primary-coloured only
            // while a struck-out original price is showing. Moving this before that block would
            // make it read stale visibility.
            tvSalePrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (tvOriginalPrice.visibility == View.VISIBLE) R.color.colorPrimary else R.color.color_333333
                )
            )
        }
        tvSalePrice.text = salePrice.textSymbolLeftPrice(item.currency ?: "")
        val tempTitle = item.itemTitle ?: ""
        var ss = SpannableStringBuilder(tempTitle)
        if (item.showNewShippingRule == true) {
            // The leading spaces leave room for the shipping icon span
            val sss = "  " + (item.itemTitle ?: "")
            ss = SpannableStringBuilder(sss)
            val drawable = context.resources.getDrawable(R.drawable.icon_shipping_fee_cart)
            drawable.setBounds(0, 0, getDp(18), getDp(18))
            // The image span covers only index 0, replacing the first space with an 18dp square
            // icon; the second space stays as a gap before the title.
            ss.setSpan(VerticalImageSpan(drawable), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        tvTitle.text = ss

        val atmosphere = item.atmosphere
        LogUtils.d("atmosphereTEST ")
        tvTitle.setAtmosphereTitle(ss, atmosphere, getDp(2))

        val discounts = item.discounts?.firstOrNull()
        // This runs after the colour choices above, so a new-user first discount forces the price
        // to red, overriding flash-sale or struck-out-price colouring.
        if (discounts?.type == ProductDiscountEnum.NEW_USER_DISCOUNT.type) {
            tvNewUserTag.visibility = View.VISIBLE
            tvSalePrice.setTextColor(ContextCompat.getColor(context, R.color.red))
        } else {
            tvNewUserTag.visibility = View.GONE
        }
        // The shipping discount row needs both a discount info object and the cart-discount
        // switch. getFeeText supplies the left and right texts as a pair.
        if (item.shippingFeeDiscountInfoRef != null && cartDiscount) {
            llShippingDiscount.visibility = View.VISIBLE
            val contents = item.shippingFeeDiscountInfoRef?.getFeeText(context)
            tvShippingLeft.text = contents?.first
            tvShippingRight.text = contents?.second


            // A null or empty promotion URL hides the arrow and clears the row's click listener;
            // otherwise a tap routes to that URL.
            if (item.shippingFeeDiscountInfoRef?.promotionUrl?.length ?: 0 > 0) {
                tvShippingRightArrow.visibility = View.VISIBLE
                llShippingDiscount.setOnClickListener {
                    LitbRouter.navigation(item.shippingFeeDiscountInfoRef?.promotionUrl ?: "")
                }
            } else {
                tvShippingRightArrow.visibility = View.GONE
                llShippingDiscount.setOnClickListener(null)
            }
        }else {
            llShippingDiscount.visibility = View.GONE
        }

        // Free gifts and zero-priced items show the free label in place of the sale price. Both
        // views are set in each branch, so exactly one of them is visible.
        if (item.newFreeGift == true || salePrice == 0.0) {
            tvSalePriceFree.visibility = View.VISIBLE
            tvSalePrice.visibility = View.GONE
        } else {
            tvSalePriceFree.visibility = View.GONE
            tvSalePrice.visibility = View.VISIBLE
        }

        // Gift rows use the quantity view's gift style and get no quantity listener; all other
        // rows get a quantity range and a change listener.
        if (item.newFreeGift == true) {
            qtyView.showGiftStyle(item.newFreeGift)
        } else {
            item.isXItemYDiscountCartItem()
            // The upper bound is the smaller of stock and per-order maximum, with nulls as 0. For
            // example, stock 10 with max 5 gives 5, and stock 3 with max 5 gives 3.
            val max = if ((item.stockQuantity
                    ?: 0) <= (item.qtyOrderMax ?: 0)
            ) (item.stockQuantity ?: 0) else (item.qtyOrderMax ?: 0)
            // A null itemQty is shown as 1 and a null minimum as 0.
            qtyView.setQuantity(item.itemQty ?: 1, item.qtyOrderMin ?: 0, max)
            qtyView.addOnQuantityChanged(object : QuantityLayout.OnQuantityChanged {
                // The item is updated before the callback, so the receiver sees both oldQty and
                // the new itemQty. The checkbox state is read at change time, not bind time.
                override fun onQuantityChangedListener(quantity: Int, delete: Boolean) {
                    item.oldQty = item.itemQty ?: 0
                    item.itemQty = quantity
                    if (delete) {
                        // Removing an item whose minimum order is above 1 uses its own type. For
                        // example, min 3 sends MIN_QTY_REMOVE_CLICK, while min 1 or null sends
                        // REMOVE_CLICK.
                        if ((item.qtyOrderMin ?: 0) > 1) {
                            selectCallback(
                                CartItemModifyType.MIN_QTY_REMOVE_CLICK,
                                cbSelect.isChecked,
                                item, false
                            )
                        } else {
                            selectCallback(
                                CartItemModifyType.REMOVE_CLICK,
                                cbSelect.isChecked,
                                item, false
                            )
                        }
                    } else {
                        selectCallback(
                            CartItemModifyType.QTY_CLICK,
                            cbSelect.isChecked,
                            item, false
                        )
                    }
                }
            })
        }
    }

    /**
     * The handlers take the layout and item as parameters rather than capturing them, so one
     * function serves every row.
     */
    companion object {
        /** A custom-designed item's options tapped: its design opens. */
        @JvmStatic
        fun onCartItemClick(layout: CartProductLayout, item: CartEntity.CartItem, view: View) {
            // The cast yields null when the layout's context is not an Activity, and that null is
            // passed on.
            WebUrlManager.openCustomDesign(layout.context as? Activity, item.itemId.toString(), item.productDesign?.designId, null, null)
        }

        /** A tap on the row opens the item's product page. */
        @JvmStatic
        fun onProductDetailClick(index: Int, layout: CartProductLayout, item: CartEntity.CartItem, view: View) {
            // The page code is built from a fixed prefix and the row index, and the same index is
            // reported as the tracked position.
            val pagePrmCode =
                ProductReferenceManager.getInstance().getPagePrmCode("-3.10.740.", index)
            NativeJumper.jumpProductDetail(layout.context, item.itemId.toString(), prmCode = pagePrmCode!!)
            CartTrackHelper.clickProductDetail(layout.screenName, item, position = index)
            TrackHooker.INSTANCE.traceRootParam(view)
        }

        /**
         * The remove, check, options and long-press handlers all go through here, so each reads
         * the checkbox state at the moment of the tap.
         */
        private fun modify(callback: (CartItemModifyType, Boolean, CartEntity.CartItem, Boolean) -> Unit, type: CartItemModifyType,
                           layout: CartProductLayout, item: CartEntity.CartItem, longClick: Boolean) =
            callback(type, layout.cbSelect.isChecked, item, longClick)

        /**
         * A plain tap on remove always reports false for the long-click flag.
         */
        @JvmStatic
        fun onRemoveClick(callback: (CartItemModifyType, Boolean, CartEntity.CartItem, Boolean) -> Unit, layout: CartProductLayout, item: CartEntity.CartItem, view: View) =
            modify(callback, CartItemModifyType.REMOVE_CLICK, layout, item, false)

        @JvmStatic
        fun onCheckedClick(callback: (CartItemModifyType, Boolean, CartEntity.CartItem, Boolean) -> Unit, layout: CartProductLayout, item: CartEntity.CartItem, view: View) =
            modify(callback, CartItemModifyType.CHECKED, layout, item, false)

        @JvmStatic
        fun onSkuClick(callback: (CartItemModifyType, Boolean, CartEntity.CartItem, Boolean) -> Unit, layout: CartProductLayout, item: CartEntity.CartItem, view: View) =
            modify(callback, CartItemModifyType.SKU_CLICK, layout, item, false)

        /** A long press asks to remove the line; it is consumed so the row's click does not follow. */
        @JvmStatic
        fun onRemoveLongClick(callback: (CartItemModifyType, Boolean, CartEntity.CartItem, Boolean) -> Unit, layout: CartProductLayout, item: CartEntity.CartItem, view: View): Boolean {
            modify(callback, CartItemModifyType.REMOVE_CLICK, layout, item, true)
            return true
        }
    }
}
