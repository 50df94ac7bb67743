/*
 * Forwards focus changes to one of five static field handlers on a PayInstalmentCardLayout,
 * passing the layout, the view and whether it gained focus.
 */
package com.zalleren.android.business.pay.widget;

import android.view.View;

public final class PayInstalmentFocusListener implements View.OnFocusChangeListener {
  /**
   * 0 to 3 select the first through fourth field handlers. Any other value, not just 4, selects
   * the fifth.
   */
  public final int selector;

  public final PayInstalmentCardLayout target;

  public PayInstalmentFocusListener(PayInstalmentCardLayout payInstalmentCardLayout, int selector) {
    this.selector = selector;
    this.target = payInstalmentCardLayout;
  }

  @Override // android.view.View.OnFocusChangeListener
  public final void onFocusChange(View view, boolean hasFocus) {
    switch (this.selector) {
      case 0:
        PayInstalmentCardLayout.onFirstFieldFocusChanged(this.target, view, hasFocus);
        return;
      case 1:
        PayInstalmentCardLayout.onSecondFieldFocusChanged(this.target, view, hasFocus);
        return;
      case 2:
        PayInstalmentCardLayout.onThirdFieldFocusChanged(this.target, view, hasFocus);
        return;
      case 3:
        PayInstalmentCardLayout.onFourthFieldFocusChanged(this.target, view, hasFocus);
        return;
      default:
        PayInstalmentCardLayout.onFifthFieldFocusChanged(this.target, view, hasFocus);
        return;
    }
  }
}
