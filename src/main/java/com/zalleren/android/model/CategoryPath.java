package com.zalleren.android.model;

import java.io.Serializable;

/** One step of a product's category path. */
public class CategoryPath implements Serializable {
    public String categories_id;
    public String categories_name;
}
