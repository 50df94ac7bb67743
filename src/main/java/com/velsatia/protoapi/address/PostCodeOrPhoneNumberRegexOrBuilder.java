/*
 * Read view shared by the message and its builder over three UTF-8 text fields.
 */
package com.velsatia.protoapi.address;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PostCodeOrPhoneNumberRegexOrBuilder extends
    MessageLiteOrBuilder {

  String getRegex();
  /**
   * UTF-8 bytes of getRegex.
   */
  ByteString getRegexBytes();

  String getExample();
  ByteString getExampleBytes();

  String getTip();
  ByteString getTipBytes();
}
