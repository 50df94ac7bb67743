/*
 * Read-only accessors for a selected attribute: five text fields, each readable as a String or as
 * a ByteString, and two long ids for the attribute and its value.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SelectAttributeVoOrBuilder extends
    MessageLiteOrBuilder {

  String getAttributeName();
  ByteString getAttributeNameBytes();

  String getAttributeValue();
  ByteString getAttributeValueBytes();

  long getAttributeId();

  long getAttributeValueId();

  String getAttributeText();
  ByteString getAttributeTextBytes();

  String getAttributeType();
  ByteString getAttributeTypeBytes();

  String getAttributeCustomized();
  ByteString getAttributeCustomizedBytes();
}
