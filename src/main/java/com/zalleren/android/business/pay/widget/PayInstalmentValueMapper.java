/*
 * Adapts two PayInstalmentCardLayout callbacks to a Kotlin one-argument function. Selector 0
 * handles an instalment calculation result, and any other value handles a string.
 */
package com.zalleren.android.business.pay.widget;

import com.velsatia.protoapi.cashdesk.CalculateInstallmentDTO;

import kotlin.jvm.functions.Function1;

public final class PayInstalmentValueMapper implements Function1 {
  public final int selector;

  public final PayInstalmentCardLayout target;

  public PayInstalmentValueMapper(PayInstalmentCardLayout payInstalmentCardLayout, int selector) {
    this.selector = selector;
    this.target = payInstalmentCardLayout;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object value) {
    switch (this.selector) {
      case 0:
        return PayInstalmentCardLayout.onInstallmentCalculated(this.target, (CalculateInstallmentDTO) value);
      default:
        return PayInstalmentCardLayout.handleText(this.target, (String) value);
    }
  }
}
