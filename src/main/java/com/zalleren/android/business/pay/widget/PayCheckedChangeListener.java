/*
 * Dispatches checked-state changes of a compound button to one of four static handlers: one on
 * PayCreditCardLayout and three on UatTestActivity.
 */
package com.zalleren.android.business.pay.widget;

import android.widget.CompoundButton;

import com.zalleren.android.uat.UatTestActivity;

public final class PayCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  /**
   * There is no target, so each handler gets only the button and its new state. 0 to 2 pick
   * specific handlers, and any other value picks the cookie handler.
   */
  public final int selector;

  public PayCheckedChangeListener(int selector) {
    this.selector = selector;
  }

  @Override // android.widget.CompoundButton.OnCheckedChangeListener
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    switch (this.selector) {
      case 0:
        PayCreditCardLayout.onSaveSwitchChanged(buttonView, isChecked);
        return;
      case 1:
        UatTestActivity.onServerABChanged(buttonView, isChecked);
        return;
      case 2:
        UatTestActivity.onToggleChanged(buttonView, isChecked);
        return;
      default:
        UatTestActivity.onCookieEnableChanged(buttonView, isChecked);
        return;
    }
  }
}
