/*
 * Order id view shared by the request message and its builder.
 */
package com.velsatia.protoapi.address;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetBillingAddressDetailReqOrBuilder extends
    MessageLiteOrBuilder {

  long getOrderId();
}
