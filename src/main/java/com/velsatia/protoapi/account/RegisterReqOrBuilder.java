/*
 * Read accessors of a registration request: a Source enum read as an enum or a raw number, a
 * boolean agreement flag, and text fields each given as a String and as UTF-8 bytes.
 */
package com.velsatia.protoapi.account;

import com.velsatia.protoapi.common.Source;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RegisterReqOrBuilder extends
    MessageLiteOrBuilder {
  /**
   * Raw wire number of the source, kept even when the Source enum lacks a constant for it.
   */
  int getSourceValue();
  Source getSource();
  String getFirebaseIdToken();
  com.google.protobuf.ByteString getFirebaseIdTokenBytes();
  String getEmail();
  com.google.protobuf.ByteString getEmailBytes();
  String getPassword();
  com.google.protobuf.ByteString getPasswordBytes();
  boolean getAgreePrivacy();
  String getCaptcha();
  com.google.protobuf.ByteString getCaptchaBytes();
  String getEnterpriseCaptcha();
  com.google.protobuf.ByteString getEnterpriseCaptchaBytes();
  String getInviteCode();
  com.google.protobuf.ByteString getInviteCodeBytes();
  String getDeviceUid();
  com.google.protobuf.ByteString getDeviceUidBytes();
  String getVerifyCode();
  com.google.protobuf.ByteString getVerifyCodeBytes();
}
