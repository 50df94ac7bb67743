package com.velsatia.protoapi.order;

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

public final class CancelOrderFakeResp extends
        GeneratedMessageLite<CancelOrderFakeResp, CancelOrderFakeResp.Builder> implements
        CancelOrderFakeRespOrBuilder {
    private CancelOrderFakeResp() {
    }

    public static final int RESULT_FIELD_NUMBER = 1;
    private Result result_;
    /**
     * @return Whether the result field is set.
     */
    @Override
    public boolean hasResult() {
        return result_ != null;
    }
    /**
     * @return The result.
     */
    @Override
    public Result getResult() {
        return result_ == null ? Result.getDefaultInstance() : result_;
    }

    public static void setResultOf(CancelOrderFakeResp here, Result b) {
        here.setResult(b);
    }

    private void setResult(Result value) {
        value.getClass();
        result_ = value;
    }

    public static void mergeResultOf(CancelOrderFakeResp here, Result value) {
        here.mergeResult(value);
    }

    private void mergeResult(Result value) {
        value.getClass();
        if (result_ != null &&
                result_ != Result.getDefaultInstance()) {
            result_ =
                    Result.newBuilder(result_).mergeFrom(value).buildPartial();
        } else {
            result_ = value;
        }
    }

    public static void clearResultOf(CancelOrderFakeResp here) {
        here.clearResult();
    }

    private void clearResult() {
        result_ = null;
    }

    public static final int DATA_FIELD_NUMBER = 2;
    private Empty data_;
    /**
     * @return Whether the data field is set.
     */
    @Override
    public boolean hasData() {
        return data_ != null;
    }
    /**
     * @return The data.
     */
    @Override
    public Empty getData() {
        return data_ == null ? Empty.getDefaultInstance() : data_;
    }

    public static void setDataOf(CancelOrderFakeResp here, Empty b) {
        here.setData(b);
    }

    private void setData(Empty value) {
        value.getClass();
        data_ = value;
    }

    public static void mergeDataOf(CancelOrderFakeResp here, Empty value) {
        here.mergeData(value);
    }

    private void mergeData(Empty value) {
        value.getClass();
        if (data_ != null &&
                data_ != Empty.getDefaultInstance()) {
            data_ =
                    Empty.newBuilder(data_).mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
    }

    public static void clearDataOf(CancelOrderFakeResp here) {
        here.clearData();
    }

    private void clearData() {
        data_ = null;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CancelOrderFakeResp();
            }
            case NEW_BUILDER: {
                return new Builder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "result_",
                        "data_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CancelOrderFakeResp> p =
                        PARSER;
                if (p == null) {
                    synchronized (CancelOrderFakeResp.class) {
                        p = PARSER;
                        if (p == null) {
                            p =
                                    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return p;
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

    public static final class Builder extends
            GeneratedMessageLite.Builder<CancelOrderFakeResp, CancelOrderFakeResp.Builder> implements CancelOrderFakeRespOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(getSharedDefault());
        }

        /**
         * @return Whether the result field is set.
         */
        @Override
        public boolean hasResult() {

            return instance.hasResult();
        }
        /**
         * @return The result.
         */
        @Override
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

        /**
         * @return Whether the data field is set.
         */
        @Override
        public boolean hasData() {

            return instance.hasData();
        }
        /**
         * @return The data.
         */
        @Override
        public Empty getData() {

            return instance.getData();
        }

        public Builder setData(Empty value) {
            copyOnWrite();
            setDataOf(instance, value);
            return this;
        }

        public Builder setData(
                Empty.Builder builderForValue) {
            copyOnWrite();
            setDataOf(instance, builderForValue.build());
            return this;
        }

        public Builder mergeData(Empty value) {
            copyOnWrite();
            mergeDataOf(instance, value);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            clearDataOf(instance);
            return this;
        }
    }

    public static CancelOrderFakeResp parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CancelOrderFakeResp parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CancelOrderFakeResp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CancelOrderFakeResp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CancelOrderFakeResp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CancelOrderFakeResp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CancelOrderFakeResp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CancelOrderFakeResp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CancelOrderFakeResp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CancelOrderFakeResp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CancelOrderFakeResp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CancelOrderFakeResp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CancelOrderFakeResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CancelOrderFakeResp getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    private static final CancelOrderFakeResp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CancelOrderFakeResp();
        registerDefaultInstance(CancelOrderFakeResp.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CancelOrderFakeResp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static volatile Parser<CancelOrderFakeResp> PARSER;

    public static Parser<CancelOrderFakeResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
