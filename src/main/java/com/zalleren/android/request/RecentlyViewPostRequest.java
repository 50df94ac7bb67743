package com.zalleren.android.request;

import com.zalleren.android.request.boughttogether.RecentlyViewGetRequest;

/**
 * The viewed products' cards for a page of the local browse history: the body names the viewed
 * items ({"view_items": [...], "is_hd": true}); the answer is a NarrowSearchResult page.
 */
public class RecentlyViewPostRequest extends ZeusJsonObjectRequest {

    public RecentlyViewPostRequest(RequestResultListener listener) {
        super(RequestType.TYPE_BOUGHTTOGETHERS_RECENTLYVIEW_GET, listener);
        setSid();
        addCountryOptionalParams();
    }

    /** Sends the JSON body of the viewed items. */
    public void get(String viewItems) {
        addBody(viewItems);
        HttpManager.getInstance().postWithBodyWithoutGson(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/boughttogethers/recentlyView/get";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        return RecentlyViewGetRequest.asPage(RecentlyViewGetRequest.parseProducts(result));
    }
}
