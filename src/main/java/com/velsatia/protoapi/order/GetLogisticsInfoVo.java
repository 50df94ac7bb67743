package com.velsatia.protoapi.order;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.List;

/**
 * Protobuf type {@code GetLogisticsInfoVo}
 */
public final class GetLogisticsInfoVo extends
        GeneratedMessageLite<GetLogisticsInfoVo,
                GetLogisticsInfoVo.Builder> implements
        // @@protoc_insertion_point(message_implements:GetLogisticsInfoVo)
        GetLogisticsInfoVoOrBuilder {
  private GetLogisticsInfoVo() {
    trackDetail_ = emptyProtobufList();
    orderStatus_ = "";
  }
  public static final int PACKAGEINFO_FIELD_NUMBER = 1;
  private OrderPackage packageInfo_;
  /**
   * <pre>
   *包裹
   * </pre>
   *
   * <code>.OrderPackage packageInfo = 1;</code>
   */
  @Override
  public boolean hasPackageInfo() {
    return packageInfo_ != null;
  }
  /**
   * <pre>
   *包裹
   * </pre>
   *
   * <code>.OrderPackage packageInfo = 1;</code>
   */
  @Override
  public OrderPackage getPackageInfo() {
    return packageInfo_ == null ? OrderPackage.getDefaultInstance() : packageInfo_;
  }
  /**
   * <pre>
   *包裹
   * </pre>
   *
   * <code>.OrderPackage packageInfo = 1;</code>
   */
  private void setPackageInfo(OrderPackage value) {
    value.getClass();  // null check
    packageInfo_ = value;
  }
  /**
   * <pre>
   *包裹
   * </pre>
   *
   * <code>.OrderPackage packageInfo = 1;</code>
   */
  private void mergePackageInfo(OrderPackage value) {
    value.getClass();  // null check
    if (packageInfo_ != null &&
            packageInfo_ != OrderPackage.getDefaultInstance()) {
      packageInfo_ =
              OrderPackage.newBuilder(packageInfo_).mergeFrom(value).buildPartial();
    } else {
      packageInfo_ = value;
    }
  }
  /**
   * <pre>
   *包裹
   * </pre>
   *
   * <code>.OrderPackage packageInfo = 1;</code>
   */
  private void clearPackageInfo() {  packageInfo_ = null;
  }

  public static final int TRACKDETAIL_FIELD_NUMBER = 2;
  private Internal.ProtobufList<TrackDetail> trackDetail_;
  /**
   * <pre>
   *物流信息
   * </pre>
   *
   * <code>repeated .TrackDetail trackDetail = 2;</code>
   */
  @Override
  public List<TrackDetail> getTrackDetailList() {
    return trackDetail_;
  }
  /**
   * <pre>
   *物流信息
   * </pre>
   *
   * <code>repeated .TrackDetail trackDetail = 2;</code>
   */
  public List<? extends TrackDetailOrBuilder>
  getTrackDetailOrBuilderList() {
    return trackDetail_;
  }
  /**
   * <pre>
   *物流信息
   * </pre>
   *
   * <code>repeated .TrackDetail trackDetail = 2;</code>
   */
  @Override
  public int getTrackDetailCount() {
    return trackDetail_.size();
  }
  /**
   * <pre>
   *物流信息
   * </pre>
   *
   * <code>repeated .TrackDetail trackDetail = 2;</code>
   */
  @Override
  public TrackDetail getTrackDetail(int index) {
    return trackDetail_.get(index);
  }
  /**
   * <pre>
   *物流信息
   * </pre>
   *
   * <code>repeated .TrackDetail trackDetail = 2;</code>
   */
  public TrackDetailOrBuilder getTrackDetailOrBuilder(
          int index) {
    return trackDetail_.get(index);
  }
  private void ensureTrackDetailIsMutable() {
    if (!trackDetail_.isModifiable()) {
      trackDetail_ =
              GeneratedMessageLite.mutableCopy(trackDetail_);
     }
  }
  /**
   * <pre>
   *物流信息
   * </pre>
   *
   * <code>repeated .TrackDetail trackDetail = 2;</code>
   */
  private void setTrackDetail(
          int index, TrackDetail value) {
    value.getClass();  // null check
    ensureTrackDetailIsMutable();
    trackDetail_.set(index, value);
  }
  /**
   * <pre>
   *物流信息
   * </pre>
   *
   * <code>repeated .TrackDetail trackDetail = 2;</code>
   */
  private void addTrackDetail(TrackDetail value) {
    value.getClass();  // null check
    ensureTrackDetailIsMutable();
    trackDetail_.add(value);
  }
  /**
   * <pre>
   *物流信息
   * </pre>
   *
   * <code>repeated .TrackDetail trackDetail = 2;</code>
   */
  private void addTrackDetail(
          int index, TrackDetail value) {
    value.getClass();  // null check
    ensureTrackDetailIsMutable();
    trackDetail_.add(index, value);
  }
  /**
   * <pre>
   *物流信息
   * </pre>
   *
   * <code>repeated .TrackDetail trackDetail = 2;</code>
   */
  private void addAllTrackDetail(
          Iterable<? extends TrackDetail> values) {
    ensureTrackDetailIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
            values, trackDetail_);
  }
  /**
   * <pre>
   *物流信息
   * </pre>
   *
   * <code>repeated .TrackDetail trackDetail = 2;</code>
   */
  private void clearTrackDetail() {
    trackDetail_ = emptyProtobufList();
  }
  /**
   * <pre>
   *物流信息
   * </pre>
   *
   * <code>repeated .TrackDetail trackDetail = 2;</code>
   */
  private void removeTrackDetail(int index) {
    ensureTrackDetailIsMutable();
    trackDetail_.remove(index);
  }

  public static final int ADDRESS_FIELD_NUMBER = 3;
  private OrderAddress address_;
  /**
   * <pre>
   * 物流地址
   * </pre>
   *
   * <code>.OrderAddress address = 3;</code>
   */
  @Override
  public boolean hasAddress() {
    return address_ != null;
  }
  /**
   * <pre>
   * 物流地址
   * </pre>
   *
   * <code>.OrderAddress address = 3;</code>
   */
  @Override
  public OrderAddress getAddress() {
    return address_ == null ? OrderAddress.getDefaultInstance() : address_;
  }
  /**
   * <pre>
   * 物流地址
   * </pre>
   *
   * <code>.OrderAddress address = 3;</code>
   */
  private void setAddress(OrderAddress value) {
    value.getClass();  // null check
    address_ = value;
  }
  /**
   * <pre>
   * 物流地址
   * </pre>
   *
   * <code>.OrderAddress address = 3;</code>
   */
  private void mergeAddress(OrderAddress value) {
    value.getClass();  // null check
    if (address_ != null &&
            address_ != OrderAddress.getDefaultInstance()) {
      address_ =
              OrderAddress.newBuilder(address_).mergeFrom(value).buildPartial();
    } else {
      address_ = value;
    }
  }
  /**
   * <pre>
   * 物流地址
   * </pre>
   *
   * <code>.OrderAddress address = 3;</code>
   */
  private void clearAddress() {  address_ = null;
  }

  public static final int ORDERSTATUS_FIELD_NUMBER = 4;
  private String orderStatus_;
  /**
   * <pre>
   * 物流状态
   * </pre>
   *
   * <code>string orderStatus = 4;</code>
   */
  @Override
  public String getOrderStatus() {
    return orderStatus_;
  }
  /**
   * <pre>
   * 物流状态
   * </pre>
   *
   * <code>string orderStatus = 4;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getOrderStatusBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(orderStatus_);
  }
  /**
   * <pre>
   * 物流状态
   * </pre>
   *
   * <code>string orderStatus = 4;</code>
   */
  private void setOrderStatus(
      String value) {
    value.getClass();  // null check
    orderStatus_ = value;
  }
  /**
   * <pre>
   * 物流状态
   * </pre>
   *
   * <code>string orderStatus = 4;</code>
   */
  private void clearOrderStatus() {
    
    orderStatus_ = getDefaultInstance().getOrderStatus();
  }
  /**
   * <pre>
   * 物流状态
   * </pre>
   *
   * <code>string orderStatus = 4;</code>
   */
  private void setOrderStatusBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    orderStatus_ = value.toStringUtf8();
    
  }

  public static final int ORDERSUMMARY_FIELD_NUMBER = 5;
  private OrderSummary orderSummary_;
  /**
   * <pre>
   * 订单清单
   * </pre>
   *
   * <code>.OrderSummary orderSummary = 5;</code>
   */
  @Override
  public boolean hasOrderSummary() {
    return orderSummary_ != null;
  }
  /**
   * <pre>
   * 订单清单
   * </pre>
   *
   * <code>.OrderSummary orderSummary = 5;</code>
   */
  @Override
  public OrderSummary getOrderSummary() {
    return orderSummary_ == null ? OrderSummary.getDefaultInstance() : orderSummary_;
  }
  /**
   * <pre>
   * 订单清单
   * </pre>
   *
   * <code>.OrderSummary orderSummary = 5;</code>
   */
  private void setOrderSummary(OrderSummary value) {
    value.getClass();  // null check
    orderSummary_ = value;
  }
  /**
   * <pre>
   * 订单清单
   * </pre>
   *
   * <code>.OrderSummary orderSummary = 5;</code>
   */
  private void mergeOrderSummary(OrderSummary value) {
    value.getClass();  // null check
    if (orderSummary_ != null &&
            orderSummary_ != OrderSummary.getDefaultInstance()) {
      orderSummary_ =
              OrderSummary.newBuilder(orderSummary_).mergeFrom(value).buildPartial();
    } else {
      orderSummary_ = value;
    }
  }
  /**
   * <pre>
   * 订单清单
   * </pre>
   *
   * <code>.OrderSummary orderSummary = 5;</code>
   */
  private void clearOrderSummary() {  orderSummary_ = null;
  }

  public static GetLogisticsInfoVo parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static GetLogisticsInfoVo parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLogisticsInfoVo parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static GetLogisticsInfoVo parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLogisticsInfoVo parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static GetLogisticsInfoVo parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLogisticsInfoVo parseFrom(java.io.InputStream input)
          throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static GetLogisticsInfoVo parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetLogisticsInfoVo parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetLogisticsInfoVo parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetLogisticsInfoVo parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static GetLogisticsInfoVo parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetLogisticsInfoVo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GetLogisticsInfoVo}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  GetLogisticsInfoVo, Builder> implements
          // @@protoc_insertion_point(builder_implements:GetLogisticsInfoVo)
          GetLogisticsInfoVoOrBuilder {
    // Construct using GetLogisticsInfoVo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *包裹
     * </pre>
     *
     * <code>.OrderPackage packageInfo = 1;</code>
     */
    @Override
    public boolean hasPackageInfo() {
      return instance.hasPackageInfo();
    }
    /**
     * <pre>
     *包裹
     * </pre>
     *
     * <code>.OrderPackage packageInfo = 1;</code>
     */
    @Override
    public OrderPackage getPackageInfo() {
      return instance.getPackageInfo();
    }
    /**
     * <pre>
     *包裹
     * </pre>
     *
     * <code>.OrderPackage packageInfo = 1;</code>
     */
    public Builder setPackageInfo(OrderPackage value) {
      copyOnWrite();
      instance.setPackageInfo(value);
      return this;
      }
    /**
     * <pre>
     *包裹
     * </pre>
     *
     * <code>.OrderPackage packageInfo = 1;</code>
     */
    public Builder setPackageInfo(
            OrderPackage.Builder builderForValue) {
      copyOnWrite();
      instance.setPackageInfo(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *包裹
     * </pre>
     *
     * <code>.OrderPackage packageInfo = 1;</code>
     */
    public Builder mergePackageInfo(OrderPackage value) {
      copyOnWrite();
      instance.mergePackageInfo(value);
      return this;
    }
    /**
     * <pre>
     *包裹
     * </pre>
     *
     * <code>.OrderPackage packageInfo = 1;</code>
     */
    public Builder clearPackageInfo() { copyOnWrite();
      instance.clearPackageInfo();
      return this;
    }

    /**
     * <pre>
     *物流信息
     * </pre>
     *
     * <code>repeated .TrackDetail trackDetail = 2;</code>
     */
    @Override
    public List<TrackDetail> getTrackDetailList() {
      return java.util.Collections.unmodifiableList(
              instance.getTrackDetailList());
    }
    /**
     * <pre>
     *物流信息
     * </pre>
     *
     * <code>repeated .TrackDetail trackDetail = 2;</code>
     */
    @Override
    public int getTrackDetailCount() {
      return instance.getTrackDetailCount();
    }/**
     * <pre>
     *物流信息
     * </pre>
     *
     * <code>repeated .TrackDetail trackDetail = 2;</code>
     */
    @Override
    public TrackDetail getTrackDetail(int index) {
      return instance.getTrackDetail(index);
    }
    /**
     * <pre>
     *物流信息
     * </pre>
     *
     * <code>repeated .TrackDetail trackDetail = 2;</code>
     */
    public Builder setTrackDetail(
            int index, TrackDetail value) {
      copyOnWrite();
      instance.setTrackDetail(index, value);
      return this;
    }
    /**
     * <pre>
     *物流信息
     * </pre>
     *
     * <code>repeated .TrackDetail trackDetail = 2;</code>
     */
    public Builder setTrackDetail(
            int index, TrackDetail.Builder builderForValue) {
      copyOnWrite();
      instance.setTrackDetail(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *物流信息
     * </pre>
     *
     * <code>repeated .TrackDetail trackDetail = 2;</code>
     */
    public Builder addTrackDetail(TrackDetail value) {
      copyOnWrite();
      instance.addTrackDetail(value);
      return this;
    }
    /**
     * <pre>
     *物流信息
     * </pre>
     *
     * <code>repeated .TrackDetail trackDetail = 2;</code>
     */
    public Builder addTrackDetail(
            int index, TrackDetail value) {
      copyOnWrite();
      instance.addTrackDetail(index, value);
      return this;
    }
    /**
     * <pre>
     *物流信息
     * </pre>
     *
     * <code>repeated .TrackDetail trackDetail = 2;</code>
     */
    public Builder addTrackDetail(
            TrackDetail.Builder builderForValue) {
      copyOnWrite();
      instance.addTrackDetail(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *物流信息
     * </pre>
     *
     * <code>repeated .TrackDetail trackDetail = 2;</code>
     */
    public Builder addTrackDetail(
            int index, TrackDetail.Builder builderForValue) {
      copyOnWrite();
      instance.addTrackDetail(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *物流信息
     * </pre>
     *
     * <code>repeated .TrackDetail trackDetail = 2;</code>
     */
    public Builder addAllTrackDetail(
            Iterable<? extends TrackDetail> values) {
      copyOnWrite();
      instance.addAllTrackDetail(values);
      return this;
    }
    /**
     * <pre>
     *物流信息
     * </pre>
     *
     * <code>repeated .TrackDetail trackDetail = 2;</code>
     */
    public Builder clearTrackDetail() {
      copyOnWrite();
      instance.clearTrackDetail();
      return this;
    }
    /**
     * <pre>
     *物流信息
     * </pre>
     *
     * <code>repeated .TrackDetail trackDetail = 2;</code>
     */
    public Builder removeTrackDetail(int index) {
      copyOnWrite();
      instance.removeTrackDetail(index);
      return this;
    }

    /**
     * <pre>
     * 物流地址
     * </pre>
     *
     * <code>.OrderAddress address = 3;</code>
     */
    @Override
    public boolean hasAddress() {
      return instance.hasAddress();
    }
    /**
     * <pre>
     * 物流地址
     * </pre>
     *
     * <code>.OrderAddress address = 3;</code>
     */
    @Override
    public OrderAddress getAddress() {
      return instance.getAddress();
    }
    /**
     * <pre>
     * 物流地址
     * </pre>
     *
     * <code>.OrderAddress address = 3;</code>
     */
    public Builder setAddress(OrderAddress value) {
      copyOnWrite();
      instance.setAddress(value);
      return this;
      }
    /**
     * <pre>
     * 物流地址
     * </pre>
     *
     * <code>.OrderAddress address = 3;</code>
     */
    public Builder setAddress(
            OrderAddress.Builder builderForValue) {
      copyOnWrite();
      instance.setAddress(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 物流地址
     * </pre>
     *
     * <code>.OrderAddress address = 3;</code>
     */
    public Builder mergeAddress(OrderAddress value) {
      copyOnWrite();
      instance.mergeAddress(value);
      return this;
    }
    /**
     * <pre>
     * 物流地址
     * </pre>
     *
     * <code>.OrderAddress address = 3;</code>
     */
    public Builder clearAddress() { copyOnWrite();
      instance.clearAddress();
      return this;
    }

    /**
     * <pre>
     * 物流状态
     * </pre>
     *
     * <code>string orderStatus = 4;</code>
     */
    @Override
    public String getOrderStatus() {
      return instance.getOrderStatus();
    }
    /**
     * <pre>
     * 物流状态
     * </pre>
     *
     * <code>string orderStatus = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getOrderStatusBytes() {
      return instance.getOrderStatusBytes();
    }
    /**
     * <pre>
     * 物流状态
     * </pre>
     *
     * <code>string orderStatus = 4;</code>
     */
    public Builder setOrderStatus(
        String value) {
      copyOnWrite();
      instance.setOrderStatus(value);
      return this;
    }
    /**
     * <pre>
     * 物流状态
     * </pre>
     *
     * <code>string orderStatus = 4;</code>
     */
    public Builder clearOrderStatus() {
      copyOnWrite();
      instance.clearOrderStatus();
      return this;
    }
    /**
     * <pre>
     * 物流状态
     * </pre>
     *
     * <code>string orderStatus = 4;</code>
     */
    public Builder setOrderStatusBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOrderStatusBytes(value);
      return this;
    }

    /**
     * <pre>
     * 订单清单
     * </pre>
     *
     * <code>.OrderSummary orderSummary = 5;</code>
     */
    @Override
    public boolean hasOrderSummary() {
      return instance.hasOrderSummary();
    }
    /**
     * <pre>
     * 订单清单
     * </pre>
     *
     * <code>.OrderSummary orderSummary = 5;</code>
     */
    @Override
    public OrderSummary getOrderSummary() {
      return instance.getOrderSummary();
    }
    /**
     * <pre>
     * 订单清单
     * </pre>
     *
     * <code>.OrderSummary orderSummary = 5;</code>
     */
    public Builder setOrderSummary(OrderSummary value) {
      copyOnWrite();
      instance.setOrderSummary(value);
      return this;
      }
    /**
     * <pre>
     * 订单清单
     * </pre>
     *
     * <code>.OrderSummary orderSummary = 5;</code>
     */
    public Builder setOrderSummary(
            OrderSummary.Builder builderForValue) {
      copyOnWrite();
      instance.setOrderSummary(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 订单清单
     * </pre>
     *
     * <code>.OrderSummary orderSummary = 5;</code>
     */
    public Builder mergeOrderSummary(OrderSummary value) {
      copyOnWrite();
      instance.mergeOrderSummary(value);
      return this;
    }
    /**
     * <pre>
     * 订单清单
     * </pre>
     *
     * <code>.OrderSummary orderSummary = 5;</code>
     */
    public Builder clearOrderSummary() { copyOnWrite();
      instance.clearOrderSummary();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GetLogisticsInfoVo)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetLogisticsInfoVo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "packageInfo_",
            "trackDetail_",
            TrackDetail.class,
            "address_",
            "orderStatus_",
            "orderSummary_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\t\u0002\u001b\u0003" +
              "\t\u0004\u0208\u0005\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetLogisticsInfoVo> parser = PARSER;
        if (parser == null) {
          synchronized (GetLogisticsInfoVo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetLogisticsInfoVo>(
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


  // @@protoc_insertion_point(class_scope:GetLogisticsInfoVo)
  private static final GetLogisticsInfoVo DEFAULT_INSTANCE;
  static {
    GetLogisticsInfoVo defaultInstance = new GetLogisticsInfoVo();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetLogisticsInfoVo.class, defaultInstance);
  }

  public static GetLogisticsInfoVo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetLogisticsInfoVo> PARSER;

  public static com.google.protobuf.Parser<GetLogisticsInfoVo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
