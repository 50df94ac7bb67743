/*
 * Read side shared by UpdateOrderReq and its Builder, whose getters read the instance it is
 * editing.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateOrderReqOrBuilder extends
    MessageLiteOrBuilder {

  long getOrderId();

  String getPayNameCode();
  ByteString getPayNameCodeBytes();
}
