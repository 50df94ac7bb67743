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

public final class SimpleFakeResp extends
        GeneratedMessageLite<SimpleFakeResp, SimpleFakeResp.Builder> implements
        SimpleFakeRespOrBuilder {
    private SimpleFakeResp() {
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
        //noinspection ConstantConditions
        result_ = value;
    }

    /**
     * <code>.Result result = 1;</code>
     */
    @SuppressWarnings("unused")
    private void mergeResult(Result value) {
        //noinspection ConstantConditions
        value.getClass();
        if (result_ != null &&
                result_ != Result.getDefaultInstance()) {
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
    private Empty data_;

    /**
     * <code>.Empty data = 2;</code>
     */
    @java.lang.Override
    public boolean hasData() {
        return data_ != null;
    }

    /**
     * <code>.Empty data = 2;</code>
     */
    @java.lang.Override
    public Empty getData() {
        return data_ == null ? Empty.getDefaultInstance() : data_;
    }

    /**
     * <code>.Empty data = 2;</code>
     */
    private void setData(Empty value) {
        value.getClass();
        //noinspection ConstantConditions
        data_ = value;
    }

    /**
     * <code>.Empty data = 2;</code>
     */
    private void mergeData(Empty value) {
        //noinspection ConstantConditions
        value.getClass();
        if (data_ != null &&
                data_ != Empty.getDefaultInstance()) {
            data_ = Empty.newBuilder(data_).mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
    }

    /**
     * <code>.Empty data = 2;</code>
     */
    @SuppressWarnings("unused")
    private void clearData() {
        data_ = null;
    }

    public static SimpleFakeResp parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SimpleFakeResp parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SimpleFakeResp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SimpleFakeResp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SimpleFakeResp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SimpleFakeResp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SimpleFakeResp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SimpleFakeResp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SimpleFakeResp parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SimpleFakeResp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SimpleFakeResp parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SimpleFakeResp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SimpleFakeResp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SimpleFakeResp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SimpleFakeResp, Builder> implements
            SimpleFakeRespOrBuilder {
        // Construct using SimpleFakeResp.newBuilder()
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
        @SuppressWarnings("unused")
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
         * <code>.Empty data = 2;</code>
         */
        @java.lang.Override
        public boolean hasData() {
            return instance.hasData();
        }

        /**
         * <code>.Empty data = 2;</code>
         */
        @java.lang.Override
        public Empty getData() {
            return instance.getData();
        }

        /**
         * <code>.Empty data = 2;</code>
         */
        public Builder setData(Empty value) {
            copyOnWrite();
            instance.setData(value);
            return this;
        }

        /**
         * <code>.Empty data = 2;</code>
         */
        @SuppressWarnings("unused")
        public Builder setData(
                Empty.Builder builderForValue) {
            copyOnWrite();
            instance.setData(builderForValue.build());
            return this;
        }

        /**
         * <code>.Empty data = 2;</code>
         */
        public Builder mergeData(Empty value) {
            copyOnWrite();
            instance.mergeData(value);
            return this;
        }

        /**
         * <code>.Empty data = 2;</code>
         */
        public Builder clearData() {
            copyOnWrite();
            instance.clearData();
            return this;
        }
    }

    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SimpleFakeResp();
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
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002" +
                                "\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SimpleFakeResp> parser = PARSER;
                if (parser == null) {
                    synchronized (SimpleFakeResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<SimpleFakeResp>(
                                                    DEFAULT_INSTANCE);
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

    private static final SimpleFakeResp DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<SimpleFakeResp> PARSER;

    public static SimpleFakeResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<SimpleFakeResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        SimpleFakeResp defaultInstance = new SimpleFakeResp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                SimpleFakeResp.class, defaultInstance);
    }

    public static SimpleFakeResp defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
