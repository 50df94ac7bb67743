/*
 * Read-only view of a response with an optional Result and a boolean data flag that has no
 * presence check.
 */
package com.velsatia.protoapi.cashdesk;

import com.velsatia.protoapi.common.Result;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetPaypalExpressReqFakeRespOrBuilder extends
    MessageLiteOrBuilder {
  boolean hasResult();
  Result getResult();
  boolean getData();
}
