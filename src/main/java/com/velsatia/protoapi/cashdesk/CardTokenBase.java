package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code CardTokenBase}
 */
public final class CardTokenBase extends
        com.google.protobuf.GeneratedMessageLite<
                CardTokenBase, CardTokenBase.Builder> implements
        CardTokenBaseOrBuilder {

    private CardTokenBase() {
        cardTypeCode_ = "";
        cardLast_ = "";
        cardLogo_ = "";
    }

    public static final int CARDTOKENID_FIELD_NUMBER = 1;
    private long cardTokenId_;

    @Override
    public long getCardTokenId() {
        return cardTokenId_;
    }

    @SuppressWarnings("unused")
    private void setCardTokenId(long value) {
        cardTokenId_ = value;
    }

    @SuppressWarnings("unused")
    private void clearCardTokenId() {
        cardTokenId_ = 0L;
    }

    public static final int CARDTYPECODE_FIELD_NUMBER = 2;
    private String cardTypeCode_;

    @Override
    public String getCardTypeCode() {
        return cardTypeCode_;
    }

    /**
     * <pre>
     * 卡类型
     * </pre>
     *
     * <code>string cardTypeCode = 2;</code>
     * @return The bytes for cardTypeCode.
     */
    @Override
    public com.google.protobuf.ByteString
    getCardTypeCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(cardTypeCode_);
    }
    /**
     * <pre>
     * 卡类型
     * </pre>
     *
     * <code>string cardTypeCode = 2;</code>
     * @param value The cardTypeCode to set.
     */
    @SuppressWarnings("unused")
    private void setCardTypeCode(
            String value) {
        value.getClass();
        cardTypeCode_ = value;
    }
    /**
     * <pre>
     * 卡类型
     * </pre>
     *
     * <code>string cardTypeCode = 2;</code>
     */
    @SuppressWarnings("unused")
    private void clearCardTypeCode() {

        cardTypeCode_ = getDefaultInstance().getCardTypeCode();
    }
    /**
     * <pre>
     * 卡类型
     * </pre>
     *
     * <code>string cardTypeCode = 2;</code>
     * @param value The bytes for cardTypeCode to set.
     */
    @SuppressWarnings("unused")
    private void setCardTypeCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        cardTypeCode_ = value.toStringUtf8();
    }

    public static final int CARDLAST_FIELD_NUMBER = 4;
    private String cardLast_;
    /**
     * <pre>
     * 末4位 storeCode + ****1234
     * </pre>
     *
     * <code>string cardLast = 4;</code>
     * @return The cardLast.
     */
    @Override
    public String getCardLast() {
        return cardLast_;
    }
    /**
     * <pre>
     * 末4位 storeCode + ****1234
     * </pre>
     *
     * <code>string cardLast = 4;</code>
     * @return The bytes for cardLast.
     */
    @Override
    public com.google.protobuf.ByteString
    getCardLastBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(cardLast_);
    }
    /**
     * <pre>
     * 末4位 storeCode + ****1234
     * </pre>
     *
     * <code>string cardLast = 4;</code>
     * @param value The cardLast to set.
     */
    @SuppressWarnings("unused")
    private void setCardLast(
            String value) {
        value.getClass();
        cardLast_ = value;
    }
    /**
     * <pre>
     * 末4位 storeCode + ****1234
     * </pre>
     *
     * <code>string cardLast = 4;</code>
     */
    @SuppressWarnings("unused")
    private void clearCardLast() {

        cardLast_ = getDefaultInstance().getCardLast();
    }
    /**
     * <pre>
     * 末4位 storeCode + ****1234
     * </pre>
     *
     * <code>string cardLast = 4;</code>
     * @param value The bytes for cardLast to set.
     */
    @SuppressWarnings("unused")
    private void setCardLastBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        cardLast_ = value.toStringUtf8();
    }

    public static final int CARDLOGO_FIELD_NUMBER = 5;
    private String cardLogo_;
    /**
     * <code>string cardLogo = 5;</code>
     * @return The cardLogo.
     */
    @Override
    public String getCardLogo() {
        return cardLogo_;
    }
    /**
     * <code>string cardLogo = 5;</code>
     * @return The bytes for cardLogo.
     */
    @Override
    public com.google.protobuf.ByteString
    getCardLogoBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(cardLogo_);
    }
    /**
     * <code>string cardLogo = 5;</code>
     * @param value The cardLogo to set.
     */
    @SuppressWarnings("unused")
    private void setCardLogo(
            String value) {
        value.getClass();
        cardLogo_ = value;
    }
    /**
     * <code>string cardLogo = 5;</code>
     */
    @SuppressWarnings("unused")
    private void clearCardLogo() {

        cardLogo_ = getDefaultInstance().getCardLogo();
    }
    /**
     * <code>string cardLogo = 5;</code>
     * @param value The bytes for cardLogo to set.
     */
    @SuppressWarnings("unused")
    private void setCardLogoBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        cardLogo_ = value.toStringUtf8();
    }

    // Static accessors through which the Builder mutates its instance.
    public static void resetCardLast(CardTokenBase base) {
        base.clearCardLast();
    }

    public static void resetCardLogo(CardTokenBase base) {
        base.clearCardLogo();
    }

    public static void resetCardTokenId(CardTokenBase base) {
        base.clearCardTokenId();
    }

    public static void resetCardTypeCode(CardTokenBase base) {
        base.clearCardTypeCode();
    }

    public static void assignCardLast(CardTokenBase base, String value) {
        base.setCardLast(value);
    }

    public static void assignCardLastBytes(CardTokenBase base, ByteString value) {
        base.setCardLastBytes(value);
    }

    public static void assignCardLogo(CardTokenBase base, String value) {
        base.setCardLogo(value);
    }

    public static void assignCardLogoBytes(CardTokenBase base, ByteString value) {
        base.setCardLogoBytes(value);
    }

    public static void assignCardTokenId(CardTokenBase base, long value) {
        base.setCardTokenId(value);
    }

    public static void assignCardTypeCode(CardTokenBase base, String value) {
        base.setCardTypeCode(value);
    }

    public static void assignCardTypeCodeBytes(CardTokenBase base, ByteString value) {
        base.setCardTypeCodeBytes(value);
    }

    public static CardTokenBase defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CardTokenBase parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CardTokenBase parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CardTokenBase parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CardTokenBase parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CardTokenBase parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CardTokenBase parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CardTokenBase parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CardTokenBase parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CardTokenBase parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CardTokenBase parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CardTokenBase parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CardTokenBase parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CardTokenBase prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static com.google.protobuf.Parser<CardTokenBase> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Protobuf type {@code CardTokenBase}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    CardTokenBase, Builder> implements
                    CardTokenBaseOrBuilder {
        // Construct using CardTokenBase.newBuilder()
        private Builder() {
            super(defaultInstance());
        }

        // Used by dynamicMethod for NEW_BUILDER; the argument is ignored.
        public Builder(int i) {
            this();
        }


        @Override
        public long getCardTokenId() {
            return instance.getCardTokenId();
        }

        /**
         * <code>int64 cardTokenId = 1;</code>
         */
        public Builder setCardTokenId(long value) {
            copyOnWrite();
            assignCardTokenId(instance, value);
            return this;
        }
        /**
         * <code>int64 cardTokenId = 1;</code>
         */
        public Builder clearCardTokenId() {
            copyOnWrite();
            resetCardTokenId(instance);
            return this;
        }

        /**
         * <pre>
         * 卡类型
         * </pre>
         *
         * <code>string cardTypeCode = 2;</code>
         * @return The cardTypeCode.
         */
        @Override
        public String getCardTypeCode() {
            return instance.getCardTypeCode();
        }
        /**
         * <pre>
         * 卡类型
         * </pre>
         *
         * <code>string cardTypeCode = 2;</code>
         * @return The bytes for cardTypeCode.
         */
        @Override
        public com.google.protobuf.ByteString
        getCardTypeCodeBytes() {
            return instance.getCardTypeCodeBytes();
        }
        /**
         * <pre>
         * 卡类型
         * </pre>
         *
         * <code>string cardTypeCode = 2;</code>
         * @param value The cardTypeCode to set.
         * @return This builder for chaining.
         */
        public Builder setCardTypeCode(
                String value) {
            copyOnWrite();
            assignCardTypeCode(instance, value);
            return this;
        }
        /**
         * <pre>
         * 卡类型
         * </pre>
         *
         * <code>string cardTypeCode = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearCardTypeCode() {
            copyOnWrite();
            resetCardTypeCode(instance);
            return this;
        }
        /**
         * <pre>
         * 卡类型
         * </pre>
         *
         * <code>string cardTypeCode = 2;</code>
         * @param value The bytes for cardTypeCode to set.
         * @return This builder for chaining.
         */
        public Builder setCardTypeCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            assignCardTypeCodeBytes(instance, value);
            return this;
        }

        /**
         * <pre>
         * 末4位 storeCode + ****1234
         * </pre>
         *
         * <code>string cardLast = 4;</code>
         * @return The cardLast.
         */
        @Override
        public String getCardLast() {
            return instance.getCardLast();
        }
        /**
         * <pre>
         * 末4位 storeCode + ****1234
         * </pre>
         *
         * <code>string cardLast = 4;</code>
         * @return The bytes for cardLast.
         */
        @Override
        public com.google.protobuf.ByteString
        getCardLastBytes() {
            return instance.getCardLastBytes();
        }
        /**
         * <pre>
         * 末4位 storeCode + ****1234
         * </pre>
         *
         * <code>string cardLast = 4;</code>
         * @param value The cardLast to set.
         * @return This builder for chaining.
         */
        public Builder setCardLast(
                String value) {
            copyOnWrite();
            assignCardLast(instance, value);
            return this;
        }
        /**
         * <pre>
         * 末4位 storeCode + ****1234
         * </pre>
         *
         * <code>string cardLast = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearCardLast() {
            copyOnWrite();
            resetCardLast(instance);
            return this;
        }
        /**
         * <pre>
         * 末4位 storeCode + ****1234
         * </pre>
         *
         * <code>string cardLast = 4;</code>
         * @param value The bytes for cardLast to set.
         * @return This builder for chaining.
         */
        public Builder setCardLastBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            assignCardLastBytes(instance, value);
            return this;
        }

        /**
         * <code>string cardLogo = 5;</code>
         * @return The cardLogo.
         */
        @Override
        public String getCardLogo() {
            return instance.getCardLogo();
        }
        /**
         * <code>string cardLogo = 5;</code>
         * @return The bytes for cardLogo.
         */
        @Override
        public com.google.protobuf.ByteString
        getCardLogoBytes() {
            return instance.getCardLogoBytes();
        }
        /**
         * <code>string cardLogo = 5;</code>
         * @param value The cardLogo to set.
         * @return This builder for chaining.
         */
        public Builder setCardLogo(
                String value) {
            copyOnWrite();
            assignCardLogo(instance, value);
            return this;
        }
        /**
         * <code>string cardLogo = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearCardLogo() {
            copyOnWrite();
            resetCardLogo(instance);
            return this;
        }
        /**
         * <code>string cardLogo = 5;</code>
         * @param value The bytes for cardLogo to set.
         * @return This builder for chaining.
         */
        public Builder setCardLogoBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            assignCardLogoBytes(instance, value);
            return this;
        }

    }
    @Override public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CardTokenBase();
            }
            case NEW_BUILDER: {
                return new Builder(0);
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "cardTokenId_",
                        "cardTypeCode_",
                        "cardLast_",
                        "cardLogo_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0005\u0004\u0000\u0000\u0000"
                                + "\u0001\u0002\u0002\u0208\u0004\u0208\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CardTokenBase> parser = PARSER;
                if (parser == null) {
                    synchronized (CardTokenBase.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CardTokenBase>(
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


    private static final CardTokenBase DEFAULT_INSTANCE;
    static {
        CardTokenBase defaultInstance = new CardTokenBase();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                CardTokenBase.class, defaultInstance);
    }

    public static CardTokenBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CardTokenBase> PARSER;

}
