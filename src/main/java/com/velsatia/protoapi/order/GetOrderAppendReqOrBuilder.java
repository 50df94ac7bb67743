/*
 * Order id accessor for GetOrderAppendReq and its Builder; the id is 0 when unset.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetOrderAppendReqOrBuilder extends
    MessageLiteOrBuilder {

  long getOrderId();
}
