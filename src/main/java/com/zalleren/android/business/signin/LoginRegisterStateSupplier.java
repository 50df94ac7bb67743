/*
 * Exposes thirty no-argument LoginRegisterOptimizeActivity methods through one Kotlin Function0
 * type. Each value is reached through an instance that differs only in kind. invoke calls the
 * matching static method with the captured activity and returns its result. Nothing is cached
 * here, so every invoke call reaches the static method again; any memoising is left to whoever
 * holds the function.
 */
package com.zalleren.android.business.signin;

import kotlin.jvm.functions.Function0;

public final class LoginRegisterStateSupplier implements Function0 {
    /**
     * Maps kind to method by position: 0 is lazyValueOne and 28 is lazyValueTwentyNine, so the
     * method's spelled-out number is the kind plus one.
     */
    public final int kind;
    public final LoginRegisterOptimizeActivity activity;

    public LoginRegisterStateSupplier(LoginRegisterOptimizeActivity loginRegisterOptimizeActivity, int kind) {
        this.kind = kind;
        this.activity = loginRegisterOptimizeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The explicit cases must stay contiguous from 0 to 28, because default handles 29 as well
        // as any value outside that range.
        switch (this.kind) {
            case 0:
                return LoginRegisterOptimizeActivity.lazyValueOne(this.activity);
            case 1:
                return LoginRegisterOptimizeActivity.lazyValueTwo(this.activity);
            case 2:
                return LoginRegisterOptimizeActivity.lazyValueThree(this.activity);
            case 3:
                return LoginRegisterOptimizeActivity.lazyValueFour(this.activity);
            case 4:
                return LoginRegisterOptimizeActivity.lazyValueFive(this.activity);
            case 5:
                return LoginRegisterOptimizeActivity.lazyValueSix(this.activity);
            case 6:
                return LoginRegisterOptimizeActivity.lazyValueSeven(this.activity);
            case 7:
                return LoginRegisterOptimizeActivity.lazyValueEight(this.activity);
            case 8:
                return LoginRegisterOptimizeActivity.lazyValueNine(this.activity);
            case 9:
                return LoginRegisterOptimizeActivity.lazyValueTen(this.activity);
            case 10:
                return LoginRegisterOptimizeActivity.lazyValueEleven(this.activity);
            case 11:
                return LoginRegisterOptimizeActivity.lazyValueTwelve(this.activity);
            case 12:
                return LoginRegisterOptimizeActivity.lazyValueThirteen(this.activity);
            case 13:
                return LoginRegisterOptimizeActivity.lazyValueFourteen(this.activity);
            case 14:
                return LoginRegisterOptimizeActivity.lazyValueFifteen(this.activity);
            case 15:
                return LoginRegisterOptimizeActivity.lazyValueSixteen(this.activity);
            case 16:
                return LoginRegisterOptimizeActivity.lazyValueSeventeen(this.activity);
            case 17:
                return LoginRegisterOptimizeActivity.lazyValueEighteen(this.activity);
            case 18:
                return LoginRegisterOptimizeActivity.lazyValueNineteen(this.activity);
            case 19:
                return LoginRegisterOptimizeActivity.lazyValueTwenty(this.activity);
            case 20:
                return LoginRegisterOptimizeActivity.lazyValueTwentyOne(this.activity);
            case 21:
                return LoginRegisterOptimizeActivity.lazyValueTwentyTwo(this.activity);
            case 22:
                return LoginRegisterOptimizeActivity.lazyValueTwentyThree(this.activity);
            case 23:
                return LoginRegisterOptimizeActivity.lazyValueTwentyFour(this.activity);
            case 24:
                return LoginRegisterOptimizeActivity.lazyValueTwentyFive(this.activity);
            case 25:
                return LoginRegisterOptimizeActivity.lazyValueTwentySix(this.activity);
            case 26:
                return LoginRegisterOptimizeActivity.lazyValueTwentySeven(this.activity);
            case 27:
                return LoginRegisterOptimizeActivity.lazyValueTwentyEight(this.activity);
            case 28:
                return LoginRegisterOptimizeActivity.lazyValueTwentyNine(this.activity);
            default:
                // For example, kind 29 and kind -1 both return lazyValueThirty's result, because
                // neither matches an explicit case.
                return LoginRegisterOptimizeActivity.lazyValueThirty(this.activity);
        }
    }
}
