package com.velsatia.protoapi.order;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ExchangeOrderProductReq extends GeneratedMessageLite<ExchangeOrderProductReq, ExchangeOrderProductReq.Builder> implements ExchangeOrderProductReqOrBuilder {
    public static final int EXCHANGEDETAILID_FIELD_NUMBER = 3;
    public static final int EXCHANGEPRODUCTS_FIELD_NUMBER = 6;
    public static final int OMSPRODUCTSID_FIELD_NUMBER = 9;
    public static final int ORDERID_FIELD_NUMBER = 1;
    public static final int ORDERPRODUCTSID_FIELD_NUMBER = 2;
    private static volatile Parser<ExchangeOrderProductReq> PARSER = null;
    public static final int PRODUCTID_FIELD_NUMBER = 4;
    public static final int QUANTITY_FIELD_NUMBER = 10;
    public static final int SKUCODE_FIELD_NUMBER = 8;
    public static final int TICKETID_FIELD_NUMBER = 7;
    public static final int USERID_FIELD_NUMBER = 5;
    private int exchangeDetailId_;
    private long omsProductsId_;
    private int orderId_;
    private int orderProductsId_;
    private int productId_;
    private int quantity_;
    private int userId_;
    private static final ExchangeOrderProductReq DEFAULT_INSTANCE = new ExchangeOrderProductReq();
    private Internal.ProtobufList<ExchangeProduct> exchangeProducts_ = emptyProtobufList();
    private String ticketId_ = "";
    private String skuCode_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ExchangeOrderProductReq.class, DEFAULT_INSTANCE);
    }

    private ExchangeOrderProductReq() {
    }

    public static ExchangeOrderProductReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addAllExchangeProductsOf(ExchangeOrderProductReq instance, Iterable iterable) {
        instance.addAllExchangeProducts(iterable);
    }

    private void addAllExchangeProducts(Iterable<? extends ExchangeProduct> values) {
        Internal.ProtobufList<ExchangeProduct> protobufListMutableCopy = this.exchangeProducts_;
        protobufListMutableCopy = protobufListMutableCopy.isModifiable() ? this.exchangeProducts_ : GeneratedMessageLite.mutableCopy(protobufListMutableCopy);
        this.exchangeProducts_ = protobufListMutableCopy;
        AbstractMessageLite.addAll(values, protobufListMutableCopy);
    }

    private void addExchangeProducts(ExchangeProduct value) {
        value.getClass();
        Internal.ProtobufList<ExchangeProduct> protobufListMutableCopy = this.exchangeProducts_;
        protobufListMutableCopy = protobufListMutableCopy.isModifiable() ? this.exchangeProducts_ : GeneratedMessageLite.mutableCopy(protobufListMutableCopy);
        this.exchangeProducts_ = protobufListMutableCopy;
        protobufListMutableCopy.add(value);
    }

    public static void addExchangeProductsAtOf(ExchangeOrderProductReq instance, int index, ExchangeProduct value) {
        instance.addExchangeProducts(index, value);
    }

    private void addExchangeProducts(int index, ExchangeProduct value) {
        value.getClass();
        Internal.ProtobufList<ExchangeProduct> protobufListMutableCopy = this.exchangeProducts_;
        protobufListMutableCopy = protobufListMutableCopy.isModifiable() ? this.exchangeProducts_ : GeneratedMessageLite.mutableCopy(protobufListMutableCopy);
        this.exchangeProducts_ = protobufListMutableCopy;
        protobufListMutableCopy.add(index, value);
    }

    public static void addExchangeProductOf(ExchangeOrderProductReq instance, ExchangeProduct value) {
        instance.addExchangeProducts(value);
    }

    private void clearExchangeDetailId() {
        this.exchangeDetailId_ = 0;
    }

    private void clearExchangeProducts() {
        this.exchangeProducts_ = emptyProtobufList();
    }

    private void clearOmsProductsId() {
        this.omsProductsId_ = 0L;
    }

    private void clearOrderId() {
        this.orderId_ = 0;
    }

    private void clearOrderProductsId() {
        this.orderProductsId_ = 0;
    }

    private void clearProductId() {
        this.productId_ = 0;
    }

    private void clearQuantity() {
        this.quantity_ = 0;
    }

    private void clearSkuCode() {
        this.skuCode_ = getDefaultInstance().getSkuCode();
    }

    private void clearTicketId() {
        this.ticketId_ = getDefaultInstance().getTicketId();
    }

    private void clearUserId() {
        this.userId_ = 0;
    }

    public static void clearExchangeDetailIdOf(ExchangeOrderProductReq instance) {
        instance.clearExchangeDetailId();
    }

    public static void clearExchangeProductsOf(ExchangeOrderProductReq instance) {
        instance.clearExchangeProducts();
    }

    public static void clearOmsProductsIdOf(ExchangeOrderProductReq instance) {
        instance.clearOmsProductsId();
    }

    public static void clearOrderIdOf(ExchangeOrderProductReq instance) {
        instance.clearOrderId();
    }

    public static void clearOrderProductsIdOf(ExchangeOrderProductReq instance) {
        instance.clearOrderProductsId();
    }

    public static void clearProductIdOf(ExchangeOrderProductReq instance) {
        instance.clearProductId();
    }

    public static void clearQuantityOf(ExchangeOrderProductReq instance) {
        instance.clearQuantity();
    }

    public static void clearSkuCodeOf(ExchangeOrderProductReq instance) {
        instance.clearSkuCode();
    }

    public static void clearTicketIdOf(ExchangeOrderProductReq instance) {
        instance.clearTicketId();
    }

    public static void clearUserIdOf(ExchangeOrderProductReq instance) {
        instance.clearUserId();
    }

    private void ensureExchangeProductsIsMutable() {
        Internal.ProtobufList<ExchangeProduct> protobufList = this.exchangeProducts_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.exchangeProducts_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public static ExchangeOrderProductReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void removeExchangeProductsOf(int index, ExchangeOrderProductReq instance) {
        instance.removeExchangeProducts(index);
    }

    public static void setExchangeDetailIdOf(int value, ExchangeOrderProductReq instance) {
        instance.setExchangeDetailId(value);
    }

    public static void setExchangeProductsOf(ExchangeOrderProductReq instance, int index, ExchangeProduct value) {
        instance.setExchangeProducts(index, value);
    }

    private void removeExchangeProducts(int index) {
        ensureExchangeProductsIsMutable();
        this.exchangeProducts_.remove(index);
    }

    public static void setOmsProductsIdOf(ExchangeOrderProductReq instance, long value) {
        instance.setOmsProductsId(value);
    }

    public static void setOrderIdOf(int value, ExchangeOrderProductReq instance) {
        instance.setOrderId(value);
    }

    public static void setOrderProductsIdOf(int value, ExchangeOrderProductReq instance) {
        instance.setOrderProductsId(value);
    }

    public static void setProductIdOf(int value, ExchangeOrderProductReq instance) {
        instance.setProductId(value);
    }

    public static void setQuantityOf(int value, ExchangeOrderProductReq instance) {
        instance.setQuantity(value);
    }

    public static void setSkuCodeOf(ExchangeOrderProductReq instance, String value) {
        instance.setSkuCode(value);
    }

    public static void setSkuCodeBytesOf(ExchangeOrderProductReq instance, ByteString value) {
        instance.setSkuCodeBytes(value);
    }

    public static void setTicketIdOf(ExchangeOrderProductReq instance, String value) {
        instance.setTicketId(value);
    }

    public static void setTicketIdBytesOf(ExchangeOrderProductReq instance, ByteString value) {
        instance.setTicketIdBytes(value);
    }

    public static void setUserIdOf(int value, ExchangeOrderProductReq instance) {
        instance.setUserId(value);
    }

    public static ExchangeOrderProductReq.Builder newBuilder() {
        return (ExchangeOrderProductReq.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ExchangeOrderProductReq.Builder newBuilder(ExchangeOrderProductReq prototype) {
        return (ExchangeOrderProductReq.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void setOmsProductsId(long value) {
        this.omsProductsId_ = value;
    }

    private void setOrderId(int value) {
        this.orderId_ = value;
    }

    private void setOrderProductsId(int value) {
        this.orderProductsId_ = value;
    }

    public static Parser<ExchangeOrderProductReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setUserId(int value) {
        this.userId_ = value;
    }

    public static ExchangeOrderProductReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExchangeOrderProductReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    private void setProductId(int value) {
        this.productId_ = value;
    }

    private void setQuantity(int value) {
        this.quantity_ = value;
    }

    private void setSkuCode(String value) {
        value.getClass();
        this.skuCode_ = value;
    }

    private void setSkuCodeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.skuCode_ = value.toStringUtf8();
    }

    private void setTicketId(String value) {
        value.getClass();
        this.ticketId_ = value;
    }

    private void setExchangeDetailId(int value) {
        this.exchangeDetailId_ = value;
    }

    private void setExchangeProducts(int index, ExchangeProduct value) {
        value.getClass();
        Internal.ProtobufList<ExchangeProduct> protobufListMutableCopy = this.exchangeProducts_;
        protobufListMutableCopy = protobufListMutableCopy.isModifiable() ? this.exchangeProducts_ : GeneratedMessageLite.mutableCopy(protobufListMutableCopy);
        this.exchangeProducts_ = protobufListMutableCopy;
        protobufListMutableCopy.set(index, value);
    }

    public static ExchangeOrderProductReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExchangeOrderProductReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setTicketIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ticketId_ = value.toStringUtf8();
    }

    public static ExchangeOrderProductReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExchangeOrderProductReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExchangeOrderProductReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExchangeOrderProductReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExchangeOrderProductReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExchangeOrderProductReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExchangeOrderProductReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExchangeOrderProductReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExchangeOrderProductReq();
            case NEW_BUILDER:
                return new ExchangeOrderProductReq.Builder(0);
            case BUILD_MESSAGE_INFO: {
                // Field names in declaration order, followed by the encoded schema for the lite runtime
                Object[] objects = {"orderId_", "orderProductsId_", "exchangeDetailId_", "productId_", "userId_",
                        "exchangeProducts_", ExchangeProduct.class, "ticketId_", "skuCode_", "omsProductsId_",
                        "quantity_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\n\0\0\u0001\n\n\0\u0001\0\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u001b\u0007\u0208\b\u0208\t\u0002\n\u0004",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ExchangeOrderProductReq> parser = PARSER;
                if (parser == null) {
                    synchronized (ExchangeOrderProductReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
    public int getExchangeDetailId() {
        return this.exchangeDetailId_;
    }

    @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
    public ExchangeProduct getExchangeProducts(int index) {
        return this.exchangeProducts_.get(index);
    }

    @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
    public int getExchangeProductsCount() {
        return this.exchangeProducts_.size();
    }

    @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
    public List<ExchangeProduct> getExchangeProductsList() {
        return this.exchangeProducts_;
    }

    public ExchangeProductOrBuilder getExchangeProductsOrBuilder(int index) {
        return this.exchangeProducts_.get(index);
    }

    public List<? extends ExchangeProductOrBuilder> getExchangeProductsOrBuilderList() {
        return this.exchangeProducts_;
    }

    @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
    public long getOmsProductsId() {
        return this.omsProductsId_;
    }

    @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
    public int getOrderId() {
        return this.orderId_;
    }

    @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
    public int getOrderProductsId() {
        return this.orderProductsId_;
    }

    @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
    public int getProductId() {
        return this.productId_;
    }

    @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
    public int getQuantity() {
        return this.quantity_;
    }

    @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
    public String getSkuCode() {
        return this.skuCode_;
    }

    @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
    public ByteString getSkuCodeBytes() {
        return ByteString.copyFromUtf8(this.skuCode_);
    }

    @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
    public String getTicketId() {
        return this.ticketId_;
    }

    @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
    public ByteString getTicketIdBytes() {
        return ByteString.copyFromUtf8(this.ticketId_);
    }

    @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
    public int getUserId() {
        return this.userId_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ExchangeOrderProductReq, Builder> implements ExchangeOrderProductReqOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(ExchangeOrderProductReq.defaultInstance());
        }

        public Builder addAllExchangeProducts(Iterable<? extends ExchangeProduct> values) {
            copyOnWrite();
            ExchangeOrderProductReq.addAllExchangeProductsOf(this.instance, values);
            return this;
        }

        public Builder addExchangeProducts(int index, ExchangeProduct value) {
            copyOnWrite();
            ExchangeOrderProductReq.addExchangeProductsAtOf(this.instance, index, value);
            return this;
        }

        public Builder setExchangeProducts(int index, ExchangeProduct.Builder builderForValue) {
            copyOnWrite();
            ExchangeOrderProductReq.setExchangeProductsOf(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addExchangeProducts(ExchangeProduct value) {
            copyOnWrite();
            ExchangeOrderProductReq.addExchangeProductOf(this.instance, value);
            return this;
        }

        public Builder addExchangeProducts(ExchangeProduct.Builder builderForValue) {
            copyOnWrite();
            ExchangeOrderProductReq.addExchangeProductOf(this.instance, builderForValue.build());
            return this;
        }

        public Builder addExchangeProducts(int index, ExchangeProduct.Builder builderForValue) {
            copyOnWrite();
            ExchangeOrderProductReq.addExchangeProductsAtOf(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder clearExchangeDetailId() {
            copyOnWrite();
            ExchangeOrderProductReq.clearExchangeDetailIdOf(this.instance);
            return this;
        }

        public Builder clearExchangeProducts() {
            copyOnWrite();
            ExchangeOrderProductReq.clearExchangeProductsOf(this.instance);
            return this;
        }

        public Builder clearOmsProductsId() {
            copyOnWrite();
            ExchangeOrderProductReq.clearOmsProductsIdOf(this.instance);
            return this;
        }

        public Builder clearOrderId() {
            copyOnWrite();
            ExchangeOrderProductReq.clearOrderIdOf(this.instance);
            return this;
        }

        public Builder clearOrderProductsId() {
            copyOnWrite();
            ExchangeOrderProductReq.clearOrderProductsIdOf(this.instance);
            return this;
        }

        public Builder clearProductId() {
            copyOnWrite();
            ExchangeOrderProductReq.clearProductIdOf(this.instance);
            return this;
        }

        public Builder clearQuantity() {
            copyOnWrite();
            ExchangeOrderProductReq.clearQuantityOf(this.instance);
            return this;
        }

        public Builder clearSkuCode() {
            copyOnWrite();
            ExchangeOrderProductReq.clearSkuCodeOf(this.instance);
            return this;
        }

        public Builder clearTicketId() {
            copyOnWrite();
            ExchangeOrderProductReq.clearTicketIdOf(this.instance);
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            ExchangeOrderProductReq.clearUserIdOf(this.instance);
            return this;
        }

        @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
        public int getExchangeDetailId() {
            return this.instance.getExchangeDetailId();
        }

        @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
        public ExchangeProduct getExchangeProducts(int index) {
            return this.instance.getExchangeProducts(index);
        }

        @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
        public int getExchangeProductsCount() {
            return this.instance.getExchangeProductsCount();
        }

        @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
        public List<ExchangeProduct> getExchangeProductsList() {
            return Collections.unmodifiableList(this.instance.getExchangeProductsList());
        }

        @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
        public long getOmsProductsId() {
            return this.instance.getOmsProductsId();
        }

        @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
        public int getOrderId() {
            return this.instance.getOrderId();
        }

        @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
        public int getOrderProductsId() {
            return this.instance.getOrderProductsId();
        }

        @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
        public int getProductId() {
            return this.instance.getProductId();
        }

        @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
        public int getQuantity() {
            return this.instance.getQuantity();
        }

        @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
        public String getSkuCode() {
            return this.instance.getSkuCode();
        }

        @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
        public ByteString getSkuCodeBytes() {
            return this.instance.getSkuCodeBytes();
        }

        @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
        public String getTicketId() {
            return this.instance.getTicketId();
        }

        @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
        public ByteString getTicketIdBytes() {
            return this.instance.getTicketIdBytes();
        }

        @Override // com.velsatia.protoapi.order.ExchangeOrderProductReqOrBuilder
        public int getUserId() {
            return this.instance.getUserId();
        }

        public Builder removeExchangeProducts(int index) {
            copyOnWrite();
            ExchangeOrderProductReq.removeExchangeProductsOf(index, this.instance);
            return this;
        }

        public Builder setExchangeDetailId(int value) {
            copyOnWrite();
            ExchangeOrderProductReq.setExchangeDetailIdOf(value, this.instance);
            return this;
        }

        public Builder setExchangeProducts(int index, ExchangeProduct value) {
            copyOnWrite();
            ExchangeOrderProductReq.setExchangeProductsOf(this.instance, index, value);
            return this;
        }

        public Builder setOmsProductsId(long value) {
            copyOnWrite();
            ExchangeOrderProductReq.setOmsProductsIdOf(this.instance, value);
            return this;
        }

        public Builder setOrderId(int value) {
            copyOnWrite();
            ExchangeOrderProductReq.setOrderIdOf(value, this.instance);
            return this;
        }

        public Builder setOrderProductsId(int value) {
            copyOnWrite();
            ExchangeOrderProductReq.setOrderProductsIdOf(value, this.instance);
            return this;
        }

        public Builder setProductId(int value) {
            copyOnWrite();
            ExchangeOrderProductReq.setProductIdOf(value, this.instance);
            return this;
        }

        public Builder setQuantity(int value) {
            copyOnWrite();
            ExchangeOrderProductReq.setQuantityOf(value, this.instance);
            return this;
        }

        public Builder setSkuCode(String value) {
            copyOnWrite();
            ExchangeOrderProductReq.setSkuCodeOf(this.instance, value);
            return this;
        }

        public Builder setSkuCodeBytes(ByteString value) {
            copyOnWrite();
            ExchangeOrderProductReq.setSkuCodeBytesOf(this.instance, value);
            return this;
        }

        public Builder setTicketId(String value) {
            copyOnWrite();
            ExchangeOrderProductReq.setTicketIdOf(this.instance, value);
            return this;
        }

        public Builder setTicketIdBytes(ByteString value) {
            copyOnWrite();
            ExchangeOrderProductReq.setTicketIdBytesOf(this.instance, value);
            return this;
        }

        public Builder setUserId(int value) {
            copyOnWrite();
            ExchangeOrderProductReq.setUserIdOf(value, this.instance);
            return this;
        }
    }
}
