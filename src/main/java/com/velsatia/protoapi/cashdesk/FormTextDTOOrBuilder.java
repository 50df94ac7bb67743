/*
 * Read-only view of a text form field's settings: strings paired with their UTF-8 ByteString
 * forms, three boolean flags, and two int length bounds.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FormTextDTOOrBuilder extends
    MessageLiteOrBuilder {
  String getName();
  ByteString getNameBytes();
  String getValue();
  ByteString getValueBytes();
  String getRegExp();
  ByteString getRegExpBytes();
  String getFailMsg();
  ByteString getFailMsgBytes();
  boolean getDisabled();
  boolean getShow();
  boolean getRequired();
  int getMinLength();
  int getMaxLength();
  String getTitleText();
  ByteString getTitleTextBytes();
  String getPlaceholder();
  ByteString getPlaceholderBytes();
}
