package com.zalleren.android.business.account.view;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.wallet.contract.ApiTaskResult;
import com.zalleren.android.business.order.v2.AllOrderFragment;
import com.zalleren.android.business.order.v2.OrderDetailActivityV2;
import com.zalleren.android.business.pay.PaymentActivity;
import com.zalleren.android.business.product.AbsSkuBottomDialogFragment;
import com.zalleren.android.business.product.CombineSaleSkuBottomDialogFragment;
import com.zalleren.android.business.product.ProductActivity;
import com.zalleren.android.business.product.detail.ProductDetailActivity;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedSheetLauncher;
import com.stripe.android.paymentelement.embedded.manage.ManageResult;
import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;

// Activity result callback, dispatching to the receiver's handler selected by kind.
public final class ActivityResultRouter implements ActivityResultCallback {
    /**
     * Kinds 0 to 11 select a handler, and any other value goes to the payment-flow handler in the
     * default branch. Kinds 8 onward expect library result types rather than ActivityResult.
     */
    public final int kind;
    /**
     * Its runtime type must match kind. It is cast only when a result arrives, so a mismatch fails
     * then with ClassCastException, not when the callback is registered.
     */
    public final Object target;

    public ActivityResultRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result type depends on kind. Kinds 0 to 7 take ActivityResult, 8 and 9 take
        // ApiTaskResult, 10 takes ManageResult and 11 takes ChallengeResult. Every other value
        // takes PaymentFlowResult.Unvalidated.
        switch (kind) {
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
            case 8:
                GooglePayLauncherActivity.l((GooglePayLauncherActivity) target, (ApiTaskResult) result);
                return;
            case 9:
                GooglePayPaymentMethodLauncherActivity.m((GooglePayPaymentMethodLauncherActivity) target, (ApiTaskResult) result);
                return;
            case 10:
                DefaultEmbeddedSheetLauncher.a((DefaultEmbeddedSheetLauncher) target, (ManageResult) result);
                return;
            case 11:
                // Kind 11 casts target to a type from the embedded content package, not to
                // Stripe3ds2TransactionActivity.
                Stripe3ds2TransactionActivity.k((com.stripe.android.paymentelement.embedded.content.d) target, (ChallengeResult) result);
                return;
            default:
                Stripe3ds2TransactionActivity.l((Stripe3ds2TransactionActivity) target, (PaymentFlowResult.Unvalidated) result);
                return;
        }
    }
}
