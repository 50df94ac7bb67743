/*
 * Models one product review, with nested types for its media, the replies to it and the comments
 * on those replies. The SerializedName annotation maps the is_like key to isLike for Gson, while
 * the other fields carry their key names. ReviewImg adapts a media entry to the nine-grid widget's
 * IReviewImage interface, so one type serves both pictures and videos. ReviewReply can also cross
 * a Parcel, where it travels as a single Gson JSON string.
 */
package com.zalleren.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zalleren.android.ui.widget.nineGridView.IReviewImage;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One review of a product as the review list replies carry it (keys as sent), with its images
 * and the replies under it.
 */
public class BabyReview implements Serializable {
    public String review_id;
    public String item_id;
    public String customer_name;
    public String customer_country_img;
    public String photo_url;
    public String review_text;
    public String formated_date;
    public String dateAdded;
    public float review_rating;
    public int review_like;
    public int reply_count;
    public int shareType;
    public String shareUrl;
    @SerializedName("is_like")
    public boolean isLike;
    public ReviewImg[] review_imgs;
    public ReviewReply[] review_replies;
    /** The reviewer's option and fit, and the body sizes (ReviewsView's size lines). */
    public com.zalleren.android.entity.product.ProductItemReviewEntity.ProductRetrenchedDto productRetrenchedDto;
    public ArrayList<String> bodyDisplay;

    /** An image or video of a review. */
    public static class ReviewImg implements Serializable, IReviewImage {
        public String img_id;
        public String big_img_url;
        public String small_img_url;
        public int approved;
        public int width;
        public int height;
        public String video;
        public String price;
        public String currency;
        public String product_id;
        public String product_name;
        public String product_img;
        public String videoThumb;

        /**
         * The grid is given the large image; small_img_url is not returned here.
         */
        @Override
        public String getImageUrl() {
            return big_img_url;
        }

        @Override
        public String getVideoThumb() {
            return videoThumb;
        }

        @Override
        public void setVideoThumb(String thumb) {
            videoThumb = thumb;
        }

        /**
         * This type never holds a local video, so the path is always null.
         */
        @Override
        public String getLocalVideoPath() {
            return null;
        }

        /**
         * The video field is handed out as the YouTube video id.
         */
        @Override
        public String getYouTubeVideoId() {
            return video;
        }

        /**
         * Null, empty and the text "null" in any letter case all mean no video. For example,
         * "null" gives false and "abc123" gives true.
         */
        @Override
        public boolean isVideo() {
            return video != null && !video.isEmpty() && !"null".equalsIgnoreCase(video);
        }

        /**
         * Only 0 counts as unapproved, so an approved field left at its default 0 also counts as
         * unapproved.
         */
        @Override
        public boolean isUnApproved() {
            return approved == 0;
        }
    }

    /** A reply to a review, with the comments made on that reply. */
    public static class ReviewReply implements Serializable, Parcelable {
        public String reply_id;
        public String review_id;
        public String customer_name;
        public String photo_url;
        public String reply_text;
        public String formated_date;
        public boolean is_like;
        public int comment_like;
        public int reply_count;
        public int points;
        public ArrayList<CommentReply> commentReplies;

        /**
         * Writes the whole reply, comments included, as one JSON string. createFromParcel reads
         * exactly one string back, so the two must stay in step.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(new Gson().toJson(this));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ReviewReply> CREATOR = new Creator<ReviewReply>() {
            @Override
            public ReviewReply createFromParcel(Parcel in) {
                // A new Gson rebuilds the reply from the string that writeToParcel wrote.
                return new Gson().fromJson(in.readString(), ReviewReply.class);
            }

            @Override
            public ReviewReply[] newArray(int size) {
                return new ReviewReply[size];
            }
        };
    }

    /** A comment on a reply; canReply is false where the viewer may not answer it. */
    public static class CommentReply implements Serializable {
        public String reply_id;
        public String customer_name;
        public String to_customer_name;
        public String reply_text;
        public String formated_date;
        public boolean is_like;
        /**
         * Starts true, so a comment stays answerable unless something sets this to false.
         */
        public boolean canReply = true;
    }
}
