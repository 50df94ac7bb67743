/*
 * Keeps a square and a rectangular image URL for one category and returns whichever one matches a
 * shape name.
 */
package com.zalleren.android.model;

import java.io.Serializable;

public class CateShapImg implements Serializable {
    private final String rectangleUrl;
    private final String squareUrl;

    public CateShapImg(String squareUrl, String rectangleUrl) {
        this.squareUrl = squareUrl;
        this.rectangleUrl = rectangleUrl;
    }

    /**
     * Matches the shape ignoring case, so "Square" returns squareUrl. Any other text, including
     * null, returns the empty string rather than null.
     */
    public String getImgUrl(String shape) {
        if ("square".equalsIgnoreCase(shape)) {
            return this.squareUrl;
        }
        return "rectangle".equalsIgnoreCase(shape) ? this.rectangleUrl : "";
    }

    public String getImgUrl(ProductInfo productInfo) {
        return getImgUrl(productInfo.item_img_shape);
    }

    @Override
    public String toString() {
        return this.squareUrl + "::" + this.rectangleUrl;
    }
}
