/*
 * Read accessors for a request that looks up an order by a numeric ID or its string form, contact
 * details, verification values and a channel.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetVagueOrderByRelateInfoReqOrBuilder extends
    MessageLiteOrBuilder {
  long getOrderId();
  /**
   * Each string field pairs a String getter with a Bytes getter for its UTF-8 form.
   */
  java.lang.String getOrderIdStr();
  com.google.protobuf.ByteString getOrderIdStrBytes();
  java.lang.String getPaypalId();
  com.google.protobuf.ByteString getPaypalIdBytes();
  java.lang.String getEmail();
  com.google.protobuf.ByteString getEmailBytes();
  java.lang.String getPhone();
  com.google.protobuf.ByteString getPhoneBytes();
  java.lang.String getVerifyCode();
  com.google.protobuf.ByteString getVerifyCodeBytes();
  java.lang.String getCaptcha();
  com.google.protobuf.ByteString getCaptchaBytes();
  java.lang.String getFirebaseIdToken();
  com.google.protobuf.ByteString getFirebaseIdTokenBytes();
  /**
   * Numeric form of the channel; getChannelEnum returns the same field as VagueChannelEnum.
   */
  int getChannelEnumValue();
  com.velsatia.protoapi.common.VagueChannelEnum getChannelEnum();
}
