package com.zalleren.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * A review as the account screens show it: the review, its writer and the product it is about.
 * Screens also fill one by hand to pass a product (pid, name, image, price) to the review screens.
 */
public class UserReview implements Parcelable {
    @SerializedName("item_id")
    public String pid;
    @SerializedName("review_id")
    public String reviewId;
    @SerializedName("customer_name")
    public String customerName;
    @SerializedName("review_rating")
    public float reviewRating;
    @SerializedName("review_text")
    public String reviewText;
    public String destReviewText;
    @SerializedName("has_imgs")
    public boolean hasImgs;
    @SerializedName("is_like")
    public boolean isLike;
    public boolean hasBeenTranslated;
    public int reviewType;
    public int approved;
    public int authStatus;
    public int order;
    public int reply_count;
    public int review_like;
    public int shareType;
    public String shareUrl;
    public String item_name;
    public String item_url_pc;
    public String sale_price = "";
    public String currency;
    public String product_image_url;
    public String productDetail;
    public String productImgUrl;
    public String productPrice;
    public String customer_country_img;
    public String photo_url;
    public String dateAdded;
    public String formated_date;
    @SerializedName("language_id")
    public String languageId;
    /** The string resource naming languageId, 0 when there is none; set on the phone. */
    public int languageResId;
    /** Groups of the writer (1 insider, 2 official) keyed by position. */
    @SerializedName("customer_group")
    public HashMap<String, Integer> customerGroup = new HashMap<>();
    public BabyReview.ReviewImg[] review_imgs;
    public BabyReview.ReviewReply[] review_replies;

    public UserReview() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserReview> CREATOR = new Creator<UserReview>() {
        @Override
        public UserReview createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), UserReview.class);
        }

        @Override
        public UserReview[] newArray(int size) {
            return new UserReview[size];
        }
    };
}
