package com.zalleren.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A question the user asked, with the product's name and picture once they are looked up. */
public class UserQa implements Serializable {
    @SerializedName("qa")
    public QAItem mQAItem = new QAItem();
    public String productDetail;
    public String productSmallImageUrl;
}
