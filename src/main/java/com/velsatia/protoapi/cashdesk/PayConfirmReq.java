package com.velsatia.protoapi.cashdesk;

public final class PayConfirmReq extends
    com.google.protobuf.GeneratedMessageLite<
        PayConfirmReq, PayConfirmReq.Builder> implements
    PayConfirmReqOrBuilder {
  private PayConfirmReq() {
    thirdTranscationId_ = "";
    idempotentKey_ = "";
    paymentSerialNo_ = "";
    payNameCodeStr_ = "";
    sessionId_ = "";
    authorizationToken_ = "";
  }
  public static final int THIRDTRANSCATIONID_FIELD_NUMBER = 1;
  private java.lang.String thirdTranscationId_;
  /**
   * <code>string thirdTranscationId = 1;</code>
   * @return The thirdTranscationId.
   */
  @java.lang.Override
  public java.lang.String getThirdTranscationId() {
    return thirdTranscationId_;
  }
  /**
   * <code>string thirdTranscationId = 1;</code>
   * @return The bytes for thirdTranscationId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getThirdTranscationIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(thirdTranscationId_);
  }
  /**
   * <code>string thirdTranscationId = 1;</code>
   * @param value The thirdTranscationId to set.
   */
  private void setThirdTranscationId(
      java.lang.String value) {
    value.getClass();
  thirdTranscationId_ = value;
  }
  /**
   * <code>string thirdTranscationId = 1;</code>
   */
  private void clearThirdTranscationId() {

    thirdTranscationId_ = getDefaultInstance().getThirdTranscationId();
  }
  /**
   * <code>string thirdTranscationId = 1;</code>
   * @param value The bytes for thirdTranscationId to set.
   */
  private void setThirdTranscationIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    thirdTranscationId_ = value.toStringUtf8();
  }

  public static final int ORDERID_FIELD_NUMBER = 2;
  private long orderId_;
  /**
   * <code>int64 orderId = 2;</code>
   * @return The orderId.
   */
  @java.lang.Override
  public long getOrderId() {
    return orderId_;
  }
  /**
   * <code>int64 orderId = 2;</code>
   * @param value The orderId to set.
   */
  private void setOrderId(long value) {

    orderId_ = value;
  }
  /**
   * <code>int64 orderId = 2;</code>
   */
  private void clearOrderId() {

    orderId_ = 0L;
  }

  public static final int IDEMPOTENTKEY_FIELD_NUMBER = 3;
  private java.lang.String idempotentKey_;
  /**
   * <code>string idempotentKey = 3;</code>
   * @return The idempotentKey.
   */
  @java.lang.Override
  public java.lang.String getIdempotentKey() {
    return idempotentKey_;
  }
  /**
   * <code>string idempotentKey = 3;</code>
   * @return The bytes for idempotentKey.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIdempotentKeyBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(idempotentKey_);
  }
  /**
   * <code>string idempotentKey = 3;</code>
   * @param value The idempotentKey to set.
   */
  private void setIdempotentKey(
      java.lang.String value) {
    value.getClass();
  idempotentKey_ = value;
  }
  /**
   * <code>string idempotentKey = 3;</code>
   */
  private void clearIdempotentKey() {

    idempotentKey_ = getDefaultInstance().getIdempotentKey();
  }
  /**
   * <code>string idempotentKey = 3;</code>
   * @param value The bytes for idempotentKey to set.
   */
  private void setIdempotentKeyBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    idempotentKey_ = value.toStringUtf8();
  }

  public static final int PAYNAMECODE_FIELD_NUMBER = 4;
  private int payNameCode_;
  /**
   * @return The enum numeric value on the wire for payNameCode.
   */
  @java.lang.Override
  public int getPayNameCodeValue() {
    return payNameCode_;
  }
  /**
   * @return The payNameCode.
   */
  @java.lang.Override
  public com.velsatia.protoapi.common.PayNameEnum getPayNameCode() {
    com.velsatia.protoapi.common.PayNameEnum result = com.velsatia.protoapi.common.PayNameEnum.forNumber(payNameCode_);
    return result == null ? com.velsatia.protoapi.common.PayNameEnum.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for payNameCode to set.
   */
  private void setPayNameCodeValue(int value) {
      payNameCode_ = value;
  }
  /**
   * @param value The payNameCode to set.
   */
  private void setPayNameCode(com.velsatia.protoapi.common.PayNameEnum value) {
    payNameCode_ = value.getNumber();
  }
  private void clearPayNameCode() {

    payNameCode_ = 0;
  }

  public static final int PAYMENTSERIALNO_FIELD_NUMBER = 5;
  private java.lang.String paymentSerialNo_;
  /**
   * <code>string paymentSerialNo = 5;</code>
   * @return The paymentSerialNo.
   */
  @java.lang.Override
  public java.lang.String getPaymentSerialNo() {
    return paymentSerialNo_;
  }
  /**
   * <code>string paymentSerialNo = 5;</code>
   * @return The bytes for paymentSerialNo.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPaymentSerialNoBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(paymentSerialNo_);
  }
  /**
   * <code>string paymentSerialNo = 5;</code>
   * @param value The paymentSerialNo to set.
   */
  private void setPaymentSerialNo(
      java.lang.String value) {
    value.getClass();
  paymentSerialNo_ = value;
  }
  /**
   * <code>string paymentSerialNo = 5;</code>
   */
  private void clearPaymentSerialNo() {

    paymentSerialNo_ = getDefaultInstance().getPaymentSerialNo();
  }
  /**
   * <code>string paymentSerialNo = 5;</code>
   * @param value The bytes for paymentSerialNo to set.
   */
  private void setPaymentSerialNoBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    paymentSerialNo_ = value.toStringUtf8();
  }

  public static final int CHANNELPARAM_FIELD_NUMBER = 6;
  private ChannelParam channelParam_;
  /**
   * @return Whether the channelParam field is set.
   */
  @java.lang.Override
  public boolean hasChannelParam() {
    return channelParam_ != null;
  }
  /**
   * @return The channelParam.
   */
  @java.lang.Override
  public ChannelParam getChannelParam() {
    return channelParam_ == null ? ChannelParam.getDefaultInstance() : channelParam_;
  }
  private void setChannelParam(ChannelParam value) {
    value.getClass();
  channelParam_ = value;
    
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeChannelParam(ChannelParam value) {
    value.getClass();
  if (channelParam_ != null &&
        channelParam_ != ChannelParam.getDefaultInstance()) {
      channelParam_ =
        ChannelParam.newBuilder(channelParam_).mergeFrom(value).buildPartial();
    } else {
      channelParam_ = value;
    }
    
  }
  private void clearChannelParam() {  channelParam_ = null;
    
  }

  public static final int PAYNAMECODESTR_FIELD_NUMBER = 7;
  private java.lang.String payNameCodeStr_;
  /**
   * <code>string payNameCodeStr = 7;</code>
   * @return The payNameCodeStr.
   */
  @java.lang.Override
  public java.lang.String getPayNameCodeStr() {
    return payNameCodeStr_;
  }
  /**
   * <code>string payNameCodeStr = 7;</code>
   * @return The bytes for payNameCodeStr.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPayNameCodeStrBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(payNameCodeStr_);
  }
  /**
   * <code>string payNameCodeStr = 7;</code>
   * @param value The payNameCodeStr to set.
   */
  private void setPayNameCodeStr(
      java.lang.String value) {
    value.getClass();
  payNameCodeStr_ = value;
  }
  /**
   * <code>string payNameCodeStr = 7;</code>
   */
  private void clearPayNameCodeStr() {

    payNameCodeStr_ = getDefaultInstance().getPayNameCodeStr();
  }
  /**
   * <code>string payNameCodeStr = 7;</code>
   * @param value The bytes for payNameCodeStr to set.
   */
  private void setPayNameCodeStrBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    payNameCodeStr_ = value.toStringUtf8();
  }

  public static final int REQUESTTYPE_FIELD_NUMBER = 8;
  private int requestType_;
  /**
   * @return The enum numeric value on the wire for requestType.
   */
  @java.lang.Override
  public int getRequestTypeValue() {
    return requestType_;
  }
  /**
   * @return The requestType.
   */
  @java.lang.Override
  public com.velsatia.protoapi.common.RequestTypeEnum getRequestType() {
    com.velsatia.protoapi.common.RequestTypeEnum result = com.velsatia.protoapi.common.RequestTypeEnum.forNumber(requestType_);
    return result == null ? com.velsatia.protoapi.common.RequestTypeEnum.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for requestType to set.
   */
  private void setRequestTypeValue(int value) {
      requestType_ = value;
  }
  /**
   * @param value The requestType to set.
   */
  private void setRequestType(com.velsatia.protoapi.common.RequestTypeEnum value) {
    requestType_ = value.getNumber();
  }
  private void clearRequestType() {

    requestType_ = 0;
  }

  public static final int INTERFACEMODE_FIELD_NUMBER = 9;
  private int interfaceMode_;
  /**
   * @return The enum numeric value on the wire for interfaceMode.
   */
  @java.lang.Override
  public int getInterfaceModeValue() {
    return interfaceMode_;
  }
  /**
   * @return The interfaceMode.
   */
  @java.lang.Override
  public com.velsatia.protoapi.common.InterfaceModeEnum getInterfaceMode() {
    com.velsatia.protoapi.common.InterfaceModeEnum result = com.velsatia.protoapi.common.InterfaceModeEnum.forNumber(interfaceMode_);
    return result == null ? com.velsatia.protoapi.common.InterfaceModeEnum.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for interfaceMode to set.
   */
  private void setInterfaceModeValue(int value) {
      interfaceMode_ = value;
  }
  /**
   * @param value The interfaceMode to set.
   */
  private void setInterfaceMode(com.velsatia.protoapi.common.InterfaceModeEnum value) {
    interfaceMode_ = value.getNumber();
  }
  private void clearInterfaceMode() {

    interfaceMode_ = 0;
  }

  public static final int SESSIONID_FIELD_NUMBER = 10;
  private java.lang.String sessionId_;
  /**
   * <code>string sessionId = 10;</code>
   * @return The sessionId.
   */
  @java.lang.Override
  public java.lang.String getSessionId() {
    return sessionId_;
  }
  /**
   * <code>string sessionId = 10;</code>
   * @return The bytes for sessionId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSessionIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sessionId_);
  }
  /**
   * <code>string sessionId = 10;</code>
   * @param value The sessionId to set.
   */
  private void setSessionId(
      java.lang.String value) {
    value.getClass();
  sessionId_ = value;
  }
  /**
   * <code>string sessionId = 10;</code>
   */
  private void clearSessionId() {

    sessionId_ = getDefaultInstance().getSessionId();
  }
  /**
   * <code>string sessionId = 10;</code>
   * @param value The bytes for sessionId to set.
   */
  private void setSessionIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    sessionId_ = value.toStringUtf8();
  }

  public static final int AUTHORIZATIONTOKEN_FIELD_NUMBER = 11;
  private java.lang.String authorizationToken_;
  /**
   * <code>string authorizationToken = 11;</code>
   * @return The authorizationToken.
   */
  @java.lang.Override
  public java.lang.String getAuthorizationToken() {
    return authorizationToken_;
  }
  /**
   * <code>string authorizationToken = 11;</code>
   * @return The bytes for authorizationToken.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAuthorizationTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(authorizationToken_);
  }
  /**
   * <code>string authorizationToken = 11;</code>
   * @param value The authorizationToken to set.
   */
  private void setAuthorizationToken(
      java.lang.String value) {
    value.getClass();
  authorizationToken_ = value;
  }
  /**
   * <code>string authorizationToken = 11;</code>
   */
  private void clearAuthorizationToken() {

    authorizationToken_ = getDefaultInstance().getAuthorizationToken();
  }
  /**
   * <code>string authorizationToken = 11;</code>
   * @param value The bytes for authorizationToken to set.
   */
  private void setAuthorizationTokenBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    authorizationToken_ = value.toStringUtf8();
  }

  public static PayConfirmReq parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PayConfirmReq parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PayConfirmReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PayConfirmReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PayConfirmReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PayConfirmReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PayConfirmReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PayConfirmReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PayConfirmReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PayConfirmReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PayConfirmReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PayConfirmReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PayConfirmReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        PayConfirmReq, Builder> implements
      PayConfirmReqOrBuilder {
    // Construct using PayConfirmReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string thirdTranscationId = 1;</code>
     * @return The thirdTranscationId.
     */
    @java.lang.Override
    public java.lang.String getThirdTranscationId() {
      return instance.getThirdTranscationId();
    }
    /**
     * <code>string thirdTranscationId = 1;</code>
     * @return The bytes for thirdTranscationId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getThirdTranscationIdBytes() {
      return instance.getThirdTranscationIdBytes();
    }
    /**
     * <code>string thirdTranscationId = 1;</code>
     * @param value The thirdTranscationId to set.
     * @return This builder for chaining.
     */
    public Builder setThirdTranscationId(
        java.lang.String value) {
      copyOnWrite();
      instance.setThirdTranscationId(value);
      return this;
    }
    /**
     * <code>string thirdTranscationId = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearThirdTranscationId() {
      copyOnWrite();
      instance.clearThirdTranscationId();
      return this;
    }
    /**
     * <code>string thirdTranscationId = 1;</code>
     * @param value The bytes for thirdTranscationId to set.
     * @return This builder for chaining.
     */
    public Builder setThirdTranscationIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setThirdTranscationIdBytes(value);
      return this;
    }

    /**
     * <code>int64 orderId = 2;</code>
     * @return The orderId.
     */
    @java.lang.Override
    public long getOrderId() {
      return instance.getOrderId();
    }
    /**
     * <code>int64 orderId = 2;</code>
     * @param value The orderId to set.
     * @return This builder for chaining.
     */
    public Builder setOrderId(long value) {
      copyOnWrite();
      instance.setOrderId(value);
      return this;
    }
    /**
     * <code>int64 orderId = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearOrderId() {
      copyOnWrite();
      instance.clearOrderId();
      return this;
    }

    /**
     * <code>string idempotentKey = 3;</code>
     * @return The idempotentKey.
     */
    @java.lang.Override
    public java.lang.String getIdempotentKey() {
      return instance.getIdempotentKey();
    }
    /**
     * <code>string idempotentKey = 3;</code>
     * @return The bytes for idempotentKey.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdempotentKeyBytes() {
      return instance.getIdempotentKeyBytes();
    }
    /**
     * <code>string idempotentKey = 3;</code>
     * @param value The idempotentKey to set.
     * @return This builder for chaining.
     */
    public Builder setIdempotentKey(
        java.lang.String value) {
      copyOnWrite();
      instance.setIdempotentKey(value);
      return this;
    }
    /**
     * <code>string idempotentKey = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearIdempotentKey() {
      copyOnWrite();
      instance.clearIdempotentKey();
      return this;
    }
    /**
     * <code>string idempotentKey = 3;</code>
     * @param value The bytes for idempotentKey to set.
     * @return This builder for chaining.
     */
    public Builder setIdempotentKeyBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIdempotentKeyBytes(value);
      return this;
    }

    /**
     * @return The enum numeric value on the wire for payNameCode.
     */
    @java.lang.Override
    public int getPayNameCodeValue() {
      return instance.getPayNameCodeValue();
    }
    /**
     * @param value The enum numeric value on the wire for payNameCode to set.
     * @return This builder for chaining.
     */
    public Builder setPayNameCodeValue(int value) {
      copyOnWrite();
      instance.setPayNameCodeValue(value);
      return this;
    }
    /**
     * @return The payNameCode.
     */
    @java.lang.Override
    public com.velsatia.protoapi.common.PayNameEnum getPayNameCode() {
      return instance.getPayNameCode();
    }
    /**
     * @param value The payNameCode to set.
     * @return This builder for chaining.
     */
    public Builder setPayNameCode(com.velsatia.protoapi.common.PayNameEnum value) {
      copyOnWrite();
      instance.setPayNameCode(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearPayNameCode() {
      copyOnWrite();
      instance.clearPayNameCode();
      return this;
    }

    /**
     * <code>string paymentSerialNo = 5;</code>
     * @return The paymentSerialNo.
     */
    @java.lang.Override
    public java.lang.String getPaymentSerialNo() {
      return instance.getPaymentSerialNo();
    }
    /**
     * <code>string paymentSerialNo = 5;</code>
     * @return The bytes for paymentSerialNo.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPaymentSerialNoBytes() {
      return instance.getPaymentSerialNoBytes();
    }
    /**
     * <code>string paymentSerialNo = 5;</code>
     * @param value The paymentSerialNo to set.
     * @return This builder for chaining.
     */
    public Builder setPaymentSerialNo(
        java.lang.String value) {
      copyOnWrite();
      instance.setPaymentSerialNo(value);
      return this;
    }
    /**
     * <code>string paymentSerialNo = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearPaymentSerialNo() {
      copyOnWrite();
      instance.clearPaymentSerialNo();
      return this;
    }
    /**
     * <code>string paymentSerialNo = 5;</code>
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
     * @return Whether the channelParam field is set.
     */
    @java.lang.Override
    public boolean hasChannelParam() {
      return instance.hasChannelParam();
    }
    /**
     * @return The channelParam.
     */
    @java.lang.Override
    public ChannelParam getChannelParam() {
      return instance.getChannelParam();
    }
    public Builder setChannelParam(ChannelParam value) {
      copyOnWrite();
      instance.setChannelParam(value);
      return this;
      }
    public Builder setChannelParam(
        ChannelParam.Builder builderForValue) {
      copyOnWrite();
      instance.setChannelParam(builderForValue.build());
      return this;
    }
    public Builder mergeChannelParam(ChannelParam value) {
      copyOnWrite();
      instance.mergeChannelParam(value);
      return this;
    }
    public Builder clearChannelParam() {  copyOnWrite();
      instance.clearChannelParam();
      return this;
    }

    /**
     * <code>string payNameCodeStr = 7;</code>
     * @return The payNameCodeStr.
     */
    @java.lang.Override
    public java.lang.String getPayNameCodeStr() {
      return instance.getPayNameCodeStr();
    }
    /**
     * <code>string payNameCodeStr = 7;</code>
     * @return The bytes for payNameCodeStr.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPayNameCodeStrBytes() {
      return instance.getPayNameCodeStrBytes();
    }
    /**
     * <code>string payNameCodeStr = 7;</code>
     * @param value The payNameCodeStr to set.
     * @return This builder for chaining.
     */
    public Builder setPayNameCodeStr(
        java.lang.String value) {
      copyOnWrite();
      instance.setPayNameCodeStr(value);
      return this;
    }
    /**
     * <code>string payNameCodeStr = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearPayNameCodeStr() {
      copyOnWrite();
      instance.clearPayNameCodeStr();
      return this;
    }
    /**
     * <code>string payNameCodeStr = 7;</code>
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
     * @return The enum numeric value on the wire for requestType.
     */
    @java.lang.Override
    public int getRequestTypeValue() {
      return instance.getRequestTypeValue();
    }
    /**
     * @param value The enum numeric value on the wire for requestType to set.
     * @return This builder for chaining.
     */
    public Builder setRequestTypeValue(int value) {
      copyOnWrite();
      instance.setRequestTypeValue(value);
      return this;
    }
    /**
     * @return The requestType.
     */
    @java.lang.Override
    public com.velsatia.protoapi.common.RequestTypeEnum getRequestType() {
      return instance.getRequestType();
    }
    /**
     * @param value The requestType to set.
     * @return This builder for chaining.
     */
    public Builder setRequestType(com.velsatia.protoapi.common.RequestTypeEnum value) {
      copyOnWrite();
      instance.setRequestType(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearRequestType() {
      copyOnWrite();
      instance.clearRequestType();
      return this;
    }

    /**
     * @return The enum numeric value on the wire for interfaceMode.
     */
    @java.lang.Override
    public int getInterfaceModeValue() {
      return instance.getInterfaceModeValue();
    }
    /**
     * @param value The enum numeric value on the wire for interfaceMode to set.
     * @return This builder for chaining.
     */
    public Builder setInterfaceModeValue(int value) {
      copyOnWrite();
      instance.setInterfaceModeValue(value);
      return this;
    }
    /**
     * @return The interfaceMode.
     */
    @java.lang.Override
    public com.velsatia.protoapi.common.InterfaceModeEnum getInterfaceMode() {
      return instance.getInterfaceMode();
    }
    /**
     * @param value The interfaceMode to set.
     * @return This builder for chaining.
     */
    public Builder setInterfaceMode(com.velsatia.protoapi.common.InterfaceModeEnum value) {
      copyOnWrite();
      instance.setInterfaceMode(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearInterfaceMode() {
      copyOnWrite();
      instance.clearInterfaceMode();
      return this;
    }

    /**
     * <code>string sessionId = 10;</code>
     * @return The sessionId.
     */
    @java.lang.Override
    public java.lang.String getSessionId() {
      return instance.getSessionId();
    }
    /**
     * <code>string sessionId = 10;</code>
     * @return The bytes for sessionId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSessionIdBytes() {
      return instance.getSessionIdBytes();
    }
    /**
     * <code>string sessionId = 10;</code>
     * @param value The sessionId to set.
     * @return This builder for chaining.
     */
    public Builder setSessionId(
        java.lang.String value) {
      copyOnWrite();
      instance.setSessionId(value);
      return this;
    }
    /**
     * <code>string sessionId = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearSessionId() {
      copyOnWrite();
      instance.clearSessionId();
      return this;
    }
    /**
     * <code>string sessionId = 10;</code>
     * @param value The bytes for sessionId to set.
     * @return This builder for chaining.
     */
    public Builder setSessionIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSessionIdBytes(value);
      return this;
    }

    /**
     * <code>string authorizationToken = 11;</code>
     * @return The authorizationToken.
     */
    @java.lang.Override
    public java.lang.String getAuthorizationToken() {
      return instance.getAuthorizationToken();
    }
    /**
     * <code>string authorizationToken = 11;</code>
     * @return The bytes for authorizationToken.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAuthorizationTokenBytes() {
      return instance.getAuthorizationTokenBytes();
    }
    /**
     * <code>string authorizationToken = 11;</code>
     * @param value The authorizationToken to set.
     * @return This builder for chaining.
     */
    public Builder setAuthorizationToken(
        java.lang.String value) {
      copyOnWrite();
      instance.setAuthorizationToken(value);
      return this;
    }
    /**
     * <code>string authorizationToken = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearAuthorizationToken() {
      copyOnWrite();
      instance.clearAuthorizationToken();
      return this;
    }
    /**
     * <code>string authorizationToken = 11;</code>
     * @param value The bytes for authorizationToken to set.
     * @return This builder for chaining.
     */
    public Builder setAuthorizationTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAuthorizationTokenBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PayConfirmReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "thirdTranscationId_",
            "orderId_",
            "idempotentKey_",
            "payNameCode_",
            "paymentSerialNo_",
            "channelParam_",
            "payNameCodeStr_",
            "requestType_",
            "interfaceMode_",
            "sessionId_",
            "authorizationToken_",
          };
          java.lang.String info =
              "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0002\u0003\u0208\u0004\f\u0005\u0208\u0006\t\u0007\u0208\b\f\t\f\n\u0208\u000b\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<PayConfirmReq> parser = PARSER;
        if (parser == null) {
          synchronized (PayConfirmReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PayConfirmReq>(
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


  private static final PayConfirmReq DEFAULT_INSTANCE;
  static {
    PayConfirmReq defaultInstance = new PayConfirmReq();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      PayConfirmReq.class, defaultInstance);
  }

  public static PayConfirmReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<PayConfirmReq> PARSER;

  public static com.google.protobuf.Parser<PayConfirmReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
