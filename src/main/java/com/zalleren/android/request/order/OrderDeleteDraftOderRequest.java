/*
 * Deletes a draft through "vela.order.draft.delete", keyed only by unique_preorder_id; the reply
 * reaches the listener unparsed.
 */
package com.zalleren.android.request.order;

import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;

/** Deletes a draft order (one never placed), named by its preorder id. */
public class OrderDeleteDraftOderRequest extends VelaJsonObjectRequest {
    public OrderDeleteDraftOderRequest(RequestResultListener listener) {
        super(RequestType.TYPE_ORDER_DELETE_DRAFT_ORDER_GET, listener);
        setSid();
    }

    /**
     * The id is sent as given, and nothing here checks it for null or empty before the request
     * goes out.
     */
    public void get(String uniquePreorderId) {
        addRequiredParam("unique_preorder_id", uniquePreorderId);
        HttpManager.getInstance().get(this);
    }

    @Override
    protected String getRequestMethod() {
        return "vela.order.draft.delete";
    }

    @Override
    protected Object parseSuccessResult(Object result) {
        return result;
    }
}
