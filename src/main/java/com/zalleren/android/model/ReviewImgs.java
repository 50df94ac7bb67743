/*
 * Turns one review image JSON object into a model that the nine-grid widget reads through
 * IReviewImage. parseReviewImgs copies the image URLs, the status and the video id. It then snaps
 * the height/width ratio from item_images_info to the closest entry of itemImageRatio and sets
 * image_scale and image_scale_text from it. Last, it copies optional product data from
 * productRetrenchedDto. The interface getters only read these fields, and videoThumb is filled
 * only through setVideoThumb, never by the parser.
 */
package com.zalleren.android.model;

import com.zalleren.android.ui.widget.nineGridView.IReviewImage;
import com.zalleren.android.util.AppUtil;

import java.io.Serializable;
import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReviewImgs implements Serializable, IReviewImage {
    public String moblieimage;
    public int approved;
    public String imgId;
    public int position;
    public String bigimage;
    public String middleimage;
    public String smallimage;

    /**
     * Stays -1 when item_images_info is missing or its width is not positive; otherwise it holds
     * one of the six scale values chosen below.
     */
    public float image_scale = -1;     // 最适合的1，1.25，1.35。。处理后的
    public int width;
    public int height;
    public String image_scale_text;
    public String server_image_url;
    public String server_image_host;
    public String video;

    public String videoThumb;

    public String price;
    public String product_name;
    public String product_id;
    public String product_img;
    public String currency;

    /**
     * 从大图到小图  height/width 降序
     */
    public static float[] itemImageRatio = {1.785714f, 1.666667f, 1.351351f, 1.25f, 1.0f, 0.833333f};

    /**
     * Returns null only for a null argument. Any exception thrown while parsing is printed, and
     * the partly filled object is still returned.
     */
    public static ReviewImgs parseReviewImgs(JSONObject jo) {
        if (jo == null) {
            return null;
        }
        ReviewImgs imgs = new ReviewImgs();
        try {
            imgs.moblieimage = jo.optString("mobile_image_url");
            imgs.bigimage = jo.optString("big_img_url", "");
            imgs.middleimage = jo.optString("middle_image_url", "");
            imgs.smallimage = jo.optString("small_image_url", "");
            imgs.imgId = jo.optString("img_id", "");
            imgs.position = jo.optInt("position");
            imgs.approved = jo.optInt("status");
            imgs.video = jo.optString("video");
            // A JSON null read through optString comes back as the text "null", which is cleared
            // here so isVideo returns false.
            if ("null".equalsIgnoreCase(imgs.video)) {
                imgs.video = "";
            }
            if (jo.optJSONObject("item_images_info") != null) {
                JSONObject itemImgs = jo.optJSONObject("item_images_info");
                imgs.width = itemImgs.optInt("width");
                imgs.height = itemImgs.optInt("height");
                if (imgs.width > 0) {
                    // Height over width, rounded half-up to two decimals; for example, width 400
                    // and height 500 give 1.25.
                    float ratio = new BigDecimal((float) imgs.height / imgs.width).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    int matchIndex = -1;
                    // The table is in descending order, so the first entry not above ratio is the
                    // largest entry at or below it. Ratios under 0.833333 find no entry and leave
                    // matchIndex at -1.
                    for (int i = 0; i < itemImageRatio.length; i++) {
                        if (itemImageRatio[i] <= ratio) {    //找到第一个最小的值或者等于
                            matchIndex = i;                  //此值有可能为0，需注意
                            break;
                        }
                    }
                    // Moves up to the larger neighbour when it is closer and within a tenth of
                    // ratio times that neighbour, or when the two distances differ by under 0.05.
                    // Example: width 100 and height 130 give 1.3; the first match is 1.25 at
                    // distance 0.05 and its neighbour 1.351351 is at 0.051351. The distances
                    // differ by about 0.0014, so 1.351351 is picked.
                    if (matchIndex > 0 //非第一个，
                            && ((Math.abs(ratio - itemImageRatio[matchIndex - 1]) < Math.abs(ratio - itemImageRatio[matchIndex])
                            && Math.abs(ratio - itemImageRatio[matchIndex - 1]) < ratio * (itemImageRatio[matchIndex - 1] * 0.1))
                            || Math.abs(Math.abs(ratio - itemImageRatio[matchIndex - 1]) - Math.abs(ratio - itemImageRatio[matchIndex])) < 0.05)) { // 选择前一个
                        matchIndex = matchIndex - 1;
                    }
                    // 找到最匹配的像素比
                    if (matchIndex != -1) {
                        ratio = itemImageRatio[matchIndex];
                    }
                    // Maps the snapped ratio to a scale and its size label. A ratio left unsnapped
                    // because it is below every entry falls into the last branch; for example, 0.5
                    // gets 0.833333 and "500x416".
                    if (ratio >= 1.785714f) {
                        imgs.image_scale = 1.785714f;
                        imgs.image_scale_text = "500x890";
                    } else if (ratio < 1.785714 && ratio >= 1.666667f) {
                        imgs.image_scale = 1.666667f;
                        imgs.image_scale_text = "500x830";
                    } else if (ratio < 1.666667 && ratio >= 1.351351f) {
                        imgs.image_scale = 1.351351f;
                        imgs.image_scale_text = "500x675";
                    } else if (ratio < 1.351351 && ratio >= 1.25f) {
                        imgs.image_scale = 1.25f;
                        imgs.image_scale_text = "500x625";
                    } else if (ratio < 1.25 && ratio >= 1.000f) {
                        imgs.image_scale = 1.0f;
                        imgs.image_scale_text = "500x500";
                    } else if (ratio < 1.0) {
                        imgs.image_scale = 0.833333f;
                        imgs.image_scale_text = "500x416";
                    }
                    imgs.server_image_url = itemImgs.optString("images_url");
                    imgs.server_image_host = itemImgs.optString("images_url_pre");
                }
            }
            // Each product field is set only when its key is present and stays null otherwise.
            // product_img takes img_url from the first entry of item_imgs_small.
            if (jo.has("productRetrenchedDto")) {
                JSONObject allJo = jo.optJSONObject("productRetrenchedDto");
                if (null != allJo) {
                    if (allJo.has("sale_price")) {
                        imgs.price = allJo.optString("sale_price");
                    }
                    if (allJo.has("item_name")) {
                        imgs.product_name = allJo.optString("item_name");
                    }
                    if (allJo.has("item_id")) {
                        imgs.product_id = allJo.optString("item_id");
                    }
                    if (allJo.has("currency")) {
                        imgs.currency = allJo.optString("currency");
                    }
                    if (allJo.has("item_imgs_small")) {
                        JSONArray array = allJo.optJSONArray("item_imgs_small");
                        imgs.product_img = array.optJSONObject(0).optString("img_url");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgs;
    }

    @Override
    public String getImageUrl() {
        return moblieimage;
    }

    @Override
    public String getVideoThumb() {
        return videoThumb;
    }

    @Override
    public String getLocalVideoPath() {
        return null;
    }

    @Override
    public String getYouTubeVideoId() {
        return video;
    }

    @Override
    public boolean isVideo() {
        // True for any non-empty video id parsed from the video key.
        return !AppUtil.isEmptyString(video);
    }

    @Override
    public boolean isUnApproved() {
        // Status 0 counts as unapproved, and a missing status key also reads as 0.
        return approved == 0;
    }

    @Override
    public void setVideoThumb(String thumb) {
        videoThumb = thumb;
    }

}
