/*
 * Read-only accessors, shared by a protobuf lite message and its builder, for an order's id,
 * number, amounts, currency and email, with the amounts carried as strings.
 */
package com.velsatia.protoapi.cashdesk;

import com.velsatia.protoapi.common.CurrencyDTO;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OrderInfoDTOOrBuilder extends
    MessageLiteOrBuilder {
  long getOrderId();
  java.lang.String getOrderNo();
  com.google.protobuf.ByteString getOrderNoBytes();
  java.lang.String getRealAmount();
  com.google.protobuf.ByteString getRealAmountBytes();
  /**
   * Call hasCurrency to learn whether the currency message was set at all.
   */
  boolean hasCurrency();
  CurrencyDTO getCurrency();
  java.lang.String getPaymentAmount();
  com.google.protobuf.ByteString getPaymentAmountBytes();
  java.lang.String getPaymentUsdAmount();
  com.google.protobuf.ByteString getPaymentUsdAmountBytes();
  java.lang.String getEmail();
  com.google.protobuf.ByteString getEmailBytes();
}
