/*
 * Forwards view clicks to static handlers on SignInActivity, chosen by the kind set at
 * construction and given the held activity and the clicked view.
 */
package com.zalleren.android.business.signin;

import android.view.View;

public final class SignInClickListener implements View.OnClickListener {
    public final int kind;
    public final SignInActivity activity;

    public SignInClickListener(SignInActivity signInActivity, int kind) {
        this.kind = kind;
        this.activity = signInActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 2 each map to their own handler; any kind outside that range, such as 3, 7 or
        // -1, runs the fourth.
        switch (this.kind) {
            case 0:
                SignInActivity.onViewClick0(this.activity, view);
                return;
            case 1:
                SignInActivity.onViewClick1(this.activity, view);
                return;
            case 2:
                SignInActivity.onViewClick2(this.activity, view);
                return;
            default:
                SignInActivity.onViewClick3(this.activity, view);
                return;
        }
    }
}
