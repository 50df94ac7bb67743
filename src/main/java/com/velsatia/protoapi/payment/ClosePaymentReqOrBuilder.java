/*
 * Read view of a close-payment request, which carries only an order id.
 */
package com.velsatia.protoapi.payment;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ClosePaymentReqOrBuilder extends
    MessageLiteOrBuilder {
  long getOrderId();
}
