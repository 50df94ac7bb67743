package androidx.compose.runtime.internal;

import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.navigation.NavHostController;

import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.business.home.main.floor.HomeNewUserCard;
import com.zalleren.android.entity.home.HomeFloorEntity;
import com.zalleren.android.entity.home.LayoutModule;
import com.stripe.android.financialconnections.features.accountupdate.AccountUpdateRequiredModalKt;
import com.stripe.android.financialconnections.features.generic.GenericScreenKt;
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationScreenKt;
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;
import com.stripe.android.financialconnections.features.notice.NoticeSheetState;
import com.stripe.android.financialconnections.features.success.SuccessContentKt;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.components.FinancialConnectionsButton;
import com.stripe.android.financialconnections.ui.components.TopAppBarKt;
import com.stripe.android.link.LinkScreen;
import com.stripe.android.link.ui.LinkContentKt;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpScreenState;
import com.stripe.android.paymentelement.embedded.manage.ManageActivity;
import com.stripe.android.paymentelement.embedded.manage.ManageNavigator;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;
import com.stripe.android.paymentsheet.addresselement.AddressElementNavigator;
import com.stripe.android.paymentsheet.addresselement.AutocompleteScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountEmittersKt;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateButtonKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateButtonType;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.QrCodeWebViewKt;
import com.stripe.android.uicore.elements.PhoneNumberController;
import com.stripe.android.uicore.elements.TextFieldController;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;
import com.stripe.android.uicore.navigation.KeyboardController;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.FinancialConnectionsGenericInfoScreen;

// Shared two-argument lambda; field a selects which captured body runs.
public final class m implements Function2 {
    /**
     * Set once in the constructor, so a given instance always runs the same branch on every call.
     */
    public final int a;
    public final Object c;
    public final Object d;
    public final Object e;
    /**
     * Passed through unchanged on every call: as the int before the Composer in the composable
     * branches, and before the View in the last two.
     */
    public final int b;

    /**
     * Parameter order differs from field order. The trailing kind lands in a, and changed lands in
     * b. Swapping the two ints still compiles but selects another branch or forwards the wrong
     * value.
     */
    public m(Object target, Object firstArg, Object secondArg, int changed, int kind) {
        this.a = kind;
        this.c = target;
        this.d = firstArg;
        this.e = secondArg;
        this.b = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Captured values are held as plain Objects, so a capture of the wrong type is not caught
        // when the instance is built. It fails with ClassCastException only here, on the first
        // invocation.
        switch (a) {
            // Branches 0 through 21 take arg1 as a Composer and unbox arg2 as an Integer. A null
            // arg2 throws NullPointerException, and any other type throws ClassCastException.
            case 0:
                // d and e are forwarded as Objects without a cast. Only this branch leaves the
                // captured types unchecked.
                return ComposableLambdaImpl.l((ComposableLambdaImpl) c, d, e, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 1:
                return LifecycleEffectKt.m((LifecycleOwner) c, (LifecycleStartStopEffectScope) d, (Function1) e, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 2:
                return LifecycleEffectKt.f((LifecycleOwner) c, (LifecycleResumePauseEffectScope) d, (Function1) e, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 3:
                return AccountUpdateRequiredModalKt.a((NoticeSheetState.NoticeSheetContent.UpdateRequired) c, (Function0) d, (Function0) e, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 4:
                return GenericScreenKt.a((Function0) c, (FinancialConnectionsButton.Type) d, (FinancialConnectionsGenericInfoScreen.Footer.GenericInfoAction) e, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 5:
                return LinkStepUpVerificationScreenKt.e((LinkStepUpVerificationState) c, (Function1) d, (Function0) e, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 6:
                return NetworkingLinkLoginWarmupScreenKt.h((NetworkingLinkLoginWarmupState) c, (Function0) d, (Function0) e, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 7:
                return NetworkingLinkVerificationScreenKt.d((Async) c, (NetworkingLinkVerificationState.Payload) d, (Function1) e, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 8:
                return NetworkingSaveToLinkVerificationScreenKt.i((NetworkingSaveToLinkVerificationState) c, (Function0) d, (Function1) e, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 9:
                return SuccessContentKt.k((Async) c, (Async) d, (Function0) e, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 10:
                return TopAppBarKt.f((CoroutineScope) c, (KeyboardController) d, (OnBackPressedDispatcher) e, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 11:
                return TopAppBarKt.n((CoroutineScope) c, (KeyboardController) d, (Function0) e, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 12:
                return LinkContentKt.h((String) c, (LinkScreen.UpdateCard.BillingDetailsUpdateFlow) d, (Function1) e, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 13:
                return LinkContentKt.f((Function1) c, (Function1) d, (Function1) e, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 14:
                return SignUpScreenKt.g((PhoneNumberController) c, (TextFieldController) d, (SignUpScreenState) e, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 15:
                return ManageActivity.k((ManageActivity) c, (ManageNavigator) d, (ManageNavigator.Screen) e, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 16:
                return AddressElementActivity.g((AddressElementActivity) c, (StripeBottomSheetState) d, (NavHostController) e, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 17:
                return AutocompleteScreenKt.f((Provider) c, (AddressElementNavigator) d, (String) e, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 18:
                return USBankAccountEmittersKt.b((USBankAccountFormViewModel) c, (USBankAccountFormArguments) d, (Function0) e, b, (Composer) arg1, ((Integer) arg2).intValue());
            // This is the only branch that reorders its captures. e, a String, goes first,
            // followed by c and d. A caller building kind 19 must put the String in the third
            // constructor slot and the two Function0 values in the first two.
            case 19:
                return USBankAccountFormKt.h((String) e, (Function0) c, (Function0) d, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 20:
                return BacsMandateButtonKt.a((BacsMandateButtonType) c, (String) d, (Function0) e, b, (Composer) arg1, ((Integer) arg2).intValue());
            case 21:
                return QrCodeWebViewKt.f((String) c, (String) d, (Function0) e, b, (Composer) arg1, ((Integer) arg2).intValue());
            // From here on, arg1 and arg2 are a View and a String rather than a Composer and an
            // Integer. The instance then serves as a click callback instead of a composable body,
            // and the branches above would reject these arguments.
            case 22:
                return HomeTabFragmentV2Adapter.reportPreSaleClick((HomeTabFragmentV2Adapter) c, (HomeFloorEntity) d, (LayoutModule) e, b, (View) arg1, (String) arg2);
            // Any kind outside 0 to 22 ends up here, including negative values. arg2 must be a
            // LayoutModule. The captures also run in a different order from case 22: the entity is
            // first and the card second, where case 22 puts the adapter first.
            default:
                return HomeNewUserCard.onProductClick((HomeFloorEntity) c, (HomeNewUserCard) d, (String) e, b, (View) arg1, (LayoutModule) arg2);
        }
    }
}
