package com.velsatia.protoapi.order;

/**
 * Protobuf type {@code com.velsatia.protoapi.order.GetOrderTotalResp}
 */
public  final class GetOrderTotalResp extends
    com.google.protobuf.GeneratedMessageLite<
        GetOrderTotalResp, GetOrderTotalResp.Builder> implements
    GetOrderTotalRespOrBuilder {
  private GetOrderTotalResp() {
    orderNo_ = "";
    paymentAmount_ = "";
    displayAmount_ = "";
    orderProductList_ = emptyProtobufList();
    orderFeeList_ = emptyProtobufList();
  }
  public static final int ORDERID_FIELD_NUMBER = 1;
  private long orderId_;
  /**
   * <code>int64 orderId = 1;</code>
   * @return The orderId.
   */
  @java.lang.Override
  public long getOrderId() {
    return orderId_;
  }
  /**
   * <code>int64 orderId = 1;</code>
   * @param value The orderId to set.
   */
  private void setOrderId(long value) {
    
    orderId_ = value;
  }
  /**
   * <code>int64 orderId = 1;</code>
   */
  private void clearOrderId() {
    
    orderId_ = 0L;
  }

  public static final int ORDERNO_FIELD_NUMBER = 2;
  private java.lang.String orderNo_;
  /**
   * <code>string orderNo = 2;</code>
   * @return The orderNo.
   */
  @java.lang.Override
  public java.lang.String getOrderNo() {
    return orderNo_;
  }
  /**
   * <code>string orderNo = 2;</code>
   * @return The bytes for orderNo.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getOrderNoBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(orderNo_);
  }
  /**
   * <code>string orderNo = 2;</code>
   * @param value The orderNo to set.
   */
  private void setOrderNo(
      java.lang.String value) {
    value.getClass();
  
    orderNo_ = value;
  }
  /**
   * <code>string orderNo = 2;</code>
   */
  private void clearOrderNo() {
    
    orderNo_ = getDefaultInstance().getOrderNo();
  }
  /**
   * <code>string orderNo = 2;</code>
   * @param value The bytes for orderNo to set.
   */
  private void setOrderNoBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    orderNo_ = value.toStringUtf8();
    
  }

  public static final int PAYMENTAMOUNT_FIELD_NUMBER = 3;
  private java.lang.String paymentAmount_;
  /**
   * <code>string paymentAmount = 3;</code>
   * @return The paymentAmount.
   */
  @java.lang.Override
  public java.lang.String getPaymentAmount() {
    return paymentAmount_;
  }
  /**
   * <code>string paymentAmount = 3;</code>
   * @return The bytes for paymentAmount.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPaymentAmountBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(paymentAmount_);
  }
  /**
   * <code>string paymentAmount = 3;</code>
   * @param value The paymentAmount to set.
   */
  private void setPaymentAmount(
      java.lang.String value) {
    value.getClass();
  
    paymentAmount_ = value;
  }
  /**
   * <code>string paymentAmount = 3;</code>
   */
  private void clearPaymentAmount() {
    
    paymentAmount_ = getDefaultInstance().getPaymentAmount();
  }
  /**
   * <code>string paymentAmount = 3;</code>
   * @param value The bytes for paymentAmount to set.
   */
  private void setPaymentAmountBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    paymentAmount_ = value.toStringUtf8();
    
  }

  public static final int DISPLAYAMOUNT_FIELD_NUMBER = 4;
  private java.lang.String displayAmount_;
  /**
   * <code>string displayAmount = 4;</code>
   * @return The displayAmount.
   */
  @java.lang.Override
  public java.lang.String getDisplayAmount() {
    return displayAmount_;
  }
  /**
   * <code>string displayAmount = 4;</code>
   * @return The bytes for displayAmount.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDisplayAmountBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(displayAmount_);
  }
  /**
   * <code>string displayAmount = 4;</code>
   * @param value The displayAmount to set.
   */
  private void setDisplayAmount(
      java.lang.String value) {
    value.getClass();
  
    displayAmount_ = value;
  }
  /**
   * <code>string displayAmount = 4;</code>
   */
  private void clearDisplayAmount() {
    
    displayAmount_ = getDefaultInstance().getDisplayAmount();
  }
  /**
   * <code>string displayAmount = 4;</code>
   * @param value The bytes for displayAmount to set.
   */
  private void setDisplayAmountBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    displayAmount_ = value.toStringUtf8();
    
  }

  public static final int CURRENCY_FIELD_NUMBER = 5;
  private com.velsatia.protoapi.common.CurrencyDTO currency_;
  /**
   * <code>.com.velsatia.protoapi.common.CurrencyDTO currency = 5;</code>
   */
  @java.lang.Override
  public boolean hasCurrency() {
    return currency_ != null;
  }
  /**
   * <code>.com.velsatia.protoapi.common.CurrencyDTO currency = 5;</code>
   * @return The currency.
   */
  @java.lang.Override
  public com.velsatia.protoapi.common.CurrencyDTO getCurrency() {
    return currency_ == null ? com.velsatia.protoapi.common.CurrencyDTO.getDefaultInstance() : currency_;
  }
  /**
   * <code>.com.velsatia.protoapi.common.CurrencyDTO currency = 5;</code>
   */
  private void setCurrency(com.velsatia.protoapi.common.CurrencyDTO value) {
    value.getClass();
  currency_ = value;
    
    }
  /**
   * <code>.com.velsatia.protoapi.common.CurrencyDTO currency = 5;</code>
   */
  private void mergeCurrency(com.velsatia.protoapi.common.CurrencyDTO value) {
    value.getClass();
  if (currency_ != null &&
        currency_ != com.velsatia.protoapi.common.CurrencyDTO.getDefaultInstance()) {
      currency_ =
        com.velsatia.protoapi.common.CurrencyDTO.newBuilder(currency_).mergeFrom(value).buildPartial();
    } else {
      currency_ = value;
    }
    
  }
  /**
   * <code>.com.velsatia.protoapi.common.CurrencyDTO currency = 5;</code>
   */
  private void clearCurrency() {  currency_ = null;
    
  }public static final int ORDERPRODUCTLIST_FIELD_NUMBER = 6;
  private com.google.protobuf.Internal.ProtobufList<com.velsatia.protoapi.order.OrderProductDTO> orderProductList_;
  /**
   * <code>repeated .com.velsatia.protoapi.order.OrderProductDTO orderProductList = 6;</code>
   */
  @java.lang.Override
  public java.util.List<com.velsatia.protoapi.order.OrderProductDTO> getOrderProductListList() {
    return orderProductList_;
  }
  /**
   * <code>repeated .com.velsatia.protoapi.order.OrderProductDTO orderProductList = 6;</code>
   */
  public java.util.List<? extends com.velsatia.protoapi.order.OrderProductDTOOrBuilder> 
      getOrderProductListOrBuilderList() {
    return orderProductList_;
  }
  /**
   * <code>repeated .com.velsatia.protoapi.order.OrderProductDTO orderProductList = 6;</code>
   */
  @java.lang.Override
  public int getOrderProductListCount() {
    return orderProductList_.size();
  }
  /**
   * <code>repeated .com.velsatia.protoapi.order.OrderProductDTO orderProductList = 6;</code>
   */
  @java.lang.Override
  public com.velsatia.protoapi.order.OrderProductDTO getOrderProductList(int index) {
    return orderProductList_.get(index);
  }
  /**
   * <code>repeated .com.velsatia.protoapi.order.OrderProductDTO orderProductList = 6;</code>
   */
  public com.velsatia.protoapi.order.OrderProductDTOOrBuilder getOrderProductListOrBuilder(
      int index) {
    return orderProductList_.get(index);
  }
  private void ensureOrderProductListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.velsatia.protoapi.order.OrderProductDTO> tmp = orderProductList_;
    if (!tmp.isModifiable()) {
      orderProductList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .com.velsatia.protoapi.order.OrderProductDTO orderProductList = 6;</code>
   */
  private void setOrderProductList(
      int index, com.velsatia.protoapi.order.OrderProductDTO value) {
    value.getClass();
  ensureOrderProductListIsMutable();
    orderProductList_.set(index, value);
  }
  /**
   * <code>repeated .com.velsatia.protoapi.order.OrderProductDTO orderProductList = 6;</code>
   */
  private void addOrderProductList(com.velsatia.protoapi.order.OrderProductDTO value) {
    value.getClass();
  ensureOrderProductListIsMutable();
    orderProductList_.add(value);
  }
  /**
   * <code>repeated .com.velsatia.protoapi.order.OrderProductDTO orderProductList = 6;</code>
   */
  private void addOrderProductList(
      int index, com.velsatia.protoapi.order.OrderProductDTO value) {
    value.getClass();
  ensureOrderProductListIsMutable();
    orderProductList_.add(index, value);
  }
  /**
   * <code>repeated .com.velsatia.protoapi.order.OrderProductDTO orderProductList = 6;</code>
   */
  private void addAllOrderProductList(
      java.lang.Iterable<? extends com.velsatia.protoapi.order.OrderProductDTO> values) {
    ensureOrderProductListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, orderProductList_);
  }
  /**
   * <code>repeated .com.velsatia.protoapi.order.OrderProductDTO orderProductList = 6;</code>
   */
  private void clearOrderProductList() {
    orderProductList_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.velsatia.protoapi.order.OrderProductDTO orderProductList = 6;</code>
   */
  private void removeOrderProductList(int index) {
    ensureOrderProductListIsMutable();
    orderProductList_.remove(index);
  }

  public static final int ORDERFEELIST_FIELD_NUMBER = 7;
  private com.google.protobuf.Internal.ProtobufList<com.velsatia.protoapi.order.OrderFeeBaseDTO> orderFeeList_;
  /**
   * <code>repeated .com.velsatia.protoapi.order.OrderFeeBaseDTO orderFeeList = 7;</code>
   */
  @java.lang.Override
  public java.util.List<com.velsatia.protoapi.order.OrderFeeBaseDTO> getOrderFeeListList() {
    return orderFeeList_;
  }
  /**
   * <code>repeated .com.velsatia.protoapi.order.OrderFeeBaseDTO orderFeeList = 7;</code>
   */
  public java.util.List<? extends com.velsatia.protoapi.order.OrderFeeBaseDTOOrBuilder> 
      getOrderFeeListOrBuilderList() {
    return orderFeeList_;
  }
  /**
   * <code>repeated .com.velsatia.protoapi.order.OrderFeeBaseDTO orderFeeList = 7;</code>
   */
  @java.lang.Override
  public int getOrderFeeListCount() {
    return orderFeeList_.size();
  }
  /**
   * <code>repeated .com.velsatia.protoapi.order.OrderFeeBaseDTO orderFeeList = 7;</code>
   */
  @java.lang.Override
  public com.velsatia.protoapi.order.OrderFeeBaseDTO getOrderFeeList(int index) {
    return orderFeeList_.get(index);
  }
  /**
   * <code>repeated .com.velsatia.protoapi.order.OrderFeeBaseDTO orderFeeList = 7;</code>
   */
  public com.velsatia.protoapi.order.OrderFeeBaseDTOOrBuilder getOrderFeeListOrBuilder(
      int index) {
    return orderFeeList_.get(index);
  }
  private void ensureOrderFeeListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.velsatia.protoapi.order.OrderFeeBaseDTO> tmp = orderFeeList_;
    if (!tmp.isModifiable()) {
      orderFeeList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .com.velsatia.protoapi.order.OrderFeeBaseDTO orderFeeList = 7;</code>
   */
  private void setOrderFeeList(
      int index, com.velsatia.protoapi.order.OrderFeeBaseDTO value) {
    value.getClass();
  ensureOrderFeeListIsMutable();
    orderFeeList_.set(index, value);
  }
  /**
   * <code>repeated .com.velsatia.protoapi.order.OrderFeeBaseDTO orderFeeList = 7;</code>
   */
  private void addOrderFeeList(com.velsatia.protoapi.order.OrderFeeBaseDTO value) {
    value.getClass();
  ensureOrderFeeListIsMutable();
    orderFeeList_.add(value);
  }
  /**
   * <code>repeated .com.velsatia.protoapi.order.OrderFeeBaseDTO orderFeeList = 7;</code>
   */
  private void addOrderFeeList(
      int index, com.velsatia.protoapi.order.OrderFeeBaseDTO value) {
    value.getClass();
  ensureOrderFeeListIsMutable();
    orderFeeList_.add(index, value);
  }
  /**
   * <code>repeated .com.velsatia.protoapi.order.OrderFeeBaseDTO orderFeeList = 7;</code>
   */
  private void addAllOrderFeeList(
      java.lang.Iterable<? extends com.velsatia.protoapi.order.OrderFeeBaseDTO> values) {
    ensureOrderFeeListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, orderFeeList_);
  }
  /**
   * <code>repeated .com.velsatia.protoapi.order.OrderFeeBaseDTO orderFeeList = 7;</code>
   */
  private void clearOrderFeeList() {
    orderFeeList_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.velsatia.protoapi.order.OrderFeeBaseDTO orderFeeList = 7;</code>
   */
  private void removeOrderFeeList(int index) {
    ensureOrderFeeListIsMutable();
    orderFeeList_.remove(index);
  }

  public static com.velsatia.protoapi.order.GetOrderTotalResp parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.velsatia.protoapi.order.GetOrderTotalResp parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.velsatia.protoapi.order.GetOrderTotalResp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.velsatia.protoapi.order.GetOrderTotalResp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.velsatia.protoapi.order.GetOrderTotalResp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.velsatia.protoapi.order.GetOrderTotalResp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.velsatia.protoapi.order.GetOrderTotalResp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.velsatia.protoapi.order.GetOrderTotalResp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.velsatia.protoapi.order.GetOrderTotalResp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.velsatia.protoapi.order.GetOrderTotalResp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.velsatia.protoapi.order.GetOrderTotalResp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.velsatia.protoapi.order.GetOrderTotalResp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.velsatia.protoapi.order.GetOrderTotalResp prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.velsatia.protoapi.order.GetOrderTotalResp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.velsatia.protoapi.order.GetOrderTotalResp, Builder> implements
      com.velsatia.protoapi.order.GetOrderTotalRespOrBuilder {
    // Construct using com.velsatia.protoapi.order.GetOrderTotalResp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 orderId = 1;</code>
     * @return The orderId.
     */
    @java.lang.Override
    public long getOrderId() {
      return instance.getOrderId();
    }
    /**
     * <code>int64 orderId = 1;</code>
     * @param value The orderId to set.
     * @return This builder for chaining.
     */
    public Builder setOrderId(long value) {
      copyOnWrite();
      instance.setOrderId(value);
      return this;
    }
    /**
     * <code>int64 orderId = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearOrderId() {
      copyOnWrite();
      instance.clearOrderId();
      return this;
    }

    /**
     * <code>string orderNo = 2;</code>
     * @return The orderNo.
     */
    @java.lang.Override
    public java.lang.String getOrderNo() {
      return instance.getOrderNo();
    }
    /**
     * <code>string orderNo = 2;</code>
     * @return The bytes for orderNo.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOrderNoBytes() {
      return instance.getOrderNoBytes();
    }
    /**
     * <code>string orderNo = 2;</code>
     * @param value The orderNo to set.
     * @return This builder for chaining.
     */
    public Builder setOrderNo(
        java.lang.String value) {
      copyOnWrite();
      instance.setOrderNo(value);
      return this;
    }
    /**
     * <code>string orderNo = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearOrderNo() {
      copyOnWrite();
      instance.clearOrderNo();
      return this;
    }
    /**
     * <code>string orderNo = 2;</code>
     * @param value The bytes for orderNo to set.
     * @return This builder for chaining.
     */
    public Builder setOrderNoBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOrderNoBytes(value);
      return this;
    }

    /**
     * <code>string paymentAmount = 3;</code>
     * @return The paymentAmount.
     */
    @java.lang.Override
    public java.lang.String getPaymentAmount() {
      return instance.getPaymentAmount();
    }
    /**
     * <code>string paymentAmount = 3;</code>
     * @return The bytes for paymentAmount.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPaymentAmountBytes() {
      return instance.getPaymentAmountBytes();
    }
    /**
     * <code>string paymentAmount = 3;</code>
     * @param value The paymentAmount to set.
     * @return This builder for chaining.
     */
    public Builder setPaymentAmount(
        java.lang.String value) {
      copyOnWrite();
      instance.setPaymentAmount(value);
      return this;
    }
    /**
     * <code>string paymentAmount = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearPaymentAmount() {
      copyOnWrite();
      instance.clearPaymentAmount();
      return this;
    }
    /**
     * <code>string paymentAmount = 3;</code>
     * @param value The bytes for paymentAmount to set.
     * @return This builder for chaining.
     */
    public Builder setPaymentAmountBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPaymentAmountBytes(value);
      return this;
    }

    /**
     * <code>string displayAmount = 4;</code>
     * @return The displayAmount.
     */
    @java.lang.Override
    public java.lang.String getDisplayAmount() {
      return instance.getDisplayAmount();
    }
    /**
     * <code>string displayAmount = 4;</code>
     * @return The bytes for displayAmount.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDisplayAmountBytes() {
      return instance.getDisplayAmountBytes();
    }
    /**
     * <code>string displayAmount = 4;</code>
     * @param value The displayAmount to set.
     * @return This builder for chaining.
     */
    public Builder setDisplayAmount(
        java.lang.String value) {
      copyOnWrite();
      instance.setDisplayAmount(value);
      return this;
    }
    /**
     * <code>string displayAmount = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearDisplayAmount() {
      copyOnWrite();
      instance.clearDisplayAmount();
      return this;
    }
    /**
     * <code>string displayAmount = 4;</code>
     * @param value The bytes for displayAmount to set.
     * @return This builder for chaining.
     */
    public Builder setDisplayAmountBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDisplayAmountBytes(value);
      return this;
    }

    /**
     * <code>.com.velsatia.protoapi.common.CurrencyDTO currency = 5;</code>
     */
    @java.lang.Override
    public boolean hasCurrency() {
      return instance.hasCurrency();
    }
    /**
     * <code>.com.velsatia.protoapi.common.CurrencyDTO currency = 5;</code>
     * @return The currency.
     */
    @java.lang.Override
    public com.velsatia.protoapi.common.CurrencyDTO getCurrency() {
      return instance.getCurrency();
    }
    /**
     * <code>.com.velsatia.protoapi.common.CurrencyDTO currency = 5;</code>
     */
    public Builder setCurrency(com.velsatia.protoapi.common.CurrencyDTO value) {
      copyOnWrite();
      instance.setCurrency(value);
      return this;
      }
    /**
     * <code>.com.velsatia.protoapi.common.CurrencyDTO currency = 5;</code>
     */
    public Builder setCurrency(
        com.velsatia.protoapi.common.CurrencyDTO.Builder builderForValue) {
      copyOnWrite();
      instance.setCurrency(builderForValue.build());
      return this;
    }
    /**
     * <code>.com.velsatia.protoapi.common.CurrencyDTO currency = 5;</code>
     */
    public Builder mergeCurrency(com.velsatia.protoapi.common.CurrencyDTO value) {
      copyOnWrite();
      instance.mergeCurrency(value);
      return this;
    }
    /**
     * <code>.com.velsatia.protoapi.common.CurrencyDTO currency = 5;</code>
     */
    public Builder clearCurrency() {  copyOnWrite();
      instance.clearCurrency();
      return this;
    }

    /**
     * <code>repeated .com.velsatia.protoapi.order.OrderProductDTO orderProductList = 6;</code>
     */
    @java.lang.Override
    public java.util.List<com.velsatia.protoapi.order.OrderProductDTO> getOrderProductListList() {
      return java.util.Collections.unmodifiableList(
          instance.getOrderProductListList());
    }
    /**
     * <code>repeated .com.velsatia.protoapi.order.OrderProductDTO orderProductList = 6;</code>
     */
    @java.lang.Override
    public int getOrderProductListCount() {
      return instance.getOrderProductListCount();
    }/**
     * <code>repeated .com.velsatia.protoapi.order.OrderProductDTO orderProductList = 6;</code>
     */
    @java.lang.Override
    public com.velsatia.protoapi.order.OrderProductDTO getOrderProductList(int index) {
      return instance.getOrderProductList(index);
    }
    /**
     * <code>repeated .com.velsatia.protoapi.order.OrderProductDTO orderProductList = 6;</code>
     */
    public Builder setOrderProductList(
        int index, com.velsatia.protoapi.order.OrderProductDTO value) {
      copyOnWrite();
      instance.setOrderProductList(index, value);
      return this;
    }
    /**
     * <code>repeated .com.velsatia.protoapi.order.OrderProductDTO orderProductList = 6;</code>
     */
    public Builder setOrderProductList(
        int index, com.velsatia.protoapi.order.OrderProductDTO.Builder builderForValue) {
      copyOnWrite();
      instance.setOrderProductList(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.velsatia.protoapi.order.OrderProductDTO orderProductList = 6;</code>
     */
    public Builder addOrderProductList(com.velsatia.protoapi.order.OrderProductDTO value) {
      copyOnWrite();
      instance.addOrderProductList(value);
      return this;
    }
    /**
     * <code>repeated .com.velsatia.protoapi.order.OrderProductDTO orderProductList = 6;</code>
     */
    public Builder addOrderProductList(
        int index, com.velsatia.protoapi.order.OrderProductDTO value) {
      copyOnWrite();
      instance.addOrderProductList(index, value);
      return this;
    }
    /**
     * <code>repeated .com.velsatia.protoapi.order.OrderProductDTO orderProductList = 6;</code>
     */
    public Builder addOrderProductList(
        com.velsatia.protoapi.order.OrderProductDTO.Builder builderForValue) {
      copyOnWrite();
      instance.addOrderProductList(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.velsatia.protoapi.order.OrderProductDTO orderProductList = 6;</code>
     */
    public Builder addOrderProductList(
        int index, com.velsatia.protoapi.order.OrderProductDTO.Builder builderForValue) {
      copyOnWrite();
      instance.addOrderProductList(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.velsatia.protoapi.order.OrderProductDTO orderProductList = 6;</code>
     */
    public Builder addAllOrderProductList(
        java.lang.Iterable<? extends com.velsatia.protoapi.order.OrderProductDTO> values) {
      copyOnWrite();
      instance.addAllOrderProductList(values);
      return this;
    }
    /**
     * <code>repeated .com.velsatia.protoapi.order.OrderProductDTO orderProductList = 6;</code>
     */
    public Builder clearOrderProductList() {
      copyOnWrite();
      instance.clearOrderProductList();
      return this;
    }
    /**
     * <code>repeated .com.velsatia.protoapi.order.OrderProductDTO orderProductList = 6;</code>
     */
    public Builder removeOrderProductList(int index) {
      copyOnWrite();
      instance.removeOrderProductList(index);
      return this;
    }

    /**
     * <code>repeated .com.velsatia.protoapi.order.OrderFeeBaseDTO orderFeeList = 7;</code>
     */
    @java.lang.Override
    public java.util.List<com.velsatia.protoapi.order.OrderFeeBaseDTO> getOrderFeeListList() {
      return java.util.Collections.unmodifiableList(
          instance.getOrderFeeListList());
    }
    /**
     * <code>repeated .com.velsatia.protoapi.order.OrderFeeBaseDTO orderFeeList = 7;</code>
     */
    @java.lang.Override
    public int getOrderFeeListCount() {
      return instance.getOrderFeeListCount();
    }/**
     * <code>repeated .com.velsatia.protoapi.order.OrderFeeBaseDTO orderFeeList = 7;</code>
     */
    @java.lang.Override
    public com.velsatia.protoapi.order.OrderFeeBaseDTO getOrderFeeList(int index) {
      return instance.getOrderFeeList(index);
    }
    /**
     * <code>repeated .com.velsatia.protoapi.order.OrderFeeBaseDTO orderFeeList = 7;</code>
     */
    public Builder setOrderFeeList(
        int index, com.velsatia.protoapi.order.OrderFeeBaseDTO value) {
      copyOnWrite();
      instance.setOrderFeeList(index, value);
      return this;
    }
    /**
     * <code>repeated .com.velsatia.protoapi.order.OrderFeeBaseDTO orderFeeList = 7;</code>
     */
    public Builder setOrderFeeList(
        int index, com.velsatia.protoapi.order.OrderFeeBaseDTO.Builder builderForValue) {
      copyOnWrite();
      instance.setOrderFeeList(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.velsatia.protoapi.order.OrderFeeBaseDTO orderFeeList = 7;</code>
     */
    public Builder addOrderFeeList(com.velsatia.protoapi.order.OrderFeeBaseDTO value) {
      copyOnWrite();
      instance.addOrderFeeList(value);
      return this;
    }
    /**
     * <code>repeated .com.velsatia.protoapi.order.OrderFeeBaseDTO orderFeeList = 7;</code>
     */
    public Builder addOrderFeeList(
        int index, com.velsatia.protoapi.order.OrderFeeBaseDTO value) {
      copyOnWrite();
      instance.addOrderFeeList(index, value);
      return this;
    }
    /**
     * <code>repeated .com.velsatia.protoapi.order.OrderFeeBaseDTO orderFeeList = 7;</code>
     */
    public Builder addOrderFeeList(
        com.velsatia.protoapi.order.OrderFeeBaseDTO.Builder builderForValue) {
      copyOnWrite();
      instance.addOrderFeeList(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.velsatia.protoapi.order.OrderFeeBaseDTO orderFeeList = 7;</code>
     */
    public Builder addOrderFeeList(
        int index, com.velsatia.protoapi.order.OrderFeeBaseDTO.Builder builderForValue) {
      copyOnWrite();
      instance.addOrderFeeList(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .com.velsatia.protoapi.order.OrderFeeBaseDTO orderFeeList = 7;</code>
     */
    public Builder addAllOrderFeeList(
        java.lang.Iterable<? extends com.velsatia.protoapi.order.OrderFeeBaseDTO> values) {
      copyOnWrite();
      instance.addAllOrderFeeList(values);
      return this;
    }
    /**
     * <code>repeated .com.velsatia.protoapi.order.OrderFeeBaseDTO orderFeeList = 7;</code>
     */
    public Builder clearOrderFeeList() {
      copyOnWrite();
      instance.clearOrderFeeList();
      return this;
    }
    /**
     * <code>repeated .com.velsatia.protoapi.order.OrderFeeBaseDTO orderFeeList = 7;</code>
     */
    public Builder removeOrderFeeList(int index) {
      copyOnWrite();
      instance.removeOrderFeeList(index);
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
        return new com.velsatia.protoapi.order.GetOrderTotalResp();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "orderId_",
            "orderNo_",
            "paymentAmount_",
            "displayAmount_",
            "currency_",
            "orderProductList_",
            com.velsatia.protoapi.order.OrderProductDTO.class,
            "orderFeeList_",
            com.velsatia.protoapi.order.OrderFeeBaseDTO.class,
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0002\u0000\u0001\u0002\u0002\u0208"
              + "\u0003\u0208\u0004\u0208\u0005\t\u0006\u001b\u0007\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.velsatia.protoapi.order.GetOrderTotalResp> parser = PARSER;
        if (parser == null) {
          synchronized (com.velsatia.protoapi.order.GetOrderTotalResp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.velsatia.protoapi.order.GetOrderTotalResp>(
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


  private static final com.velsatia.protoapi.order.GetOrderTotalResp DEFAULT_INSTANCE;
  static {
    GetOrderTotalResp defaultInstance = new GetOrderTotalResp();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GetOrderTotalResp.class, defaultInstance);
  }

  public static com.velsatia.protoapi.order.GetOrderTotalResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetOrderTotalResp> PARSER;

  public static com.google.protobuf.Parser<GetOrderTotalResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
