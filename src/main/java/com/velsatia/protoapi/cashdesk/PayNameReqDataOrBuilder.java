/*
 * Read-only view of wallet payment request data: optional Apple Pay, Google Pay and ShopPay
 * entries, each with a has check, plus a CkoTokenDTO list.
 */
package com.velsatia.protoapi.cashdesk;

import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PayNameReqDataOrBuilder extends
    MessageLiteOrBuilder {
  boolean hasApplePay();
  com.velsatia.protoapi.cashdesk.ApplePayDTO getApplePay();
  boolean hasGooglePay();
  com.velsatia.protoapi.cashdesk.GooglePayDTO getGooglePay();
  List<CkoTokenDTO> getCkoList();
  int getCkoCount();
  CkoTokenDTO getCko(int index);
  boolean hasShopPay();
  com.velsatia.protoapi.cashdesk.ShopPayDTO getShopPay();
}
