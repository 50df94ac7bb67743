/*
 * Declares the read-only accessors that a payment-info message and its builder share, with a
 * ByteString twin for every text field.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OrderPaymentInfoOrBuilder extends
    MessageLiteOrBuilder {
  String getPaymentMethodCode();
  ByteString getPaymentMethodCodeBytes();
  String getPaymentMethodName();
  ByteString getPaymentMethodNameBytes();
  /**
   * Check this before relying on getBillAddress, because that getter alone cannot tell an unset
   * address from an empty one.
   */
  boolean hasBillAddress();
  OrderAddress getBillAddress();
  long getPaymentTime();
  String getShowPaymentAmount();
  ByteString getShowPaymentAmountBytes();
  String getShowPaymentStatus();
  ByteString getShowPaymentStatusBytes();
  String getPaymentLogoUrl();
  ByteString getPaymentLogoUrlBytes();
  String getPayNameCode();
  ByteString getPayNameCodeBytes();
}
