package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface TrackEventOrBuilder extends
    MessageLiteOrBuilder {

  String getEvent();
  ByteString getEventBytes();

  String getEventTime();
  ByteString getEventTimeBytes();

  String getEventStatus();
  ByteString getEventStatusBytes();

  String getLocation();
  ByteString getLocationBytes();

  List<TrackEvent> getChildEventList();
  TrackEvent getChildEvent(int index);
  int getChildEventCount();
}
