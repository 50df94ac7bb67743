/*
 * Read-only view of a response holding a Result status and an Empty data payload.
 */
package com.velsatia.protoapi.address;

import com.velsatia.protoapi.common.Empty;
import com.velsatia.protoapi.common.Result;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ModifyBillingAddressOnlyOrderFakeRespOrBuilder extends
    MessageLiteOrBuilder {
  Result getResult();
  Empty getData();
  boolean hasResult();
  boolean hasData();
}
