package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.GeneratedMessageLite;
import com.velsatia.protoapi.common.Result;

public final class GetPayExpressNamesFakeResp extends
    GeneratedMessageLite<GetPayExpressNamesFakeResp,
        GetPayExpressNamesFakeResp.Builder> implements
    GetPayExpressNamesFakeRespOrBuilder {
  private GetPayExpressNamesFakeResp() {
  }

  public static final int RESULT_FIELD_NUMBER = 1;
  private Result result_;
  @java.lang.Override
  public boolean hasResult() {
    return result_ != null;
  }
  @java.lang.Override
  public Result getResult() {
    return result_ == null ? Result.getDefaultInstance() : result_;
  }
  private void setResult(Result value) {
    value.getClass();
  result_ = value;

  }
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
  private void clearResult() {  result_ = null;

  }

  public static final int DATA_FIELD_NUMBER = 2;
  private PayExpressNameList data_;
  @java.lang.Override
  public boolean hasData() {
    return data_ != null;
  }
  @java.lang.Override
  public PayExpressNameList getData() {
    return data_ == null ? PayExpressNameList.getDefaultInstance() : data_;
  }
  private void setData(PayExpressNameList value) {
    value.getClass();
  data_ = value;

  }
  private void mergeData(PayExpressNameList value) {
    value.getClass();
  if (data_ != null &&
        data_ != PayExpressNameList.getDefaultInstance()) {
      data_ =
        PayExpressNameList.newBuilder(data_).mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }

  }
  private void clearData() {  data_ = null;

  }

  public static GetPayExpressNamesFakeResp parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetPayExpressNamesFakeResp parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPayExpressNamesFakeResp parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetPayExpressNamesFakeResp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPayExpressNamesFakeResp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetPayExpressNamesFakeResp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPayExpressNamesFakeResp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetPayExpressNamesFakeResp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetPayExpressNamesFakeResp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetPayExpressNamesFakeResp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetPayExpressNamesFakeResp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetPayExpressNamesFakeResp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetPayExpressNamesFakeResp prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetPayExpressNamesFakeResp, Builder> implements
      GetPayExpressNamesFakeRespOrBuilder {
    // Construct using com.velsatia.protoapi.cashdesk.GetPayExpressNamesFakeResp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasResult() {
      return instance.hasResult();
    }
    @java.lang.Override
    public Result getResult() {
      return instance.getResult();
    }
    public Builder setResult(Result value) {
      copyOnWrite();
      instance.setResult(value);
      return this;
      }
    public Builder setResult(
        Result.Builder builderForValue) {
      copyOnWrite();
      instance.setResult(builderForValue.build());
      return this;
    }
    public Builder mergeResult(Result value) {
      copyOnWrite();
      instance.mergeResult(value);
      return this;
    }
    public Builder clearResult() {  copyOnWrite();
      instance.clearResult();
      return this;
    }

    @java.lang.Override
    public boolean hasData() {
      return instance.hasData();
    }
    @java.lang.Override
    public PayExpressNameList getData() {
      return instance.getData();
    }
    public Builder setData(PayExpressNameList value) {
      copyOnWrite();
      instance.setData(value);
      return this;
      }
    public Builder setData(
        PayExpressNameList.Builder builderForValue) {
      copyOnWrite();
      instance.setData(builderForValue.build());
      return this;
    }
    public Builder mergeData(PayExpressNameList value) {
      copyOnWrite();
      instance.mergeData(value);
      return this;
    }
    public Builder clearData() {  copyOnWrite();
      instance.clearData();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetPayExpressNamesFakeResp();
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
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetPayExpressNamesFakeResp> parser = PARSER;
        if (parser == null) {
          synchronized (GetPayExpressNamesFakeResp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetPayExpressNamesFakeResp>(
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


  private static final GetPayExpressNamesFakeResp DEFAULT_INSTANCE;
  static {
    GetPayExpressNamesFakeResp defaultInstance = new GetPayExpressNamesFakeResp();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetPayExpressNamesFakeResp.class, defaultInstance);
  }

  public static GetPayExpressNamesFakeResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetPayExpressNamesFakeResp> PARSER;

  public static com.google.protobuf.Parser<GetPayExpressNamesFakeResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
