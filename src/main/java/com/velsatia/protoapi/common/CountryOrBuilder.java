/*
 * Read-only accessors for a country record: two integer fields and four text fields, each text
 * field also exposed as a ByteString.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CountryOrBuilder extends
    MessageLiteOrBuilder {
  int getId();
  String getName();
  ByteString getNameBytes();
  String getIsoCode2();
  ByteString getIsoCode2Bytes();
  String getIsoCode3();
  ByteString getIsoCode3Bytes();
  String getPhoneAreaCode();
  ByteString getPhoneAreaCodeBytes();
  int getAddressFormatId();
}
