package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.GeneratedMessageLite;
import com.velsatia.protoapi.common.PayChannelEnum;
import com.velsatia.protoapi.common.PayNameEnum;
import com.velsatia.protoapi.common.PaymentStatusEnum;

public final class QueryPayStatusResp extends
    com.google.protobuf.GeneratedMessageLite<
        QueryPayStatusResp, QueryPayStatusResp.Builder> implements
    QueryPayStatusRespOrBuilder {
  private QueryPayStatusResp() {
    paymentSerialNo_ = "";
    payNameText_ = "";
    rtnCode_ = "";
    rtnMsg_ = "";
  }
  public static final int PAYNAMECODE_FIELD_NUMBER = 1;
  private int payNameCode_;
  @Override
  public int getPayNameCodeValue() {
    return payNameCode_;
  }
  @Override
  public PayNameEnum getPayNameCode() {
    PayNameEnum result = PayNameEnum.forNumber(payNameCode_);
    return result == null ? PayNameEnum.UNRECOGNIZED : result;
  }
  private void setPayNameCodeValue(int value) {
      payNameCode_ = value;
  }
  private void setPayNameCode(PayNameEnum value) {
    payNameCode_ = value.getNumber();

  }
  private void clearPayNameCode() {
    payNameCode_ = 0;
  }

  public static final int PAYCHANNEL_FIELD_NUMBER = 2;
  private int payChannel_;
  @Override
  public int getPayChannelValue() {
    return payChannel_;
  }
  @Override
  public PayChannelEnum getPayChannel() {
    PayChannelEnum result = PayChannelEnum.forNumber(payChannel_);
    return result == null ? PayChannelEnum.UNRECOGNIZED : result;
  }
  private void setPayChannelValue(int value) {
      payChannel_ = value;
  }
  private void setPayChannel(PayChannelEnum value) {
    payChannel_ = value.getNumber();

  }
  private void clearPayChannel() {
    payChannel_ = 0;
  }

  public static final int ORDERINFO_FIELD_NUMBER = 3;
  private OrderInfoDTO orderInfo_;
  @Override
  public boolean hasOrderInfo() {
    return orderInfo_ != null;
  }
  @Override
  public OrderInfoDTO getOrderInfo() {
    return orderInfo_ == null ? OrderInfoDTO.getDefaultInstance() : orderInfo_;
  }
  private void setOrderInfo(OrderInfoDTO value) {
    value.getClass();
  orderInfo_ = value;
    
  }
  private void mergeOrderInfo(OrderInfoDTO value) {
    value.getClass();
  if (orderInfo_ != null &&
        orderInfo_ != OrderInfoDTO.getDefaultInstance()) {
      orderInfo_ =
        OrderInfoDTO.newBuilder(orderInfo_).mergeFrom(value).buildPartial();
    } else {
      orderInfo_ = value;
    }
    
  }
  private void clearOrderInfo() {  orderInfo_ = null;
    
  }

  public static final int PAYMENTSERIALNO_FIELD_NUMBER = 4;
  private String paymentSerialNo_;
  @Override
  public String getPaymentSerialNo() {
    return paymentSerialNo_;
  }
  @Override
  public com.google.protobuf.ByteString
      getPaymentSerialNoBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(paymentSerialNo_);
  }
  private void setPaymentSerialNo(
      String value) {
    value.getClass();
  
    paymentSerialNo_ = value;
  }
  private void clearPaymentSerialNo() {

    paymentSerialNo_ = getDefaultInstance().getPaymentSerialNo();
  }
  private void setPaymentSerialNoBytes(
      com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
    paymentSerialNo_ = value.toStringUtf8();
    
  }

  public static final int PAYMENTSTATUS_FIELD_NUMBER = 5;
  private int paymentStatus_;
  @Override
  public int getPaymentStatusValue() {
    return paymentStatus_;
  }
  @Override
  public PaymentStatusEnum getPaymentStatus() {
    PaymentStatusEnum result = PaymentStatusEnum.forNumber(paymentStatus_);
    return result == null ? PaymentStatusEnum.UNRECOGNIZED : result;
  }
  private void setPaymentStatusValue(int value) {
      paymentStatus_ = value;
  }
  private void setPaymentStatus(PaymentStatusEnum value) {
    paymentStatus_ = value.getNumber();

  }
  private void clearPaymentStatus() {
    paymentStatus_ = 0;
  }

  public static final int PAYNAMETEXT_FIELD_NUMBER = 6;
  private String payNameText_;
  @Override
  public String getPayNameText() {
    return payNameText_;
  }
  @Override
  public com.google.protobuf.ByteString
      getPayNameTextBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(payNameText_);
  }
  private void setPayNameText(
      String value) {
    value.getClass();
  
    payNameText_ = value;
  }
  private void clearPayNameText() {

    payNameText_ = getDefaultInstance().getPayNameText();
  }
  private void setPayNameTextBytes(
      com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
    payNameText_ = value.toStringUtf8();
    
  }

  public static final int PAYNAMERESULT_FIELD_NUMBER = 7;
  private PayNameResult payNameResult_;
  @Override
  public boolean hasPayNameResult() {
    return payNameResult_ != null;
  }
  @Override
  public PayNameResult getPayNameResult() {
    return payNameResult_ == null ? PayNameResult.getDefaultInstance() : payNameResult_;
  }
  private void setPayNameResult(PayNameResult value) {
    value.getClass();
  payNameResult_ = value;
    
  }
  private void mergePayNameResult(PayNameResult value) {
    value.getClass();
  if (payNameResult_ != null &&
        payNameResult_ != PayNameResult.getDefaultInstance()) {
      payNameResult_ =
        PayNameResult.newBuilder(payNameResult_).mergeFrom(value).buildPartial();
    } else {
      payNameResult_ = value;
    }
    
  }
  private void clearPayNameResult() {  payNameResult_ = null;
    
  }

  public static final int RTNCODE_FIELD_NUMBER = 8;
  private String rtnCode_;
  @Override
  public String getRtnCode() {
    return rtnCode_;
  }
  @Override
  public com.google.protobuf.ByteString
      getRtnCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(rtnCode_);
  }
  private void setRtnCode(
      String value) {
    value.getClass();
  
    rtnCode_ = value;
  }
  private void clearRtnCode() {

    rtnCode_ = getDefaultInstance().getRtnCode();
  }
  private void setRtnCodeBytes(
      com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
    rtnCode_ = value.toStringUtf8();
    
  }

  public static final int RTNMSG_FIELD_NUMBER = 9;
  private String rtnMsg_;
  @Override
  public String getRtnMsg() {
    return rtnMsg_;
  }
  @Override
  public com.google.protobuf.ByteString
      getRtnMsgBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(rtnMsg_);
  }
  private void setRtnMsg(
      String value) {
    value.getClass();
  
    rtnMsg_ = value;
  }
  private void clearRtnMsg() {

    rtnMsg_ = getDefaultInstance().getRtnMsg();
  }
  private void setRtnMsgBytes(
      com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
    rtnMsg_ = value.toStringUtf8();
    
  }

  public static final int CAPTURETIME_FIELD_NUMBER = 10;
  private long captureTime_;
  @Override
  public long getCaptureTime() {
    return captureTime_;
  }
  private void setCaptureTime(long value) {
    
    captureTime_ = value;
  }
  private void clearCaptureTime() {

    captureTime_ = 0L;
  }

  public static QueryPayStatusResp parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static QueryPayStatusResp parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QueryPayStatusResp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static QueryPayStatusResp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QueryPayStatusResp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static QueryPayStatusResp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QueryPayStatusResp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static QueryPayStatusResp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static QueryPayStatusResp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static QueryPayStatusResp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static QueryPayStatusResp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static QueryPayStatusResp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(QueryPayStatusResp prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        QueryPayStatusResp, Builder> implements
      QueryPayStatusRespOrBuilder {
    // Construct using com.velsatia.protoapi.cashdesk.QueryPayStatusResp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public int getPayNameCodeValue() {
      return instance.getPayNameCodeValue();
    }
    public Builder setPayNameCodeValue(int value) {
      copyOnWrite();
      instance.setPayNameCodeValue(value);
      return this;
    }
    @Override
    public PayNameEnum getPayNameCode() {
      return instance.getPayNameCode();
    }
    public Builder setPayNameCode(PayNameEnum value) {
      copyOnWrite();
      instance.setPayNameCode(value);
      return this;
    }
    public Builder clearPayNameCode() {
      copyOnWrite();
      instance.clearPayNameCode();
      return this;
    }

    @Override
    public int getPayChannelValue() {
      return instance.getPayChannelValue();
    }
    public Builder setPayChannelValue(int value) {
      copyOnWrite();
      instance.setPayChannelValue(value);
      return this;
    }
    @Override
    public PayChannelEnum getPayChannel() {
      return instance.getPayChannel();
    }
    public Builder setPayChannel(PayChannelEnum value) {
      copyOnWrite();
      instance.setPayChannel(value);
      return this;
    }
    public Builder clearPayChannel() {
      copyOnWrite();
      instance.clearPayChannel();
      return this;
    }

    @Override
    public boolean hasOrderInfo() {
      return instance.hasOrderInfo();
    }
    @Override
    public OrderInfoDTO getOrderInfo() {
      return instance.getOrderInfo();
    }
    public Builder setOrderInfo(OrderInfoDTO value) {
      copyOnWrite();
      instance.setOrderInfo(value);
      return this;
      }
    public Builder setOrderInfo(
        OrderInfoDTO.Builder builderForValue) {
      copyOnWrite();
      instance.setOrderInfo(builderForValue.build());
      return this;
    }
    public Builder mergeOrderInfo(OrderInfoDTO value) {
      copyOnWrite();
      instance.mergeOrderInfo(value);
      return this;
    }
    public Builder clearOrderInfo() {  copyOnWrite();
      instance.clearOrderInfo();
      return this;
    }

    @Override
    public String getPaymentSerialNo() {
      return instance.getPaymentSerialNo();
    }
    @Override
    public com.google.protobuf.ByteString
        getPaymentSerialNoBytes() {
      return instance.getPaymentSerialNoBytes();
    }
    public Builder setPaymentSerialNo(
        String value) {
      copyOnWrite();
      instance.setPaymentSerialNo(value);
      return this;
    }
    public Builder clearPaymentSerialNo() {
      copyOnWrite();
      instance.clearPaymentSerialNo();
      return this;
    }
    public Builder setPaymentSerialNoBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPaymentSerialNoBytes(value);
      return this;
    }

    @Override
    public int getPaymentStatusValue() {
      return instance.getPaymentStatusValue();
    }
    public Builder setPaymentStatusValue(int value) {
      copyOnWrite();
      instance.setPaymentStatusValue(value);
      return this;
    }
    @Override
    public PaymentStatusEnum getPaymentStatus() {
      return instance.getPaymentStatus();
    }
    public Builder setPaymentStatus(PaymentStatusEnum value) {
      copyOnWrite();
      instance.setPaymentStatus(value);
      return this;
    }
    public Builder clearPaymentStatus() {
      copyOnWrite();
      instance.clearPaymentStatus();
      return this;
    }

    @Override
    public String getPayNameText() {
      return instance.getPayNameText();
    }
    @Override
    public com.google.protobuf.ByteString
        getPayNameTextBytes() {
      return instance.getPayNameTextBytes();
    }
    public Builder setPayNameText(
        String value) {
      copyOnWrite();
      instance.setPayNameText(value);
      return this;
    }
    public Builder clearPayNameText() {
      copyOnWrite();
      instance.clearPayNameText();
      return this;
    }
    public Builder setPayNameTextBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPayNameTextBytes(value);
      return this;
    }

    @Override
    public boolean hasPayNameResult() {
      return instance.hasPayNameResult();
    }
    @Override
    public PayNameResult getPayNameResult() {
      return instance.getPayNameResult();
    }
    public Builder setPayNameResult(PayNameResult value) {
      copyOnWrite();
      instance.setPayNameResult(value);
      return this;
      }
    public Builder setPayNameResult(
        PayNameResult.Builder builderForValue) {
      copyOnWrite();
      instance.setPayNameResult(builderForValue.build());
      return this;
    }
    public Builder mergePayNameResult(PayNameResult value) {
      copyOnWrite();
      instance.mergePayNameResult(value);
      return this;
    }
    public Builder clearPayNameResult() {  copyOnWrite();
      instance.clearPayNameResult();
      return this;
    }

    @Override
    public String getRtnCode() {
      return instance.getRtnCode();
    }
    @Override
    public com.google.protobuf.ByteString
        getRtnCodeBytes() {
      return instance.getRtnCodeBytes();
    }
    public Builder setRtnCode(
        String value) {
      copyOnWrite();
      instance.setRtnCode(value);
      return this;
    }
    public Builder clearRtnCode() {
      copyOnWrite();
      instance.clearRtnCode();
      return this;
    }
    public Builder setRtnCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRtnCodeBytes(value);
      return this;
    }

    @Override
    public String getRtnMsg() {
      return instance.getRtnMsg();
    }
    @Override
    public com.google.protobuf.ByteString
        getRtnMsgBytes() {
      return instance.getRtnMsgBytes();
    }
    public Builder setRtnMsg(
        String value) {
      copyOnWrite();
      instance.setRtnMsg(value);
      return this;
    }
    public Builder clearRtnMsg() {
      copyOnWrite();
      instance.clearRtnMsg();
      return this;
    }
    public Builder setRtnMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRtnMsgBytes(value);
      return this;
    }

    @Override
    public long getCaptureTime() {
      return instance.getCaptureTime();
    }
    public Builder setCaptureTime(long value) {
      copyOnWrite();
      instance.setCaptureTime(value);
      return this;
    }
    public Builder clearCaptureTime() {
      copyOnWrite();
      instance.clearCaptureTime();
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
        return new QueryPayStatusResp();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in field-number order, described by the encoded info string
          Object[] objects = new Object[] {
            "payNameCode_",
            "payChannel_",
            "orderInfo_",
            "paymentSerialNo_",
            "paymentStatus_",
            "payNameText_",
            "payNameResult_",
            "rtnCode_",
            "rtnMsg_",
            "captureTime_",
          };
          String info =
              "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\f\u0002\f\u0003\t\u0004\u0208" +
              "\u0005\f\u0006\u0208\u0007\t\b\u0208\t\u0208\n\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<QueryPayStatusResp> parser = PARSER;
        if (parser == null) {
          synchronized (QueryPayStatusResp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<QueryPayStatusResp>(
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


  private static final QueryPayStatusResp DEFAULT_INSTANCE;
  static {
    QueryPayStatusResp defaultInstance = new QueryPayStatusResp();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      QueryPayStatusResp.class, defaultInstance);
  }

  public static QueryPayStatusResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<QueryPayStatusResp> PARSER;

  public static com.google.protobuf.Parser<QueryPayStatusResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
