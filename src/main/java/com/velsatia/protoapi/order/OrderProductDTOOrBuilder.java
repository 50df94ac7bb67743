/*
 * Read-only view shared by OrderProductDTO and its Builder; the Builder answers each getter from
 * its current instance, so both read alike.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OrderProductDTOOrBuilder extends
    MessageLiteOrBuilder {

  long getProductId();

  String getProductName();
  ByteString getProductNameBytes();

  String getPrice();
  ByteString getPriceBytes();

  int getQuantity();

  String getImageUrl();
  ByteString getImageUrlBytes();
}
