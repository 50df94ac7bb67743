/*
 * Holds display data for one photo. parseProductPhotoItem fills a new instance from a review JSON
 * object, marks it as a user review photo and keeps only the first entry of its "reviewImgs"
 * array.
 */
package com.zalleren.android.model;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductPhotoItem implements Serializable {
    public int approved;
    public String customerName;
    public String customerPhotoUrl;
    public int height;
    public String image_scale_text;
    public boolean isUserReviewPhoto;
    public boolean isVideoSnapshot;
    public String reviewId;
    public String server_image_host;
    public String server_image_url;
    public String skuName;
    public int tags_id;
    public String videoUri;
    public int width;
    /**
     * Starts as an empty ReviewImgs, so it is not null for a review without images.
     */
    public ReviewImgs reviewImg = new ReviewImgs();
    public float image_scale = -1.0f;
    public int mRotatedDegree = 0;
    public boolean hasImg = false;

    public static ProductPhotoItem parseProductPhotoItem(JSONObject jsonObject) {
        JSONObject firstImage;
        if (jsonObject == null) {
            return null;
        }
        ProductPhotoItem productPhotoItem = new ProductPhotoItem();
        productPhotoItem.isUserReviewPhoto = true;
        try {
            // approved falls back to -1 when missing, and both names fall back to the empty
            // string.
            productPhotoItem.approved = jsonObject.optInt("approved", -1);
            productPhotoItem.customerName = jsonObject.optString("customerName", "");
            productPhotoItem.customerPhotoUrl = jsonObject.optString("customerPhotoUrl", "");
            JSONArray imagesArray = jsonObject.optJSONArray("reviewImgs");
            // The cast throws ClassCastException when the first entry is not an object. The catch
            // then keeps the fields already read and the default reviewImg, and the item is still
            // returned.
            if (imagesArray != null && imagesArray.length() > 0 && (firstImage = (JSONObject) imagesArray.get(0)) != null) {
                productPhotoItem.reviewImg = ReviewImgs.parseReviewImgs(firstImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return productPhotoItem;
    }
}
