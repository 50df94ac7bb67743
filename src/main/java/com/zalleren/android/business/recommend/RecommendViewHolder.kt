/*
 * Binds one home product entity into a recommended-product row inflated from item_single_product,
 * whose root the code treats as a ProductItemView. onBind fills the view, then attaches a click
 * listener that opens ProductDetailActivity with the product id, a prm code and a ProductInfo, and
 * reports the click through trackEvent. Last, it sets the made-to-order badge, and
 * setPromotionTopLeftIconImage picks which corner icon to show from the product's
 * specialPromotionIconType. adapterPosition is read when the click happens, not at bind time.
 */
package com.zalleren.android.business.recommend

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.telnedor.litbcore.glide.loadImageCrop
import com.telnedor.litbcore.utils.StringUtil
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportOnClickListener
import com.zalleren.android.analytics.TrackDataManager
import com.zalleren.android.business.product.detail.ProductDetailActivity
import com.zalleren.android.business.productitem.ProductItemView
import com.zalleren.android.entity.home.HomeProductEntity
import com.zalleren.android.model.ProductInfo
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil
import com.zalleren.android.util.ProductReferenceManager

class RecommendViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(
        R.layout.item_single_product, parent, false)) {

    fun onBind(item: HomeProductEntity) {
        // The cast throws ClassCastException if the inflated layout root is not a ProductItemView.
        val v = itemView as ProductItemView
        v.bindProduct(item)
        // The id is captured once here, so the listener sends the value from this bind.
        val b = item.productId
        itemView.setOnClickListener(object : ReportOnClickListener() {
            override fun onClick(v: View?) {
                super.onClick(v)
                val intent = Intent(itemView.context, ProductDetailActivity::class.java)
                intent.putExtra("product_id", "$b")
                // adapterPosition is read at click time, so it reflects the row's current place in
                // the adapter.
                intent.putExtra("prm_code", ProductReferenceManager.getInstance().getPagePrmCode("-3.2.781.", adapterPosition))
                // Without an originProduct a fresh ProductInfo is sent. Otherwise the entity's own
                // object is changed in place, with item_id overwritten and discount set to 1.
                val productInfo = if (item.originProduct != null) item.originProduct else ProductInfo()
                productInfo!!.item_id = "$b"
                productInfo.discount = 1
                intent.putExtra("bundle_key_productinfo", productInfo)
                (itemView as ProductItemView).context.startActivity(intent)
                // Only products with an originProduct are reported; the rest still open the detail
                // page.
                item.originProduct?.let { trackEvent(it) }
            }
        })



        // Visibility is set on every bind because holders are recycled, so the GONE branch clears
        // a badge left from an earlier product.
        if (item.originProduct != null && item.originProduct!!.is_made_to_order) {
            itemView.findViewById<AppCompatImageView>(R.id.icMTO).visibility = View.VISIBLE
            itemView.findViewById<AppCompatImageView>(R.id.icMTO).setBackgroundResource(com.zalleren.android.R.drawable.icon_category_madetomeasure)
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.icMTO).visibility = View.GONE
        }

        setPromotionTopLeftIconImage((itemView as ProductItemView).context, item.originProduct,
                itemView.findViewById(R.id.ivTopLabel),
                itemView.findViewById(R.id.ivTopRightLabel)
        )
    }



    /**
     * 设置推荐商品左上角图
     */
    fun setPromotionTopLeftIconImage(context: Context, productInfo: ProductInfo?, topLeftImage: AppCompatImageView, topRightImage: AppCompatImageView) {
        // A null product or a null type hides both corner images and does nothing more.
        if (productInfo?.specialPromotionIconType == null) {
            topLeftImage.visibility = View.GONE
            topRightImage.visibility = View.GONE
            return
        }
        // Both corners are reset first so a recycled row drops any earlier icon. Each branch below
        // then shows at most one of them.
        topLeftImage.visibility = View.GONE
        topRightImage.visibility = View.GONE
        when (productInfo.specialPromotionIconType) {
            ProductInfo.PromotionType.PAYZERO -> {
                topLeftImage.visibility = View.VISIBLE
                // The drawable name is built from the stored language, so a stored "fr" looks up
                // payzero_fr. A result of 0 or less falls back to R.drawable.payzero_en.
                val resPayZero = AppUtil.getResId("payzero_" + FileUtil.loadString("pref_language"))
                topLeftImage.setImageDrawable(context.resources.getDrawable(if (resPayZero > 0) resPayZero else R.drawable.payzero_en))
            }
            ProductInfo.PromotionType.GROUPBUYING -> {
                topLeftImage.visibility = View.VISIBLE
                val res = AppUtil.getResId("groupbuy_" + FileUtil.loadString("pref_language"))
                topLeftImage.setImageDrawable(context.resources.getDrawable(if (res > 0) res else R.drawable.groupbuy_en))
            }
            else -> {
                val iconUrl = productInfo.getSpecialTopLeftIconUrl(productInfo.specialPromotionIconType)
                // PRODUCTICON, or any type whose block keys hold "promotion_icon", puts the URL
                // icon top-left. Every other type puts it top-right. An empty URL leaves that
                // corner hidden.
                if (productInfo.specialPromotionIconType == ProductInfo.PromotionType.PRODUCTICON || productInfo.mBlockTypeKeys.containsKey("promotion_icon")) {
                    if (!TextUtils.isEmpty(iconUrl)) {
                        topLeftImage.loadImageCrop(context, iconUrl)
                        topLeftImage.visibility = View.VISIBLE
                    } else {
                        topLeftImage.visibility = View.GONE
                    }
                } else {
                    if (!StringUtil.isStringNull(iconUrl)) {
                        topRightImage.loadImageCrop(context, iconUrl)
                        topRightImage.visibility = View.VISIBLE
                    } else {
                        topRightImage.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * 上报点击事件
     */
    fun trackEvent(p: ProductInfo) {
        // The click is recorded with event code 80, "Cart" labels and the list name
        // "Cart_Frequently Bought Together". The price logged is group_buying_price when
        // is_group_buying is set, otherwise sale_price.
        TrackDataManager.getInstance().insertTrackData(80,
                "track_type_enhancement",
                "Cart",
                TrackDataManager.getInstance().generateProductTrackData("Cart", p.item_id,
                        p.item_name,
                        p.mCategoryName,
                        p.brand_name, null,
                        adapterPosition,
                        "Cart_" + "Frequently Bought Together",
                        TrackDataManager.ACTION.ACTION_CLICK
                ),


                TrackDataManager.getInstance().generateProductLogData(p.item_id, p.item_name, p.mCategoryName,
                        p.brand_name, null, adapterPosition
                        ,
                        if (p.is_group_buying) p.group_buying_price.toString() else p.sale_price.toString(), TrackDataManager.ACTION.ACTION_CLICK)
        )
    }
}
