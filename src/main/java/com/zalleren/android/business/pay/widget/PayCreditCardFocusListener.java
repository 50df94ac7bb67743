/*
 * Sends focus changes from the fields of a PayCreditCardLayout to the matching static handler for
 * card number, expiry, security code or card name.
 */
package com.zalleren.android.business.pay.widget;

import android.view.View;

public final class PayCreditCardFocusListener implements View.OnFocusChangeListener {
  /**
   * 0, 1 and 2 pick the number, expiry and security code handlers. Any other value picks the card
   * name handler.
   */
  public final int selector;

  public final PayCreditCardLayout target;

  public PayCreditCardFocusListener(PayCreditCardLayout payCreditCardLayout, int selector) {
    this.selector = selector;
    this.target = payCreditCardLayout;
  }

  @Override // android.view.View.OnFocusChangeListener
  public final void onFocusChange(View view, boolean hasFocus) {
    switch (this.selector) {
      case 0:
        PayCreditCardLayout.onCardNumberFocusChanged(this.target, view, hasFocus);
        return;
      case 1:
        PayCreditCardLayout.onExpiryFocusChanged(this.target, view, hasFocus);
        return;
      case 2:
        PayCreditCardLayout.onSecurityCodeFocusChanged(this.target, view, hasFocus);
        return;
      default:
        PayCreditCardLayout.onCardNameFocusChanged(this.target, view, hasFocus);
        return;
    }
  }
}
