/*
 * Read accessors for an order-info request: an order id, an order location and a scene string.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetOrderInfoReqOrBuilder extends
    MessageLiteOrBuilder {
  long getOrderId();
  /**
   * In GetOrderSceneInfoReq, the raw number is kept as is, and unknown numbers read back as
   * UNRECOGNIZED.
   */
  int getOrderLocationValue();
  OrderLocationEnum getOrderLocation();
  String getScene();
  ByteString getSceneBytes();
}
