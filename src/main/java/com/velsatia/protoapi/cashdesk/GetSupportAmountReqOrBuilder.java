/*
 * Read-only accessors, shared by a protobuf lite message and its builder, for an order id, a
 * payment name code and a currency.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.velsatia.protoapi.common.PayNameEnum;

public interface GetSupportAmountReqOrBuilder extends
    MessageLiteOrBuilder {

  long getOrderId();

  int getPayNameCodeValue();
  PayNameEnum getPayNameCode();

  String getCurrency();
  ByteString getCurrencyBytes();
}
