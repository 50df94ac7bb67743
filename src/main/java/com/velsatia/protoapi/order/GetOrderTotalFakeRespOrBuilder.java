/*
 * Read accessors for a response that wraps a shared Result and GetOrderTotalResp data; the has
 * methods tell whether each sub-message is set.
 */
package com.velsatia.protoapi.order;

import com.velsatia.protoapi.common.Result;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetOrderTotalFakeRespOrBuilder extends
    MessageLiteOrBuilder {
  boolean hasResult();
  Result getResult();
  boolean hasData();
  GetOrderTotalResp getData();
}
