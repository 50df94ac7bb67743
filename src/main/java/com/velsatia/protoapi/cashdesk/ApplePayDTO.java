package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.velsatia.protoapi.common.ProtoEntry;
import com.velsatia.protoapi.common.ProtoEntryOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ApplePayDTO extends
        GeneratedMessageLite<ApplePayDTO, ApplePayDTO.Builder> implements
        ApplePayDTOOrBuilder {
    private ApplePayDTO() {
        header_ = emptyProtobufList();
        version_ = "";
        data_ = "";
        signature_ = "";
    }

    public static final int HEADER_FIELD_NUMBER = 1;
    private Internal.ProtobufList<ProtoEntry> header_;
    /**
     * (proto)field <code>header = 1;</code>
     */
    @Override
    public List<ProtoEntry> getHeaderList() {
        return header_;
    }

    /**
     * (proto)field <code>header = 1;</code>
     */
    public List<? extends ProtoEntryOrBuilder> getHeaderOrBuilderList() {
        return header_;
    }

    /**
     * (proto)field <code>header = 1;</code>
     */
    @Override
    public int getHeaderCount() {
        return header_.size();
    }
    /**
     * (proto)field <code>header = 1;</code>
     */
    @Override
    public ProtoEntry getHeader(int index) {
        return header_.get(index);
    }
    /**
     * (proto)field <code>header = 1;</code>
     */
    public ProtoEntryOrBuilder getHeaderOrBuilder(
            int index) {
        return header_.get(index);
    }
    private void ensureHeaderIsMutable() {
        Internal.ProtobufList<ProtoEntry> tmp = header_;
        if (!tmp.isModifiable()) {
            header_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setHeader(
            int index, ProtoEntry value) {
        value.getClass();
        ensureHeaderIsMutable();
        header_.set(index, value);
    }

    private void addHeader(ProtoEntry value) {
        value.getClass();
        ensureHeaderIsMutable();
        header_.add(value);
    }

    private void addHeader(
            int index, ProtoEntry value) {
        value.getClass();
        ensureHeaderIsMutable();
        header_.add(index, value);
    }

    private void addAllHeader(
            Iterable<? extends ProtoEntry> values) {
        ensureHeaderIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, header_);
    }

    private void clearHeader() {
        header_ = emptyProtobufList();
    }

    private void removeHeader(int index) {
        ensureHeaderIsMutable();
        header_.remove(index);
    }

    public static final int VERSION_FIELD_NUMBER = 2;
    private String version_;
    /**
     * (proto)field <code>string version = 2;</code>
     */
    @Override
    public String getVersion() {
        return version_;
    }
    /**
     * (proto)field <code>string version = 2;</code>
     */
    @Override
    public ByteString
    getVersionBytes() {
        return ByteString.copyFromUtf8(version_);
    }
    /**
     * (proto)field <code>string version = 2;</code>
     */
    private void setVersion(
            String value) {
        value.getClass();
        version_ = value;
    }
    /**
     * (proto)field <code>string version = 2;</code>
     */
    private void clearVersion() {

        version_ = getDefaultInstance().getVersion();
    }
    /**
     * (proto)field <code>string version = 2;</code>
     */
    private void setVersionBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        version_ = value.toStringUtf8();
    }

    public static final int DATA_FIELD_NUMBER = 3;
    private String data_;
    /**
     * (proto)field <code>string data = 3;</code>
     */
    @Override
    public String getData() {
        return data_;
    }
    /**
     * (proto)field <code>string data = 3;</code>
     */
    @Override
    public ByteString
    getDataBytes() {
        return ByteString.copyFromUtf8(data_);
    }
    /**
     * (proto)field <code>string data = 3;</code>
     */
    private void setData(
            String value) {
        value.getClass();
        data_ = value;
    }
    /**
     * (proto)field <code>string data = 3;</code>
     */
    private void clearData() {

        data_ = getDefaultInstance().getData();
    }
    /**
     * (proto)field <code>string data = 3;</code>
     */
    private void setDataBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        data_ = value.toStringUtf8();
    }

    public static final int SIGNATURE_FIELD_NUMBER = 4;
    private String signature_;
    /**
     * (proto)field <code>string signature = 4;</code>
     */
    @Override
    public String getSignature() {
        return signature_;
    }
    /**
     * (proto)field <code>string signature = 4;</code>
     */
    @Override
    public ByteString
    getSignatureBytes() {
        return ByteString.copyFromUtf8(signature_);
    }
    /**
     * (proto)field <code>string signature = 4;</code>
     */
    private void setSignature(
            String value) {
        value.getClass();
        signature_ = value;
    }
    /**
     * (proto)field <code>string signature = 4;</code>
     */
    private void clearSignature() {

        signature_ = getDefaultInstance().getSignature();
    }
    /**
     * (proto)field <code>string signature = 4;</code>
     */
    private void setSignatureBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        signature_ = value.toStringUtf8();
    }

    // Static accessors used by the Builder to reach the private mutators.
    public static void appendHeaders(ApplePayDTO message, Iterable iterable) {
        message.addAllHeader(iterable);
    }

    public static void insertHeader(ApplePayDTO message, int index, ProtoEntry value) {
        message.addHeader(index, value);
    }

    public static void appendHeader(ApplePayDTO message, ProtoEntry value) {
        message.addHeader(value);
    }

    public static void resetData(ApplePayDTO message) {
        message.clearData();
    }

    public static void resetHeader(ApplePayDTO message) {
        message.clearHeader();
    }

    public static void resetSignature(ApplePayDTO message) {
        message.clearSignature();
    }

    public static void resetVersion(ApplePayDTO message) {
        message.clearVersion();
    }

    public static void removeHeaderAt(ApplePayDTO message, int index) {
        message.removeHeader(index);
    }

    public static void assignData(ApplePayDTO message, String value) {
        message.setData(value);
    }

    public static void assignDataBytes(ApplePayDTO message, ByteString value) {
        message.setDataBytes(value);
    }

    public static void assignHeader(ApplePayDTO message, int index, ProtoEntry value) {
        message.setHeader(index, value);
    }

    public static void assignSignature(ApplePayDTO message, String value) {
        message.setSignature(value);
    }

    public static void assignSignatureBytes(ApplePayDTO message, ByteString value) {
        message.setSignatureBytes(value);
    }

    public static void assignVersion(ApplePayDTO message, String value) {
        message.setVersion(value);
    }

    public static void assignVersionBytes(ApplePayDTO message, ByteString value) {
        message.setVersionBytes(value);
    }

    public static ApplePayDTO defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static ApplePayDTO parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ApplePayDTO parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApplePayDTO parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ApplePayDTO parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApplePayDTO parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ApplePayDTO parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ApplePayDTO parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ApplePayDTO parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ApplePayDTO parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ApplePayDTO parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ApplePayDTO parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ApplePayDTO parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ApplePayDTO prototype) {
        return
                DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ApplePayDTO, Builder> implements
            ApplePayDTOOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder(int i) {
            this();
        }

        /**
         * (proto)field <code>header = 1;</code>
         */
        @Override
        public List<ProtoEntry> getHeaderList() {
            return Collections.unmodifiableList(
                    ((ApplePayDTO) instance).getHeaderList());
        }

        /**
         * (proto)field <code>header = 1;</code>
         */
        @Override
        public int getHeaderCount() {
            return instance.getHeaderCount();
        }/**
         * (proto)field <code>header = 1;</code>
         */
        @Override
        public ProtoEntry getHeader(int index) {
            return instance.getHeader(index);
        }
        /**
         * (proto)field <code>header = 1;</code>
         */
        public Builder setHeader(
                int index, ProtoEntry value) {
            copyOnWrite();
            ApplePayDTO.assignHeader(instance, index, value);
            return this;
        }
        /**
         * (proto)field <code>header = 1;</code>
         */
        public Builder setHeader(
                int index, ProtoEntry.Builder builderForValue) {
            copyOnWrite();
            ApplePayDTO.assignHeader(instance,
                    index, builderForValue.build());
            return this;
        }
        /**
         * (proto)field <code>header = 1;</code>
         */
        public Builder addHeader(ProtoEntry value) {
            copyOnWrite();
            ApplePayDTO.appendHeader(instance, value);
            return this;
        }
        /**
         * (proto)field <code>header = 1;</code>
         */
        public Builder addHeader(
                int index, ProtoEntry value) {
            copyOnWrite();
            ApplePayDTO.insertHeader(instance, index, value);
            return this;
        }
        /**
         * (proto)field <code>header = 1;</code>
         */
        public Builder addHeader(
                ProtoEntry.Builder builderForValue) {
            copyOnWrite();
            ApplePayDTO.appendHeader(instance, builderForValue.build());
            return this;
        }
        /**
         * (proto)field <code>header = 1;</code>
         */
        public Builder addHeader(
                int index, ProtoEntry.Builder builderForValue) {
            copyOnWrite();
            ApplePayDTO.insertHeader(instance,
                    index, builderForValue.build());
            return this;
        }
        /**
         * (proto)field <code>header = 1;</code>
         */
        public Builder addAllHeader(
                Iterable<? extends ProtoEntry> values) {
            copyOnWrite();
            ApplePayDTO.appendHeaders(instance, values);
            return this;
        }
        /**
         * (proto)field <code>header = 1;</code>
         */
        public Builder clearHeader() {
            copyOnWrite();
            ApplePayDTO.resetHeader(instance);
            return this;
        }
        /**
         * (proto)field <code>header = 1;</code>
         */
        public Builder removeHeader(int index) {
            copyOnWrite();
            ApplePayDTO.removeHeaderAt(instance, index);
            return this;
        }

        /**
         * (proto)field <code>string version = 2;</code>
         */
        @Override
        public String getVersion() {
            return instance.getVersion();
        }
        /**
         * (proto)field <code>string version = 2;</code>
         */
        @Override
        public ByteString
        getVersionBytes() {
            return instance.getVersionBytes();
        }
        /**
         * (proto)field <code>string version = 2;</code>
         */
        public Builder setVersion(
                String value) {
            copyOnWrite();
            ApplePayDTO.assignVersion(instance, value);
            return this;
        }
        /**
         * (proto)field <code>string version = 2;</code>
         */
        public Builder clearVersion() {
            copyOnWrite();
            ApplePayDTO.resetVersion(instance);
            return this;
        }
        /**
         * (proto)field <code>string version = 2;</code>
         */
        public Builder setVersionBytes(
                ByteString value) {
            copyOnWrite();
            ApplePayDTO.assignVersionBytes(instance, value);
            return this;
        }

        /**
         * (proto)field <code>string data = 3;</code>
         */
        @Override
        public String getData() {
            return instance.getData();
        }
        /**
         * (proto)field <code>string data = 3;</code>
         */
        @Override
        public ByteString
        getDataBytes() {
            return instance.getDataBytes();
        }
        /**
         * (proto)field <code>string data = 3;</code>
         */
        public Builder setData(
                String value) {
            copyOnWrite();
            ApplePayDTO.assignData(instance, value);
            return this;
        }
        /**
         * (proto)field <code>string data = 3;</code>
         */
        public Builder clearData() {
            copyOnWrite();
            ApplePayDTO.resetData(instance);
            return this;
        }
        /**
         * (proto)field <code>string data = 3;</code>
         */
        public Builder setDataBytes(
                ByteString value) {
            copyOnWrite();
            ApplePayDTO.assignDataBytes(instance, value);
            return this;
        }

        /**
         * (proto)field <code>string signature = 4;</code>
         */
        @Override
        public String getSignature() {
            return instance.getSignature();
        }
        /**
         * (proto)field <code>string signature = 4;</code>
         */
        @Override
        public ByteString
        getSignatureBytes() {
            return instance.getSignatureBytes();
        }
        /**
         * (proto)field <code>string signature = 4;</code>
         */
        public Builder setSignature(
                String value) {
            copyOnWrite();
            ApplePayDTO.assignSignature(instance, value);
            return this;
        }
        /**
         * (proto)field <code>string signature = 4;</code>
         */
        public Builder clearSignature() {
            copyOnWrite();
            ApplePayDTO.resetSignature(instance);
            return this;
        }
        /**
         * (proto)field <code>string signature = 4;</code>
         */
        public Builder setSignatureBytes(
                ByteString value) {
            copyOnWrite();
            ApplePayDTO.assignSignatureBytes(instance, value);
            return this;
        }

    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ApplePayDTO();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "header_",
                        ProtoEntry.class,
                        "version_",
                        "data_",
                        "signature_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u001b\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ApplePayDTO> parser = PARSER;
                if (parser == null) {
                    synchronized (ApplePayDTO.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<ApplePayDTO>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final ApplePayDTO DEFAULT_INSTANCE;
    static {
        ApplePayDTO defaultInstance = new ApplePayDTO();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ApplePayDTO.class, defaultInstance);
    }

    public static ApplePayDTO getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ApplePayDTO> PARSER;

    public static com.google.protobuf.Parser<ApplePayDTO> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
