package com.zalleren.android.business.order.v2.presenter;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import com.zalleren.android.business.order.bean.OrderType;
import com.velsatia.protoapi.order.GetAllOrderListFakeResp;
import com.stripe.android.ConfirmStripeIntentParamsFactory;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentelement.confirmation.PaymentMethodConfirmationOption;
import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentConfirmationInterceptor;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.uicore.elements.TextFieldController;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Shared by three unrelated callbacks. Each constructor fixes the variant, so the six generic
 * fields mean something different per variant and must be read through that variant's casts.
 */
public final class OrderPaymentCallback implements Function1 {
    public final int variant;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;

    public OrderPaymentCallback(PaymentMethod paymentMethod, PaymentMethodConfirmationOption paymentMethodConfirmationOption, PaymentSheet.IntentConfiguration intentConfiguration, String str, String str2, DeferredIntentConfirmationInterceptor deferredIntentConfirmationInterceptor) {
        this.variant = 1;
        this.arg1 = paymentMethod;
        this.arg2 = paymentMethodConfirmationOption;
        this.arg3 = intentConfiguration;
        this.arg4 = str;
        this.arg5 = str2;
        this.arg6 = deferredIntentConfirmationInterceptor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                GetAllOrderListFakeResp getAllOrderListFakeResp = (GetAllOrderListFakeResp) this.arg1;
                // The fake response is stored in arg1 but passed first, and the invoke argument
                // goes last. The list from arg2 and the incoming list are separate values.
                return OrderPresenter.mergeFakeRespOrders(getAllOrderListFakeResp, (List) this.arg2, (OrderPresenter) this.arg3, (OrderType) this.arg4, (String) this.arg5, (Function1) this.arg6, list);
            case 1:
                ConfirmStripeIntentParamsFactory confirmStripeIntentParamsFactory = (ConfirmStripeIntentParamsFactory) obj;
                return DeferredIntentConfirmationInterceptor.a((PaymentMethod) this.arg1, (PaymentMethodConfirmationOption) this.arg2, (PaymentSheet.IntentConfiguration) this.arg3, (String) this.arg4, (String) this.arg5, (DeferredIntentConfirmationInterceptor) this.arg6, confirmStripeIntentParamsFactory);
            default:
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                TextFieldController textFieldController = (TextFieldController) this.arg1;
                // arg2 and arg3 are both State but go to different parameter positions. Swapping
                // them in the constructor still compiles yet changes which state each parameter
                // receives.
                State state = (State) this.arg3;
                MutableState mutableState = (MutableState) this.arg4;
                return TextFieldUIKt.h(textFieldController, (Function1) this.arg5, (State) this.arg2, state, mutableState, (MutableState) this.arg6, textFieldValue);
        }
    }

    /**
     * The Function1 goes into arg5, not arg2, so that it lines up with the variant 2 casts in
     * invoke.
     */
    public OrderPaymentCallback(TextFieldController textFieldController, Function1 function1, State state, State state2, MutableState mutableState, MutableState mutableState2) {
        this.variant = 2;
        this.arg1 = textFieldController;
        this.arg5 = function1;
        this.arg2 = state;
        this.arg3 = state2;
        this.arg4 = mutableState;
        this.arg6 = mutableState2;
    }

    public OrderPaymentCallback(OrderPresenter orderPresenter, List list, OrderType orderType, String str, Function1 function1, GetAllOrderListFakeResp getAllOrderListFakeResp) {
        this.variant = 0;
        this.arg1 = getAllOrderListFakeResp;
        this.arg2 = list;
        this.arg3 = orderPresenter;
        this.arg4 = orderType;
        this.arg5 = str;
        this.arg6 = function1;
    }
}
