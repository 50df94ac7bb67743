/*
 * Read access shared by PhoneNumberExistReq and its Builder: a phone number and a country code,
 * each as a String or as UTF-8 bytes.
 */
package com.velsatia.protoapi.account;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PhoneNumberExistReqOrBuilder extends
    MessageLiteOrBuilder {

  String getPhoneNumber();
  ByteString getPhoneNumberBytes();

  String getCountryCode();
  ByteString getCountryCodeBytes();
}
