/*
 * Read accessors for a protobuf lite message or its builder: one int and three strings, each
 * string also given as UTF-8 bytes.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OrderCostDisabledTextOrBuilder extends
    MessageLiteOrBuilder {

  int getDisabledType();

  String getDisabledText();
  ByteString getDisabledTextBytes();

  String getExceedAmount();
  ByteString getExceedAmountBytes();

  String getTip();
  ByteString getTipBytes();
}
