/*
 * A boolean result flag plus message and code text, each also readable as a ByteString.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ResultOrBuilder extends
    MessageLiteOrBuilder {
  boolean getResult();
  String getMsg();
  ByteString getMsgBytes();
  String getCode();
  ByteString getCodeBytes();
}
