package com.zalleren.android.business.similar;

import android.content.Context;
import android.os.Parcelable;
import android.widget.EditText;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.UriHandler;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.telnedor.litbcore.widget.ezdialog.EzDialog;
import com.zalleren.android.business.cart.InvisibleAddCartFragment;
import com.zalleren.android.ui.fragment.SettingsFragmentV2;
import com.stripe.android.ConfirmStripeIntentParamsFactory;
import com.stripe.android.customersheet.CustomerEphemeralKey;
import com.stripe.android.customersheet.injection.StripeCustomerAdapterModule;
import com.stripe.android.financialconnections.FinancialConnectionsSheetState;
import com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel;
import com.stripe.android.financialconnections.di.FinancialConnectionsSheetNativeComponent;
import com.stripe.android.financialconnections.domain.ConfirmVerification;
import com.stripe.android.financialconnections.features.common.SharedPartnerAuthKt;
import com.stripe.android.financialconnections.features.common.VerificationSectionKt;
import com.stripe.android.financialconnections.features.consent.ui.ConsentLogoHeaderKt;
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel;
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityResult;
import com.stripe.android.financialconnections.lite.FinancialConnectionsLiteViewModel;
import com.stripe.android.financialconnections.lite.network.FinancialConnectionsLiteRequestExecutor;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.model.OauthPrepane;
import com.stripe.android.financialconnections.model.SynchronizeSessionResponse;
import com.stripe.android.financialconnections.network.FinancialConnectionsRequestExecutor;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherKt;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.link.LinkControllerInteractor;
import com.stripe.android.link.LinkLaunchMode;
import com.stripe.android.link.injection.LinkComponent;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.ConfirmationTokenParams;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.PaymentMethodUpdateParams;
import com.stripe.android.model.SourceParams;
import com.stripe.android.model.TokenParams;
import com.stripe.android.networking.PaymentAnalyticsEvent;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.ConfirmationMediator;
import com.stripe.android.paymentelement.confirmation.PaymentMethodConfirmationOption;
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.intent.IntentFirstConfirmationInterceptor;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionData;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionLauncher;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;

/**
 * One Function1 shared by unrelated callers in the app and the Stripe SDK. first and second are
 * two values captured at construction, and their types change per kind. A constructor call must
 * pair the kind with exactly the types that case casts to.
 */
