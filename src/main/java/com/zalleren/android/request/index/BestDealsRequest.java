package com.zalleren.android.request.index;

import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;

/** The home feed of the best deals of the day (category 271); the reply becomes a NarrowSearchResult. */
public class BestDealsRequest extends IndexFeedRequest {
    /** The category id this feed stands under in the deals pages. */
    public static final String CATEGORY_ID = "271";

    public BestDealsRequest(RequestResultListener listener) {
        super(RequestType.TYPE_INDEX_BESTDEALS_GET, CATEGORY_ID, listener);
    }

    @Override
    protected String getRequestMethod() {
        return "/index/bestdeals/get";
    }
}
