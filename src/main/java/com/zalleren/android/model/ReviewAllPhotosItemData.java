package com.zalleren.android.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/** The detail of one review: its text, writer, images and replies. */
public class ReviewAllPhotosItemData implements Serializable {
    public int reviewId;
    public int productId;
    public String product_id;
    public int customerId;
    public String customerName;
    public String customerPhotoUrl;
    public String customerCountryImg;
    public HashMap<String, Integer> customerGroup = new HashMap<>();
    public String content;
    public String destContent;
    public boolean hasBeenTranslated;
    public String languageId;
    public String dateAdded;
    public float rate;
    public int approved;
    public int like;
    public boolean isLike;
    public int reply;
    public int order;
    public int reviewType;
    public int shareType;
    public String shareUrl;
    public boolean top_order;
    /** 1 when the review is featured in the community. */
    public int is_feature;
    /** The product the review is about. */
    public String product_name;
    public double product_price;
    public String currency;
    public ArrayList<ItemImg> product_imgs = new ArrayList<>();
    public ArrayList<ReviewImgs> reviewImgsList = new ArrayList<>();
    public ArrayList<BabyReview.ReviewReply> reviewReplies = new ArrayList<>();
}
