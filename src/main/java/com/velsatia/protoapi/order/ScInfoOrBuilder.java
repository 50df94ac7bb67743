/*
 * Read access to ScInfo's fields, shared by the message and Builder; each Bytes getter re-encodes
 * its string as UTF-8 per call.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ScInfoOrBuilder extends
    MessageLiteOrBuilder {

  String getTip();
  ByteString getTipBytes();

  boolean getSelected();

  String getAmount();
  ByteString getAmountBytes();

  String getName();
  ByteString getNameBytes();

  String getValue();
  ByteString getValueBytes();
}
