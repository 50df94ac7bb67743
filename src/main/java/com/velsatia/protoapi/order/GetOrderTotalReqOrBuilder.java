/*
 * Accessor contract that GetOrderTotalReq and its Builder both implement; the Builder forwards
 * getOrderId to its message, which returns 0 when unset.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetOrderTotalReqOrBuilder extends
    MessageLiteOrBuilder {

  long getOrderId();
}
