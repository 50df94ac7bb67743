/*
 * Read view shared by the request message and its builder.
 */
package com.velsatia.protoapi.address;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ModifyBillingAddressReqOrBuilder extends
    MessageLiteOrBuilder {

  long getOrderId();

  boolean hasAddress();
  /**
   * Default Address when unset.
   */
  Address getAddress();
}
