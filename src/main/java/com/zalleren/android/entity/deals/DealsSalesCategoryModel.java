package com.zalleren.android.entity.deals;

import java.io.Serializable;
import java.util.List;

/** The deal categories offered in the deals navigation. */
public class DealsSalesCategoryModel implements Serializable {
    public List<ValuesBean> NavCategories;

    /** A deal category. */
    public static class ValuesBean implements Serializable {
        public long categoryId;
        public String categoryName;
    }
}
