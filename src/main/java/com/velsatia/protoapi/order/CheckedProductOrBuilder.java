/*
 * Implemented by CheckedProduct and its Builder; unset productId and quantity read 0, unset key
 * and SKU read empty.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CheckedProductOrBuilder extends
    MessageLiteOrBuilder {

  String getProductKey();
  ByteString getProductKeyBytes();

  long getProductId();

  int getQuantity();

  String getSkuId();
  ByteString getSkuIdBytes();
}
