/*
 * Accessors for one tracking entry: an optional main TrackEvent plus a list of child TrackEvents.
 */
package com.velsatia.protoapi.order;

import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TrackDetailOrBuilder extends
    MessageLiteOrBuilder {
  boolean hasEvent();
  TrackEvent getEvent();
  List<TrackEvent> getChildEventList();
  int getChildEventCount();
  TrackEvent getChildEvent(int index);
}
