package androidx.compose.ui.viewinterop;

import android.view.View;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.zalleren.android.business.home.main.floor.HomeAdvanceSaleCard;
import com.zalleren.android.entity.home.HomeFloorEntity;
import com.zalleren.android.entity.home.LayoutModule;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.financialconnections.features.generic.GenericScreenKt;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt;
import com.stripe.android.financialconnections.features.success.SuccessContentKt;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.link.ui.LinkAppBarKt;
import com.stripe.android.link.ui.LinkAppBarState;
import com.stripe.android.link.ui.wallet.LinkHintStyle;
import com.stripe.android.link.ui.wallet.PaymentDetailsKt;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.paymentelement.embedded.form.FormActivityStateHelper;
import com.stripe.android.paymentelement.embedded.form.FormActivityUIKt;
import com.stripe.android.paymentsheet.addresselement.AddressElementNavigator;
import com.stripe.android.paymentsheet.addresselement.AddressUtilsKt;
import com.stripe.android.paymentsheet.addresselement.AutocompleteScreenKt;
import com.stripe.android.paymentsheet.addresselement.AutocompleteViewModel;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationFormKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationViewState;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingUiState;
import com.stripe.android.paymentsheet.ui.PaymentMethodIconKt;
import com.stripe.android.paymentsheet.ui.SavedPaymentMethodTabKt;
import com.stripe.android.uicore.elements.CenteredTextLayoutKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.FinancialConnectionsGenericInfoScreen;

/**
 * Function2 with three captured values and two ints; the body is chosen by {@code caseIndex}.
 */
