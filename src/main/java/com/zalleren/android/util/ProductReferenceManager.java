/*
 * Keeps one process-wide holder for a product reference (a category id plus a code string) that
 * one caller can set and a later caller can read or clear. It also defines the fixed page code
 * strings. Callers reach the holder only through getInstance().getProductReference(), so all of
 * them share the same ProductReference object and see each other's writes. getPagePrmCode builds a
 * longer code by putting a leading "1" before a page code and the type number after it.
 */
package com.zalleren.android.util;

import androidx.annotation.Nullable;

public class ProductReferenceManager {

    /**
     * Volatile so that a thread that skips the lock in getInstance sees a fully built instance,
     * not one still under construction.
     */
    private static volatile ProductReferenceManager sInstance;
    /**
     * Final and set once in the constructor, so the holder object is never replaced; only its
     * fields change.
     */
    private final ProductReference mProductReference;

    private ProductReferenceManager() {
        mProductReference = new ProductReference();
    }

    /**
     * Double-checked locking: the outer null test avoids taking the lock after the first call, and
     * the inner test under the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static ProductReferenceManager getInstance() {
        if (sInstance == null) {
            synchronized (ProductReferenceManager.class) {
                if (sInstance == null) {
                    sInstance = new ProductReferenceManager();
                }
            }
        }

        return sInstance;
    }

    public String getPagePrmCode(String page, int prmType) {
        return "1" + page + prmType;
    }

    /**
     * Despite the annotation, this always returns the instance made in the constructor, so it is
     * not null here.
     */
    @Nullable
    public ProductReference getProductReference() {
        return mProductReference;
    }

    /**
     * A mutable pair of values with no synchronization; both start as null.
     */
    public static final class ProductReference {
        private String mFromCategoryId;
        private String mPrmCode;

        /**
         * Both getters return null after this until new values are set.
         */
        public void clear() {
            mFromCategoryId = null;
            mPrmCode = null;
        }

        public String getFromCategoryId() {
            return mFromCategoryId;
        }

        public String getPrmCode() {
            return mPrmCode;
        }

        public void setFromCategoryId(String fromCategoryId) {
            mFromCategoryId = fromCategoryId;
        }

        public void setPrmCode(String prmCode) {
            mPrmCode = prmCode;
        }
    }

    /**
     * Only constant strings, all in the same dotted form; nothing in this file reads them, so
     * their meaning rests with the code that passes them on.
     */
    public static class PagePrmCode {

        public static final String PRM_CODE_COMMUNITY_EXPLORE = "-3.801.814.";
        public static final String PRMCODE_ORDERDETAILS_PRODUCTINFO = "-3.18.760.";
        public static final String PRMCODE_PLACEORDER_PRODUCTINFO = "-3.14.760.";
        public static final String PRMCODE_RECENTLYVIEWED_PRODUCTINFO = "-3.700.760.";
        public static final String PRMCODE_USER_UNREVIEW_PRODUCTINFO ="-3.704.760.";
        public static final String PRMCODE_USERREVIEWS_PRODUCTINFO = "-3.56.760.";
        public static final String PRMCODE_MYPOSTREVIEW_PRODUCTINFO = "-3.57.760.";
        public static final String PRMCODE_MYFAVORITES_PRODUCTINFO = "-3.19.760.";
        public static final String PRMCODE_COMMUNITY_PRODUCTINFO = "-3.54.760.";
        public static final String PRMCODE_COMMUNITYREVIEW_PRODUCTINFO = "-3.55.760.";
        public static final String PRMCODE_DEALS_PRODUCTINFO = "-3.58.760.";

        public static final String PRMCODE_CATEGORY_NEW = "-3.2.783.";
        public static final String PRMCODE_CATEGORY_POPULAR = "-3.2.780.";
        public static final String PRMCODE_CATEGORY_PRICE = "-3.2.782.";
        public static final String PRMCODE_CATEGORY_SALES = "-3.2.781.";

        public static final String PRMCODE_CART_FREQUENTLYBOUGHTTOGETHER = "-3.10.750.";
        public static final String PRMCODE_CART_INYOURCART = "-3.10.740.";

        public static final String PRMCODE_DEEPLINK = "-3.701.770.";

        public static final String PRMCODE_PRODUCT_BRAND = "-3.3.732.";
        public static final String PRMCODE_COMBINE_SALE = "-3.3.721.";
        public static final String PRMCODE_PRODUCT_FREEGIFT = "-3.3.733.";
        public static final String PRMCODE_PRODUCT_NEWARRIVAL = "-3.3.730.";
        public static final String PRMCODE_PRODUCT_SUPPLIER = "-3.3.731.";
        public static final String PRMCODE_PRODUCT_WHATSHOT = "-3.3.734.";
        public static final String PRMCODE_PRODUCT_SIMILARPRODUCTS = "-3.3.735.";
        public static final String PRMCODE_PRODUCT_YOUMAYALSOLIKE = "-3.3.720.";

        public static final String PRMCODE_COMMUNITYREVIEW_YOUMAYALSOLIKE = "-3.55.720.";

        public static final String PRMCODE_SEARCH_WATERFALL = "-3.5.710.";
        public static final String PRMCODE_NEWPRODUCTS_WATERFALL = "-3.702.710.";
        public static final String PRMCODE_PRODUCTCOLLECTION_WATERFALL = "-3.703.710.";

        public static final String PRMCODE_MEN_NEWIN_WATERFALL = "-3.707.710.";
        public static final String PRMCODE_MEN_BESTSELLER_WATERFALL = "-3.708.710.";
        public static final String PRMCODE_WOMEN_NEWIN_WATERFALL = "-3.705.710.";
        public static final String PRMCODE_WOMEN_BESTSELLER_WATERFALL = "-3.706.710.";

        public static final String PRM_CODE_TWEET_DETAIL_RECOMMEND_REVIEW = "-3.801.815.";

        //home
        public static final String PRMCODE_HOME_PERSONALFLOW = "-3.1.711.";
        public static final String PRMCODE_HOME_FAVORITES = "-3.1.712.";
        public static final String PRMCODE_HOME_HISTORY = "-3.1.713.";
        public static final String PRMCODE_HOME_NEW_PRODUCTS = "-3.1.714.";
        public static final String PRMCODE_HOME_DAILY_DEALS = "-3.1.715.";
        public static final String PRMCODE_HOME_GROUPBUY = "-3.1.716.";
        public static final String PRMCODE_HOME_FLASHSALES = "-3.1.717.";
        public static final String PRMCODE_HOME_HOTSELECTION = "-3.1.718.";

        //flash sale
        public static final String PRMCODE_FLASHSALE_COLLECTION_WATERFALL = "-3.709.710.";

        public static final String PRM_CODE_NEW_FAV_RECOMMEND = "-3.20.832.";

        // community
        public static final String PRM_CODE_COMMUNITY_RECOMMEND = "-3.800.810.";
        public static final String PRM_CODE_COMMUNITY_RECOMMEND_TWEET = "-3.801.811.";
        public static final String PRM_CODE_COMMUNITY_RECOMMEND_VIDEO = "-3.801.812.";
        public static final String PRM_CODE_COMMUNITY_RECOMMEND_TOPIC = "-3.801.813.";
    }
}
