package com.velsatia.protoapi.order;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by message and Builder; unset fields read as default instances, so check has* first.
 */
public  interface ChangeProductPreviewItemOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>ExchangeStatus changeStatus = 1;</code>
   */
  boolean hasChangeStatus();
  /**
   * <code>ExchangeStatus changeStatus = 1;</code>
   */
  ExchangeStatus getChangeStatus();

  /**
   * <code>OrderItem orderItem = 2;</code>
   */
  boolean hasOrderItem();
  /**
   * <code>OrderItem orderItem = 2;</code>
   */
  OrderItem getOrderItem();
}
