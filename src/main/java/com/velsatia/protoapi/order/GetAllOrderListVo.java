package com.velsatia.protoapi.order;

/**
 * Protobuf type {@code GetAllOrderListVo}
 */
public final class GetAllOrderListVo extends
    com.google.protobuf.GeneratedMessageLite<
        GetAllOrderListVo, GetAllOrderListVo.Builder> implements
    // @@protoc_insertion_point(message_implements:GetAllOrderListVo)
    GetAllOrderListVoOrBuilder {
  private GetAllOrderListVo() {
    orderSummary_ = emptyProtobufList();
    orderCount_ = emptyProtobufList();
  }
  public static final int ORDERSUMMARY_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<OrderSummary> orderSummary_;
  /**
   * <code>repeated .OrderSummary orderSummary = 1;</code>
   */
  public java.util.List<OrderSummary> getOrderSummaryList() {
    return orderSummary_;
  }
  /**
   * <code>repeated .OrderSummary orderSummary = 1;</code>
   */
  public java.util.List<? extends OrderSummaryOrBuilder> 
      getOrderSummaryOrBuilderList() {
    return orderSummary_;
  }
  /**
   * <code>repeated .OrderSummary orderSummary = 1;</code>
   */
  public int getOrderSummaryCount() {
    return orderSummary_.size();
  }
  /**
   * <code>repeated .OrderSummary orderSummary = 1;</code>
   */
  public OrderSummary getOrderSummary(int index) {
    return orderSummary_.get(index);
  }
  /**
   * <code>repeated .OrderSummary orderSummary = 1;</code>
   */
  public OrderSummaryOrBuilder getOrderSummaryOrBuilder(
      int index) {
    return orderSummary_.get(index);
  }
  private void ensureOrderSummaryIsMutable() {
    com.google.protobuf.Internal.ProtobufList<OrderSummary> tmp = orderSummary_;
    if (!tmp.isModifiable()) {
      orderSummary_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .OrderSummary orderSummary = 1;</code>
   */
  private void setOrderSummary(
      int index, OrderSummary value) {
    value.getClass();
  ensureOrderSummaryIsMutable();
    orderSummary_.set(index, value);
  }
  /**
   * <code>repeated .OrderSummary orderSummary = 1;</code>
   */
  private void addOrderSummary(OrderSummary value) {
    value.getClass();
  ensureOrderSummaryIsMutable();
    orderSummary_.add(value);
  }
  /**
   * <code>repeated .OrderSummary orderSummary = 1;</code>
   */
  private void addOrderSummary(
      int index, OrderSummary value) {
    value.getClass();
  ensureOrderSummaryIsMutable();
    orderSummary_.add(index, value);
  }
  /**
   * <code>repeated .OrderSummary orderSummary = 1;</code>
   */
  private void addAllOrderSummary(
      Iterable<? extends OrderSummary> values) {
    ensureOrderSummaryIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, orderSummary_);
  }
  /**
   * <code>repeated .OrderSummary orderSummary = 1;</code>
   */
  private void clearOrderSummary() {
    orderSummary_ = emptyProtobufList();
  }
  /**
   * <code>repeated .OrderSummary orderSummary = 1;</code>
   */
  private void removeOrderSummary(int index) {
    ensureOrderSummaryIsMutable();
    orderSummary_.remove(index);
  }

  public static final int ORDERCOUNT_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<OrderCountSummary> orderCount_;
  /**
   * <code>repeated .OrderCountSummary orderCount = 2;</code>
   */
  public java.util.List<OrderCountSummary> getOrderCountList() {
    return orderCount_;
  }
  /**
   * <code>repeated .OrderCountSummary orderCount = 2;</code>
   */
  public java.util.List<? extends OrderCountSummaryOrBuilder> 
      getOrderCountOrBuilderList() {
    return orderCount_;
  }
  /**
   * <code>repeated .OrderCountSummary orderCount = 2;</code>
   */
  public int getOrderCountCount() {
    return orderCount_.size();
  }
  /**
   * <code>repeated .OrderCountSummary orderCount = 2;</code>
   */
  public OrderCountSummary getOrderCount(int index) {
    return orderCount_.get(index);
  }
  /**
   * <code>repeated .OrderCountSummary orderCount = 2;</code>
   */
  public OrderCountSummaryOrBuilder getOrderCountOrBuilder(
      int index) {
    return orderCount_.get(index);
  }
  private void ensureOrderCountIsMutable() {
    com.google.protobuf.Internal.ProtobufList<OrderCountSummary> tmp = orderCount_;
    if (!tmp.isModifiable()) {
      orderCount_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .OrderCountSummary orderCount = 2;</code>
   */
  private void setOrderCount(
      int index, OrderCountSummary value) {
    value.getClass();
  ensureOrderCountIsMutable();
    orderCount_.set(index, value);
  }
  /**
   * <code>repeated .OrderCountSummary orderCount = 2;</code>
   */
  private void addOrderCount(OrderCountSummary value) {
    value.getClass();
  ensureOrderCountIsMutable();
    orderCount_.add(value);
  }
  /**
   * <code>repeated .OrderCountSummary orderCount = 2;</code>
   */
  private void addOrderCount(
      int index, OrderCountSummary value) {
    value.getClass();
  ensureOrderCountIsMutable();
    orderCount_.add(index, value);
  }
  /**
   * <code>repeated .OrderCountSummary orderCount = 2;</code>
   */
  private void addAllOrderCount(
      Iterable<? extends OrderCountSummary> values) {
    ensureOrderCountIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, orderCount_);
  }
  /**
   * <code>repeated .OrderCountSummary orderCount = 2;</code>
   */
  private void clearOrderCount() {
    orderCount_ = emptyProtobufList();
  }
  /**
   * <code>repeated .OrderCountSummary orderCount = 2;</code>
   */
  private void removeOrderCount(int index) {
    ensureOrderCountIsMutable();
    orderCount_.remove(index);
  }

  public static final int ORDERLISTLIMIT_FIELD_NUMBER = 3;
  private int orderListLimit_;
  /**
   * <code>int32 orderListLimit = 3;</code>
   */
  public int getOrderListLimit() {
    return orderListLimit_;
  }
  /**
   * <code>int32 orderListLimit = 3;</code>
   */
  private void setOrderListLimit(int value) {
    
    orderListLimit_ = value;
  }
  /**
   * <code>int32 orderListLimit = 3;</code>
   */
  private void clearOrderListLimit() {
    
    orderListLimit_ = 0;
  }

  public static final int ORDERLISTTAG_FIELD_NUMBER = 4;
  private int orderListTag_;
  /**
   * <code>int32 orderListTag = 4;</code>
   */
  public int getOrderListTag() {
    return orderListTag_;
  }
  /**
   * <code>int32 orderListTag = 4;</code>
   */
  private void setOrderListTag(int value) {
    
    orderListTag_ = value;
  }
  /**
   * <code>int32 orderListTag = 4;</code>
   */
  private void clearOrderListTag() {
    
    orderListTag_ = 0;
  }

  public static GetAllOrderListVo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetAllOrderListVo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetAllOrderListVo parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetAllOrderListVo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetAllOrderListVo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetAllOrderListVo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetAllOrderListVo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetAllOrderListVo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetAllOrderListVo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetAllOrderListVo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetAllOrderListVo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetAllOrderListVo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetAllOrderListVo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GetAllOrderListVo}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetAllOrderListVo, Builder> implements
      // @@protoc_insertion_point(builder_implements:GetAllOrderListVo)
      GetAllOrderListVoOrBuilder {
    // Construct using GetAllOrderListVo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .OrderSummary orderSummary = 1;</code>
     */
    public java.util.List<OrderSummary> getOrderSummaryList() {
      return java.util.Collections.unmodifiableList(
          instance.getOrderSummaryList());
    }
    /**
     * <code>repeated .OrderSummary orderSummary = 1;</code>
     */
    public int getOrderSummaryCount() {
      return instance.getOrderSummaryCount();
    }/**
     * <code>repeated .OrderSummary orderSummary = 1;</code>
     */
    public OrderSummary getOrderSummary(int index) {
      return instance.getOrderSummary(index);
    }
    /**
     * <code>repeated .OrderSummary orderSummary = 1;</code>
     */
    public Builder setOrderSummary(
        int index, OrderSummary value) {
      copyOnWrite();
      instance.setOrderSummary(index, value);
      return this;
    }
    /**
     * <code>repeated .OrderSummary orderSummary = 1;</code>
     */
    public Builder setOrderSummary(
        int index, OrderSummary.Builder builderForValue) {
      copyOnWrite();
      instance.setOrderSummary(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .OrderSummary orderSummary = 1;</code>
     */
    public Builder addOrderSummary(OrderSummary value) {
      copyOnWrite();
      instance.addOrderSummary(value);
      return this;
    }
    /**
     * <code>repeated .OrderSummary orderSummary = 1;</code>
     */
    public Builder addOrderSummary(
        int index, OrderSummary value) {
      copyOnWrite();
      instance.addOrderSummary(index, value);
      return this;
    }
    /**
     * <code>repeated .OrderSummary orderSummary = 1;</code>
     */
    public Builder addOrderSummary(
        OrderSummary.Builder builderForValue) {
      copyOnWrite();
      instance.addOrderSummary(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .OrderSummary orderSummary = 1;</code>
     */
    public Builder addOrderSummary(
        int index, OrderSummary.Builder builderForValue) {
      copyOnWrite();
      instance.addOrderSummary(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .OrderSummary orderSummary = 1;</code>
     */
    public Builder addAllOrderSummary(
        Iterable<? extends OrderSummary> values) {
      copyOnWrite();
      instance.addAllOrderSummary(values);
      return this;
    }
    /**
     * <code>repeated .OrderSummary orderSummary = 1;</code>
     */
    public Builder clearOrderSummary() {
      copyOnWrite();
      instance.clearOrderSummary();
      return this;
    }
    /**
     * <code>repeated .OrderSummary orderSummary = 1;</code>
     */
    public Builder removeOrderSummary(int index) {
      copyOnWrite();
      instance.removeOrderSummary(index);
      return this;
    }

    /**
     * <code>repeated .OrderCountSummary orderCount = 2;</code>
     */
    public java.util.List<OrderCountSummary> getOrderCountList() {
      return java.util.Collections.unmodifiableList(
          instance.getOrderCountList());
    }
    /**
     * <code>repeated .OrderCountSummary orderCount = 2;</code>
     */
    public int getOrderCountCount() {
      return instance.getOrderCountCount();
    }/**
     * <code>repeated .OrderCountSummary orderCount = 2;</code>
     */
    public OrderCountSummary getOrderCount(int index) {
      return instance.getOrderCount(index);
    }
    /**
     * <code>repeated .OrderCountSummary orderCount = 2;</code>
     */
    public Builder setOrderCount(
        int index, OrderCountSummary value) {
      copyOnWrite();
      instance.setOrderCount(index, value);
      return this;
    }
    /**
     * <code>repeated .OrderCountSummary orderCount = 2;</code>
     */
    public Builder setOrderCount(
        int index, OrderCountSummary.Builder builderForValue) {
      copyOnWrite();
      instance.setOrderCount(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .OrderCountSummary orderCount = 2;</code>
     */
    public Builder addOrderCount(OrderCountSummary value) {
      copyOnWrite();
      instance.addOrderCount(value);
      return this;
    }
    /**
     * <code>repeated .OrderCountSummary orderCount = 2;</code>
     */
    public Builder addOrderCount(
        int index, OrderCountSummary value) {
      copyOnWrite();
      instance.addOrderCount(index, value);
      return this;
    }
    /**
     * <code>repeated .OrderCountSummary orderCount = 2;</code>
     */
    public Builder addOrderCount(
        OrderCountSummary.Builder builderForValue) {
      copyOnWrite();
      instance.addOrderCount(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .OrderCountSummary orderCount = 2;</code>
     */
    public Builder addOrderCount(
        int index, OrderCountSummary.Builder builderForValue) {
      copyOnWrite();
      instance.addOrderCount(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .OrderCountSummary orderCount = 2;</code>
     */
    public Builder addAllOrderCount(
        Iterable<? extends OrderCountSummary> values) {
      copyOnWrite();
      instance.addAllOrderCount(values);
      return this;
    }
    /**
     * <code>repeated .OrderCountSummary orderCount = 2;</code>
     */
    public Builder clearOrderCount() {
      copyOnWrite();
      instance.clearOrderCount();
      return this;
    }
    /**
     * <code>repeated .OrderCountSummary orderCount = 2;</code>
     */
    public Builder removeOrderCount(int index) {
      copyOnWrite();
      instance.removeOrderCount(index);
      return this;
    }

    /**
     * <code>int32 orderListLimit = 3;</code>
     */
    public int getOrderListLimit() {
      return instance.getOrderListLimit();
    }
    /**
     * <code>int32 orderListLimit = 3;</code>
     */
    public Builder setOrderListLimit(int value) {
      copyOnWrite();
      instance.setOrderListLimit(value);
      return this;
    }
    /**
     * <code>int32 orderListLimit = 3;</code>
     */
    public Builder clearOrderListLimit() {
      copyOnWrite();
      instance.clearOrderListLimit();
      return this;
    }

    /**
     * <code>int32 orderListTag = 4;</code>
     */
    public int getOrderListTag() {
      return instance.getOrderListTag();
    }
    /**
     * <code>int32 orderListTag = 4;</code>
     */
    public Builder setOrderListTag(int value) {
      copyOnWrite();
      instance.setOrderListTag(value);
      return this;
    }
    /**
     * <code>int32 orderListTag = 4;</code>
     */
    public Builder clearOrderListTag() {
      copyOnWrite();
      instance.clearOrderListTag();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GetAllOrderListVo)
  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetAllOrderListVo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "orderSummary_",
            OrderSummary.class,
            "orderCount_",
            OrderCountSummary.class,
            "orderListLimit_",
            "orderListTag_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u001b\u0002" +
              "\u001b\u0003\u0004\u0004\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetAllOrderListVo> parser = PARSER;
        if (parser == null) {
          synchronized (GetAllOrderListVo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetAllOrderListVo>(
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


  // @@protoc_insertion_point(class_scope:GetAllOrderListVo)
  private static final GetAllOrderListVo DEFAULT_INSTANCE;
  static {
    GetAllOrderListVo defaultInstance = new GetAllOrderListVo();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GetAllOrderListVo.class, defaultInstance);
  }

  public static GetAllOrderListVo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetAllOrderListVo> PARSER;

  public static com.google.protobuf.Parser<GetAllOrderListVo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
