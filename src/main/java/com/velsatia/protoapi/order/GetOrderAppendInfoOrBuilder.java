/*
 * Read access to the order id of an order-append info query.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetOrderAppendInfoOrBuilder extends
    MessageLiteOrBuilder {
  long getOrderId();
}
