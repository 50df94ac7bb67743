/*
 * Read accessors for an order total: an order ID and number, payment and display amounts as
 * strings, an optional currency, and repeated product and fee lists.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetOrderTotalRespOrBuilder extends
    MessageLiteOrBuilder {
  long getOrderId();
  java.lang.String getOrderNo();
  /**
   * Each string field has a Bytes getter that gives the same value as UTF-8 bytes.
   */
  com.google.protobuf.ByteString getOrderNoBytes();
  java.lang.String getPaymentAmount();
  com.google.protobuf.ByteString getPaymentAmountBytes();
  java.lang.String getDisplayAmount();
  com.google.protobuf.ByteString getDisplayAmountBytes();
  /**
   * Reports whether a currency sub-message is set.
   */
  boolean hasCurrency();
  com.velsatia.protoapi.common.CurrencyDTO getCurrency();
  java.util.List<com.velsatia.protoapi.order.OrderProductDTO> getOrderProductListList();
  int getOrderProductListCount();
  /**
   * The index must run from 0 to getOrderProductListCount() minus one.
   */
  com.velsatia.protoapi.order.OrderProductDTO getOrderProductList(int index);
  java.util.List<com.velsatia.protoapi.order.OrderFeeBaseDTO> getOrderFeeListList();
  int getOrderFeeListCount();
  com.velsatia.protoapi.order.OrderFeeBaseDTO getOrderFeeList(int index);
}
