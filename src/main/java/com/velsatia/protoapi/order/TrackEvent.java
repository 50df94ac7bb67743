package com.velsatia.protoapi.order;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class TrackEvent extends
    GeneratedMessageLite<TrackEvent, TrackEvent.Builder> implements
    TrackEventOrBuilder {
  private TrackEvent() {
  }

  public static final int EVENT_FIELD_NUMBER = 1;
  private String event_ = "";
  @Override
  public String getEvent() {
    return event_;
  }
  @Override
  public ByteString getEventBytes() {
    return ByteString.copyFromUtf8(event_);
  }
  private void setEvent(String value) {
    value.getClass();
    event_ = value;
  }
  private void clearEvent() {
    event_ = getDefaultInstance().getEvent();
  }
  private void setEventBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    event_ = value.toStringUtf8();
  }

  public static final int EVENT_TIME_FIELD_NUMBER = 2;
  private String eventTime_ = "";
  @Override
  public String getEventTime() {
    return eventTime_;
  }
  @Override
  public ByteString getEventTimeBytes() {
    return ByteString.copyFromUtf8(eventTime_);
  }
  private void setEventTime(String value) {
    value.getClass();
    eventTime_ = value;
  }
  private void clearEventTime() {
    eventTime_ = getDefaultInstance().getEventTime();
  }
  private void setEventTimeBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    eventTime_ = value.toStringUtf8();
  }

  public static final int EVENT_STATUS_FIELD_NUMBER = 3;
  private String eventStatus_ = "";
  @Override
  public String getEventStatus() {
    return eventStatus_;
  }
  @Override
  public ByteString getEventStatusBytes() {
    return ByteString.copyFromUtf8(eventStatus_);
  }
  private void setEventStatus(String value) {
    value.getClass();
    eventStatus_ = value;
  }
  private void clearEventStatus() {
    eventStatus_ = getDefaultInstance().getEventStatus();
  }
  private void setEventStatusBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    eventStatus_ = value.toStringUtf8();
  }

  public static final int LOCATION_FIELD_NUMBER = 4;
  private String location_ = "";
  @Override
  public String getLocation() {
    return location_;
  }
  @Override
  public ByteString getLocationBytes() {
    return ByteString.copyFromUtf8(location_);
  }
  private void setLocation(String value) {
    value.getClass();
    location_ = value;
  }
  private void clearLocation() {
    location_ = getDefaultInstance().getLocation();
  }
  private void setLocationBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    location_ = value.toStringUtf8();
  }

  public static final int CHILD_EVENT_FIELD_NUMBER = 5;
  private Internal.ProtobufList<TrackEvent> childEvent_ = emptyProtobufList();
  @Override
  public List<TrackEvent> getChildEventList() {
    return childEvent_;
  }
  public List<? extends TrackEventOrBuilder>
      getChildEventOrBuilderList() {
    return childEvent_;
  }
  @Override
  public int getChildEventCount() {
    return childEvent_.size();
  }
  @Override
  public TrackEvent getChildEvent(int index) {
    return childEvent_.get(index);
  }
  public TrackEventOrBuilder getChildEventOrBuilder(
      int index) {
    return childEvent_.get(index);
  }
  private void ensureChildEventIsMutable() {
    Internal.ProtobufList<TrackEvent> tmp = childEvent_;
    if (!tmp.isModifiable()) {
      childEvent_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setChildEvent(
      int index, TrackEvent value) {
    value.getClass();
    ensureChildEventIsMutable();
    childEvent_.set(index, value);
  }
  private void addChildEvent(TrackEvent value) {
    value.getClass();
    ensureChildEventIsMutable();
    childEvent_.add(value);
  }
  private void addChildEvent(
      int index, TrackEvent value) {
    value.getClass();
    ensureChildEventIsMutable();
    childEvent_.add(index, value);
  }
  private void addAllChildEvent(
      Iterable<? extends TrackEvent> values) {
    ensureChildEventIsMutable();
    AbstractMessageLite.addAll(
        values, childEvent_);
  }
  private void clearChildEvent() {
    childEvent_ = emptyProtobufList();
  }
  private void removeChildEvent(int index) {
    ensureChildEventIsMutable();
    childEvent_.remove(index);
  }

  public static TrackEvent parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static TrackEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static TrackEvent parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(TrackEvent prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TrackEvent, Builder> implements
      TrackEventOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getEvent() {
      return instance.getEvent();
    }
    @Override
    public ByteString getEventBytes() {
      return instance.getEventBytes();
    }
    public Builder setEventBytes(ByteString value) {
      copyOnWrite();
      instance.setEventBytes(value);
      return this;
    }
    public Builder setEvent(String value) {
      copyOnWrite();
      instance.setEvent(value);
      return this;
    }
    public Builder clearEvent() {
      copyOnWrite();
      instance.clearEvent();
      return this;
    }

    @Override
    public String getEventTime() {
      return instance.getEventTime();
    }
    @Override
    public ByteString getEventTimeBytes() {
      return instance.getEventTimeBytes();
    }
    public Builder setEventTimeBytes(ByteString value) {
      copyOnWrite();
      instance.setEventTimeBytes(value);
      return this;
    }
    public Builder setEventTime(String value) {
      copyOnWrite();
      instance.setEventTime(value);
      return this;
    }
    public Builder clearEventTime() {
      copyOnWrite();
      instance.clearEventTime();
      return this;
    }

    @Override
    public String getEventStatus() {
      return instance.getEventStatus();
    }
    @Override
    public ByteString getEventStatusBytes() {
      return instance.getEventStatusBytes();
    }
    public Builder setEventStatusBytes(ByteString value) {
      copyOnWrite();
      instance.setEventStatusBytes(value);
      return this;
    }
    public Builder setEventStatus(String value) {
      copyOnWrite();
      instance.setEventStatus(value);
      return this;
    }
    public Builder clearEventStatus() {
      copyOnWrite();
      instance.clearEventStatus();
      return this;
    }

    @Override
    public String getLocation() {
      return instance.getLocation();
    }
    @Override
    public ByteString getLocationBytes() {
      return instance.getLocationBytes();
    }
    public Builder setLocationBytes(ByteString value) {
      copyOnWrite();
      instance.setLocationBytes(value);
      return this;
    }
    public Builder setLocation(String value) {
      copyOnWrite();
      instance.setLocation(value);
      return this;
    }
    public Builder clearLocation() {
      copyOnWrite();
      instance.clearLocation();
      return this;
    }

    @Override
    public List<TrackEvent> getChildEventList() {
      return Collections.unmodifiableList(
          instance.getChildEventList());
    }
    @Override
    public int getChildEventCount() {
      return instance.getChildEventCount();
    }
    @Override
    public TrackEvent getChildEvent(int index) {
      return instance.getChildEvent(index);
    }
    public Builder setChildEvent(
        int index, TrackEvent value) {
      copyOnWrite();
      instance.setChildEvent(index, value);
      return this;
    }
    public Builder setChildEvent(
        int index, TrackEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setChildEvent(index,
          builderForValue.build());
      return this;
    }
    public Builder addChildEvent(TrackEvent value) {
      copyOnWrite();
      instance.addChildEvent(value);
      return this;
    }
    public Builder addChildEvent(
        int index, TrackEvent value) {
      copyOnWrite();
      instance.addChildEvent(index, value);
      return this;
    }
    public Builder addChildEvent(
        TrackEvent.Builder builderForValue) {
      copyOnWrite();
      instance.addChildEvent(builderForValue.build());
      return this;
    }
    public Builder addAllChildEvent(
        Iterable<? extends TrackEvent> values) {
      copyOnWrite();
      instance.addAllChildEvent(values);
      return this;
    }
    public Builder clearChildEvent() {
      copyOnWrite();
      instance.clearChildEvent();
      return this;
    }
    public Builder removeChildEvent(int index) {
      copyOnWrite();
      instance.removeChildEvent(index);
      return this;
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TrackEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "event_",
              "eventTime_",
              "eventStatus_",
              "location_",
              "childEvent_",
              TrackEvent.class,
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0208" +
              "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TrackEvent> parser = PARSER;
        if (parser == null) {
          synchronized (TrackEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TrackEvent>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final TrackEvent DEFAULT_INSTANCE;
  static {
    TrackEvent defaultInstance = new TrackEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TrackEvent.class, defaultInstance);
  }

  public static TrackEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TrackEvent> PARSER;

  public static Parser<TrackEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
