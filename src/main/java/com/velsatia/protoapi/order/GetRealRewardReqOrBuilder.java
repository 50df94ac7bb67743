/*
 * Accessor contract for GetRealRewardReq and its Builder, which forwards getOrderId to its
 * message.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetRealRewardReqOrBuilder extends
    MessageLiteOrBuilder {

  long getOrderId();
}
