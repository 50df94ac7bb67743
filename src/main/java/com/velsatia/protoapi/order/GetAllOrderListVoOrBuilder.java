/*
 * Read-only view shared by a protobuf-lite message and its builder: two repeated summary lists,
 * each read whole, by count or by index, plus two integers.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetAllOrderListVoOrBuilder extends
    MessageLiteOrBuilder {
  java.util.List<OrderSummary> getOrderSummaryList();
  int getOrderSummaryCount();
  OrderSummary getOrderSummary(int index);
  java.util.List<OrderCountSummary> getOrderCountList();
  int getOrderCountCount();
  OrderCountSummary getOrderCount(int index);
  int getOrderListLimit();
  int getOrderListTag();
}
