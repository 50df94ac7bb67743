package com.velsatia.protoapi.account;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.common.Empty;
import com.velsatia.protoapi.common.Result;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ModifyUserInfoFakeResp extends
        GeneratedMessageLite<ModifyUserInfoFakeResp, ModifyUserInfoFakeResp.Builder> implements
        ModifyUserInfoFakeRespOrBuilder {
    public static final int DATA_FIELD_NUMBER = 2;
    public static final int RESULT_FIELD_NUMBER = 1;
    private static final ModifyUserInfoFakeResp DEFAULT_INSTANCE = new ModifyUserInfoFakeResp();
    private static volatile Parser<ModifyUserInfoFakeResp> PARSER;
    private Empty data_;
    private Result result_;

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<ModifyUserInfoFakeResp, Builder> implements
            ModifyUserInfoFakeRespOrBuilder {
        public Builder(int i) {
            this();
        }

        public Builder clearData() {
            copyOnWrite();
            ((ModifyUserInfoFakeResp) this.instance).clearData();
            return this;
        }

        public Builder clearResult() {
            copyOnWrite();
            ((ModifyUserInfoFakeResp) this.instance).clearResult();
            return this;
        }

        public Empty getData() {
            return ((ModifyUserInfoFakeResp) this.instance).getData();
        }

        public Result getResult() {
            return ((ModifyUserInfoFakeResp) this.instance).getResult();
        }

        public boolean hasData() {
            return ((ModifyUserInfoFakeResp) this.instance).hasData();
        }

        public boolean hasResult() {
            return ((ModifyUserInfoFakeResp) this.instance).hasResult();
        }

        public Builder mergeData(Empty value) {
            copyOnWrite();
            ((ModifyUserInfoFakeResp) this.instance).mergeData(value);
            return this;
        }

        public Builder mergeResult(Result value) {
            copyOnWrite();
            ((ModifyUserInfoFakeResp) this.instance).mergeResult(value);
            return this;
        }

        public Builder setData(com.velsatia.protoapi.common.Empty.Builder builderForValue) {
            copyOnWrite();
            ((ModifyUserInfoFakeResp) this.instance).setData((Empty) builderForValue.build());
            return this;
        }

        public Builder setData(Empty value) {
            copyOnWrite();
            ((ModifyUserInfoFakeResp) this.instance).setData(value);
            return this;
        }

        public Builder setResult(com.velsatia.protoapi.common.Result.Builder builderForValue) {
            copyOnWrite();
            ((ModifyUserInfoFakeResp) this.instance).setResult((Result) builderForValue.build());
            return this;
        }

        public Builder setResult(Result value) {
            copyOnWrite();
            ((ModifyUserInfoFakeResp) this.instance).setResult(value);
            return this;
        }

        private Builder() {
            super(ModifyUserInfoFakeResp.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ModifyUserInfoFakeResp.class, DEFAULT_INSTANCE);
    }

    private ModifyUserInfoFakeResp() {
    }

    public static void clearDataOf(ModifyUserInfoFakeResp message) {
        message.clearData();
    }

    public static void clearResultOf(ModifyUserInfoFakeResp message) {
        message.clearResult();
    }

    public static ModifyUserInfoFakeResp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ModifyUserInfoFakeResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void mergeDataFrom(ModifyUserInfoFakeResp message, Empty value) {
        message.mergeData(value);
    }

    public static void mergeResultFrom(ModifyUserInfoFakeResp message, Result value) {
        message.mergeResult(value);
    }

    public static void setDataOf(ModifyUserInfoFakeResp message, Empty value) {
        message.setData(value);
    }

    public static void setResultOf(ModifyUserInfoFakeResp message, Result value) {
        message.setResult(value);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ModifyUserInfoFakeResp obj) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(obj);
    }

    public static ModifyUserInfoFakeResp parseDelimitedFrom(InputStream input) throws IOException {
        return (ModifyUserInfoFakeResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ModifyUserInfoFakeResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ModifyUserInfoFakeResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModifyUserInfoFakeResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ModifyUserInfoFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModifyUserInfoFakeResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModifyUserInfoFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModifyUserInfoFakeResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ModifyUserInfoFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModifyUserInfoFakeResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModifyUserInfoFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModifyUserInfoFakeResp parseFrom(CodedInputStream input) throws IOException {
        return (ModifyUserInfoFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModifyUserInfoFakeResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ModifyUserInfoFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModifyUserInfoFakeResp parseFrom(InputStream input) throws IOException {
        return (ModifyUserInfoFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModifyUserInfoFakeResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ModifyUserInfoFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModifyUserInfoFakeResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ModifyUserInfoFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModifyUserInfoFakeResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModifyUserInfoFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ModifyUserInfoFakeResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearData() {
        this.data_ = null;
    }

    private void clearResult() {
        this.result_ = null;
    }

    private void mergeData(Empty value) {
        value.getClass();
        if (this.data_ == null || this.data_ == Empty.getDefaultInstance()) {
            this.data_ = value;
        } else {
            this.data_ = Empty.newBuilder(this.data_).mergeFrom(value).buildPartial();
        }
    }

    private void mergeResult(Result value) {
        value.getClass();
        if (this.result_ == null || this.result_ == Result.getDefaultInstance()) {
            this.result_ = value;
        } else {
            this.result_ = Result.newBuilder(this.result_).mergeFrom(value).buildPartial();
        }
    }

    private void setData(Empty value) {
        value.getClass();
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
                return new ModifyUserInfoFakeResp();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"result_", "data_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ModifyUserInfoFakeResp> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                Parser<ModifyUserInfoFakeResp> parser2;
                synchronized (ModifyUserInfoFakeResp.class) {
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

    public Empty getData() {
        return this.data_ == null ? Empty.getDefaultInstance() : this.data_;
    }

    public Result getResult() {
        return this.result_ == null ? Result.getDefaultInstance() : this.result_;
    }

    public boolean hasData() {
        return this.data_ != null;
    }

    public boolean hasResult() {
        return this.result_ != null;
    }
}
