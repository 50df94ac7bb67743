/*
 * Forwards focus changes to one of two static handlers on a GeneralMethodLayout, passing the
 * layout, the view and the new focus state.
 */
package com.zalleren.android.business.pay.widget;

import android.view.View;

public final class GeneralMethodFocusListener implements View.OnFocusChangeListener {
  /**
   * Only 0 selects the person handler. Every other value, negative or large, selects the name
   * handler.
   */
  public final int selector;

  public final GeneralMethodLayout target;

  public GeneralMethodFocusListener(GeneralMethodLayout generalMethodLayout,
    int selector) {
    this.selector = selector;
    this.target = generalMethodLayout;
  }

  @Override // android.view.View.OnFocusChangeListener
  public final void onFocusChange(View view, boolean hasFocus) {
    switch (this.selector) {
      case 0:
        GeneralMethodLayout.onPersonFocusChanged(this.target, view, hasFocus);
        return;
      default:
        GeneralMethodLayout.onNameFocusChanged(this.target, view, hasFocus);
        return;
    }
  }
}
