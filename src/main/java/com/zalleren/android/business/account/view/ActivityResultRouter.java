/*
 * Adapts an activity-result callback to one of eight static handlers. Each instance pairs a
 * receiver object with an integer kind. onActivityResult switches on that kind, casts the receiver
 * and the result to the types that handler expects, and passes them on. Kind and receiver are
 * fixed at construction, so a registration site picks its handler by building the router with the
 * matching number.
 */
package com.zalleren.android.business.account.view;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zalleren.android.business.order.v2.AllOrderFragment;
import com.zalleren.android.business.order.v2.OrderDetailActivityV2;
import com.zalleren.android.business.pay.PaymentActivity;
import com.zalleren.android.business.product.AbsSkuBottomDialogFragment;
import com.zalleren.android.business.product.CombineSaleSkuBottomDialogFragment;
import com.zalleren.android.business.product.ProductActivity;
import com.zalleren.android.business.product.detail.ProductDetailActivity;

// Activity result callback, dispatching to the receiver's handler selected by kind.
public final class ActivityResultRouter implements ActivityResultCallback {
    /**
     * Kinds 0 to 7 select a handler. The payment library's own kinds (8 onward, its result types)
     * are not built here, so any other value has no handler and its result is ignored.
     */
    public final int kind;
    /**
     * Receiver handed to the chosen handler. It is typed Object because each kind expects a
     * different class; if kind and target do not match, a ClassCastException is thrown when the
     * first result arrives.
     */
    public final Object target;

    /**
     * Nothing here checks that kind fits the target's class; the pairing is only tested by the
     * casts in onActivityResult.
     */
    public ActivityResultRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Kinds 0 to 7 take ActivityResult.
        switch (kind) {
            // Each branch returns right after its call, so no case falls through into the next
            // handler.
            case 0:
                MyLitbNewFragmentFeatureBV2.onActivityResultReceived((MyLitbNewFragmentFeatureBV2) target, (ActivityResult) result);
                return;
            case 1:
                AllOrderFragment.onActivityResultReceived((AllOrderFragment) target, (ActivityResult) result);
                return;
            case 2:
                OrderDetailActivityV2.onActivityResultReceived((OrderDetailActivityV2) target, (ActivityResult) result);
                return;
            case 3:
                PaymentActivity.onActivityResultReceived((PaymentActivity) target, (ActivityResult) result);
                return;
            case 4:
                AbsSkuBottomDialogFragment.onActivityResultReceived((AbsSkuBottomDialogFragment) target, (ActivityResult) result);
                return;
            case 5:
                CombineSaleSkuBottomDialogFragment.onActivityResultReceived((CombineSaleSkuBottomDialogFragment) target, (ActivityResult) result);
                return;
            case 6:
                ProductActivity.onActivityResultReceived((ProductActivity) target, (ActivityResult) result);
                return;
            case 7:
                ProductDetailActivity.onCustomSkuResult((ProductDetailActivity) target, (ActivityResult) result);
                return;
        }
    }
}
