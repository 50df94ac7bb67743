package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.common.Result;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PayReqFakeResp extends
        GeneratedMessageLite<PayReqFakeResp, PayReqFakeResp.Builder> implements
        PayReqFakeRespOrBuilder {
    private PayReqFakeResp() {
    }

    public static final int RESULT_FIELD_NUMBER = 1;
    private Result result_;

    /**
     * <code>.Result result = 1;</code>
     */
    @java.lang.Override
    public boolean hasResult() {
        return result_ != null;
    }

    /**
     * <code>.Result result = 1;</code>
     */
    @java.lang.Override
    public Result getResult() {
        return result_ == null ? Result.getDefaultInstance() : result_;
    }

    /**
     * <code>.Result result = 1;</code>
     */
    private void setResult(Result value) {
        value.getClass();
        result_ = value;
    }

    /**
     * <code>.Result result = 1;</code>
     */
    private void mergeResult(Result value) {
        value.getClass();
        if (result_ != null && result_ != Result.getDefaultInstance()) {
            result_ = Result.newBuilder(result_).mergeFrom(value).buildPartial();
        } else {
            result_ = value;
        }
    }

    /**
     * <code>.Result result = 1;</code>
     */
    @SuppressWarnings("unused")
    private void clearResult() {
        result_ = null;
    }

    public static final int DATA_FIELD_NUMBER = 2;
    private PayResp data_;

    /**
     * <code>.PayResp data = 2;</code>
     */
    @java.lang.Override
    public boolean hasData() {
        return data_ != null;
    }

    /**
     * <code>.PayResp data = 2;</code>
     */
    @java.lang.Override
    public PayResp getData() {
        return data_ == null ? PayResp.getDefaultInstance() : data_;
    }

    /**
     * <code>.PayResp data = 2;</code>
     */
    private void setData(PayResp value) {
        value.getClass();
        data_ = value;
    }

    /**
     * <code>.PayResp data = 2;</code>
     */
    private void mergeData(PayResp value) {
        value.getClass();
        if (data_ != null && data_ != PayResp.getDefaultInstance()) {
            data_ = PayResp.newBuilder(data_).mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
    }

    /**
     * <code>.PayResp data = 2;</code>
     */
    @SuppressWarnings("unused")
    private void clearData() {
        data_ = null;
    }

    public static PayReqFakeResp parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PayReqFakeResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static PayReqFakeResp parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static PayReqFakeResp parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PayReqFakeResp parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static PayReqFakeResp parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static PayReqFakeResp parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PayReqFakeResp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PayReqFakeResp parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static PayReqFakeResp parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PayReqFakeResp parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static PayReqFakeResp parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PayReqFakeResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PayReqFakeResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<PayReqFakeResp, Builder> implements
            PayReqFakeRespOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.Result result = 1;</code>
         */
        @java.lang.Override
        public boolean hasResult() {
            return instance.hasResult();
        }

        /**
         * <code>.Result result = 1;</code>
         */
        @java.lang.Override
        public Result getResult() {
            return instance.getResult();
        }

        /**
         * <code>.Result result = 1;</code>
         */
        public Builder setResult(Result value) {
            copyOnWrite();
            instance.setResult(value);
            return this;
        }

        /**
         * <code>.Result result = 1;</code>
         */
        public Builder setResult(
                Result.Builder builderForValue) {
            copyOnWrite();
            instance.setResult(builderForValue.build());
            return this;
        }

        /**
         * <code>.Result result = 1;</code>
         */
        public Builder mergeResult(Result value) {
            copyOnWrite();
            instance.mergeResult(value);
            return this;
        }

        /**
         * <code>.Result result = 1;</code>
         */
        public Builder clearResult() {
            copyOnWrite();
            instance.clearResult();
            return this;
        }


        /**
         * <code>.PayResp data = 2;</code>
         */
        @java.lang.Override
        public boolean hasData() {
            return instance.hasData();
        }

        /**
         * <code>.PayResp data = 2;</code>
         */
        @java.lang.Override
        public PayResp getData() {
            return instance.getData();
        }

        /**
         * <code>.PayResp data = 2;</code>
         */
        public Builder setData(PayResp value) {
            copyOnWrite();
            instance.setData(value);
            return this;
        }

        /**
         * <code>.PayResp data = 2;</code>
         */
        public Builder setData(
                PayResp.Builder builderForValue) {
            copyOnWrite();
            instance.setData(builderForValue.build());
            return this;
        }

        /**
         * <code>.PayResp data = 2;</code>
         */
        public Builder mergeData(PayResp value) {
            copyOnWrite();
            instance.mergeData(value);
            return this;
        }

        /**
         * <code>.PayResp data = 2;</code>
         */
        public Builder clearData() {
            copyOnWrite();
            instance.clearData();
            return this;
        }
    }

    @java.lang.Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PayReqFakeResp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{"result_",
                        "data_",};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PayReqFakeResp> parser = PARSER;
                if (parser == null) {
                    synchronized (PayReqFakeResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<PayReqFakeResp>(DEFAULT_INSTANCE);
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


    private static final PayReqFakeResp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PayReqFakeResp();
        GeneratedMessageLite.registerDefaultInstance(PayReqFakeResp.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<PayReqFakeResp> PARSER;

    public static com.google.protobuf.Parser<PayReqFakeResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
