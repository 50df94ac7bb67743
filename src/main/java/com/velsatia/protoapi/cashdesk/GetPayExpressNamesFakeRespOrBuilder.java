/*
 * Read-only accessors that both the response message and its builder implement, for result and
 * data.
 */
package com.velsatia.protoapi.cashdesk;

import com.velsatia.protoapi.common.Result;

public interface GetPayExpressNamesFakeRespOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasResult();
  Result getResult();

  boolean hasData();
  PayExpressNameList getData();
}
