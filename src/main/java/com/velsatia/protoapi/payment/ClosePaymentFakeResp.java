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

public final class ClosePaymentFakeResp extends
        com.google.protobuf.GeneratedMessageLite<
                ClosePaymentFakeResp, ClosePaymentFakeResp.Builder> implements
        ClosePaymentFakeRespOrBuilder {
    private ClosePaymentFakeResp() {
        result_ = null;
    }

    public static final int RESULT_FIELD_NUMBER = 1;
    private Result result_;

    @java.lang.Override
    public boolean hasResult() {
        return result_ != null;
    }

    @java.lang.Override
    public Result getResult() {
        return result_ == null ? Result.getDefaultInstance() : result_;
    }

    private void setResult(Result value) {
        value.getClass();
        result_ = value;
    }

    private void mergeResult(Result value) {
        value.getClass();
        if (result_ != null &&
                result_ != Result.getDefaultInstance()) {
            result_ = Result.newBuilder(result_).mergeFrom(value).buildPartial();
        } else {
            result_ = value;
        }
    }

    private void clearResult() {
        result_ = null;
    }

    public static final int DATA_FIELD_NUMBER = 2;
    private boolean data_;

    @java.lang.Override
    public boolean getData() {
        return data_;
    }

    private void setData(boolean value) {
        data_ = value;
    }

    private void clearData() {
        data_ = false;
    }

    // Static accessors through which the Builder modifies its instance.
    public static void clearDataOf(ClosePaymentFakeResp message) {
        message.clearData();
    }

    public static void clearResultOf(ClosePaymentFakeResp message) {
        message.clearResult();
    }

    public static void mergeResultOf(ClosePaymentFakeResp message, Result value) {
        message.mergeResult(value);
    }

    public static void setDataOf(ClosePaymentFakeResp message, boolean value) {
        message.setData(value);
    }

    public static void setResultOf(ClosePaymentFakeResp message, Result value) {
        message.setResult(value);
    }

    public static ClosePaymentFakeResp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClosePaymentFakeResp parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ClosePaymentFakeResp parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClosePaymentFakeResp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ClosePaymentFakeResp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClosePaymentFakeResp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ClosePaymentFakeResp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClosePaymentFakeResp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ClosePaymentFakeResp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClosePaymentFakeResp parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ClosePaymentFakeResp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClosePaymentFakeResp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ClosePaymentFakeResp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ClosePaymentFakeResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ClosePaymentFakeResp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "result_",
                        "data_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ClosePaymentFakeResp> parser = PARSER;
                if (parser == null) {
                    synchronized (ClosePaymentFakeResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ClosePaymentFakeResp>(DEFAULT_INSTANCE);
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


    private static final ClosePaymentFakeResp DEFAULT_INSTANCE;

    static {
        ClosePaymentFakeResp defaultInstance =
                new ClosePaymentFakeResp();

        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ClosePaymentFakeResp.class, defaultInstance);
    }

    public static ClosePaymentFakeResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ClosePaymentFakeResp> PARSER;

    public static com.google.protobuf.Parser<ClosePaymentFakeResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ClosePaymentFakeResp, Builder> implements
            ClosePaymentFakeRespOrBuilder {
        // Construct using com.velsatia.protoapi.payment.ClosePaymentFakeResp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder(int unused) {
            this();
        }


        @java.lang.Override
        public boolean hasResult() {
            return instance.hasResult();
        }

        @java.lang.Override
        public Result getResult() {
            return instance.getResult();
        }

        public Builder setResult(Result value) {
            copyOnWrite();
            setResultOf(instance, value);
            return this;
        }

        public Builder setResult(
                Result.Builder builderForValue) {
            copyOnWrite();
            setResultOf(instance, builderForValue.build());
            return this;
        }

        public Builder mergeResult(Result value) {
            copyOnWrite();
            mergeResultOf(instance, value);
            return this;
        }

        public Builder clearResult() {
            copyOnWrite();
            clearResultOf(instance);
            return this;
        }

        @java.lang.Override
        public boolean getData() {
            return instance.getData();
        }

        public Builder setData(boolean value) {
            copyOnWrite();
            setDataOf(instance, value);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            clearDataOf(instance);
            return this;
        }
    }

}
