package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class ExchangeProduct extends
        GeneratedMessageLite<
                ExchangeProduct, ExchangeProduct.Builder> implements
        ExchangeProductOrBuilder {
    private static final com.velsatia.protoapi.order.ExchangeProduct DEFAULT_INSTANCE;
    public static final int PRODUCTID_FIELD_NUMBER = 1;
    public static final int QUANTITY_FIELD_NUMBER = 2;
    public static final int SELECTATTRIBUTELIST_FIELD_NUMBER = 3;
    public static final int SKUCODE_FIELD_NUMBER = 4;
    private static volatile com.google.protobuf.Parser<com.velsatia.protoapi.order.ExchangeProduct> PARSER;
    private long productId_;
    private int quantity_;
    private com.google.protobuf.Internal.ProtobufList<com.velsatia.protoapi.order.SelectAttributeVo> selectAttributeList_ =
            emptyProtobufList();
    private java.lang.String skuCode_ = "";

    static {
        DEFAULT_INSTANCE = new ExchangeProduct();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ExchangeProduct.class, DEFAULT_INSTANCE);
    }

    private ExchangeProduct() {
    }

    /**
     * <pre>
     * 商品id
     * </pre>
     * <p>
     * <code>int64 productId = 1;</code>
     *
     * @param value The productId to set.
     */
    private void setProductId(long value) {

        productId_ = value;
    }

    public static void setProductIdOf(ExchangeProduct instance, long value) {
        instance.setProductId(value);
    }

    /**
     * <pre>
     * 商品id
     * </pre>
     * <p>
     * <code>int64 productId = 1;</code>
     */
    private void clearProductId() {

        productId_ = 0L;
    }

    public static void clearProductIdField(ExchangeProduct instance) {
        instance.clearProductId();
    }

    /**
     * <pre>
     * 兑换数量
     * </pre>
     * <p>
     * <code>int32 quantity = 2;</code>
     *
     * @param value The quantity to set.
     */
    private void setQuantity(int value) {

        quantity_ = value;
    }

    public static void setQuantityOf(int value, ExchangeProduct instance) {
        instance.setQuantity(value);
    }

    /**
     * <pre>
     * 兑换数量
     * </pre>
     * <p>
     * <code>int32 quantity = 2;</code>
     */
    private void clearQuantity() {

        quantity_ = 0;
    }

    public static void clearQuantityField(ExchangeProduct instance) {
        instance.clearQuantity();
    }

    /**
     * <pre>
     * 选择的规格值
     * </pre>
     * <p>
     * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
     */
    private void setSelectAttributeList(
            int index, com.velsatia.protoapi.order.SelectAttributeVo value) {
        value.getClass();
        ensureSelectAttributeListIsMutable();
        selectAttributeList_.set(index, value);
    }

    public static void setSelectAttributeListAt(ExchangeProduct instance, int index, SelectAttributeVo value) {
        instance.setSelectAttributeList(index, value);
    }

    /**
     * <pre>
     * 选择的规格值
     * </pre>
     * <p>
     * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
     */
    private void addSelectAttributeList(com.velsatia.protoapi.order.SelectAttributeVo value) {
        value.getClass();
        ensureSelectAttributeListIsMutable();
        selectAttributeList_.add(value);
    }

    public static void addSelectAttributeListItem(ExchangeProduct instance, SelectAttributeVo value) {
        instance.addSelectAttributeList(value);
    }

    /**
     * <pre>
     * 选择的规格值
     * </pre>
     * <p>
     * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
     */
    private void addSelectAttributeList(
            int index, com.velsatia.protoapi.order.SelectAttributeVo value) {
        value.getClass();
        ensureSelectAttributeListIsMutable();
        selectAttributeList_.add(index, value);
    }

    public static void addSelectAttributeListAt(ExchangeProduct instance, int index, SelectAttributeVo value) {
        instance.addSelectAttributeList(index, value);
    }

    /**
     * <pre>
     * 选择的规格值
     * </pre>
     * <p>
     * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
     *
     * @param values The selectAttributeList to add.
     */
    private void addAllSelectAttributeList(
            java.lang.Iterable<? extends com.velsatia.protoapi.order.SelectAttributeVo> values) {
        ensureSelectAttributeListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, selectAttributeList_);
    }

    public static void addAllSelectAttributeListTo(ExchangeProduct instance, Iterable values) {
        instance.addAllSelectAttributeList(values);
    }

    /**
     * <pre>
     * 选择的规格值
     * </pre>
     * <p>
     * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
     */
    private void clearSelectAttributeList() {
        selectAttributeList_ = emptyProtobufList();
    }

    public static void clearSelectAttributeListField(ExchangeProduct instance) {
        instance.clearSelectAttributeList();
    }

    /**
     * <pre>
     * 选择的规格值
     * </pre>
     * <p>
     * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
     */
    private void removeSelectAttributeList(int index) {
        ensureSelectAttributeListIsMutable();
        selectAttributeList_.remove(index);
    }

    public static void removeSelectAttributeListAt(int index, ExchangeProduct parent) {
        parent.removeSelectAttributeList(index);
    }

    private void ensureSelectAttributeListIsMutable() {
        if (!selectAttributeList_.isModifiable()) {
            selectAttributeList_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(selectAttributeList_);
        }
    }

    /**
     * <pre>
     * 选择的规格值
     * </pre>
     * <p>
     * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
     */
    @java.lang.Override
    public java.util.List<com.velsatia.protoapi.order.SelectAttributeVo> getSelectAttributeListList() {
        return selectAttributeList_;
    }

    /**
     * <pre>
     * 选择的规格值
     * </pre>
     * <p>
     * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
     */
    public java.util.List<? extends com.velsatia.protoapi.order.SelectAttributeVoOrBuilder>
    getSelectAttributeListOrBuilderList() {
        return selectAttributeList_;
    }

    /**
     * <pre>
     * 选择的规格值
     * </pre>
     * <p>
     * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
     */
    @java.lang.Override
    public int getSelectAttributeListCount() {
        return selectAttributeList_.size();
    }

    /**
     * <pre>
     * 选择的规格值
     * </pre>
     * <p>
     * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
     */
    @java.lang.Override
    public com.velsatia.protoapi.order.SelectAttributeVo getSelectAttributeList(int index) {
        return selectAttributeList_.get(index);
    }

    /**
     * <pre>
     * 选择的规格值
     * </pre>
     * <p>
     * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
     */
    public com.velsatia.protoapi.order.SelectAttributeVoOrBuilder getSelectAttributeListOrBuilder(
            int index) {
        return selectAttributeList_.get(index);
    }

    /**
     * <pre>
     * sku code
     * </pre>
     * <p>
     * <code>string skuCode = 4;</code>
     *
     * @param value The skuCode to set.
     */
    private void setSkuCode(
            java.lang.String value) {
        value.getClass();

        skuCode_ = value;
    }

    public static void setSkuCodeOf(ExchangeProduct instance, String value) {
        instance.setSkuCode(value);
    }

    /**
     * <pre>
     * sku code
     * </pre>
     * <p>
     * <code>string skuCode = 4;</code>
     */
    private void clearSkuCode() {

        skuCode_ = getDefaultInstance().getSkuCode();
    }

    public static void clearSkuCodeField(ExchangeProduct instance) {
        instance.clearSkuCode();
    }

    /**
     * <pre>
     * sku code
     * </pre>
     * <p>
     * <code>string skuCode = 4;</code>
     *
     * @param value The bytes for skuCode to set.
     */
    private void setSkuCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        skuCode_ = value.toStringUtf8();

    }

    public static void setSkuCodeBytesOf(ExchangeProduct instance, ByteString value) {
        instance.setSkuCodeBytes(value);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ExchangeProduct defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ExchangeProduct getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExchangeProduct();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = {"productId_", "quantity_", "selectAttributeList_",
                        com.velsatia.protoapi.order.SelectAttributeVo.class, "skuCode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\u0001\0\u0001\u0002\u0002\u0004\u0003\u001b\u0004\u0208",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // double-checked lazy creation of the shared parser
                com.google.protobuf.Parser<ExchangeProduct> parser = PARSER;
                if (parser == null) {
                    synchronized (ExchangeProduct.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ExchangeProduct>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @java.lang.Override
    public long getProductId() {
        return productId_;
    }

    public static Builder newBuilder(com.velsatia.protoapi.order.ExchangeProduct prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @java.lang.Override
    public int getQuantity() {
        return quantity_;
    }

    public static Parser<ExchangeProduct> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @java.lang.Override
    public java.lang.String getSkuCode() {
        return skuCode_;
    }

    public static com.velsatia.protoapi.order.ExchangeProduct parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.velsatia.protoapi.order.ExchangeProduct parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.velsatia.protoapi.order.ExchangeProduct parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getSkuCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(skuCode_);
    }

    public static com.velsatia.protoapi.order.ExchangeProduct parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.velsatia.protoapi.order.ExchangeProduct parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.velsatia.protoapi.order.ExchangeProduct parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.velsatia.protoapi.order.ExchangeProduct parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.velsatia.protoapi.order.ExchangeProduct parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.velsatia.protoapi.order.ExchangeProduct parseFrom(ByteBuffer msg) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, msg);
    }

    public static com.velsatia.protoapi.order.ExchangeProduct parseFrom(ByteBuffer msg, ExtensionRegistryLite extRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, msg, extRegistry);
    }

    public static com.velsatia.protoapi.order.ExchangeProduct parseFrom(com.google.protobuf.ByteString msg) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, msg);
    }

    public static com.velsatia.protoapi.order.ExchangeProduct parseFrom(com.google.protobuf.ByteString msg, com.google.protobuf.ExtensionRegistryLite extRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, msg, extRegistry);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.velsatia.protoapi.order.ExchangeProduct, Builder> implements
            com.velsatia.protoapi.order.ExchangeProductOrBuilder {
        public Builder(int unused) {
            this();
        }

        // Construct using com.velsatia.protoapi.order.ExchangeProduct.newBuilder()
        private Builder() {
            super(defaultInstance());
        }

        /**
         * <pre>
         * 商品id
         * </pre>
         * <p>
         * <code>int64 productId = 1;</code>
         *
         * @param value The productId to set.
         * @return This builder for chaining.
         */
        public Builder setProductId(long value) {
            copyOnWrite();
            instance.setProductId(value);
            return this;
        }

        /**
         * <pre>
         * 商品id
         * </pre>
         * <p>
         * <code>int64 productId = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearProductId() {
            copyOnWrite();
            instance.clearProductId();
            return this;
        }

        /**
         * <pre>
         * 兑换数量
         * </pre>
         * <p>
         * <code>int32 quantity = 2;</code>
         *
         * @param value The quantity to set.
         * @return This builder for chaining.
         */
        public Builder setQuantity(int value) {
            copyOnWrite();
            instance.setQuantity(value);
            return this;
        }

        /**
         * <pre>
         * 兑换数量
         * </pre>
         * <p>
         * <code>int32 quantity = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearQuantity() {
            copyOnWrite();
            instance.clearQuantity();
            return this;
        }

        /**
         * <pre>
         * 选择的规格值
         * </pre>
         * <p>
         * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
         */
        public Builder setSelectAttributeList(
                int index, com.velsatia.protoapi.order.SelectAttributeVo value) {
            copyOnWrite();
            instance.setSelectAttributeList(index, value);
            return this;
        }

        /**
         * <pre>
         * 选择的规格值
         * </pre>
         * <p>
         * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
         */
        public Builder setSelectAttributeList(
                int index, com.velsatia.protoapi.order.SelectAttributeVo.Builder builderForValue) {
            copyOnWrite();
            instance.setSelectAttributeList(index,
                    builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * 选择的规格值
         * </pre>
         * <p>
         * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
         */
        public Builder addSelectAttributeList(com.velsatia.protoapi.order.SelectAttributeVo value) {
            copyOnWrite();
            instance.addSelectAttributeList(value);
            return this;
        }

        /**
         * <pre>
         * 选择的规格值
         * </pre>
         * <p>
         * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
         */
        public Builder addSelectAttributeList(
                int index, com.velsatia.protoapi.order.SelectAttributeVo value) {
            copyOnWrite();
            instance.addSelectAttributeList(index, value);
            return this;
        }

        /**
         * <pre>
         * 选择的规格值
         * </pre>
         * <p>
         * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
         */
        public Builder addSelectAttributeList(
                com.velsatia.protoapi.order.SelectAttributeVo.Builder builderForValue) {
            copyOnWrite();
            instance.addSelectAttributeList(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * 选择的规格值
         * </pre>
         * <p>
         * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
         */
        public Builder addSelectAttributeList(
                int index, com.velsatia.protoapi.order.SelectAttributeVo.Builder builderForValue) {
            copyOnWrite();
            instance.addSelectAttributeList(index, builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * 选择的规格值
         * </pre>
         * <p>
         * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
         */
        public Builder addAllSelectAttributeList(
                java.lang.Iterable<? extends com.velsatia.protoapi.order.SelectAttributeVo> values) {
            copyOnWrite();
            instance.addAllSelectAttributeList(values);
            return this;
        }

        /**
         * <pre>
         * 选择的规格值
         * </pre>
         * <p>
         * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
         */
        public Builder clearSelectAttributeList() {
            copyOnWrite();
            instance.clearSelectAttributeList();
            return this;
        }

        /**
         * <pre>
         * 选择的规格值
         * </pre>
         * <p>
         * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
         */
        public Builder removeSelectAttributeList(int index) {
            copyOnWrite();
            instance.removeSelectAttributeList(index);
            return this;
        }

        /**
         * <pre>
         * 选择的规格值
         * </pre>
         * <p>
         * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
         */
        @java.lang.Override
        public java.util.List<com.velsatia.protoapi.order.SelectAttributeVo> getSelectAttributeListList() {
            return java.util.Collections.unmodifiableList(
                    instance.getSelectAttributeListList());
        }

        /**
         * <pre>
         * 选择的规格值
         * </pre>
         * <p>
         * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
         */
        @java.lang.Override
        public int getSelectAttributeListCount() {
            return instance.getSelectAttributeListCount();
        }

        /**
         * <pre>
         * 选择的规格值
         * </pre>
         * <p>
         * <code>repeated .com.velsatia.protoapi.order.SelectAttributeVo selectAttributeList = 3;</code>
         */
        @java.lang.Override
        public com.velsatia.protoapi.order.SelectAttributeVo getSelectAttributeList(int index) {
            return instance.getSelectAttributeList(index);
        }

        /**
         * <pre>
         * sku code
         * </pre>
         * <p>
         * <code>string skuCode = 4;</code>
         *
         * @param value The skuCode to set.
         * @return This builder for chaining.
         */
        public Builder setSkuCode(
                java.lang.String value) {
            copyOnWrite();
            instance.setSkuCode(value);
            return this;
        }

        /**
         * <pre>
         * sku code
         * </pre>
         * <p>
         * <code>string skuCode = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSkuCode() {
            copyOnWrite();
            instance.clearSkuCode();
            return this;
        }

        /**
         * <pre>
         * sku code
         * </pre>
         * <p>
         * <code>string skuCode = 4;</code>
         *
         * @param value The bytes for skuCode to set.
         * @return This builder for chaining.
         */
        public Builder setSkuCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSkuCodeBytes(value);
            return this;
        }

        /**
         * <pre>
         * 商品id
         * </pre>
         * <p>
         * <code>int64 productId = 1;</code>
         *
         * @return The productId.
         */
        @java.lang.Override
        public long getProductId() {
            return instance.getProductId();
        }

        /**
         * <pre>
         * 兑换数量
         * </pre>
         * <p>
         * <code>int32 quantity = 2;</code>
         *
         * @return The quantity.
         */
        @java.lang.Override
        public int getQuantity() {
            return instance.getQuantity();
        }

        /**
         * <pre>
         * sku code
         * </pre>
         * <p>
         * <code>string skuCode = 4;</code>
         *
         * @return The skuCode.
         */
        @java.lang.Override
        public java.lang.String getSkuCode() {
            return instance.getSkuCode();
        }

        /**
         * <pre>
         * sku code
         * </pre>
         * <p>
         * <code>string skuCode = 4;</code>
         *
         * @return The bytes for skuCode.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSkuCodeBytes() {
            return instance.getSkuCodeBytes();
        }
    }
}
