package com.velsatia.protoapi.cashdesk;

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

public final class QueryPayStatusReqFakeResp extends
        GeneratedMessageLite<QueryPayStatusReqFakeResp, QueryPayStatusReqFakeResp.Builder> implements
        QueryPayStatusReqFakeRespOrBuilder {
    private QueryPayStatusReqFakeResp() {
    }

    public static final int RESULT_FIELD_NUMBER = 1;
    private Result result_;

    public boolean hasResult() {
        return result_ != null;
    }

    public Result getResult() {
        return result_ == null ? Result.getDefaultInstance() : result_;
    }

    private void setResult(Result value) {
        value.getClass();
        result_ = value;

    }

    private void mergeResult(Result value) {
        value.getClass();
        if (result_ != null && result_ != Result.getDefaultInstance()) {
            result_ =
                    Result.newBuilder(result_).mergeFrom(value).buildPartial();
        } else {
            result_ = value;
        }
    }

    private void clearResult() {
        result_ = null;
    }

    public static final int DATA_FIELD_NUMBER = 2;
    private QueryPayStatusResp data_;

    public boolean hasData() {
        return data_ != null;
    }

    public QueryPayStatusResp getData() {
        return data_ == null ? QueryPayStatusResp.getDefaultInstance()
                : data_;
    }

    private void setData(QueryPayStatusResp value) {
        value.getClass();
        data_ = value;

    }

    private void mergeData(QueryPayStatusResp value) {
        value.getClass();
        if (data_ != null && data_ != QueryPayStatusResp.getDefaultInstance()) {
            data_ =
                    QueryPayStatusResp.newBuilder(data_).mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
    }

    private void clearData() {
        data_ = null;
    }

    public static QueryPayStatusReqFakeResp parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static QueryPayStatusReqFakeResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryPayStatusReqFakeResp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static QueryPayStatusReqFakeResp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryPayStatusReqFakeResp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static QueryPayStatusReqFakeResp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryPayStatusReqFakeResp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static QueryPayStatusReqFakeResp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryPayStatusReqFakeResp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryPayStatusReqFakeResp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryPayStatusReqFakeResp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static QueryPayStatusReqFakeResp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(QueryPayStatusReqFakeResp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    QueryPayStatusReqFakeResp, Builder> implements
            QueryPayStatusReqFakeRespOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public boolean hasResult() {
            return instance.hasResult();
        }

        public Result getResult() {
            return instance.getResult();
        }

        public Builder setResult(Result value) {
            copyOnWrite();
            instance.setResult(value);
            return this;
        }

        public Builder setResult(
                Result.Builder builderForValue) {
            copyOnWrite();
            instance.setResult(builderForValue.build());
            return this;
        }

        public Builder mergeResult(Result value) {
            copyOnWrite();
            instance.mergeResult(value);
            return this;
        }

        public Builder clearResult() {
            copyOnWrite();
            instance.clearResult();
            return this;
        }

        public boolean hasData() {
            return instance.hasData();
        }

        public QueryPayStatusResp getData() {
            return instance.getData();
        }

        public Builder setData(QueryPayStatusResp value) {
            copyOnWrite();
            instance.setData(value);
            return this;
        }

        public Builder setData(
                QueryPayStatusResp.Builder builderForValue) {
            copyOnWrite();
            instance.setData(builderForValue.build());
            return this;
        }

        public Builder mergeData(QueryPayStatusResp value) {
            copyOnWrite();
            instance.mergeData(value);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            instance.clearData();
            return this;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QueryPayStatusReqFakeResp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "result_",
                        "data_",
                };
                // Encoded field layout: result (1) and data (2), both message fields
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<QueryPayStatusReqFakeResp> defaultParser;
                if (PARSER != null) {
                    return PARSER;
                }
                synchronized (QueryPayStatusReqFakeResp.class) {
                    defaultParser = PARSER;
                    if (defaultParser == null) {
                        defaultParser =
                                new DefaultInstanceBasedParser<QueryPayStatusReqFakeResp>(DEFAULT_INSTANCE);
                        PARSER = defaultParser;
                    }
                }
                return defaultParser;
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

    private static final QueryPayStatusReqFakeResp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new QueryPayStatusReqFakeResp();
        GeneratedMessageLite.registerDefaultInstance(
                QueryPayStatusReqFakeResp.class, DEFAULT_INSTANCE);
    }

    public static QueryPayStatusReqFakeResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<QueryPayStatusReqFakeResp> PARSER;

    public static Parser<QueryPayStatusReqFakeResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
