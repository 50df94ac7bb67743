/*
 * Declares read-only access to three separate lists of OrderProduct messages, each through a
 * whole-list getter, a count and an indexed getter, for both a message and its builder.
 */
package com.velsatia.protoapi.order;

import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OrderSpecialProductOrBuilder extends
    MessageLiteOrBuilder {
  List<OrderProduct> getUnShippingProductsList();
  int getUnShippingProductsCount();
  OrderProduct getUnShippingProducts(int i);
  List<OrderProduct> getOosProductsList();
  int getOosProductsCount();
  OrderProduct getOosProducts(int i);
  List<OrderProduct> getAdjustQuantityProductsList();
  int getAdjustQuantityProductsCount();
  OrderProduct getAdjustQuantityProducts(int i);
}
