/*
 * Forwards view clicks to one of two static handlers on SignInChildFragment, picked by the kind
 * set at construction and given the held fragment and the clicked view.
 */
package com.zalleren.android.business.signin;

import android.view.View;

public final class SignInChildClickListener implements View.OnClickListener {
    public final int kind;
    public final SignInChildFragment fragment;

    public SignInChildClickListener(SignInChildFragment signInChildFragment, int kind) {
        this.kind = kind;
        this.fragment = signInChildFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 reaches the first handler; every other kind goes to the second.
        switch (this.kind) {
            case 0:
                SignInChildFragment.onViewClick0(this.fragment, view);
                return;
            default:
                SignInChildFragment.onViewClick1(this.fragment, view);
                return;
        }
    }
}
