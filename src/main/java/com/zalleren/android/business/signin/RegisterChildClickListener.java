/*
 * Routes clicks inside RegisterChildFragment to one of two static handlers, passing along the
 * fragment captured at construction and the clicked view.
 */
package com.zalleren.android.business.signin;

import android.view.View;

public final class RegisterChildClickListener implements View.OnClickListener {
    public final int kind;
    public final RegisterChildFragment fragment;

    public RegisterChildClickListener(RegisterChildFragment registerChildFragment, int kind) {
        this.kind = kind;
        this.fragment = registerChildFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 calls handleClickOne; every other value, negatives included, calls
        // handleClickTwo.
        switch (this.kind) {
            case 0:
                RegisterChildFragment.handleClickOne(this.fragment, view);
                return;
            default:
                RegisterChildFragment.handleClickTwo(this.fragment, view);
                return;
        }
    }
}
