/*
 * Read view of a message holding two message fields, Empty data and a Result, with has methods
 * that tell whether each field was set.
 */
package com.velsatia.protoapi.cashdesk;

import com.velsatia.protoapi.common.Empty;
import com.velsatia.protoapi.common.Result;
import com.google.protobuf.MessageLiteOrBuilder;

public interface EditPaypalOrderFakeRespOrBuilder extends
    MessageLiteOrBuilder {
  Empty getData();
  Result getResult();
  boolean hasData();
  boolean hasResult();
}
