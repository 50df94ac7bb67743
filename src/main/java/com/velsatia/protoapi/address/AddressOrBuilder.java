/*
 * Read-only view of an address record, shared by the message and its builder so callers can read
 * fields without knowing which one they hold. Each text field has a String getter and a Bytes
 * getter for its UTF-8 form.
 */
package com.velsatia.protoapi.address;

import com.google.protobuf.ByteString;
import com.velsatia.protoapi.common.Country;
import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AddressOrBuilder extends
    MessageLiteOrBuilder {
  int getId();
  int getCustomersId();
  String getFirstName();
  ByteString getFirstNameBytes();
  String getLastName();
  ByteString getLastNameBytes();
  String getAreaCodePhoneNumber();
  ByteString getAreaCodePhoneNumberBytes();
  String getPhoneNumber();
  ByteString getPhoneNumberBytes();
  String getAreaCodePhoneNumber2();
  ByteString getAreaCodePhoneNumber2Bytes();
  String getPhoneNumber2();
  ByteString getPhoneNumber2Bytes();
  /**
   * The has check tells an unset nested message apart from a default one, since the getter still
   * returns a value when unset.
   */
  boolean hasCountry();
  Country getCountry();
  boolean hasStateProvinceRegion();
  StateProvinceRegion getStateProvinceRegion();
  String getPostCode();
  ByteString getPostCodeBytes();
  boolean hasCity();
  City getCity();
  String getAddressLine1();
  ByteString getAddressLine1Bytes();
  String getAddressLine2();
  ByteString getAddressLine2Bytes();
  boolean getRecommend();
  boolean getAvailable();
  boolean getBillAddress();
  int getTaxCodeOrIdCardTypeEnumValue();
  TaxCodeOrIdCardTypeEnum getTaxCodeOrIdCardTypeEnum();
  String getTaxCodeOrIdCard();
  ByteString getTaxCodeOrIdCardBytes();
  boolean hasAddressExt();
  AddressExt getAddressExt();
  boolean getPhoneNumberCollected();
  List<String> getShippingAddressErrorsList();
  int getShippingAddressErrorsCount();
  /**
   * Valid indexes run from zero to the count minus one.
   */
  String getShippingAddressErrors(int index);
  ByteString getShippingAddressErrorsBytes(int index);
}
