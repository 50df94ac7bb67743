package com.velsatia.protoapi.cashdesk;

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

/**
 * Protobuf type {@code com.velsatia.protoapi.cashdesk.CreatSessionDto}
 */
public final class CreatSessionDto extends
        GeneratedMessageLite<CreatSessionDto,
                CreatSessionDto.Builder> implements
        // @@protoc_insertion_point(message_implements:com.velsatia.protoapi.cashdesk.CreatSessionDto)
        CreatSessionDtoOrBuilder {
    private CreatSessionDto() {
        sourceIdentifierId_ = "";
        subTotal_ = "";
        shippingTotal_ = "";
        totalTax_ = "";
        payTotal_ = "";
        usdPayTotal_ = "";
        creatSessionLineDtos_ = emptyProtobufList();
    }

    public static final int SOURCEIDENTIFIERID_FIELD_NUMBER = 1;
    private String sourceIdentifierId_;

    /**
     * <code>string sourceIdentifierId = 1;</code>
     *
     * @return The sourceIdentifierId.
     */
    @Override
    public String getSourceIdentifierId() {
        return sourceIdentifierId_;
    }

    /**
     * <code>string sourceIdentifierId = 1;</code>
     *
     * @return The bytes for sourceIdentifierId.
     */
    @Override
    public ByteString
    getSourceIdentifierIdBytes() {
        return ByteString.copyFromUtf8(sourceIdentifierId_);
    }

    /**
     * <code>string sourceIdentifierId = 1;</code>
     *
     * @param value The sourceIdentifierId to set.
     */
    private void setSourceIdentifierId(
            String value) {
        value.getClass();

        sourceIdentifierId_ = value;
    }

    /**
     * <code>string sourceIdentifierId = 1;</code>
     */
    private void clearSourceIdentifierId() {

        sourceIdentifierId_ = getDefaultInstance().getSourceIdentifierId();
    }

    /**
     * <code>string sourceIdentifierId = 1;</code>
     *
     * @param value The bytes for sourceIdentifierId to set.
     */
    private void setSourceIdentifierIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        sourceIdentifierId_ = value.toStringUtf8();

    }

    public static final int SUBTOTAL_FIELD_NUMBER = 2;
    private String subTotal_;

    /**
     * <code>string subTotal = 2;</code>
     *
     * @return The subTotal.
     */
    @Override
    public String getSubTotal() {
        return subTotal_;
    }

    /**
     * <code>string subTotal = 2;</code>
     *
     * @return The bytes for subTotal.
     */
    @Override
    public ByteString
    getSubTotalBytes() {
        return ByteString.copyFromUtf8(subTotal_);
    }

    /**
     * <code>string subTotal = 2;</code>
     *
     * @param value The subTotal to set.
     */
    private void setSubTotal(
            String value) {
        value.getClass();

        subTotal_ = value;
    }

    /**
     * <code>string subTotal = 2;</code>
     */
    private void clearSubTotal() {

        subTotal_ = getDefaultInstance().getSubTotal();
    }

    /**
     * <code>string subTotal = 2;</code>
     *
     * @param value The bytes for subTotal to set.
     */
    private void setSubTotalBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        subTotal_ = value.toStringUtf8();

    }

    public static final int SHIPPINGTOTAL_FIELD_NUMBER = 3;
    private String shippingTotal_;

    /**
     * <code>string shippingTotal = 3;</code>
     *
     * @return The shippingTotal.
     */
    @Override
    public String getShippingTotal() {
        return shippingTotal_;
    }

    /**
     * <code>string shippingTotal = 3;</code>
     *
     * @return The bytes for shippingTotal.
     */
    @Override
    public ByteString
    getShippingTotalBytes() {
        return ByteString.copyFromUtf8(shippingTotal_);
    }

    /**
     * <code>string shippingTotal = 3;</code>
     *
     * @param value The shippingTotal to set.
     */
    private void setShippingTotal(
            String value) {
        value.getClass();

        shippingTotal_ = value;
    }

    /**
     * <code>string shippingTotal = 3;</code>
     */
    private void clearShippingTotal() {

        shippingTotal_ = getDefaultInstance().getShippingTotal();
    }

    /**
     * <code>string shippingTotal = 3;</code>
     *
     * @param value The bytes for shippingTotal to set.
     */
    private void setShippingTotalBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        shippingTotal_ = value.toStringUtf8();

    }

    public static final int TOTALTAX_FIELD_NUMBER = 4;
    private String totalTax_;

    /**
     * <code>string totalTax = 4;</code>
     *
     * @return The totalTax.
     */
    @Override
    public String getTotalTax() {
        return totalTax_;
    }

    /**
     * <code>string totalTax = 4;</code>
     *
     * @return The bytes for totalTax.
     */
    @Override
    public ByteString
    getTotalTaxBytes() {
        return ByteString.copyFromUtf8(totalTax_);
    }

    /**
     * <code>string totalTax = 4;</code>
     *
     * @param value The totalTax to set.
     */
    private void setTotalTax(
            String value) {
        value.getClass();

        totalTax_ = value;
    }

    /**
     * <code>string totalTax = 4;</code>
     */
    private void clearTotalTax() {

        totalTax_ = getDefaultInstance().getTotalTax();
    }

    /**
     * <code>string totalTax = 4;</code>
     *
     * @param value The bytes for totalTax to set.
     */
    private void setTotalTaxBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        totalTax_ = value.toStringUtf8();

    }

    public static final int PAYTOTAL_FIELD_NUMBER = 5;
    private String payTotal_;

    /**
     * <code>string payTotal = 5;</code>
     *
     * @return The payTotal.
     */
    @Override
    public String getPayTotal() {
        return payTotal_;
    }

    /**
     * <code>string payTotal = 5;</code>
     *
     * @return The bytes for payTotal.
     */
    @Override
    public ByteString
    getPayTotalBytes() {
        return ByteString.copyFromUtf8(payTotal_);
    }

    /**
     * <code>string payTotal = 5;</code>
     *
     * @param value The payTotal to set.
     */
    private void setPayTotal(
            String value) {
        value.getClass();

        payTotal_ = value;
    }

    /**
     * <code>string payTotal = 5;</code>
     */
    private void clearPayTotal() {

        payTotal_ = getDefaultInstance().getPayTotal();
    }

    /**
     * <code>string payTotal = 5;</code>
     *
     * @param value The bytes for payTotal to set.
     */
    private void setPayTotalBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        payTotal_ = value.toStringUtf8();

    }

    public static final int USDPAYTOTAL_FIELD_NUMBER = 6;
    private String usdPayTotal_;

    /**
     * <code>string usdPayTotal = 6;</code>
     *
     * @return The usdPayTotal.
     */
    @Override
    public String getUsdPayTotal() {
        return usdPayTotal_;
    }

    /**
     * <code>string usdPayTotal = 6;</code>
     *
     * @return The bytes for usdPayTotal.
     */
    @Override
    public ByteString
    getUsdPayTotalBytes() {
        return ByteString.copyFromUtf8(usdPayTotal_);
    }

    /**
     * <code>string usdPayTotal = 6;</code>
     *
     * @param value The usdPayTotal to set.
     */
    private void setUsdPayTotal(
            String value) {
        value.getClass();

        usdPayTotal_ = value;
    }

    /**
     * <code>string usdPayTotal = 6;</code>
     */
    private void clearUsdPayTotal() {

        usdPayTotal_ = getDefaultInstance().getUsdPayTotal();
    }

    /**
     * <code>string usdPayTotal = 6;</code>
     *
     * @param value The bytes for usdPayTotal to set.
     */
    private void setUsdPayTotalBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        usdPayTotal_ = value.toStringUtf8();

    }

    public static final int CREATSESSIONLINEDTOS_FIELD_NUMBER = 7;
    private Internal.ProtobufList<
            CreatSessionLineDto> creatSessionLineDtos_;

    @Override
    public List<CreatSessionLineDto> getCreatSessionLineDtosList() {
        return creatSessionLineDtos_;
    }

    public List<? extends CreatSessionLineDtoOrBuilder>
    getCreatSessionLineDtosOrBuilderList() {
        return creatSessionLineDtos_;
    }

    @Override
    public int getCreatSessionLineDtosCount() {
        return creatSessionLineDtos_.size();
    }

    @Override
    public CreatSessionLineDto getCreatSessionLineDtos(int index) {
        return creatSessionLineDtos_.get(index);
    }

    public CreatSessionLineDtoOrBuilder getCreatSessionLineDtosOrBuilder(
            int index) {
        return creatSessionLineDtos_.get(index);
    }

    private void ensureCreatSessionLineDtosIsMutable() {
        Internal.ProtobufList<CreatSessionLineDto> tmp = creatSessionLineDtos_;
        if (!tmp.isModifiable()) {
            creatSessionLineDtos_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .com.velsatia.protoapi.cashdesk.CreatSessionLineDto creatSessionLineDtos = 7;</code>
     */
    private void setCreatSessionLineDtos(
            int index, CreatSessionLineDto value) {
        value.getClass();
        ensureCreatSessionLineDtosIsMutable();
        creatSessionLineDtos_.set(index, value);
    }

    /**
     * <code>repeated .com.velsatia.protoapi.cashdesk.CreatSessionLineDto creatSessionLineDtos = 7;</code>
     */
    private void addCreatSessionLineDtos(CreatSessionLineDto value) {
        value.getClass();
        ensureCreatSessionLineDtosIsMutable();
        creatSessionLineDtos_.add(value);
    }

    /**
     * <code>repeated .com.velsatia.protoapi.cashdesk.CreatSessionLineDto creatSessionLineDtos = 7;</code>
     */
    private void addCreatSessionLineDtos(
            int index, CreatSessionLineDto value) {
        value.getClass();
        ensureCreatSessionLineDtosIsMutable();
        creatSessionLineDtos_.add(index, value);
    }

    /**
     * <code>repeated .com.velsatia.protoapi.cashdesk.CreatSessionLineDto creatSessionLineDtos = 7;</code>
     */
    private void addAllCreatSessionLineDtos(
            Iterable<? extends CreatSessionLineDto> values) {
        ensureCreatSessionLineDtosIsMutable();
        AbstractMessageLite.addAll(
                values, creatSessionLineDtos_);
    }

    /**
     * <code>repeated .com.velsatia.protoapi.cashdesk.CreatSessionLineDto creatSessionLineDtos = 7;</code>
     */
    private void clearCreatSessionLineDtos() {
        creatSessionLineDtos_ = emptyProtobufList();
    }

    /**
     * <code>repeated .com.velsatia.protoapi.cashdesk.CreatSessionLineDto creatSessionLineDtos = 7;</code>
     */
    private void removeCreatSessionLineDtos(int index) {
        ensureCreatSessionLineDtosIsMutable();
        creatSessionLineDtos_.remove(index);
    }

    public static CreatSessionDto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CreatSessionDto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreatSessionDto parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CreatSessionDto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreatSessionDto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CreatSessionDto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreatSessionDto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CreatSessionDto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreatSessionDto parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CreatSessionDto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreatSessionDto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CreatSessionDto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CreatSessionDto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.velsatia.protoapi.cashdesk.CreatSessionDto}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CreatSessionDto, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.velsatia.protoapi.cashdesk.CreatSessionDto)
            CreatSessionDtoOrBuilder {
        // Construct using com.velsatia.protoapi.cashdesk.CreatSessionDto.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string sourceIdentifierId = 1;</code>
         *
         * @return The sourceIdentifierId.
         */
        @Override
        public String getSourceIdentifierId() {
            return instance.getSourceIdentifierId();
        }

        /**
         * <code>string sourceIdentifierId = 1;</code>
         *
         * @return The bytes for sourceIdentifierId.
         */
        @Override
        public ByteString
        getSourceIdentifierIdBytes() {
            return instance.getSourceIdentifierIdBytes();
        }

        /**
         * <code>string sourceIdentifierId = 1;</code>
         *
         * @param value The sourceIdentifierId to set.
         * @return This builder for chaining.
         */
        public Builder setSourceIdentifierId(
                String value) {
            copyOnWrite();
            instance.setSourceIdentifierId(value);
            return this;
        }

        /**
         * <code>string sourceIdentifierId = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSourceIdentifierId() {
            copyOnWrite();
            instance.clearSourceIdentifierId();
            return this;
        }

        /**
         * <code>string sourceIdentifierId = 1;</code>
         *
         * @param value The bytes for sourceIdentifierId to set.
         * @return This builder for chaining.
         */
        public Builder setSourceIdentifierIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSourceIdentifierIdBytes(value);
            return this;
        }

        /**
         * <code>string subTotal = 2;</code>
         *
         * @return The subTotal.
         */
        @Override
        public String getSubTotal() {
            return instance.getSubTotal();
        }

        /**
         * <code>string subTotal = 2;</code>
         *
         * @return The bytes for subTotal.
         */
        @Override
        public ByteString
        getSubTotalBytes() {
            return instance.getSubTotalBytes();
        }

        /**
         * <code>string subTotal = 2;</code>
         *
         * @param value The subTotal to set.
         * @return This builder for chaining.
         */
        public Builder setSubTotal(
                String value) {
            copyOnWrite();
            instance.setSubTotal(value);
            return this;
        }

        /**
         * <code>string subTotal = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSubTotal() {
            copyOnWrite();
            instance.clearSubTotal();
            return this;
        }

        /**
         * <code>string subTotal = 2;</code>
         *
         * @param value The bytes for subTotal to set.
         * @return This builder for chaining.
         */
        public Builder setSubTotalBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSubTotalBytes(value);
            return this;
        }

        /**
         * <code>string shippingTotal = 3;</code>
         *
         * @return The shippingTotal.
         */
        @Override
        public String getShippingTotal() {
            return instance.getShippingTotal();
        }

        /**
         * <code>string shippingTotal = 3;</code>
         *
         * @return The bytes for shippingTotal.
         */
        @Override
        public ByteString
        getShippingTotalBytes() {
            return instance.getShippingTotalBytes();
        }

        /**
         * <code>string shippingTotal = 3;</code>
         *
         * @param value The shippingTotal to set.
         * @return This builder for chaining.
         */
        public Builder setShippingTotal(
                String value) {
            copyOnWrite();
            instance.setShippingTotal(value);
            return this;
        }

        /**
         * <code>string shippingTotal = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearShippingTotal() {
            copyOnWrite();
            instance.clearShippingTotal();
            return this;
        }

        /**
         * <code>string shippingTotal = 3;</code>
         *
         * @param value The bytes for shippingTotal to set.
         * @return This builder for chaining.
         */
        public Builder setShippingTotalBytes(
                ByteString value) {
            copyOnWrite();
            instance.setShippingTotalBytes(value);
            return this;
        }

        /**
         * <code>string totalTax = 4;</code>
         *
         * @return The totalTax.
         */
        @Override
        public String getTotalTax() {
            return instance.getTotalTax();
        }

        /**
         * <code>string totalTax = 4;</code>
         *
         * @return The bytes for totalTax.
         */
        @Override
        public ByteString
        getTotalTaxBytes() {
            return instance.getTotalTaxBytes();
        }

        /**
         * <code>string totalTax = 4;</code>
         *
         * @param value The totalTax to set.
         * @return This builder for chaining.
         */
        public Builder setTotalTax(
                String value) {
            copyOnWrite();
            instance.setTotalTax(value);
            return this;
        }

        /**
         * <code>string totalTax = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTotalTax() {
            copyOnWrite();
            instance.clearTotalTax();
            return this;
        }

        /**
         * <code>string totalTax = 4;</code>
         *
         * @param value The bytes for totalTax to set.
         * @return This builder for chaining.
         */
        public Builder setTotalTaxBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTotalTaxBytes(value);
            return this;
        }

        /**
         * <code>string payTotal = 5;</code>
         *
         * @return The payTotal.
         */
        @Override
        public String getPayTotal() {
            return instance.getPayTotal();
        }

        /**
         * <code>string payTotal = 5;</code>
         *
         * @return The bytes for payTotal.
         */
        @Override
        public ByteString
        getPayTotalBytes() {
            return instance.getPayTotalBytes();
        }

        /**
         * <code>string payTotal = 5;</code>
         *
         * @param value The payTotal to set.
         * @return This builder for chaining.
         */
        public Builder setPayTotal(
                String value) {
            copyOnWrite();
            instance.setPayTotal(value);
            return this;
        }

        /**
         * <code>string payTotal = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPayTotal() {
            copyOnWrite();
            instance.clearPayTotal();
            return this;
        }

        /**
         * <code>string payTotal = 5;</code>
         *
         * @param value The bytes for payTotal to set.
         * @return This builder for chaining.
         */
        public Builder setPayTotalBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPayTotalBytes(value);
            return this;
        }

        /**
         * <code>string usdPayTotal = 6;</code>
         *
         * @return The usdPayTotal.
         */
        @Override
        public String getUsdPayTotal() {
            return instance.getUsdPayTotal();
        }

        /**
         * <code>string usdPayTotal = 6;</code>
         *
         * @return The bytes for usdPayTotal.
         */
        @Override
        public ByteString
        getUsdPayTotalBytes() {
            return instance.getUsdPayTotalBytes();
        }

        /**
         * <code>string usdPayTotal = 6;</code>
         *
         * @param value The usdPayTotal to set.
         * @return This builder for chaining.
         */
        public Builder setUsdPayTotal(
                String value) {
            copyOnWrite();
            instance.setUsdPayTotal(value);
            return this;
        }

        /**
         * <code>string usdPayTotal = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUsdPayTotal() {
            copyOnWrite();
            instance.clearUsdPayTotal();
            return this;
        }

        /**
         * <code>string usdPayTotal = 6;</code>
         *
         * @param value The bytes for usdPayTotal to set.
         * @return This builder for chaining.
         */
        public Builder setUsdPayTotalBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUsdPayTotalBytes(value);
            return this;
        }

        @Override
        public List<CreatSessionLineDto> getCreatSessionLineDtosList() {
            return Collections.unmodifiableList(
                    instance.getCreatSessionLineDtosList());
        }

        @Override
        public int getCreatSessionLineDtosCount() {
            return instance.getCreatSessionLineDtosCount();
        }

        @Override
        public CreatSessionLineDto getCreatSessionLineDtos(int index) {
            return instance.getCreatSessionLineDtos(index);
        }

        /**
         * <code>repeated .com.velsatia.protoapi.cashdesk.CreatSessionLineDto creatSessionLineDtos = 7;</code>
         */
        public Builder setCreatSessionLineDtos(
                int index, CreatSessionLineDto value) {
            copyOnWrite();
            instance.setCreatSessionLineDtos(index, value);
            return this;
        }

        /**
         * <code>repeated .com.velsatia.protoapi.cashdesk.CreatSessionLineDto creatSessionLineDtos = 7;</code>
         */
        public Builder setCreatSessionLineDtos(
                int index, CreatSessionLineDto.Builder builderForValue) {
            copyOnWrite();
            instance.setCreatSessionLineDtos(index,
                    builderForValue.build());
            return this;
        }

        /**
         * <code>repeated .com.velsatia.protoapi.cashdesk.CreatSessionLineDto creatSessionLineDtos = 7;</code>
         */
        public Builder addCreatSessionLineDtos(CreatSessionLineDto value) {
            copyOnWrite();
            instance.addCreatSessionLineDtos(value);
            return this;
        }

        /**
         * <code>repeated .com.velsatia.protoapi.cashdesk.CreatSessionLineDto creatSessionLineDtos = 7;</code>
         */
        public Builder addCreatSessionLineDtos(
                int index, CreatSessionLineDto value) {
            copyOnWrite();
            instance.addCreatSessionLineDtos(index, value);
            return this;
        }

        /**
         * <code>repeated .com.velsatia.protoapi.cashdesk.CreatSessionLineDto creatSessionLineDtos = 7;</code>
         */
        public Builder addCreatSessionLineDtos(
                CreatSessionLineDto.Builder builderForValue) {
            copyOnWrite();
            instance.addCreatSessionLineDtos(builderForValue.build());
            return this;
        }

        /**
         * <code>repeated .com.velsatia.protoapi.cashdesk.CreatSessionLineDto creatSessionLineDtos = 7;</code>
         */
        public Builder addCreatSessionLineDtos(
                int index, CreatSessionLineDto.Builder builderForValue) {
            copyOnWrite();
            instance.addCreatSessionLineDtos(index,
                    builderForValue.build());
            return this;
        }

        /**
         * <code>repeated .com.velsatia.protoapi.cashdesk.CreatSessionLineDto creatSessionLineDtos = 7;</code>
         */
        public Builder addAllCreatSessionLineDtos(
                Iterable<? extends CreatSessionLineDto> values) {
            copyOnWrite();
            instance.addAllCreatSessionLineDtos(values);
            return this;
        }

        /**
         * <code>repeated .com.velsatia.protoapi.cashdesk.CreatSessionLineDto creatSessionLineDtos = 7;</code>
         */
        public Builder clearCreatSessionLineDtos() {
            copyOnWrite();
            instance.clearCreatSessionLineDtos();
            return this;
        }

        /**
         * <code>repeated .com.velsatia.protoapi.cashdesk.CreatSessionLineDto creatSessionLineDtos = 7;</code>
         */
        public Builder removeCreatSessionLineDtos(int index) {
            copyOnWrite();
            instance.removeCreatSessionLineDtos(index);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.velsatia.protoapi.cashdesk.CreatSessionDto)
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CreatSessionDto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "sourceIdentifierId_",
                        "subTotal_",
                        "shippingTotal_",
                        "totalTax_",
                        "payTotal_",
                        "usdPayTotal_",
                        "creatSessionLineDtos_",
                        CreatSessionLineDto.class,
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CreatSessionDto> parser = PARSER;
                if (parser == null) {
                    synchronized (CreatSessionDto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CreatSessionDto>(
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


    // @@protoc_insertion_point(class_scope:com.velsatia.protoapi.cashdesk.CreatSessionDto)
    private static final CreatSessionDto DEFAULT_INSTANCE;

    static {
        CreatSessionDto defaultInstance = new CreatSessionDto();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                CreatSessionDto.class, defaultInstance);
    }

    public static CreatSessionDto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CreatSessionDto> PARSER;
}
