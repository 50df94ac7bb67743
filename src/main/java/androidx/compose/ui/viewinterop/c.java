/*
 * Holds up to five captured values and two ints so that a later two-argument call can forward them
 * to one of ten static composable helpers, picked by caseIndex. Each constructor fixes which field
 * receives which argument, and the matching case in invoke reads the fields back in that
 * constructor's parameter order, so a constructor and its case must change together. invoke takes
 * the Composer first and a boxed Integer second, and every case passes changed, changedDefault,
 * the Composer and the unboxed int as its last four arguments.
 */
package androidx.compose.ui.viewinterop;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.navigation.NavHostController;

import com.stripe.android.financialconnections.features.common.ErrorContentKt;
import com.stripe.android.financialconnections.features.common.IconSize;
import com.stripe.android.financialconnections.features.common.ShapedIconKt;
import com.stripe.android.financialconnections.features.generic.GenericScreenKt;
import com.stripe.android.financialconnections.features.notice.NoticeSheetKt;
import com.stripe.android.financialconnections.features.notice.NoticeSheetState;
import com.stripe.android.link.ui.wallet.PaymentDetailsKt;
import com.stripe.android.link.ui.wallet.WalletPaymentMethodMenuKt;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.ui.core.FormUIKt;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetLayoutInfo;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetLayoutKt;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;
import com.stripe.android.uicore.navigation.KeyboardController;
import com.stripe.android.uicore.navigation.NavigationEffectsKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.FinancialConnectionsGenericInfoScreen;

/**
 * Composable body with five captured values; the body is chosen by {@code caseIndex}.
 */
