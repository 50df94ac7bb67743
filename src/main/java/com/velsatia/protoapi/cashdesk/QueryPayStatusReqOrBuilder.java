/*
 * Read view of QueryPayStatusReq: order id (0 when unset) and payment number.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface QueryPayStatusReqOrBuilder extends
    MessageLiteOrBuilder {

  long getOrderId();

  String getPayNo();
  ByteString getPayNoBytes();
}
