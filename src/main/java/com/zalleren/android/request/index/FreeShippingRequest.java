package com.zalleren.android.request.index;

import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;

/** The home feed of the products that ship free (category 66); the reply becomes a NarrowSearchResult. */
public class FreeShippingRequest extends IndexFeedRequest {
    /** The category id this feed stands under in the deals pages. */
    public static final String CATEGORY_ID = "66";

    public FreeShippingRequest(RequestResultListener listener) {
        super(RequestType.TYPE_INDEX_FREESHIPPING_GET, CATEGORY_ID, listener);
    }

    @Override
    protected String getRequestMethod() {
        return "/index/freeshipping/get";
    }
}
