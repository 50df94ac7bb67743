/*
 * Read access shared by AddressExt and its Builder: three text fields and an Area; getArea gives
 * Area's default instance when unset.
 */
package com.velsatia.protoapi.address;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AddressExtOrBuilder extends
    MessageLiteOrBuilder {

  String getMiddleName();
  ByteString getMiddleNameBytes();

  boolean hasArea();
  Area getArea();

  String getDistrictName();
  ByteString getDistrictNameBytes();

  String getEmail();
  ByteString getEmailBytes();
}
