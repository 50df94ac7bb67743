/*
 * Read accessors of a login request: a Source enum, read as an enum or as its raw number, and many
 * text fields, each offered both as a String and as UTF-8 bytes in a ByteString.
 */
package com.velsatia.protoapi.account;

import com.google.protobuf.ByteString;
import com.velsatia.protoapi.common.Source;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LoginReqOrBuilder extends
    MessageLiteOrBuilder {
  Source getSource();
  /**
   * Raw wire number of the source, kept even when the Source enum has no constant for it; read
   * this when unknown values must survive.
   */
  int getSourceValue();
  String getAccessToken();
  ByteString getAccessTokenBytes();
  String getProviderUid();
  ByteString getProviderUidBytes();
  String getFirebaseIdToken();
  ByteString getFirebaseIdTokenBytes();
  String getPhoneNumber();
  ByteString getPhoneNumberBytes();
  String getEmail();
  ByteString getEmailBytes();
  String getPassword();
  ByteString getPasswordBytes();
  String getCaptcha();
  ByteString getCaptchaBytes();
  String getEnterpriseCaptcha();
  ByteString getEnterpriseCaptchaBytes();
  String getCurrency();
  ByteString getCurrencyBytes();
  String getAmount();
  ByteString getAmountBytes();
  String getInviteCode();
  ByteString getInviteCodeBytes();
  String getDeviceUid();
  ByteString getDeviceUidBytes();
  String getVerifyCode();
  ByteString getVerifyCodeBytes();
}
