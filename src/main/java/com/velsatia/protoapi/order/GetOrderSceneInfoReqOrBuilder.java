/*
 * Read-only accessors shared by an order-scene request and its builder, exposing an order ID and
 * an order location.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetOrderSceneInfoReqOrBuilder extends
    MessageLiteOrBuilder {

  long getOrderId();

  /**
   * Numeric form of the location; getOrderLocation returns the same field as OrderLocationEnum.
   */
  int getOrderLocationValue();
  OrderLocationEnum getOrderLocation();
}
