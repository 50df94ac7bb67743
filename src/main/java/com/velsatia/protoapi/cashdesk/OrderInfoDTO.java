package com.velsatia.protoapi.cashdesk;

import com.velsatia.protoapi.common.CurrencyDTO;

/**
 * <pre>
 *CashDesc系统-订单信息
 * </pre>
 *
 * Protobuf type {@code com.velsatia.protoapi.cashdesk.OrderInfoDTO}
 */
public  final class OrderInfoDTO extends
        com.google.protobuf.GeneratedMessageLite<
        OrderInfoDTO, OrderInfoDTO.Builder> implements
        // @@protoc_insertion_point(message_implements:com.velsatia.protoapi.cashdesk.OrderInfoDTO)
        OrderInfoDTOOrBuilder {
    private OrderInfoDTO() {
        orderNo_ = "";
        realAmount_ = "";
        paymentAmount_ = "";
        paymentUsdAmount_ = "";
        email_ = "";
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
    @java.lang.Override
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

    public static final int ORDERNO_FIELD_NUMBER = 2;
    private java.lang.String orderNo_;
    /**
     * <pre>
     *订单no
     * </pre>
     *
     * <code>string orderNo = 2;</code>
     * @return The orderNo.
     */
    @java.lang.Override
    public java.lang.String getOrderNo() {
        return orderNo_;
    }
    /**
     * <pre>
     *订单no
     * </pre>
     *
     * <code>string orderNo = 2;</code>
     * @return The bytes for orderNo.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getOrderNoBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(orderNo_);
    }
    /**
     * <pre>
     *订单no
     * </pre>
     *
     * <code>string orderNo = 2;</code>
     * @param value The orderNo to set.
     */
    private void setOrderNo(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        orderNo_ = value;
    }
    /**
     * <pre>
     *订单no
     * </pre>
     *
     * <code>string orderNo = 2;</code>
     */
    private void clearOrderNo() {

        orderNo_ = getDefaultInstance().getOrderNo();
    }
    /**
     * <pre>
     *订单no
     * </pre>
     *
     * <code>string orderNo = 2;</code>
     * @param value The bytes for orderNo to set.
     */
    private void setOrderNoBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        orderNo_ = value.toStringUtf8();

    }

    public static final int REALAMOUNT_FIELD_NUMBER = 3;
    private java.lang.String realAmount_;
    /**
     * <pre>
     *实际金额
     * </pre>
     *
     * <code>string realAmount = 3;</code>
     * @return The realAmount.
     */
    @java.lang.Override
    public java.lang.String getRealAmount() {
        return realAmount_;
    }
    /**
     * <pre>
     *实际金额
     * </pre>
     *
     * <code>string realAmount = 3;</code>
     * @return The bytes for realAmount.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getRealAmountBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(realAmount_);
    }
    /**
     * <pre>
     *实际金额
     * </pre>
     *
     * <code>string realAmount = 3;</code>
     * @param value The realAmount to set.
     */
    private void setRealAmount(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        realAmount_ = value;
    }
    /**
     * <pre>
     *实际金额
     * </pre>
     *
     * <code>string realAmount = 3;</code>
     */
    private void clearRealAmount() {

        realAmount_ = getDefaultInstance().getRealAmount();
    }
    /**
     * <pre>
     *实际金额
     * </pre>
     *
     * <code>string realAmount = 3;</code>
     * @param value The bytes for realAmount to set.
     */
    private void setRealAmountBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        realAmount_ = value.toStringUtf8();

    }

    public static final int CURRENCY_FIELD_NUMBER = 4;
    private CurrencyDTO currency_;
    /**
     * <pre>
     *货币类型
     * </pre>
     *
     * <code>.com.velsatia.protoapi.common.CurrencyDTO currency = 4;</code>
     */
    @java.lang.Override
    public boolean hasCurrency() {
        return currency_ != null;
    }
    /**
     * <pre>
     *货币类型
     * </pre>
     *
     * <code>.com.velsatia.protoapi.common.CurrencyDTO currency = 4;</code>
     * @return The currency.
     */
    @java.lang.Override
    public CurrencyDTO getCurrency() {
        return currency_ == null ? CurrencyDTO.getDefaultInstance() : currency_;
    }
    /**
     * <pre>
     *货币类型
     * </pre>
     *
     * <code>.com.velsatia.protoapi.common.CurrencyDTO currency = 4;</code>
     */
    private void setCurrency(CurrencyDTO value) {
        java.lang.Class<?> valueClass = value.getClass();

        currency_ = value;
    }
    /**
     * <pre>
     *货币类型
     * </pre>
     *
     * <code>.com.velsatia.protoapi.common.CurrencyDTO currency = 4;</code>
     */
    private void mergeCurrency(CurrencyDTO value) {
        value.getClass();
        if (currency_ != null &&
                currency_ != CurrencyDTO.getDefaultInstance()) {
            currency_ =
                    CurrencyDTO.newBuilder(currency_).mergeFrom(value).buildPartial();
        } else {
            currency_ = value;
        }

    }
    /**
     * <pre>
     *货币类型
     * </pre>
     *
     * <code>.com.velsatia.protoapi.common.CurrencyDTO currency = 4;</code>
     */
    private void clearCurrency() {  currency_ = null;

    }

    public static final int PAYMENTAMOUNT_FIELD_NUMBER = 5;
    private java.lang.String paymentAmount_;
    /**
     * <pre>
     *支付金额
     * </pre>
     *
     * <code>string paymentAmount = 5;</code>
     * @return The paymentAmount.
     */
    @java.lang.Override
    public java.lang.String getPaymentAmount() {
        return paymentAmount_;
    }
    /**
     * <pre>
     *支付金额
     * </pre>
     *
     * <code>string paymentAmount = 5;</code>
     * @return The bytes for paymentAmount.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPaymentAmountBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(paymentAmount_);
    }
    /**
     * <pre>
     *支付金额
     * </pre>
     *
     * <code>string paymentAmount = 5;</code>
     * @param value The paymentAmount to set.
     */
    private void setPaymentAmount(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        paymentAmount_ = value;
    }
    /**
     * <pre>
     *支付金额
     * </pre>
     *
     * <code>string paymentAmount = 5;</code>
     */
    private void clearPaymentAmount() {

        paymentAmount_ = getDefaultInstance().getPaymentAmount();
    }
    /**
     * <pre>
     *支付金额
     * </pre>
     *
     * <code>string paymentAmount = 5;</code>
     * @param value The bytes for paymentAmount to set.
     */
    private void setPaymentAmountBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        paymentAmount_ = value.toStringUtf8();

    }

    public static final int PAYMENTUSDAMOUNT_FIELD_NUMBER = 6;
    private java.lang.String paymentUsdAmount_;
    /**
     * <pre>
     *美元金额
     * </pre>
     *
     * <code>string paymentUsdAmount = 6;</code>
     * @return The paymentUsdAmount.
     */
    @java.lang.Override
    public java.lang.String getPaymentUsdAmount() {
        return paymentUsdAmount_;
    }
    /**
     * <pre>
     *美元金额
     * </pre>
     *
     * <code>string paymentUsdAmount = 6;</code>
     * @return The bytes for paymentUsdAmount.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPaymentUsdAmountBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(paymentUsdAmount_);
    }
    /**
     * <pre>
     *美元金额
     * </pre>
     *
     * <code>string paymentUsdAmount = 6;</code>
     * @param value The paymentUsdAmount to set.
     */
    private void setPaymentUsdAmount(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        paymentUsdAmount_ = value;
    }
    /**
     * <pre>
     *美元金额
     * </pre>
     *
     * <code>string paymentUsdAmount = 6;</code>
     */
    private void clearPaymentUsdAmount() {

        paymentUsdAmount_ = getDefaultInstance().getPaymentUsdAmount();
    }
    /**
     * <pre>
     *美元金额
     * </pre>
     *
     * <code>string paymentUsdAmount = 6;</code>
     * @param value The bytes for paymentUsdAmount to set.
     */
    private void setPaymentUsdAmountBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        paymentUsdAmount_ = value.toStringUtf8();

    }

    public static final int EMAIL_FIELD_NUMBER = 7;
    private java.lang.String email_;
    /**
     * <pre>
     *客户端邮箱地址
     * </pre>
     *
     * <code>string email = 7;</code>
     * @return The email.
     */
    @java.lang.Override
    public java.lang.String getEmail() {
        return email_;
    }
    /**
     * <pre>
     *客户端邮箱地址
     * </pre>
     *
     * <code>string email = 7;</code>
     * @return The bytes for email.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getEmailBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(email_);
    }
    /**
     * <pre>
     *客户端邮箱地址
     * </pre>
     *
     * <code>string email = 7;</code>
     * @param value The email to set.
     */
    private void setEmail(
            java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();

        email_ = value;
    }
    /**
     * <pre>
     *客户端邮箱地址
     * </pre>
     *
     * <code>string email = 7;</code>
     */
    private void clearEmail() {

        email_ = getDefaultInstance().getEmail();
    }
    /**
     * <pre>
     *客户端邮箱地址
     * </pre>
     *
     * <code>string email = 7;</code>
     * @param value The bytes for email to set.
     */
    private void setEmailBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        email_ = value.toStringUtf8();

    }

    public static OrderInfoDTO parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OrderInfoDTO parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderInfoDTO parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OrderInfoDTO parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderInfoDTO parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static OrderInfoDTO parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OrderInfoDTO parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OrderInfoDTO parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderInfoDTO parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OrderInfoDTO parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OrderInfoDTO parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static OrderInfoDTO parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(OrderInfoDTO prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *CashDesc系统-订单信息
     * </pre>
     *
     * Protobuf type {@code com.velsatia.protoapi.cashdesk.OrderInfoDTO}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    OrderInfoDTO, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.velsatia.protoapi.cashdesk.OrderInfoDTO)
            OrderInfoDTOOrBuilder {
        // Construct using com.velsatia.protoapi.cashdesk.OrderInfoDTO.newBuilder()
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
        @java.lang.Override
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
         *订单no
         * </pre>
         *
         * <code>string orderNo = 2;</code>
         * @return The orderNo.
         */
        @java.lang.Override
        public java.lang.String getOrderNo() {
            return instance.getOrderNo();
        }
        /**
         * <pre>
         *订单no
         * </pre>
         *
         * <code>string orderNo = 2;</code>
         * @return The bytes for orderNo.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getOrderNoBytes() {
            return instance.getOrderNoBytes();
        }
        /**
         * <pre>
         *订单no
         * </pre>
         *
         * <code>string orderNo = 2;</code>
         * @param value The orderNo to set.
         * @return This builder for chaining.
         */
        public Builder setOrderNo(
                java.lang.String value) {
            copyOnWrite();
            instance.setOrderNo(value);
            return this;
        }
        /**
         * <pre>
         *订单no
         * </pre>
         *
         * <code>string orderNo = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearOrderNo() {
            copyOnWrite();
            instance.clearOrderNo();
            return this;
        }
        /**
         * <pre>
         *订单no
         * </pre>
         *
         * <code>string orderNo = 2;</code>
         * @param value The bytes for orderNo to set.
         * @return This builder for chaining.
         */
        public Builder setOrderNoBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setOrderNoBytes(value);
            return this;
        }

        /**
         * <pre>
         *实际金额
         * </pre>
         *
         * <code>string realAmount = 3;</code>
         * @return The realAmount.
         */
        @java.lang.Override
        public java.lang.String getRealAmount() {
            return instance.getRealAmount();
        }
        /**
         * <pre>
         *实际金额
         * </pre>
         *
         * <code>string realAmount = 3;</code>
         * @return The bytes for realAmount.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getRealAmountBytes() {
            return instance.getRealAmountBytes();
        }
        /**
         * <pre>
         *实际金额
         * </pre>
         *
         * <code>string realAmount = 3;</code>
         * @param value The realAmount to set.
         * @return This builder for chaining.
         */
        public Builder setRealAmount(
                java.lang.String value) {
            copyOnWrite();
            instance.setRealAmount(value);
            return this;
        }
        /**
         * <pre>
         *实际金额
         * </pre>
         *
         * <code>string realAmount = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearRealAmount() {
            copyOnWrite();
            instance.clearRealAmount();
            return this;
        }
        /**
         * <pre>
         *实际金额
         * </pre>
         *
         * <code>string realAmount = 3;</code>
         * @param value The bytes for realAmount to set.
         * @return This builder for chaining.
         */
        public Builder setRealAmountBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRealAmountBytes(value);
            return this;
        }

        /**
         * <pre>
         *货币类型
         * </pre>
         *
         * <code>.com.velsatia.protoapi.common.CurrencyDTO currency = 4;</code>
         */
        @java.lang.Override
        public boolean hasCurrency() {
            return instance.hasCurrency();
        }
        /**
         * <pre>
         *货币类型
         * </pre>
         *
         * <code>.com.velsatia.protoapi.common.CurrencyDTO currency = 4;</code>
         * @return The currency.
         */
        @java.lang.Override
        public CurrencyDTO getCurrency() {
            return instance.getCurrency();
        }
        /**
         * <pre>
         *货币类型
         * </pre>
         *
         * <code>.com.velsatia.protoapi.common.CurrencyDTO currency = 4;</code>
         */
        public Builder setCurrency(CurrencyDTO value) {
            copyOnWrite();
            instance.setCurrency(value);
            return this;
        }
        /**
         * <pre>
         *货币类型
         * </pre>
         *
         * <code>.com.velsatia.protoapi.common.CurrencyDTO currency = 4;</code>
         */
        public Builder setCurrency(
                CurrencyDTO.Builder builderForValue) {
            copyOnWrite();
            instance.setCurrency(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *货币类型
         * </pre>
         *
         * <code>.com.velsatia.protoapi.common.CurrencyDTO currency = 4;</code>
         */
        public Builder mergeCurrency(CurrencyDTO value) {
            copyOnWrite();
            instance.mergeCurrency(value);
            return this;
        }
        /**
         * <pre>
         *货币类型
         * </pre>
         *
         * <code>.com.velsatia.protoapi.common.CurrencyDTO currency = 4;</code>
         */
        public Builder clearCurrency() {  copyOnWrite();
            instance.clearCurrency();
            return this;
        }

        /**
         * <pre>
         *支付金额
         * </pre>
         *
         * <code>string paymentAmount = 5;</code>
         * @return The paymentAmount.
         */
        @java.lang.Override
        public java.lang.String getPaymentAmount() {
            return instance.getPaymentAmount();
        }
        /**
         * <pre>
         *支付金额
         * </pre>
         *
         * <code>string paymentAmount = 5;</code>
         * @return The bytes for paymentAmount.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPaymentAmountBytes() {
            return instance.getPaymentAmountBytes();
        }
        /**
         * <pre>
         *支付金额
         * </pre>
         *
         * <code>string paymentAmount = 5;</code>
         * @param value The paymentAmount to set.
         * @return This builder for chaining.
         */
        public Builder setPaymentAmount(
                java.lang.String value) {
            copyOnWrite();
            instance.setPaymentAmount(value);
            return this;
        }
        /**
         * <pre>
         *支付金额
         * </pre>
         *
         * <code>string paymentAmount = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearPaymentAmount() {
            copyOnWrite();
            instance.clearPaymentAmount();
            return this;
        }
        /**
         * <pre>
         *支付金额
         * </pre>
         *
         * <code>string paymentAmount = 5;</code>
         * @param value The bytes for paymentAmount to set.
         * @return This builder for chaining.
         */
        public Builder setPaymentAmountBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPaymentAmountBytes(value);
            return this;
        }

        /**
         * <pre>
         *美元金额
         * </pre>
         *
         * <code>string paymentUsdAmount = 6;</code>
         * @return The paymentUsdAmount.
         */
        @java.lang.Override
        public java.lang.String getPaymentUsdAmount() {
            return instance.getPaymentUsdAmount();
        }
        /**
         * <pre>
         *美元金额
         * </pre>
         *
         * <code>string paymentUsdAmount = 6;</code>
         * @return The bytes for paymentUsdAmount.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPaymentUsdAmountBytes() {
            return instance.getPaymentUsdAmountBytes();
        }
        /**
         * <pre>
         *美元金额
         * </pre>
         *
         * <code>string paymentUsdAmount = 6;</code>
         * @param value The paymentUsdAmount to set.
         * @return This builder for chaining.
         */
        public Builder setPaymentUsdAmount(
                java.lang.String value) {
            copyOnWrite();
            instance.setPaymentUsdAmount(value);
            return this;
        }
        /**
         * <pre>
         *美元金额
         * </pre>
         *
         * <code>string paymentUsdAmount = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearPaymentUsdAmount() {
            copyOnWrite();
            instance.clearPaymentUsdAmount();
            return this;
        }
        /**
         * <pre>
         *美元金额
         * </pre>
         *
         * <code>string paymentUsdAmount = 6;</code>
         * @param value The bytes for paymentUsdAmount to set.
         * @return This builder for chaining.
         */
        public Builder setPaymentUsdAmountBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPaymentUsdAmountBytes(value);
            return this;
        }

        /**
         * <pre>
         *客户端邮箱地址
         * </pre>
         *
         * <code>string email = 7;</code>
         * @return The email.
         */
        @java.lang.Override
        public java.lang.String getEmail() {
            return instance.getEmail();
        }
        /**
         * <pre>
         *客户端邮箱地址
         * </pre>
         *
         * <code>string email = 7;</code>
         * @return The bytes for email.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getEmailBytes() {
            return instance.getEmailBytes();
        }
        /**
         * <pre>
         *客户端邮箱地址
         * </pre>
         *
         * <code>string email = 7;</code>
         * @param value The email to set.
         * @return This builder for chaining.
         */
        public Builder setEmail(
                java.lang.String value) {
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }
        /**
         * <pre>
         *客户端邮箱地址
         * </pre>
         *
         * <code>string email = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearEmail() {
            copyOnWrite();
            instance.clearEmail();
            return this;
        }
        /**
         * <pre>
         *客户端邮箱地址
         * </pre>
         *
         * <code>string email = 7;</code>
         * @param value The bytes for email to set.
         * @return This builder for chaining.
         */
        public Builder setEmailBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEmailBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.velsatia.protoapi.cashdesk.OrderInfoDTO)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OrderInfoDTO();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "orderId_",
                        "orderNo_",
                        "realAmount_",
                        "currency_",
                        "paymentAmount_",
                        "paymentUsdAmount_",
                        "email_",
                };
                java.lang.String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0002\u0002" +
                                "\u0208\u0003\u0208\u0004\t\u0005\u0208\u0006\u0208\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<OrderInfoDTO> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderInfoDTO.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(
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


    // @@protoc_insertion_point(class_scope:com.velsatia.protoapi.cashdesk.OrderInfoDTO)
    private static final OrderInfoDTO DEFAULT_INSTANCE;
    static {
        OrderInfoDTO defaultInstance = new OrderInfoDTO();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                OrderInfoDTO.class, defaultInstance);
    }

    public static OrderInfoDTO getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OrderInfoDTO> PARSER;

    public static com.google.protobuf.Parser<OrderInfoDTO> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
