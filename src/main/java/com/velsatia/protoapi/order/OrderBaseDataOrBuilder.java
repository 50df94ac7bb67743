/*
 * Read-only accessors for an order's core data: id, currency, pay amount, address errors and
 * master order id.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OrderBaseDataOrBuilder extends
    MessageLiteOrBuilder {
  long getOrderId();
  String getCurrency();
  ByteString getCurrencyBytes();
  /**
   * The pay amount is a message, so check hasPayAmount before relying on getPayAmount.
   */
  boolean hasPayAmount();
  DisplayText getPayAmount();
  boolean getSkipCheckoutCounter();
  List<String> getShippingAddressErrorsList();
  int getShippingAddressErrorsCount();
  String getShippingAddressErrors(int index);
  ByteString getShippingAddressErrorsBytes(int index);
  long getMasterOrderId();
}
