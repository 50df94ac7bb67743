/*
 * Read-only view shared by a product message and its builder: six text fields, each offered both
 * as a String and as a ByteString.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ProductDTOOrBuilder extends
    MessageLiteOrBuilder {
  String getLsin();
  ByteString getLsinBytes();
  String getProductId();
  ByteString getProductIdBytes();
  String getProductsKey();
  ByteString getProductsKeyBytes();
  String getSkuCode();
  ByteString getSkuCodeBytes();
  String getSequence();
  ByteString getSequenceBytes();
  String getQty();
  ByteString getQtyBytes();
}