public final class d implements Function2 {
    /**
     * Indexes 0 to 17 run Compose bodies. Any other value, including the 18 set by the
     * HomeFloorEntity constructor, runs the default branch.
     */
    public final int caseIndex;
    /**
     * The Compose cases forward these untouched. The default branch passes them as plain ints to
     * reportProductClick.
     */
    public final int changed;
    public final int changedDefault;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes caseIndex at 15. changed comes first here to mirror the argument order of the call in
     * case 15. colorFilter goes to first, alignment to third and modifier to second.
     */
    public d(int changed, ColorFilter colorFilter, Alignment alignment, Modifier modifier, int changedDefault) {
        this.caseIndex = 15;
        this.changed = changed;
        this.first = colorFilter;
        this.third = alignment;
        this.second = modifier;
        this.changedDefault = changedDefault;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The Compose cases cast p1 to Composer and unbox p2 as Integer. The default branch
        // instead expects a View and a String. The wrong pair throws ClassCastException, and a
        // null p2 in a Compose case throws NullPointerException.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return AndroidViewBindingKt.h((Function3) this.first, (Modifier) this.second, (Function1) this.third, this.changed, this.changedDefault, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Here second holds a LifecycleOwner, not a Modifier. This case must therefore
                // come from the constructor that takes caseIndex with every slot typed Object.
                return LifecycleEffectKt.i((Lifecycle.Event) this.first, (LifecycleOwner) this.second, (Function0) this.third, this.changed, this.changedDefault, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // The header is in first, the callback in third and the modifier in second; the
                // callee takes the modifier last.
                return GenericScreenKt.c((FinancialConnectionsGenericInfoScreen.Header) this.first, (Function1) this.third, (Modifier) this.second, this.changed, this.changedDefault, composer, intValue);
            }
            case 3: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                FinancialConnectionsGenericInfoScreen.Body body = (FinancialConnectionsGenericInfoScreen.Body) this.first;
                Modifier modifier = (Modifier) this.second;
                Function1 callback = (Function1) this.third;
                int changed = this.changed;
                int changedDefault = this.changedDefault;
                return GenericScreenKt.b(body, modifier, callback, changed, changedDefault, composer, intValue);
            }
            case 4: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                Modifier modifier = (Modifier) this.second;
                // The flag stays boxed, so a null Boolean reaches the callee unchanged.
                Boolean flag = (Boolean) this.first;
                Function0 action = (Function0) this.third;
                int changed = this.changed;
                int changedDefault = this.changedDefault;
                return InstitutionPickerScreenKt.q(modifier, flag, action, changed, changedDefault, composer, intValue);
            }
            case 5: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                TextResource firstText = (TextResource) this.first;
                TextResource secondText = (TextResource) this.third;
                Modifier modifier = (Modifier) this.second;
                int changed = this.changed;
                int changedDefault = this.changedDefault;
                return SuccessContentKt.p(firstText, secondText, modifier, changed, changedDefault, composer, intValue);
            }
            case 6: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                LinkAppBarState linkAppBarState = (LinkAppBarState) this.first;
                Modifier modifier = (Modifier) this.second;
                Function0 action = (Function0) this.third;
                int changed = this.changed;
                int changedDefault = this.changedDefault;
                return LinkAppBarKt.a(linkAppBarState, modifier, action, changed, changedDefault, composer, intValue);
            }
            case 7: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                RowScope rowScope = (RowScope) this.first;
                Modifier modifier = (Modifier) this.second;
                ConsumerPaymentDetails.PaymentDetails paymentDetails = (ConsumerPaymentDetails.PaymentDetails) this.third;
                int changed = this.changed;
                int changedDefault = this.changedDefault;
                return PaymentDetailsKt.d(rowScope, modifier, paymentDetails, changed, changedDefault, composer, intValue);
            }
            case 8: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                RowScope rowScope = (RowScope) this.first;
                Modifier modifier = (Modifier) this.second;
                ConsumerPaymentDetails.BankAccount bankAccount = (ConsumerPaymentDetails.BankAccount) this.third;
                int changed = this.changed;
                int changedDefault = this.changedDefault;
                return PaymentDetailsKt.h(rowScope, modifier, bankAccount, changed, changedDefault, composer, intValue);
            }
            case 9: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                ResolvableString resolvableString = (ResolvableString) this.first;
                LinkHintStyle linkHintStyle = (LinkHintStyle) this.third;
                Modifier modifier = (Modifier) this.second;
                int changed = this.changed;
                int changedDefault = this.changedDefault;
                return WalletScreenKt.q(resolvableString, linkHintStyle, modifier, changed, changedDefault, composer, intValue);
            }
            case 10: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                FormActivityStateHelper.State state = (FormActivityStateHelper.State) this.first;
                // This case has no Modifier: second holds the first action. It cannot be built
                // with the constructors that type second as Modifier.
                Function0 firstAction = (Function0) this.second;
                Function0 secondAction = (Function0) this.third;
                int changed = this.changed;
                int changedDefault = this.changedDefault;
                return FormActivityUIKt.b(state, firstAction, secondAction, changed, changedDefault, composer, intValue);
            }
            case 11: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                Modifier modifier = (Modifier) this.second;
                Alignment.Horizontal horizontal = (Alignment.Horizontal) this.third;
                Function3 content = (Function3) this.first;
                int changed = this.changed;
                int changedDefault = this.changedDefault;
                return AddressUtilsKt.a(modifier, horizontal, content, changed, changedDefault, composer, intValue);
            }
            case 12: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                AutocompleteViewModel autocompleteViewModel = (AutocompleteViewModel) this.first;
                AddressElementNavigator addressElementNavigator = (AddressElementNavigator) this.second;
                // Stays boxed and is passed as it is, so null is not unboxed here.
                Integer num = (Integer) this.third;
                int changed = this.changed;
                int changedDefault = this.changedDefault;
                return AutocompleteScreenKt.d(autocompleteViewModel, addressElementNavigator, num, changed, changedDefault, composer, intValue);
            }
            case 13: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                BacsMandateConfirmationViewState bacsMandateConfirmationViewState = (BacsMandateConfirmationViewState) this.first;
                Function1 callback = (Function1) this.third;
                Modifier modifier = (Modifier) this.second;
                int changed = this.changed;
                int changedDefault = this.changedDefault;
                return BacsMandateConfirmationFormKt.c(bacsMandateConfirmationViewState, callback, modifier, changed, changedDefault, composer, intValue);
            }
            case 14: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                PollingUiState pollingUiState = (PollingUiState) this.first;
                Function0 action = (Function0) this.third;
                Modifier modifier = (Modifier) this.second;
                int changed = this.changed;
                int changedDefault = this.changedDefault;
                return PollingScreenKt.g(pollingUiState, action, modifier, changed, changedDefault, composer, intValue);
            }
            case 15: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                ColorFilter colorFilter = (ColorFilter) this.first;
                Alignment alignment = (Alignment) this.third;
                Modifier modifier = (Modifier) this.second;
                int changed = this.changed;
                int changedDefault = this.changedDefault;
                // changed is passed first, the same position it has in the case 15 constructor.
                return PaymentMethodIconKt.a(changed, colorFilter, alignment, modifier, changedDefault, composer, intValue);
            }
            case 16: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                String str = (String) this.first;
                Function0 action = (Function0) this.third;
                Modifier modifier = (Modifier) this.second;
                int changed = this.changed;
                int changedDefault = this.changedDefault;
                return SavedPaymentMethodTabKt.a(str, action, modifier, changed, changedDefault, composer, intValue);
            }
            case 17: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                Function2 firstSlot = (Function2) this.first;
                Function2 secondSlot = (Function2) this.third;
                Modifier modifier = (Modifier) this.second;
                int changed = this.changed;
                int changedDefault = this.changedDefault;
                return CenteredTextLayoutKt.a(firstSlot, secondSlot, modifier, changed, changedDefault, composer, intValue);
            }
            // Taken for 18 and any other index outside 0 to 17. first holds the text String,
            // second the HomeFloorEntity and third the LayoutModule. The two ints are passed in
            // the positions this call requires.
            default: {
                View view = (View) p1;
                String text = (String) p2;
                return HomeAdvanceSaleCard.reportProductClick((String) this.first, this.changed, (HomeFloorEntity) this.second, (LayoutModule) this.third, this.changedDefault, view, text);
            }
        }
    }

    /**
     * Parameters interleave ints and slots, with caseIndex fifth. This is the constructor to use
     * when second is not a Modifier, as in cases 1, 10 and 12.
     */
    public d(int changed, Object first, int changedDefault, Object second, int caseIndex, Object third) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Fixes caseIndex at 11 and stores the content lambda in first, though it is the last slot
     * parameter.
     */
    public d(Modifier modifier, Alignment.Horizontal horizontal, Function3 content, int changed, int changedDefault) {
        this.caseIndex = 11;
        this.second = modifier;
        this.third = horizontal;
        this.first = content;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Fixes caseIndex at 4; the flag goes to first and the modifier to second.
     */
    public d(Modifier modifier, Boolean flag, Function0 action, int changed, int changedDefault) {
        this.caseIndex = 4;
        this.second = modifier;
        this.first = flag;
        this.third = action;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Fixes caseIndex at 18, which the default branch handles. The text goes to first and
     * floorEntity to second, the reverse of the parameter order.
     */
    public d(HomeFloorEntity floorEntity, String text, int changed, int changedDefault, LayoutModule layoutModule) {
        this.caseIndex = 18;
        this.first = text;
        this.changed = changed;
        this.second = floorEntity;
        this.third = layoutModule;
        this.changedDefault = changedDefault;
    }

    /**
     * Always puts the Modifier in second. Only use it for cases whose body casts second to
     * Modifier, such as 2, 3, 5, 7, 9 or 13.
     */
    public d(Object first, Object third, Modifier modifier, int changed, int changedDefault, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.third = third;
        this.second = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }
}
