package com.velsatia.protoapi.order;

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

public final class GetPreRewardFakeResp extends GeneratedMessageLite<GetPreRewardFakeResp, GetPreRewardFakeResp.Builder> implements GetPreRewardFakeRespOrBuilder {
    public static final int DATA_FIELD_NUMBER = 2;
    private static final GetPreRewardFakeResp DEFAULT_INSTANCE;
    private static volatile Parser<GetPreRewardFakeResp> PARSER = null;
    public static final int RESULT_FIELD_NUMBER = 1;
    private GetPreRewardResp data_;
    private Result result_;

    private GetPreRewardFakeResp() {
    }

    private void clearData() {
        this.data_ = null;
    }

    private void clearResult() {
        this.result_ = null;
    }

    public static GetPreRewardFakeResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeData(GetPreRewardResp value) {
        value.getClass();
        if (this.data_ == null || this.data_ == GetPreRewardResp.getDefaultInstance()) {
            this.data_ = value;
        } else {
            this.data_ = GetPreRewardResp.newBuilder(this.data_).mergeFrom(value).buildPartial();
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

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetPreRewardFakeResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetPreRewardFakeResp parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPreRewardFakeResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPreRewardFakeResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPreRewardFakeResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPreRewardFakeResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPreRewardFakeResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPreRewardFakeResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPreRewardFakeResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPreRewardFakeResp parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPreRewardFakeResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPreRewardFakeResp parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPreRewardFakeResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<GetPreRewardFakeResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setData(GetPreRewardResp value) {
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
                return new GetPreRewardFakeResp();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"result_", "data_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetPreRewardFakeResp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetPreRewardFakeResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public GetPreRewardResp getData() {
        return this.data_ == null ? GetPreRewardResp.getDefaultInstance() : this.data_;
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

    static {
        GetPreRewardFakeResp defaultInstance = new GetPreRewardFakeResp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetPreRewardFakeResp.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetPreRewardFakeResp, Builder> implements GetPreRewardFakeRespOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(GetPreRewardFakeResp.DEFAULT_INSTANCE);
        }

        public Builder clearData() {
            copyOnWrite();
            GetPreRewardFakeResp.resetData(this.instance);
            return this;
        }

        public Builder clearResult() {
            copyOnWrite();
            GetPreRewardFakeResp.resetResult(this.instance);
            return this;
        }

        public GetPreRewardResp getData() {
            return this.instance.getData();
        }

        public Result getResult() {
            return this.instance.getResult();
        }

        public boolean hasData() {
            return this.instance.hasData();
        }

        public boolean hasResult() {
            return this.instance.hasResult();
        }

        public Builder mergeData(GetPreRewardResp value) {
            copyOnWrite();
            GetPreRewardFakeResp.mergeDataInto(this.instance, value);
            return this;
        }

        public Builder mergeResult(Result value) {
            copyOnWrite();
            GetPreRewardFakeResp.mergeResultInto(this.instance, value);
            return this;
        }

        public Builder setData(GetPreRewardResp.Builder builderForValue) {
            copyOnWrite();
            GetPreRewardFakeResp.setDataOf(this.instance, builderForValue.build());
            return this;
        }

        public Builder setData(GetPreRewardResp value) {
            copyOnWrite();
            GetPreRewardFakeResp.setDataOf(this.instance, value);
            return this;
        }

        public Builder setResult(com.velsatia.protoapi.common.Result.Builder builderForValue) {
            copyOnWrite();
            GetPreRewardFakeResp.setResultOf(this.instance, builderForValue.build());
            return this;
        }

        public Builder setResult(Result value) {
            copyOnWrite();
            GetPreRewardFakeResp.setResultOf(this.instance, value);
            return this;
        }
    }

    public static void resetData(GetPreRewardFakeResp instance) {
        instance.clearData();
    }

    public static void resetResult(GetPreRewardFakeResp instance) {
        instance.clearResult();
    }

    public static void mergeDataInto(GetPreRewardFakeResp instance, GetPreRewardResp value) {
        instance.mergeData(value);
    }

    public static void mergeResultInto(GetPreRewardFakeResp instance, Result value) {
        instance.mergeResult(value);
    }

    public static void setDataOf(GetPreRewardFakeResp instance, GetPreRewardResp value) {
        instance.setData(value);
    }

    public static void setResultOf(GetPreRewardFakeResp instance, Result value) {
        instance.setResult(value);
    }

    public static GetPreRewardFakeResp defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
}
