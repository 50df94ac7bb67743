/*
 * Focus listener whose mode is set by the constructor used. In mode 0 it passes a String, with the
 * TitleEditTextView, to the title handler; in mode 1 it hands another focus listener to a
 * forwarding handler. Each constructor sets the mode and the type stored in target together, and
 * the cast in the switch relies on the two matching.
 */
package com.zalleren.android.business.address.v2.layouts;

import android.view.View;

public final class TitleEditTextFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    /**
     * Holds a String in mode 0 or a View.OnFocusChangeListener in mode 1.
     */
    public final Object target;
    public final TitleEditTextView titleEditTextView;

    public TitleEditTextFocusListener(View.OnFocusChangeListener onFocusChangeListener, TitleEditTextView titleEditTextView) {
        this.mode = 1;
        this.target = onFocusChangeListener;
        this.titleEditTextView = titleEditTextView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0:
                TitleEditTextView.onTitleFocusChange(this.titleEditTextView, (String) this.target, view, hasFocus);
                return;
            default:
                TitleEditTextView.onForwardedFocusChange((View.OnFocusChangeListener) this.target, this.titleEditTextView, view, hasFocus);
                return;
        }
    }

    public TitleEditTextFocusListener(TitleEditTextView titleEditTextView, String target) {
        this.mode = 0;
        this.titleEditTextView = titleEditTextView;
        this.target = target;
    }
}
