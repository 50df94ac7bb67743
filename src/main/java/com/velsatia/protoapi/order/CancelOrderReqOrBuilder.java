/*
 * Implemented by CancelOrderReq and its Builder; unset values read as 0 and the empty string.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CancelOrderReqOrBuilder extends
    MessageLiteOrBuilder {

  long getOrderId();

  String getReason();
  ByteString getReasonBytes();
}
