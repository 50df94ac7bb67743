package com.zalleren.android.business.communityv2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalleren.android.api.LitbService
import com.zalleren.android.ui.activity.ExploreReplyActivityV2
import com.zalleren.android.ui.fragment.BaseFragment
import com.zalleren.android.util.AppUtil

/**
 * The community's recommended posts (reviews with their pictures), page by page as the list is
 * scrolled to its end. A post opens with its replies, where it can be answered.
 */
class CommunityRecommendFragment : BaseFragment() {
    private val model: RecommendModel by lazy { createRecommendModel() }
    private val adapter = RecommendAdapter()
    private var emptyView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val empty = TextView(context).apply { visibility = View.GONE }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CommunityRecommendFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (!recyclerView.canScrollVertically(1)) loadPage(false)
                }
            })
        }
        root.addView(empty, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        emptyView = empty
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (model.reviews.isEmpty()) loadPage(true) else adapter.notifyDataSetChanged()
    }

    /** Loads the first page again (refresh) or the next one; one load runs at a time. */
    private fun loadPage(refresh: Boolean) {
        if (model.loading || (!refresh && !model.hasMore)) return
        model.loading = true
        val page = if (refresh) 1 else model.pageNo + 1
        LitbService.with(viewLifecycleOwner).path("/community/recommend/reviews")
            .parameters(listOf("page_no" to page, "page_size" to PAGE_SIZE))
            .get<CommunityRecommendData>({ data ->
                model.loading = false
                val items = data?.communityRecommendReviewList ?: mutableListOf()
                if (refresh) model.reviews.clear()
                model.reviews.addAll(items)
                model.pageNo = page
                model.hasMore = items.size >= PAGE_SIZE
                adapter.notifyDataSetChanged()
                showEmpty(null)
            }, { error ->
                model.loading = false
                showEmpty(error.message)
            })
    }

    private fun showEmpty(message: String?) {
        val empty = emptyView ?: return
        if (model.reviews.isEmpty()) {
            empty.text = message ?: getString(com.zalleren.android.R.string.load_no_more_items)
            empty.visibility = View.VISIBLE
        } else {
            empty.visibility = View.GONE
        }
    }

    private fun openReview(review: CommunityRecommendData.ReviewDto) {
        val context = context ?: return
        val intent = Intent(context, ExploreReplyActivityV2::class.java)
        intent.putExtra("review_id", review.reviewId?.toString())
        intent.putExtra("item_id", review.productId?.toString())
        startActivity(intent)
    }

    /** What the list holds across view re-creation. */
    class RecommendModel {
        val reviews = mutableListOf<CommunityRecommendData.ReviewDto>()
        var pageNo = 0
        var hasMore = true
        var loading = false
    }

    private inner class RecommendAdapter : RecyclerView.Adapter<RecommendAdapter.Holder>() {
        inner class Holder(view: LinearLayout) : RecyclerView.ViewHolder(view) {
            val name = TextView(view.context)
            val text = TextView(view.context)
            val image = ImageView(view.context)
            val replies = TextView(view.context)

            init {
                view.orientation = LinearLayout.VERTICAL
                val pad = AppUtil.DensityUtil.dip2px(view.context, 12f)
                view.setPadding(pad, pad, pad, pad)
                view.addView(name)
                view.addView(text)
                image.adjustViewBounds = true
                view.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                view.addView(replies)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val row = LinearLayout(parent.context)
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return Holder(row)
        }

        override fun getItemCount(): Int = model.reviews.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val review = model.reviews[position]
            holder.name.text = review.customerName ?: ""
            holder.text.text = review.reviewText ?: review.tweetText ?: ""
            val url = review.imageDto?.url ?: review.tweetImages.firstOrNull()?.url
            if (url.isNullOrEmpty()) {
                holder.image.visibility = View.GONE
            } else {
                holder.image.visibility = View.VISIBLE
                Glide.with(holder.image).load(url).into(holder.image)
            }
            val replyCount = review.replyList?.size ?: 0
            holder.replies.text = "${holder.itemView.context.getString(com.zalleren.android.R.string.reply)} $replyCount"
            holder.itemView.setOnClickListener { openReview(review) }
        }
    }

    companion object {
        private const val PAGE_SIZE = 20

        @JvmStatic
        fun newInstance(): CommunityRecommendFragment = CommunityRecommendFragment()

        @JvmStatic
        fun createRecommendModel(): RecommendModel = RecommendModel()
    }
}
