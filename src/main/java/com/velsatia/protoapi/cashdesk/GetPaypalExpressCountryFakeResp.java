package com.velsatia.protoapi.cashdesk;

import com.velsatia.protoapi.common.Result;

/**
 *
 * Protobuf type {@code GetPaypalExpressCountryFakeResp}
 */
public final class GetPaypalExpressCountryFakeResp extends
    com.google.protobuf.GeneratedMessageLite<
        GetPaypalExpressCountryFakeResp, GetPaypalExpressCountryFakeResp.Builder> implements
    GetPaypalExpressCountryFakeRespOrBuilder {
  private GetPaypalExpressCountryFakeResp() {
  }
  public static final int RESULT_FIELD_NUMBER = 1;
  private Result result_;
  /**
   * <code>.Result result = 1;</code>
   */
  @Override
  public boolean hasResult() {
    return result_ != null;
  }
  /**
   * <code>.Result result = 1;</code>
   */
  @Override
  public Result getResult() {
    return result_ == null ? Result.getDefaultInstance() : result_;
  }
  /**
   * <code>.Result result = 1;</code>
   */
  private void setResult(Result value) {
    value.getClass();
    result_ = value;
    
    }
  /**
   * <code>.Result result = 1;</code>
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
   * <code>.Result result = 1;</code>
   */
  private void clearResult() {  result_ = null;
    
  }

  public static final int DATA_FIELD_NUMBER = 2;
  private GetPaypalExpressCountry data_;
  /**
   * <code>.GetPaypalExpressCountry data = 2;</code>
   */
  @Override
  public boolean hasData() {
    return data_ != null;
  }
  /**
   * <code>.GetPaypalExpressCountry data = 2;</code>
   */
  @Override
  public GetPaypalExpressCountry getData() {
    return data_ == null ? GetPaypalExpressCountry.getDefaultInstance() : data_;
  }
  /**
   * <code>.GetPaypalExpressCountry data = 2;</code>
   */
  private void setData(GetPaypalExpressCountry value) {
    value.getClass();
    data_ = value;
    
    }
  /**
   * <code>.GetPaypalExpressCountry data = 2;</code>
   */
  private void mergeData(GetPaypalExpressCountry value) {
    value.getClass();
  if (data_ != null &&
        data_ != GetPaypalExpressCountry.getDefaultInstance()) {
      data_ =
        GetPaypalExpressCountry.newBuilder(data_).mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    
  }
  /**
   * <code>.GetPaypalExpressCountry data = 2;</code>
   */
  private void clearData() {  data_ = null;
    
  }

  public static GetPaypalExpressCountryFakeResp parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetPaypalExpressCountryFakeResp parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetPaypalExpressCountryFakeResp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetPaypalExpressCountryFakeResp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPaypalExpressCountryFakeResp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetPaypalExpressCountryFakeResp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPaypalExpressCountryFakeResp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetPaypalExpressCountryFakeResp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetPaypalExpressCountryFakeResp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetPaypalExpressCountryFakeResp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetPaypalExpressCountryFakeResp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetPaypalExpressCountryFakeResp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetPaypalExpressCountryFakeResp.Builder newBuilder() {
    return (GetPaypalExpressCountryFakeResp.Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static GetPaypalExpressCountryFakeResp.Builder newBuilder(GetPaypalExpressCountryFakeResp prototype) {
    return (GetPaypalExpressCountryFakeResp.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GetPaypalExpressCountryFakeResp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetPaypalExpressCountryFakeResp, Builder> implements
      GetPaypalExpressCountryFakeRespOrBuilder {
    // Construct using GetPaypalExpressCountryFakeResp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.Result result = 1;</code>
     */
    @Override
    public boolean hasResult() {
      return instance.hasResult();
    }
    /**
     * <code>.Result result = 1;</code>
     */
    @Override
    public Result getResult() {
      return instance.getResult();
    }
    /**
     * <code>.Result result = 1;</code>
     */
    public Builder setResult(Result value) {
      copyOnWrite();
      instance.setResult(value);
      return this;
      }
    /**
     * <code>.Result result = 1;</code>
     */
    public Builder setResult(
        Result.Builder builderForValue) {
      copyOnWrite();
      instance.setResult(builderForValue.build());
      return this;
    }
    /**
     * <code>.Result result = 1;</code>
     */
    public Builder mergeResult(Result value) {
      copyOnWrite();
      instance.mergeResult(value);
      return this;
    }
    /**
     * <code>.Result result = 1;</code>
     */
    public Builder clearResult() {  copyOnWrite();
      instance.clearResult();
      return this;
    }

    /**
     * <code>.GetPaypalExpressCountry data = 2;</code>
     */
    @Override
    public boolean hasData() {
      return instance.hasData();
    }
    /**
     * <code>.GetPaypalExpressCountry data = 2;</code>
     */
    @Override
    public GetPaypalExpressCountry getData() {
      return instance.getData();
    }
    /**
     * <code>.GetPaypalExpressCountry data = 2;</code>
     */
    public Builder setData(GetPaypalExpressCountry value) {
      copyOnWrite();
      instance.setData(value);
      return this;
      }
    /**
     * <code>.GetPaypalExpressCountry data = 2;</code>
     */
    public Builder setData(
        GetPaypalExpressCountry.Builder builderForValue) {
      copyOnWrite();
      instance.setData(builderForValue.build());
      return this;
    }
    /**
     * <code>.GetPaypalExpressCountry data = 2;</code>
     */
    public Builder mergeData(GetPaypalExpressCountry value) {
      copyOnWrite();
      instance.mergeData(value);
      return this;
    }
    /**
     * <code>.GetPaypalExpressCountry data = 2;</code>
     */
    public Builder clearData() {  copyOnWrite();
      instance.clearData();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetPaypalExpressCountryFakeResp();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "result_",
            "data_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetPaypalExpressCountryFakeResp> parser = PARSER;
        if (parser == null) {
          synchronized (GetPaypalExpressCountryFakeResp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetPaypalExpressCountryFakeResp>(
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


  private static final GetPaypalExpressCountryFakeResp DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetPaypalExpressCountryFakeResp();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GetPaypalExpressCountryFakeResp.class, DEFAULT_INSTANCE);
  }

  public static GetPaypalExpressCountryFakeResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetPaypalExpressCountryFakeResp> PARSER;

  public static com.google.protobuf.Parser<GetPaypalExpressCountryFakeResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
