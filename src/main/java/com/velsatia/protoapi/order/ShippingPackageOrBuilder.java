/*
 * Read-only accessors for a shipping package: its ShippingMethod options, the OrderProduct items
 * it holds, and three optional nested messages.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ShippingPackageOrBuilder extends
    MessageLiteOrBuilder {
  java.util.List<com.velsatia.protoapi.order.ShippingMethod> getShippingMethodsList();
  int getShippingMethodsCount();
  com.velsatia.protoapi.order.ShippingMethod getShippingMethods(int index);
  java.util.List<com.velsatia.protoapi.order.OrderProduct> getPackageProductsList();
  int getPackageProductsCount();
  com.velsatia.protoapi.order.OrderProduct getPackageProducts(int index);
  /**
   * Each has method pairs with the getter below it, so a caller can tell an unset nested message
   * from a set one.
   */
  boolean hasDuty();
  com.velsatia.protoapi.order.DisplayText getDuty();
  boolean hasDutyInsurance();
  com.velsatia.protoapi.order.DisplayText getDutyInsurance();
  boolean hasDutyInsuranceDisabledInfo();
  com.velsatia.protoapi.order.OrderCostDisabledText getDutyInsuranceDisabledInfo();
}
