package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class ExchangeStatus extends
        GeneratedMessageLite<
                ExchangeStatus, ExchangeStatus.Builder> implements
        ExchangeStatusOrBuilder {
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int STATUS_FIELD_NUMBER = 1;
    private static final ExchangeStatus DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<ExchangeStatus> PARSER;

    static {
        DEFAULT_INSTANCE = new ExchangeStatus();
        GeneratedMessageLite.registerDefaultInstance(
                ExchangeStatus.class, DEFAULT_INSTANCE);
    }

    private java.lang.String msg_ = "";
    private boolean status_;

    private ExchangeStatus() {
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            java.lang.String value) {
        value.getClass();

        msg_ = value;
    }

    public static void setMsgOf(ExchangeStatus instance, String value) {
        instance.setMsg(value);
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        msg_ = getDefaultInstance().getMsg();
    }

    public static void clearMsgOf(ExchangeStatus instance) {
        instance.clearMsg();
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }

    public static void setMsgBytesOf(ExchangeStatus instance, ByteString value) {
        instance.setMsgBytes(value);
    }

    /**
     * <pre>
     * exchange status
     * </pre>
     * <p>
     * <code>bool status = 1;</code>
     *
     * @param value The status to set.
     */
    private void setStatus(boolean value) {

        status_ = value;
    }

    public static void setStatusOf(ExchangeStatus instance, boolean value) {
        instance.setStatus(value);
    }

    /**
     * <pre>
     * exchange status
     * </pre>
     * <p>
     * <code>bool status = 1;</code>
     */
    private void clearStatus() {

        status_ = false;
    }

    public static void clearStatusOf(ExchangeStatus instance) {
        instance.clearStatus();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ExchangeStatus defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExchangeStatus();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = {"status_", "msg_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0007\u0002\u0208", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // double-checked lazy creation of the shared parser
                com.google.protobuf.Parser<ExchangeStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (ExchangeStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ExchangeStatus>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @return The msg.
     */
    @Override
    public java.lang.String getMsg() {
        return msg_;
    }

    public static com.velsatia.protoapi.order.ExchangeStatus parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.velsatia.protoapi.order.ExchangeStatus parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @return The bytes for msg.
     */
    @Override
    public com.google.protobuf.ByteString
    getMsgBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }

    public static com.velsatia.protoapi.order.ExchangeStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ExchangeStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ExchangeStatus parseFrom(byte[] msg) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, msg);
    }

    /**
     * <pre>
     * exchange status
     * </pre>
     * <p>
     * <code>bool status = 1;</code>
     *
     * @return The status.
     */
    @Override
    public boolean getStatus() {
        return status_;
    }

    public static com.velsatia.protoapi.order.ExchangeStatus parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.velsatia.protoapi.order.ExchangeStatus parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.velsatia.protoapi.order.ExchangeStatus parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.velsatia.protoapi.order.ExchangeStatus parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.velsatia.protoapi.order.ExchangeStatus parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.velsatia.protoapi.order.ExchangeStatus parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder(com.velsatia.protoapi.order.ExchangeStatus prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ExchangeStatus parseFrom(byte[] msg, ExtensionRegistryLite extRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, msg, extRegistry);
    }

    public static ExchangeStatus parseFrom(ByteString msg) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, msg);
    }

    public static ExchangeStatus parseFrom(ByteString msg, ExtensionRegistryLite extRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, msg, extRegistry);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.velsatia.protoapi.order.ExchangeStatus, Builder> implements
            com.velsatia.protoapi.order.ExchangeStatusOrBuilder {
        public Builder(int unused) {
            this();
        }

        // Construct using com.velsatia.protoapi.order.ExchangeStatus.newBuilder()
        private Builder() {
            super(ExchangeStatus.defaultInstance());
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @return The msg.
         */
        @java.lang.Override
        public java.lang.String getMsg() {
            return instance.getMsg();
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @param value The msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsg(
                java.lang.String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @return The bytes for msg.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @param value The bytes for msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         * exchange status
         * </pre>
         * <p>
         * <code>bool status = 1;</code>
         *
         * @return The status.
         */
        @java.lang.Override
        public boolean getStatus() {
            return instance.getStatus();
        }

        /**
         * <pre>
         * exchange status
         * </pre>
         * <p>
         * <code>bool status = 1;</code>
         *
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(boolean value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        /**
         * <pre>
         * exchange status
         * </pre>
         * <p>
         * <code>bool status = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }
    }
}
