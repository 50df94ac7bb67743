package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetOrderAppendInfo extends GeneratedMessageLite<GetOrderAppendInfo, GetOrderAppendInfo.Builder> implements GetOrderAppendInfoOrBuilder {
    public static final int ORDERID_FIELD_NUMBER = 1;
    private static volatile Parser<GetOrderAppendInfo> PARSER;
    private static final GetOrderAppendInfo DEFAULT_INSTANCE = new GetOrderAppendInfo();
    private long orderId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GetOrderAppendInfo.class, DEFAULT_INSTANCE);
    }

    private GetOrderAppendInfo() {
    }

    public static void clearOrderIdOf(GetOrderAppendInfo instance) {
        instance.clearOrderId();
    }

    public static void setOrderIdOf(GetOrderAppendInfo instance, long value) {
        instance.setOrderId(value);
    }

    public static GetOrderAppendInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetOrderAppendInfo getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetOrderAppendInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void clearOrderId() {
        this.orderId_ = 0L;
    }

    private void setOrderId(long value) {
        this.orderId_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetOrderAppendInfo();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"orderId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetOrderAppendInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GetOrderAppendInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<GetOrderAppendInfo> generatedMessageLite = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    @Override // com.velsatia.protoapi.order.GetOrderAppendInfoOrBuilder
    public long getOrderId() {
        return this.orderId_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetOrderAppendInfo, Builder> implements GetOrderAppendInfoOrBuilder {
        private Builder() {
            super(GetOrderAppendInfo.getSharedDefault());
        }

        public Builder(int i) {
            this();
        }

        @Override // com.velsatia.protoapi.order.GetOrderAppendInfoOrBuilder
        public long getOrderId() {
            return this.instance.getOrderId();
        }

        public Builder setOrderId(long value) {
            copyOnWrite();
            GetOrderAppendInfo.setOrderIdOf(this.instance, value);
            return this;
        }

        public Builder clearOrderId() {
            copyOnWrite();
            GetOrderAppendInfo.clearOrderIdOf(this.instance);
            return this;
        }
    }

    public static GetOrderAppendInfo parseFrom(ByteString param0) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, param0);
    }

    public static GetOrderAppendInfo parseFrom(ByteString param0, ExtensionRegistryLite param1) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, param0, param1);
    }

    public static GetOrderAppendInfo parseFrom(byte[] param0) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, param0);
    }

    public static GetOrderAppendInfo parseFrom(byte[] param0, ExtensionRegistryLite param1) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, param0, param1);
    }

    public static GetOrderAppendInfo parseFrom(InputStream param0) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, param0);
    }

    public static GetOrderAppendInfo parseFrom(InputStream param0, ExtensionRegistryLite param1) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, param0, param1);
    }

    public static GetOrderAppendInfo parseFrom(CodedInputStream param0) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, param0);
    }

    public static GetOrderAppendInfo parseFrom(CodedInputStream param0, ExtensionRegistryLite param1) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, param0, param1);
    }

    public static GetOrderAppendInfo parseDelimitedFrom(InputStream param0) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, param0);
    }

    public static GetOrderAppendInfo parseDelimitedFrom(InputStream param0, ExtensionRegistryLite param1) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, param0, param1);
    }

    public static GetOrderAppendInfo parseFrom(ByteBuffer param0) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, param0);
    }

    public static GetOrderAppendInfo parseFrom(ByteBuffer param0, ExtensionRegistryLite param1) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, param0, param1);
    }

    public static Parser<GetOrderAppendInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
