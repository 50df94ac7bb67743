package com.velsatia.protoapi.user;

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

public final class GetVerifiedPhoneReq extends
    GeneratedMessageLite<
        GetVerifiedPhoneReq, GetVerifiedPhoneReq.Builder> implements
    GetVerifiedPhoneReqOrBuilder {
  private GetVerifiedPhoneReq() {
  }
  public static final int EMPTY_FIELD_NUMBER = 1;
  private Empty empty_;
  /**
   * <code>Empty empty = 1;</code>
   */
  @Override
  public boolean hasEmpty() {
    return empty_ != null;
  }
  /**
   * <code>Empty empty = 1;</code>
   */
  @Override
  public Empty getEmpty() {
    return empty_ == null ? Empty.getDefaultInstance() : empty_;
  }
  /**
   * <code>Empty empty = 1;</code>
   */
  private void setEmpty(Empty value) {
    if (value == null) {
      throw new NullPointerException();
    }
    empty_ = value;
    
    }
  /**
   * <code>Empty empty = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeEmpty(Empty value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (empty_ != null &&
        empty_ != Empty.getDefaultInstance()) {
      empty_ =
        Empty.newBuilder(empty_).mergeFrom(value).buildPartial();
    } else {
      empty_ = value;
    }
    
  }
  /**
   * <code>Empty empty = 1;</code>
   */
  private void clearEmpty() {  empty_ = null;
    }

  public static GetVerifiedPhoneReq parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetVerifiedPhoneReq parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetVerifiedPhoneReq parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetVerifiedPhoneReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetVerifiedPhoneReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetVerifiedPhoneReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetVerifiedPhoneReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetVerifiedPhoneReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetVerifiedPhoneReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetVerifiedPhoneReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetVerifiedPhoneReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetVerifiedPhoneReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetVerifiedPhoneReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetVerifiedPhoneReq, Builder> implements
      GetVerifiedPhoneReqOrBuilder {
    // Construct using com.velsatia.protoapi.user.GetVerifiedPhoneReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>Empty empty = 1;</code>
     */
    @Override
    public boolean hasEmpty() {
      return instance.hasEmpty();
    }
    /**
     * <code>Empty empty = 1;</code>
     */
    @Override
    public Empty getEmpty() {
      return instance.getEmpty();
    }
    /**
     * <code>Empty empty = 1;</code>
     */
    public Builder setEmpty(Empty value) {
      copyOnWrite();
      instance.setEmpty(value);
      return this;
      }
    /**
     * <code>Empty empty = 1;</code>
     */
    public Builder setEmpty(
        Empty.Builder builderForValue) {
      copyOnWrite();
      instance.setEmpty(builderForValue.build());
      return this;
    }
    /**
     * <code>Empty empty = 1;</code>
     */
    public Builder mergeEmpty(Empty value) {
      copyOnWrite();
      instance.mergeEmpty(value);
      return this;
    }
    /**
     * <code>Empty empty = 1;</code>
     */
    public Builder clearEmpty() {  copyOnWrite();
      instance.clearEmpty();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetVerifiedPhoneReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "empty_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetVerifiedPhoneReq> parser = PARSER;
        if (parser == null) {
          synchronized (GetVerifiedPhoneReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetVerifiedPhoneReq>(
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


  private static final GetVerifiedPhoneReq DEFAULT_INSTANCE;
  static {
    GetVerifiedPhoneReq defaultInstance = new GetVerifiedPhoneReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetVerifiedPhoneReq.class, defaultInstance);
  }

  public static GetVerifiedPhoneReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetVerifiedPhoneReq> PARSER;

  public static Parser<GetVerifiedPhoneReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
