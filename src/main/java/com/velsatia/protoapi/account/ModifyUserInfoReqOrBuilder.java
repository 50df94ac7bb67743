/*
 * Read accessors of a profile-change request: ChangeTypeEnum and GenderEnum fields read as an enum
 * or as a raw number, text fields as a String or as UTF-8 bytes, plus int, boolean and long
 * values.
 */
package com.velsatia.protoapi.account;

import com.google.protobuf.ByteString;
import com.velsatia.protoapi.common.ChangeTypeEnum;
import com.velsatia.protoapi.common.GenderEnum;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ModifyUserInfoReqOrBuilder extends
    MessageLiteOrBuilder {
  /**
   * Raw number of the change type, kept even when ChangeTypeEnum has no constant for it; the same
   * holds for getGenderValue.
   */
  int getChangeTypeValue();
  ChangeTypeEnum getChangeType();
  String getFirstName();
  ByteString getFirstNameBytes();
  String getLastName();
  ByteString getLastNameBytes();
  int getGenderValue();
  GenderEnum getGender();
  String getCompany();
  ByteString getCompanyBytes();
  String getPassword();
  ByteString getPasswordBytes();
  String getExistingPassword();
  ByteString getExistingPasswordBytes();
  String getEmail();
  ByteString getEmailBytes();
  int getDescribes();
  String getVerifyCode();
  ByteString getVerifyCodeBytes();
  boolean getNeedRewards();
  String getProfileImageUrl();
  ByteString getProfileImageUrlBytes();
  long getBirth();
  String getNickname();
  ByteString getNicknameBytes();
  String getCountryCode3();
  ByteString getCountryCode3Bytes();
}
