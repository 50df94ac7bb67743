/*
 * Accessor contract for GetPreRewardReq and its Builder, which forwards getOrderId to its message.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetPreRewardReqOrBuilder extends
    MessageLiteOrBuilder {

  long getOrderId();
}
