/*
 * Adapts fourteen different composable functions to the single two-argument Function2 shape that
 * Compose uses when it re-invokes a composable. Each instance captures two arguments, value and
 * modifier, plus two ints, and a selector chooses which target to call. When invoke runs, it
 * forwards the captured values together with the Composer and the int flags it is given, and
 * returns the target's result. A caller must pair the selector with the argument types the
 * matching case casts to, or invoke fails with a ClassCastException.
 */
package com.stripe.android.customersheet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.stripe.android.customersheet.CustomerSheetViewState;
import com.stripe.android.financialconnections.features.common.SharedPartnerAuthKt;
import com.stripe.android.financialconnections.model.OauthPrepane;
import com.stripe.android.financialconnections.ui.theme.Theme;
import com.stripe.android.financialconnections.ui.theme.ThemeKt;
import com.stripe.android.link.LinkAppearance;
import com.stripe.android.link.theme.ColorKt;
import com.stripe.android.link.ui.LinkLoadingScreenKt;
import com.stripe.android.link.ui.ScrollableTopLevelColumnKt;
import com.stripe.android.link.ui.menu.LinkMenuItem;
import com.stripe.android.link.ui.menu.LinkMenuKt;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodKt;
import com.stripe.android.paymentsheet.ui.GooglePayButtonKt;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;
import com.stripe.android.ui.core.elements.AuBecsDebitMandateElementUIKt;
import com.stripe.android.ui.core.elements.AuBecsDebitMandateTextElement;
import com.stripe.android.ui.core.elements.MandateTextElement;
import com.stripe.android.ui.core.elements.MandateTextUIKt;
import com.stripe.android.uicore.SectionStyle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaAdapter implements Function2 {

    /**
     * Picks the target in invoke: 0 to 12 each name one composable, and every other value,
     * negatives included, falls to the LinkMenuKt case.
     */
    public final int selector;

    /**
     * Despite its name, this holds a Modifier for most selectors but a Function2 content lambda
     * for selectors 2, 3 and 4.
     */
    public final Object modifier;

    /**
     * The main argument, such as a view state, a theme or an interactor; for selector 5 it is a Dp
     * and for selector 6 a Function3.
     */
    public final Object value;

    /**
     * Passed unchanged as the third argument of every target.
     */
    public final int changed;

    /**
     * Passed unchanged as the fourth argument of every target.
     */
    public final int changedDefault;

    /**
     * Argument order differs from the second constructor; both fill the same fields, so either can
     * build an adapter for the same selector when the types fit.
     */
    public ComposableLambdaAdapter(int changed, Object value, Object modifier, int changedDefault, int selector) {
        this.selector = selector;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.selector) {
            case 0:
                // Each case casts the stored fields back to the target's parameter types, so a
                // value of the wrong type fails here at call time, not when the adapter is built.
                return CustomerSheetScreenKt.c((CustomerSheetViewState.UpdatePaymentMethod) this.value, (Modifier) this.modifier, this.changed, this.changedDefault, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return SharedPartnerAuthKt.n((OauthPrepane) this.value, (Modifier) this.modifier, this.changed, this.changedDefault, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                // Selectors 2 to 4 read the modifier field as a Function2, so adapters for them
                // can only come from the first constructor.
                return ThemeKt.b((Theme) this.value, (Function2) this.modifier, this.changed, this.changedDefault, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return ColorKt.a((SectionStyle) this.value, (Function2) this.modifier, this.changed, this.changedDefault, (Composer) composer, ((Integer) flags).intValue());
            case 4:
                return com.stripe.android.link.theme.ThemeKt.c((LinkAppearance) this.value, (Function2) this.modifier, this.changed, this.changedDefault, (Composer) composer, ((Integer) flags).intValue());
            case 5:
                // Selectors 5, 6 and 9 pass the modifier first and the value second, reversing the
                // order used by the other cases.
                return LinkLoadingScreenKt.a((Modifier) this.modifier, (Dp) this.value, this.changed, this.changedDefault, (Composer) composer, ((Integer) flags).intValue());
            case 6:
                return ScrollableTopLevelColumnKt.a((Modifier) this.modifier, (Function3) this.value, this.changed, this.changedDefault, (Composer) composer, ((Integer) flags).intValue());
            case 7:
                return PollingScreenKt.a((PollingViewModel) this.value, (Modifier) this.modifier, this.changed, this.changedDefault, (Composer) composer, ((Integer) flags).intValue());
            case 8:
                return AddPaymentMethodKt.d((AddPaymentMethodInteractor) this.value, (Modifier) this.modifier, this.changed, this.changedDefault, (Composer) composer, ((Integer) flags).intValue());
            case 9:
                return GooglePayButtonKt.h((Modifier) this.modifier, (PrimaryButton.State) this.value, this.changed, this.changedDefault, (Composer) composer, ((Integer) flags).intValue());
            case 10:
                return PaymentMethodVerticalLayoutUIKt.f((PaymentMethodVerticalLayoutInteractor) this.value, (Modifier) this.modifier, this.changed, this.changedDefault, (Composer) composer, ((Integer) flags).intValue());
            case 11:
                return AuBecsDebitMandateElementUIKt.a((AuBecsDebitMandateTextElement) this.value, (Modifier) this.modifier, this.changed, this.changedDefault, (Composer) composer, ((Integer) flags).intValue());
            case 12:
                return MandateTextUIKt.a((MandateTextElement) this.value, (Modifier) this.modifier, this.changed, this.changedDefault, (Composer) composer, ((Integer) flags).intValue());
            // Reached for selector 13 and for any value outside 0 to 12, so an unexpected selector
            // ends up rendering a LinkMenuItem rather than failing.
            default:
                return LinkMenuKt.c((LinkMenuItem) this.value, (Modifier) this.modifier, this.changed, this.changedDefault, (Composer) composer, ((Integer) flags).intValue());
        }
    }

    /**
     * Takes the modifier typed as Modifier, so it suits only the selectors whose modifier slot
     * holds a real Modifier, not 2 to 4.
     */
    public ComposableLambdaAdapter(int changed, int changedDefault, int selector, Modifier modifier, Object value) {
        this.selector = selector;
        this.modifier = modifier;
        this.value = value;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }
}
