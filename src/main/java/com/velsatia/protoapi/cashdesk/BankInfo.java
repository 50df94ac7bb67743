package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BankInfo extends
        GeneratedMessageLite<BankInfo, BankInfo.Builder> implements
        BankInfoOrBuilder {
    private BankInfo() {
        bankCode_ = "";
        bankName_ = "";
    }

    public static final int BANKID_FIELD_NUMBER = 1;
    private long bankId_;
    @Override
    public long getBankId() {
        return bankId_;
    }
    private void setBankId(long value) {

        bankId_ = value;
    }
    private void clearBankId() {

        bankId_ = 0L;
    }

    public static final int BANKCODE_FIELD_NUMBER = 2;
    private String bankCode_;
    @Override
    public String getBankCode() {
        return bankCode_;
    }
    @Override
    public ByteString
    getBankCodeBytes() {
        return ByteString.copyFromUtf8(bankCode_);
    }
    private void setBankCode(
            String value) {
        value.getClass();
        bankCode_ = value;
    }
    private void clearBankCode() {

        bankCode_ = getDefaultInstance().getBankCode();
    }
    private void setBankCodeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        bankCode_ = value.toStringUtf8();
    }

    public static final int BANKNAME_FIELD_NUMBER = 3;
    private String bankName_;
    @Override
    public String getBankName() {
        return bankName_;
    }
    @Override
    public ByteString
    getBankNameBytes() {
        return ByteString.copyFromUtf8(bankName_);
    }
    private void setBankName(
            String value) {
        value.getClass();
        bankName_ = value;
    }
    private void clearBankName() {

        bankName_ = getDefaultInstance().getBankName();
    }
    private void setBankNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        bankName_ = value.toStringUtf8();
    }

    // Static accessors used by the Builder to reach the private mutators.
    public static void resetBankCode(BankInfo message) {
        message.clearBankCode();
    }

    public static void resetBankId(BankInfo message) {
        message.clearBankId();
    }

    public static void resetBankName(BankInfo message) {
        message.clearBankName();
    }

    public static void assignBankCode(BankInfo message, String value) {
        message.setBankCode(value);
    }

    public static void assignBankCodeBytes(BankInfo message, ByteString value) {
        message.setBankCodeBytes(value);
    }

    public static void assignBankId(BankInfo message, long value) {
        message.setBankId(value);
    }

    public static void assignBankName(BankInfo message, String value) {
        message.setBankName(value);
    }

    public static void assignBankNameBytes(BankInfo message, ByteString value) {
        message.setBankNameBytes(value);
    }

    public static BankInfo defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static BankInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BankInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BankInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BankInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BankInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static BankInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BankInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static BankInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BankInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BankInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BankInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static BankInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BankInfo prototype) {
        return
                DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BankInfo, Builder> implements
            BankInfoOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder(int i) {
            this();
        }

        @Override
        public long getBankId() {
            return instance.getBankId();
        }
        public Builder setBankId(long value) {
            copyOnWrite();
            BankInfo.assignBankId(instance, value);
            return this;
        }
        public Builder clearBankId() {
            copyOnWrite();
            BankInfo.resetBankId(instance);
            return this;
        }

        @Override
        public String getBankCode() {
            return instance.getBankCode();
        }
        @Override
        public ByteString
        getBankCodeBytes() {
            return instance.getBankCodeBytes();
        }
        public Builder setBankCode(
                String value) {
            copyOnWrite();
            BankInfo.assignBankCode(instance, value);
            return this;
        }
        public Builder clearBankCode() {
            copyOnWrite();
            BankInfo.resetBankCode(instance);
            return this;
        }
        public Builder setBankCodeBytes(
                ByteString value) {
            copyOnWrite();
            BankInfo.assignBankCodeBytes(instance, value);
            return this;
        }

        @Override
        public String getBankName() {
            return instance.getBankName();
        }
        @Override
        public ByteString
        getBankNameBytes() {
            return instance.getBankNameBytes();
        }
        public Builder setBankName(
                String value) {
            copyOnWrite();
            BankInfo.assignBankName(instance, value);
            return this;
        }
        public Builder clearBankName() {
            copyOnWrite();
            BankInfo.resetBankName(instance);
            return this;
        }
        public Builder setBankNameBytes(
                ByteString value) {
            copyOnWrite();
            BankInfo.assignBankNameBytes(instance, value);
            return this;
        }

    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BankInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bankId_",
                        "bankCode_",
                        "bankName_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002" +
                                "\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<BankInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (BankInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<BankInfo>(DEFAULT_INSTANCE);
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

    private static final BankInfo DEFAULT_INSTANCE;
    static {
        BankInfo defaultInstance = new BankInfo();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                BankInfo.class, defaultInstance);
    }

    public static BankInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BankInfo> PARSER;

    public static com.google.protobuf.Parser<BankInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
