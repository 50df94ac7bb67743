package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.velsatia.protoapi.common.Result;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class GetPayAmountFakeResp extends
    GeneratedMessageLite<
        GetPayAmountFakeResp, GetPayAmountFakeResp.Builder> implements
    GetPayAmountFakeRespOrBuilder {
  private GetPayAmountFakeResp() {
  }
  public static final int RESULT_FIELD_NUMBER = 1;
  private Result result_;
  /**
   * <code>Result result = 1;</code>
   */
  @Override
  public boolean hasResult() {
    return result_ != null;
  }
  /**
   * <code>Result result = 1;</code>
   */
  @Override
  public Result getResult() {
    return result_ == null ? com.velsatia.protoapi.common.Result.getDefaultInstance() : result_;
  }
  /**
   * <code>Result result = 1;</code>
   */
  private void setResult(Result value) {
    value.getClass();
  result_ = value;
    
    }
  /**
   * <code>Result result = 1;</code>
   */
  private void mergeResult(Result value) {
    value.getClass();
  if (result_ != null &&
        result_ != com.velsatia.protoapi.common.Result.getDefaultInstance()) {
      result_ =
        com.velsatia.protoapi.common.Result.newBuilder(result_).mergeFrom(value).buildPartial();
    } else {
      result_ = value;
    }
    
  }
  /**
   * <code>Result result = 1;</code>
   */
  private void clearResult() {  result_ = null;
    
  }

  public static final int DATA_FIELD_NUMBER = 2;
  private GetPayAmountResp data_;
  /**
   * <code>GetPayAmountResp data = 2;</code>
   */
  @Override
  public boolean hasData() {
    return data_ != null;
  }
  /**
   * <code>GetPayAmountResp data = 2;</code>
   */
  @Override
  public GetPayAmountResp getData() {
    return data_ == null ? com.velsatia.protoapi.cashdesk.GetPayAmountResp.getDefaultInstance() : data_;
  }
  /**
   * <code>GetPayAmountResp data = 2;</code>
   */
  private void setData(GetPayAmountResp value) {
    value.getClass();
  data_ = value;
    
    }
  /**
   * <code>GetPayAmountResp data = 2;</code>
   */
  private void mergeData(GetPayAmountResp value) {
    value.getClass();
  if (data_ != null &&
        data_ != com.velsatia.protoapi.cashdesk.GetPayAmountResp.getDefaultInstance()) {
      data_ =
        com.velsatia.protoapi.cashdesk.GetPayAmountResp.newBuilder(data_).mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    
  }
  /**
   * <code>GetPayAmountResp data = 2;</code>
   */
  private void clearData() {  data_ = null;
    
  }

  public static GetPayAmountFakeResp parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetPayAmountFakeResp parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPayAmountFakeResp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetPayAmountFakeResp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPayAmountFakeResp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetPayAmountFakeResp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetPayAmountFakeResp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetPayAmountFakeResp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetPayAmountFakeResp parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetPayAmountFakeResp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetPayAmountFakeResp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetPayAmountFakeResp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetPayAmountFakeResp prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static GetPayAmountFakeResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.protobuf.Parser<GetPayAmountFakeResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetPayAmountFakeResp, Builder> implements
      GetPayAmountFakeRespOrBuilder {
    // Construct using com.velsatia.protoapi.cashdesk.GetPayAmountFakeResp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>Result result = 1;</code>
     */
    @Override
    public boolean hasResult() {
      return instance.hasResult();
    }
    /**
     * <code>Result result = 1;</code>
     */
    @Override
    public Result getResult() {
      return instance.getResult();
    }
    /**
     * <code>Result result = 1;</code>
     */
    public Builder setResult(Result value) {
      copyOnWrite();
      instance.setResult(value);
      return this;
    }
    /**
     * <code>Result result = 1;</code>
     */
    public Builder setResult(
        Result.Builder builderForValue) {
      copyOnWrite();
      instance.setResult(builderForValue.build());
      return this;
    }
    /**
     * <code>Result result = 1;</code>
     */
    public Builder mergeResult(Result value) {
      copyOnWrite();
      instance.mergeResult(value);

      return this;
    }
    /**
     * <code>Result result = 1;</code>
     */
    public Builder clearResult() { copyOnWrite();
      instance.clearResult();
      return this;
    }

    /**
     * <code>GetPayAmountResp data = 2;</code>
     */
    @Override
    public boolean hasData() {
      return instance.hasData();
    }
    /**
     * <code>GetPayAmountResp data = 2;</code>
     */
    @Override
    public GetPayAmountResp getData() {
      return instance.getData();
    }
    /**
     * <code>GetPayAmountResp data = 2;</code>
     */
    public Builder setData(GetPayAmountResp value) {
      copyOnWrite();
      instance.setData(value);
      return this;
    }
    /**
     * <code>GetPayAmountResp data = 2;</code>
     */
    public Builder setData(
        GetPayAmountResp.Builder builderForValue) {
      copyOnWrite();
      instance.setData(builderForValue.build());
      return this;
    }
    /**
     * <code>GetPayAmountResp data = 2;</code>
     */
    public Builder mergeData(GetPayAmountResp value) {
      copyOnWrite();
      instance.mergeData(value);

      return this;
    }
    /**
     * <code>GetPayAmountResp data = 2;</code>
     */
    public Builder clearData() { copyOnWrite();
      instance.clearData();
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
        return new GetPayAmountFakeResp();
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
        com.google.protobuf.Parser<GetPayAmountFakeResp> parser = PARSER;
        if (parser == null) {
          synchronized (GetPayAmountFakeResp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetPayAmountFakeResp>(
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


  private static final GetPayAmountFakeResp DEFAULT_INSTANCE;
  static {
    GetPayAmountFakeResp defaultInstance = new GetPayAmountFakeResp();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetPayAmountFakeResp.class, defaultInstance);
  }

  public static GetPayAmountFakeResp getDefault() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetPayAmountFakeResp> PARSER;
}