public final class c implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 8 each have their own case, and every other value,
     * including 9 and negatives, falls to the FormUIKt branch.
     */
    public final int caseIndex;
    /**
     * changed and changedDefault are only stored here and forwarded unchanged in the same two
     * positions by every case; nothing in this class reads or alters them.
     */
    public final int changed;
    public final int changedDefault;
    /**
     * The five slots are typed Object and cast per case, so a field's name says nothing about its
     * type; second holds a Modifier in every case except 1, where it is a String, and 8, where it
     * is a NavHostController.
     */
    public final Object first;
    public final Object fourth;
    public final Object fifth;
    public final Object second;
    public final Object third;

    /**
     * Fixes caseIndex at 3; the parameters arrive in the order GenericScreenKt.e takes them, but
     * the two actions go to fourth and fifth and the callback to third, which is exactly where
     * case 3 reads them back.
     */
    public c(FinancialConnectionsGenericInfoScreen.Footer footer, Modifier modifier, Function0 firstAction, Function0 secondAction, Function1 callback, int changed, int changedDefault) {
        this.caseIndex = 3;
        this.first = footer;
        this.second = modifier;
        this.fourth = firstAction;
        this.fifth = secondAction;
        this.third = callback;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * General form, called with the caller's own caseIndex; its argument order first to fifth is
     * the call order of cases 0, 1 and 2. A call whose fifth argument is statically a Modifier
     * resolves to the more specific overload further down instead, which stores that value in
     * second.
     */
    public c(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int changedDefault, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // A caseIndex paired with fields of the wrong types fails only here, at call time, with
        // ClassCastException; a null p2 fails the unboxing with NullPointerException.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                Function3 content = (Function3) this.first;
                Modifier modifier = (Modifier) this.second;
                Function1 firstCallback = (Function1) this.third;
                Function1 secondCallback = (Function1) this.fourth;
                Function1 thirdCallback = (Function1) this.fifth;
                int changed = this.changed;
                int changedDefault = this.changedDefault;
                return AndroidViewBindingKt.e(content, modifier, firstCallback, secondCallback, thirdCallback, changed, changedDefault, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                Function2 slot = (Function2) this.first;
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                Pair firstPair = (Pair) this.fourth;
                Pair secondPair = (Pair) this.fifth;
                int changed = this.changed;
                int changedDefault = this.changedDefault;
                return ErrorContentKt.a(slot, firstText, secondText, firstPair, secondPair, changed, changedDefault, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                Painter painter = (Painter) this.first;
                Modifier modifier = (Modifier) this.second;
                IconSize iconSize = (IconSize) this.third;
                Shape shape = (Shape) this.fourth;
                String text = (String) this.fifth;
                int changed = this.changed;
                int changedDefault = this.changedDefault;
                return ShapedIconKt.a(painter, modifier, iconSize, shape, text, changed, changedDefault, composer, intValue);
            }
            case 3: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                FinancialConnectionsGenericInfoScreen.Footer footer = (FinancialConnectionsGenericInfoScreen.Footer) this.first;
                Modifier modifier = (Modifier) this.second;
                Function0 firstAction = (Function0) this.fourth;
                Function0 secondAction = (Function0) this.fifth;
                Function1 callback = (Function1) this.third;
                int changed = this.changed;
                int changedDefault = this.changedDefault;
                return GenericScreenKt.e(footer, modifier, firstAction, secondAction, callback, changed, changedDefault, composer, intValue);
            }
            case 4: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                NoticeSheetState.NoticeSheetContent noticeSheetContent = (NoticeSheetState.NoticeSheetContent) this.first;
                Function1 callback = (Function1) this.third;
                Function0 firstAction = (Function0) this.fourth;
                Function0 secondAction = (Function0) this.fifth;
                Modifier modifier = (Modifier) this.second;
                int changed = this.changed;
                int changedDefault = this.changedDefault;
                // Case 4 sends the callback from third ahead of the two actions and the Modifier
                // from second last; the constructor taking the Modifier as its fifth argument
                // stores values in that same sequence, e.g. (content, callback, a1, a2, modifier)
                // lands in first, third, fourth, fifth, second.
                return NoticeSheetKt.a(noticeSheetContent, callback, firstAction, secondAction, modifier, changed, changedDefault, composer, intValue);
            }
            case 5: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                RowScope rowScope = (RowScope) this.first;
                Function2 slot = (Function2) this.third;
                String firstText = (String) this.fourth;
                String secondText = (String) this.fifth;
                Modifier modifier = (Modifier) this.second;
                int changed = this.changed;
                int changedDefault = this.changedDefault;
                // Same slot order as case 4: first, third, fourth, fifth, then the Modifier from
                // second.
                return PaymentDetailsKt.f(rowScope, slot, firstText, secondText, modifier, changed, changedDefault, composer, intValue);
            }
            case 6: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                ConsumerPaymentDetails.PaymentDetails paymentDetails = (ConsumerPaymentDetails.PaymentDetails) this.first;
                Function0 firstAction = (Function0) this.third;
                Function0 secondAction = (Function0) this.fourth;
                Function0 thirdAction = (Function0) this.fifth;
                Modifier modifier = (Modifier) this.second;
                int changed = this.changed;
                int changedDefault = this.changedDefault;
                // Here the Modifier leads, ahead of the payment details from first; the
                // PaymentDetails constructor takes its parameters in that order and files them
                // into second, then first.
                return WalletPaymentMethodMenuKt.a(modifier, paymentDetails, firstAction, secondAction, thirdAction, changed, changedDefault, composer, intValue);
            }
            case 7: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                StripeBottomSheetState stripeBottomSheetState = (StripeBottomSheetState) this.first;
                StripeBottomSheetLayoutInfo stripeBottomSheetLayoutInfo = (StripeBottomSheetLayoutInfo) this.third;
                Modifier modifier = (Modifier) this.second;
                Function0 action = (Function0) this.fourth;
                Function2 content = (Function2) this.fifth;
                int changed = this.changed;
                int changedDefault = this.changedDefault;
                // Reads first, third, second, fourth, fifth, the order in which the bottom-sheet
                // constructor receives its values.
                return StripeBottomSheetLayoutKt.a(stripeBottomSheetState, stripeBottomSheetLayoutInfo, modifier, action, content, changed, changedDefault, composer, intValue);
            }
            case 8: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // The KeyboardController comes from fifth but is passed third, before the
                // callbacks held in third and fourth, mirroring the SharedFlow constructor's
                // parameter order.
                return NavigationEffectsKt.e((SharedFlow) this.first, (NavHostController) this.second, (KeyboardController) this.fifth, (Function1) this.third, (Function1) this.fourth, this.changed, this.changedDefault, composer, intValue);
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                StateFlow firstFlow = (StateFlow) this.first;
                StateFlow secondFlow = (StateFlow) this.third;
                StateFlow thirdFlow = (StateFlow) this.fourth;
                StateFlow fourthFlow = (StateFlow) this.fifth;
                Modifier modifier = (Modifier) this.second;
                int changed = this.changed;
                int changedDefault = this.changedDefault;
                // Four StateFlows from first, third, fourth and fifth, then the Modifier from
                // second, the same layout as cases 4 and 5.
                return FormUIKt.a(firstFlow, secondFlow, thirdFlow, fourthFlow, modifier, changed, changedDefault, composer, intValue);
            }
        }
    }

    /**
     * Fixes caseIndex at 6; the Modifier goes to second and the payment details to first, so that
     * case 6 passes them back in this parameter order.
     */
    public c(Modifier modifier, ConsumerPaymentDetails.PaymentDetails paymentDetails, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed, int changedDefault) {
        this.caseIndex = 6;
        this.second = modifier;
        this.first = paymentDetails;
        this.third = firstAction;
        this.fourth = secondAction;
        this.fifth = thirdAction;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Fixes caseIndex at 7; layoutInfo lands in third and the Modifier in second, matching the
     * reads in case 7.
     */
    public c(StripeBottomSheetState sheetState, StripeBottomSheetLayoutInfo layoutInfo, Modifier modifier, Function0 action, Function2 content, int changed, int changedDefault) {
        this.caseIndex = 7;
        this.first = sheetState;
        this.third = layoutInfo;
        this.second = modifier;
        this.fourth = action;
        this.fifth = content;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * General form for cases whose Modifier is the last captured value, such as 4, 5 and the
     * default branch; the Modifier parameter is stored in second, not fifth.
     */
    public c(Object first, Object third, Object fourth, Object fifth, Modifier modifier, int changed, int changedDefault, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Fixes caseIndex at 8; the KeyboardController is stored in fifth and the two callbacks in
     * third and fourth, as case 8 expects.
     */
    public c(SharedFlow flow, NavHostController navController, KeyboardController keyboardController, Function1 firstCallback, Function1 secondCallback, int changed, int changedDefault) {
        this.caseIndex = 8;
        this.first = flow;
        this.second = navController;
        this.fifth = keyboardController;
        this.third = firstCallback;
        this.fourth = secondCallback;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }
}
