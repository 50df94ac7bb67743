package com.velsatia.protoapi.payment;

import com.google.protobuf.GeneratedMessageLite;

/**
 * 支付名称 DTO
 * <p>
 * Protobuf type {@code PayNameBaseDTO}
 */
public  final class PayNameBaseDTO extends
        GeneratedMessageLite<PayNameBaseDTO,
                PayNameBaseDTO.Builder> implements
        // @@protoc_insertion_point(message_implements:PayNameBaseDTO)
        PayNameBaseDTOOrBuilder {
    private PayNameBaseDTO() {

        payNameCode_ = "";
        promptText_ = "";
        logoUrl_ = "";
        payNameDesc_ = "";
        payChannelCode_ = "";
    }
    public static final int PAYNAMEID_FIELD_NUMBER = 1;
    private long payNameId_;
    /**
     * <pre>
     * 支付名称ID
     * </pre>
     *
     * <code>int64 payNameId = 1;</code>
     * @return The payNameId.
     */
    @java.lang.Override
    public long getPayNameId() {
        return payNameId_;
    }
    /**
     * <pre>
     * 支付名称ID
     * </pre>
     *
     * <code>int64 payNameId = 1;</code>
     * @param value The payNameId to set.
     */
    private void setPayNameId(long value) {

        payNameId_ = value;
    }
    /**
     * <pre>
     * 支付名称ID
     * </pre>
     *
     * <code>int64 payNameId = 1;</code>
     */
    private void clearPayNameId() {

        payNameId_ = 0L;
    }

    public static final int PAYNAMECODE_FIELD_NUMBER = 2;
    private java.lang.String payNameCode_;
    /**
     * <pre>
     * 名称标识码
     * </pre>
     *
     * <code>string payNameCode = 2;</code>
     * @return The payNameCode.
     */
    @java.lang.Override
    public java.lang.String getPayNameCode() {
        return payNameCode_;
    }
    /**
     * <pre>
     * 名称标识码
     * </pre>
     *
     * <code>string payNameCode = 2;</code>
     * @return The bytes for payNameCode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPayNameCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(payNameCode_);
    }
    /**
     * <pre>
     * 名称标识码
     * </pre>
     *
     * <code>string payNameCode = 2;</code>
     * @param value The payNameCode to set.
     */
    private void setPayNameCode(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        payNameCode_ = value;
    }
    /**
     * <pre>
     * 名称标识码
     * </pre>
     *
     * <code>string payNameCode = 2;</code>
     */
    private void clearPayNameCode() {

        payNameCode_ = getDefaultInstance().getPayNameCode();
    }
    /**
     * <pre>
     * 名称标识码
     * </pre>
     *
     * <code>string payNameCode = 2;</code>
     * @param value The bytes for payNameCode to set.
     */
    private void setPayNameCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        payNameCode_ = value.toStringUtf8();
    }

    public static final int PROMPTTEXT_FIELD_NUMBER = 3;
    private java.lang.String promptText_;
    /**
     * <pre>
     * 前端提示语
     * </pre>
     *
     * <code>string promptText = 3;</code>
     * @return The promptText.
     */
    @java.lang.Override
    public java.lang.String getPromptText() {
        return promptText_;
    }
    /**
     * <pre>
     * 前端提示语
     * </pre>
     *
     * <code>string promptText = 3;</code>
     * @return The bytes for promptText.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPromptTextBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(promptText_);
    }
    /**
     * <pre>
     * 前端提示语
     * </pre>
     *
     * <code>string promptText = 3;</code>
     * @param value The promptText to set.
     */
    private void setPromptText(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        promptText_ = value;
    }
    /**
     * <pre>
     * 前端提示语
     * </pre>
     *
     * <code>string promptText = 3;</code>
     */
    private void clearPromptText() {

        promptText_ = getDefaultInstance().getPromptText();
    }
    /**
     * <pre>
     * 前端提示语
     * </pre>
     *
     * <code>string promptText = 3;</code>
     * @param value The bytes for promptText to set.
     */
    private void setPromptTextBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        promptText_ = value.toStringUtf8();
    }

    public static final int LOGOURL_FIELD_NUMBER = 4;
    private java.lang.String logoUrl_;
    /**
     * <pre>
     * 图标 URL
     * </pre>
     *
     * <code>string logoUrl = 4;</code>
     * @return The logoUrl.
     */
    @java.lang.Override
    public java.lang.String getLogoUrl() {
        return logoUrl_;
    }
    /**
     * <pre>
     * 图标 URL
     * </pre>
     *
     * <code>string logoUrl = 4;</code>
     * @return The bytes for logoUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getLogoUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(logoUrl_);
    }
    /**
     * <pre>
     * 图标 URL
     * </pre>
     *
     * <code>string logoUrl = 4;</code>
     * @param value The logoUrl to set.
     */
    private void setLogoUrl(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        logoUrl_ = value;
    }
    /**
     * <pre>
     * 图标 URL
     * </pre>
     *
     * <code>string logoUrl = 4;</code>
     */
    private void clearLogoUrl() {

        logoUrl_ = getDefaultInstance().getLogoUrl();
    }
    /**
     * <pre>
     * 图标 URL
     * </pre>
     *
     * <code>string logoUrl = 4;</code>
     * @param value The bytes for logoUrl to set.
     */
    private void setLogoUrlBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        logoUrl_ = value.toStringUtf8();
    }

    public static final int PAYNAMEDESC_FIELD_NUMBER = 5;
    private java.lang.String payNameDesc_;
    /**
     * <pre>
     * 支付描述
     * </pre>
     *
     * <code>string payNameDesc = 5;</code>
     * @return The payNameDesc.
     */
    @java.lang.Override
    public java.lang.String getPayNameDesc() {
        return payNameDesc_;
    }
    /**
     * <pre>
     * 支付描述
     * </pre>
     *
     * <code>string payNameDesc = 5;</code>
     * @return The bytes for payNameDesc.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPayNameDescBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(payNameDesc_);
    }
    /**
     * <pre>
     * 支付描述
     * </pre>
     *
     * <code>string payNameDesc = 5;</code>
     * @param value The payNameDesc to set.
     */
    private void setPayNameDesc(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        payNameDesc_ = value;
    }
    /**
     * <pre>
     * 支付描述
     * </pre>
     *
     * <code>string payNameDesc = 5;</code>
     */
    private void clearPayNameDesc() {

        payNameDesc_ = getDefaultInstance().getPayNameDesc();
    }
    /**
     * <pre>
     * 支付描述
     * </pre>
     *
     * <code>string payNameDesc = 5;</code>
     * @param value The bytes for payNameDesc to set.
     */
    private void setPayNameDescBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        payNameDesc_ = value.toStringUtf8();
    }

    public static final int PAYCHANNELCODE_FIELD_NUMBER = 6;
    private java.lang.String payChannelCode_;
    /**
     * <pre>
     * 支付方式
     * </pre>
     *
     * <code>string payChannelCode = 6;</code>
     * @return The payChannelCode.
     */
    @java.lang.Override
    public java.lang.String getPayChannelCode() {
        return payChannelCode_;
    }
    /**
     * <pre>
     * 支付方式
     * </pre>
     *
     * <code>string payChannelCode = 6;</code>
     * @return The bytes for payChannelCode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPayChannelCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(payChannelCode_);
    }
    /**
     * <pre>
     * 支付方式
     * </pre>
     *
     * <code>string payChannelCode = 6;</code>
     * @param value The payChannelCode to set.
     */
    private void setPayChannelCode(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        payChannelCode_ = value;
    }
    /**
     * <pre>
     * 支付方式
     * </pre>
     *
     * <code>string payChannelCode = 6;</code>
     */
    private void clearPayChannelCode() {

        payChannelCode_ = getDefaultInstance().getPayChannelCode();
    }
    /**
     * <pre>
     * 支付方式
     * </pre>
     *
     * <code>string payChannelCode = 6;</code>
     * @param value The bytes for payChannelCode to set.
     */
    private void setPayChannelCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        payChannelCode_ = value.toStringUtf8();
    }

    public static com.velsatia.protoapi.payment.PayNameBaseDTO parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.velsatia.protoapi.payment.PayNameBaseDTO parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.velsatia.protoapi.payment.PayNameBaseDTO parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.velsatia.protoapi.payment.PayNameBaseDTO parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.velsatia.protoapi.payment.PayNameBaseDTO parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.velsatia.protoapi.payment.PayNameBaseDTO parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.velsatia.protoapi.payment.PayNameBaseDTO parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.velsatia.protoapi.payment.PayNameBaseDTO parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.velsatia.protoapi.payment.PayNameBaseDTO parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.velsatia.protoapi.payment.PayNameBaseDTO parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.velsatia.protoapi.payment.PayNameBaseDTO parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.velsatia.protoapi.payment.PayNameBaseDTO parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.velsatia.protoapi.payment.PayNameBaseDTO prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 支付名称 DTO
     * </pre>
     *
     * Protobuf type {@code PayNameBaseDTO}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.velsatia.protoapi.payment.PayNameBaseDTO, Builder> implements
            // @@protoc_insertion_point(builder_implements:PayNameBaseDTO)
            com.velsatia.protoapi.payment.PayNameBaseDTOOrBuilder {
        // Construct using com.velsatia.protoapi.payment.PayNameBaseDTO.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 支付名称ID
         * </pre>
         *
         * <code>int64 payNameId = 1;</code>
         * @return The payNameId.
         */
        @java.lang.Override
        public long getPayNameId() {
            return instance.getPayNameId();
        }
        /**
         * <pre>
         * 支付名称ID
         * </pre>
         *
         * <code>int64 payNameId = 1;</code>
         * @param value The payNameId to set.
         * @return This builder for chaining.
         */
        public Builder setPayNameId(long value) {
            copyOnWrite();
            instance.setPayNameId(value);
            return this;
        }
        /**
         * <pre>
         * 支付名称ID
         * </pre>
         *
         * <code>int64 payNameId = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearPayNameId() {
            copyOnWrite();
            instance.clearPayNameId();
            return this;
        }

        /**
         * <pre>
         * 名称标识码
         * </pre>
         *
         * <code>string payNameCode = 2;</code>
         * @return The payNameCode.
         */
        @java.lang.Override
        public java.lang.String getPayNameCode() {
            return instance.getPayNameCode();
        }
        /**
         * <pre>
         * 名称标识码
         * </pre>
         *
         * <code>string payNameCode = 2;</code>
         * @return The bytes for payNameCode.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPayNameCodeBytes() {
            return instance.getPayNameCodeBytes();
        }
        /**
         * <pre>
         * 名称标识码
         * </pre>
         *
         * <code>string payNameCode = 2;</code>
         * @param value The payNameCode to set.
         * @return This builder for chaining.
         */
        public Builder setPayNameCode(
                java.lang.String value) {
            copyOnWrite();
            instance.setPayNameCode(value);
            return this;
        }
        /**
         * <pre>
         * 名称标识码
         * </pre>
         *
         * <code>string payNameCode = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearPayNameCode() {
            copyOnWrite();
            instance.clearPayNameCode();
            return this;
        }
        /**
         * <pre>
         * 名称标识码
         * </pre>
         *
         * <code>string payNameCode = 2;</code>
         * @param value The bytes for payNameCode to set.
         * @return This builder for chaining.
         */
        public Builder setPayNameCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPayNameCodeBytes(value);
            return this;
        }

        /**
         * <pre>
         * 前端提示语
         * </pre>
         *
         * <code>string promptText = 3;</code>
         * @return The promptText.
         */
        @java.lang.Override
        public java.lang.String getPromptText() {
            return instance.getPromptText();
        }
        /**
         * <pre>
         * 前端提示语
         * </pre>
         *
         * <code>string promptText = 3;</code>
         * @return The bytes for promptText.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPromptTextBytes() {
            return instance.getPromptTextBytes();
        }
        /**
         * <pre>
         * 前端提示语
         * </pre>
         *
         * <code>string promptText = 3;</code>
         * @param value The promptText to set.
         * @return This builder for chaining.
         */
        public Builder setPromptText(
                java.lang.String value) {
            copyOnWrite();
            instance.setPromptText(value);
            return this;
        }
        /**
         * <pre>
         * 前端提示语
         * </pre>
         *
         * <code>string promptText = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearPromptText() {
            copyOnWrite();
            instance.clearPromptText();
            return this;
        }
        /**
         * <pre>
         * 前端提示语
         * </pre>
         *
         * <code>string promptText = 3;</code>
         * @param value The bytes for promptText to set.
         * @return This builder for chaining.
         */
        public Builder setPromptTextBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPromptTextBytes(value);
            return this;
        }

        /**
         * <pre>
         * 图标 URL
         * </pre>
         *
         * <code>string logoUrl = 4;</code>
         * @return The logoUrl.
         */
        @java.lang.Override
        public java.lang.String getLogoUrl() {
            return instance.getLogoUrl();
        }
        /**
         * <pre>
         * 图标 URL
         * </pre>
         *
         * <code>string logoUrl = 4;</code>
         * @return The bytes for logoUrl.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getLogoUrlBytes() {
            return instance.getLogoUrlBytes();
        }
        /**
         * <pre>
         * 图标 URL
         * </pre>
         *
         * <code>string logoUrl = 4;</code>
         * @param value The logoUrl to set.
         * @return This builder for chaining.
         */
        public Builder setLogoUrl(
                java.lang.String value) {
            copyOnWrite();
            instance.setLogoUrl(value);
            return this;
        }
        /**
         * <pre>
         * 图标 URL
         * </pre>
         *
         * <code>string logoUrl = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearLogoUrl() {
            copyOnWrite();
            instance.clearLogoUrl();
            return this;
        }
        /**
         * <pre>
         * 图标 URL
         * </pre>
         *
         * <code>string logoUrl = 4;</code>
         * @param value The bytes for logoUrl to set.
         * @return This builder for chaining.
         */
        public Builder setLogoUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLogoUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         * 支付描述
         * </pre>
         *
         * <code>string payNameDesc = 5;</code>
         * @return The payNameDesc.
         */
        @java.lang.Override
        public java.lang.String getPayNameDesc() {
            return instance.getPayNameDesc();
        }
        /**
         * <pre>
         * 支付描述
         * </pre>
         *
         * <code>string payNameDesc = 5;</code>
         * @return The bytes for payNameDesc.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPayNameDescBytes() {
            return instance.getPayNameDescBytes();
        }
        /**
         * <pre>
         * 支付描述
         * </pre>
         *
         * <code>string payNameDesc = 5;</code>
         * @param value The payNameDesc to set.
         * @return This builder for chaining.
         */
        public Builder setPayNameDesc(
                java.lang.String value) {
            copyOnWrite();
            instance.setPayNameDesc(value);
            return this;
        }
        /**
         * <pre>
         * 支付描述
         * </pre>
         *
         * <code>string payNameDesc = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearPayNameDesc() {
            copyOnWrite();
            instance.clearPayNameDesc();
            return this;
        }
        /**
         * <pre>
         * 支付描述
         * </pre>
         *
         * <code>string payNameDesc = 5;</code>
         * @param value The bytes for payNameDesc to set.
         * @return This builder for chaining.
         */
        public Builder setPayNameDescBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPayNameDescBytes(value);
            return this;
        }

        /**
         * <pre>
         * 支付方式
         * </pre>
         *
         * <code>string payChannelCode = 6;</code>
         * @return The payChannelCode.
         */
        @java.lang.Override
        public java.lang.String getPayChannelCode() {
            return instance.getPayChannelCode();
        }
        /**
         * <pre>
         * 支付方式
         * </pre>
         *
         * <code>string payChannelCode = 6;</code>
         * @return The bytes for payChannelCode.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPayChannelCodeBytes() {
            return instance.getPayChannelCodeBytes();
        }
        /**
         * <pre>
         * 支付方式
         * </pre>
         *
         * <code>string payChannelCode = 6;</code>
         * @param value The payChannelCode to set.
         * @return This builder for chaining.
         */
        public Builder setPayChannelCode(
                java.lang.String value) {
            copyOnWrite();
            instance.setPayChannelCode(value);
            return this;
        }
        /**
         * <pre>
         * 支付方式
         * </pre>
         *
         * <code>string payChannelCode = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearPayChannelCode() {
            copyOnWrite();
            instance.clearPayChannelCode();
            return this;
        }
        /**
         * <pre>
         * 支付方式
         * </pre>
         *
         * <code>string payChannelCode = 6;</code>
         * @param value The bytes for payChannelCode to set.
         * @return This builder for chaining.
         */
        public Builder setPayChannelCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPayChannelCodeBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:PayNameBaseDTO)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.velsatia.protoapi.payment.PayNameBaseDTO();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "payNameId_",
                        "payNameCode_",
                        "promptText_",
                        "logoUrl_",
                        "payNameDesc_",
                        "payChannelCode_",
                };
                java.lang.String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0002\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.velsatia.protoapi.payment.PayNameBaseDTO> parser = PARSER;
                if (parser == null) {
                    synchronized (com.velsatia.protoapi.payment.PayNameBaseDTO.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<com.velsatia.protoapi.payment.PayNameBaseDTO>(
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


    // @@protoc_insertion_point(class_scope:PayNameBaseDTO)
    private static final com.velsatia.protoapi.payment.PayNameBaseDTO DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PayNameBaseDTO();
        GeneratedMessageLite.registerDefaultInstance(
                PayNameBaseDTO.class, DEFAULT_INSTANCE);
    }

    public static com.velsatia.protoapi.payment.PayNameBaseDTO getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PayNameBaseDTO> PARSER;

    public static com.google.protobuf.Parser<PayNameBaseDTO> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
