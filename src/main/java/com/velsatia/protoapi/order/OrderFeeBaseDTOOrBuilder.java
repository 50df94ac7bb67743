/*
 * Read accessors implemented by OrderFeeBaseDTO and its Builder: three strings, each also readable
 * as its UTF-8 bytes.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OrderFeeBaseDTOOrBuilder extends
    MessageLiteOrBuilder {

  String getFeeType();
  ByteString getFeeTypeBytes();

  String getFeeName();
  ByteString getFeeNameBytes();

  String getFeeAmount();
  ByteString getFeeAmountBytes();
}
