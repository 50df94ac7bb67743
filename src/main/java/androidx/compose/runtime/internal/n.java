/*
 * Acts as a two-argument callback whose behaviour is fixed at construction: four captured objects
 * and two ints are stored, and invoke picks one of nineteen static calls by the int in a. Every
 * branch casts arg1 to Composer and unboxes arg2 as an Integer. It then passes c, d, e and f in
 * that order, followed by b and the two call arguments. The captures must match the types the
 * selected branch casts to, or invoke fails with a ClassCastException. Instances hold no mutable
 * state, so one instance can be invoked repeatedly with the same captures.
 */
package androidx.compose.runtime.internal;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;

import com.zalleren.android.business.pay.dialog.CkoIframeDialogActivityKt;
import com.velsatia.protoapi.cashdesk.CkoClientParam;
import com.stripe.android.financialconnections.exception.AccountLoadError;
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentScreenKt;
import com.stripe.android.financialconnections.features.common.ErrorContentKt;
import com.stripe.android.financialconnections.features.common.ModalBottomSheetContentKt;
import com.stripe.android.financialconnections.features.consent.ConsentScreenKt;
import com.stripe.android.financialconnections.features.consent.ConsentState;
import com.stripe.android.financialconnections.features.generic.GenericScreenKt;
import com.stripe.android.financialconnections.features.generic.GenericScreenState;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;
import com.stripe.android.financialconnections.features.streamlinedconsent.IDConsentContentKt;
import com.stripe.android.financialconnections.features.streamlinedconsent.IDConsentContentState;
import com.stripe.android.financialconnections.model.ConsentPane;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.ui.LinkContentKt;
import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodState;
import com.stripe.android.link.ui.updatecard.UpdateCardScreenKt;
import com.stripe.android.link.ui.updatecard.UpdateCardScreenState;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.link.ui.wallet.WalletUiState;
import com.stripe.android.link.ui.wallet.WalletViewModel;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.ui.EditCardDetailsInteractor;
import com.stripe.android.paymentsheet.ui.RemovePaymentMethodDialogUIKt;
import com.stripe.android.uicore.image.StripeImageLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.FinancialConnectionsGenericInfoScreen;

// Shared composable lambda with three captured arguments; field a selects which body runs.
public final class n implements Function2 {
    /**
     * Branch selector read on every invoke; 0 to 17 pick their own case, and any other value,
     * negative included, takes the default branch.
     */
    public final int a;
    /**
     * First capture, passed first to every branch; its required type depends on a, for example a
     * ComposableLambdaImpl for 0 and a Throwable for 1.
     */
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    /**
     * Forwarded unchanged as the int that sits between the captures and the Composer in every
     * branch; invoke never reads it for dispatch.
     */
    public final int b;

    /**
     * The last int goes to a and the one before it to b, so new n(t, x, y, z, 5, 3) runs case 3
     * and forwards 5. Swapping the two ints still compiles but selects another branch.
     */
    public n(Object target, Object firstArg, Object secondArg, Object thirdArg, int changed, int kind) {
        this.a = kind;
        this.c = target;
        this.d = firstArg;
        this.e = secondArg;
        this.f = thirdArg;
        this.b = changed;
    }

    /**
     * arg2 must be a non-null Integer in every branch, because intValue is called on it after the
     * cast; a null arg2 throws a NullPointerException before any target runs.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (a) {
            case 0:
                return ComposableLambdaImpl.j((ComposableLambdaImpl) c, d, e, f, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 1:
                return AttachPaymentScreenKt.f((Throwable) c, (Function0) d, (Function0) e, (Function1) f, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 2:
                return ErrorContentKt.b((AccountLoadError) c, (Function0) d, (Function0) e, (Function0) f, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 3:
                return ModalBottomSheetContentKt.i((FinancialConnectionsGenericInfoScreen) c, (Function1) d, (Function0) e, (Function0) f, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 4:
                // Unlike most branches, the last capture here is a String and the first is a
                // Function1, so the capture order differs from case 3 even though both call the
                // same class.
                return ModalBottomSheetContentKt.g((Function1) c, (TextResource) d, (Function0) e, (String) f, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 5:
                return ConsentScreenKt.h((ConsentState.Payload) c, (Async) d, (Function1) e, (Function0) f, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 6:
                return ConsentScreenKt.i((ConsentState) c, (Function0) d, (Function1) e, (Function1) f, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 7:
                return ConsentScreenKt.g((Async) c, (ConsentPane) d, (Function1) e, (Function0) f, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 8:
                return GenericScreenKt.d((GenericScreenState) c, (Function0) d, (Function0) e, (Function1) f, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 9:
                return NetworkingSaveToLinkVerificationScreenKt.a((Async) c, (NetworkingSaveToLinkVerificationState.Payload) d, (Function1) e, (Function0) f, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 10:
                return IDConsentContentKt.d((IDConsentContentState) c, (Function0) d, (Function1) e, (Function1) f, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 11:
                return LinkContentKt.e((LinkAccount) c, (Function0) d, (Function0) e, (Function1) f, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 12:
                // d, e and f are all cast to String, so passing them in the wrong order compiles
                // and casts without error but hands the strings to the wrong parameters.
                return OAuthConsentScreenKt.d((StripeImageLoader) c, (String) d, (String) e, (String) f, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 13:
                return PaymentMethodScreenKt.a((PaymentMethodState) c, (Function1) d, (Function0) e, (Function0) f, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 14:
                return UpdateCardScreenKt.a((EditCardDetailsInteractor) c, (UpdateCardScreenState) d, (Function0) e, (Function0) f, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 15:
                return WalletScreenKt.m((WalletUiState) c, (Function0) d, (Function0) e, (Function0) f, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 16:
                return WalletScreenKt.k((WalletViewModel) c, (Function1) d, (Function1) e, (Function0) f, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 17:
                return RemovePaymentMethodDialogUIKt.a((DisplayableSavedPaymentMethod) c, (String) d, (Function0) e, (Function0) f, b, (Composer) arg1, ((Integer) arg2).intValue());
            // Reached for a equal to 18 or above and for negative values, so an unexpected kind
            // always lands here and fails only if c is not a ComponentActivity.
            default:
                return CkoIframeDialogActivityKt.a((ComponentActivity) c, (CkoClientParam) d, (Function1) e, (Function1) f, b, (Composer) arg1, ((Integer) arg2).intValue());
        }
    }
}
