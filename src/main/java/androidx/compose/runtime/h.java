package androidx.compose.runtime;

import android.view.View;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.unit.IntSize;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import com.zalleren.android.business.communityv2.CommunityExploreAdapter;
import com.zalleren.android.business.communityv2.CommunityExploreData;
import com.zalleren.android.business.order.v2.adapter.OrderListAdapter;
import com.zalleren.android.business.productitem.v2.NewProductItemLayout;
import com.stripe.android.common.ui.PaymentElementComposeKt;
import com.stripe.android.financialconnections.exception.AccountNoneEligibleForPaymentMethodError;
import com.stripe.android.financialconnections.features.common.ErrorContentKt;
import com.stripe.android.financialconnections.features.common.ListItemKt;
import com.stripe.android.financialconnections.features.common.ModalBottomSheetContentKt;
import com.stripe.android.financialconnections.features.common.SharedPartnerAuthKt;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerScreenKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState;
import com.stripe.android.financialconnections.features.reset.ResetScreenKt;
import com.stripe.android.financialconnections.model.AddNewAccount;
import com.stripe.android.financialconnections.navigation.Destination;
import com.stripe.android.financialconnections.navigation.bottomsheet.BackstackSafeContentKt;
import com.stripe.android.financialconnections.navigation.bottomsheet.BottomSheetNavigator;
import com.stripe.android.financialconnections.navigation.topappbar.TopAppBarState;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.financialconnections.ui.components.BottomSheetKt;
import com.stripe.android.financialconnections.ui.components.ScaffoldKt;
import com.stripe.android.financialconnections.ui.components.TopAppBarKt;
import com.stripe.android.financialconnections.ui.sdui.BulletUI;
import com.stripe.android.financialconnections.ui.theme.FinancialConnectionsColors;
import com.stripe.android.link.LinkActivityViewModel;
import com.stripe.android.link.LinkScreenContentKt;
import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.link.ui.LinkNavHostKt;
import com.stripe.android.link.ui.wallet.DefaultPaymentUI;
import com.stripe.android.paymentelement.callbacks.PaymentElementCallbacks;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Merged composable lambda; {@code a} selects the body, {@code d}, {@code b} and {@code c} are its captures. */
public final class h implements Function2 {
    /**
     * Chooses the body in invoke. Values 0 to 28 each map to one case, and every other value runs
     * the default case.
     */
    public final int a;

    /**
     * For most modes this is the body's first argument. Case 23 is the exception and passes it
     * second.
     */
    public final Object d;

    /**
     * Passed through unchanged as the changed flags of the composable bodies, and as a plain int
     * argument for modes 5 and 6.
     */
    public final int c;

    /**
     * Mode 3 passes this on uncast. Every other mode casts it to the type its body expects.
     */
    public final Object b;

