/*
 * Maps each tracked activity class to the page name sent to the tracking platform, with two flags
 * per page read through hasPageId and isResumeNeedPop. Both lookups scan the constants in
 * declaration order and compare the activity's exact runtime class, so a subclass of a listed
 * activity does not match. Because ProductListActivity is listed twice, both lookups resolve it to
 * SEARCH_RESULT.
 */
package com.zalleren.android.common.track;

import android.app.Activity;

import com.zalleren.android.business.flash.alias.FlashSaleActivity;
import com.zalleren.android.business.home.agglist.AggListActivity;
import com.zalleren.android.business.listing.ProductListActivity;
import com.zalleren.android.business.mine.FavouriteBActivity;
import com.zalleren.android.business.mine.MyFavoritesActivity;
import com.zalleren.android.business.order.v2.LogisticsActivity;
import com.zalleren.android.business.order.v2.OrderDetailActivityV2;
import com.zalleren.android.business.order.v2.OrderListActivityV2;
import com.zalleren.android.business.pay.PayResultActivity;
import com.zalleren.android.business.product.ProductActivity;
import com.zalleren.android.business.product.detail.ProductDetailActivity;
import com.zalleren.android.business.review.ReviewsPostsActivityV2;
import com.zalleren.android.business.review.v2.ReviewResultActivity;
import com.zalleren.android.business.searchv2.SearchWordsActivity;
import com.zalleren.android.business.similar.FindSimilarActivity;
import com.zalleren.android.business.toplist.TopListActivity;
import com.zalleren.android.ui.activity.NotificationActivity;
import com.zalleren.android.ui.activity.RootActivity;

/**
 * 打点平台的页面标识
 * mCls mParam mHasPageId mResumeNeedPop
 */
public enum TracePageEnum {
    ROOT(RootActivity.class, "home", true, false),

    SEARCH_MAIN(SearchWordsActivity.class, "search", true, false),
    SEARCH_RESULT(ProductListActivity.class, "searchlisting", true, false),

    /**
     * This uses the same class as SEARCH_RESULT, and the class-based lookups stop at SEARCH_RESULT
     * first, so this constant is reached only by direct reference.
     */
    CATEGORY_PRODUCT_LIST(ProductListActivity.class, "categorylisting", true, false),

    ORDER_LIST(OrderListActivityV2.class, "orderlist", true, true),
    ORDER_DETAIL(OrderDetailActivityV2.class, "orderdetail", false, true),
    TRACK(LogisticsActivity.class, "track", true, true),

    PRODUCT_DETAIL(ProductActivity.class, "productdetail", true, false),
    /**
     * PRODUCT_DETAIL and PRODUCT_DETAIL_B share the name "productdetail" but have different
     * classes, so either activity reports the same page name; FAVORITE and FAVORITE_B below follow
     * the same pattern with "myfavorite".
     */
    PRODUCT_DETAIL_B(ProductDetailActivity.class, "productdetail", true, false),
    FAVORITE(MyFavoritesActivity.class, "myfavorite", true, true),
    FAVORITE_B(FavouriteBActivity.class, "myfavorite", true, true),

    NOTIFICATION(NotificationActivity.class, "notification", false, false),

    FLASH_SALE_B(FlashSaleActivity.class, "flashsale", true,false),

    PAY_SUCCESS(PayResultActivity.class, "paymentsuccess", false, true),
    REVIEW_RESULT(ReviewResultActivity.class, "reviewsuccess", false, true),

    REVIEWS_MAIN(ReviewsPostsActivityV2.class, "myreviews", false, false),
    BEST_SELLER(TopListActivity.class, "bestseller",true, false),
    NEW_IN(AggListActivity.class,"newin",true,false),
    FIND_SIMILAR(FindSimilarActivity.class, "findsimilar", true, false);

    private final String mParam;
    private final Class<? extends Activity> mCls;
    private final boolean mHasPageId;
    private final boolean mResumeNeedPop;

    private TracePageEnum(Class<? extends Activity> cls, String param, boolean hasPageId, boolean resumeNeedPop) {
        mCls = cls;
        mParam = param;
        mHasPageId = hasPageId;
        mResumeNeedPop = resumeNeedPop;
    }

    public Class<? extends Activity> getPageClass() {
        return mCls;
    }

    public String getParam() {
        return mParam;
    }

    public boolean hasPageId() {
        return mHasPageId;
    }

    public boolean isResumeNeedPop() {
        return mResumeNeedPop;
    }

    /**
     * Returns the first constant whose class equals the activity's runtime class, or null for an
     * unlisted activity, so callers must handle null; a null activity throws NullPointerException
     * from getClass().
     */
    public static TracePageEnum getPage(Activity activity) {
        for (TracePageEnum tpe : TracePageEnum.values()) {
            if (activity.getClass() == tpe.getPageClass()) {
                return tpe;
            }
        }
        return null;
    }

    /**
     * Runs the same scan as getPage but returns the page name, and gives an empty string instead
     * of null for unlisted activities; for example, a SearchWordsActivity yields "search".
     */
    public static String getPageName(Activity activity) {
        for (TracePageEnum tpe : TracePageEnum.values()) {
            if (activity.getClass() == tpe.getPageClass()) {
                return tpe.getParam();
            }
        }
        return "";
    }
}
