/*
 * Read view of a GetPayName response: PayNameBaseDTO data and a Result, each with a presence
 * check.
 */
package com.velsatia.protoapi.payment;

import com.velsatia.protoapi.common.Result;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetPayNameFakeRespOrBuilder extends
    MessageLiteOrBuilder {
  PayNameBaseDTO getData();
  Result getResult();
  boolean hasData();
  boolean hasResult();
}
