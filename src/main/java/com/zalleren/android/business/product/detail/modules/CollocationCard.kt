/*
 * Builds a horizontally scrolling row of recommended items beside a larger main image, drawn over
 * a blurred copy of that image. The constructor inflates the card and keeps the row, the main tile
 * and the scroll view. bindData clears the row, puts the main tile back first and appends one tile
 * per item with its prices, discount, size, click handler and show event. It then calls
 * loadBackground, which loads the main image through Glide and sets up the blur only after the
 * bitmap arrives. The companion's onRecommendItemClick reports a click and calls the quick-add
 * callback.
 */
package com.zalleren.android.business.product.detail.modules

import com.zalleren.android.business.order.v2.returnorexchange.ReturnOrExchangeDialogClickListener
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.telnedor.litbcore.utils.dp
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.setCtrShowEvent
import com.zalleren.android.analytics.visibleReport
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.product.setDiscount
import com.zalleren.android.business.product.common.ProductTagsHelper
import com.zalleren.android.business.product.services.ProductDetailGetParams
import com.zalleren.android.business.product.services.SkuBottomFrom
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.entity.product.ProductRecommendEntity
import com.zalleren.android.extensions.textSymbolLeftPrice
import com.zalleren.android.extensions.textSymbolPrice
import com.zalleren.android.extensions.setRadius
import com.zalleren.android.ui.view.ObservableHorizonScrollView
import com.zalleren.android.util.AppUtil

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

