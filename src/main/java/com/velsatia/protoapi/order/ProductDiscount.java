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

public final class ProductDiscount extends
        GeneratedMessageLite<ProductDiscount, ProductDiscount.Builder> implements
        ProductDiscountOrBuilder {
    public final static int EFFECTTYPE_FIELD_NUMBER = 1;
    public final static int OFFVALUE_FIELD_NUMBER = 2;
    public final static int SHIPPINGMETHOD_FIELD_NUMBER = 3;
    public final static int SUBTOTALMIN_FIELD_NUMBER = 4;
    private final static ProductDiscount DEFAULT_INSTANCE;
    private static volatile Parser<ProductDiscount> PARSER;

    static {
        DEFAULT_INSTANCE = new ProductDiscount();
        GeneratedMessageLite.registerDefaultInstance(ProductDiscount.class, DEFAULT_INSTANCE);
    }

    private String effectType_;
    private String offValue_;
    private String shippingMethod_;
    private String subtotalMin_;

    private ProductDiscount() {
        this.effectType_ = "";
        this.offValue_ = "";
        this.shippingMethod_ = "";
        this.subtotalMin_ = "";
    }

    public static void clearEffectType2(ProductDiscount productDiscount) {
        productDiscount.clearEffectType();
    }

    public static void clearOffValue2(ProductDiscount productDiscount) {
        productDiscount.clearOffValue();
    }

    public static void clearShippingMethod3(ProductDiscount productDiscount) {
        productDiscount.clearShippingMethod();
    }

    private void clearEffectType() {
        this.effectType_ = getDefaultInstance().getEffectType();
    }

    private void clearOffValue() {
        this.offValue_ = getDefaultInstance().getOffValue();
    }

    private void clearShippingMethod() {
        this.shippingMethod_ = getDefaultInstance().getShippingMethod();
    }

    private void clearSubtotalMin() {
        this.subtotalMin_ = getDefaultInstance().getSubtotalMin();
    }

    public static void clearSubtotalMin2(ProductDiscount productDiscount) {
        productDiscount.clearSubtotalMin();
    }

    public static void setEffectType2(ProductDiscount productDiscount, String value) {
        productDiscount.setEffectType(value);
    }

    public static void setEffectTypeBytes2(ProductDiscount productDiscount, ByteString byteString) {
        productDiscount.setEffectTypeBytes(byteString);
    }

    public static void setOffValue2(ProductDiscount productDiscount, String value) {
        productDiscount.setOffValue(value);
    }

    public static ProductDiscount getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setOffValueBytes2(ProductDiscount productDiscount, ByteString byteString) {
        productDiscount.setOffValueBytes(byteString);
    }

    public static void setShippingMethod3(ProductDiscount productDiscount, String value) {
        productDiscount.setShippingMethod(value);
    }

    public static void setShippingMethodBytes2(ProductDiscount productDiscount,
            ByteString byteString) {
        productDiscount.setShippingMethodBytes(byteString);
    }

    public static void setSubtotalMin2(ProductDiscount productDiscount, String value) {
        productDiscount.setSubtotalMin(value);
    }

    public static void setSubtotalMinBytes2(ProductDiscount productDiscount,
            ByteString byteString) {
        productDiscount.setSubtotalMinBytes(byteString);
    }

    public static ProductDiscount getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProductDiscount parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ProductDiscount) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static ProductDiscount parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return (ProductDiscount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ProductDiscount> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEffectType(String str) {
        str.getClass();
        this.effectType_ = str;
    }

    private void setEffectTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.effectType_ = byteString.toStringUtf8();
    }

    private void setOffValue(String str) {
        str.getClass();
        this.offValue_ = str;
    }

    private void setOffValueBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.offValue_ = byteString.toStringUtf8();
    }

    private void setShippingMethod(String str) {
        str.getClass();
        this.shippingMethod_ = str;
    }

    private void setShippingMethodBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.shippingMethod_ = byteString.toStringUtf8();
    }

    private void setSubtotalMin(String str) {
        str.getClass();
        this.subtotalMin_ = str;
    }

    private void setSubtotalMinBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.subtotalMin_ = byteString.toStringUtf8();
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
            Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ProductDiscount();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208",
                        new Object[]{"effectType_", "offValue_", "shippingMethod_", "subtotalMin_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ProductDiscount> parser = PARSER;
                if (parser == null) {
                    synchronized (ProductDiscount.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getEffectType() {
        return this.effectType_;
    }

    public final ByteString getEffectTypeBytes() {
        return ByteString.copyFromUtf8(this.effectType_);
    }

    public final String getOffValue() {
        return this.offValue_;
    }

    public final ByteString getOffValueBytes() {
        return ByteString.copyFromUtf8(this.offValue_);
    }

    public final String getShippingMethod() {
        return this.shippingMethod_;
    }

    public final ByteString getShippingMethodBytes() {
        return ByteString.copyFromUtf8(this.shippingMethod_);
    }

    public final String getSubtotalMin() {
        return this.subtotalMin_;
    }

    public final ByteString getSubtotalMinBytes() {
        return ByteString.copyFromUtf8(this.subtotalMin_);
    }

    public static Builder newBuilder(ProductDiscount productDiscount) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(productDiscount);
    }

    public static ProductDiscount parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ProductDiscount) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream, extensionRegistryLite);
    }

    public static ProductDiscount parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ProductDiscount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer,
                extensionRegistryLite);
    }

    public static ProductDiscount parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return (ProductDiscount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ProductDiscount parseFrom(ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ProductDiscount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString,
                extensionRegistryLite);
    }

    public static ProductDiscount parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ProductDiscount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ProductDiscount parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return (ProductDiscount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr,
                extensionRegistryLite);
    }

    public static ProductDiscount parseFrom(InputStream inputStream) throws IOException {
        return (ProductDiscount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ProductDiscount parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ProductDiscount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static ProductDiscount parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ProductDiscount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                codedInputStream);
    }

    public static ProductDiscount parseFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ProductDiscount) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream,
                extensionRegistryLite);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<ProductDiscount, Builder> implements
            ProductDiscountOrBuilder {
        private Builder() {
            super(ProductDiscount.getSharedDefaultInstance());
        }

        public Builder(int i) {
            this();
        }

        public final Builder clearEffectType() {
            copyOnWrite();
            ProductDiscount.clearEffectType2((ProductDiscount) this.instance);
            return this;
        }

        public final Builder clearOffValue() {
            copyOnWrite();
            ProductDiscount.clearOffValue2((ProductDiscount) this.instance);
            return this;
        }

        public final Builder clearShippingMethod() {
            copyOnWrite();
            ProductDiscount.clearShippingMethod3((ProductDiscount) this.instance);
            return this;
        }

        public final Builder clearSubtotalMin() {
            copyOnWrite();
            ProductDiscount.clearSubtotalMin2((ProductDiscount) this.instance);
            return this;
        }

        public final String getEffectType() {
            return ((ProductDiscount) this.instance).getEffectType();
        }

        public final ByteString getEffectTypeBytes() {
            return ((ProductDiscount) this.instance).getEffectTypeBytes();
        }

        public final String getOffValue() {
            return ((ProductDiscount) this.instance).getOffValue();
        }

        public final ByteString getOffValueBytes() {
            return ((ProductDiscount) this.instance).getOffValueBytes();
        }

        public final String getShippingMethod() {
            return ((ProductDiscount) this.instance).getShippingMethod();
        }

        public final ByteString getShippingMethodBytes() {
            return ((ProductDiscount) this.instance).getShippingMethodBytes();
        }

        public final String getSubtotalMin() {
            return ((ProductDiscount) this.instance).getSubtotalMin();
        }

        public final ByteString getSubtotalMinBytes() {
            return ((ProductDiscount) this.instance).getSubtotalMinBytes();
        }

        public final Builder setEffectType(String str) {
            copyOnWrite();
            ProductDiscount.setEffectType2((ProductDiscount) this.instance, str);
            return this;
        }

        public final Builder setEffectTypeBytes(ByteString byteString) {
            copyOnWrite();
            ProductDiscount.setEffectTypeBytes2((ProductDiscount) this.instance, byteString);
            return this;
        }

        public final Builder setOffValue(String str) {
            copyOnWrite();
            ProductDiscount.setOffValue2((ProductDiscount) this.instance, str);
            return this;
        }

        public final Builder setOffValueBytes(ByteString byteString) {
            copyOnWrite();
            ProductDiscount.setOffValueBytes2((ProductDiscount) this.instance, byteString);
            return this;
        }

        public final Builder setShippingMethod(String str) {
            copyOnWrite();
            ProductDiscount.setShippingMethod3((ProductDiscount) this.instance, str);
            return this;
        }

        public final Builder setShippingMethodBytes(ByteString byteString) {
            copyOnWrite();
            ProductDiscount.setShippingMethodBytes2((ProductDiscount) this.instance, byteString);
            return this;
        }

        public final Builder setSubtotalMin(String str) {
            copyOnWrite();
            ProductDiscount.setSubtotalMin2((ProductDiscount) this.instance, str);
            return this;
        }

        public final Builder setSubtotalMinBytes(ByteString byteString) {
            copyOnWrite();
            ProductDiscount.setSubtotalMinBytes2((ProductDiscount) this.instance, byteString);
            return this;
        }
    }
}
