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

/**
 * <pre>
 * 订单场景信息数据
 * </pre>
 */
public final class OrderSceneInfo extends
        GeneratedMessageLite<OrderSceneInfo, OrderSceneInfo.Builder>
        implements OrderSceneInfoOrBuilder {
    private OrderSceneInfo() {
    }

    public static final int PRODUCTCHANGEPREVIEW_FIELD_NUMBER = 1;
    private OrderProductChangePreview productChangePreview_;
    /**
     * <pre>
     * 订单商品变更数据
     * </pre>
     *
     * @return Whether the productChangePreview field is set.
     */
    @Override
    public boolean hasProductChangePreview() {
        return productChangePreview_ != null;
    }
    /**
     * <pre>
     * 订单商品变更数据
     * </pre>
     *
     * @return The productChangePreview.
     */
    @Override
    public OrderProductChangePreview getProductChangePreview() {
        return productChangePreview_ == null ? OrderProductChangePreview.getDefaultInstance() : productChangePreview_;
    }
    /**
     * <pre>
     * 订单商品变更数据
     * </pre>
     */
    private void setProductChangePreview(OrderProductChangePreview value) {
        value.getClass();
        productChangePreview_ = value;
    }

    /**
     * <pre>
     * 订单商品变更数据
     * </pre>
     */
    private void mergeProductChangePreview(OrderProductChangePreview value) {
        value.getClass();
        if (productChangePreview_ != null &&
                productChangePreview_ != OrderProductChangePreview.getDefaultInstance()) {
            productChangePreview_ =
                    OrderProductChangePreview.newBuilder(productChangePreview_).mergeFrom(value).buildPartial();
        } else {
            productChangePreview_ = value;
        }
    }

    /**
     * <pre>
     * 订单商品变更数据
     * </pre>
     */
    private void clearProductChangePreview() {  productChangePreview_ = null;
    }

    public static OrderSceneInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OrderSceneInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderSceneInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OrderSceneInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderSceneInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OrderSceneInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderSceneInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OrderSceneInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderSceneInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OrderSceneInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderSceneInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OrderSceneInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OrderSceneInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 订单场景信息数据
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OrderSceneInfo, Builder> implements
            OrderSceneInfoOrBuilder {
        private Builder() {
            super(OrderSceneInfo.defaultInstance());
        }

        public Builder(int i) {
            this();
        }


        /**
         * <pre>
         * 订单商品变更数据
         * </pre>
         *
         * @return Whether the productChangePreview field is set.
         */
        @Override
        public boolean hasProductChangePreview() {
            return instance.hasProductChangePreview();
        }
        /**
         * <pre>
         * 订单商品变更数据
         * </pre>
         *
         * @return The productChangePreview.
         */
        @Override
        public OrderProductChangePreview getProductChangePreview() {
            return instance.getProductChangePreview();
        }
        /**
         * <pre>
         * 订单商品变更数据
         * </pre>
         */
        public Builder setProductChangePreview(OrderProductChangePreview value) {
            copyOnWrite();
            OrderSceneInfo.applySetProductChangePreview(instance, value);
            return this;
        }
        /**
         * <pre>
         * 订单商品变更数据
         * </pre>
         */
        public Builder setProductChangePreview(
                OrderProductChangePreview.Builder builderForValue) {
            copyOnWrite();
            OrderSceneInfo.applySetProductChangePreview(instance, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 订单商品变更数据
         * </pre>
         */
        public Builder mergeProductChangePreview(OrderProductChangePreview value) {
            copyOnWrite();
            OrderSceneInfo.applyMergeProductChangePreview(instance, value);
            return this;
        }
        /**
         * <pre>
         * 订单商品变更数据
         * </pre>
         */
        public Builder clearProductChangePreview() {  copyOnWrite();
            OrderSceneInfo.applyClearProductChangePreview(instance);
            return this;
        }

    }

    public static void applySetProductChangePreview(OrderSceneInfo message, OrderProductChangePreview value) {
        message.setProductChangePreview(value);
    }

    public static void applyMergeProductChangePreview(OrderSceneInfo message, OrderProductChangePreview value) {
        message.mergeProductChangePreview(value);
    }

    public static void applyClearProductChangePreview(OrderSceneInfo message) {
        message.clearProductChangePreview();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OrderSceneInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "productChangePreview_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OrderSceneInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderSceneInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final OrderSceneInfo DEFAULT_INSTANCE;
    static {
        OrderSceneInfo defaultInstance = new OrderSceneInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OrderSceneInfo.class, defaultInstance);
    }

    public static OrderSceneInfo defaultInstance(){
        return DEFAULT_INSTANCE;
    }

    public static OrderSceneInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    private static volatile Parser<OrderSceneInfo> PARSER;

    public static Parser<OrderSceneInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
