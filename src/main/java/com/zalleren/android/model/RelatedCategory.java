package com.zalleren.android.model;

import java.io.Serializable;

/** A category related to the current product or list. */
public class RelatedCategory implements Serializable {
    public String categories_id;
    public String categories_name;
    public String categories_img;
}
