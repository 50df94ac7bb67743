/*
 * Implemented by AddPackageReviewResp and its Builder; getMessageBytes returns a fresh UTF-8
 * encoding of the message.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AddPackageReviewRespOrBuilder extends
    MessageLiteOrBuilder {

  int getPoints();

  String getMessage();
  ByteString getMessageBytes();
}
