/*
 * Shows a product's reviews in a list view and acts as its row-click listener. getView fills each
 * row from the BabyReview at its position and tags the like button, share button and picture grid
 * with that position; this is how the shared listeners learn which review was tapped. The report
 * button instead gets a fresh closure holding its position and review. updateReply and
 * updateReplyLike change a review, found by its id, in place and then redraw. A row tap opens the
 * review's detail.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.model.ProductPhotoItem;
import com.zalleren.android.business.product.v1.BabyDetailImageGalleryActivity;
import com.zalleren.android.ui.view.LitbRatingBar;
import com.zalleren.android.ui.widget.nineGridView.NineGridViewAdapter;
import com.zalleren.android.ui.widget.nineGridView.NineGridViewV2;
import com.zalleren.android.util.GlideImageLoader;

import com.zalleren.android.business.review.ReviewDetailAndWaterFallActivityV2;
import com.zalleren.android.model.BabyReview;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The reviews of a product: writer, stars, text, pictures, likes and replies. The like and
 * share buttons carry their position as tag; a row opens the review's detail.
 */
public class ReviewsAdapterV2 extends BaseAdapter implements AdapterView.OnItemClickListener {
    public interface IReportClickListener {
        void onClick(int position, BabyReview item);
    }

    private final Context mContext;
    private final List<BabyReview> mDataList;
    /**
     * Set once in the constructor and shared by every row, so only the tapped view's tag, the row
     * position, tells it which review was meant.
     */
    private final View.OnClickListener mLikeClickListener;
    private View.OnClickListener mShareOnClickListener;
    private IReportClickListener mIReportClickListener;
    /**
     * Used only when opening a review whose item_id is null or empty.
     */
    private String mProductId;

    private final GlideImageLoader mImageLoader;

    public ReviewsAdapterV2(Context context, List<BabyReview> dataList, View.OnClickListener likeClickListener) {
        mContext = context;
        mImageLoader = new GlideImageLoader(context, R.drawable.cateloading);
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

    /** The review reviewId's reply total changed: replyId holds the new total. */
    public void updateReply(String reviewId, int replyId) {
        // Reviews are matched by their review_id string. An unknown or null id changes nothing and
        // triggers no redraw.
        BabyReview review = find(reviewId);
        if (review != null) {
            review.reply_count = replyId;
            notifyDataSetChanged();
        }
    }

    /** The like of reply replyId under review reviewId changed: flag is its like count now. */
    public void updateReplyLike(String reviewId, int replyId, int flag, boolean isLike) {
        BabyReview review = find(reviewId);
        if (review == null || review.review_replies == null) return;
        for (BabyReview.ReviewReply reply : review.review_replies) {
            // reply_id is a string and replyId an int, so they are compared as text: 42 matches
            // "42" but not "042".
            if (reply != null && String.valueOf(replyId).equals(reply.reply_id)) {
                reply.comment_like = flag;
                reply.is_like = isLike;
                // Only the first matching reply is changed; the method returns right after.
                notifyDataSetChanged();
                return;
            }
        }
    }

    private BabyReview find(String reviewId) {
        // Linear search; if ids repeat, the first review with that id is the one returned.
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
        // Positions outside the list give null instead of throwing.
        return position >= 0 && position < getCount() ? mDataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final BabyReview review = mDataList.get(position);
        // A recycled row is reused when given; otherwise item_baby_review_v2 is inflated.
        View row = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_baby_review_v2, parent, false);
        ((TextView) row.findViewById(R.id.user_name_tv)).setText(TextUtils.isEmpty(review.customer_name) ? "" : review.customer_name);
        ((LitbRatingBar) row.findViewById(R.id.ratingBar)).setStar(review.review_rating);
        ((TextView) row.findViewById(R.id.review_photo_detail_content)).setText(review.review_text == null ? "" : review.review_text);
        NineGridViewV2 grid = row.findViewById(R.id.ngv_community_item);
        // Only reviews with pictures get a grid adapter and listener. The grid's tag is its row
        // position, so mItemPicOnClickListener can find the review again.
        if (review.review_imgs != null && review.review_imgs.length > 0) {
            grid.setAdapter(new NineGridViewAdapter(mContext, new ArrayList<>(Arrays.asList(review.review_imgs))));
            grid.setImageLoader(mImageLoader);
            grid.setOnItemClickListener(mItemPicOnClickListener);
            grid.setTag(position);
        } else {
            grid.setVisibility(View.GONE);
        }
        TextView like = row.findViewById(R.id.user_review_like_tv);
        // A filled heart if the user liked the review, an outline otherwise, followed by the like
        // count, e.g. "♥ 12".
        like.setText((review.isLike ? "\u2665 " : "\u2661 ") + review.review_like);
        like.setTag(position);
        like.setOnClickListener(mLikeClickListener);
        ((TextView) row.findViewById(R.id.user_review_reply_tv)).setText(mContext.getString(R.string.reply) + " " + review.reply_count);
        View share = row.findViewById(R.id.share_tv);
        share.setTag(position);
        // If no share listener was set, null is passed here, leaving the button with no click
        // listener.
        share.setOnClickListener(mShareOnClickListener);
        // The lambda captures this bind's position and review, so a recycled row gets a new
        // listener on each bind. mIReportClickListener is read at tap time, so a listener set
        // after binding still works.
        row.findViewById(R.id.report_tv).setOnClickListener(v -> {
            if (mIReportClickListener != null) mIReportClickListener.onClick(position, review);
        });
        return row;
    }

    /** A picture of a review (the grid's tag is the review's position): the review's pictures open full screen from it. */
    private final NineGridViewV2.OnItemClickListener mItemPicOnClickListener = (context, grid, index, images) -> {
        // The grid's tag is read back as the row position, and getItem turns it into the review.
        BabyReview review = (BabyReview) getItem((int) grid.getTag());
        ArrayList<ProductPhotoItem> photos = new ArrayList<>();
        // One ProductPhotoItem per picture, carrying the review id and writer, in the review's own
        // order. The grid's index therefore points at the tapped picture in this list.
        for (BabyReview.ReviewImg img : review.review_imgs) {
            ProductPhotoItem photo = new ProductPhotoItem();
            photo.reviewId = review.review_id;
            photo.customerName = review.customer_name;
            photo.reviewImg.bigimage = img.big_img_url;
            photo.reviewImg.smallimage = img.small_img_url;
            photo.reviewImg.imgId = img.img_id;
            photo.isUserReviewPhoto = true;
            photos.add(photo);
        }
        // The gallery gets the full list and opens at the tapped picture's index.
        context.startActivity(new Intent(context, BabyDetailImageGalleryActivity.class)
                .putExtra("product_photo_list", photos).putExtra("product_photo_list_index", index));
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The lookup goes through the list view, so header rows are accounted for. Anything that
        // is not a BabyReview, such as a header or footer, is ignored.
        Object item = parent.getItemAtPosition(position);
        if (!(item instanceof BabyReview)) return;
        BabyReview review = (BabyReview) item;
        Intent intent = new Intent(mContext, ReviewDetailAndWaterFallActivityV2.class);
        intent.putExtra("review_id", review.review_id);
        // The review's own item id wins; mProductId is used only when that id is null or empty.
        intent.putExtra("product_id", TextUtils.isEmpty(review.item_id) ? mProductId : review.item_id);
        mContext.startActivity(intent);
    }
}
