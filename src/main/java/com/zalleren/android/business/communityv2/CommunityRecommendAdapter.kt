package com.zalleren.android.business.communityv2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.zalleren.android.business.product.detail.ProductDetailActivity
import com.zalleren.android.business.productitem.v2.NewProductItemLayout
import com.zalleren.android.util.AppUtil

/**
 * The community's recommended posts: the writer, the text, the first picture, the post's product
 * and the reply count. A tap on a post hands it to [onReviewClick]; its product opens its page.
 */
class CommunityRecommendAdapter(
    val data: MutableList<CommunityRecommendData.ReviewDto>,
    private val onReviewClick: (CommunityRecommendData.ReviewDto) -> Unit
) : RecyclerView.Adapter<BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val context = parent.context
        val row = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val pad = AppUtil.DensityUtil.dip2px(context, 12f)
        row.setPadding(pad, pad, pad, pad)
        row.addView(TextView(context).apply { id = R.id.tvName })
        row.addView(TextView(context).apply { id = R.id.tvProductDesc })
        row.addView(ImageView(context).apply { id = R.id.ivProductCover; adjustViewBounds = true },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        row.addView(NewProductItemLayout(context).apply { id = R.id.rlProductItem })
        row.addView(TextView(context).apply { id = R.id.tvReplyDesc })
        return BaseViewHolder(row)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val review = data[position]
        holder.setText(R.id.tvName, review.customerName ?: "")
        holder.setText(R.id.tvProductDesc, review.reviewText ?: review.tweetText ?: "")
        val image = holder.getView<ImageView>(R.id.ivProductCover)
        val url = review.imageDto?.url ?: review.tweetImages.firstOrNull()?.url
        if (url.isNullOrEmpty()) {
            image.visibility = View.GONE
        } else {
            image.visibility = View.VISIBLE
            Glide.with(image).load(url).into(image)
        }
        val product = holder.getView<NewProductItemLayout>(R.id.rlProductItem)
        if (review.productRetrenchedInfoDto == null) {
            product.visibility = View.GONE
        } else {
            product.visibility = View.VISIBLE
            product.bindData(review)
            product.onItemClick = { bindReviewProductItem(review, holder, this, product, it) }
            product.onFastCartClick = { onReviewProductClick(this, review, it) }
        }
        val replyCount = review.replyList?.size ?: 0
        holder.setText(R.id.tvReplyDesc, "${holder.itemView.context.getString(R.string.reply)} $replyCount")
        holder.itemView.setOnClickListener { onPositionClick(holder, this, holder.bindingAdapterPosition) }
    }

    companion object {
        /** Plays the first fully shown post video of the list (video_player views) and follows the page's lifecycle. */
        @JvmStatic
        fun createItemHelper(adapter: CommunityRecommendAdapter): ScrollCalculatorHelper =
            ScrollCalculatorHelper(R.id.video_player, adapter.recyclerView)

        /** The post at position tapped: it opens through the adapter's listener. */
        @JvmStatic
        fun onPositionClick(holder: BaseViewHolder, adapter: CommunityRecommendAdapter, position: Int): Any {
            adapter.data.getOrNull(position)?.let(adapter.onReviewClick)
            return Unit
        }

        /** The post of holder tapped (its index given when known): it opens through the adapter's listener. */
        @JvmStatic
        fun handleItemIndex(source: Any?, adapter: CommunityRecommendAdapter, holder: BaseViewHolder, index: Int?): Any =
            onPositionClick(holder, adapter, index ?: holder.bindingAdapterPosition)

        /** The post's product tapped: the product page opens. */
        @JvmStatic
        fun bindReviewProductItem(review: CommunityRecommendData.ReviewDto, holder: BaseViewHolder, adapter: CommunityRecommendAdapter,
                                  layout: NewProductItemLayout, data: NewProductItemLayout.ProductItemData): Any {
            if (data.productId.isNotEmpty()) ProductDetailActivity.start(layout.context, data.productId)
            return Unit
        }

        /** The product's cart button: the product page opens to pick its options. */
        @JvmStatic
        fun onReviewProductClick(adapter: CommunityRecommendAdapter, review: CommunityRecommendData.ReviewDto,
                                 data: NewProductItemLayout.ProductItemData): Any {
            val id = data.productId.ifEmpty { review.productId?.toString().orEmpty() }
            val context = adapter.recyclerView?.context ?: return Unit
            if (id.isNotEmpty()) ProductDetailActivity.start(context, id)
            return Unit
        }

        /** A tap on the empty view is taken so it does not reach the list below. */
        @JvmStatic
        fun onEmptyClick(view: View) {
        }
    }

    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }
}
