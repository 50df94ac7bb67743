/*
 * Read-only view of a response pairing a Result with pay-method detail data.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.MessageLiteOrBuilder;
import com.velsatia.protoapi.common.Result;
import com.velsatia.protoapi.common.ResultOrBuilder;

public interface GetPayMethodFakeRespOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * True only when the field is non-null; otherwise getResult falls back to Result's default
   * instance.
   */
  boolean hasResult();
  Result getResult();

  boolean hasData();
  GetPayMethodDetailDTO getData();
}
