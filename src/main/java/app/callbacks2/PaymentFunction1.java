/*
 * Adapts PaymentViewModel handlers to the Kotlin one-argument function type. Each instance holds a
 * view model and a selector. invoke passes the view model together with its argument to the static
 * handler that the selector names, and returns that handler's result. The argument is cast to the
 * type the chosen handler takes, so the selector must match what callers will pass in.
 */
package app.callbacks2;

import com.zalleren.android.business.pay.viewmodel.PaymentViewModel;
import com.zalleren.android.entity.pay.PayWebResultEntity;
import com.zalleren.android.entity.pay.PaymentParams;
import com.velsatia.protoapi.address.GetBillingAddressDetailFakeResp;
import com.velsatia.protoapi.vip.VipOuterClass;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PaymentFunction1 implements Function1 {
    /**
     * Always the first argument of whichever handler invoke picks.
     */
    public final PaymentViewModel viewModel;
    /**
     * Values 0 to 7 each pick a named handler. Any other value, negative or above 7, picks
     * mapOrderTotalAmount.
     */
    public final int selector;

    public PaymentFunction1(PaymentViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    /**
     * An argument of the wrong type for the selector throws ClassCastException at the cast. For
     * example, selector 5 with a Pair argument fails because that case expects PaymentParams.
     * Cases 1, 3, 4 and 7 all accept a raw Pair, so the contents of the pair are not checked here.
     */
    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0: {
                java.lang.Object r;
                r = PaymentViewModel.onBillingAddressFetched(viewModel, (GetBillingAddressDetailFakeResp) value);
                return r;
            }
            case 1: {
                java.lang.Object r;
                r = PaymentViewModel.mapProductAttr(viewModel, (Pair) value);
                return r;
            }
            case 2: {
                java.lang.Object r;
                r = PaymentViewModel.mapGetManageVipInfoEvent(viewModel, (VipOuterClass.GetManageVipAmountInfoResp) value);
                return r;
            }
            case 3: {
                java.lang.Object r;
                r = PaymentViewModel.mapParseOrder(viewModel, (Pair) value);
                return r;
            }
            case 4: {
                java.lang.Object r;
                r = PaymentViewModel.mapPhoneCheck(viewModel, (Pair) value);
                return r;
            }
            case 5: {
                java.lang.Object r;
                r = PaymentViewModel.mapLoadOrderPayMethod(viewModel, (PaymentParams) value);
                return r;
            }
            case 6: {
                java.lang.Object r;
                r = PaymentViewModel.onPayWebResult(viewModel, (PayWebResultEntity) value);
                return r;
            }
            case 7: {
                java.lang.Object r;
                r = PaymentViewModel.mapLoadingState(viewModel, (Pair) value);
                return r;
            }
            default: {
                java.lang.Object r;
                // This is a cast to Integer, not an unboxing, so a null value reaches the mapper as
                // null.
                r = PaymentViewModel.mapOrderTotalAmount(viewModel, (Integer) value);
                return r;
            }
        }
    }
}
