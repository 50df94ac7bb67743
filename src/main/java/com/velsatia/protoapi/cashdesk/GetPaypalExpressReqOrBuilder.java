/*
 * Read-only view of a request whose only field is an optional Empty message.
 */
package com.velsatia.protoapi.cashdesk;

import com.velsatia.protoapi.common.Empty;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetPaypalExpressReqOrBuilder extends
    MessageLiteOrBuilder {
  boolean hasData();
  Empty getData();
}
