/*
 * Read accessors of a user profile: int ids and counters, boolean flags, a long birth value, a
 * Source and a GenderEnum read as enum or raw number, text fields as a String or as UTF-8 bytes,
 * and a repeated list of int customer groups.
 */
package com.velsatia.protoapi.account;

import com.velsatia.protoapi.common.GenderEnum;
import com.velsatia.protoapi.common.Source;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserInfoOrBuilder extends
    MessageLiteOrBuilder {
  int getCustomersId();
  String getEmail();
  com.google.protobuf.ByteString getEmailBytes();
  int getGenderValue();
  GenderEnum getGender();
  String getFirstName();
  com.google.protobuf.ByteString getFirstNameBytes();
  String getLastName();
  com.google.protobuf.ByteString getLastNameBytes();
  String getNick();
  com.google.protobuf.ByteString getNickBytes();
  String getCompany();
  com.google.protobuf.ByteString getCompanyBytes();
  int getDescribes();
  int getDefaultShipAddressId();
  int getDefaultBillAddressId();
  int getCountryId();
  int getDefaultCountryId();
  int getCustomerGroup();
  boolean getCanPost();
  String getPhoneNumber();
  com.google.protobuf.ByteString getPhoneNumberBytes();
  boolean getFakeEmail();
  String getPhotoUrl();
  com.google.protobuf.ByteString getPhotoUrlBytes();
  boolean getFullProfile();
  long getBirth();
  boolean getSaveFaceBookProfile();
  boolean getReviewerAdmin();
  boolean getRegisterByPhone();
  boolean getRegisterByFacebook();
  /**
   * All values of the repeated customer-group field; getCustomerGroupsCount gives its size and
   * getCustomerGroups(index) reads one entry, with valid indexes running from zero to the count
   * minus one.
   */
  java.util.List<Integer> getCustomerGroupsList();
  int getCustomerGroupsCount();
  int getCustomerGroups(int index);
  boolean getCheckEmail();
  /**
   * Raw number of the source, kept even when the Source enum has no constant for it.
   */
  int getSourceValue();
  Source getSource();
  int getCustomersAuthorization();
  String getEncPassword();
  com.google.protobuf.ByteString getEncPasswordBytes();
  int getCustomerEmailFlag();
  int getCustomerTag();
}
