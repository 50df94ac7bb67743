/*
 * Read view of one pay name: a numeric id plus code, prompt text, logo URL, description and pay
 * channel code strings, each string also offered as a ByteString.
 */
package com.velsatia.protoapi.payment;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PayNameBaseDTOOrBuilder extends
    MessageLiteOrBuilder {
  long getPayNameId();
  java.lang.String getPayNameCode();
  com.google.protobuf.ByteString getPayNameCodeBytes();
  java.lang.String getPromptText();
  com.google.protobuf.ByteString getPromptTextBytes();
  java.lang.String getLogoUrl();
  com.google.protobuf.ByteString getLogoUrlBytes();
  java.lang.String getPayNameDesc();
  com.google.protobuf.ByteString getPayNameDescBytes();
  java.lang.String getPayChannelCode();
  com.google.protobuf.ByteString getPayChannelCodeBytes();
}
