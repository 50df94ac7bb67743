package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SelectAttributeVoOrBuilder extends
    MessageLiteOrBuilder {

  String getAttributeName();
  ByteString getAttributeNameBytes();

  String getAttributeValue();
  ByteString getAttributeValueBytes();
}
