package com.velsatia.protoapi.apollotag;

import com.google.protobuf.GeneratedMessageLite;

public final class EventCollectOuterClass {
  private EventCollectOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code EventAddResp}
   */
  public  static final class EventAddResp extends
      GeneratedMessageLite<
          EventAddResp, EventAddResp.Builder> implements
      EventAddRespOrBuilder {
    private EventAddResp() {
    }
    public static final int DATA_FIELD_NUMBER = 1;
    private com.velsatia.protoapi.common.Empty data_;
    /**
     * <code>Empty data = 1;</code>
     */
    @java.lang.Override
    public boolean hasData() {
      return data_ != null;
    }
    /**
     * <code>Empty data = 1;</code>
     */
    @java.lang.Override
    public com.velsatia.protoapi.common.Empty getData() {
      return data_ == null ? com.velsatia.protoapi.common.Empty.getDefaultInstance() : data_;
    }
    /**
     * <code>Empty data = 1;</code>
     */
    private void clearData() {  data_ = null;
    }
    /**
     * <code>Empty data = 1;</code>
     */
    private void setData(com.velsatia.protoapi.common.Empty value) {
      value.getClass();
  data_ = value;
      
      }
    /**
     * <code>Empty data = 1;</code>
     */
    private void mergeData(com.velsatia.protoapi.common.Empty value) {
      value.getClass();
  if (data_ != null &&
          data_ != com.velsatia.protoapi.common.Empty.getDefaultInstance()) {
        data_ =
          com.velsatia.protoapi.common.Empty.newBuilder(data_).mergeFrom(value).buildPartial();
      } else {
        data_ = value;
      }
      
    }

    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    public static final com.google.protobuf.Parser<EventAddResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    private static volatile com.google.protobuf.Parser<EventAddResp> PARSER;
    private static final EventAddResp DEFAULT_INSTANCE;
    static {
      EventAddResp defaultInstance = new EventAddResp();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        EventAddResp.class, defaultInstance);
    }
  
    public static EventAddResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new EventAddResp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "data_",
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<EventAddResp> parser = PARSER;
          if (parser == null) {
            synchronized (EventAddResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<EventAddResp>(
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
    /**
     * Protobuf type {@code EventAddResp}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          EventAddResp, Builder> implements
        EventAddRespOrBuilder {
      // Construct using com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>Empty data = 1;</code>
       */
      @java.lang.Override
      public boolean hasData() {
        return instance.hasData();
      }
      /**
       * <code>Empty data = 1;</code>
       */
      @java.lang.Override
      public com.velsatia.protoapi.common.Empty getData() {
        return instance.getData();
      }
      /**
       * <code>Empty data = 1;</code>
       */
      public Builder setData(com.velsatia.protoapi.common.Empty value) {
        copyOnWrite();
        instance.setData(value);
        return this;
      }
      /**
       * <code>Empty data = 1;</code>
       */
      public Builder setData(
          com.velsatia.protoapi.common.Empty.Builder builderForValue) {
        copyOnWrite();
        instance.setData(builderForValue.build());
        return this;
      }
      /**
       * <code>Empty data = 1;</code>
       */
      public Builder mergeData(com.velsatia.protoapi.common.Empty value) {
        copyOnWrite();
        instance.mergeData(value);
        return this;
      }
      /**
       * <code>Empty data = 1;</code>
       */
      public Builder clearData() {  copyOnWrite();
        instance.clearData();
        return this;
      }

    }
  
  }
  public interface EventAddRespOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>Empty data = 1;</code>
     */
    boolean hasData();
    /**
     * <code>Empty data = 1;</code>
     */
    com.velsatia.protoapi.common.Empty getData();
  }
  /**
   * Protobuf type {@code EventAddFakeResp}
   */
  public  static final class EventAddFakeResp extends
      GeneratedMessageLite<
          EventAddFakeResp, EventAddFakeResp.Builder> implements
      EventAddFakeRespOrBuilder {
    private EventAddFakeResp() {
    }
    public static final int RESULT_FIELD_NUMBER = 1;
    private com.velsatia.protoapi.common.Result result_;
    /**
     * <code>Result result = 1;</code>
     */
    @java.lang.Override
    public boolean hasResult() {
      return result_ != null;
    }
    /**
     * <code>Result result = 1;</code>
     */
    @java.lang.Override
    public com.velsatia.protoapi.common.Result getResult() {
      return result_ == null ? com.velsatia.protoapi.common.Result.getDefaultInstance() : result_;
    }
    /**
     * <code>Result result = 1;</code>
     */
    private void clearResult() {  result_ = null;
    }
    /**
     * <code>Result result = 1;</code>
     */
    private void setResult(com.velsatia.protoapi.common.Result value) {
      value.getClass();
  result_ = value;
      
      }
    /**
     * <code>Result result = 1;</code>
     */
    private void mergeResult(com.velsatia.protoapi.common.Result value) {
      value.getClass();
  if (result_ != null &&
          result_ != com.velsatia.protoapi.common.Result.getDefaultInstance()) {
        result_ =
          com.velsatia.protoapi.common.Result.newBuilder(result_).mergeFrom(value).buildPartial();
      } else {
        result_ = value;
      }
      
    }

    public static final int DATA_FIELD_NUMBER = 2;
    private com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp data_;
    /**
     * <code>EventAddResp data = 2;</code>
     */
    @java.lang.Override
    public boolean hasData() {
      return data_ != null;
    }
    /**
     * <code>EventAddResp data = 2;</code>
     */
    @java.lang.Override
    public com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp getData() {
      return data_ == null ? com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp.getDefaultInstance() : data_;
    }
    /**
     * <code>EventAddResp data = 2;</code>
     */
    private void clearData() {  data_ = null;
    }
    /**
     * <code>EventAddResp data = 2;</code>
     */
    private void setData(com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp value) {
      value.getClass();
  data_ = value;
      
      }
    /**
     * <code>EventAddResp data = 2;</code>
     */
    private void mergeData(com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp value) {
      value.getClass();
  if (data_ != null &&
          data_ != com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp.getDefaultInstance()) {
        data_ =
          com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp.newBuilder(data_).mergeFrom(value).buildPartial();
      } else {
        data_ = value;
      }
      
    }

    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddFakeResp parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddFakeResp parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddFakeResp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddFakeResp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddFakeResp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddFakeResp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddFakeResp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddFakeResp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddFakeResp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddFakeResp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddFakeResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddFakeResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddFakeResp prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    public static final com.google.protobuf.Parser<EventAddFakeResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    private static volatile com.google.protobuf.Parser<EventAddFakeResp> PARSER;
    private static final EventAddFakeResp DEFAULT_INSTANCE;
    static {
      EventAddFakeResp defaultInstance = new EventAddFakeResp();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        EventAddFakeResp.class, defaultInstance);
    }
  
    public static EventAddFakeResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new EventAddFakeResp();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "result_",
              "data_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002" +
                "\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<EventAddFakeResp> parser = PARSER;
          if (parser == null) {
            synchronized (EventAddFakeResp.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<EventAddFakeResp>(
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
    /**
     * Protobuf type {@code EventAddFakeResp}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          EventAddFakeResp, Builder> implements
        EventAddFakeRespOrBuilder {
      // Construct using com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddFakeResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>Result result = 1;</code>
       */
      @java.lang.Override
      public boolean hasResult() {
        return instance.hasResult();
      }
      /**
       * <code>Result result = 1;</code>
       */
      @java.lang.Override
      public com.velsatia.protoapi.common.Result getResult() {
        return instance.getResult();
      }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder setResult(com.velsatia.protoapi.common.Result value) {
        copyOnWrite();
        instance.setResult(value);
        return this;
      }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder setResult(
          com.velsatia.protoapi.common.Result.Builder builderForValue) {
        copyOnWrite();
        instance.setResult(builderForValue.build());
        return this;
      }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder mergeResult(com.velsatia.protoapi.common.Result value) {
        copyOnWrite();
        instance.mergeResult(value);
        return this;
      }
      /**
       * <code>Result result = 1;</code>
       */
      public Builder clearResult() {  copyOnWrite();
        instance.clearResult();
        return this;
      }

      /**
       * <code>EventAddResp data = 2;</code>
       */
      @java.lang.Override
      public boolean hasData() {
        return instance.hasData();
      }
      /**
       * <code>EventAddResp data = 2;</code>
       */
      @java.lang.Override
      public com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp getData() {
        return instance.getData();
      }
      /**
       * <code>EventAddResp data = 2;</code>
       */
      public Builder setData(com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp value) {
        copyOnWrite();
        instance.setData(value);
        return this;
      }
      /**
       * <code>EventAddResp data = 2;</code>
       */
      public Builder setData(
          com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp.Builder builderForValue) {
        copyOnWrite();
        instance.setData(builderForValue.build());
        return this;
      }
      /**
       * <code>EventAddResp data = 2;</code>
       */
      public Builder mergeData(com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp value) {
        copyOnWrite();
        instance.mergeData(value);
        return this;
      }
      /**
       * <code>EventAddResp data = 2;</code>
       */
      public Builder clearData() {  copyOnWrite();
        instance.clearData();
        return this;
      }

    }
  
  }
  public interface EventAddFakeRespOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>Result result = 1;</code>
     */
    boolean hasResult();
    /**
     * <code>Result result = 1;</code>
     */
    com.velsatia.protoapi.common.Result getResult();

    /**
     * <code>EventAddResp data = 2;</code>
     */
    boolean hasData();
    /**
     * <code>EventAddResp data = 2;</code>
     */
    com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddResp getData();
  }
  /**
   * Protobuf type {@code EventAddReq}
   */
  public  static final class EventAddReq extends
      GeneratedMessageLite<
          EventAddReq, EventAddReq.Builder> implements
      EventAddReqOrBuilder {
    private EventAddReq() {
      eventName_ = "";
      eventValue_ = "";
      collectName_ = "";
      collectIp_ = "";
      serverAB_ = "";
    }
    public static final int EVENTNAME_FIELD_NUMBER = 1;
    private java.lang.String eventName_;
    /**
     * <code>string eventName = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getEventName() {
      return eventName_;
    }
    /**
     * <code>string eventName = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEventNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(eventName_);
    }
    /**
     * <code>string eventName = 1;</code>
     */
    private void setEventName(
        java.lang.String value) {
      value.getClass();
  eventName_ = value;
    }
    /**
     * <code>string eventName = 1;</code>
     */
    private void clearEventName() {
      
      eventName_ = getDefaultInstance().getEventName();
    }
    /**
     * <code>string eventName = 1;</code>
     */
    private void setEventNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      eventName_ = value.toStringUtf8();
      
    }

    public static final int EVENTVALUE_FIELD_NUMBER = 2;
    private java.lang.String eventValue_;
    /**
     * <code>string eventValue = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getEventValue() {
      return eventValue_;
    }
    /**
     * <code>string eventValue = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEventValueBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(eventValue_);
    }
    /**
     * <code>string eventValue = 2;</code>
     */
    private void setEventValue(
        java.lang.String value) {
      value.getClass();
  eventValue_ = value;
    }
    /**
     * <code>string eventValue = 2;</code>
     */
    private void clearEventValue() {
      
      eventValue_ = getDefaultInstance().getEventValue();
    }
    /**
     * <code>string eventValue = 2;</code>
     */
    private void setEventValueBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      eventValue_ = value.toStringUtf8();
      
    }

    public static final int COLLECTNAME_FIELD_NUMBER = 3;
    private java.lang.String collectName_;
    /**
     * <code>string collectName = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getCollectName() {
      return collectName_;
    }
    /**
     * <code>string collectName = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCollectNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(collectName_);
    }
    /**
     * <code>string collectName = 3;</code>
     */
    private void setCollectName(
        java.lang.String value) {
      value.getClass();
  collectName_ = value;
    }
    /**
     * <code>string collectName = 3;</code>
     */
    private void clearCollectName() {
      
      collectName_ = getDefaultInstance().getCollectName();
    }
    /**
     * <code>string collectName = 3;</code>
     */
    private void setCollectNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      collectName_ = value.toStringUtf8();
      
    }

    public static final int COLLECTIP_FIELD_NUMBER = 4;
    private java.lang.String collectIp_;
    /**
     * <code>string collectIp = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getCollectIp() {
      return collectIp_;
    }
    /**
     * <code>string collectIp = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCollectIpBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(collectIp_);
    }
    /**
     * <code>string collectIp = 4;</code>
     */
    private void setCollectIp(
        java.lang.String value) {
      value.getClass();
  collectIp_ = value;
    }
    /**
     * <code>string collectIp = 4;</code>
     */
    private void clearCollectIp() {
      
      collectIp_ = getDefaultInstance().getCollectIp();
    }
    /**
     * <code>string collectIp = 4;</code>
     */
    private void setCollectIpBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      collectIp_ = value.toStringUtf8();
      
    }

    public static final int SERVERAB_FIELD_NUMBER = 5;
    private java.lang.String serverAB_;
    /**
     * <code>string serverAB = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getServerAB() {
      return serverAB_;
    }
    /**
     * <code>string serverAB = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getServerABBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(serverAB_);
    }
    /**
     * <code>string serverAB = 5;</code>
     */
    private void setServerAB(
        java.lang.String value) {
      value.getClass();
  serverAB_ = value;
    }
    /**
     * <code>string serverAB = 5;</code>
     */
    private void clearServerAB() {
      
      serverAB_ = getDefaultInstance().getServerAB();
    }
    /**
     * <code>string serverAB = 5;</code>
     */
    private void setServerABBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      serverAB_ = value.toStringUtf8();
      
    }

    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddReq parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddReq parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddReq prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
  
    public static final com.google.protobuf.Parser<EventAddReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    private static volatile com.google.protobuf.Parser<EventAddReq> PARSER;
    private static final EventAddReq DEFAULT_INSTANCE;
    static {
      EventAddReq defaultInstance = new EventAddReq();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        EventAddReq.class, defaultInstance);
    }
  
    public static EventAddReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new EventAddReq();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "eventName_",
              "eventValue_",
              "collectName_",
              "collectIp_",
              "serverAB_",
            };
            java.lang.String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<EventAddReq> parser = PARSER;
          if (parser == null) {
            synchronized (EventAddReq.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<EventAddReq>(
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
    /**
     * Protobuf type {@code EventAddReq}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          EventAddReq, Builder> implements
        EventAddReqOrBuilder {
      // Construct using com.velsatia.protoapi.apollotag.EventCollectOuterClass.EventAddReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string eventName = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getEventName() {
        return instance.getEventName();
      }
      /**
       * <code>string eventName = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getEventNameBytes() {
        return instance.getEventNameBytes();
      }
      /**
       * <code>string eventName = 1;</code>
       */
      public Builder setEventName(
          java.lang.String value) {
        copyOnWrite();
        instance.setEventName(value);
        return this;
      }
      /**
       * <code>string eventName = 1;</code>
       */
      public Builder clearEventName() {
        copyOnWrite();
        instance.clearEventName();
        return this;
      }
      /**
       * <code>string eventName = 1;</code>
       */
      public Builder setEventNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEventNameBytes(value);
        return this;
      }

      /**
       * <code>string eventValue = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getEventValue() {
        return instance.getEventValue();
      }
      /**
       * <code>string eventValue = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getEventValueBytes() {
        return instance.getEventValueBytes();
      }
      /**
       * <code>string eventValue = 2;</code>
       */
      public Builder setEventValue(
          java.lang.String value) {
        copyOnWrite();
        instance.setEventValue(value);
        return this;
      }
      /**
       * <code>string eventValue = 2;</code>
       */
      public Builder clearEventValue() {
        copyOnWrite();
        instance.clearEventValue();
        return this;
      }
      /**
       * <code>string eventValue = 2;</code>
       */
      public Builder setEventValueBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEventValueBytes(value);
        return this;
      }

      /**
       * <code>string collectName = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getCollectName() {
        return instance.getCollectName();
      }
      /**
       * <code>string collectName = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCollectNameBytes() {
        return instance.getCollectNameBytes();
      }
      /**
       * <code>string collectName = 3;</code>
       */
      public Builder setCollectName(
          java.lang.String value) {
        copyOnWrite();
        instance.setCollectName(value);
        return this;
      }
      /**
       * <code>string collectName = 3;</code>
       */
      public Builder clearCollectName() {
        copyOnWrite();
        instance.clearCollectName();
        return this;
      }
      /**
       * <code>string collectName = 3;</code>
       */
      public Builder setCollectNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCollectNameBytes(value);
        return this;
      }

      /**
       * <code>string collectIp = 4;</code>
       */
      @java.lang.Override
      public java.lang.String getCollectIp() {
        return instance.getCollectIp();
      }
      /**
       * <code>string collectIp = 4;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCollectIpBytes() {
        return instance.getCollectIpBytes();
      }
      /**
       * <code>string collectIp = 4;</code>
       */
      public Builder setCollectIp(
          java.lang.String value) {
        copyOnWrite();
        instance.setCollectIp(value);
        return this;
      }
      /**
       * <code>string collectIp = 4;</code>
       */
      public Builder clearCollectIp() {
        copyOnWrite();
        instance.clearCollectIp();
        return this;
      }
      /**
       * <code>string collectIp = 4;</code>
       */
      public Builder setCollectIpBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCollectIpBytes(value);
        return this;
      }

      /**
       * <code>string serverAB = 5;</code>
       */
      @java.lang.Override
      public java.lang.String getServerAB() {
        return instance.getServerAB();
      }
      /**
       * <code>string serverAB = 5;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getServerABBytes() {
        return instance.getServerABBytes();
      }
      /**
       * <code>string serverAB = 5;</code>
       */
      public Builder setServerAB(
          java.lang.String value) {
        copyOnWrite();
        instance.setServerAB(value);
        return this;
      }
      /**
       * <code>string serverAB = 5;</code>
       */
      public Builder clearServerAB() {
        copyOnWrite();
        instance.clearServerAB();
        return this;
      }
      /**
       * <code>string serverAB = 5;</code>
       */
      public Builder setServerABBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setServerABBytes(value);
        return this;
      }

    }
  
  }
  public interface EventAddReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string eventName = 1;</code>
     */
    java.lang.String getEventName();
    /**
     * <code>string eventName = 1;</code>
     */
    com.google.protobuf.ByteString
        getEventNameBytes();

    /**
     * <code>string eventValue = 2;</code>
     */
    java.lang.String getEventValue();
    /**
     * <code>string eventValue = 2;</code>
     */
    com.google.protobuf.ByteString
        getEventValueBytes();

    /**
     * <code>string collectName = 3;</code>
     */
    java.lang.String getCollectName();
    /**
     * <code>string collectName = 3;</code>
     */
    com.google.protobuf.ByteString
        getCollectNameBytes();

    /**
     * <code>string collectIp = 4;</code>
     */
    java.lang.String getCollectIp();
    /**
     * <code>string collectIp = 4;</code>
     */
    com.google.protobuf.ByteString
        getCollectIpBytes();

    /**
     * <code>string serverAB = 5;</code>
     */
    java.lang.String getServerAB();
    /**
     * <code>string serverAB = 5;</code>
     */
    com.google.protobuf.ByteString
        getServerABBytes();
  }

}
