/*
 * Read accessors that both OrderCountSummary and its Builder implement, so callers read status,
 * description and count the same way from either.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OrderCountSummaryOrBuilder extends
    MessageLiteOrBuilder {

  String getOrderStatus();
  ByteString getOrderStatusBytes();

  String getStatusDesc();
  ByteString getStatusDescBytes();

  int getCount();
}
