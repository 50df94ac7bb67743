/*
 * Read access to a country's cascade data: phone number and post code pattern lists, which share
 * one element type, a state list, and an optional post code template. Each indexed getter needs an
 * index below its matching count.
 */
package com.velsatia.protoapi.address;

import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CountryCascadeInfoOrBuilder extends
    MessageLiteOrBuilder {
  PostCodeOrPhoneNumberRegex getPhoneNumberRegexList(int index);
  int getPhoneNumberRegexListCount();
  List<PostCodeOrPhoneNumberRegex> getPhoneNumberRegexListList();
  PostCodeOrPhoneNumberRegex getPostCodeRegexList(int index);
  int getPostCodeRegexListCount();
  List<PostCodeOrPhoneNumberRegex> getPostCodeRegexListList();
  StateProvinceRegion getStateList(int index);
  int getStateListCount();
  List<StateProvinceRegion> getStateListList();
  boolean hasPostcodeRegexTemplate();
  PostcodeRegexTemplate getPostcodeRegexTemplate();
}
