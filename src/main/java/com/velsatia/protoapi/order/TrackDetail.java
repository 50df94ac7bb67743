package com.velsatia.protoapi.order;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.util.List;

public final class TrackDetail extends
        GeneratedMessageLite<TrackDetail, TrackDetail.Builder> implements
        TrackDetailOrBuilder {
  private TrackDetail() {
    childEvent_ = emptyProtobufList();
  }
  public static final int EVENT_FIELD_NUMBER = 1;
  private TrackEvent event_;
  @java.lang.Override
  public boolean hasEvent() {
    return event_ != null;
  }
  @java.lang.Override
  public TrackEvent getEvent() {
    return event_ == null ? TrackEvent.getDefaultInstance() : event_;
  }
  private void setEvent(TrackEvent value) {
    value.getClass();
  event_ = value;
    
    }
  private void mergeEvent(TrackEvent value) {
    value.getClass();
  if (event_ != null &&
        event_ != TrackEvent.getDefaultInstance()) {
      event_ =
        TrackEvent.newBuilder(event_).mergeFrom(value).buildPartial();
    } else {
      event_ = value;
    }
    
  }
  private void clearEvent() {  event_ = null;
    
  }

  public static final int CHILDEVENT_FIELD_NUMBER = 2;
  private Internal.ProtobufList<TrackEvent> childEvent_;
  @java.lang.Override
  public List<TrackEvent> getChildEventList() {
    return childEvent_;
  }
  public List<? extends TrackEventOrBuilder> 
      getChildEventOrBuilderList() {
    return childEvent_;
  }
  @java.lang.Override
  public int getChildEventCount() {
    return childEvent_.size();
  }
  @java.lang.Override
  public TrackEvent getChildEvent(int index) {
    return childEvent_.get(index);
  }
  public TrackEventOrBuilder getChildEventOrBuilder(
      int index) {
    return childEvent_.get(index);
  }
  private void ensureChildEventIsMutable() {
    if (!childEvent_.isModifiable()) {
      childEvent_ = GeneratedMessageLite.mutableCopy(childEvent_);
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
    com.google.protobuf.AbstractMessageLite.addAll(
        values, childEvent_);
  }
  private void clearChildEvent() {
    childEvent_ = emptyProtobufList();
  }
  private void removeChildEvent(int index) {
    ensureChildEventIsMutable();
    childEvent_.remove(index);
  }

  public static TrackDetail parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrackDetail parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrackDetail parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrackDetail parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrackDetail parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrackDetail parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrackDetail parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TrackDetail parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TrackDetail parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TrackDetail parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TrackDetail parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TrackDetail parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TrackDetail prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TrackDetail, Builder> implements
      TrackDetailOrBuilder {
    // Construct using com.velsatia.protoapi.order.TrackDetail.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public boolean hasEvent() {
      return instance.hasEvent();
    }
    @java.lang.Override
    public TrackEvent getEvent() {
      return instance.getEvent();
    }
    public Builder setEvent(TrackEvent value) {
      copyOnWrite();
      instance.setEvent(value);
      return this;
      }
    public Builder setEvent(
        TrackEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setEvent(builderForValue.build());
      return this;
    }
    public Builder mergeEvent(TrackEvent value) {
      copyOnWrite();
      instance.mergeEvent(value);
      return this;
    }
    public Builder clearEvent() {  copyOnWrite();
      instance.clearEvent();
      return this;
    }

    @java.lang.Override
    public List<TrackEvent> getChildEventList() {
      return java.util.Collections.unmodifiableList(
          instance.getChildEventList());
    }
    @java.lang.Override
    public int getChildEventCount() {
      return instance.getChildEventCount();
    }
    @java.lang.Override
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
      instance.setChildEvent(index, builderForValue.build());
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
    public Builder addChildEvent(
        int index, TrackEvent.Builder builderForValue) {
      copyOnWrite();
      instance.addChildEvent(index, builderForValue.build());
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
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TrackDetail();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "event_",
            "childEvent_",
            TrackEvent.class,
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000" +
              "\u0001\t\u0002\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TrackDetail> parser = PARSER;
        if (parser == null) {
          synchronized (TrackDetail.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TrackDetail>(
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


  private static final TrackDetail DEFAULT_INSTANCE;
  static {
    TrackDetail defaultInstance = new TrackDetail();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TrackDetail.class, defaultInstance);
  }

  public static TrackDetail getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TrackDetail> PARSER;

  public static com.google.protobuf.Parser<TrackDetail> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
