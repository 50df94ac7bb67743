package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class ChangeProductPreviewItem extends
    GeneratedMessageLite<
        ChangeProductPreviewItem, ChangeProductPreviewItem.Builder> implements
    ChangeProductPreviewItemOrBuilder {
  private ChangeProductPreviewItem() {
  }
  public static final int CHANGESTATUS_FIELD_NUMBER = 1;
  private ExchangeStatus changeStatus_;
  /**
   * <code>ExchangeStatus changeStatus = 1;</code>
   */
  public boolean hasChangeStatus() {
    return changeStatus_ != null;
  }
  /**
   * <code>ExchangeStatus changeStatus = 1;</code>
   */
  public ExchangeStatus getChangeStatus() {
    return changeStatus_ == null ? ExchangeStatus.getDefaultInstance() : changeStatus_;
  }
  /**
   * <code>ExchangeStatus changeStatus = 1;</code>
   */
  private void setChangeStatus(
      ExchangeStatus value) {
    value.getClass();
  changeStatus_ = value;
    
    }
  /**
   * <code>ExchangeStatus changeStatus = 1;</code>
   */
  private void mergeChangeStatus(ExchangeStatus value) {
    value.getClass();
  if (changeStatus_ != null &&
        changeStatus_ != ExchangeStatus.getDefaultInstance()) {
      changeStatus_ =
        ExchangeStatus.newBuilder(changeStatus_).mergeFrom(value).buildPartial();
    } else {
      changeStatus_ = value;
    }
    
  }
  /**
   * <code>ExchangeStatus changeStatus = 1;</code>
   */
  private void clearChangeStatus() {  changeStatus_ = null;
    
  }

  public static final int ORDERITEM_FIELD_NUMBER = 2;
  private OrderItem orderItem_;
  /**
   * <code>OrderItem orderItem = 2;</code>
   */
  public boolean hasOrderItem() {
    return orderItem_ != null;
  }
  /**
   * <code>OrderItem orderItem = 2;</code>
   */
  public OrderItem getOrderItem() {
    return orderItem_ == null ? OrderItem.getDefaultInstance() : orderItem_;
  }
  /**
   * <code>OrderItem orderItem = 2;</code>
   */
  private void setOrderItem(
      OrderItem value) {
    value.getClass();
  orderItem_ = value;
    
    }
  /**
   * <code>OrderItem orderItem = 2;</code>
   */
  private void mergeOrderItem(OrderItem value) {
    value.getClass();
  if (orderItem_ != null &&
        orderItem_ != OrderItem.getDefaultInstance()) {
      orderItem_ =
        OrderItem.newBuilder(orderItem_).mergeFrom(value).buildPartial();
    } else {
      orderItem_ = value;
    }
    
  }
  /**
   * <code>OrderItem orderItem = 2;</code>
   */
  private void clearOrderItem() {  orderItem_ = null;
    
  }

  public static ChangeProductPreviewItem parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ChangeProductPreviewItem parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChangeProductPreviewItem parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ChangeProductPreviewItem parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChangeProductPreviewItem parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ChangeProductPreviewItem parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChangeProductPreviewItem parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ChangeProductPreviewItem parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChangeProductPreviewItem parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ChangeProductPreviewItem parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChangeProductPreviewItem parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ChangeProductPreviewItem parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ChangeProductPreviewItem prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ChangeProductPreviewItem, Builder> implements
      ChangeProductPreviewItemOrBuilder {
    // Construct using com.velsatia.protoapi.order.ChangeProductPreviewItem.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>ExchangeStatus changeStatus = 1;</code>
     */
    public boolean hasChangeStatus() {
      return instance.hasChangeStatus();
    }
    /**
     * <code>ExchangeStatus changeStatus = 1;</code>
     */
    public ExchangeStatus getChangeStatus() {
      return instance.getChangeStatus();
    }
    /**
     * <code>ExchangeStatus changeStatus = 1;</code>
     */
    public Builder setChangeStatus(ExchangeStatus value) {
      copyOnWrite();
      instance.setChangeStatus(value);
      return this;
    }
    /**
     * <code>ExchangeStatus changeStatus = 1;</code>
     */
    public Builder setChangeStatus(
        ExchangeStatus.Builder builderForValue) {
      copyOnWrite();
      instance.setChangeStatus(builderForValue.build());
      return this;
    }
    /**
     * <code>ExchangeStatus changeStatus = 1;</code>
     */
    public Builder mergeChangeStatus(ExchangeStatus value) {
      copyOnWrite();
      instance.mergeChangeStatus(value);
      return this;
    }
    /**
     * <code>ExchangeStatus changeStatus = 1;</code>
     */
    public Builder clearChangeStatus() {  copyOnWrite();
      instance.clearChangeStatus();
      return this;
    }

    /**
     * <code>OrderItem orderItem = 2;</code>
     */
    public boolean hasOrderItem() {
      return instance.hasOrderItem();
    }
    /**
     * <code>OrderItem orderItem = 2;</code>
     */
    public OrderItem getOrderItem() {
      return instance.getOrderItem();
    }
    /**
     * <code>OrderItem orderItem = 2;</code>
     */
    public Builder setOrderItem(OrderItem value) {
      copyOnWrite();
      instance.setOrderItem(value);
      return this;
    }
    /**
     * <code>OrderItem orderItem = 2;</code>
     */
    public Builder setOrderItem(
        OrderItem.Builder builderForValue) {
      copyOnWrite();
      instance.setOrderItem(builderForValue.build());
      return this;
    }
    /**
     * <code>OrderItem orderItem = 2;</code>
     */
    public Builder mergeOrderItem(OrderItem value) {
      copyOnWrite();
      instance.mergeOrderItem(value);
      return this;
    }
    /**
     * <code>OrderItem orderItem = 2;</code>
     */
    public Builder clearOrderItem() {  copyOnWrite();
      instance.clearOrderItem();
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ChangeProductPreviewItem();
      }
      case NEW_BUILDER: {
        return new Builder(); 
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "changeStatus_",
            "orderItem_",
        };
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
            "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\t", objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ChangeProductPreviewItem> parser = PARSER;
        if (parser == null) {
          synchronized (ChangeProductPreviewItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ChangeProductPreviewItem>(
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


  private static final ChangeProductPreviewItem DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChangeProductPreviewItem();
    GeneratedMessageLite.registerDefaultInstance(
        ChangeProductPreviewItem.class, DEFAULT_INSTANCE);
  }

  public static ChangeProductPreviewItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ChangeProductPreviewItem> PARSER;

  public static Parser<ChangeProductPreviewItem> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
