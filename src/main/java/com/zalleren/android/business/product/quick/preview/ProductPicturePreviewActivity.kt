package com.zalleren.android.business.product.quick.preview

import com.zalleren.android.ui.widget.xlistview.DispatchClickListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zalleren.android.R
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.business.product.IProductSkuDialog
import com.zalleren.android.entity.product.ProductEntity
import com.zalleren.android.entity.product.ProductItemEntity.ProductItemImage
import java.io.Serializable

/**
 * A product's pictures full screen, one page each, starting at the tapped one (zoomable; a page with
 * a video plays it); the close button closes the preview. It hosts the product's SKU sheet (IProductSkuDialog), which may switch it to
 * another product of a mixed SKU and then updates productInfo here.
 */
class ProductPicturePreviewActivity : BaseActivityV2(), IProductSkuDialog {

    data class PreviewParams(
        val productId: String?,
        val pictures: List<ProductItemImage>,
        val position: Int = 0,
        var productInfo: ProductEntity? = null
    ) : Serializable

    companion object {
        private const val PARAMS_KEY = "params_key"

        @JvmStatic
        fun openActivity(context: Context, params: PreviewParams) {
            context.startActivity(Intent(context, ProductPicturePreviewActivity::class.java).putExtra(PARAMS_KEY, params))
        }

        /** A tap on a picture. */
        @JvmStatic
        fun onPreviewClick(activity: ProductPicturePreviewActivity, view: View) = activity.finish()
    }

    val paramInfo: PreviewParams? by lazy { intent.getSerializableExtra(PARAMS_KEY) as? PreviewParams }

    override fun getProductInfo(): ProductEntity? = paramInfo?.productInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pictures = paramInfo?.pictures ?: emptyList()
        val pager = ViewPager(this).apply {
            id = View.generateViewId()
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            adapter = ProductPicturePreviewRvAdapter(pictures, 0)
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    title = "${position + 1}/${pictures.size}"
                }
            })
            currentItem = paramInfo?.position ?: 0
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                setText(R.string.close)
                setPadding(24, 24, 24, 24)
                setOnClickListener(DispatchClickListener(this@ProductPicturePreviewActivity, 9))
            })
            addView(pager)
        })
    }
}