    /**
     * Parameter order is changed, mode, payload, content. The Object, Object, int, int constructor
     * puts changed third and mode last, so keep each call matched to the constructor it uses.
     */
    public h(int changed, int mode, Serializable payload, Object content) {
        this.a = mode;
        this.d = payload;
        this.c = changed;
        this.b = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Most modes treat first as the Composer and second as a boxed Integer of flags. Modes 5
        // and 6 expect an Integer and a String, or a View and a String, so calling either with the
        // other shape throws ClassCastException.
        switch (this.a) {
            case 0:
                return CompositionLocalKt.a((ProvidedValue) this.d, (Function2) this.b, this.c, (Composer) first, ((Integer) second).intValue());
            case 1:
                return CompositionLocalKt.c((ProvidedValue[]) this.d, (Function2) this.b, this.c, (Composer) first, ((Integer) second).intValue());
            case 2:
                return CompositionLocalKt.b((CompositionLocalContext) this.d, (Function2) this.b, this.c, (Composer) first, ((Integer) second).intValue());
            case 3:
                return ComposableLambdaImpl.o((ComposableLambdaImpl) this.d, this.b, this.c, (Composer) first, ((Integer) second).intValue());
            case 4:
                // The argument order differs from the other cases: the values array, then the
                // flags, then the lambda taken from b.
                Object[] values = (Object[]) this.d;
                ComposableLambdaNImpl composableLambdaNImpl = (ComposableLambdaNImpl) this.b;
                return ComposableLambdaNImpl.a(values, this.c, composableLambdaNImpl, (Composer) first, ((Integer) second).intValue());
            case 5:
                // first is unboxed, so a null first argument throws NullPointerException. c goes
                // between the payload and the adapter.
                return CommunityExploreAdapter.handleOrderProductEvent((CommunityExploreData.OrderProductDto) this.d, this.c, (CommunityExploreAdapter) this.b, ((Integer) first).intValue(), (String) second);
            case 6:
                // c comes first here, then d as the item layout and b as the adapter. This matches
                // the three-argument constructor that fixes mode 6.
                return OrderListAdapter.handleProductItemEvent(this.c, (NewProductItemLayout) this.d, (OrderListAdapter) this.b, (View) first, (String) second);
            case 7:
                return PaymentElementComposeKt.a((String) this.d, (PaymentElementCallbacks) this.b, this.c, (Composer) first, ((Integer) second).intValue());
            case 8:
                return ErrorContentKt.d((AccountNoneEligibleForPaymentMethodError) this.d, (Function0) this.b, this.c, (Composer) first, ((Integer) second).intValue());
            case 9:
                return ListItemKt.a((BulletUI) this.d, (Function1) this.b, this.c, (Composer) first, ((Integer) second).intValue());
            case 10:
                return ModalBottomSheetContentKt.a((TextResource) this.d, (Function1) this.b, this.c, (Composer) first, ((Integer) second).intValue());
            case 11:
                return ModalBottomSheetContentKt.h((List) this.d, (Function1) this.b, this.c, (Composer) first, ((Integer) second).intValue());
            case 12:
                return ModalBottomSheetContentKt.f((TextResource.Text) this.d, (Function1) this.b, this.c, (Composer) first, ((Integer) second).intValue());
            case 13:
                return SharedPartnerAuthKt.i((Modifier) this.d, (String) this.b, this.c, (Composer) first, ((Integer) second).intValue());
            case 14:
                return InstitutionPickerScreenKt.o((Function1) this.d, (FinancialConnectionsColors) this.b, this.c, (Composer) first, ((Integer) second).intValue());
            case 15:
                return LinkAccountPickerScreenKt.i((String) this.d, (String) this.b, this.c, (Composer) first, ((Integer) second).intValue());
            case 16:
                return LinkAccountPickerScreenKt.c((Function0) this.d, (AddNewAccount) this.b, this.c, (Composer) first, ((Integer) second).intValue());
            case 17:
                return NetworkingLinkSignupScreenKt.h((NetworkingLinkSignupState.Payload) this.d, (FocusRequester) this.b, this.c, (Composer) first, ((Integer) second).intValue());
            case 18:
                return NetworkingLinkVerificationScreenKt.a((NetworkingLinkVerificationState) this.d, (Function1) this.b, this.c, (Composer) first, ((Integer) second).intValue());
            case 19:
                return ResetScreenKt.b((Async) this.d, (Function1) this.b, this.c, (Composer) first, ((Integer) second).intValue());
            case 20:
                return Destination.d((Destination) this.d, (NavBackStackEntry) this.b, this.c, (Composer) first, ((Integer) second).intValue());
            case 21:
                return BackstackSafeContentKt.a((LifecycleOwner) this.d, (Function2) this.b, this.c, (Composer) first, ((Integer) second).intValue());
            case 22:
                return BottomSheetKt.a((BottomSheetNavigator) this.d, (Function2) this.b, this.c, (Composer) first, ((Integer) second).intValue());
            case 23:
                // Passes b before d. b is the Function2 content and d the Function3, as the
                // constructor fixing mode 23 stores them.
                return ScaffoldKt.a((Function2) this.b, (Function3) this.d, this.c, (Composer) first, ((Integer) second).intValue());
            case 24:
                return TopAppBarKt.b((TopAppBarState) this.d, (Function0) this.b, this.c, (Composer) first, ((Integer) second).intValue());
            case 25:
                return LinkScreenContentKt.a((LinkActivityViewModel) this.d, (StripeBottomSheetState) this.b, this.c, (Composer) first, ((Integer) second).intValue());
            case 26:
                return LinkButtonKt.j((String) this.d, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.b, this.c, (Composer) first, ((Integer) second).intValue());
            case 27:
                return LinkButtonKt.b((DefaultPaymentUI) this.d, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.b, this.c, (Composer) first, ((Integer) second).intValue());
            case 28:
                return LinkButtonKt.g((RowScope) this.d, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.b, this.c, (Composer) first, ((Integer) second).intValue());
            default:
                // Runs for 29 and for any unassigned mode. A wrong mode fails here unless d
                // happens to be an IntSize.
                return LinkNavHostKt.b((IntSize) this.d, (Function2) this.b, this.c, (Composer) first, ((Integer) second).intValue());
        }
    }

    /**
     * Fixes mode 6, so the captures line up with case 6 without a mode argument.
     */
    public h(int changed, NewProductItemLayout itemLayout, OrderListAdapter adapter) {
        this.a = 6;
        this.c = changed;
        this.d = itemLayout;
        this.b = adapter;
    }

    /**
     * Stores the same fields as the first constructor, but takes changed third and mode last.
     */
    public h(Object payload, Object content, int changed, int mode) {
        this.a = mode;
        this.d = payload;
        this.b = content;
        this.c = changed;
    }

    /**
     * Fixes mode 23. Content lands in b and the Function3 in d, the order in which case 23 reads
     * them.
     */
    public h(Function3 payload, int changed, Function2 content) {
        this.a = 23;
        this.b = content;
        this.d = payload;
        this.c = changed;
    }
}
