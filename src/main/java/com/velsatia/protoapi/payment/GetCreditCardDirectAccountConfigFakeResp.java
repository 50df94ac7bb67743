package com.velsatia.protoapi.payment;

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

public final class GetCreditCardDirectAccountConfigFakeResp
        extends GeneratedMessageLite<GetCreditCardDirectAccountConfigFakeResp, GetCreditCardDirectAccountConfigFakeResp.Builder>
        implements GetCreditCardDirectAccountConfigFakeRespOrBuilder {
    public static final int DATA_FIELD_NUMBER = 2;
    private static final GetCreditCardDirectAccountConfigFakeResp DEFAULT_INSTANCE;
    private static volatile Parser<GetCreditCardDirectAccountConfigFakeResp> PARSER;
    public static final int RESULT_FIELD_NUMBER = 1;
    private PayChannelAccountConfigDTO data_;
    private Result result_;

    public static final class Builder
            extends GeneratedMessageLite.Builder<GetCreditCardDirectAccountConfigFakeResp, GetCreditCardDirectAccountConfigFakeResp.Builder>
            implements GetCreditCardDirectAccountConfigFakeRespOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(GetCreditCardDirectAccountConfigFakeResp.defaultInstance());
        }

        public Builder clearData() {
            copyOnWrite();
            GetCreditCardDirectAccountConfigFakeResp.clearDataOf(this.instance);
            return this;
        }

        public Builder clearResult() {
            copyOnWrite();
            GetCreditCardDirectAccountConfigFakeResp.clearResultOf(this.instance);
            return this;
        }

        @Override
        public PayChannelAccountConfigDTO getData() {
            return this.instance.getData();
        }

        @Override
        public Result getResult() {
            return this.instance.getResult();
        }

        @Override
        public boolean hasData() {
            return this.instance.hasData();
        }

        @Override
        public boolean hasResult() {
            return this.instance.hasResult();
        }

        public Builder mergeData(PayChannelAccountConfigDTO value) {
            copyOnWrite();
            GetCreditCardDirectAccountConfigFakeResp.mergeDataOf(this.instance, value);
            return this;
        }

        public Builder mergeResult(Result value) {
            copyOnWrite();
            GetCreditCardDirectAccountConfigFakeResp.mergeResultOf(this.instance, value);
            return this;
        }

        public Builder setData(PayChannelAccountConfigDTO.Builder builderForValue) {
            copyOnWrite();
            GetCreditCardDirectAccountConfigFakeResp.setDataOf(this.instance, builderForValue.build());
            return this;
        }

        public Builder setData(PayChannelAccountConfigDTO value) {
            copyOnWrite();
            GetCreditCardDirectAccountConfigFakeResp.setDataOf(this.instance, value);
            return this;
        }

        public Builder setResult(Result.Builder builderForValue) {
            copyOnWrite();
            GetCreditCardDirectAccountConfigFakeResp.setResultOf(this.instance, builderForValue.build());
            return this;
        }

        public Builder setResult(Result value) {
            copyOnWrite();
            GetCreditCardDirectAccountConfigFakeResp.setResultOf(this.instance, value);
            return this;
        }
    }

    private GetCreditCardDirectAccountConfigFakeResp() {
    }

    private void clearData() {
        this.data_ = null;
    }

    private void clearResult() {
        this.result_ = null;
    }

    public static GetCreditCardDirectAccountConfigFakeResp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetCreditCardDirectAccountConfigFakeResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<GetCreditCardDirectAccountConfigFakeResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setData(PayChannelAccountConfigDTO value) {
        value.getClass();
        this.data_ = value;
    }

    private void setResult(Result value) {
        value.getClass();
        this.result_ = value;
    }

    @Override
    public PayChannelAccountConfigDTO getData() {
        return this.data_ == null ? PayChannelAccountConfigDTO.getDefaultInstance() : this.data_;
    }

    @Override
    public Result getResult() {
        return this.result_ == null ? Result.getDefaultInstance() : this.result_;
    }

    @Override
    public boolean hasData() {
        return this.data_ != null;
    }

    @Override
    public boolean hasResult() {
        return this.result_ != null;
    }

    private void mergeData(PayChannelAccountConfigDTO value) {
        value.getClass();
        if (this.data_ != null && this.data_ != PayChannelAccountConfigDTO.getDefaultInstance()) {
            this.data_ = PayChannelAccountConfigDTO.newBuilder(this.data_).mergeFrom(value).buildPartial();
            return;
        }
        this.data_ = value;
    }

    private void mergeResult(Result value) {
        value.getClass();
        if (this.result_ != null && this.result_ != Result.getDefaultInstance()) {
            this.result_ = Result.newBuilder(this.result_).mergeFrom(value).buildPartial();
            return;
        }
        this.result_ = value;
    }

    public static Builder newBuilder(GetCreditCardDirectAccountConfigFakeResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetCreditCardDirectAccountConfigFakeResp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetCreditCardDirectAccountConfigFakeResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetCreditCardDirectAccountConfigFakeResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCreditCardDirectAccountConfigFakeResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetCreditCardDirectAccountConfigFakeResp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetCreditCardDirectAccountConfigFakeResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetCreditCardDirectAccountConfigFakeResp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetCreditCardDirectAccountConfigFakeResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetCreditCardDirectAccountConfigFakeResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCreditCardDirectAccountConfigFakeResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetCreditCardDirectAccountConfigFakeResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCreditCardDirectAccountConfigFakeResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetCreditCardDirectAccountConfigFakeResp();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"result_", "data_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetCreditCardDirectAccountConfigFakeResp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetCreditCardDirectAccountConfigFakeResp.class) {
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

    static {
        GetCreditCardDirectAccountConfigFakeResp defaultInstance = new GetCreditCardDirectAccountConfigFakeResp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetCreditCardDirectAccountConfigFakeResp.class, defaultInstance);
    }

    public static void clearResultOf(GetCreditCardDirectAccountConfigFakeResp instance) {
        instance.clearResult();
    }

    public static void mergeResultOf(GetCreditCardDirectAccountConfigFakeResp instance, Result value) {
        instance.mergeResult(value);
    }

    public static void setResultOf(GetCreditCardDirectAccountConfigFakeResp instance, Result value) {
        instance.setResult(value);
    }

    public static void clearDataOf(GetCreditCardDirectAccountConfigFakeResp instance) {
        instance.clearData();
    }

    public static void mergeDataOf(GetCreditCardDirectAccountConfigFakeResp instance, PayChannelAccountConfigDTO value) {
        instance.mergeData(value);
    }

    public static void setDataOf(GetCreditCardDirectAccountConfigFakeResp instance, PayChannelAccountConfigDTO value) {
        instance.setData(value);
    }
}
