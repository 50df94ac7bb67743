package com.zalleren.android.business.mine;

import android.view.View;


import com.zalleren.android.business.order.v2.adapter.LogisticsAdapter;
import com.zalleren.android.business.order.v2.adapter.OrderDetailAdapter;
import com.zalleren.android.business.order.v2.adapter.OrderListAdapter;


import kotlin.jvm.functions.Function2;

/**
 * One Function2 shared by thirty call targets. caseId picks the target, and receiver and intArg
 * are captured for it. Every case casts receiver and both arguments to fixed types, so a caseId
 * must be paired with a receiver of the matching type or invoke throws ClassCastException.
 */
public final class SwitchingFunction2 implements Function2 {
    /**
     * All three fields are final, so the target chosen at construction never changes for an
     * instance.
     */
    public final int caseId;
    public final int intArg;
    public final Object receiver;

    /**
     * Parameter order is receiver, intArg, caseId. The two ints sit next to each other, so
     * swapping them still compiles but selects a different target.
     */
    public SwitchingFunction2(Object receiver, int intArg, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.intArg = intArg;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Callers build instances with these exact ids, so existing numbers must not shift. The
        // default branch takes every id other than 0 to 28, including negative or out-of-range
        // values. A new target therefore needs its own label rather than relying on default.
        switch (this.caseId) {
            // Cases 0 to 3 expect first as a String and second as a View. intArg is passed through
            // unchanged as the second parameter of each addToCartClick.
            case 0:
                return MyFavouriteAdapter.addToCartClick((MyFavouriteAdapter) this.receiver, this.intArg, (String) first, (View) second);
            case 1:
                return LogisticsAdapter.addToCartClick((LogisticsAdapter) this.receiver, this.intArg, (String) first, (View) second);
            case 2:
                return OrderDetailAdapter.addToCartClick((OrderDetailAdapter) this.receiver, this.intArg, (String) first, (View) second);
            case 3:
                return OrderListAdapter.addToCartClick((OrderListAdapter) this.receiver, this.intArg, (String) first, (View) second);
            // Cases 4 to 28 and the default called Stripe compose internals no served package
            // exposes: dropped.
            default:
                throw new IllegalStateException("caseId " + this.caseId);
        }
    }
}
