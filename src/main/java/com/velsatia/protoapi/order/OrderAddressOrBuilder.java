/*
 * Read-only accessors for an order's delivery address, given both as a single-line string and as
 * separate parts.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OrderAddressOrBuilder extends
    MessageLiteOrBuilder {
  String getName();
  /**
   * Each Bytes getter returns the same text as its String getter, as a ByteString.
   */
  ByteString getNameBytes();
  String getPhone();
  ByteString getPhoneBytes();
  String getPostcode();
  ByteString getPostcodeBytes();
  String getSingleLineAddress();
  ByteString getSingleLineAddressBytes();
  String getCompany();
  ByteString getCompanyBytes();
  String getStreetAddress();
  ByteString getStreetAddressBytes();
  String getSuburb();
  ByteString getSuburbBytes();
  String getCity();
  ByteString getCityBytes();
  String getCountry();
  ByteString getCountryBytes();
  String getState();
  ByteString getStateBytes();
  String getArea();
  ByteString getAreaBytes();
}
