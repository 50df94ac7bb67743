/*
 * Read view shared by the template message and its builder: template and example strings.
 */
package com.velsatia.protoapi.address;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PostcodeRegexTemplateOrBuilder extends
    MessageLiteOrBuilder {

  String getTemplate();
  ByteString getTemplateBytes();

  String getExample();
  ByteString getExampleBytes();
}
