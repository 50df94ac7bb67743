/*
 * Read access, shared by message and builder, to phone, country code and verify code, each as
 * String or ByteString.
 */
package com.velsatia.protoapi.user;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SaveVerifiedPhoneReqOrBuilder extends
    MessageLiteOrBuilder {

  String getPhone();
  ByteString getPhoneBytes();

  String getCountryCode();
  ByteString getCountryCodeBytes();

  String getVerifyCode();
  ByteString getVerifyCodeBytes();
}
