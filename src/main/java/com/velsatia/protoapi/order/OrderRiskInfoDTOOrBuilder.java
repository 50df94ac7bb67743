/*
 * Declares the read-only getters of an order risk info message, meant for both the message and its
 * builder so that callers can read either one.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.MessageLiteOrBuilder;

public interface OrderRiskInfoDTOOrBuilder extends
    MessageLiteOrBuilder {
  boolean getHasChargeback();
  /**
   * Each String getter here is paired with a Bytes getter that yields the same text as a
   * ByteString.
   */
  java.lang.String getUserRegisterCountryIso2();
  com.google.protobuf.ByteString getUserRegisterCountryIso2Bytes();
  int getAccountAge();
  boolean getHasSuccessOrderBefore180Days();
  boolean getHasSuccessOrder();
  int getNumberOfTimesUserRefund();
  /**
   * The five category name getters belong to separate fields, each with its own String and
   * ByteString pair.
   */
  java.lang.String getCategory1Name();
  com.google.protobuf.ByteString getCategory1NameBytes();
  java.lang.String getCategory2Name();
  com.google.protobuf.ByteString getCategory2NameBytes();
  java.lang.String getCategory3Name();
  com.google.protobuf.ByteString getCategory3NameBytes();
  java.lang.String getCategory4Name();
  com.google.protobuf.ByteString getCategory4NameBytes();
  java.lang.String getCategory5Name();
  com.google.protobuf.ByteString getCategory5NameBytes();
  long getRegisterTime();
  java.lang.String getRegisterProvider();
  com.google.protobuf.ByteString getRegisterProviderBytes();
  java.lang.String getRegisterProviderUid();
  com.google.protobuf.ByteString getRegisterProviderUidBytes();
}
