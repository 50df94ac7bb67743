package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.velsatia.protoapi.common.RequestTypeEnum;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class GetFrontPayMethodReq extends
    GeneratedMessageLite<
        GetFrontPayMethodReq, GetFrontPayMethodReq.Builder> implements
    GetFrontPayMethodReqOrBuilder {
  private GetFrontPayMethodReq() {
    countryCode_ = "";
    paymentAmount_ = "";
    subTotalAmount_ = "";
  }
  public static final int COUNTRYCODE_FIELD_NUMBER = 1;
  private String countryCode_;
  /**
   * <code>string countryCode = 1;</code>
   */
  @Override
  
  public String getCountryCode() {
    return countryCode_;
  }
  /**
   * <code>string countryCode = 1;</code>
   */
  @Override
  
  public ByteString
      getCountryCodeBytes() {
    return ByteString.copyFromUtf8(countryCode_);
  }
  /**
   * <code>string countryCode = 1;</code>
   */
  private void setCountryCode(
      String value) {
    value.getClass();
  countryCode_ = value;
  }
  /**
   * <code>string countryCode = 1;</code>
   */
  private void clearCountryCode() {
    countryCode_ = getDefaultInstance().getCountryCode();
  }
  /**
   * <code>string countryCode = 1;</code>
   */
  private void setCountryCodeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    countryCode_ = value.toStringUtf8();

  }

  public static final int PAYMENTAMOUNT_FIELD_NUMBER = 2;
  private String paymentAmount_;
  /**
   * <code>string paymentAmount = 2;</code>
   */
  @Override
  
  public String getPaymentAmount() {
    return paymentAmount_;
  }
  /**
   * <code>string paymentAmount = 2;</code>
   */
  @Override
  
  public ByteString
      getPaymentAmountBytes() {
    return ByteString.copyFromUtf8(paymentAmount_);
  }
  /**
   * <code>string paymentAmount = 2;</code>
   */
  private void setPaymentAmount(
      String value) {
    value.getClass();
  paymentAmount_ = value;
  }
  /**
   * <code>string paymentAmount = 2;</code>
   */
  private void clearPaymentAmount() {
    paymentAmount_ = getDefaultInstance().getPaymentAmount();
  }
  /**
   * <code>string paymentAmount = 2;</code>
   */
  private void setPaymentAmountBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    paymentAmount_ = value.toStringUtf8();

  }

  public static final int SUBTOTALAMOUNT_FIELD_NUMBER = 3;
  private String subTotalAmount_;
  /**
   * <code>string subTotalAmount = 3;</code>
   */
  @Override
  
  public String getSubTotalAmount() {
    return subTotalAmount_;
  }
  /**
   * <code>string subTotalAmount = 3;</code>
   */
  @Override
  
  public ByteString
      getSubTotalAmountBytes() {
    return ByteString.copyFromUtf8(subTotalAmount_);
  }
  /**
   * <code>string subTotalAmount = 3;</code>
   */
  private void setSubTotalAmount(
      String value) {
    value.getClass();
  subTotalAmount_ = value;
  }
  /**
   * <code>string subTotalAmount = 3;</code>
   */
  private void clearSubTotalAmount() {
    subTotalAmount_ = getDefaultInstance().getSubTotalAmount();
  }
  /**
   * <code>string subTotalAmount = 3;</code>
   */
  private void setSubTotalAmountBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    subTotalAmount_ = value.toStringUtf8();

  }

  public static final int REQUESTTYPE_FIELD_NUMBER = 4;
  private int requestType_;
  /**
   * <code>RequestTypeEnum requestType = 4;</code>
   */
  @Override
  public int getRequestTypeValue() {
    return requestType_;
  }
  /**
   * <code>RequestTypeEnum requestType = 4;</code>
   */
  @Override
  public RequestTypeEnum getRequestType() {
    RequestTypeEnum result = RequestTypeEnum.forNumber(requestType_);
    return result == null ? RequestTypeEnum.UNRECOGNIZED : result;
  }
  /**
   * <code>RequestTypeEnum requestType = 4;</code>
   */
  private void setRequestTypeValue(int value) {
    requestType_ = value;
  }
  /**
   * <code>RequestTypeEnum requestType = 4;</code>
   */
  private void setRequestType(RequestTypeEnum value) {
    requestType_ = value.getNumber();
  }
  /**
   * <code>RequestTypeEnum requestType = 4;</code>
   */
  private void clearRequestType() {
    requestType_ = 0;
  }

  public static GetFrontPayMethodReq parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetFrontPayMethodReq parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetFrontPayMethodReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetFrontPayMethodReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetFrontPayMethodReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetFrontPayMethodReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetFrontPayMethodReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetFrontPayMethodReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetFrontPayMethodReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetFrontPayMethodReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetFrontPayMethodReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetFrontPayMethodReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetFrontPayMethodReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static GetFrontPayMethodReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.protobuf.Parser<GetFrontPayMethodReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetFrontPayMethodReq, Builder> implements
      GetFrontPayMethodReqOrBuilder {
    // Construct using com.velsatia.protoapi.cashdesk.GetFrontPayMethodReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string countryCode = 1;</code>
     */
    @Override
    
    public String getCountryCode() {
      return instance.getCountryCode();
    }
    /**
     * <code>string countryCode = 1;</code>
     */
    @Override
    
    public ByteString
        getCountryCodeBytes() {
      return instance.getCountryCodeBytes();
    }
    /**
     * <code>string countryCode = 1;</code>
     */
    public Builder setCountryCode(
        String value) {
      copyOnWrite();
      instance.setCountryCode(value);
      return this;
    }
    /**
     * <code>string countryCode = 1;</code>
     */
    public Builder clearCountryCode() {
      copyOnWrite();
      instance.clearCountryCode();
      return this;
    }
    /**
     * <code>string countryCode = 1;</code>
     */
    public Builder setCountryCodeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCountryCodeBytes(value);
      return this;
    }

    /**
     * <code>string paymentAmount = 2;</code>
     */
    @Override
    
    public String getPaymentAmount() {
      return instance.getPaymentAmount();
    }
    /**
     * <code>string paymentAmount = 2;</code>
     */
    @Override
    
    public ByteString
        getPaymentAmountBytes() {
      return instance.getPaymentAmountBytes();
    }
    /**
     * <code>string paymentAmount = 2;</code>
     */
    public Builder setPaymentAmount(
        String value) {
      copyOnWrite();
      instance.setPaymentAmount(value);
      return this;
    }
    /**
     * <code>string paymentAmount = 2;</code>
     */
    public Builder clearPaymentAmount() {
      copyOnWrite();
      instance.clearPaymentAmount();
      return this;
    }
    /**
     * <code>string paymentAmount = 2;</code>
     */
    public Builder setPaymentAmountBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPaymentAmountBytes(value);
      return this;
    }

    /**
     * <code>string subTotalAmount = 3;</code>
     */
    @Override
    
    public String getSubTotalAmount() {
      return instance.getSubTotalAmount();
    }
    /**
     * <code>string subTotalAmount = 3;</code>
     */
    @Override
    
    public ByteString
        getSubTotalAmountBytes() {
      return instance.getSubTotalAmountBytes();
    }
    /**
     * <code>string subTotalAmount = 3;</code>
     */
    public Builder setSubTotalAmount(
        String value) {
      copyOnWrite();
      instance.setSubTotalAmount(value);
      return this;
    }
    /**
     * <code>string subTotalAmount = 3;</code>
     */
    public Builder clearSubTotalAmount() {
      copyOnWrite();
      instance.clearSubTotalAmount();
      return this;
    }
    /**
     * <code>string subTotalAmount = 3;</code>
     */
    public Builder setSubTotalAmountBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSubTotalAmountBytes(value);
      return this;
    }

    /**
     * <code>RequestTypeEnum requestType = 4;</code>
     */
    @Override
    public int getRequestTypeValue() {
      return instance.getRequestTypeValue();
    }
    /**
     * <code>RequestTypeEnum requestType = 4;</code>
     */
    public Builder setRequestTypeValue(int value) {
      copyOnWrite();
      instance.setRequestTypeValue(value);
      return this;
    }
    /**
     * <code>RequestTypeEnum requestType = 4;</code>
     */
    @Override
    public RequestTypeEnum getRequestType() {
      return instance.getRequestType();
    }
    /**
     * <code>RequestTypeEnum requestType = 4;</code>
     */
    public Builder setRequestType(RequestTypeEnum value) {
      copyOnWrite();
      instance.setRequestType(value);
      return this;
    }
    /**
     * <code>RequestTypeEnum requestType = 4;</code>
     */
    public Builder clearRequestType() {
      copyOnWrite();
      instance.clearRequestType();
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
        return new GetFrontPayMethodReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "countryCode_",
            "paymentAmount_",
            "subTotalAmount_",
            "requestType_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetFrontPayMethodReq> parser = PARSER;
        if (parser == null) {
          synchronized (GetFrontPayMethodReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetFrontPayMethodReq>(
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


  private static final GetFrontPayMethodReq DEFAULT_INSTANCE;
  static {
    GetFrontPayMethodReq defaultInstance = new GetFrontPayMethodReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetFrontPayMethodReq.class, defaultInstance);
  }

  public static GetFrontPayMethodReq getDefault() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetFrontPayMethodReq> PARSER;
}
