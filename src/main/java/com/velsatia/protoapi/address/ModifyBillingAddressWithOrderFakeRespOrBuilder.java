/*
 * Read-only view of a response pairing a Result with an int data value.
 */
package com.velsatia.protoapi.address;

import com.velsatia.protoapi.common.Result;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ModifyBillingAddressWithOrderFakeRespOrBuilder extends
    MessageLiteOrBuilder {
  Result getResult();
  int getData();
  boolean hasResult();
}
