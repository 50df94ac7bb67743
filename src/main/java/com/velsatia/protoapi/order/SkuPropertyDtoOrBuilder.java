/*
 * Accessors for a SKU property name and value, each readable as a String or a ByteString.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SkuPropertyDtoOrBuilder extends
    MessageLiteOrBuilder {
  String getName();
  ByteString getNameBytes();
  String getValue();
  ByteString getValueBytes();
}
