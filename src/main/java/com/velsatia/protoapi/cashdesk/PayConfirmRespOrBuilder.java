/*
 * Read-only view of a payment status, a redirect URL, a message and an order id.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.velsatia.protoapi.common.PaymentStatusEnum;

public interface PayConfirmRespOrBuilder extends
    MessageLiteOrBuilder {

  int getPaymentStatusValue();
  /**
   * Unknown status numbers read as UNRECOGNIZED here, while getPaymentStatusValue keeps the raw
   * number.
   */
  PaymentStatusEnum getPaymentStatus();

  String getRedirectUrl();
  ByteString getRedirectUrlBytes();

  String getMessage();
  ByteString getMessageBytes();

  long getOrderId();
}
