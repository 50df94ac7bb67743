/*
 * Read-only view of an order-detail response, implemented by GetOrderDetailFakeResp and its
 * Builder. The getters return default instances when a field is unset, so callers use hasResult
 * and hasData to tell an absent field from an empty one.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.MessageLiteOrBuilder;
import com.velsatia.protoapi.common.Result;
import com.velsatia.protoapi.common.ResultOrBuilder;

public interface GetOrderDetailFakeRespOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasResult();
  Result getResult();

  boolean hasData();
  OrderDetail getData();
}
