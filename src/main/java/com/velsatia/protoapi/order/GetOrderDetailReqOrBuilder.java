/*
 * Order id accessor for GetOrderDetailReq and its Builder; the id is 0 when unset.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetOrderDetailReqOrBuilder extends
    MessageLiteOrBuilder {

  long getOrderId();
}
