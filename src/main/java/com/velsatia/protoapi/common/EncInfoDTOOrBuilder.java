/*
 * Read-only accessors shared by a three-field text message and its builder. Each field is offered
 * as a String and as a ByteString.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface EncInfoDTOOrBuilder extends
    MessageLiteOrBuilder {

  String getEncKey();
  ByteString getEncKeyBytes();

  String getEncData();
  ByteString getEncDataBytes();

  String getEncType();
  ByteString getEncTypeBytes();
}
