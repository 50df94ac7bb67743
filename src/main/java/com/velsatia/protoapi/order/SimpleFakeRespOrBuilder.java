/*
 * Accessors for a response holding a common Result and an Empty data message, each with a presence
 * check.
 */
package com.velsatia.protoapi.order;

import com.velsatia.protoapi.common.Empty;
import com.velsatia.protoapi.common.Result;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SimpleFakeRespOrBuilder extends
    MessageLiteOrBuilder {
  boolean hasResult();
  Result getResult();
  boolean hasData();
  Empty getData();
}
