/*
 * Read access to ReviewTag's fields, shared by the message and its Builder.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ReviewTagOrBuilder extends
    MessageLiteOrBuilder {

  long getId();

  String getTag();
  ByteString getTagBytes();

  boolean getChecked();
}
