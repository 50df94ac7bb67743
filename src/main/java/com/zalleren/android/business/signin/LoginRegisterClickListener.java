/*
 * Dispatches clicks on the LoginRegisterOptimizeActivity screen to twenty-six static handlers, one
 * per kind. The activity can give each view its own behavior by building this listener with a
 * different integer. The listener keeps no state beyond the activity and the kind, and it forwards
 * the clicked view as is, so the handler can read or change it.
 */
package com.zalleren.android.business.signin;

import android.view.View;

public final class LoginRegisterClickListener implements View.OnClickListener {
    /**
     * Selects the handler by position: 0 maps to handleClickOne and 24 to handleClickTwentyFive,
     * so the handler's spelled-out number is the kind plus one.
     */
    public final int kind;
    /**
     * The activity every handler acts on; the listener keeps a reference to it for as long as the
     * listener itself is reachable.
     */
    public final LoginRegisterOptimizeActivity activity;

    public LoginRegisterClickListener(LoginRegisterOptimizeActivity loginRegisterOptimizeActivity, int kind) {
        this.kind = kind;
        this.activity = loginRegisterOptimizeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Adding a handler means adding a case before default and keeping the numbers contiguous,
        // because default already claims every kind from 25 upward.
        switch (this.kind) {
            case 0:
                LoginRegisterOptimizeActivity.handleClickOne(this.activity, view);
                return;
            case 1:
                LoginRegisterOptimizeActivity.handleClickTwo(this.activity, view);
                return;
            case 2:
                LoginRegisterOptimizeActivity.handleClickThree(this.activity, view);
                return;
            case 3:
                LoginRegisterOptimizeActivity.handleClickFour(this.activity, view);
                return;
            case 4:
                LoginRegisterOptimizeActivity.handleClickFive(this.activity, view);
                return;
            case 5:
                LoginRegisterOptimizeActivity.handleClickSix(this.activity, view);
                return;
            case 6:
                LoginRegisterOptimizeActivity.handleClickSeven(this.activity, view);
                return;
            case 7:
                LoginRegisterOptimizeActivity.handleClickEight(this.activity, view);
                return;
            case 8:
                LoginRegisterOptimizeActivity.handleClickNine(this.activity, view);
                return;
            case 9:
                LoginRegisterOptimizeActivity.handleClickTen(this.activity, view);
                return;
            case 10:
                LoginRegisterOptimizeActivity.handleClickEleven(this.activity, view);
                return;
            case 11:
                LoginRegisterOptimizeActivity.handleClickTwelve(this.activity, view);
                return;
            case 12:
                LoginRegisterOptimizeActivity.handleClickThirteen(this.activity, view);
                return;
            case 13:
                LoginRegisterOptimizeActivity.handleClickFourteen(this.activity, view);
                return;
            case 14:
                LoginRegisterOptimizeActivity.handleClickFifteen(this.activity, view);
                return;
            case 15:
                LoginRegisterOptimizeActivity.handleClickSixteen(this.activity, view);
                return;
            case 16:
                LoginRegisterOptimizeActivity.handleClickSeventeen(this.activity, view);
                return;
            case 17:
                LoginRegisterOptimizeActivity.handleClickEighteen(this.activity, view);
                return;
            case 18:
                LoginRegisterOptimizeActivity.handleClickNineteen(this.activity, view);
                return;
            case 19:
                LoginRegisterOptimizeActivity.handleClickTwenty(this.activity, view);
                return;
            case 20:
                LoginRegisterOptimizeActivity.handleClickTwentyOne(this.activity, view);
                return;
            case 21:
                LoginRegisterOptimizeActivity.handleClickTwentyTwo(this.activity, view);
                return;
            case 22:
                LoginRegisterOptimizeActivity.handleClickTwentyThree(this.activity, view);
                return;
            case 23:
                LoginRegisterOptimizeActivity.handleClickTwentyFour(this.activity, view);
                return;
            case 24:
                LoginRegisterOptimizeActivity.handleClickTwentyFive(this.activity, view);
                return;
            // Kind 25 and any value outside 0 to 24, negatives included, land here. A wrong kind
            // number therefore runs handleClickTwentySix instead of raising an error.
            default:
                LoginRegisterOptimizeActivity.handleClickTwentySix(this.activity, view);
                return;
        }
    }
}
