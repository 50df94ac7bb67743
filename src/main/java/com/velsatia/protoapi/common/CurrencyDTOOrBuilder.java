/*
 * Read-only accessors for a currency record: a long id and eight text fields, each offered as a
 * String and as a ByteString. Fields that sound numeric, such as decimal places and value, are
 * declared as String. Any arithmetic on them needs a parse by the caller.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CurrencyDTOOrBuilder extends
    MessageLiteOrBuilder {
  long getId();
  java.lang.String getTitle();
  com.google.protobuf.ByteString getTitleBytes();
  java.lang.String getCode();
  com.google.protobuf.ByteString getCodeBytes();
  java.lang.String getSymbolLeft();
  com.google.protobuf.ByteString getSymbolLeftBytes();
  java.lang.String getDecimalPoint();
  com.google.protobuf.ByteString getDecimalPointBytes();
  java.lang.String getDecimalPlaces();
  com.google.protobuf.ByteString getDecimalPlacesBytes();
  java.lang.String getValue();
  com.google.protobuf.ByteString getValueBytes();
  java.lang.String getThousandsPoint();
  com.google.protobuf.ByteString getThousandsPointBytes();
  java.lang.String getSymbolRight();
  com.google.protobuf.ByteString getSymbolRightBytes();
}
