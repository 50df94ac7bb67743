/*
 * Wraps many one-argument functions with no captured state behind a single Function1, picked by an
 * int selector. Because nothing is captured besides the selector, an instance's behaviour depends
 * only on that number and the input. The input's runtime type must match what the chosen case
 * casts to. The cases serve unrelated classes across the embedded element, payment sheet, flow
 * controller and navigation.
 */
package com.stripe.android.paymentelement.embedded.content;

import androidx.activity.OnBackPressedCallback;

import com.stripe.android.link.ui.inline.InlineSignupViewState;
import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory;
import com.stripe.android.paymentelement.embedded.form.FormActivityStateHelper;
import com.stripe.android.paymentelement.embedded.manage.ManageNavigator;
import com.stripe.android.payments.core.authentication.RealRedirectResolver;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.DefaultFormHelper;
import com.stripe.android.paymentsheet.DeferredIntentValidator;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.paymentsheet.navigation.NavigationHandler;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments;
import com.stripe.android.paymentsheet.state.CustomerState;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;

import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import kotlin.jvm.functions.Function1;

public final class EmbeddedContentMapper implements Function1 {

    /**
     * Values 0 to 28 each pick one case; any other value runs the last one, the
     * USBankAccountFormArguments case.
     */
    public final int selector;

    /**
     * Only the selector is stored, so two instances with the same selector behave identically.
     */
    public EmbeddedContentMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.selector) {
            // Selectors 0 and 21 both take a ConfirmationHandler.State but route it to different
            // targets, so the number alone decides the result.
            case 0:
                return DefaultEmbeddedContentHelper.a((ConfirmationHandler.State) input);
            case 1:
                return DefaultEmbeddedContentHelper.c((EmbeddedConfirmationStateHolder.State) input);
            case 2:
                // Selectors 2 and 3 both take a PaymentSelection but call different
                // DefaultEmbeddedSelectionChooser functions, so swapping the numbers swaps the
                // behaviour.
                return DefaultEmbeddedSelectionChooser.b((PaymentSelection) input);
            case 3:
                return DefaultEmbeddedSelectionChooser.a((PaymentSelection) input);
            case 4:
                return EmbeddedPaymentElementViewModelModule.Companion.a((EmbeddedConfirmationStateHolder.State) input);
            case 5:
                return NullUiDefinitionFactoryHelper.a((InlineSignupViewState) input);
            case 6:
                return EmbeddedFormInteractorFactory.a((FormActivityStateHelper.State) input);
            case 7:
                return ManageNavigator.a((ManageNavigator.Screen) input);
            case 8:
                return ManageNavigator.Screen.All.b((ManageScreenInteractor.State) input);
            case 9:
                // Takes an HttpsURLConnection, unlike the surrounding cases, which take state or
                // model objects.
                return RealRedirectResolver.a((HttpsURLConnection) input);
            case 10:
                // The input is an OnBackPressedCallback, passed as is to the activity's static
                // helper.
                return PaymentLauncherConfirmationActivity.n((OnBackPressedCallback) input);
            case 11:
                return CustomerStateHolder.c((CustomerState) input);
            case 12:
                return CustomerStateHolder.b((CustomerMetadata.Permissions) input);
            case 13:
                return ((CustomerStateHolder.Companion) null).a((PaymentMethodMetadata) input);
            case 14:
                return ((DefaultFormHelper.Companion) null).a((PaymentSelection) input);
            case 15:
                // Selectors 15 to 19 each pass the same PaymentMethod to a different
                // DeferredIntentValidator function, so each number picks one specific check.
                return DeferredIntentValidator.a((PaymentMethod) input);
            case 16:
                return DeferredIntentValidator.e((PaymentMethod) input);
            case 17:
                return DeferredIntentValidator.d((PaymentMethod) input);
            case 18:
                return DeferredIntentValidator.b((PaymentMethod) input);
            case 19:
                return DeferredIntentValidator.c((PaymentMethod) input);
            case 20:
                return PaymentSheetViewModel.h((PaymentSheetViewState) input);
            case 21:
                return PaymentSheetViewModel.g((ConfirmationHandler.State) input);
            case 22:
                return SavedPaymentMethodMutator.e((PaymentMethodMetadata) input);
            case 23:
                return SavedPaymentMethodMutator.d((PaymentMethodMetadata) input);
            case 24:
                return SavedPaymentMethodMutator.g((PaymentMethod) input);
            case 25:
                return DefaultFlowController.g((DefaultFlowController.State) input);
            case 26:
                // Receives a raw List; its element type is not checked here and is left to
                // NavigationHandler.
                return NavigationHandler.b((List) input);
            case 27:
                return NavigationHandler.a((List) input);
            case 28:
                return PaymentSheetScreen.ManageSavedPaymentMethods.b((ManageScreenInteractor.State) input);
            // Reached for selector 29 and for any value outside 0 to 28.
            default:
                return ((USBankAccountFormArguments.Companion) null).b((PrimaryButton.State) input);
        }
    }
}
