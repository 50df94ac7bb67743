/*
 * Read access to ProductTag's three strings, shared by the message and its Builder, each with a
 * UTF-8 bytes form.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ProductTagOrBuilder extends
    MessageLiteOrBuilder {

  String getType();
  ByteString getTypeBytes();

  String getText();
  ByteString getTextBytes();

  String getColor();
  ByteString getColorBytes();
}
