/*
 * Read-only view of a message that mixes an enum, strings, a boolean and a repeated string list,
 * with a UTF-8 ByteString form for each string.
 */
package com.velsatia.protoapi.cashdesk;

import com.velsatia.protoapi.common.PromptTypeEnum;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CodInfoOrBuilder extends
    MessageLiteOrBuilder {
  /**
   * The raw int keeps numbers the enum type does not name, while getPromptType gives the matching
   * constant.
   */
  int getPromptTypeValue();
  PromptTypeEnum getPromptType();
  java.lang.String getPromptAmount();
  com.google.protobuf.ByteString getPromptAmountBytes();
  java.lang.String getCodCharge();
  com.google.protobuf.ByteString getCodChargeBytes();
  java.lang.String getPhoneCountry();
  com.google.protobuf.ByteString getPhoneCountryBytes();
  java.lang.String getPhone();
  com.google.protobuf.ByteString getPhoneBytes();
  boolean getValidated();
  /**
   * The repeated list can be read whole, as a count, or by position, and by position also as UTF-8
   * bytes.
   */
  java.util.List<java.lang.String> getValidatedPhoneListList();
  int getValidatedPhoneListCount();
  java.lang.String getValidatedPhoneList(int index);
  com.google.protobuf.ByteString getValidatedPhoneListBytes(int index);
  java.lang.String getDefaultCodCharge();
  com.google.protobuf.ByteString getDefaultCodChargeBytes();
}
