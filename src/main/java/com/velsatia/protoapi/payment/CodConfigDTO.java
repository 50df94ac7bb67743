package com.velsatia.protoapi.payment;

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
 * 货到付款数据类型
 * </pre>
 *
 * Protobuf type {@code CodConfigDTO}
 */
public final class CodConfigDTO extends
        GeneratedMessageLite<CodConfigDTO, CodConfigDTO.Builder> implements
        // @@protoc_insertion_point(message_implements:CodConfigDTO)
        CodConfigDTOOrBuilder {
    private CodConfigDTO() {}

    public static final int AVAILABLE_FIELD_NUMBER = 1;
    private boolean available_;
    /**
     * <code>bool available = 1;</code>
     *
     * @return The available.
     */
    @Override
    public boolean getAvailable() {
        return available_;
    }

    /**
     * <code>bool available = 1;</code>
     */
    private void setAvailable(boolean value) {

        available_ = value;
    }

    private void clearAvailable() {

        available_ = false;
    }

    public static final int CURRENCY_FIELD_NUMBER = 2;
    private String currency_ = "";
    /**
     * <pre>
     * 货币
     * </pre>
     *
     * <code>string currency = 2;</code>
     *
     * @return The currency.
     */
    @Override
    public String getCurrency() {
        return currency_;
    }

    /**
     * <pre>
     * 货币
     * </pre>
     *
     * <code>string currency = 2;</code>
     *
     * @return The bytes for currency.
     */
    @Override
    public ByteString
    getCurrencyBytes() {
        return ByteString.copyFromUtf8(currency_);
    }

    /**
     * <pre>
     * 货币
     * </pre>
     *
     * <code>string currency = 2;</code>
     *
     * @param value The currency to set.
     */
    private void setCurrency(
            String value) {
        value.getClass();

        currency_ = value;
    }

    /**
     * <pre>
     * 货币
     * </pre>
     *
     * <code>string currency = 2;</code>
     *
     * @param value The bytes for currency to set.
     */
    private void setCurrencyBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        currency_ = value.toStringUtf8();

    }

    private void clearCurrency() {

        currency_ = getDefaultInstance().getCurrency();
    }

    public static final int MAXAMOUNT_FIELD_NUMBER = 4;
    private String maxAmount_ = "";
    /**
     * <pre>
     * 最大可用金额
     * </pre>
     *
     * <code>string maxAmount = 4;</code>
     *
     * @return The maxAmount.
     */
    @Override
    public String getMaxAmount() {
        return maxAmount_;
    }

    /**
     * <pre>
     * 最大可用金额
     * </pre>
     *
     * <code>string maxAmount = 4;</code>
     *
     * @return The bytes for maxAmount.
     */
    @Override
    public ByteString
    getMaxAmountBytes() {
        return ByteString.copyFromUtf8(maxAmount_);
    }

    /**
     * <pre>
     * 最大可用金额
     * </pre>
     *
     * <code>string maxAmount = 4;</code>
     *
     * @param value The maxAmount to set.
     */
    private void setMaxAmount(
            String value) {
        value.getClass();

        maxAmount_ = value;
    }

    /**
     * <pre>
     * 最大可用金额
     * </pre>
     *
     * <code>string maxAmount = 4;</code>
     *
     * @param value The bytes for maxAmount to set.
     */
    private void setMaxAmountBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        maxAmount_ = value.toStringUtf8();

    }

    private void clearMaxAmount() {

        maxAmount_ = getDefaultInstance().getMaxAmount();
    }

    public static final int MINAMOUNT_FIELD_NUMBER = 3;
    private String minAmount_ = "";
    /**
     * <pre>
     * 最小可用金额
     * </pre>
     *
     * <code>string minAmount = 3;</code>
     *
     * @return The minAmount.
     */
    @Override
    public String getMinAmount() {
        return minAmount_;
    }

    /**
     * <pre>
     * 最小可用金额
     * </pre>
     *
     * <code>string minAmount = 3;</code>
     *
     * @return The bytes for minAmount.
     */
    @Override
    public ByteString
    getMinAmountBytes() {
        return ByteString.copyFromUtf8(minAmount_);
    }

    /**
     * <pre>
     * 最小可用金额
     * </pre>
     *
     * <code>string minAmount = 3;</code>
     *
     * @param value The minAmount to set.
     */
    private void setMinAmount(
            String value) {
        value.getClass();

        minAmount_ = value;
    }

    /**
     * <pre>
     * 最小可用金额
     * </pre>
     *
     * <code>string minAmount = 3;</code>
     *
     * @param value The bytes for minAmount to set.
     */
    private void setMinAmountBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        minAmount_ = value.toStringUtf8();

    }

    private void clearMinAmount() {

        minAmount_ = getDefaultInstance().getMinAmount();
    }

    public static CodConfigDTO parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CodConfigDTO parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CodConfigDTO parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CodConfigDTO parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CodConfigDTO parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CodConfigDTO parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CodConfigDTO parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CodConfigDTO parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CodConfigDTO parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CodConfigDTO parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CodConfigDTO parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CodConfigDTO parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CodConfigDTO prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 货到付款数据类型
     * </pre>
     *
     * Protobuf type {@code CodConfigDTO}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CodConfigDTO, Builder> implements
            // @@protoc_insertion_point(builder_implements:CodConfigDTO)
            CodConfigDTOOrBuilder {
        // Construct using com.velsatia.protoapi.payment.CodConfigDTO.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>bool available = 1;</code>
         *
         * @return The available.
         */
        @Override
        public boolean getAvailable() {
            return instance.getAvailable();
        }

        /**
         * <code>bool available = 1;</code>
         *
         * @param value The available to set.
         * @return This builder for chaining.
         */
        public Builder setAvailable(boolean value) {
            copyOnWrite();
            instance.setAvailable(value);
            return this;
        }


        /**
         * <code>bool available = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAvailable() {
            copyOnWrite();
            instance.clearAvailable();
            return this;
        }


        /**
         * <pre>
         * 货币
         * </pre>
         *
         * <code>string currency = 2;</code>
         *
         * @return The currency.
         */
        @Override
        public String getCurrency() {
            return instance.getCurrency();
        }

        /**
         * <pre>
         * 货币
         * </pre>
         *
         * <code>string currency = 2;</code>
         *
         * @return The bytes for currency.
         */
        @Override
        public ByteString
        getCurrencyBytes() {
            return instance.getCurrencyBytes();
        }

        /**
         * <pre>
         * 货币
         * </pre>
         *
         * <code>string currency = 2;</code>
         *
         * @param value The currency to set.
         * @return This builder for chaining.
         */
        public Builder setCurrency(
                String value) {
            copyOnWrite();
            instance.setCurrency(value);
            return this;
        }

        /**
         * <pre>
         * 货币
         * </pre>
         *
         * <code>string currency = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCurrency() {
            copyOnWrite();
            instance.clearCurrency();
            return this;
        }

        /**
         * <pre>
         * 货币
         * </pre>
         *
         * <code>string currency = 2;</code>
         *
         * @param value The bytes for currency to set.
         * @return This builder for chaining.
         */
        public Builder setCurrencyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCurrencyBytes(value);
            return this;
        }


        /**
         * <pre>
         * 最大可用金额
         * </pre>
         *
         * <code>string maxAmount = 4;</code>
         *
         * @return The maxAmount.
         */
        @Override
        public String getMaxAmount() {
            return instance.getMaxAmount();
        }

        /**
         * <pre>
         * 最大可用金额
         * </pre>
         *
         * <code>string maxAmount = 4;</code>
         *
         * @return The bytes for maxAmount.
         */
        @Override
        public ByteString
        getMaxAmountBytes() {
            return instance.getMaxAmountBytes();
        }

        /**
         * <pre>
         * 最大可用金额
         * </pre>
         *
         * <code>string maxAmount = 4;</code>
         *
         * @param value The maxAmount to set.
         * @return This builder for chaining.
         */
        public Builder setMaxAmount(
                String value) {
            copyOnWrite();
            instance.setMaxAmount(value);
            return this;
        }

        /**
         * <pre>
         * 最大可用金额
         * </pre>
         *
         * <code>string maxAmount = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMaxAmount() {
            copyOnWrite();
            instance.clearMaxAmount();
            return this;
        }

        /**
         * <pre>
         * 最大可用金额
         * </pre>
         *
         * <code>string maxAmount = 4;</code>
         *
         * @param value The bytes for maxAmount to set.
         * @return This builder for chaining.
         */
        public Builder setMaxAmountBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMaxAmountBytes(value);
            return this;
        }


        /**
         * <pre>
         * 最小可用金额
         * </pre>
         *
         * <code>string minAmount = 3;</code>
         *
         * @return The minAmount.
         */
        @Override
        public String getMinAmount() {
            return instance.getMinAmount();
        }

        /**
         * <pre>
         * 最小可用金额
         * </pre>
         *
         * <code>string minAmount = 3;</code>
         *
         * @return The bytes for minAmount.
         */
        @Override
        public ByteString
        getMinAmountBytes() {
            return instance.getMinAmountBytes();
        }

        /**
         * <pre>
         * 最小可用金额
         * </pre>
         *
         * <code>string minAmount = 3;</code>
         *
         * @param value The minAmount to set.
         * @return This builder for chaining.
         */
        public Builder setMinAmount(
                String value) {
            copyOnWrite();
            instance.setMinAmount(value);
            return this;
        }

        /**
         * <pre>
         * 最小可用金额
         * </pre>
         *
         * <code>string minAmount = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMinAmount() {
            copyOnWrite();
            instance.clearMinAmount();
            return this;
        }

        /**
         * <pre>
         * 最小可用金额
         * </pre>
         *
         * <code>string minAmount = 3;</code>
         *
         * @param value The bytes for minAmount to set.
         * @return This builder for chaining.
         */
        public Builder setMinAmountBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMinAmountBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:CodConfigDTO)
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CodConfigDTO();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "available_",
                        "currency_",
                        "minAmount_",
                        "maxAmount_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CodConfigDTO> parser = PARSER;
                if (parser == null) {
                    synchronized (CodConfigDTO.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CodConfigDTO>(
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


    // @@protoc_insertion_point(class_scope:CodConfigDTO)
    private static final CodConfigDTO DEFAULT_INSTANCE;

    static {
        CodConfigDTO defaultInstance = new CodConfigDTO();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                CodConfigDTO.class, defaultInstance);
    }

    public static CodConfigDTO getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CodConfigDTO> PARSER;

}
