package com.zalleren.android.business.product.quick.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telnedor.litbcore.glide.loadImage
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.business.product.IProductSkuDialog
import com.zalleren.android.entity.product.ProductEntity
import com.zalleren.android.entity.product.ProductItemEntity.ProductItemImage
import java.io.Serializable

/**
 * A product's pictures full screen, one page each, starting at the tapped one; a tap on a picture
 * closes the preview. It hosts the product's SKU sheet (IProductSkuDialog), which may switch it to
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
        val pager = ViewPager2(this).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            adapter = PictureAdapter(pictures) { onPreviewClick(this@ProductPicturePreviewActivity, it) }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    title = "${position + 1}/${pictures.size}"
                }
            })
            setCurrentItem(paramInfo?.position ?: 0, false)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(pager)
        })
    }

    private class PictureAdapter(
        val pictures: List<ProductItemImage>,
        val onClick: (View) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = pictures.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
                setOnClickListener(onClick)
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ImageView).loadImage(holder.itemView.context, pictures[position].imgUrl)
        }
    }
}
