/*
 * Read-only accessors for a card type: its id, code, name and logo URL, plus a repeated list of
 * card-bin strings, each readable by index as text or as bytes.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CardTypeDTOOrBuilder extends
    MessageLiteOrBuilder {
  long getId();
  java.lang.String getCode();
  com.google.protobuf.ByteString getCodeBytes();
  java.lang.String getName();
  com.google.protobuf.ByteString getNameBytes();
  java.lang.String getLogoUrl();
  com.google.protobuf.ByteString getLogoUrlBytes();
  java.util.List<java.lang.String> getCardbinList();
  int getCardbinCount();
  java.lang.String getCardbin(int index);
  com.google.protobuf.ByteString getCardbinBytes(int index);
}
