/*
 * Asks the server for the details of a finished checkout, keyed by an order id or a pre-order id,
 * and turns the JSON reply into a callback model or a success detail. A caller creates the request
 * with a listener and may call setPreOrderId. It then calls get or getByPreOrderId, which add the
 * session key and the id when they are non-empty and hand the request to HttpManager. The stored
 * pre-order id is copied into each parsed model and paired with the parent's failure result, so
 * listeners can tell which pre-order a reply belongs to.
 */
package com.zalleren.android.request.checkout;

import android.text.TextUtils;

import com.zalleren.android.model.CheckOut.CallbackModel;
import com.zalleren.android.model.CheckOut.CheckoutSuccessDetail;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.VelaJsonObjectRequest;
import com.zalleren.android.util.AppUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckOutSuccessRequest extends VelaJsonObjectRequest {
    private String mPreOrderId;

    public CheckOutSuccessRequest(RequestResultListener listener) {
        super(RequestType.TYPE_CHECKOUT_SUCCESS_GET, listener);
        setSid();
    }

    public void get ( String orderId ) {
        String sessionKey = AppUtil.handleSessionKey ( null, 0, "" );
        // An empty session key is left out rather than sent as a blank parameter.
        if ( !TextUtils.isEmpty ( sessionKey ) ) {
            addRequiredParam ( "sessionkey", sessionKey );
        }

        if ( !TextUtils.isEmpty ( orderId ) ) {
            addRequiredParam ( "order_id", orderId );
        }
        HttpManager.getInstance ().get ( this );
    }

    /**
     * This does not set mPreOrderId; setPreOrderId must still be called for the id to show up in
     * parsed results or failure arrays.
     */
    public void getByPreOrderId ( String preOrderId ) {
        String sessionKey = AppUtil.handleSessionKey ( null, 0, "" );
        if ( !TextUtils.isEmpty ( sessionKey ) ) {
            addRequiredParam ( "sessionkey", sessionKey );
        }
        if ( !TextUtils.isEmpty ( preOrderId ) ) {
            addRequiredParam ( "pre_order_id", preOrderId );
        }
        HttpManager.getInstance ().get ( this );
    }

    @Override
    public final String getRequestMethod () {
        return "vela.checkout.success.online.detail.get";
    }

    /**
     * A "callback" key takes priority over "checkout_success_detail". In the callback case the
     * "parameters" array must hold unique_preorder_id at index 0 and order_id at index 1. A wrong
     * type, a missing array or fewer than two entries throws, and the exception is printed and
     * null is returned.
     */
    public Object parseCheckOutSuccessDetail ( Object result ) {
        try {
            JSONObject json = ( JSONObject ) result;
            Object parsed;
            if ( json.has ( "callback" ) ) {
                CallbackModel callbackModel = new CallbackModel ();
                parsed = ((JSONObject)json.optJSONObject("callback")).optString("api");
                JSONArray parameters = json.optJSONArray("parameters");
                String uniquePreorderId = parameters.getJSONObject(0).optString("unique_preorder_id");
                String orderId = parameters.getJSONObject(1).optString("order_id");
                callbackModel.api = ((String)parsed);
                callbackModel.unique_preorder_id = uniquePreorderId;
                callbackModel.order_id = orderId;
                callbackModel.pre_order_id = mPreOrderId;
                return ((Object)callbackModel);
            }
            // A reply with neither key parses to null.
            if (!json.has("checkout_success_detail")) {
                return null;
            }
            // The locally held pre-order id overwrites whatever the parsed detail carried.
            parsed = CheckoutSuccessDetail.parseSuccessResult(json);
            ((CheckoutSuccessDetail)parsed).checkout_success_detail.pre_order_id = mPreOrderId;
            return parsed;
        } catch ( Exception ex ) {
            ex.printStackTrace ();
        }
        return null;
    }

    @Override
    public final Object parseFailureResult ( Object result ) {
        // The failure result is a two-element array, [parent's failure result, mPreOrderId], so
        // listeners must unpack index 0 to reach the original value.
        return new Object[]{super.parseFailureResult ( result ), mPreOrderId};
    }

    @Override
    public final Object parseSuccessResult ( Object result ) {
        return parseCheckOutSuccessDetail ( result );
    }

    public void setPreOrderId ( String preOrderId ) {
        mPreOrderId = preOrderId;
    }
}
