package com.velsatia.protoapi.order;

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

public final class GetOrderAppendFakeResp extends GeneratedMessageLite<GetOrderAppendFakeResp, GetOrderAppendFakeResp.Builder> implements GetOrderAppendFakeRespOrBuilder {
    public static final int CODE_FIELD_NUMBER = 3;
    public static final int DATA_FIELD_NUMBER = 4;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static volatile Parser<GetOrderAppendFakeResp> PARSER = null;
    public static final int RESULT_FIELD_NUMBER = 1;
    private OrderAppendInfo data_;
    private boolean result_;
    private static final GetOrderAppendFakeResp DEFAULT_INSTANCE = new GetOrderAppendFakeResp();
    private String message_ = "";
    private String code_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GetOrderAppendFakeResp.class, DEFAULT_INSTANCE);
    }

    private GetOrderAppendFakeResp() {
    }

    public static void clearCodeOf(GetOrderAppendFakeResp instance) {
        instance.clearCode();
    }

    public static void clearDataOf(GetOrderAppendFakeResp instance) {
        instance.clearData();
    }

    public static void clearMessageOf(GetOrderAppendFakeResp instance) {
        instance.clearMessage();
    }

    public static void clearResultOf(GetOrderAppendFakeResp instance) {
        instance.clearResult();
    }

    public static void mergeDataInto(GetOrderAppendFakeResp instance, OrderAppendInfo value) {
        instance.mergeData(value);
    }

    public static void setCodeOf(GetOrderAppendFakeResp instance, String value) {
        instance.setCode(value);
    }

    public static void setCodeBytesOf(GetOrderAppendFakeResp instance, ByteString value) {
        instance.setCodeBytes(value);
    }

    public static void setDataOf(GetOrderAppendFakeResp instance, OrderAppendInfo value) {
        instance.setData(value);
    }

    public static void setMessageOf(GetOrderAppendFakeResp instance, String value) {
        instance.setMessage(value);
    }

    public static void setMessageBytesOf(GetOrderAppendFakeResp instance, ByteString value) {
        instance.setMessageBytes(value);
    }

    public static void setResultOf(GetOrderAppendFakeResp instance, boolean value) {
        instance.setResult(value);
    }

    public static GetOrderAppendFakeResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetOrderAppendFakeResp getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetOrderAppendFakeResp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void clearCode() {
        this.code_ = getDefaultInstance().getCode();
    }

    private void clearData() {
        this.data_ = null;
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void clearResult() {
        this.result_ = false;
    }

    private void mergeData(OrderAppendInfo value) {
        value.getClass();
        OrderAppendInfo orderAppendInfo = this.data_;
        if (orderAppendInfo != null && orderAppendInfo != OrderAppendInfo.getDefaultInstance()) {
            this.data_ = OrderAppendInfo.newBuilder(this.data_).mergeFrom(value).buildPartial();
        } else {
            this.data_ = value;
        }
    }

    private void setCode(String value) {
        value.getClass();
        this.code_ = value;
    }

    private void setCodeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.code_ = value.toStringUtf8();
    }

    private void setData(OrderAppendInfo value) {
        value.getClass();
        this.data_ = value;
    }

    private void setMessage(String value) {
        value.getClass();
        this.message_ = value;
    }

    private void setMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
    }

    private void setResult(boolean value) {
        this.result_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetOrderAppendFakeResp();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"result_", "message_", "code_", "data_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0208\u0003\u0208\u0004\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetOrderAppendFakeResp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetOrderAppendFakeResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<GetOrderAppendFakeResp> generatedMessageLite = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = generatedMessageLite;
                            PARSER = generatedMessageLite;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.velsatia.protoapi.order.GetOrderAppendFakeRespOrBuilder
    public boolean getResult() {
        return this.result_;
    }

    @Override // com.velsatia.protoapi.order.GetOrderAppendFakeRespOrBuilder
    public String getMessage() {
        return this.message_;
    }

    @Override // com.velsatia.protoapi.order.GetOrderAppendFakeRespOrBuilder
    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    @Override // com.velsatia.protoapi.order.GetOrderAppendFakeRespOrBuilder
    public String getCode() {
        return this.code_;
    }

    @Override // com.velsatia.protoapi.order.GetOrderAppendFakeRespOrBuilder
    public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(this.code_);
    }

    @Override // com.velsatia.protoapi.order.GetOrderAppendFakeRespOrBuilder
    public OrderAppendInfo getData() {
        OrderAppendInfo orderAppendInfo = this.data_;
        return orderAppendInfo == null ? OrderAppendInfo.getDefaultInstance() : orderAppendInfo;
    }

    @Override // com.velsatia.protoapi.order.GetOrderAppendFakeRespOrBuilder
    public boolean hasData() {
        return this.data_ != null;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetOrderAppendFakeResp, Builder> implements GetOrderAppendFakeRespOrBuilder {
        private Builder() {
            super(GetOrderAppendFakeResp.getSharedDefault());
        }

        public Builder(int i) {
            this();
        }

        @Override // com.velsatia.protoapi.order.GetOrderAppendFakeRespOrBuilder
        public boolean getResult() {
            return this.instance.getResult();
        }

        public Builder clearResult() {
            copyOnWrite();
            GetOrderAppendFakeResp.clearResultOf(this.instance);
            return this;
        }

        @Override // com.velsatia.protoapi.order.GetOrderAppendFakeRespOrBuilder
        public String getMessage() {
            return this.instance.getMessage();
        }

        @Override // com.velsatia.protoapi.order.GetOrderAppendFakeRespOrBuilder
        public ByteString getMessageBytes() {
            return this.instance.getMessageBytes();
        }

        public Builder setMessage(String value) {
            copyOnWrite();
            GetOrderAppendFakeResp.setMessageOf(this.instance, value);
            return this;
        }

        public Builder setMessageBytes(ByteString value) {
            copyOnWrite();
            GetOrderAppendFakeResp.setMessageBytesOf(this.instance, value);
            return this;
        }

        public Builder clearMessage() {
            copyOnWrite();
            GetOrderAppendFakeResp.clearMessageOf(this.instance);
            return this;
        }

        @Override // com.velsatia.protoapi.order.GetOrderAppendFakeRespOrBuilder
        public String getCode() {
            return this.instance.getCode();
        }

        @Override // com.velsatia.protoapi.order.GetOrderAppendFakeRespOrBuilder
        public ByteString getCodeBytes() {
            return this.instance.getCodeBytes();
        }

        public Builder setCode(String value) {
            copyOnWrite();
            GetOrderAppendFakeResp.setCodeOf(this.instance, value);
            return this;
        }

        public Builder setCodeBytes(ByteString value) {
            copyOnWrite();
            GetOrderAppendFakeResp.setCodeBytesOf(this.instance, value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            GetOrderAppendFakeResp.clearCodeOf(this.instance);
            return this;
        }

        @Override // com.velsatia.protoapi.order.GetOrderAppendFakeRespOrBuilder
        public OrderAppendInfo getData() {
            return this.instance.getData();
        }

        @Override // com.velsatia.protoapi.order.GetOrderAppendFakeRespOrBuilder
        public boolean hasData() {
            return this.instance.hasData();
        }

        public Builder setData(OrderAppendInfo value) {
            copyOnWrite();
            GetOrderAppendFakeResp.setDataOf(this.instance, value);
            return this;
        }

        public Builder setData(OrderAppendInfo.Builder builderForValue) {
            copyOnWrite();
            GetOrderAppendFakeResp.setDataOf(this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeData(OrderAppendInfo value) {
            copyOnWrite();
            GetOrderAppendFakeResp.mergeDataInto(this.instance, value);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            GetOrderAppendFakeResp.clearDataOf(this.instance);
            return this;
        }
    }

    public static GetOrderAppendFakeResp parseFrom(ByteString param0) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, param0);
    }

    public static GetOrderAppendFakeResp parseFrom(ByteString param0, ExtensionRegistryLite param1) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, param0, param1);
    }

    public static GetOrderAppendFakeResp parseFrom(byte[] param0) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, param0);
    }

    public static GetOrderAppendFakeResp parseFrom(byte[] param0, ExtensionRegistryLite param1) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, param0, param1);
    }

    public static GetOrderAppendFakeResp parseFrom(InputStream param0) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, param0);
    }

    public static GetOrderAppendFakeResp parseFrom(InputStream param0, ExtensionRegistryLite param1) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, param0, param1);
    }

    public static GetOrderAppendFakeResp parseFrom(CodedInputStream param0) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, param0);
    }

    public static GetOrderAppendFakeResp parseFrom(CodedInputStream param0, ExtensionRegistryLite param1) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, param0, param1);
    }

    public static GetOrderAppendFakeResp parseDelimitedFrom(InputStream param0) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, param0);
    }

    public static GetOrderAppendFakeResp parseDelimitedFrom(InputStream param0, ExtensionRegistryLite param1) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, param0, param1);
    }

    public static GetOrderAppendFakeResp parseFrom(ByteBuffer param0) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, param0);
    }

    public static GetOrderAppendFakeResp parseFrom(ByteBuffer param0, ExtensionRegistryLite param1) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, param0, param1);
    }

    public static Parser<GetOrderAppendFakeResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
