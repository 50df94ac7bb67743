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
 * 付款信息
 * </pre>
 *
 * Protobuf type {@code com.velsatia.protoapi.order.OrderPaymentInfo}
 */
public final class OrderPaymentInfo extends
        GeneratedMessageLite<OrderPaymentInfo,
                OrderPaymentInfo.Builder> implements
        OrderPaymentInfoOrBuilder {
    private OrderPaymentInfo() {
        paymentMethodCode_ = "";
        paymentMethodName_ = "";
        showPaymentAmount_ = "";
        showPaymentStatus_ = "";
        paymentLogoUrl_ = "";
        payNameCode_ = "";
    }

    public static final int PAYMENTMETHODCODE_FIELD_NUMBER = 1;
    private String paymentMethodCode_;

    /**
     * <pre>
     * 付款方式code
     * </pre>
     *
     * <code>string paymentMethodCode = 1;</code>
     */
    public String getPaymentMethodCode() {
        return paymentMethodCode_;
    }

    /**
     * <pre>
     * 付款方式code
     * </pre>
     *
     * <code>string paymentMethodCode = 1;</code>
     */
    public ByteString
    getPaymentMethodCodeBytes() {
        return ByteString.copyFromUtf8(paymentMethodCode_);
    }

    /**
     * <pre>
     * 付款方式code
     * </pre>
     *
     * <code>string paymentMethodCode = 1;</code>
     */
    private void setPaymentMethodCode(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        paymentMethodCode_ = value;
    }

    /**
     * <pre>
     * 付款方式code
     * </pre>
     *
     * <code>string paymentMethodCode = 1;</code>
     */
    private void clearPaymentMethodCode() {

        paymentMethodCode_ = getDefaultInstance().getPaymentMethodCode();
    }

    /**
     * <pre>
     * 付款方式code
     * </pre>
     *
     * <code>string paymentMethodCode = 1;</code>
     */
    private void setPaymentMethodCodeBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        paymentMethodCode_ = value.toStringUtf8();
    }

    public static final int PAYMENTMETHODNAME_FIELD_NUMBER = 2;
    private String paymentMethodName_;

    /**
     * <pre>
     * 付款方式名称
     * </pre>
     *
     * <code>string paymentMethodName = 2;</code>
     */
    public String getPaymentMethodName() {
        return paymentMethodName_;
    }

    /**
     * <pre>
     * 付款方式名称
     * </pre>
     *
     * <code>string paymentMethodName = 2;</code>
     */
    public ByteString
    getPaymentMethodNameBytes() {
        return ByteString.copyFromUtf8(paymentMethodName_);
    }

    /**
     * <pre>
     * 付款方式名称
     * </pre>
     *
     * <code>string paymentMethodName = 2;</code>
     */
    private void setPaymentMethodName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        paymentMethodName_ = value;
    }

    /**
     * <pre>
     * 付款方式名称
     * </pre>
     *
     * <code>string paymentMethodName = 2;</code>
     */
    private void clearPaymentMethodName() {

        paymentMethodName_ = getDefaultInstance().getPaymentMethodName();
    }

    /**
     * <pre>
     * 付款方式名称
     * </pre>
     *
     * <code>string paymentMethodName = 2;</code>
     */
    private void setPaymentMethodNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        paymentMethodName_ = value.toStringUtf8();
    }

    public static final int BILLADDRESS_FIELD_NUMBER = 3;
    private OrderAddress billAddress_;

    /**
     * <pre>
     * 账单地址
     * </pre>
     *
     * <code>.com.velsatia.protoapi.order.OrderAddress billAddress = 3;</code>
     */
    public boolean hasBillAddress() {
        return billAddress_ != null;
    }

    /**
     * <pre>
     * 账单地址
     * </pre>
     *
     * <code>.com.velsatia.protoapi.order.OrderAddress billAddress = 3;</code>
     */
    public OrderAddress getBillAddress() {
        return billAddress_ == null ? OrderAddress.getDefaultInstance() : billAddress_;
    }

    /**
     * <pre>
     * 账单地址
     * </pre>
     *
     * <code>.com.velsatia.protoapi.order.OrderAddress billAddress = 3;</code>
     */
    private void setBillAddress(OrderAddress value) {
        value.getClass();
        billAddress_ = value;

    }

    /**
     * <pre>
     * 账单地址
     * </pre>
     *
     * <code>.com.velsatia.protoapi.order.OrderAddress billAddress = 3;</code>
     */
    private void clearBillAddress() {
        billAddress_ = null;
    }

    /**
     * <pre>
     * 账单地址
     * </pre>
     *
     * <code>.com.velsatia.protoapi.order.OrderAddress billAddress = 3;</code>
     */
    private void mergeBillAddress(OrderAddress value) {
        value.getClass();
        if (billAddress_ != null &&
                billAddress_ != OrderAddress.getDefaultInstance()) {
            billAddress_ =
                    OrderAddress.newBuilder(billAddress_).mergeFrom(value).buildPartial();
        } else {
            billAddress_ = value;
        }

    }

    public static final int PAYMENTTIME_FIELD_NUMBER = 4;
    private long paymentTime_;

    /**
     * <pre>
     *付款时间
     * </pre>
     *
     * <code>int64 paymentTime = 4;</code>
     */
    public long getPaymentTime() {
        return paymentTime_;
    }

    /**
     * <pre>
     *付款时间
     * </pre>
     *
     * <code>int64 paymentTime = 4;</code>
     */
    private void setPaymentTime(long value) {

        paymentTime_ = value;
    }

    /**
     * <pre>
     *付款时间
     * </pre>
     *
     * <code>int64 paymentTime = 4;</code>
     */
    private void clearPaymentTime() {

        paymentTime_ = 0L;
    }

    public static final int SHOWPAYMENTAMOUNT_FIELD_NUMBER = 5;
    private String showPaymentAmount_;

    /**
     * <pre>
     * 支付金额
     * </pre>
     *
     * <code>string showPaymentAmount = 5;</code>
     */
    public String getShowPaymentAmount() {
        return showPaymentAmount_;
    }

    /**
     * <pre>
     * 支付金额
     * </pre>
     *
     * <code>string showPaymentAmount = 5;</code>
     */
    public ByteString
    getShowPaymentAmountBytes() {
        return ByteString.copyFromUtf8(showPaymentAmount_);
    }

    /**
     * <pre>
     * 支付金额
     * </pre>
     *
     * <code>string showPaymentAmount = 5;</code>
     */
    private void setShowPaymentAmount(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        showPaymentAmount_ = value;
    }

    /**
     * <pre>
     * 支付金额
     * </pre>
     *
     * <code>string showPaymentAmount = 5;</code>
     */
    private void clearShowPaymentAmount() {

        showPaymentAmount_ = getDefaultInstance().getShowPaymentAmount();
    }

    /**
     * <pre>
     * 支付金额
     * </pre>
     *
     * <code>string showPaymentAmount = 5;</code>
     */
    private void setShowPaymentAmountBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        showPaymentAmount_ = value.toStringUtf8();
    }

    public static final int SHOWPAYMENTSTATUS_FIELD_NUMBER = 6;
    private String showPaymentStatus_;

    /**
     * <pre>
     * 付款状态
     * </pre>
     *
     * <code>string showPaymentStatus = 6;</code>
     */
    public String getShowPaymentStatus() {
        return showPaymentStatus_;
    }

    /**
     * <pre>
     * 付款状态
     * </pre>
     *
     * <code>string showPaymentStatus = 6;</code>
     */
    public ByteString
    getShowPaymentStatusBytes() {
        return ByteString.copyFromUtf8(showPaymentStatus_);
    }

    /**
     * <pre>
     * 付款状态
     * </pre>
     *
     * <code>string showPaymentStatus = 6;</code>
     */
    private void setShowPaymentStatus(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        showPaymentStatus_ = value;
    }

    /**
     * <pre>
     * 付款状态
     * </pre>
     *
     * <code>string showPaymentStatus = 6;</code>
     */
    private void clearShowPaymentStatus() {

        showPaymentStatus_ = getDefaultInstance().getShowPaymentStatus();
    }

    /**
     * <pre>
     * 付款状态
     * </pre>
     *
     * <code>string showPaymentStatus = 6;</code>
     */
    private void setShowPaymentStatusBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        showPaymentStatus_ = value.toStringUtf8();
    }

    public static final int PAYMENTLOGOURL_FIELD_NUMBER = 7;
    private String paymentLogoUrl_;

    /**
     * <pre>
     * 付款方式图标地址
     * </pre>
     *
     * <code>string paymentLogoUrl = 7;</code>
     */
    public String getPaymentLogoUrl() {
        return paymentLogoUrl_;
    }

    /**
     * <pre>
     * 付款方式图标地址
     * </pre>
     *
     * <code>string paymentLogoUrl = 7;</code>
     */
    public ByteString
    getPaymentLogoUrlBytes() {
        return ByteString.copyFromUtf8(paymentLogoUrl_);
    }

    /**
     * <pre>
     * 付款方式图标地址
     * </pre>
     *
     * <code>string paymentLogoUrl = 7;</code>
     */
    private void setPaymentLogoUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        paymentLogoUrl_ = value;
    }

    /**
     * <pre>
     * 付款方式图标地址
     * </pre>
     *
     * <code>string paymentLogoUrl = 7;</code>
     */
    private void clearPaymentLogoUrl() {

        paymentLogoUrl_ = getDefaultInstance().getPaymentLogoUrl();
    }

    /**
     * <pre>
     * 付款方式图标地址
     * </pre>
     *
     * <code>string paymentLogoUrl = 7;</code>
     */
    private void setPaymentLogoUrlBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        paymentLogoUrl_ = value.toStringUtf8();
    }

    public static final int PAYNAMECODE_FIELD_NUMBER = 8;
    private String payNameCode_;

    /**
     * <pre>
     * 支付名称code
     * </pre>
     *
     * <code>string payNameCode = 8;</code>
     */
    public String getPayNameCode() {
        return payNameCode_;
    }

    /**
     * <pre>
     * 支付名称code
     * </pre>
     *
     * <code>string payNameCode = 8;</code>
     */
    public ByteString
    getPayNameCodeBytes() {
        return ByteString.copyFromUtf8(payNameCode_);
    }

    /**
     * <pre>
     * 支付名称code
     * </pre>
     *
     * <code>string payNameCode = 8;</code>
     */
    private void setPayNameCode(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        payNameCode_ = value;
    }

    /**
     * <pre>
     * 支付名称code
     * </pre>
     *
     * <code>string payNameCode = 8;</code>
     */
    private void clearPayNameCode() {

        payNameCode_ = getDefaultInstance().getPayNameCode();
    }

    /**
     * <pre>
     * 支付名称code
     * </pre>
     *
     * <code>string payNameCode = 8;</code>
     */
    private void setPayNameCodeBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        payNameCode_ = value.toStringUtf8();
    }

    public static OrderPaymentInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderPaymentInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderPaymentInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderPaymentInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderPaymentInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrderPaymentInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrderPaymentInfo parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OrderPaymentInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrderPaymentInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OrderPaymentInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrderPaymentInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OrderPaymentInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OrderPaymentInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 付款信息
     * </pre>
     *
     * Protobuf type {@code com.velsatia.protoapi.order.OrderPaymentInfo}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OrderPaymentInfo, Builder> implements
            OrderPaymentInfoOrBuilder {
        // Construct using com.velsatia.protoapi.order.OrderPaymentInfo.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 付款方式code
         * </pre>
         *
         * <code>string paymentMethodCode = 1;</code>
         */
        public String getPaymentMethodCode() {
            return instance.getPaymentMethodCode();
        }

        /**
         * <pre>
         * 付款方式code
         * </pre>
         *
         * <code>string paymentMethodCode = 1;</code>
         */
        public ByteString
        getPaymentMethodCodeBytes() {
            return instance.getPaymentMethodCodeBytes();
        }

        /**
         * <pre>
         * 付款方式code
         * </pre>
         *
         * <code>string paymentMethodCode = 1;</code>
         */
        public Builder setPaymentMethodCode(
                String value) {
            copyOnWrite();
            instance.setPaymentMethodCode(value);
            return this;
        }

        /**
         * <pre>
         * 付款方式code
         * </pre>
         *
         * <code>string paymentMethodCode = 1;</code>
         */
        public Builder clearPaymentMethodCode() {
            copyOnWrite();
            instance.clearPaymentMethodCode();
            return this;
        }

        /**
         * <pre>
         * 付款方式code
         * </pre>
         *
         * <code>string paymentMethodCode = 1;</code>
         */
        public Builder setPaymentMethodCodeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPaymentMethodCodeBytes(value);
            return this;
        }


        /**
         * <pre>
         * 付款方式名称
         * </pre>
         *
         * <code>string paymentMethodName = 2;</code>
         */
        public String getPaymentMethodName() {
            return instance.getPaymentMethodName();
        }

        /**
         * <pre>
         * 付款方式名称
         * </pre>
         *
         * <code>string paymentMethodName = 2;</code>
         */
        public ByteString
        getPaymentMethodNameBytes() {
            return instance.getPaymentMethodNameBytes();
        }

        /**
         * <pre>
         * 付款方式名称
         * </pre>
         *
         * <code>string paymentMethodName = 2;</code>
         */
        public Builder setPaymentMethodName(
                String value) {
            copyOnWrite();
            instance.setPaymentMethodName(value);
            return this;
        }

        /**
         * <pre>
         * 付款方式名称
         * </pre>
         *
         * <code>string paymentMethodName = 2;</code>
         */
        public Builder clearPaymentMethodName() {
            copyOnWrite();
            instance.clearPaymentMethodName();
            return this;
        }

        /**
         * <pre>
         * 付款方式名称
         * </pre>
         *
         * <code>string paymentMethodName = 2;</code>
         */
        public Builder setPaymentMethodNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPaymentMethodNameBytes(value);
            return this;
        }


        /**
         * <pre>
         * 账单地址
         * </pre>
         *
         * <code>.com.velsatia.protoapi.order.OrderAddress billAddress = 3;</code>
         */
        public boolean hasBillAddress() {
            return instance.hasBillAddress();
        }

        /**
         * <pre>
         * 账单地址
         * </pre>
         *
         * <code>.com.velsatia.protoapi.order.OrderAddress billAddress = 3;</code>
         */
        public OrderAddress getBillAddress() {
            return instance.getBillAddress();
        }

        /**
         * <pre>
         * 账单地址
         * </pre>
         *
         * <code>.com.velsatia.protoapi.order.OrderAddress billAddress = 3;</code>
         */
        public Builder setBillAddress(OrderAddress value) {
            copyOnWrite();
            instance.setBillAddress(value);
            return this;
        }

        /**
         * <pre>
         * 账单地址
         * </pre>
         *
         * <code>.com.velsatia.protoapi.order.OrderAddress billAddress = 3;</code>
         */
        public Builder setBillAddress(
                OrderAddress.Builder builderForValue) {
            copyOnWrite();
            instance.setBillAddress(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * 账单地址
         * </pre>
         *
         * <code>.com.velsatia.protoapi.order.OrderAddress billAddress = 3;</code>
         */
        public Builder mergeBillAddress(OrderAddress value) {
            copyOnWrite();
            instance.mergeBillAddress(value);
            return this;
        }

        /**
         * <pre>
         * 账单地址
         * </pre>
         *
         * <code>.com.velsatia.protoapi.order.OrderAddress billAddress = 3;</code>
         */
        public Builder clearBillAddress() {
            copyOnWrite();
            instance.clearBillAddress();
            return this;
        }


        /**
         * <pre>
         *付款时间
         * </pre>
         *
         * <code>int64 paymentTime = 4;</code>
         */
        public long getPaymentTime() {
            return instance.getPaymentTime();
        }

        /**
         * <pre>
         *付款时间
         * </pre>
         *
         * <code>int64 paymentTime = 4;</code>
         */
        public Builder setPaymentTime(long value) {
            copyOnWrite();
            instance.setPaymentTime(value);
            return this;
        }

        /**
         * <pre>
         *付款时间
         * </pre>
         *
         * <code>int64 paymentTime = 4;</code>
         */
        public Builder clearPaymentTime() {
            copyOnWrite();
            instance.clearPaymentTime();
            return this;
        }


        /**
         * <pre>
         * 支付金额
         * </pre>
         *
         * <code>string showPaymentAmount = 5;</code>
         */
        public String getShowPaymentAmount() {
            return instance.getShowPaymentAmount();
        }

        /**
         * <pre>
         * 支付金额
         * </pre>
         *
         * <code>string showPaymentAmount = 5;</code>
         */
        public ByteString
        getShowPaymentAmountBytes() {
            return instance.getShowPaymentAmountBytes();
        }

        /**
         * <pre>
         * 支付金额
         * </pre>
         *
         * <code>string showPaymentAmount = 5;</code>
         */
        public Builder setShowPaymentAmount(
                String value) {
            copyOnWrite();
            instance.setShowPaymentAmount(value);
            return this;
        }

        /**
         * <pre>
         * 支付金额
         * </pre>
         *
         * <code>string showPaymentAmount = 5;</code>
         */
        public Builder clearShowPaymentAmount() {
            copyOnWrite();
            instance.clearShowPaymentAmount();
            return this;
        }

        /**
         * <pre>
         * 支付金额
         * </pre>
         *
         * <code>string showPaymentAmount = 5;</code>
         */
        public Builder setShowPaymentAmountBytes(
                ByteString value) {
            copyOnWrite();
            instance.setShowPaymentAmountBytes(value);
            return this;
        }


        /**
         * <pre>
         * 付款状态
         * </pre>
         *
         * <code>string showPaymentStatus = 6;</code>
         */
        public String getShowPaymentStatus() {
            return instance.getShowPaymentStatus();
        }

        /**
         * <pre>
         * 付款状态
         * </pre>
         *
         * <code>string showPaymentStatus = 6;</code>
         */
        public ByteString
        getShowPaymentStatusBytes() {
            return instance.getShowPaymentStatusBytes();
        }

        /**
         * <pre>
         * 付款状态
         * </pre>
         *
         * <code>string showPaymentStatus = 6;</code>
         */
        public Builder setShowPaymentStatus(
                String value) {
            copyOnWrite();
            instance.setShowPaymentStatus(value);
            return this;
        }

        /**
         * <pre>
         * 付款状态
         * </pre>
         *
         * <code>string showPaymentStatus = 6;</code>
         */
        public Builder clearShowPaymentStatus() {
            copyOnWrite();
            instance.clearShowPaymentStatus();
            return this;
        }

        /**
         * <pre>
         * 付款状态
         * </pre>
         *
         * <code>string showPaymentStatus = 6;</code>
         */
        public Builder setShowPaymentStatusBytes(
                ByteString value) {
            copyOnWrite();
            instance.setShowPaymentStatusBytes(value);
            return this;
        }


        /**
         * <pre>
         * 付款方式图标地址
         * </pre>
         *
         * <code>string paymentLogoUrl = 7;</code>
         */
        public String getPaymentLogoUrl() {
            return instance.getPaymentLogoUrl();
        }

        /**
         * <pre>
         * 付款方式图标地址
         * </pre>
         *
         * <code>string paymentLogoUrl = 7;</code>
         */
        public ByteString
        getPaymentLogoUrlBytes() {
            return instance.getPaymentLogoUrlBytes();
        }

        /**
         * <pre>
         * 付款方式图标地址
         * </pre>
         *
         * <code>string paymentLogoUrl = 7;</code>
         */
        public Builder setPaymentLogoUrl(
                String value) {
            copyOnWrite();
            instance.setPaymentLogoUrl(value);
            return this;
        }

        /**
         * <pre>
         * 付款方式图标地址
         * </pre>
         *
         * <code>string paymentLogoUrl = 7;</code>
         */
        public Builder clearPaymentLogoUrl() {
            copyOnWrite();
            instance.clearPaymentLogoUrl();
            return this;
        }

        /**
         * <pre>
         * 付款方式图标地址
         * </pre>
         *
         * <code>string paymentLogoUrl = 7;</code>
         */
        public Builder setPaymentLogoUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPaymentLogoUrlBytes(value);
            return this;
        }


        /**
         * <pre>
         * 支付名称code
         * </pre>
         *
         * <code>string payNameCode = 8;</code>
         */
        public String getPayNameCode() {
            return instance.getPayNameCode();
        }

        /**
         * <pre>
         * 支付名称code
         * </pre>
         *
         * <code>string payNameCode = 8;</code>
         */
        public ByteString
        getPayNameCodeBytes() {
            return instance.getPayNameCodeBytes();
        }

        /**
         * <pre>
         * 支付名称code
         * </pre>
         *
         * <code>string payNameCode = 8;</code>
         */
        public Builder setPayNameCode(
                String value) {
            copyOnWrite();
            instance.setPayNameCode(value);
            return this;
        }

        /**
         * <pre>
         * 支付名称code
         * </pre>
         *
         * <code>string payNameCode = 8;</code>
         */
        public Builder clearPayNameCode() {
            copyOnWrite();
            instance.clearPayNameCode();
            return this;
        }

        /**
         * <pre>
         * 支付名称code
         * </pre>
         *
         * <code>string payNameCode = 8;</code>
         */
        public Builder setPayNameCodeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPayNameCodeBytes(value);
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OrderPaymentInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "paymentMethodCode_",
                        "paymentMethodName_",
                        "billAddress_",
                        "paymentTime_",
                        "showPaymentAmount_",
                        "showPaymentStatus_",
                        "paymentLogoUrl_",
                        "payNameCode_",
                };
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\t\u0004\u0002" +
                                "\u0005Ȉ\u0006Ȉ\u0007Ȉ\bȈ";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OrderPaymentInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (OrderPaymentInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<OrderPaymentInfo>(
                                                    DEFAULT_INSTANCE);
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


    private static final OrderPaymentInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new OrderPaymentInfo();
        GeneratedMessageLite.registerDefaultInstance(OrderPaymentInfo.class, DEFAULT_INSTANCE);
    }

    public static OrderPaymentInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<OrderPaymentInfo> PARSER;

    public static Parser<OrderPaymentInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
