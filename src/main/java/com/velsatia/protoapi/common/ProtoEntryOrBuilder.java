/*
 * Read-only view of an entry's key and value, each as a String and a ByteString.
 */
package com.velsatia.protoapi.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoEntryOrBuilder extends
    MessageLiteOrBuilder {
  String getKey();
  ByteString getKeyBytes();
  String getValue();
  ByteString getValueBytes();
}
