package com.velsatia.protoapi.payment;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PayChannelAccountConfigInfo extends
        GeneratedMessageLite<PayChannelAccountConfigInfo, PayChannelAccountConfigInfo.Builder> implements
        PayChannelAccountConfigInfoOrBuilder {
    private PayChannelAccountConfigInfo() {
        this.payChannel_ = "";
        this.accountName_ = "";
        this.publicKey_ = "";
    }

    public static final int PAYCHANNEL_FIELD_NUMBER = 1;
    private String payChannel_;

    @Override
    public String getPayChannel() {
        return payChannel_;
    }

    @Override
    public ByteString getPayChannelBytes() {
        return ByteString.copyFromUtf8(payChannel_);
    }

    private void setPayChannel(String value) {
        value.getClass();
        payChannel_ = value;
    }

    private void setPayChannelBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        payChannel_ = value.toStringUtf8();
    }

    public static final int ACCOUNTNAME_FIELD_NUMBER = 2;
    private String accountName_;

    @Override
    public String getAccountName() {
        return accountName_;
    }

    @Override
    public ByteString getAccountNameBytes() {
        return ByteString.copyFromUtf8(accountName_);
    }

    private void setAccountName(String value) {
        value.getClass();
        accountName_ = value;
    }

    private void setAccountNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        accountName_ = value.toStringUtf8();
    }

    public static final int PUBLICKEY_FIELD_NUMBER = 3;
    private String publicKey_;

    @Override
    public String getPublicKey() {
        return publicKey_;
    }

    @Override
    public ByteString getPublicKeyBytes() {
        return ByteString.copyFromUtf8(publicKey_);
    }

    private void setPublicKey(String value) {
        value.getClass();
        publicKey_ = value;
    }

    private void setPublicKeyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        publicKey_ = value.toStringUtf8();
    }

    private void clearPayChannel() {
        payChannel_ = getDefaultInstance().getPayChannel();
    }

    private void clearAccountName() {
        accountName_ = getDefaultInstance().getAccountName();
    }

    private void clearPublicKey() {
        publicKey_ = getDefaultInstance().getPublicKey();
    }

    public static PayChannelAccountConfigInfo parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PayChannelAccountConfigInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PayChannelAccountConfigInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PayChannelAccountConfigInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PayChannelAccountConfigInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PayChannelAccountConfigInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PayChannelAccountConfigInfo parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PayChannelAccountConfigInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PayChannelAccountConfigInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PayChannelAccountConfigInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PayChannelAccountConfigInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PayChannelAccountConfigInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PayChannelAccountConfigInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PayChannelAccountConfigInfo, Builder> implements
            PayChannelAccountConfigInfoOrBuilder {
        // Construct using com.velsatia.protoapi.payment.PayChannelAccountConfigInfo.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getPayChannel() {
            return instance.getPayChannel();
        }

        public Builder setPayChannel(String value) {
            copyOnWrite();
            instance.setPayChannel(value);
            return this;
        }

        public Builder clearPayChannel() {
            copyOnWrite();
            instance.clearPayChannel();
            return this;
        }

        @Override
        public ByteString getPayChannelBytes() {
            return instance.getPayChannelBytes();
        }

        public Builder setPayChannelBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPayChannelBytes(value);
            return this;
        }

        @Override
        public String getAccountName() {
            return instance.getAccountName();
        }

        public Builder setAccountName(String value) {
            copyOnWrite();
            instance.setAccountName(value);
            return this;
        }

        public Builder clearAccountName() {
            copyOnWrite();
            instance.clearAccountName();
            return this;
        }

        @Override
        public ByteString getAccountNameBytes() {
            return instance.getAccountNameBytes();
        }

        public Builder setAccountNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAccountNameBytes(value);
            return this;
        }

        @Override
        public String getPublicKey() {
            return instance.getPublicKey();
        }

        public Builder setPublicKey(String value) {
            copyOnWrite();
            instance.setPublicKey(value);
            return this;
        }

        public Builder clearPublicKey() {
            copyOnWrite();
            instance.clearPublicKey();
            return this;
        }

        @Override
        public ByteString getPublicKeyBytes() {
            return instance.getPublicKeyBytes();
        }

        public Builder setPublicKeyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPublicKeyBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PayChannelAccountConfigInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "payChannel_",
                        "accountName_",
                        "publicKey_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PayChannelAccountConfigInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (PayChannelAccountConfigInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PayChannelAccountConfigInfo>(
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

    private static final PayChannelAccountConfigInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PayChannelAccountConfigInfo();
        GeneratedMessageLite.registerDefaultInstance(PayChannelAccountConfigInfo.class, DEFAULT_INSTANCE);
    }

    public static PayChannelAccountConfigInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PayChannelAccountConfigInfo> PARSER;

    public static Parser<PayChannelAccountConfigInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
