package com.velsatia.protoapi.cashdesk;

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

/**
 * Protobuf type {@code EditPaypalOrderFakeResp}
 */
public final class EditPaypalOrderFakeResp extends
        GeneratedMessageLite<EditPaypalOrderFakeResp, EditPaypalOrderFakeResp.Builder> implements
        EditPaypalOrderFakeRespOrBuilder {
    /**
     * <code>.Empty data = 2;</code>
     */
    public static final int DATA_FIELD_NUMBER = 2;
    /**
     * <code>.Result result = 1;</code>
     */
    public static final int RESULT_FIELD_NUMBER = 1;
    private static final EditPaypalOrderFakeResp DEFAULT_INSTANCE = new EditPaypalOrderFakeResp();
    private static volatile Parser<EditPaypalOrderFakeResp> PARSER;
    /**
     * <code>.Empty data = 2;</code>
     */
    private Empty data_;
    /**
     * <code>.Result result = 1;</code>
     */
    private Result result_;

    static {
        GeneratedMessageLite.registerDefaultInstance(EditPaypalOrderFakeResp.class, DEFAULT_INSTANCE);
    }

    private EditPaypalOrderFakeResp() {
    }

    public static void clearDataOf(EditPaypalOrderFakeResp instance) {
        instance.clearData();
    }

    public static void clearResultOf(EditPaypalOrderFakeResp instance) {
        instance.clearResult();
    }

    public static void mergeDataOf(EditPaypalOrderFakeResp instance, Empty value) {
        instance.mergeData(value);
    }

    public static void mergeResultOf(EditPaypalOrderFakeResp instance, Result value) {
        instance.mergeResult(value);
    }

    public static EditPaypalOrderFakeResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setDataOf(EditPaypalOrderFakeResp instance, Empty value) {
        instance.setData(value);
    }

    public static void setResultOf(EditPaypalOrderFakeResp instance, Result value) {
        instance.setResult(value);
    }

    public static EditPaypalOrderFakeResp getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(EditPaypalOrderFakeResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EditPaypalOrderFakeResp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EditPaypalOrderFakeResp parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EditPaypalOrderFakeResp parseFrom(ByteBuffer data) throws
            InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EditPaypalOrderFakeResp parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EditPaypalOrderFakeResp parseFrom(ByteString data) throws
            InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EditPaypalOrderFakeResp parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EditPaypalOrderFakeResp parseFrom(byte[] data) throws
            InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EditPaypalOrderFakeResp parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EditPaypalOrderFakeResp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EditPaypalOrderFakeResp parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EditPaypalOrderFakeResp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EditPaypalOrderFakeResp parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<EditPaypalOrderFakeResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearData() {
        data_ = null;
    }

    private void setData(Empty value) {
        if (value != null) {
            data_ = value;
        } else {
            throw new NullPointerException();
        }
    }

    private void clearResult() {
        result_ = null;
    }

    private void setResult(Result value) {
        if (value != null) {
            result_ = value;
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EditPaypalOrderFakeResp();
            }
            case NEW_BUILDER: {
                return new Builder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"result_", "data_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001"
                        + "\t\u0002\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<EditPaypalOrderFakeResp> parser = PARSER;
                if (parser == null) {
                    synchronized (EditPaypalOrderFakeResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<EditPaypalOrderFakeResp>
                                    (DEFAULT_INSTANCE);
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

    private void mergeResult(Result value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (result_ != null && result_ != Result.getDefaultInstance()) {
            result_ = Result.newBuilder(result_).mergeFrom(value).buildPartial();
        } else {
            result_ = value;
        }
    }

    private void mergeData(Empty value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (data_ != null && data_ != Empty.getDefaultInstance()) {
            data_ = Empty.newBuilder(data_).mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
    }

    /**
     * <code>.Empty data = 2;</code>
     */
    @Override
    public Empty getData() {
        return data_ == null ? Empty.getDefaultInstance() : data_;
    }

    /**
     * <code>.Result result = 1;</code>
     */
    @Override
    public Result getResult() {
        return result_ == null ? Result.getDefaultInstance() : result_;
    }

    /**
     * <code>.Empty data = 2;</code>
     */
    @Override
    public boolean hasData() {
        return data_ != null;
    }

    /**
     * <code>.Result result = 1;</code>
     */
    @Override
    public boolean hasResult() {
        return result_ != null;
    }

    /**
     * Protobuf type {@code EditPaypalOrderFakeResp}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<EditPaypalOrderFakeResp,
            Builder> implements
            EditPaypalOrderFakeRespOrBuilder {
        // Used by dynamicMethod for NEW_BUILDER.
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>.Empty data = 2;</code>
         */
        public Builder clearData() {
            copyOnWrite();
            EditPaypalOrderFakeResp.clearDataOf(instance);
            return this;
        }

        /**
         * <code>.Result result = 1;</code>
         */
        public Builder clearResult() {
            copyOnWrite();
            EditPaypalOrderFakeResp.clearResultOf(instance);
            return this;
        }

        /**
         * <code>.Empty data = 2;</code>
         */
        @Override
        public Empty getData() {
            return instance.getData();
        }

        /**
         * <code>.Result result = 1;</code>
         */
        @Override
        public Result getResult() {
            return instance.getResult();
        }

        /**
         * <code>.Empty data = 2;</code>
         */
        @Override
        public boolean hasData() {
            return instance.hasData();
        }

        /**
         * <code>.Result result = 1;</code>
         */
        @Override
        public boolean hasResult() {
            return instance.hasResult();
        }

        /**
         * <code>.Empty data = 2;</code>
         */
        public Builder mergeData(Empty value) {
            copyOnWrite();
            EditPaypalOrderFakeResp.mergeDataOf(instance, value);
            return this;
        }

        /**
         * <code>.Result result = 1;</code>
         */
        public Builder mergeResult(Result value) {
            copyOnWrite();
            EditPaypalOrderFakeResp.mergeResultOf(instance, value);
            return this;
        }

        /**
         * <code>.Empty data = 2;</code>
         */
        public Builder setData(Empty value) {
            copyOnWrite();
            EditPaypalOrderFakeResp.setDataOf(instance, value);
            return this;
        }

        /**
         * <code>.Result result = 1;</code>
         */
        public Builder setResult(Result value) {
            copyOnWrite();
            EditPaypalOrderFakeResp.setResultOf(instance, value);
            return this;
        }

        /**
         * <code>.Empty data = 2;</code>
         */
        public Builder setData(Empty.Builder builderForValue) {
            copyOnWrite();
            EditPaypalOrderFakeResp.setDataOf(instance, builderForValue.build());
            return this;
        }

        /**
         * <code>.Result result = 1;</code>
         */
        public Builder setResult(Result.Builder builderForValue) {
            copyOnWrite();
            EditPaypalOrderFakeResp.setResultOf(instance, builderForValue.build());
            return this;
        }
    }

}
