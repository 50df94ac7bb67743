package com.velsatia.protoapi.account;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.common.Result;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PhoneNumberExistFakeResp extends
        GeneratedMessageLite<PhoneNumberExistFakeResp, PhoneNumberExistFakeResp.Builder> implements
        PhoneNumberExistFakeRespOrBuilder {
    public static final int DATA_FIELD_NUMBER = 2;
    public static final int RESULT_FIELD_NUMBER = 1;
    private static final PhoneNumberExistFakeResp DEFAULT_INSTANCE = new PhoneNumberExistFakeResp();
    private static volatile Parser<PhoneNumberExistFakeResp> PARSER;
    private boolean data_;
    private Result result_;

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<PhoneNumberExistFakeResp, Builder> implements
            PhoneNumberExistFakeRespOrBuilder {
        public Builder(int i) {
            this();
        }

        public Builder clearData() {
            copyOnWrite();
            ((PhoneNumberExistFakeResp) this.instance).clearData();
            return this;
        }

        public Builder clearResult() {
            copyOnWrite();
            ((PhoneNumberExistFakeResp) this.instance).clearResult();
            return this;
        }

        public boolean getData() {
            return ((PhoneNumberExistFakeResp) this.instance).getData();
        }

        public Result getResult() {
            return ((PhoneNumberExistFakeResp) this.instance).getResult();
        }

        public boolean hasResult() {
            return ((PhoneNumberExistFakeResp) this.instance).hasResult();
        }

        public Builder mergeResult(Result value) {
            copyOnWrite();
            ((PhoneNumberExistFakeResp) this.instance).mergeResult(value);
            return this;
        }

        public Builder setData(boolean value) {
            copyOnWrite();
            ((PhoneNumberExistFakeResp) this.instance).setData(value);
            return this;
        }

        public Builder setResult(com.velsatia.protoapi.common.Result.Builder builderForValue) {
            copyOnWrite();
            ((PhoneNumberExistFakeResp) this.instance).setResult((Result) builderForValue.build());
            return this;
        }

        public Builder setResult(Result value) {
            copyOnWrite();
            ((PhoneNumberExistFakeResp) this.instance).setResult(value);
            return this;
        }

        private Builder() {
            super(PhoneNumberExistFakeResp.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PhoneNumberExistFakeResp.class, DEFAULT_INSTANCE);
    }

    private PhoneNumberExistFakeResp() {
    }

    public static void clearDataOf(PhoneNumberExistFakeResp message) {
        message.clearData();
    }

    public static void clearResultOf(PhoneNumberExistFakeResp message) {
        message.clearResult();
    }

    public static PhoneNumberExistFakeResp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PhoneNumberExistFakeResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void mergeResultFrom(PhoneNumberExistFakeResp message, Result value) {
        message.mergeResult(value);
    }

    public static void setDataOf(PhoneNumberExistFakeResp message, boolean value) {
        message.setData(value);
    }

    public static void setResultOf(PhoneNumberExistFakeResp message, Result value) {
        message.setResult(value);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PhoneNumberExistFakeResp obj) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(obj);
    }

    public static PhoneNumberExistFakeResp parseDelimitedFrom(InputStream input) throws IOException {
        return (PhoneNumberExistFakeResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PhoneNumberExistFakeResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PhoneNumberExistFakeResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PhoneNumberExistFakeResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PhoneNumberExistFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PhoneNumberExistFakeResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PhoneNumberExistFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PhoneNumberExistFakeResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PhoneNumberExistFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PhoneNumberExistFakeResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PhoneNumberExistFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PhoneNumberExistFakeResp parseFrom(CodedInputStream input) throws IOException {
        return (PhoneNumberExistFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PhoneNumberExistFakeResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PhoneNumberExistFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PhoneNumberExistFakeResp parseFrom(InputStream input) throws IOException {
        return (PhoneNumberExistFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PhoneNumberExistFakeResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PhoneNumberExistFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PhoneNumberExistFakeResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PhoneNumberExistFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PhoneNumberExistFakeResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PhoneNumberExistFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<PhoneNumberExistFakeResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearData() {
        this.data_ = false;
    }

    private void clearResult() {
        this.result_ = null;
    }

    private void mergeResult(Result value) {
        value.getClass();
        if (this.result_ == null || this.result_ == Result.getDefaultInstance()) {
            this.result_ = value;
        } else {
            this.result_ = Result.newBuilder(this.result_).mergeFrom(value).buildPartial();
        }
    }

    private void setData(boolean value) {
        this.data_ = value;
    }

    private void setResult(Result value) {
        value.getClass();
        this.result_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PhoneNumberExistFakeResp();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0007", new Object[]{"result_", "data_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PhoneNumberExistFakeResp> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                Parser<PhoneNumberExistFakeResp> parser2;
                synchronized (PhoneNumberExistFakeResp.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                    parser2 = parser;
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean getData() {
        return this.data_;
    }

    public Result getResult() {
        return this.result_ == null ? Result.getDefaultInstance() : this.result_;
    }

    public boolean hasResult() {
        return this.result_ != null;
    }
}
