package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.common.Result;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.velsatia.protoapi.cashdesk.GetPaypalExpressReqFakeResp}
 */
public final class GetPaypalExpressReqFakeResp extends
    GeneratedMessageLite<GetPaypalExpressReqFakeResp, GetPaypalExpressReqFakeResp.Builder> implements
    // @@protoc_insertion_point(message_implements:com.velsatia.protoapi.cashdesk.GetPaypalExpressReqFakeResp)
    GetPaypalExpressReqFakeRespOrBuilder {
  private GetPaypalExpressReqFakeResp() {
  }

  public static final int RESULT_FIELD_NUMBER = 1;
  private Result result_;

  /**
   * <code>.common.Result result = 1;</code>
   *
   * @return Whether the result field is set.
   */
  @Override
  public boolean hasResult() {
    return result_ != null;
  }

  /**
   * <code>.common.Result result = 1;</code>
   *
   * @return The result.
   */
  @Override
  public Result getResult() {
    return result_ == null ? Result.getDefaultInstance() : result_;
  }

  /**
   * <code>.common.Result result = 1;</code>
   */
  private void setResult(Result value) {
    value.getClass();
    result_ = value;
  }

  /**
   * <code>.common.Result result = 1;</code>
   */
  private void mergeResult(Result value) {
    value.getClass();
    if (result_ != null &&
        result_ != Result.getDefaultInstance()) {
      result_ =
          Result.newBuilder(result_).mergeFrom(value).buildPartial();
    } else {
      result_ = value;
    }
  }

  /**
   * <code>.common.Result result = 1;</code>
   */
  private void clearResult() {
    result_ = null;
  }

  public static final int DATA_FIELD_NUMBER = 2;
  private boolean data_;

  /**
   * <code>bool data = 2;</code>
   *
   * @return The data.
   */
  @Override
  public boolean getData() {
    return data_;
  }

  /**
   * <code>bool data = 2;</code>
   */
  private void setData(boolean value) {

    data_ = value;
  }

  /**
   * <code>bool data = 2;</code>
   */
  private void clearData() {

    data_ = false;
  }

  public static GetPaypalExpressReqFakeResp parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetPaypalExpressReqFakeResp parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetPaypalExpressReqFakeResp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetPaypalExpressReqFakeResp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetPaypalExpressReqFakeResp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetPaypalExpressReqFakeResp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetPaypalExpressReqFakeResp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetPaypalExpressReqFakeResp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetPaypalExpressReqFakeResp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetPaypalExpressReqFakeResp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetPaypalExpressReqFakeResp parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetPaypalExpressReqFakeResp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.velsatia.protoapi.cashdesk.GetPaypalExpressReqFakeResp.Builder newBuilder() {
    return (com.velsatia.protoapi.cashdesk.GetPaypalExpressReqFakeResp.Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static com.velsatia.protoapi.cashdesk.GetPaypalExpressReqFakeResp.Builder newBuilder(com.velsatia.protoapi.cashdesk.GetPaypalExpressReqFakeResp prototype) {
    return (com.velsatia.protoapi.cashdesk.GetPaypalExpressReqFakeResp.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.velsatia.protoapi.cashdesk.GetPaypalExpressReqFakeResp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          com.velsatia.protoapi.cashdesk.GetPaypalExpressReqFakeResp, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.velsatia.protoapi.cashdesk.GetPaypalExpressReqFakeResp)
      com.velsatia.protoapi.cashdesk.GetPaypalExpressReqFakeRespOrBuilder {
    // Construct using com.velsatia.protoapi.cashdesk.GetPaypalExpressReqFakeResp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.common.Result result = 1;</code>
     *
     * @return Whether the result field is set.
     */
    @Override
    public boolean hasResult() {
      return instance.hasResult();
    }

    /**
     * <code>.common.Result result = 1;</code>
     *
     * @return The result.
     */
    @Override
    public Result getResult() {
      return instance.getResult();
    }

    /**
     * <code>.common.Result result = 1;</code>
     */
    public Builder setResult(Result value) {
      copyOnWrite();
      instance.setResult(value);
      return this;
    }

    /**
     * <code>.common.Result result = 1;</code>
     */
    public Builder setResult(
        Result.Builder builderForValue) {
      copyOnWrite();
      instance.setResult(builderForValue.build());
      return this;
    }

    /**
     * <code>.common.Result result = 1;</code>
     */
    public Builder mergeResult(Result value) {
      copyOnWrite();
      instance.mergeResult(value);
      return this;
    }

    /**
     * <code>.common.Result result = 1;</code>
     */
    public Builder clearResult() {
      copyOnWrite();
      instance.clearResult();
      return this;
    }

    /**
     * <code>bool data = 2;</code>
     *
     * @return The data.
     */
    @Override
    public boolean getData() {
      return instance.getData();
    }

    /**
     * <code>bool data = 2;</code>
     */
    public Builder setData(boolean value) {
      copyOnWrite();
      instance.setData(value);
      return this;
    }

    /**
     * <code>bool data = 2;</code>
     */
    public Builder clearData() {
      copyOnWrite();
      instance.clearData();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.velsatia.protoapi.cashdesk.GetPaypalExpressReqFakeResp)
  }

  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.velsatia.protoapi.cashdesk.GetPaypalExpressReqFakeResp();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{
            "result_",
            "data_",
        };
        String info =
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0007";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<com.velsatia.protoapi.cashdesk.GetPaypalExpressReqFakeResp> parser = PARSER;
        if (parser == null) {
          synchronized (com.velsatia.protoapi.cashdesk.GetPaypalExpressReqFakeResp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.velsatia.protoapi.cashdesk.GetPaypalExpressReqFakeResp>(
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


  // @@protoc_insertion_point(class_scope:com.velsatia.protoapi.cashdesk.GetPaypalExpressReqFakeResp)
  private static final com.velsatia.protoapi.cashdesk.GetPaypalExpressReqFakeResp DEFAULT_INSTANCE;

  static {
    GetPaypalExpressReqFakeResp defaultInstance = new GetPaypalExpressReqFakeResp();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        GetPaypalExpressReqFakeResp.class, defaultInstance);
  }

  public static com.velsatia.protoapi.cashdesk.GetPaypalExpressReqFakeResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<com.velsatia.protoapi.cashdesk.GetPaypalExpressReqFakeResp> PARSER;

  public static Parser<com.velsatia.protoapi.cashdesk.GetPaypalExpressReqFakeResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
