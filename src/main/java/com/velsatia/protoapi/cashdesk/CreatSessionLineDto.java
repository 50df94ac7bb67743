package com.velsatia.protoapi.cashdesk;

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
 * Protobuf type {@code CreatSessionLineDto}
 */
public final class CreatSessionLineDto extends
        GeneratedMessageLite<CreatSessionLineDto, CreatSessionLineDto.Builder> implements
        CreatSessionLineDtoOrBuilder {
    /**
     * <code>string finalPrice = 2;</code>
     */
    public static final int FINALPRICE_FIELD_NUMBER = 2;
    /**
     * <code>string productKey = 1;</code>
     */
    public static final int PRODUCTKEY_FIELD_NUMBER = 1;
    /**
     * <code>string quantity = 3;</code>
     */
    public static final int QUANTITY_FIELD_NUMBER = 3;
    private static final CreatSessionLineDto DEFAULT_INSTANCE = new CreatSessionLineDto();
    private static volatile Parser<CreatSessionLineDto> PARSER;
    /**
     * <code>string finalPrice = 2;</code>
     */
    private String finalPrice_ = "";
    /**
     * <code>string productKey = 1;</code>
     */
    private String productKey_ = "";
    /**
     * <code>string quantity = 3;</code>
     */
    private String quantity_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(CreatSessionLineDto.class, DEFAULT_INSTANCE);
    }

    private CreatSessionLineDto() {
    }

    public static void clearFinalPriceOf(CreatSessionLineDto instance) {
        instance.clearFinalPrice();
    }

    public static void clearProductKeyOf(CreatSessionLineDto instance) {
        instance.clearProductKey();
    }

    public static void clearQuantityOf(CreatSessionLineDto instance) {
        instance.clearQuantity();
    }

    public static Builder newBuilder(CreatSessionLineDto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CreatSessionLineDto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static void setFinalPriceOf(CreatSessionLineDto instance, String value) {
        instance.setFinalPrice(value);
    }

    public static void setFinalPriceBytesOf(CreatSessionLineDto instance, ByteString value) {
        instance.setFinalPriceBytes(value);
    }

    public static void setProductKeyOf(CreatSessionLineDto instance, String value) {
        instance.setProductKey(value);
    }

    public static void setProductKeyBytesOf(CreatSessionLineDto instance, ByteString value) {
        instance.setProductKeyBytes(value);
    }

    public static CreatSessionLineDto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setQuantityOf(CreatSessionLineDto instance, String value) {
        instance.setQuantity(value);
    }

    public static void setQuantityBytesOf(CreatSessionLineDto instance, ByteString value) {
        instance.setQuantityBytes(value);
    }

    public static CreatSessionLineDto getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CreatSessionLineDto parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreatSessionLineDto parseFrom(ByteBuffer data) throws
            InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreatSessionLineDto parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreatSessionLineDto parseFrom(ByteString data) throws
            InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreatSessionLineDto parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreatSessionLineDto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreatSessionLineDto parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreatSessionLineDto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreatSessionLineDto parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreatSessionLineDto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreatSessionLineDto parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<CreatSessionLineDto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearFinalPrice() {
        finalPrice_ = getDefaultInstance().getFinalPrice();
    }

    private void setFinalPrice(String value) {
        if (value != null) {
            finalPrice_ = value;
        } else {
            throw new NullPointerException();
        }
    }

    private void setFinalPriceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        finalPrice_ = value.toStringUtf8();
    }

    private void clearProductKey() {
        productKey_ = getDefaultInstance().getProductKey();
    }

    private void setProductKey(String value) {
        if (value != null) {
            productKey_ = value;
        } else {
            throw new NullPointerException();
        }
    }

    private void setProductKeyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        productKey_ = value.toStringUtf8();
    }

    private void clearQuantity() {
        quantity_ = getDefaultInstance().getQuantity();
    }

    private void setQuantity(String value) {
        if (value != null) {
            quantity_ = value;
        } else {
            throw new NullPointerException();
        }
    }

    private void setQuantityBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        quantity_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CreatSessionLineDto();
            }
            case NEW_BUILDER: {
                return new Builder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"productKey_", "finalPrice_", "quantity_"};
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208"
                                + "\u0002\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CreatSessionLineDto> parser = PARSER;
                if (parser == null) {
                    synchronized (CreatSessionLineDto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<CreatSessionLineDto>
                                    (DEFAULT_INSTANCE);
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

    /**
     * <code>string finalPrice = 2;</code>
     */
    @Override
    public String getFinalPrice() {
        return finalPrice_;
    }

    /**
     * <code>string finalPrice = 2;</code>
     */
    @Override
    public ByteString getFinalPriceBytes() {
        return ByteString.copyFromUtf8(finalPrice_);
    }

    /**
     * <code>string productKey = 1;</code>
     */
    @Override
    public String getProductKey() {
        return productKey_;
    }

    /**
     * <code>string productKey = 1;</code>
     */
    @Override
    public ByteString getProductKeyBytes() {
        return ByteString.copyFromUtf8(productKey_);
    }

    /**
     * <code>string quantity = 3;</code>
     */
    @Override
    public String getQuantity() {
        return quantity_;
    }

    /**
     * <code>string quantity = 3;</code>
     */
    @Override
    public ByteString getQuantityBytes() {
        return ByteString.copyFromUtf8(quantity_);
    }

    /**
     * Protobuf type {@code CreatSessionLineDto}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<CreatSessionLineDto,
            Builder> implements
            CreatSessionLineDtoOrBuilder {
        // Used by dynamicMethod for NEW_BUILDER.
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string finalPrice = 2;</code>
         */
        public Builder clearFinalPrice() {
            copyOnWrite();
            CreatSessionLineDto.clearFinalPriceOf(instance);
            return this;
        }

        /**
         * <code>string productKey = 1;</code>
         */
        public Builder clearProductKey() {
            copyOnWrite();
            CreatSessionLineDto.clearProductKeyOf(instance);
            return this;
        }

        /**
         * <code>string quantity = 3;</code>
         */
        public Builder clearQuantity() {
            copyOnWrite();
            CreatSessionLineDto.clearQuantityOf(instance);
            return this;
        }

        /**
         * <code>string finalPrice = 2;</code>
         */
        @Override
        public String getFinalPrice() {
            return instance.getFinalPrice();
        }

        /**
         * <code>string finalPrice = 2;</code>
         */
        @Override
        public ByteString getFinalPriceBytes() {
            return instance.getFinalPriceBytes();
        }

        /**
         * <code>string productKey = 1;</code>
         */
        @Override
        public String getProductKey() {
            return instance.getProductKey();
        }

        /**
         * <code>string productKey = 1;</code>
         */
        @Override
        public ByteString getProductKeyBytes() {
            return instance.getProductKeyBytes();
        }

        /**
         * <code>string quantity = 3;</code>
         */
        @Override
        public String getQuantity() {
            return instance.getQuantity();
        }

        /**
         * <code>string quantity = 3;</code>
         */
        @Override
        public ByteString getQuantityBytes() {
            return instance.getQuantityBytes();
        }

        /**
         * <code>string finalPrice = 2;</code>
         */
        public Builder setFinalPrice(String value) {
            copyOnWrite();
            CreatSessionLineDto.setFinalPriceOf(instance, value);
            return this;
        }

        /**
         * <code>string finalPrice = 2;</code>
         */
        public Builder setFinalPriceBytes(ByteString value) {
            copyOnWrite();
            CreatSessionLineDto.setFinalPriceBytesOf(instance, value);
            return this;
        }

        /**
         * <code>string productKey = 1;</code>
         */
        public Builder setProductKey(String value) {
            copyOnWrite();
            CreatSessionLineDto.setProductKeyOf(instance, value);
            return this;
        }

        /**
         * <code>string productKey = 1;</code>
         */
        public Builder setProductKeyBytes(ByteString value) {
            copyOnWrite();
            CreatSessionLineDto.setProductKeyBytesOf(instance, value);
            return this;
        }

        /**
         * <code>string quantity = 3;</code>
         */
        public Builder setQuantity(String value) {
            copyOnWrite();
            CreatSessionLineDto.setQuantityOf(instance, value);
            return this;
        }

        /**
         * <code>string quantity = 3;</code>
         */
        public Builder setQuantityBytes(ByteString value) {
            copyOnWrite();
            CreatSessionLineDto.setQuantityBytesOf(instance, value);
            return this;
        }
    }

}
