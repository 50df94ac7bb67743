package com.zalleren.android.business.review.v2

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.glide.loadImage
import com.zalleren.android.R
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.business.review.ReviewsPostsActivityV2
import com.zalleren.android.ui.activity.RootActivity

/**
 * The review result screen's list: its header (the result, the points earned, and where to go
 * next), then suggested products, each with an add-to-cart and a view button.
 */
class ReviewResultAdapter : BaseQuickAdapter<ReviewResultMultiModel, BaseViewHolder>(0) {

    /** Fills and adds the header: success and points, or the failure; its buttons lead on. */
    fun bindHeader(parent: ViewGroup, success: Boolean, points: Int): View {
        val header = LayoutInflater.from(parent.context).inflate(R.layout.item_review_result, parent, false)
        header.findViewById<TextView>(R.id.tvLabel).setText(if (success) R.string.submit_success else R.string.package_review_failed)
        header.findViewById<TextView>(R.id.tvSubLabel).apply {
            isVisible = points > 0
            text = context.getString(R.string.review_result_points, points)
        }
        header.findViewById<Button>(R.id.btnLeft).apply {
            setText(R.string.my_reviews)
            setOnClickListener(ReviewResultAdapterClickListener(this@ReviewResultAdapter, 0))
        }
        header.findViewById<Button>(R.id.btnRight).apply {
            setText(R.string.review_result_continue)
            setOnClickListener(ReviewResultAdapterClickListener(this@ReviewResultAdapter, 1))
        }
        // A refused review has only the way back to try again.
        header.findViewById<View>(R.id.btnLeft).isVisible = success
        header.findViewById<View>(R.id.btnRight).isVisible = success
        header.findViewById<Button>(R.id.btnSingle).apply {
            isVisible = !success
            setText(R.string.done)
            setOnClickListener(ReviewResultAdapterClickListener(this@ReviewResultAdapter, 2))
        }
        addHeaderView(header)
        return header
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val context = parent.context
        val pad = (8 * context.resources.displayMetrics.density).toInt()
        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        card.addView(ImageView(context).apply {
            id = R.id.ivProduct
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.CENTER_CROP
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 18 * pad))
        card.addView(TextView(context).apply { id = R.id.tvProductName; maxLines = 2 })
        card.addView(TextView(context).apply { id = R.id.tv_price })
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        buttons.addView(Button(context).apply { id = R.id.add_to_cart_tv; setText(R.string.product_item_add_cart) })
        buttons.addView(Button(context).apply { id = R.id.done; setText(R.string.View) })
        card.addView(buttons)
        return BaseViewHolder(card)
    }

    override fun convert(holder: BaseViewHolder, item: ReviewResultMultiModel) {
        val product = (item as? ReviewResultProductModel)?.product ?: return
        holder.getView<ImageView>(R.id.ivProduct).loadImage(context, product.mainImageInfo?.imgUrl)
        holder.setText(R.id.tvProductName, product.title?.textInfo?.content.orEmpty())
        holder.setText(R.id.tv_price, handleText(product.salePriceDesc.orEmpty()))
        holder.itemView.tag = product.productId
        holder.itemView.setOnClickListener(ReviewResultAdapterClickListener(this, 3))
        val add = holder.getView<Button>(R.id.add_to_cart_tv)
        add.tag = product.productId
        add.setOnClickListener(ReviewResultButtonClickListener(add, 0))
        val view = holder.getView<Button>(R.id.done)
        view.tag = product.productId
        view.setOnClickListener(ReviewResultButtonClickListener(view, 1))
    }

    companion object {
        /** "My reviews": the user's reviews, this one among them. */
        @JvmStatic
        fun onViewClick0(adapter: ReviewResultAdapter, view: View) {
            view.context.startActivity(Intent(view.context, ReviewsPostsActivityV2::class.java).putExtra("type", "type_reviews"))
            (view.context as? Activity)?.finish()
        }

        /** Continue shopping: the home tab. */
        @JvmStatic
        fun onViewClick1(adapter: ReviewResultAdapter, view: View) {
            view.context.startActivity(Intent(view.context, RootActivity::class.java).putExtra("on_new_intent", "go_home"))
            (view.context as? Activity)?.finish()
        }

        /** Done: back to where the review was written, to try again. */
        @JvmStatic
        fun onViewClick2(adapter: ReviewResultAdapter, view: View) {
            (view.context as? Activity)?.finish()
        }

        /** A suggested product tapped: its detail. */
        @JvmStatic
        fun onViewClick3(adapter: ReviewResultAdapter, view: View) {
            NativeJumper.jumpProductDetail(view.context, view.tag as? String)
        }

        /** A product's add-to-cart: its quick cart sheet on the result screen. */
        @JvmStatic
        fun onButtonClick0(button: Button, view: View) {
            val activity = button.context as? ReviewResultActivity ?: return
            ReviewResultActivityCallback(activity, 1).invoke(button.tag as? String ?: return)
        }

        /** A product's view button: its detail. */
        @JvmStatic
        fun onButtonClick1(button: Button, view: View) {
            NativeJumper.jumpProductDetail(button.context, button.tag as? String)
        }

        /** A product's row tapped from a bound holder: its detail. */
        @JvmStatic
        fun onReviewProductClick(holder: BaseViewHolder, model: ReviewResultProductModel, adapter: ReviewResultAdapter, productId: String?, view: View) {
            NativeJumper.jumpProductDetail(view.context, productId ?: model.product?.productId)
        }

        /** A product's cart button from a bound holder: its quick cart sheet. */
        @JvmStatic
        fun onProductClick(holder: BaseViewHolder, model: ReviewResultProductModel, adapter: ReviewResultAdapter, productId: String?, view: View): Any? {
            val activity = view.context as? ReviewResultActivity ?: return null
            return ReviewResultActivityCallback(activity, 1).invoke(productId ?: model.product?.productId ?: return null)
        }

        /** A price as shown: trimmed, nothing for a missing one. */
        @JvmStatic
        fun handleText(price: String): String = price.trim()
    }
}
