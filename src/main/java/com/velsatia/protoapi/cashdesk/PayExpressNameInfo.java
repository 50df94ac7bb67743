package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PayExpressNameInfo extends
        GeneratedMessageLite<PayExpressNameInfo, PayExpressNameInfo.Builder> implements
        PayExpressNameInfoOrBuilder {
    private PayExpressNameInfo() {
        payNameCode_ = "";
    }

    public static final int PAYNAMECODE_FIELD_NUMBER = 1;
    private String payNameCode_;

    @Override
    public String getPayNameCode() {
        return payNameCode_;
    }

    @Override
    public ByteString getPayNameCodeBytes() {
        return ByteString.copyFromUtf8(payNameCode_);
    }

    private void setPayNameCode(
            String value) {
        value.getClass();

        payNameCode_ = value;
    }

    private void clearPayNameCode() {

        payNameCode_ = getDefaultInstance().getPayNameCode();
    }

    private void setPayNameCodeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        payNameCode_ = value.toStringUtf8();

    }

    public static final int CLIENTPARAM_FIELD_NUMBER = 2;
    private PayChannelClientParam clientParam_;

    @Override
    public PayChannelClientParam getClientParam() {
        return clientParam_ == null ? PayChannelClientParam.getDefaultInstance() : clientParam_;
    }

    private void setClientParam(PayChannelClientParam value) {
        value.getClass();
        clientParam_ = value;

    }

    private void clearClientParam() {
        clientParam_ = null;
    }

    private void mergeClientParam(PayChannelClientParam value) {
        value.getClass();
        if (clientParam_ != null &&
                clientParam_ != PayChannelClientParam.getDefaultInstance()) {
            clientParam_ =
                    PayChannelClientParam.newBuilder(clientParam_).mergeFrom(value).buildPartial();
        } else {
            clientParam_ = value;
        }

    }

    @Override
    public boolean hasClientParam() {
        return clientParam_ != null;
    }

    public static PayExpressNameInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PayExpressNameInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayExpressNameInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PayExpressNameInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayExpressNameInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PayExpressNameInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayExpressNameInfo parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PayExpressNameInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PayExpressNameInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PayExpressNameInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PayExpressNameInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PayExpressNameInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PayExpressNameInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<PayExpressNameInfo, Builder> implements
            PayExpressNameInfoOrBuilder {
        // Construct using com.velsatia.protoapi.cashdesk.PayExpressNameInfo.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public String getPayNameCode() {
            return instance.getPayNameCode();
        }

        @Override
        public ByteString getPayNameCodeBytes() {
            return instance.getPayNameCodeBytes();
        }

        public Builder setPayNameCode(
                String value) {
            copyOnWrite();
            instance.setPayNameCode(value);
            return this;
        }

        public Builder clearPayNameCode() {
            copyOnWrite();
            instance.clearPayNameCode();
            return this;
        }

        public Builder setPayNameCodeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPayNameCodeBytes(value);
            return this;
        }

        @Override
        public PayChannelClientParam getClientParam() {
            return instance.getClientParam();
        }

        public Builder setClientParam(PayChannelClientParam value) {
            copyOnWrite();
            instance.setClientParam(value);
            return this;
            }

        public Builder setClientParam(
                PayChannelClientParam.Builder builderForValue) {
            copyOnWrite();
            instance.setClientParam(builderForValue.build());
            return this;
        }

        public Builder mergeClientParam(PayChannelClientParam value) {
            copyOnWrite();
            instance.mergeClientParam(value);
            return this;
        }

        public Builder clearClientParam() {
            copyOnWrite();
            instance.clearClientParam();
            return this;
        }

        @Override
        public boolean hasClientParam() {
            return instance.hasClientParam();
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PayExpressNameInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "payNameCode_",
                        "clientParam_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PayExpressNameInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PayExpressNameInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PayExpressNameInfo>(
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


    private static final PayExpressNameInfo DEFAULT_INSTANCE;
    static {
        PayExpressNameInfo defaultInstance = new PayExpressNameInfo();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PayExpressNameInfo.class, defaultInstance);
    }

    public static PayExpressNameInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PayExpressNameInfo> PARSER;

    public static Parser<PayExpressNameInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
