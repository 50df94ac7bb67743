/*
 * Routes clicks to one of three static handlers on a BillAddressLayout, chosen by the selector
 * fixed at construction.
 */
package com.zalleren.android.business.pay.widget;

import android.view.View;

public final class BillAddressClickListener implements View.OnClickListener {
  /**
   * 0 and 1 pick the first and second handlers. Any other value, including a negative one, falls
   * to the third handler.
   */
  public final int selector;

  public final BillAddressLayout target;

  public BillAddressClickListener(BillAddressLayout billAddressLayout, int selector) {
    this.selector = selector;
    this.target = billAddressLayout;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.selector) {
      case 0:
        BillAddressLayout.onFirstViewClick(this.target, view);
        return;
      case 1:
        BillAddressLayout.onSecondViewClick(this.target, view);
        return;
      default:
        BillAddressLayout.onThirdViewClick(this.target, view);
        return;
    }
  }
}