class CollocationCard(
    ctx: Context,
    attrs: AttributeSet? = null
) : FrameLayout(ctx, attrs) {
    val llProducts: LinearLayout
    val mainView: View
    val bigImageView: ImageView
    val hsv: ObservableHorizonScrollView

    init {
        inflate(ctx, R.layout.card_collocation, this)
        llProducts = findViewById(R.id.llProducts)
        // Inflated with llProducts as parent so it gets LinearLayout params, but not attached;
        // bindData adds it to the row on every bind.
        mainView = LayoutInflater.from(ctx)
            .inflate(R.layout.view_img_blur, llProducts, false)
        bigImageView = mainView.findViewById(R.id.ivBig)
        hsv = findViewById(R.id.hsv)
    }

    /**
     * items 搭配商品列表
     * quickAddCart  加入购物车回调
     */
    fun bindData(
        mainImgUrl: String,
        items: List<ProductRecommendEntity.RecommendItem>?,
        quickAddCart: (itemId: String, skuId: String, valueId: String, bottomDialogGetParams: ProductDetailGetParams) -> Unit,
        pid: String
    ) {
        val screenWidth = AppUtil.getScreenWidth()
        // Four small tiles share the screen width minus 27.dp, e.g. 400 px left gives 100 px each,
        // and the main tile is 4.dp wider.
        val smallImageW = (screenWidth - 27.dp) / 4
        val bigImageW = smallImageW + 4.dp
        // Clearing and re-adding mainView first keeps rebinding from stacking old tiles and keeps
        // the main image at the start of the row.
        llProducts.removeAllViews()
        llProducts.addView(mainView)
        // Stays true for a null or empty list; one item whose shape is "rectangle" makes every
        // tile use the taller height.
        var hasSquare = true
        items?.forEach {
            if (it.imageUrlDto.shape == "rectangle") {
                hasSquare = false
            }
        }
        items?.forEachIndexed { index, item ->
            val v = LayoutInflater.from(context)
                .inflate(R.layout.view_single_product, llProducts, false)!!
            val price = v.findViewById<TextView>(R.id.tvOriginalPrice)
            val discount = v.findViewById<TextView>(R.id.tvDiscount)
            val sale = v.findViewById<TextView>(R.id.tvPrice)
            val llDiscount = v.findViewById<RelativeLayout>(R.id.llDiscount)
            val img = v.findViewById<ImageView>(R.id.img)
            // Any flash sale info, even an ended one, blanks the discount text and shows its
            // container before setDiscount runs.
            if (item.newFlashSaleInfoRef != null) {
                discount.text = ""
                llDiscount.visibility = View.VISIBLE
            }
            // The struck original price appears only when it differs from the sale price; two
            // nulls count as equal, so it stays hidden.
            if (item.originalPrice != item.salePrice) {
                price.textSymbolPrice(currency = item.currency, price = item.originalPrice ?: 0.0)
                price.visibility = View.VISIBLE
            }
            sale.textSymbolLeftPrice(item.currency, item.salePrice ?: 0.0)
            // A flash sale counts as running only when its countdown is above zero; a missing
            // countdown counts as zero.
            val hasFlashSale = (item.newFlashSaleInfoRef?.countdownToEnd?:0) > 0
            setDiscount(item.newFlashSaleInfoRef?.offNum ?: 0, llDiscount, hasFlashSale)
            ProductTagsHelper.handleFlashSalePriceView(sale, hasFlashSale)
            // A running flash sale hides the original price even if the check above showed it.
            if (hasFlashSale) {
                price.visibility = View.GONE
            }
            (img.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = smallImageW
                if (hasSquare) {
                    height = smallImageW
                } else {
                    // With a 100 px width this gives a height of 133 px.
                    height = (smallImageW * 1.3373494f).toInt()
                }
            }.also { img.layoutParams = it }

            v.setOnClickListener(ReturnOrExchangeDialogClickListener(index, pid, item, quickAddCart, 3))

            (v.layoutParams as LinearLayout.LayoutParams).apply {
                // items is not null inside this lambda, so size is safe; the last tile gets the
                // wider end margin to pad the row's end.
                if (index == items.size - 1) {
                    marginEnd = 12.dp
                } else {
                    marginEnd = 9.dp
                }
            }.also { v.layoutParams = it }

            // The image comes from the item's default SKU when one maps to a small image, else
            // from its main image URL.
            img.loadBitmap(
                    path = item.getBindMainImg(),
                placeholder = EImagePlaceholder.BOX_LOGO_PH,
                scaleType = ImageView.ScaleType.CENTER_CROP,
            )
            img.setRadius(7)
            v.setCtrShowEvent(
                ReportUtils.createCollocation(
                    pos = (index + 1).toString(),
                    pid = pid,
                    pids = item.itemId.toString()
                )
            )

            llProducts.addView(v)
        }

        (mainView.layoutParams as LinearLayout.LayoutParams).apply {
            width = bigImageW
            height = LinearLayout.LayoutParams.MATCH_PARENT
            marginEnd = 9.dp
        }.also { mainView.layoutParams = it }
        bigImageView.loadBitmap(
            path = mainImgUrl,
            placeholder = EImagePlaceholder.BOX_LOGO_PH,
            scaleType = ImageView.ScaleType.CENTER_CROP,
        )

        loadBackground(mainImgUrl, hasSquare)

        // Assigning rather than adding means each bind leaves a single handler; a scroll state of
        // 1 triggers the visibility report.
        hsv.onScrollStateChanged = {
            if (it == 1) {
                hsv.visibleReport()
            }
        }
    }


    fun loadBackground(mainImgUrl: String, isSquare: Boolean) {
        val imageView = findViewById<ImageView>(R.id.imageView)
        // Loads only while the background view has no usable drawable, so after the first bitmap
        // is set, later calls leave that background in place whatever URL they pass.
        if (imageView.drawable == null || imageView.drawable.current.constantState == null) {
            Glide.with(this)
                .asBitmap()
                .load(mainImgUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val matrix = Matrix()
                        // Scales by 1.6 around the screen's horizontal centre and a point 160.dp
                        // (square) or 190.dp (rectangle) below its vertical centre.
                        matrix.postScale(
                            1.6f,
                            1.6f,
                            AppUtil.getScreenWidth() / 2f,
                            AppUtil.getScreenHeight() / 2f + if (isSquare)  160.dp else 190.dp
                        ) //根据实际调节比例
                        imageView.imageMatrix = matrix
                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        imageView.setImageBitmap(resource)

                        // The blur over rootView is set up only after the bitmap is set; if the
                        // load fails, no blur is configured.
                        findViewById<BlurView>(R.id.blurView)
                            .setupWith(findViewById(R.id.rootView),
                                RenderScriptBlur(context))
                            .setOverlayColor(Color.parseColor("#CCFFFFFF")) // 设置覆盖色
                            .setBlurRadius(25f);
                    }

                    // Nothing is cleared here, so the bitmap already set stays in the view.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    companion object {
        /**
         * Reports a click with the 1-based position and the item id as cpid, then asks for a
         * quick-cart add with empty SKU and value ids and the item's default SKU in the params.
         */
        @JvmStatic
        fun onRecommendItemClick(index: Int, pid: String, item: ProductRecommendEntity.RecommendItem,
                                 quickAddCart: (String, String, String, ProductDetailGetParams) -> Unit, view: View) {
                ReportUtils.createCollocation(
                    pos = (index + 1).toString(),
                    pid = pid,
                    cpid = item.itemId.toString()
                ).let { ReportUtils.sendReportEvent(it, ECtrLogAction.CLICK) }

                quickAddCart(item.itemId.toString(), "", "",
                             ProductDetailGetParams(item.itemId.toString(),
                                                    bottomFrom = SkuBottomFrom.QuickCart,
                                                    defaultSku = item.defaultSku))
        }
    }
}
