/*
 * Read-only accessors for an image or video entry, shared by message and builder.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ImageInfoOrBuilder extends
    MessageLiteOrBuilder {

  String getUrl();
  ByteString getUrlBytes();

  int getWidth();

  int getHeight();

  boolean getIsVideo();
}
