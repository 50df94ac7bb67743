/*
 * Exposes seventeen no-argument LoginRegisterOptimizeActivity methods as Kotlin Function0 values,
 * each selected by the kind given at construction. invoke calls the chosen static method with the
 * captured activity and returns its result without caching it, so repeated calls run the method
 * again.
 */
package com.zalleren.android.business.signin;

import kotlin.jvm.functions.Function0;

public final class LoginRegisterValueSupplier implements Function0 {
    /**
     * Maps kind to method by position: 0 is provideValueOne and 15 is provideValueSixteen, so the
     * method's spelled-out number is the kind plus one.
     */
    public final int kind;
    public final LoginRegisterOptimizeActivity activity;

    public LoginRegisterValueSupplier(LoginRegisterOptimizeActivity loginRegisterOptimizeActivity, int kind) {
        this.kind = kind;
        this.activity = loginRegisterOptimizeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // New cases belong before default and must keep the numbering contiguous. Default takes
        // kind 16 and any value outside 0 to 15; for example, kind 40 returns
        // provideValueSeventeen's result.
        switch (this.kind) {
            case 0:
                return LoginRegisterOptimizeActivity.provideValueOne(this.activity);
            case 1:
                return LoginRegisterOptimizeActivity.provideValueTwo(this.activity);
            case 2:
                return LoginRegisterOptimizeActivity.provideValueThree(this.activity);
            case 3:
                return LoginRegisterOptimizeActivity.provideValueFour(this.activity);
            case 4:
                return LoginRegisterOptimizeActivity.provideValueFive(this.activity);
            case 5:
                return LoginRegisterOptimizeActivity.provideValueSix(this.activity);
            case 6:
                return LoginRegisterOptimizeActivity.provideValueSeven(this.activity);
            case 7:
                return LoginRegisterOptimizeActivity.provideValueEight(this.activity);
            case 8:
                return LoginRegisterOptimizeActivity.provideValueNine(this.activity);
            case 9:
                return LoginRegisterOptimizeActivity.provideValueTen(this.activity);
            case 10:
                return LoginRegisterOptimizeActivity.provideValueEleven(this.activity);
            case 11:
                return LoginRegisterOptimizeActivity.provideValueTwelve(this.activity);
            case 12:
                return LoginRegisterOptimizeActivity.provideValueThirteen(this.activity);
            case 13:
                return LoginRegisterOptimizeActivity.provideValueFourteen(this.activity);
            case 14:
                return LoginRegisterOptimizeActivity.provideValueFifteen(this.activity);
            case 15:
                return LoginRegisterOptimizeActivity.provideValueSixteen(this.activity);
            default:
                return LoginRegisterOptimizeActivity.provideValueSeventeen(this.activity);
        }
    }
}
