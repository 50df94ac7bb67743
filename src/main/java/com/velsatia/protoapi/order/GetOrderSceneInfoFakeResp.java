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

/**
 * Protobuf type {@code GetOrderSceneInfoFakeResp}
 */
public final class GetOrderSceneInfoFakeResp extends
        GeneratedMessageLite<GetOrderSceneInfoFakeResp, GetOrderSceneInfoFakeResp.Builder> implements
        // @@protoc_insertion_point(message_implements:GetOrderSceneInfoFakeResp)
        GetOrderSceneInfoFakeRespOrBuilder {
    private GetOrderSceneInfoFakeResp() {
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
    private void clearResult() {
        result_ = null;
    }

    public static final int DATA_FIELD_NUMBER = 2;
    private OrderSceneInfo data_;

    /**
     * <code>.OrderSceneInfo data = 2;</code>
     */
    @java.lang.Override
    public boolean hasData() {
        return data_ != null;
    }

    /**
     * <code>.OrderSceneInfo data = 2;</code>
     */
    @java.lang.Override
    public OrderSceneInfo getData() {
        return data_ == null ? OrderSceneInfo.getDefaultInstance() : data_;
    }

    /**
     * <code>.OrderSceneInfo data = 2;</code>
     */
    private void setData(OrderSceneInfo value) {
        value.getClass();
        data_ = value;
    }

    /**
     * <code>.OrderSceneInfo data = 2;</code>
     */
    private void mergeData(OrderSceneInfo value) {
        value.getClass();
        if (data_ != null && data_ != OrderSceneInfo.getDefaultInstance()) {
            data_ = OrderSceneInfo.newBuilder(data_).mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
    }

    /**
     * <code>.OrderSceneInfo data = 2;</code>
     */
    private void clearData() {
        data_ = null;
    }

    public static GetOrderSceneInfoFakeResp parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOrderSceneInfoFakeResp parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOrderSceneInfoFakeResp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOrderSceneInfoFakeResp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOrderSceneInfoFakeResp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOrderSceneInfoFakeResp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOrderSceneInfoFakeResp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOrderSceneInfoFakeResp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetOrderSceneInfoFakeResp parseDelimitedFrom(final InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOrderSceneInfoFakeResp parseDelimitedFrom(
            final InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetOrderSceneInfoFakeResp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOrderSceneInfoFakeResp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetOrderSceneInfoFakeResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GetOrderSceneInfoFakeResp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetOrderSceneInfoFakeResp, Builder> implements
            // @@protoc_insertion_point(builder_implements:GetOrderSceneInfoFakeResp)
            GetOrderSceneInfoFakeRespOrBuilder {
        // Construct using GetOrderSceneInfoFakeResp.newBuilder()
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
         * <code>.OrderSceneInfo data = 2;</code>
         */
        @java.lang.Override
        public boolean hasData() {
            return instance.hasData();
        }

        /**
         * <code>.OrderSceneInfo data = 2;</code>
         */
        @java.lang.Override
        public OrderSceneInfo getData() {
            return instance.getData();
        }

        /**
         * <code>.OrderSceneInfo data = 2;</code>
         */
        public Builder setData(OrderSceneInfo value) {
            copyOnWrite();
            instance.setData(value);
            return this;
        }

        /**
         * <code>.OrderSceneInfo data = 2;</code>
         */
        public Builder setData(
                OrderSceneInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setData(builderForValue.build());
            return this;
        }

        /**
         * <code>.OrderSceneInfo data = 2;</code>
         */
        public Builder mergeData(OrderSceneInfo value) {
            copyOnWrite();
            instance.mergeData(value);
            return this;
        }

        /**
         * <code>.OrderSceneInfo data = 2;</code>
         */
        public Builder clearData() {
            copyOnWrite();
            instance.clearData();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GetOrderSceneInfoFakeResp)
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetOrderSceneInfoFakeResp();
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
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetOrderSceneInfoFakeResp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetOrderSceneInfoFakeResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetOrderSceneInfoFakeResp>(
                                            DEFAULT_INSTANCE);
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

    // @@protoc_insertion_point(class_scope:GetOrderSceneInfoFakeResp)
    private static final GetOrderSceneInfoFakeResp DEFAULT_INSTANCE;

    static {
        GetOrderSceneInfoFakeResp defaultInstance = new GetOrderSceneInfoFakeResp();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetOrderSceneInfoFakeResp.class, defaultInstance);
    }

    public static GetOrderSceneInfoFakeResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetOrderSceneInfoFakeResp> PARSER;

    public static Parser<GetOrderSceneInfoFakeResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
