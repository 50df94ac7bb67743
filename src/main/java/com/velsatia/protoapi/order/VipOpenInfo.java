package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.common.VipTypeEnum;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code VipOpenInfo}
 */
public final class VipOpenInfo extends
        GeneratedMessageLite<VipOpenInfo, VipOpenInfo.Builder> implements
        // @@protoc_insertion_point(message_implements:VipOpenInfo)
        VipOpenInfoOrBuilder {
    private VipOpenInfo() {
        vipRuleTip1_ = "";
        vipRuleTip2_ = "";
        openPrice_ = "";
        openOriginPrice_ = "";
        vipServiceTimeDesc_ = "";
    }

    public static final int VIPSELECTED_FIELD_NUMBER = 1;
    private boolean vipSelected_;

    /**
     * <code>bool vipSelected = 1;</code>
     * @return The vipSelected.
     */
    @java.lang.Override
    public boolean getVipSelected() {
        return vipSelected_;
    }

    /**
     * <code>bool vipSelected = 1;</code>
     * @param value The vipSelected to set.
     */
    private void setVipSelected(boolean value) {

        vipSelected_ = value;
    }

    /**
     * <code>bool vipSelected = 1;</code>
     */
    private void clearVipSelected() {
        
        vipSelected_ = false;
    }

    public static final int VIPRULETIP1_FIELD_NUMBER = 2;
    private String vipRuleTip1_;

    /**
     * <pre>
     * 规则提示文案
     * </pre>
     *
     * <code>string vipRuleTip1 = 2;</code>
     * @return The vipRuleTip1.
     */
    @java.lang.Override
    public java.lang.String getVipRuleTip1() {
        return vipRuleTip1_;
    }

    /**
     * <pre>
     * 规则提示文案
     * </pre>
     *
     * <code>string vipRuleTip1 = 2;</code>
     * @return The bytes for vipRuleTip1.
     */
    @java.lang.Override
    public ByteString
    getVipRuleTip1Bytes() {
        return ByteString.copyFromUtf8(vipRuleTip1_);
    }
    /**
     * <pre>
     * 规则提示文案
     * </pre>
     *
     * <code>string vipRuleTip1 = 2;</code>
     * @param value The vipRuleTip1 to set.
     */
    private void setVipRuleTip1(
            String value) {
        value.getClass();

        vipRuleTip1_ = value;
    }

    /**
     * <pre>
     * 规则提示文案
     * </pre>
     *
     * <code>string vipRuleTip1 = 2;</code>
     */
    private void clearVipRuleTip1() {

        vipRuleTip1_ = getDefaultInstance().getVipRuleTip1();
    }

    /**
     * <pre>
     * 规则提示文案
     * </pre>
     *
     * <code>string vipRuleTip1 = 2;</code>
     * @param value The bytes for vipRuleTip1 to set.
     */
    private void setVipRuleTip1Bytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        vipRuleTip1_ = value.toStringUtf8();

    }

    public static final int VIPRULETIP2_FIELD_NUMBER = 3;
    private String vipRuleTip2_;

    /**
     * <code>string vipRuleTip2 = 3;</code>
     * @return The vipRuleTip2.
     */
    @java.lang.Override
    public java.lang.String getVipRuleTip2() {
        return vipRuleTip2_;
    }

    /**
     * <code>string vipRuleTip2 = 3;</code>
     * @return The bytes for vipRuleTip2.
     */
    @java.lang.Override
    public ByteString
    getVipRuleTip2Bytes() {
        return ByteString.copyFromUtf8(vipRuleTip2_);
    }
    /**
     * <code>string vipRuleTip2 = 3;</code>
     * @param value The vipRuleTip2 to set.
     */
    private void setVipRuleTip2(
            String value) {
        value.getClass();

        vipRuleTip2_ = value;
    }

    /**
     * <code>string vipRuleTip2 = 3;</code>
     */
    private void clearVipRuleTip2() {

        vipRuleTip2_ = getDefaultInstance().getVipRuleTip2();
    }

    /**
     * <code>string vipRuleTip2 = 3;</code>
     * @param value The bytes for vipRuleTip2 to set.
     */
    private void setVipRuleTip2Bytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        vipRuleTip2_ = value.toStringUtf8();

    }

    public static final int OPENPRICE_FIELD_NUMBER = 4;
    private String openPrice_;

    /**
     * <code>string openPrice = 4;</code>
     * @return The openPrice.
     */
    @java.lang.Override
    public java.lang.String getOpenPrice() {
        return openPrice_;
    }

    /**
     * <code>string openPrice = 4;</code>
     * @return The bytes for openPrice.
     */
    @java.lang.Override
    public ByteString
    getOpenPriceBytes() {
        return ByteString.copyFromUtf8(openPrice_);
    }
    /**
     * <code>string openPrice = 4;</code>
     * @param value The openPrice to set.
     */
    private void setOpenPrice(
            String value) {
        value.getClass();

        openPrice_ = value;
    }

    /**
     * <code>string openPrice = 4;</code>
     */
    private void clearOpenPrice() {

        openPrice_ = getDefaultInstance().getOpenPrice();
    }

    /**
     * <code>string openPrice = 4;</code>
     * @param value The bytes for openPrice to set.
     */
    private void setOpenPriceBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        openPrice_ = value.toStringUtf8();

    }

    public static final int OPENORIGINPRICE_FIELD_NUMBER = 5;
    private String openOriginPrice_;

    /**
     * <code>string openOriginPrice = 5;</code>
     * @return The openOriginPrice.
     */
    @java.lang.Override
    public java.lang.String getOpenOriginPrice() {
        return openOriginPrice_;
    }

    /**
     * <code>string openOriginPrice = 5;</code>
     * @return The bytes for openOriginPrice.
     */
    @java.lang.Override
    public ByteString
    getOpenOriginPriceBytes() {
        return ByteString.copyFromUtf8(openOriginPrice_);
    }
    /**
     * <code>string openOriginPrice = 5;</code>
     * @param value The openOriginPrice to set.
     */
    private void setOpenOriginPrice(
            String value) {
        value.getClass();

        openOriginPrice_ = value;
    }

    /**
     * <code>string openOriginPrice = 5;</code>
     */
    private void clearOpenOriginPrice() {

        openOriginPrice_ = getDefaultInstance().getOpenOriginPrice();
    }

    /**
     * <code>string openOriginPrice = 5;</code>
     * @param value The bytes for openOriginPrice to set.
     */
    private void setOpenOriginPriceBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        openOriginPrice_ = value.toStringUtf8();

    }

    public static final int VIPSERVICETIMEDESC_FIELD_NUMBER = 6;
    private String vipServiceTimeDesc_;

    /**
     * <code>string vipServiceTimeDesc = 6;</code>
     * @return The vipServiceTimeDesc.
     */
    @java.lang.Override
    public java.lang.String getVipServiceTimeDesc() {
        return vipServiceTimeDesc_;
    }

    /**
     * <code>string vipServiceTimeDesc = 6;</code>
     * @return The bytes for vipServiceTimeDesc.
     */
    @java.lang.Override
    public ByteString
    getVipServiceTimeDescBytes() {
        return ByteString.copyFromUtf8(vipServiceTimeDesc_);
    }
    /**
     * <code>string vipServiceTimeDesc = 6;</code>
     * @param value The vipServiceTimeDesc to set.
     */
    private void setVipServiceTimeDesc(
            String value) {
        value.getClass();

        vipServiceTimeDesc_ = value;
    }

    /**
     * <code>string vipServiceTimeDesc = 6;</code>
     */
    private void clearVipServiceTimeDesc() {

        vipServiceTimeDesc_ = getDefaultInstance().getVipServiceTimeDesc();
    }

    /**
     * <code>string vipServiceTimeDesc = 6;</code>
     * @param value The bytes for vipServiceTimeDesc to set.
     */
    private void setVipServiceTimeDescBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        vipServiceTimeDesc_ = value.toStringUtf8();

    }

    public static final int EXPIRESTIME_FIELD_NUMBER = 7;
    private long expiresTime_;

    /**
     * <code>int64 expiresTime = 7;</code>
     * @return The expiresTime.
     */
    @java.lang.Override
    public long getExpiresTime() {
        return expiresTime_;
    }

    /**
     * <code>int64 expiresTime = 7;</code>
     * @param value The expiresTime to set.
     */
    private void setExpiresTime(long value) {

        expiresTime_ = value;
    }

    /**
     * <code>int64 expiresTime = 7;</code>
     */
    private void clearExpiresTime() {

        expiresTime_ = 0L;
    }

    public static final int VIPTYPE_FIELD_NUMBER = 8;
    private int vipType_;
    /**
     * <code>.VipTypeEnum vipType = 8;</code>
     * @return The enum numeric value on the wire for vipType.
     */
    @java.lang.Override
    public int getVipTypeValue() {
        return vipType_;
    }
    /**
     * <code>.VipTypeEnum vipType = 8;</code>
     * @return The vipType.
     */
    @java.lang.Override
    public VipTypeEnum getVipType() {
        final VipTypeEnum result = VipTypeEnum.forNumber(vipType_);
        return result == null ? VipTypeEnum.UNRECOGNIZED : result;
    }
    /**
     * <code>.VipTypeEnum vipType = 8;</code>
     * @param value The enum numeric value on the wire for vipType to set.
     */
    private void setVipTypeValue(int value) {
        vipType_ = value;
    }
    /**
     * <code>.VipTypeEnum vipType = 8;</code>
     * @param value The vipType to set.
     */
    private void setVipType(VipTypeEnum value) {
        vipType_ = value.getNumber();

    }
    /**
     * <code>.VipTypeEnum vipType = 8;</code>
     */
    private void clearVipType() {

        vipType_ = 0;
    }

    public static final int VIPEXPIRED_FIELD_NUMBER = 9;
    private boolean vipExpired_;

    /**
     * <code>bool vipExpired = 9;</code>
     * @return The vipExpired.
     */
    @java.lang.Override
    public boolean getVipExpired() {
        return vipExpired_;
    }

    /**
     * <code>bool vipExpired = 9;</code>
     * @param value The vipExpired to set.
     */
    private void setVipExpired(boolean value) {

        vipExpired_ = value;
    }

    /**
     * <code>bool vipExpired = 9;</code>
     */
    private void clearVipExpired() {

        vipExpired_ = false;
    }

    public static final int VIPRULEID_FIELD_NUMBER = 10;
    private long vipRuleId_;

    /**
     * <code>int64 vipRuleId = 10;</code>
     * @return The vipRuleId.
     */
    @java.lang.Override
    public long getVipRuleId() {
        return vipRuleId_;
    }

    /**
     * <code>int64 vipRuleId = 10;</code>
     * @param value The vipRuleId to set.
     */
    private void setVipRuleId(long value) {

        vipRuleId_ = value;
    }

    /**
     * <code>int64 vipRuleId = 10;</code>
     */
    private void clearVipRuleId() {

        vipRuleId_ = 0L;
    }

    public static com.velsatia.protoapi.order.VipOpenInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.velsatia.protoapi.order.VipOpenInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.velsatia.protoapi.order.VipOpenInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.velsatia.protoapi.order.VipOpenInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.velsatia.protoapi.order.VipOpenInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.velsatia.protoapi.order.VipOpenInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.velsatia.protoapi.order.VipOpenInfo parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.velsatia.protoapi.order.VipOpenInfo parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.velsatia.protoapi.order.VipOpenInfo parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.velsatia.protoapi.order.VipOpenInfo parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.velsatia.protoapi.order.VipOpenInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.velsatia.protoapi.order.VipOpenInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.velsatia.protoapi.order.VipOpenInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code VipOpenInfo}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.velsatia.protoapi.order.VipOpenInfo, Builder> implements
            // @@protoc_insertion_point(builder_implements:VipOpenInfo)
            com.velsatia.protoapi.order.VipOpenInfoOrBuilder {
        // Construct using com.velsatia.protoapi.order.VipOpenInfo.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>bool vipSelected = 1;</code>
         * @return The vipSelected.
         */
        @java.lang.Override
        public boolean getVipSelected() {
            return instance.getVipSelected();
        }
        /**
         * <code>bool vipSelected = 1;</code>
         * @param value The vipSelected to set.
         * @return This builder for chaining.
         */
        public Builder setVipSelected(boolean value) {
            copyOnWrite();
            instance.setVipSelected(value);
            return this;
        }
        /**
         * <code>bool vipSelected = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearVipSelected() {
            copyOnWrite();
            instance.clearVipSelected();
            return this;
        }

        /**
         * <pre>
         * 规则提示文案
         * </pre>
         *
         * <code>string vipRuleTip1 = 2;</code>
         * @return The vipRuleTip1.
         */
        @java.lang.Override
        public java.lang.String getVipRuleTip1() {
            return instance.getVipRuleTip1();
        }
        /**
         * <pre>
         * 规则提示文案
         * </pre>
         *
         * <code>string vipRuleTip1 = 2;</code>
         * @return The bytes for vipRuleTip1.
         */
        @java.lang.Override
        public ByteString
        getVipRuleTip1Bytes() {
            return instance.getVipRuleTip1Bytes();
        }
        /**
         * <pre>
         * 规则提示文案
         * </pre>
         *
         * <code>string vipRuleTip1 = 2;</code>
         * @param value The vipRuleTip1 to set.
         * @return This builder for chaining.
         */
        public Builder setVipRuleTip1(
                String value) {
            copyOnWrite();
            instance.setVipRuleTip1(value);
            return this;
        }
        /**
         * <pre>
         * 规则提示文案
         * </pre>
         *
         * <code>string vipRuleTip1 = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearVipRuleTip1() {
            copyOnWrite();
            instance.clearVipRuleTip1();
            return this;
        }
        /**
         * <pre>
         * 规则提示文案
         * </pre>
         *
         * <code>string vipRuleTip1 = 2;</code>
         * @param value The bytes for vipRuleTip1 to set.
         * @return This builder for chaining.
         */
        public Builder setVipRuleTip1Bytes(
                ByteString value) {
            copyOnWrite();
            instance.setVipRuleTip1Bytes(value);
            return this;
        }

        /**
         * <code>string vipRuleTip2 = 3;</code>
         * @return The vipRuleTip2.
         */
        @java.lang.Override
        public java.lang.String getVipRuleTip2() {
            return instance.getVipRuleTip2();
        }
        /**
         * <code>string vipRuleTip2 = 3;</code>
         * @return The bytes for vipRuleTip2.
         */
        @java.lang.Override
        public ByteString
        getVipRuleTip2Bytes() {
            return instance.getVipRuleTip2Bytes();
        }
        /**
         * <code>string vipRuleTip2 = 3;</code>
         * @param value The vipRuleTip2 to set.
         * @return This builder for chaining.
         */
        public Builder setVipRuleTip2(
                String value) {
            copyOnWrite();
            instance.setVipRuleTip2(value);
            return this;
        }
        /**
         * <code>string vipRuleTip2 = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearVipRuleTip2() {
            copyOnWrite();
            instance.clearVipRuleTip2();
            return this;
        }
        /**
         * <code>string vipRuleTip2 = 3;</code>
         * @param value The bytes for vipRuleTip2 to set.
         * @return This builder for chaining.
         */
        public Builder setVipRuleTip2Bytes(
                ByteString value) {
            copyOnWrite();
            instance.setVipRuleTip2Bytes(value);
            return this;
        }

        /**
         * <code>string openPrice = 4;</code>
         * @return The openPrice.
         */
        @java.lang.Override
        public java.lang.String getOpenPrice() {
            return instance.getOpenPrice();
        }
        /**
         * <code>string openPrice = 4;</code>
         * @return The bytes for openPrice.
         */
        @java.lang.Override
        public ByteString
        getOpenPriceBytes() {
            return instance.getOpenPriceBytes();
        }
        /**
         * <code>string openPrice = 4;</code>
         * @param value The openPrice to set.
         * @return This builder for chaining.
         */
        public Builder setOpenPrice(
                String value) {
            copyOnWrite();
            instance.setOpenPrice(value);
            return this;
        }
        /**
         * <code>string openPrice = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearOpenPrice() {
            copyOnWrite();
            instance.clearOpenPrice();
            return this;
        }
        /**
         * <code>string openPrice = 4;</code>
         * @param value The bytes for openPrice to set.
         * @return This builder for chaining.
         */
        public Builder setOpenPriceBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOpenPriceBytes(value);
            return this;
        }

        /**
         * <code>string openOriginPrice = 5;</code>
         * @return The openOriginPrice.
         */
        @java.lang.Override
        public java.lang.String getOpenOriginPrice() {
            return instance.getOpenOriginPrice();
        }
        /**
         * <code>string openOriginPrice = 5;</code>
         * @return The bytes for openOriginPrice.
         */
        @java.lang.Override
        public ByteString
        getOpenOriginPriceBytes() {
            return instance.getOpenOriginPriceBytes();
        }
        /**
         * <code>string openOriginPrice = 5;</code>
         * @param value The openOriginPrice to set.
         * @return This builder for chaining.
         */
        public Builder setOpenOriginPrice(
                String value) {
            copyOnWrite();
            instance.setOpenOriginPrice(value);
            return this;
        }
        /**
         * <code>string openOriginPrice = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearOpenOriginPrice() {
            copyOnWrite();
            instance.clearOpenOriginPrice();
            return this;
        }
        /**
         * <code>string openOriginPrice = 5;</code>
         * @param value The bytes for openOriginPrice to set.
         * @return This builder for chaining.
         */
        public Builder setOpenOriginPriceBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOpenOriginPriceBytes(value);
            return this;
        }

        /**
         * <code>string vipServiceTimeDesc = 6;</code>
         * @return The vipServiceTimeDesc.
         */
        @java.lang.Override
        public java.lang.String getVipServiceTimeDesc() {
            return instance.getVipServiceTimeDesc();
        }
        /**
         * <code>string vipServiceTimeDesc = 6;</code>
         * @return The bytes for vipServiceTimeDesc.
         */
        @java.lang.Override
        public ByteString
        getVipServiceTimeDescBytes() {
            return instance.getVipServiceTimeDescBytes();
        }
        /**
         * <code>string vipServiceTimeDesc = 6;</code>
         * @param value The vipServiceTimeDesc to set.
         * @return This builder for chaining.
         */
        public Builder setVipServiceTimeDesc(
                String value) {
            copyOnWrite();
            instance.setVipServiceTimeDesc(value);
            return this;
        }
        /**
         * <code>string vipServiceTimeDesc = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearVipServiceTimeDesc() {
            copyOnWrite();
            instance.clearVipServiceTimeDesc();
            return this;
        }
        /**
         * <code>string vipServiceTimeDesc = 6;</code>
         * @param value The bytes for vipServiceTimeDesc to set.
         * @return This builder for chaining.
         */
        public Builder setVipServiceTimeDescBytes(
                ByteString value) {
            copyOnWrite();
            instance.setVipServiceTimeDescBytes(value);
            return this;
        }

        /**
         * <code>int64 expiresTime = 7;</code>
         * @return The expiresTime.
         */
        @java.lang.Override
        public long getExpiresTime() {
            return instance.getExpiresTime();
        }
        /**
         * <code>int64 expiresTime = 7;</code>
         * @param value The expiresTime to set.
         * @return This builder for chaining.
         */
        public Builder setExpiresTime(long value) {
            copyOnWrite();
            instance.setExpiresTime(value);
            return this;
        }
        /**
         * <code>int64 expiresTime = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearExpiresTime() {
            copyOnWrite();
            instance.clearExpiresTime();
            return this;
        }

        /**
         * <code>.VipTypeEnum vipType = 8;</code>
         * @return The enum numeric value on the wire for vipType.
         */
        @java.lang.Override
        public int getVipTypeValue() {
            return instance.getVipTypeValue();
        }
        /**
         * <code>.VipTypeEnum vipType = 8;</code>
         * @param value The enum numeric value on the wire for vipType to set.
         * @return This builder for chaining.
         */
        public Builder setVipTypeValue(int value) {
            copyOnWrite();
            instance.setVipTypeValue(value);
            return this;
        }
        /**
         * <code>.VipTypeEnum vipType = 8;</code>
         * @return The vipType.
         */
        @java.lang.Override
        public VipTypeEnum getVipType() {
            return instance.getVipType();
        }
        /**
         * <code>.VipTypeEnum vipType = 8;</code>
         * @param value The vipType to set.
         * @return This builder for chaining.
         */
        public Builder setVipType(VipTypeEnum value) {
            copyOnWrite();
            instance.setVipType(value);
            return this;
        }
        /**
         * <code>.VipTypeEnum vipType = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearVipType() {
            copyOnWrite();
            instance.clearVipType();
            return this;
        }

        /**
         * <code>bool vipExpired = 9;</code>
         * @return The vipExpired.
         */
        @java.lang.Override
        public boolean getVipExpired() {
            return instance.getVipExpired();
        }
        /**
         * <code>bool vipExpired = 9;</code>
         * @param value The vipExpired to set.
         * @return This builder for chaining.
         */
        public Builder setVipExpired(boolean value) {
            copyOnWrite();
            instance.setVipExpired(value);
            return this;
        }
        /**
         * <code>bool vipExpired = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearVipExpired() {
            copyOnWrite();
            instance.clearVipExpired();
            return this;
        }

        /**
         * <code>int64 vipRuleId = 10;</code>
         * @return The vipRuleId.
         */
        @java.lang.Override
        public long getVipRuleId() {
            return instance.getVipRuleId();
        }
        /**
         * <code>int64 vipRuleId = 10;</code>
         * @param value The vipRuleId to set.
         * @return This builder for chaining.
         */
        public Builder setVipRuleId(long value) {
            copyOnWrite();
            instance.setVipRuleId(value);
            return this;
        }
        /**
         * <code>int64 vipRuleId = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearVipRuleId() {
            copyOnWrite();
            instance.clearVipRuleId();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:VipOpenInfo)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.velsatia.protoapi.order.VipOpenInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "vipSelected_",
                        "vipRuleTip1_",
                        "vipRuleTip2_",
                        "openPrice_",
                        "openOriginPrice_",
                        "vipServiceTimeDesc_",
                        "expiresTime_",
                        "vipType_",
                        "vipExpired_",
                        "vipRuleId_",
                };
                String info =
                        "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0007\u0002\u0208\u0003" +
                                "\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0002\b\f\t\u0007\n" +
                                "\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<com.velsatia.protoapi.order.VipOpenInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (com.velsatia.protoapi.order.VipOpenInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.velsatia.protoapi.order.VipOpenInfo>(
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


    // @@protoc_insertion_point(class_scope:VipOpenInfo)
    private static final com.velsatia.protoapi.order.VipOpenInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new com.velsatia.protoapi.order.VipOpenInfo();
        GeneratedMessageLite.registerDefaultInstance(
                com.velsatia.protoapi.order.VipOpenInfo.class, DEFAULT_INSTANCE);
    }

    public static com.velsatia.protoapi.order.VipOpenInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<VipOpenInfo> PARSER;

    public static Parser<VipOpenInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
