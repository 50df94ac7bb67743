package com.velsatia.protoapi.cashdesk;

import com.velsatia.protoapi.common.CurrencyDTO;
import com.velsatia.protoapi.common.CurrencyDTOOrBuilder;

// 支付返回
public final class PayResp extends com.google.protobuf.GeneratedMessageLite<
    PayResp, PayResp.Builder> implements
    PayRespOrBuilder {
  private PayResp() {
    paymentSerialNo_ = "";
    currencyList_ = emptyProtobufList();
    payNameCodeStr_ = "";
    payChannel_ = "";
  }

  public static final int PAYNAMECODE_FIELD_NUMBER = 1;
  private int payNameCode_;
  /**
   * <pre>
   *支付代码
   * </pre>
   *
   * @return The enum numeric value on the wire for payNameCode.
   */
  @java.lang.Override
  public int getPayNameCodeValue() {
    return payNameCode_;
  }
  /**
   * <pre>
   *支付代码
   * </pre>
   *
   * @return The payNameCode.
   */
  @java.lang.Override
  public com.velsatia.protoapi.common.PayNameEnum getPayNameCode() {
    com.velsatia.protoapi.common.PayNameEnum result = com.velsatia.protoapi.common.PayNameEnum.forNumber(payNameCode_);
    return result == null ? com.velsatia.protoapi.common.PayNameEnum.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *支付代码
   * </pre>
   *
   * @param value The enum numeric value on the wire for payNameCode to set.
   */
  private void setPayNameCodeValue(int value) {
      payNameCode_ = value;
  }
  /**
   * <pre>
   *支付代码
   * </pre>
   *
   * @param value The payNameCode to set.
   */
  private void setPayNameCode(com.velsatia.protoapi.common.PayNameEnum value) {
    payNameCode_ = value.getNumber();
  }
  /**
   * <pre>
   *支付代码
   * </pre>
   */
  private void clearPayNameCode() {
    payNameCode_ = 0;
  }

  public static final int ORDERINFO_FIELD_NUMBER = 2;
  private OrderInfoDTO orderInfo_;
  /**
   * <pre>
   *订单信息
   * </pre>
   */
  @java.lang.Override
  public boolean hasOrderInfo() {
    return orderInfo_ != null;
  }
  /**
   * <pre>
   *订单信息
   * </pre>
   */
  @java.lang.Override
  public OrderInfoDTO getOrderInfo() {
    return orderInfo_ == null ? OrderInfoDTO.getDefaultInstance() : orderInfo_;
  }
  /**
   * <pre>
   *订单信息
   * </pre>
   */
  private void setOrderInfo(OrderInfoDTO value) {
    value.getClass();
  orderInfo_ = value;
    }
  /**
   * <pre>
   *订单信息
   * </pre>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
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
  /**
   * <pre>
   *订单信息
   * </pre>
   */
  private void clearOrderInfo() {  orderInfo_ = null;
  }

  public static final int PAYMENTSERIALNO_FIELD_NUMBER = 3;
  private String paymentSerialNo_;
  /**
   * <pre>
   *支付流水号
   * </pre>
   *
   * @return The paymentSerialNo.
   */
  @java.lang.Override
  public String getPaymentSerialNo() {
    return paymentSerialNo_;
  }
  /**
   * <pre>
   *支付流水号
   * </pre>
   *
   * @return The bytes for paymentSerialNo.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPaymentSerialNoBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(paymentSerialNo_);
  }
  /**
   * <pre>
   *支付流水号
   * </pre>
   *
   * @param value The paymentSerialNo to set.
   */
  private void setPaymentSerialNo(
      String value) {
    value.getClass();
  paymentSerialNo_ = value;
  }
  /**
   * <pre>
   *支付流水号
   * </pre>
   */
  private void clearPaymentSerialNo() {
    
    paymentSerialNo_ = getDefaultInstance().getPaymentSerialNo();
  }
  /**
   * <pre>
   *支付流水号
   * </pre>
   *
   * @param value The bytes for paymentSerialNo to set.
   */
  private void setPaymentSerialNoBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    paymentSerialNo_ = value.toStringUtf8();
    
  }

  public static final int CURRENCYLIST_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<CurrencyDTO> currencyList_;
  /**
   * <pre>
   *币种列表
   * </pre>
   */
  @java.lang.Override
  public java.util.List<CurrencyDTO> getCurrencyListList() {
    return currencyList_;
  }
  /**
   * <pre>
   *币种列表
   * </pre>
   */
  public java.util.List<? extends CurrencyDTOOrBuilder> 
      getCurrencyListOrBuilderList() {
    return currencyList_;
  }
  /**
   * <pre>
   *币种列表
   * </pre>
   */
  @java.lang.Override
  public int getCurrencyListCount() {
    return currencyList_.size();
  }
  /**
   * <pre>
   *币种列表
   * </pre>
   */
  @java.lang.Override
  public CurrencyDTO getCurrencyList(int index) {
    return currencyList_.get(index);
  }
  /**
   * <pre>
   *币种列表
   * </pre>
   */
  public CurrencyDTOOrBuilder getCurrencyListOrBuilder(
      int index) {
    return currencyList_.get(index);
  }
  private void ensureCurrencyListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<CurrencyDTO> tmp = currencyList_;
    if (!tmp.isModifiable()) {
      currencyList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   *币种列表
   * </pre>
   */
  private void setCurrencyList(
      int index, CurrencyDTO value) {
    value.getClass();
  ensureCurrencyListIsMutable();
    currencyList_.set(index, value);
  }
  /**
   * <pre>
   *币种列表
   * </pre>
   */
  private void addCurrencyList(CurrencyDTO value) {
    value.getClass();
  ensureCurrencyListIsMutable();
    currencyList_.add(value);
  }
  /**
   * <pre>
   *币种列表
   * </pre>
   */
  private void addCurrencyList(
      int index, CurrencyDTO value) {
    value.getClass();
  ensureCurrencyListIsMutable();
    currencyList_.add(index, value);
  }
  /**
   * <pre>
   *币种列表
   * </pre>
   */
  private void addAllCurrencyList(
      Iterable<? extends CurrencyDTO> values) {
    ensureCurrencyListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, currencyList_);
  }
  /**
   * <pre>
   *币种列表
   * </pre>
   */
  private void clearCurrencyList() {
    currencyList_ = emptyProtobufList();
  }
  /**
   * <pre>
   *币种列表
   * </pre>
   */
  private void removeCurrencyList(int index) {
    ensureCurrencyListIsMutable();
    currencyList_.remove(index);
  }

  public static final int PAYMENTSTATUS_FIELD_NUMBER = 5;
  private int paymentStatus_;
  /**
   * <pre>
   *支付状态
   * </pre>
   *
   * @return The enum numeric value on the wire for paymentStatus.
   */
  @java.lang.Override
  public int getPaymentStatusValue() {
    return paymentStatus_;
  }
  /**
   * <pre>
   *支付状态
   * </pre>
   *
   * @return The paymentStatus.
   */
  @java.lang.Override
  public com.velsatia.protoapi.common.PaymentStatusEnum getPaymentStatus() {
    com.velsatia.protoapi.common.PaymentStatusEnum result = com.velsatia.protoapi.common.PaymentStatusEnum.forNumber(paymentStatus_);
    return result == null ? com.velsatia.protoapi.common.PaymentStatusEnum.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *支付状态
   * </pre>
   *
   * @param value The enum numeric value on the wire for paymentStatus to set.
   */
  private void setPaymentStatusValue(int value) {
      paymentStatus_ = value;
  }
  /**
   * <pre>
   *支付状态
   * </pre>
   *
   * @param value The paymentStatus to set.
   */
  private void setPaymentStatus(com.velsatia.protoapi.common.PaymentStatusEnum value) {
    paymentStatus_ = value.getNumber();
  }
  /**
   * <pre>
   *支付状态
   * </pre>
   */
  private void clearPaymentStatus() {
    paymentStatus_ = 0;
  }

  public static final int PAYNAMERESULT_FIELD_NUMBER = 6;
  private PayNameResult payNameResult_;
  @java.lang.Override
  public boolean hasPayNameResult() {
    return payNameResult_ != null;
  }
  @java.lang.Override
  public PayNameResult getPayNameResult() {
    return payNameResult_ == null ? PayNameResult.getDefaultInstance() : payNameResult_;
  }
  private void setPayNameResult(PayNameResult value) {
    value.getClass();
  payNameResult_ = value;
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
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

  public static final int PAYNAMECODESTR_FIELD_NUMBER = 7;
  private String payNameCodeStr_;
  /**
   * @return The payNameCodeStr.
   */
  @java.lang.Override
  public String getPayNameCodeStr() {
    return payNameCodeStr_;
  }
  /**
   * @return The bytes for payNameCodeStr.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPayNameCodeStrBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(payNameCodeStr_);
  }
  /**
   * @param value The payNameCodeStr to set.
   */
  private void setPayNameCodeStr(
      String value) {
    value.getClass();
  payNameCodeStr_ = value;
  }
  private void clearPayNameCodeStr() {
    
    payNameCodeStr_ = getDefaultInstance().getPayNameCodeStr();
  }
  /**
   * @param value The bytes for payNameCodeStr to set.
   */
  private void setPayNameCodeStrBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    payNameCodeStr_ = value.toStringUtf8();
    
  }

  public static final int PAYCHANNEL_FIELD_NUMBER = 8;
  private String payChannel_;
  /**
   * <pre>
   *支付渠道
   * </pre>
   *
   * @return The payChannel.
   */
  @java.lang.Override
  public String getPayChannel() {
    return payChannel_;
  }
  /**
   * <pre>
   *支付渠道
   * </pre>
   *
   * @return The bytes for payChannel.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPayChannelBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(payChannel_);
  }
  /**
   * <pre>
   *支付渠道
   * </pre>
   *
   * @param value The payChannel to set.
   */
  private void setPayChannel(
      String value) {
    value.getClass();
  payChannel_ = value;
  }
  /**
   * <pre>
   *支付渠道
   * </pre>
   */
  private void clearPayChannel() {
    
    payChannel_ = getDefaultInstance().getPayChannel();
  }
  /**
   * <pre>
   *支付渠道
   * </pre>
   *
   * @param value The bytes for payChannel to set.
   */
  private void setPayChannelBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    payChannel_ = value.toStringUtf8();
    
  }

  public static PayResp parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PayResp parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PayResp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PayResp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PayResp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PayResp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PayResp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PayResp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PayResp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PayResp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PayResp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PayResp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PayResp prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 支付返回
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PayResp, Builder> implements
      PayRespOrBuilder {
    // Construct using com.velsatia.protoapi.cashdesk.PayResp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *支付代码
     * </pre>
     *
     * @return The enum numeric value on the wire for payNameCode.
     */
    @java.lang.Override
    public int getPayNameCodeValue() {
      return instance.getPayNameCodeValue();
    }
    /**
     * <pre>
     *支付代码
     * </pre>
     *
     * @param value The enum numeric value on the wire for payNameCode to set.
     * @return This builder for chaining.
     */
    public Builder setPayNameCodeValue(int value) {
      copyOnWrite();
      instance.setPayNameCodeValue(value);
      return this;
    }
    /**
     * <pre>
     *支付代码
     * </pre>
     *
     * @return The payNameCode.
     */
    @java.lang.Override
    public com.velsatia.protoapi.common.PayNameEnum getPayNameCode() {
      return instance.getPayNameCode();
    }
    /**
     * <pre>
     *支付代码
     * </pre>
     *
     * @param value The payNameCode to set.
     * @return This builder for chaining.
     */
    public Builder setPayNameCode(com.velsatia.protoapi.common.PayNameEnum value) {
      copyOnWrite();
      instance.setPayNameCode(value);
      return this;
    }
    /**
     * <pre>
     *支付代码
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearPayNameCode() {
      copyOnWrite();
      instance.clearPayNameCode();
      return this;
    }

    /**
     * <pre>
     *订单信息
     * </pre>
     */
    @java.lang.Override
    public boolean hasOrderInfo() {
      return instance.hasOrderInfo();
    }
    /**
     * <pre>
     *订单信息
     * </pre>
     */
    @java.lang.Override
    public OrderInfoDTO getOrderInfo() {
      return instance.getOrderInfo();
    }
    /**
     * <pre>
     *订单信息
     * </pre>
     */
    public Builder setOrderInfo(OrderInfoDTO value) {
      copyOnWrite();
      instance.setOrderInfo(value);
      return this;
      }
    /**
     * <pre>
     *订单信息
     * </pre>
     */
    public Builder setOrderInfo(
        OrderInfoDTO.Builder builderForValue) {
      copyOnWrite();
      instance.setOrderInfo(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *订单信息
     * </pre>
     */
    public Builder mergeOrderInfo(OrderInfoDTO value) {
      copyOnWrite();
      instance.mergeOrderInfo(value);
      return this;
    }
    /**
     * <pre>
     *订单信息
     * </pre>
     */
    public Builder clearOrderInfo() {  copyOnWrite();
      instance.clearOrderInfo();
      return this;
    }

    /**
     * <pre>
     *支付流水号
     * </pre>
     *
     * @return The paymentSerialNo.
     */
    @java.lang.Override
    public String getPaymentSerialNo() {
      return instance.getPaymentSerialNo();
    }
    /**
     * <pre>
     *支付流水号
     * </pre>
     *
     * @return The bytes for paymentSerialNo.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPaymentSerialNoBytes() {
      return instance.getPaymentSerialNoBytes();
    }
    /**
     * <pre>
     *支付流水号
     * </pre>
     *
     * @param value The paymentSerialNo to set.
     * @return This builder for chaining.
     */
    public Builder setPaymentSerialNo(
        String value) {
      copyOnWrite();
      instance.setPaymentSerialNo(value);
      return this;
    }
    /**
     * <pre>
     *支付流水号
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearPaymentSerialNo() {
      copyOnWrite();
      instance.clearPaymentSerialNo();
      return this;
    }
    /**
     * <pre>
     *支付流水号
     * </pre>
     *
     * @param value The bytes for paymentSerialNo to set.
     * @return This builder for chaining.
     */
    public Builder setPaymentSerialNoBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPaymentSerialNoBytes(value);
      return this;
    }

    /**
     * <pre>
     *币种列表
     * </pre>
     */
    @java.lang.Override
    public java.util.List<CurrencyDTO> getCurrencyListList() {
      return java.util.Collections.unmodifiableList(
          instance.getCurrencyListList());
    }
    /**
     * <pre>
     *币种列表
     * </pre>
     */
    @java.lang.Override
    public int getCurrencyListCount() {
      return instance.getCurrencyListCount();
    }/**
     * <pre>
     *币种列表
     * </pre>
     */
    @java.lang.Override
    public CurrencyDTO getCurrencyList(int index) {
      return instance.getCurrencyList(index);
    }
    /**
     * <pre>
     *币种列表
     * </pre>
     */
    public Builder setCurrencyList(
        int index, CurrencyDTO value) {
      copyOnWrite();
      instance.setCurrencyList(index, value);
      return this;
    }
    /**
     * <pre>
     *币种列表
     * </pre>
     */
    public Builder setCurrencyList(
        int index, CurrencyDTO.Builder builderForValue) {
      copyOnWrite();
      instance.setCurrencyList(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *币种列表
     * </pre>
     */
    public Builder addCurrencyList(CurrencyDTO value) {
      copyOnWrite();
      instance.addCurrencyList(value);
      return this;
    }
    /**
     * <pre>
     *币种列表
     * </pre>
     */
    public Builder addCurrencyList(
        int index, CurrencyDTO value) {
      copyOnWrite();
      instance.addCurrencyList(index, value);
      return this;
    }
    /**
     * <pre>
     *币种列表
     * </pre>
     */
    public Builder addCurrencyList(
        CurrencyDTO.Builder builderForValue) {
      copyOnWrite();
      instance.addCurrencyList(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *币种列表
     * </pre>
     */
    public Builder addCurrencyList(
        int index, CurrencyDTO.Builder builderForValue) {
      copyOnWrite();
      instance.addCurrencyList(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *币种列表
     * </pre>
     */
    public Builder addAllCurrencyList(
        Iterable<? extends CurrencyDTO> values) {
      copyOnWrite();
      instance.addAllCurrencyList(values);
      return this;
    }
    /**
     * <pre>
     *币种列表
     * </pre>
     */
    public Builder clearCurrencyList() {
      copyOnWrite();
      instance.clearCurrencyList();
      return this;
    }
    /**
     * <pre>
     *币种列表
     * </pre>
     */
    public Builder removeCurrencyList(int index) {
      copyOnWrite();
      instance.removeCurrencyList(index);
      return this;
    }

    /**
     * <pre>
     *支付状态
     * </pre>
     *
     * @return The enum numeric value on the wire for paymentStatus.
     */
    @java.lang.Override
    public int getPaymentStatusValue() {
      return instance.getPaymentStatusValue();
    }
    /**
     * <pre>
     *支付状态
     * </pre>
     *
     * @param value The enum numeric value on the wire for paymentStatus to set.
     * @return This builder for chaining.
     */
    public Builder setPaymentStatusValue(int value) {
      copyOnWrite();
      instance.setPaymentStatusValue(value);
      return this;
    }
    /**
     * <pre>
     *支付状态
     * </pre>
     *
     * @return The paymentStatus.
     */
    @java.lang.Override
    public com.velsatia.protoapi.common.PaymentStatusEnum getPaymentStatus() {
      return instance.getPaymentStatus();
    }
    /**
     * <pre>
     *支付状态
     * </pre>
     *
     * @param value The paymentStatus to set.
     * @return This builder for chaining.
     */
    public Builder setPaymentStatus(com.velsatia.protoapi.common.PaymentStatusEnum value) {
      copyOnWrite();
      instance.setPaymentStatus(value);
      return this;
    }
    /**
     * <pre>
     *支付状态
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearPaymentStatus() {
      copyOnWrite();
      instance.clearPaymentStatus();
      return this;
    }

    @java.lang.Override
    public boolean hasPayNameResult() {
      return instance.hasPayNameResult();
    }
    @java.lang.Override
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

    /**
     * @return The payNameCodeStr.
     */
    @java.lang.Override
    public String getPayNameCodeStr() {
      return instance.getPayNameCodeStr();
    }
    /**
     * @return The bytes for payNameCodeStr.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPayNameCodeStrBytes() {
      return instance.getPayNameCodeStrBytes();
    }
    /**
     * @param value The payNameCodeStr to set.
     * @return This builder for chaining.
     */
    public Builder setPayNameCodeStr(
        String value) {
      copyOnWrite();
      instance.setPayNameCodeStr(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearPayNameCodeStr() {
      copyOnWrite();
      instance.clearPayNameCodeStr();
      return this;
    }
    /**
     * @param value The bytes for payNameCodeStr to set.
     * @return This builder for chaining.
     */
    public Builder setPayNameCodeStrBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPayNameCodeStrBytes(value);
      return this;
    }

    /**
     * <pre>
     *支付渠道
     * </pre>
     *
     * @return The payChannel.
     */
    @java.lang.Override
    public String getPayChannel() {
      return instance.getPayChannel();
    }
    /**
     * <pre>
     *支付渠道
     * </pre>
     *
     * @return The bytes for payChannel.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPayChannelBytes() {
      return instance.getPayChannelBytes();
    }
    /**
     * <pre>
     *支付渠道
     * </pre>
     *
     * @param value The payChannel to set.
     * @return This builder for chaining.
     */
    public Builder setPayChannel(
        String value) {
      copyOnWrite();
      instance.setPayChannel(value);
      return this;
    }
    /**
     * <pre>
     *支付渠道
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearPayChannel() {
      copyOnWrite();
      instance.clearPayChannel();
      return this;
    }
    /**
     * <pre>
     *支付渠道
     * </pre>
     *
     * @param value The bytes for payChannel to set.
     * @return This builder for chaining.
     */
    public Builder setPayChannelBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPayChannelBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PayResp();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "payNameCode_",
            "orderInfo_",
            "paymentSerialNo_",
            "currencyList_",
            CurrencyDTO.class,
            "paymentStatus_",
            "payNameResult_",
            "payNameCodeStr_",
            "payChannel_",
          };
          String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0001\u0000\u0001\f\u0002\t\u0003\u0208\u0004" +
              "\u001b\u0005\f\u0006\t\u0007\u0208\b\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PayResp> parser = PARSER;
        if (parser == null) {
          synchronized (PayResp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PayResp>(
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


  private static final PayResp DEFAULT_INSTANCE;
  static {
    PayResp defaultInstance = new PayResp();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PayResp.class, defaultInstance);
  }

  public static PayResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PayResp> PARSER;

}
