package com.velsatia.protoapi.order;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code GetOrderInfoReq}
 */
public final class GetOrderInfoReq extends
        GeneratedMessageLite<GetOrderInfoReq, GetOrderInfoReq.Builder> implements
        // @@protoc_insertion_point(message_implements:GetOrderInfoReq)
        GetOrderInfoReqOrBuilder {
  private GetOrderInfoReq() {
    scene_ = "";
  }
  public static final int ORDERID_FIELD_NUMBER = 1;
  private long orderId_;
  /**
   * <pre>
   *订单id
   * </pre>
   *
   * <code>int64 orderId = 1;</code>
   * @return The orderId.
   */
  @Override
  public long getOrderId() {
    return orderId_;
  }
  /**
   * <pre>
   *订单id
   * </pre>
   *
   * <code>int64 orderId = 1;</code>
   * @param value The orderId to set.
   */
  private void setOrderId(long value) {

    orderId_ = value;
  }
  /**
   * <pre>
   *订单id
   * </pre>
   *
   * <code>int64 orderId = 1;</code>
   */
  private void clearOrderId() {

    orderId_ = 0L;
  }

  public static final int ORDERLOCATION_FIELD_NUMBER = 2;
  private int orderLocation_;
  /**
   * <pre>
   *订单位置
   * </pre>
   *
   * <code>.OrderLocationEnum orderLocation = 2;</code>
   * @return The enum numeric value on the wire for orderLocation.
   */
  @Override
  public int getOrderLocationValue() {
    return orderLocation_;
  }
  /**
   * <pre>
   *订单位置
   * </pre>
   *
   * <code>.OrderLocationEnum orderLocation = 2;</code>
   * @return The orderLocation.
   */
  @Override
  public OrderLocationEnum getOrderLocation() {
    OrderLocationEnum result = OrderLocationEnum.forNumber(orderLocation_);
    return result == null ? OrderLocationEnum.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *订单位置
   * </pre>
   *
   * <code>.OrderLocationEnum orderLocation = 2;</code>
   * @param value The enum numeric value on the wire for orderLocation to set.
   */
  private void setOrderLocationValue(int value) {
    orderLocation_ = value;
  }
  /**
   * <pre>
   *订单位置
   * </pre>
   *
   * <code>.OrderLocationEnum orderLocation = 2;</code>
   * @param value The orderLocation to set.
   */
  private void setOrderLocation(OrderLocationEnum value) {
    orderLocation_ = value.getNumber();

  }
  /**
   * <pre>
   *订单位置
   * </pre>
   *
   * <code>.OrderLocationEnum orderLocation = 2;</code>
   */
  private void clearOrderLocation() {

    orderLocation_ = 0;
  }

  public static final int SCENE_FIELD_NUMBER = 3;
  private String scene_;
  /**
   * <pre>
   *场景
   * </pre>
   *
   * <code>string scene = 3;</code>
   * @return The scene.
   */
  @Override
  public String getScene() {
    return scene_;
  }
  /**
   * <pre>
   *场景
   * </pre>
   *
   * <code>string scene = 3;</code>
   * @return The bytes for scene.
   */
  @Override
  public ByteString
  getSceneBytes() {
    return ByteString.copyFromUtf8(scene_);
  }
  /**
   * <pre>
   *场景
   * </pre>
   *
   * <code>string scene = 3;</code>
   * @param value The scene to set.
   */
  private void setScene(
          String value) {
    value.getClass();

    scene_ = value;
  }
  /**
   * <pre>
   *场景
   * </pre>
   *
   * <code>string scene = 3;</code>
   */
  private void clearScene() {

    scene_ = getDefaultInstance().getScene();
  }
  /**
   * <pre>
   *场景
   * </pre>
   *
   * <code>string scene = 3;</code>
   * @param value The bytes for scene to set.
   */
  private void setSceneBytes(
          ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    scene_ = value.toStringUtf8();

  }

  public static GetOrderInfoReq parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static GetOrderInfoReq parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetOrderInfoReq parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static GetOrderInfoReq parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetOrderInfoReq parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static GetOrderInfoReq parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetOrderInfoReq parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static GetOrderInfoReq parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetOrderInfoReq parseDelimitedFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetOrderInfoReq parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetOrderInfoReq parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static GetOrderInfoReq parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetOrderInfoReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GetOrderInfoReq}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  GetOrderInfoReq, Builder> implements
          // @@protoc_insertion_point(builder_implements:GetOrderInfoReq)
          GetOrderInfoReqOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *订单id
     * </pre>
     *
     * <code>int64 orderId = 1;</code>
     * @return The orderId.
     */
    @Override
    public long getOrderId() {
      return instance.getOrderId();
    }
    /**
     * <pre>
     *订单id
     * </pre>
     *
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
     * <pre>
     *订单id
     * </pre>
     *
     * <code>int64 orderId = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearOrderId() {
      copyOnWrite();
      instance.clearOrderId();
      return this;
    }

    /**
     * <pre>
     *订单位置
     * </pre>
     *
     * <code>.OrderLocationEnum orderLocation = 2;</code>
     * @return The enum numeric value on the wire for orderLocation.
     */
    @Override
    public int getOrderLocationValue() {
      return instance.getOrderLocationValue();
    }
    /**
     * <pre>
     *订单位置
     * </pre>
     *
     * <code>.OrderLocationEnum orderLocation = 2;</code>
     * @param value The enum numeric value on the wire for orderLocation to set.
     * @return This builder for chaining.
     */
    public Builder setOrderLocationValue(int value) {
      copyOnWrite();
      instance.setOrderLocationValue(value);
      return this;
    }
    /**
     * <pre>
     *订单位置
     * </pre>
     *
     * <code>.OrderLocationEnum orderLocation = 2;</code>
     * @return The orderLocation.
     */
    @Override
    public OrderLocationEnum getOrderLocation() {
      return instance.getOrderLocation();
    }
    /**
     * <pre>
     *订单位置
     * </pre>
     *
     * <code>.OrderLocationEnum orderLocation = 2;</code>
     * @param value The orderLocation to set.
     * @return This builder for chaining.
     */
    public Builder setOrderLocation(OrderLocationEnum value) {
      copyOnWrite();
      instance.setOrderLocation(value);
      return this;
    }
    /**
     * <pre>
     *订单位置
     * </pre>
     *
     * <code>.OrderLocationEnum orderLocation = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearOrderLocation() {
      copyOnWrite();
      instance.clearOrderLocation();
      return this;
    }

    /**
     * <pre>
     *场景
     * </pre>
     *
     * <code>string scene = 3;</code>
     * @return The scene.
     */
    @Override
    public String getScene() {
      return instance.getScene();
    }
    /**
     * <pre>
     *场景
     * </pre>
     *
     * <code>string scene = 3;</code>
     * @return The bytes for scene.
     */
    @Override
    public ByteString
    getSceneBytes() {
      return instance.getSceneBytes();
    }
    /**
     * <pre>
     *场景
     * </pre>
     *
     * <code>string scene = 3;</code>
     * @param value The scene to set.
     * @return This builder for chaining.
     */
    public Builder setScene(
            String value) {
      copyOnWrite();
      instance.setScene(value);
      return this;
    }
    /**
     * <pre>
     *场景
     * </pre>
     *
     * <code>string scene = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearScene() {
      copyOnWrite();
      instance.clearScene();
      return this;
    }
    /**
     * <pre>
     *场景
     * </pre>
     *
     * <code>string scene = 3;</code>
     * @param value The bytes for scene to set.
     * @return This builder for chaining.
     */
    public Builder setSceneBytes(
            ByteString value) {
      copyOnWrite();
      instance.setSceneBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GetOrderInfoReq)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetOrderInfoReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "orderId_",
                "orderLocation_",
                "scene_",
        };
        String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\f" +
                        "\u0003\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetOrderInfoReq> parser = PARSER;
        if (parser == null) {
          synchronized (GetOrderInfoReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<GetOrderInfoReq>(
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


  // @@protoc_insertion_point(class_scope:GetOrderInfoReq)
  private static final GetOrderInfoReq DEFAULT_INSTANCE;
  static {
    GetOrderInfoReq defaultInstance = new GetOrderInfoReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
            GetOrderInfoReq.class, defaultInstance);
  }

  public static GetOrderInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetOrderInfoReq> PARSER;

  public static Parser<GetOrderInfoReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
