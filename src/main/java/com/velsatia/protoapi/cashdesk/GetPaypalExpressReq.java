package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.common.Empty;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.velsatia.protoapi.cashdesk.GetPaypalExpressReq}
 */
public final class GetPaypalExpressReq extends
    GeneratedMessageLite<GetPaypalExpressReq, GetPaypalExpressReq.Builder> implements
    // @@protoc_insertion_point(message_implements:com.velsatia.protoapi.cashdesk.GetPaypalExpressReq)
    GetPaypalExpressReqOrBuilder {
  private GetPaypalExpressReq() {
  }

  public static final int DATA_FIELD_NUMBER = 1;
  private Empty data_;

  /**
   * <code>.common.Empty data = 1;</code>
   *
   * @return Whether the data field is set.
   */
  @Override
  public boolean hasData() {
    return data_ != null;
  }

  /**
   * <code>.common.Empty data = 1;</code>
   *
   * @return The data.
   */
  @Override
  public Empty getData() {
    return data_ == null ? Empty.getDefaultInstance() : data_;
  }

  /**
   * <code>.common.Empty data = 1;</code>
   */
  private void setData(Empty value) {
    value.getClass();
    data_ = value;
  }

  /**
   * <code>.common.Empty data = 1;</code>
   */
  private void mergeData(Empty value) {
    value.getClass();
    if (data_ != null &&
        data_ != Empty.getDefaultInstance()) {
      data_ =
          Empty.newBuilder(data_).mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
  }

  /**
   * <code>.common.Empty data = 1;</code>
   */
  private void clearData() {
    data_ = null;
  }

  public static GetPaypalExpressReq parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetPaypalExpressReq parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPaypalExpressReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetPaypalExpressReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPaypalExpressReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetPaypalExpressReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPaypalExpressReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetPaypalExpressReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetPaypalExpressReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetPaypalExpressReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetPaypalExpressReq parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetPaypalExpressReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.velsatia.protoapi.cashdesk.GetPaypalExpressReq.Builder newBuilder() {
    return (com.velsatia.protoapi.cashdesk.GetPaypalExpressReq.Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static com.velsatia.protoapi.cashdesk.GetPaypalExpressReq.Builder newBuilder(com.velsatia.protoapi.cashdesk.GetPaypalExpressReq prototype) {
    return (com.velsatia.protoapi.cashdesk.GetPaypalExpressReq.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.velsatia.protoapi.cashdesk.GetPaypalExpressReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.velsatia.protoapi.cashdesk.GetPaypalExpressReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.velsatia.protoapi.cashdesk.GetPaypalExpressReq)
      com.velsatia.protoapi.cashdesk.GetPaypalExpressReqOrBuilder {
    // Construct using com.velsatia.protoapi.cashdesk.GetPaypalExpressReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.common.Empty data = 1;</code>
     * @return Whether the data field is set.
     */
    @Override
    public boolean hasData() {
      return instance.hasData();
    }
    /**
     * <code>.common.Empty data = 1;</code>
     * @return The data.
     */
    @Override
    public Empty getData() {
      return instance.getData();
    }
    /**
     * <code>.common.Empty data = 1;</code>
     */
    public Builder setData(Empty value) {
      copyOnWrite();
      instance.setData(value);
      return this;
      }
    /**
     * <code>.common.Empty data = 1;</code>
     */
    public Builder setData(
        Empty.Builder builderForValue) {
      copyOnWrite();
      instance.setData(builderForValue.build());
      return this;
    }
    /**
     * <code>.common.Empty data = 1;</code>
     */
    public Builder mergeData(Empty value) {
      copyOnWrite();
      instance.mergeData(value);
      return this;
    }
    /**
     * <code>.common.Empty data = 1;</code>
     */
    public Builder clearData() {
      copyOnWrite();
      instance.clearData();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.velsatia.protoapi.cashdesk.GetPaypalExpressReq)
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.velsatia.protoapi.cashdesk.GetPaypalExpressReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "data_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<com.velsatia.protoapi.cashdesk.GetPaypalExpressReq> parser = PARSER;
        if (parser == null) {
          synchronized (com.velsatia.protoapi.cashdesk.GetPaypalExpressReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.velsatia.protoapi.cashdesk.GetPaypalExpressReq>(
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


  // @@protoc_insertion_point(class_scope:com.velsatia.protoapi.cashdesk.GetPaypalExpressReq)
  private static final com.velsatia.protoapi.cashdesk.GetPaypalExpressReq DEFAULT_INSTANCE;
  static {
    GetPaypalExpressReq defaultInstance = new GetPaypalExpressReq();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetPaypalExpressReq.class, defaultInstance);
  }

  public static com.velsatia.protoapi.cashdesk.GetPaypalExpressReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<com.velsatia.protoapi.cashdesk.GetPaypalExpressReq> PARSER;

  public static Parser<com.velsatia.protoapi.cashdesk.GetPaypalExpressReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
