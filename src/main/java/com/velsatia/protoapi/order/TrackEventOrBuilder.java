/*
 * Read-only view of a track event's fields, shared by the message and its builder, with each
 * String field paired with a ByteString getter.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TrackEventOrBuilder extends
    MessageLiteOrBuilder {

  String getTitle();
  ByteString getTitleBytes();

  String getValue();
  ByteString getValueBytes();

  int getType();

  long getEventTime();

  long getEventStatus();

  String getExtraLink();
  ByteString getExtraLinkBytes();
}
