package com.velsatia.protoapi.payment;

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

public final class DeleteCardTokenFakeResp extends
        GeneratedMessageLite<DeleteCardTokenFakeResp, DeleteCardTokenFakeResp.Builder> implements
        // @@protoc_insertion_point(message_implements:DeleteCardTokenFakeResp)
        DeleteCardTokenFakeRespOrBuilder {
    private DeleteCardTokenFakeResp() {}

    public static final int RESULT_FIELD_NUMBER = 1;
    private Result result_;


    @Override
    public boolean hasResult() {
        return result_ != null;
    }

    /**
     * <code>.Result result = 1;</code>
     *
     * @return The result.
     */
    @Override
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

    private void clearResult() {
        result_ = null;
    }

    public static final int DATA_FIELD_NUMBER = 2;
    private Empty data_;


    @Override
    public boolean hasData() {
        return data_ != null;
    }

    /**
     * <code>.Empty data = 2;</code>
     *
     * @return The data.
     */
    @Override
    public Empty getData() {
        return data_ == null ? Empty.getDefaultInstance() : data_;
    }


    /**
     * <code>.Empty data = 2;</code>
     */
    private void setData(Empty value) {
        value.getClass();
        data_ = value;

    }

    /**
     * <code>.Empty data = 2;</code>
     */
    private void mergeData(Empty value) {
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

    private void clearData() {
        data_ = null;
    }

    public static DeleteCardTokenFakeResp parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteCardTokenFakeResp parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteCardTokenFakeResp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteCardTokenFakeResp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteCardTokenFakeResp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteCardTokenFakeResp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteCardTokenFakeResp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteCardTokenFakeResp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteCardTokenFakeResp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteCardTokenFakeResp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteCardTokenFakeResp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteCardTokenFakeResp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeleteCardTokenFakeResp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code DeleteCardTokenFakeResp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DeleteCardTokenFakeResp, Builder> implements
            // @@protoc_insertion_point(builder_implements:DeleteCardTokenFakeResp)
            DeleteCardTokenFakeRespOrBuilder {
        // Construct using com.velsatia.protoapi.payment.DeleteCardTokenFakeResp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.Result result = 1;</code>
         */
        @Override
        public boolean hasResult() {
            return instance.hasResult();
        }

        /**
         * <code>.Result result = 1;</code>
         *
         * @return The result.
         */
        @Override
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
         * <code>.Empty data = 2;</code>
         */
        @Override
        public boolean hasData() {
            return instance.hasData();
        }

        /**
         * <code>.Empty data = 2;</code>
         *
         * @return The data.
         */
        @Override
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

        // @@protoc_insertion_point(builder_scope:DeleteCardTokenFakeResp)
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeleteCardTokenFakeResp();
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
                Parser<DeleteCardTokenFakeResp> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteCardTokenFakeResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DeleteCardTokenFakeResp>(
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


    // @@protoc_insertion_point(class_scope:DeleteCardTokenFakeResp)
    private static final DeleteCardTokenFakeResp DEFAULT_INSTANCE;

    static {
        DeleteCardTokenFakeResp defaultInstance = new DeleteCardTokenFakeResp();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DeleteCardTokenFakeResp.class, defaultInstance);
    }

    public static DeleteCardTokenFakeResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DeleteCardTokenFakeResp> PARSER;

}
