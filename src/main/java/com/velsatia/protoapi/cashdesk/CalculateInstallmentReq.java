package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.velsatia.protoapi.common.PayNameEnum;

public final class CalculateInstallmentReq extends
        GeneratedMessageLite<
                CalculateInstallmentReq, CalculateInstallmentReq.Builder> implements
        CalculateInstallmentReqOrBuilder {
    private CalculateInstallmentReq() {
        cardTypeCode_ = "";
        cardNo_ = "";
        payNameCodeStr_ = "";
    }
    public static final int PAYNAMECODE_FIELD_NUMBER = 1;
    private int payNameCode_;
    /**
     * <code>.com.velsatia.protoapi.common.PayNameEnum payNameCode = 1;</code>
     */
    @java.lang.Override
    public int getPayNameCodeValue() {
        return payNameCode_;
    }
    /**
     * <code>.com.velsatia.protoapi.common.PayNameEnum payNameCode = 1;</code>
     */
    @java.lang.Override
    public PayNameEnum getPayNameCode() {
        PayNameEnum result = PayNameEnum.forNumber(payNameCode_);
        return result == null ? PayNameEnum.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.velsatia.protoapi.common.PayNameEnum payNameCode = 1;</code>
     */
    private void setPayNameCodeValue(int value) {
        this.payNameCode_ = value;
    }
    /**
     * <code>.com.velsatia.protoapi.common.PayNameEnum payNameCode = 1;</code>
     */
    private void setPayNameCode(PayNameEnum value) {
        this.payNameCode_ = value.getNumber();

    }
    /**
     * <code>.com.velsatia.protoapi.common.PayNameEnum payNameCode = 1;</code>
     */
    private void clearPayNameCode() {

        payNameCode_ = 0;
    }

    public static final int ORDERID_FIELD_NUMBER = 2;
    private long orderId_;
    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * <code>int64 orderId = 2;</code>
     */
    @java.lang.Override
    public long getOrderId() {
        return orderId_;
    }
    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * <code>int64 orderId = 2;</code>
     */
    private void setOrderId(long value) {

        orderId_ = value;
    }
    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * <code>int64 orderId = 2;</code>
     */
    private void clearOrderId() {

        orderId_ = 0L;
    }

    public static final int CARDTYPEID_FIELD_NUMBER = 3;
    private long cardTypeId_;
    /**
     * <code>int64 cardTypeId = 3;</code>
     */
    @java.lang.Override
    public long getCardTypeId() {
        return cardTypeId_;
    }
    /**
     * <code>int64 cardTypeId = 3;</code>
     */
    private void setCardTypeId(long value) {

        cardTypeId_ = value;
    }
    /**
     * <code>int64 cardTypeId = 3;</code>
     */
    private void clearCardTypeId() {

        cardTypeId_ = 0L;
    }

    public static final int CARDTYPECODE_FIELD_NUMBER = 4;
    private java.lang.String cardTypeCode_;
    /**
     * <code>string cardTypeCode = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getCardTypeCode() {
        return cardTypeCode_;
    }
    /**
     * <code>string cardTypeCode = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getCardTypeCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(cardTypeCode_);
    }
    /**
     * <code>string cardTypeCode = 4;</code>
     */
    private void setCardTypeCode(
            java.lang.String value) {
        value.getClass();

        cardTypeCode_ = value;
    }
    /**
     * <code>string cardTypeCode = 4;</code>
     */
    private void setCardTypeCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        cardTypeCode_ = value.toStringUtf8();

    }
    /**
     * <code>string cardTypeCode = 4;</code>
     */
    private void clearCardTypeCode() {

        cardTypeCode_ = getDefaultInstance().getCardTypeCode();
    }

    public static final int CARDNO_FIELD_NUMBER = 5;
    private java.lang.String cardNo_;
    /**
     * <pre>
     * 卡号
     * </pre>
     *
     * <code>string cardNo = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getCardNo() {
        return cardNo_;
    }
    /**
     * <pre>
     * 卡号
     * </pre>
     *
     * <code>string cardNo = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getCardNoBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(cardNo_);
    }
    /**
     * <pre>
     * 卡号
     * </pre>
     *
     * <code>string cardNo = 5;</code>
     */
    private void setCardNo(
            java.lang.String value) {
        value.getClass();

        cardNo_ = value;
    }
    /**
     * <pre>
     * 卡号
     * </pre>
     *
     * <code>string cardNo = 5;</code>
     */
    private void setCardNoBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        cardNo_ = value.toStringUtf8();

    }
    /**
     * <pre>
     * 卡号
     * </pre>
     *
     * <code>string cardNo = 5;</code>
     */
    private void clearCardNo() {

        cardNo_ = getDefaultInstance().getCardNo();
    }

    public static final int PAYNAMECODESTR_FIELD_NUMBER = 6;
    private java.lang.String payNameCodeStr_;
    /**
     * <code>string payNameCodeStr = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getPayNameCodeStr() {
        return payNameCodeStr_;
    }
    /**
     * <code>string payNameCodeStr = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPayNameCodeStrBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(payNameCodeStr_);
    }
    /**
     * <code>string payNameCodeStr = 6;</code>
     */
    private void setPayNameCodeStr(
            java.lang.String value) {
        value.getClass();

        payNameCodeStr_ = value;
    }
    /**
     * <code>string payNameCodeStr = 6;</code>
     */
    private void setPayNameCodeStrBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        payNameCodeStr_ = value.toStringUtf8();

    }
    /**
     * <code>string payNameCodeStr = 6;</code>
     */
    private void clearPayNameCodeStr() {

        payNameCodeStr_ = getDefaultInstance().getPayNameCodeStr();
    }

    public static CalculateInstallmentReq parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CalculateInstallmentReq parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CalculateInstallmentReq parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CalculateInstallmentReq parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CalculateInstallmentReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CalculateInstallmentReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CalculateInstallmentReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CalculateInstallmentReq parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CalculateInstallmentReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CalculateInstallmentReq parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CalculateInstallmentReq parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CalculateInstallmentReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CalculateInstallmentReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CalculateInstallmentReq, Builder> implements
            CalculateInstallmentReqOrBuilder {
        // Construct using com.velsatia.protoapi.cashdesk.CalculateInstallmentReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.com.velsatia.protoapi.common.PayNameEnum payNameCode = 1;</code>
         */
        @java.lang.Override
        public int getPayNameCodeValue() {
            return instance.getPayNameCodeValue();
        }
        /**
         * <code>.com.velsatia.protoapi.common.PayNameEnum payNameCode = 1;</code>
         */
        @java.lang.Override
        public PayNameEnum getPayNameCode() {
            return instance.getPayNameCode();
        }
        /**
         * <code>.com.velsatia.protoapi.common.PayNameEnum payNameCode = 1;</code>
         */
        public Builder setPayNameCodeValue(int value) {
            copyOnWrite();
            instance.setPayNameCodeValue(value);
            return this;
        }
        /**
         * <code>.com.velsatia.protoapi.common.PayNameEnum payNameCode = 1;</code>
         */
        public Builder setPayNameCode(PayNameEnum value) {
            copyOnWrite();
            instance.setPayNameCode(value);
            return this;
        }
        /**
         * <code>.com.velsatia.protoapi.common.PayNameEnum payNameCode = 1;</code>
         */
        public Builder clearPayNameCode() {
            copyOnWrite();
            instance.clearPayNameCode();
            return this;
        }

        /**
         * <pre>
         * 订单id
         * </pre>
         *
         * <code>int64 orderId = 2;</code>
         */
        @java.lang.Override
        public long getOrderId() {
            return instance.getOrderId();
        }
        /**
         * <pre>
         * 订单id
         * </pre>
         *
         * <code>int64 orderId = 2;</code>
         */
        public Builder setOrderId(long value) {
            copyOnWrite();
            instance.setOrderId(value);
            return this;
        }
        /**
         * <pre>
         * 订单id
         * </pre>
         *
         * <code>int64 orderId = 2;</code>
         */
        public Builder clearOrderId() {
            copyOnWrite();
            instance.clearOrderId();
            return this;
        }

        /**
         * <code>int64 cardTypeId = 3;</code>
         */
        @java.lang.Override
        public long getCardTypeId() {
            return instance.getCardTypeId();
        }
        /**
         * <code>int64 cardTypeId = 3;</code>
         */
        public Builder setCardTypeId(long value) {
            copyOnWrite();
            instance.setCardTypeId(value);
            return this;
        }
        /**
         * <code>int64 cardTypeId = 3;</code>
         */
        public Builder clearCardTypeId() {
            copyOnWrite();
            instance.clearCardTypeId();
            return this;
        }

        /**
         * <code>string cardTypeCode = 4;</code>
         */
        @java.lang.Override
        public java.lang.String getCardTypeCode() {
            return instance.getCardTypeCode();
        }
        /**
         * <code>string cardTypeCode = 4;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCardTypeCodeBytes() {
            return instance.getCardTypeCodeBytes();
        }
        /**
         * <code>string cardTypeCode = 4;</code>
         */
        public Builder setCardTypeCode(
                java.lang.String value) {
            copyOnWrite();
            instance.setCardTypeCode(value);
            return this;
        }
        /**
         * <code>string cardTypeCode = 4;</code>
         */
        public Builder setCardTypeCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCardTypeCodeBytes(value);
            return this;
        }
        /**
         * <code>string cardTypeCode = 4;</code>
         */
        public Builder clearCardTypeCode() {
            copyOnWrite();
            instance.clearCardTypeCode();
            return this;
        }

        /**
         * <pre>
         * 卡号
         * </pre>
         *
         * <code>string cardNo = 5;</code>
         */
        @java.lang.Override
        public java.lang.String getCardNo() {
            return instance.getCardNo();
        }
        /**
         * <pre>
         * 卡号
         * </pre>
         *
         * <code>string cardNo = 5;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCardNoBytes() {
            return instance.getCardNoBytes();
        }
        /**
         * <pre>
         * 卡号
         * </pre>
         *
         * <code>string cardNo = 5;</code>
         */
        public Builder setCardNo(
                java.lang.String value) {
            copyOnWrite();
            instance.setCardNo(value);
            return this;
        }
        /**
         * <pre>
         * 卡号
         * </pre>
         *
         * <code>string cardNo = 5;</code>
         */
        public Builder setCardNoBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCardNoBytes(value);
            return this;
        }
        /**
         * <pre>
         * 卡号
         * </pre>
         *
         * <code>string cardNo = 5;</code>
         */
        public Builder clearCardNo() {
            copyOnWrite();
            instance.clearCardNo();
            return this;
        }

        /**
         * <code>string payNameCodeStr = 6;</code>
         */
        @java.lang.Override
        public java.lang.String getPayNameCodeStr() {
            return instance.getPayNameCodeStr();
        }
        /**
         * <code>string payNameCodeStr = 6;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPayNameCodeStrBytes() {
            return instance.getPayNameCodeStrBytes();
        }
        /**
         * <code>string payNameCodeStr = 6;</code>
         */
        public Builder setPayNameCodeStr(
                java.lang.String value) {
            copyOnWrite();
            instance.setPayNameCodeStr(value);
            return this;
        }
        /**
         * <code>string payNameCodeStr = 6;</code>
         */
        public Builder setPayNameCodeStrBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPayNameCodeStrBytes(value);
            return this;
        }
        /**
         * <code>string payNameCodeStr = 6;</code>
         */
        public Builder clearPayNameCodeStr() {
            copyOnWrite();
            instance.clearPayNameCodeStr();
            return this;
        }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CalculateInstallmentReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "payNameCode_",
                        "orderId_",
                        "cardTypeId_",
                        "cardTypeCode_",
                        "cardNo_",
                        "payNameCodeStr_",
                };
                java.lang.String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\f\u0002\u0002\u0003" +
                                "\u0002\u0004\u0208\u0005\u0208\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CalculateInstallmentReq> parser = PARSER;
                if (parser == null) {
                    synchronized (CalculateInstallmentReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CalculateInstallmentReq>(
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


    private static final CalculateInstallmentReq DEFAULT_INSTANCE;
    static {
        CalculateInstallmentReq defaultInstance = new CalculateInstallmentReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                CalculateInstallmentReq.class, defaultInstance);
    }

    public static CalculateInstallmentReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CalculateInstallmentReq> PARSER;

    public static com.google.protobuf.Parser<CalculateInstallmentReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
