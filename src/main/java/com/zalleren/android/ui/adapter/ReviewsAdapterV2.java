package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zalleren.android.business.review.ReviewDetailAndWaterFallActivityV2;
import com.zalleren.android.model.BabyReview;

import java.util.List;

/**
 * The reviews of a product: writer, stars, text, pictures count, likes and replies. The like and
 * share buttons carry their position as tag; a row opens the review's detail.
 */
public class ReviewsAdapterV2 extends BaseAdapter implements AdapterView.OnItemClickListener {
    public interface IReportClickListener {
        void onClick(int position, BabyReview item);
    }

    private final Context mContext;
    private final List<BabyReview> mDataList;
    private final View.OnClickListener mLikeClickListener;
    private View.OnClickListener mShareOnClickListener;
    private IReportClickListener mIReportClickListener;
    private String mProductId;

    public ReviewsAdapterV2(Context context, List<BabyReview> dataList, View.OnClickListener likeClickListener) {
        mContext = context;
        mDataList = dataList;
        mLikeClickListener = likeClickListener;
    }

    public void setShareOnClickListener(View.OnClickListener listener) {
        mShareOnClickListener = listener;
    }

    public void setIReportClickListener(IReportClickListener listener) {
        mIReportClickListener = listener;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    /** A reply was added to the review reviewId. */
    public void updateReply(String reviewId, int replyId) {
        BabyReview review = find(reviewId);
        if (review != null) {
            review.reply_count++;
            notifyDataSetChanged();
        }
    }

    /** The like of reply replyId under review reviewId changed: flag is its like count now. */
    public void updateReplyLike(String reviewId, int replyId, int flag, boolean isLike) {
        BabyReview review = find(reviewId);
        if (review == null || review.review_replies == null) return;
        for (BabyReview.ReviewReply reply : review.review_replies) {
            if (reply != null && String.valueOf(replyId).equals(reply.reply_id)) {
                reply.comment_like = flag;
                reply.is_like = isLike;
                notifyDataSetChanged();
                return;
            }
        }
    }

    private BabyReview find(String reviewId) {
        if (mDataList == null || reviewId == null) return null;
        for (BabyReview review : mDataList) {
            if (review != null && reviewId.equals(review.review_id)) return review;
        }
        return null;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return position >= 0 && position < getCount() ? mDataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final BabyReview review = mDataList.get(position);
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(24, 16, 24, 16);
        TextView name = new TextView(mContext);
        name.setText(TextUtils.isEmpty(review.customer_name) ? "" : review.customer_name);
        row.addView(name);
        RatingBar ratingBar = new RatingBar(mContext, null, android.R.attr.ratingBarStyleSmall);
        ratingBar.setNumStars(5);
        ratingBar.setRating(review.review_rating);
        row.addView(ratingBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(mContext);
        text.setText(review.review_text == null ? "" : review.review_text);
        row.addView(text);
        if (review.review_imgs != null && review.review_imgs.length > 0) {
            TextView photos = new TextView(mContext);
            photos.setText("\uD83D\uDCF7 " + review.review_imgs.length);
            row.addView(photos);
        }
        LinearLayout actions = new LinearLayout(mContext);
        TextView like = new TextView(mContext);
        like.setText((review.isLike ? "\u2665 " : "\u2661 ") + review.review_like);
        like.setTag(position);
        like.setOnClickListener(mLikeClickListener);
        actions.addView(like);
        TextView replies = new TextView(mContext);
        replies.setText("  \uD83D\uDCAC " + review.reply_count);
        actions.addView(replies);
        TextView share = new TextView(mContext);
        share.setText("  \u21AA");
        share.setTag(position);
        share.setOnClickListener(mShareOnClickListener);
        actions.addView(share);
        TextView report = new TextView(mContext);
        report.setText("  \u2691");
        report.setOnClickListener(v -> {
            if (mIReportClickListener != null) mIReportClickListener.onClick(position, review);
        });
        actions.addView(report);
        row.addView(actions);
        return row;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (!(item instanceof BabyReview)) return;
        BabyReview review = (BabyReview) item;
        Intent intent = new Intent(mContext, ReviewDetailAndWaterFallActivityV2.class);
        intent.putExtra("review_id", review.review_id);
        intent.putExtra("product_id", TextUtils.isEmpty(review.item_id) ? mProductId : review.item_id);
        mContext.startActivity(intent);
    }
}
