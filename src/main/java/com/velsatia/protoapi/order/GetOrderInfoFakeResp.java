package com.velsatia.protoapi.order;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.cashdesk.OrderInfoDTO;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code GetOrderInfoFakeResp}
 */
public final class GetOrderInfoFakeResp extends
        GeneratedMessageLite<GetOrderInfoFakeResp, GetOrderInfoFakeResp.Builder> implements
        GetOrderInfoFakeRespOrBuilder {
  private GetOrderInfoFakeResp() {
    message_ = "";
    code_ = "";
  }
  public static final int RESULT_FIELD_NUMBER = 1;
  private boolean result_;
  /**
   * <pre>
   * 返回结果
   * </pre>
   *
   * <code>bool result = 1;</code>
   *
   * @return The result.
   */
  @Override
  public boolean getResult() {
    return result_;
  }
  /**
   * <pre>
   * 返回结果
   * </pre>
   *
   * <code>bool result = 1;</code>
   *
   * @param value The result to set.
   */
  private void setResult(boolean value) {
    
    result_ = value;
  }
  /**
   * <pre>
   * 返回结果
   * </pre>
   *
   * <code>bool result = 1;</code>
   */
  private void clearResult() {
    
    result_ = false;
  }

  public static final int MESSAGE_FIELD_NUMBER = 2;
  private String message_;
  /**
   * <pre>
   * 消息
   * </pre>
   *
   * <code>string message = 2;</code>
   *
   * @return The message.
   */
  @Override
  public String getMessage() {
    return message_;
  }
  /**
   * <pre>
   * 消息
   * </pre>
   *
   * <code>string message = 2;</code>
   *
   * @return The bytes for message.
   */
  @Override
  public ByteString
      getMessageBytes() {
    return ByteString.copyFromUtf8(message_);
  }
  /**
   * <pre>
   * 消息
   * </pre>
   *
   * <code>string message = 2;</code>
   *
   * @param value The message to set.
   */
  private void setMessage(
      String value) {
    value.getClass();
  
    message_ = value;
  }
  /**
   * <pre>
   * 消息
   * </pre>
   *
   * <code>string message = 2;</code>
   */
  private void clearMessage() {
    
    message_ = getDefaultInstance().getMessage();
  }
  /**
   * <pre>
   * 消息
   * </pre>
   *
   * <code>string message = 2;</code>
   *
   * @param value The bytes for message to set.
   */
  private void setMessageBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    message_ = value.toStringUtf8();

  }

  public static final int CODE_FIELD_NUMBER = 3;
  private String code_;
  /**
   * <pre>
   * 结果状态
   * </pre>
   *
   * <code>string code = 3;</code>
   *
   * @return The code.
   */
  @Override
  public String getCode() {
    return code_;
  }
  /**
   * <pre>
   * 结果状态
   * </pre>
   *
   * <code>string code = 3;</code>
   *
   * @return The bytes for code.
   */
  @Override
  public ByteString
      getCodeBytes() {
    return ByteString.copyFromUtf8(code_);
  }
  /**
   * <pre>
   * 结果状态
   * </pre>
   *
   * <code>string code = 3;</code>
   *
   * @param value The code to set.
   */
  private void setCode(
      String value) {
    value.getClass();
  
    code_ = value;
  }
  /**
   * <pre>
   * 结果状态
   * </pre>
   *
   * <code>string code = 3;</code>
   */
  private void clearCode() {
    
    code_ = getDefaultInstance().getCode();
  }
  /**
   * <pre>
   * 结果状态
   * </pre>
   *
   * <code>string code = 3;</code>
   *
   * @param value The bytes for code to set.
   */
  private void setCodeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    code_ = value.toStringUtf8();

  }

  public static final int DATA_FIELD_NUMBER = 4;
  private OrderInfoDTO data_;
  /**
   * <pre>
   * 响应数据
   * </pre>
   *
   * <code>.OrderInfoDTO data = 4;</code>
   */
  @Override
  public boolean hasData() {
    return data_ != null;
  }
  /**
   * <pre>
   * 响应数据
   * </pre>
   *
   * <code>.OrderInfoDTO data = 4;</code>
   *
   * @return The data.
   */
  @Override
  public OrderInfoDTO getData() {
    return data_ == null ? OrderInfoDTO.getDefaultInstance() : data_;
  }
  /**
   * <pre>
   * 响应数据
   * </pre>
   *
   * <code>.OrderInfoDTO data = 4;</code>
   */
  private void setData(OrderInfoDTO value) {
    value.getClass();
  data_ = value;
    
    }
  /**
   * <pre>
   * 响应数据
   * </pre>
   *
   * <code>.OrderInfoDTO data = 4;</code>
   */
  private void mergeData(OrderInfoDTO value) {
    value.getClass();
  if (data_ != null &&
        data_ != OrderInfoDTO.getDefaultInstance()) {
      data_ =
        OrderInfoDTO.newBuilder(data_).mergeFrom(value).buildPartial();
    } else {
      data_ = value;
    }
    
  }
  /**
   * <pre>
   * 响应数据
   * </pre>
   *
   * <code>.OrderInfoDTO data = 4;</code>
   */
  private void clearData() {  data_ = null;
    
  }

  public static GetOrderInfoFakeResp parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetOrderInfoFakeResp parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetOrderInfoFakeResp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetOrderInfoFakeResp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetOrderInfoFakeResp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetOrderInfoFakeResp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetOrderInfoFakeResp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetOrderInfoFakeResp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetOrderInfoFakeResp parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetOrderInfoFakeResp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetOrderInfoFakeResp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetOrderInfoFakeResp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetOrderInfoFakeResp prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GetOrderInfoFakeResp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetOrderInfoFakeResp, Builder> implements
      // @@protoc_insertion_point(builder_implements:GetOrderInfoFakeResp)
      GetOrderInfoFakeRespOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 返回结果
     * </pre>
     *
     * <code>bool result = 1;</code>
     *
     * @return The result.
     */
    @Override
    public boolean getResult() {
      return instance.getResult();
    }
    /**
     * <pre>
     * 返回结果
     * </pre>
     *
     * <code>bool result = 1;</code>
     *
     * @param value The result to set.
     * @return This builder for chaining.
     */
    public Builder setResult(boolean value) {
      copyOnWrite();
      instance.setResult(value);
      return this;
    }
    /**
     * <pre>
     * 返回结果
     * </pre>
     *
     * <code>bool result = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearResult() {
      copyOnWrite();
      instance.clearResult();
      return this;
    }

    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>string message = 2;</code>
     *
     * @return The message.
     */
    @Override
    public String getMessage() {
      return instance.getMessage();
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>string message = 2;</code>
     *
     * @return The bytes for message.
     */
    @Override
    public ByteString
        getMessageBytes() {
      return instance.getMessageBytes();
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>string message = 2;</code>
     *
     * @param value The message to set.
     * @return This builder for chaining.
     */
    public Builder setMessage(
        String value) {
      copyOnWrite();
      instance.setMessage(value);
      return this;
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>string message = 2;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearMessage() {
      copyOnWrite();
      instance.clearMessage();
      return this;
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>string message = 2;</code>
     *
     * @param value The bytes for message to set.
     * @return This builder for chaining.
     */
    public Builder setMessageBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMessageBytes(value);
      return this;
    }

    /**
     * <pre>
     * 结果状态
     * </pre>
     *
     * <code>string code = 3;</code>
     *
     * @return The code.
     */
    @Override
    public String getCode() {
      return instance.getCode();
    }
    /**
     * <pre>
     * 结果状态
     * </pre>
     *
     * <code>string code = 3;</code>
     *
     * @return The bytes for code.
     */
    @Override
    public ByteString
        getCodeBytes() {
      return instance.getCodeBytes();
    }
    /**
     * <pre>
     * 结果状态
     * </pre>
     *
     * <code>string code = 3;</code>
     *
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(
        String value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <pre>
     * 结果状态
     * </pre>
     *
     * <code>string code = 3;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }
    /**
     * <pre>
     * 结果状态
     * </pre>
     *
     * <code>string code = 3;</code>
     *
     * @param value The bytes for code to set.
     * @return This builder for chaining.
     */
    public Builder setCodeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCodeBytes(value);
      return this;
    }

    /**
     * <pre>
     * 响应数据
     * </pre>
     *
     * <code>.OrderInfoDTO data = 4;</code>
     */
    @Override
    public boolean hasData() {
      return instance.hasData();
    }
    /**
     * <pre>
     * 响应数据
     * </pre>
     *
     * <code>.OrderInfoDTO data = 4;</code>
     *
     * @return The data.
     */
    @Override
    public OrderInfoDTO getData() {
      return instance.getData();
    }
    /**
     * <pre>
     * 响应数据
     * </pre>
     *
     * <code>.OrderInfoDTO data = 4;</code>
     */
    public Builder setData(OrderInfoDTO value) {
      copyOnWrite();
      instance.setData(value);
      return this;
      }
    /**
     * <pre>
     * 响应数据
     * </pre>
     *
     * <code>.OrderInfoDTO data = 4;</code>
     */
    public Builder setData(
        OrderInfoDTO.Builder builderForValue) {
      copyOnWrite();
      instance.setData(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 响应数据
     * </pre>
     *
     * <code>.OrderInfoDTO data = 4;</code>
     */
    public Builder mergeData(OrderInfoDTO value) {
      copyOnWrite();
      instance.mergeData(value);
      return this;
    }
    /**
     * <pre>
     * 响应数据
     * </pre>
     *
     * <code>.OrderInfoDTO data = 4;</code>
     */
    public Builder clearData() {  copyOnWrite();
      instance.clearData();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GetOrderInfoFakeResp)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetOrderInfoFakeResp();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "result_",
            "message_",
            "code_",
            "data_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0208" +
              "\u0003\u0208\u0004\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetOrderInfoFakeResp> parser = PARSER;
        if (parser == null) {
          synchronized (GetOrderInfoFakeResp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetOrderInfoFakeResp>(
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


  // @@protoc_insertion_point(class_scope:GetOrderInfoFakeResp)
  private static final GetOrderInfoFakeResp DEFAULT_INSTANCE;
  static {
    GetOrderInfoFakeResp defaultInstance = new GetOrderInfoFakeResp();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetOrderInfoFakeResp.class, defaultInstance);
  }

  public static GetOrderInfoFakeResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetOrderInfoFakeResp> PARSER;

  public static Parser<GetOrderInfoFakeResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