public final class DispatchingFunction1 implements Function1 {
    /**
     * Kinds 0–28 each have their own case. Any other value runs the DefaultEmbeddedContentHelper
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingFunction1(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case casts first, second and obj unchecked. A non-null value of the wrong type
        // throws ClassCastException at call time, not at construction.
        switch (this.kind) {
            case 0:
                // Kind 0 needs a String in first and a FindSimilarActivity in second, and obj must
                // be an InvisibleAddCartFragment.
                InvisibleAddCartFragment invisibleAddCartFragment = (InvisibleAddCartFragment) obj;
                return FindSimilarActivity.onAddCartFragment((String) this.first, (FindSimilarActivity) this.second, invisibleAddCartFragment);
            case 1:
                // Kind 1 passes the captured EditText first and the fragment second, and the
                // EzDialog arrives as obj.
                SettingsFragmentV2 settingsFragmentV2 = (SettingsFragmentV2) this.second;
                EzDialog ezDialog = (EzDialog) obj;
                return SettingsFragmentV2.onEditDialogConfirm((EditText) this.first, settingsFragmentV2, ezDialog);
            case 2:
                // Kinds 2–16 forward to static Stripe SDK helpers with the call argument passed
                // last.
                CustomerEphemeralKey apiKey = (CustomerEphemeralKey) obj;
                return StripeCustomerAdapterModule.Companion.a((Context) this.first, (CoroutineContext) this.second, apiKey);
            case 3:
                SynchronizeSessionResponse synchronizeSessionResponse = (SynchronizeSessionResponse) this.second;
                FinancialConnectionsSheetState state = (FinancialConnectionsSheetState) obj;
                return FinancialConnectionsSheetViewModel.g((FinancialConnectionsSessionManifest) this.first, synchronizeSessionResponse, state);
            case 4:
                FinancialConnectionsSheetState state2 = (FinancialConnectionsSheetState) obj;
                // Kind 4 keeps second as a boxed Integer. The cast does not unbox, so a null is
                // passed on as is.
                return FinancialConnectionsSheetViewModel.c((FinancialConnectionsSheetActivityResult) this.first, (Integer) this.second, state2);
            case 5:
                LazyListScope LazyColumn = (LazyListScope) obj;
                return SharedPartnerAuthKt.q((OauthPrepane) this.first, (Function1) this.second, LazyColumn);
            case 6:
                String it = (String) obj;
                return VerificationSectionKt.a((UriHandler) this.first, (ConfirmVerification.OTPError) this.second, it);
            case 7:
                DrawScope Canvas = (DrawScope) obj;
                return ConsentLogoHeaderKt.a((State) this.first, (Brush) this.second, Canvas);
            case 8:
                CreationExtras initializer = (CreationExtras) obj;
                return ((PartnerAuthViewModel.Companion) null)
                        .a((FinancialConnectionsSheetNativeComponent) this.first, (PartnerAuthViewModel.Args) this.second, initializer);
            case 9:
                FinancialConnectionsLiteViewModel liteViewModel = (FinancialConnectionsLiteViewModel) this.second;
                FinancialConnectionsLiteViewModel.State it2 = (FinancialConnectionsLiteViewModel.State) obj;
                return FinancialConnectionsLiteViewModel.a((String) this.first, liteViewModel, it2);
            case 10:
                // Kinds 10 and 11 need the executor in first and a KSerializer in second, and obj
                // must be a String.
                return FinancialConnectionsLiteRequestExecutor.a((FinancialConnectionsLiteRequestExecutor) this.first, (KSerializer) this.second, (String) obj);
            case 11:
                return FinancialConnectionsRequestExecutor.b((FinancialConnectionsRequestExecutor) this.first, (KSerializer) this.second, (String) obj);
            case 12:
                GooglePayEnvironment env = (GooglePayEnvironment) obj;
                // Kinds 12–14 all take a GooglePayEnvironment as obj. Kind 12 needs a Fragment in
                // first, while 13 and 14 need a Context.
                return GooglePayLauncher.c((Fragment) this.first, (GooglePayLauncher.Config) this.second, env);
            case 13:
                GooglePayEnvironment env2 = (GooglePayEnvironment) obj;
                return GooglePayLauncherKt.a((Context) this.first, (GooglePayLauncher.Config) this.second, env2);
            case 14:
                GooglePayEnvironment env3 = (GooglePayEnvironment) obj;
                return GooglePayPaymentMethodLauncher.a((Context) this.first, (GooglePayPaymentMethodLauncher.Config) this.second, env3);
            case 15:
                // Kinds 15 and 16 both receive LinkControllerInteractor.State but capture
                // different pairs. Kind 15 takes a component and metadata, and kind 16 takes a
                // String and a LinkLaunchMode.
                LinkControllerInteractor.State state3 = (LinkControllerInteractor.State) obj;
                return LinkControllerInteractor.d((LinkComponent) this.first, (PaymentMethodMetadata) this.second, state3);
            case 16:
                LinkLaunchMode linkLaunchMode = (LinkLaunchMode) this.second;
                LinkControllerInteractor.State state4 = (LinkControllerInteractor.State) obj;
                return LinkControllerInteractor.m((String) this.first, linkLaunchMode, state4);
            case 17:
                PaymentMethodCreateParams paymentMethodCreateParams = (PaymentMethodCreateParams) this.second;
                // Kinds 17–24 receive a kotlin Result, so success and failure both arrive here.
                // The repository sits in first for 17–21 and 23 but in second for 22 and 24, with
                // the params or event in the other slot.
                Result result = (Result) obj;
                return StripeApiRepository.P((StripeApiRepository) this.first, paymentMethodCreateParams, result);
            case 18:
                PaymentMethodUpdateParams paymentMethodUpdateParams = (PaymentMethodUpdateParams) this.second;
                Result result2 = (Result) obj;
                return StripeApiRepository.n((StripeApiRepository) this.first, paymentMethodUpdateParams, result2);
            case 19:
                ConfirmationTokenParams confirmationTokenParams = (ConfirmationTokenParams) this.second;
                Result result3 = (Result) obj;
                return StripeApiRepository.J((StripeApiRepository) this.first, confirmationTokenParams, result3);
            case 20:
                SourceParams sourceParams = (SourceParams) this.second;
                Result result4 = (Result) obj;
                return StripeApiRepository.O((StripeApiRepository) this.first, sourceParams, result4);
            case 21:
                ConfirmSetupIntentParams confirmSetupIntentParams = (ConfirmSetupIntentParams) this.second;
                Result result5 = (Result) obj;
                return StripeApiRepository.M((StripeApiRepository) this.first, confirmSetupIntentParams, result5);
            case 22:
                StripeApiRepository stripeApiRepository = (StripeApiRepository) this.second;
                Result result6 = (Result) obj;
                return StripeApiRepository.k((ConfirmPaymentIntentParams) this.first, stripeApiRepository, result6);
            case 23:
                TokenParams tokenParams = (TokenParams) this.second;
                Result result7 = (Result) obj;
                return StripeApiRepository.I((StripeApiRepository) this.first, tokenParams, result7);
            case 24:
                StripeApiRepository stripeApiRepository2 = (StripeApiRepository) this.second;
                Result result8 = (Result) obj;
                return StripeApiRepository.v((PaymentAnalyticsEvent) this.first, stripeApiRepository2, result8);
            case 25:
                Parcelable parcelable = (Parcelable) obj;
                // Kind 25 only requires obj to be Parcelable. first holds the mediator and second
                // holds another Function1.
                return ConfirmationMediator.b((ConfirmationMediator) this.first, (Function1) this.second, parcelable);
            case 26:
                CvcRecollectionData cvcRecollectionData = (CvcRecollectionData) obj;
                return CvcRecollectionConfirmationDefinition.a((CvcRecollectionLauncher) this.first, (ConfirmationHandler.Args) this.second, cvcRecollectionData);
            case 27:
                IntentFirstConfirmationInterceptor intentFirstConfirmationInterceptor = (IntentFirstConfirmationInterceptor) this.second;
                ConfirmStripeIntentParamsFactory confirmStripeIntentParamsFactory = (ConfirmStripeIntentParamsFactory) obj;
                // Kinds 27 and 28 differ only in the option type in first: Saved for 27 and New
                // for 28. Swapping them throws ClassCastException.
                return IntentFirstConfirmationInterceptor.b((PaymentMethodConfirmationOption.Saved) this.first, intentFirstConfirmationInterceptor, confirmStripeIntentParamsFactory);
            case 28:
                IntentFirstConfirmationInterceptor intentFirstConfirmationInterceptor2 = (IntentFirstConfirmationInterceptor) this.second;
                ConfirmStripeIntentParamsFactory confirmStripeIntentParamsFactory2 = (ConfirmStripeIntentParamsFactory) obj;
                return IntentFirstConfirmationInterceptor.a((PaymentMethodConfirmationOption.New) this.first, intentFirstConfirmationInterceptor2, confirmStripeIntentParamsFactory2);
            default:
                // Any kind above 28 or below 0 lands here. first must be a
                // DefaultEmbeddedContentHelper, second must be PaymentMethodMetadata, and obj must
                // be a String.
                PaymentMethodMetadata paymentMethodMetadata = (PaymentMethodMetadata) this.second;
                return DefaultEmbeddedContentHelper.i((DefaultEmbeddedContentHelper) this.first, paymentMethodMetadata, (String) obj);
        }
    }
}
