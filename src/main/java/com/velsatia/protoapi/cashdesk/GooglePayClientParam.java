package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GooglePayClientParam extends
        GeneratedMessageLite<GooglePayClientParam,
                GooglePayClientParam.Builder> implements
        GooglePayClientParamOrBuilder {
    private GooglePayClientParam() {
        gateway_ = "";
        gatewayMerchantId_ = "";
    }

    public static final int GATEWAY_FIELD_NUMBER = 1;
    private String gateway_;

    /**
     * <code>string gateway = 1;</code>
     *
     * @return The gateway.
     */
    @Override
    public String getGateway() {
        return gateway_;
    }

    /**
     * <code>string gateway = 1;</code>
     *
     * @return The bytes for gateway.
     */
    @Override
    public ByteString getGatewayBytes() {
        return ByteString.copyFromUtf8(gateway_);
    }

    /**
     * <code>string gateway = 1;</code>
     *
     * @param value The gateway to set.
     */
    private void setGateway(
            String value) {
        value.getClass();

        gateway_ = value;
    }

    /**
     * <code>string gateway = 1;</code>
     */
    private void clearGateway() {

        gateway_ = getDefaultInstance().getGateway();
    }

    /**
     * <code>string gateway = 1;</code>
     *
     * @param value The bytes for gateway to set.
     */
    private void setGatewayBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        gateway_ = value.toStringUtf8();

    }

    public static final int GATEWAYMERCHANTID_FIELD_NUMBER = 2;
    private String gatewayMerchantId_;

    /**
     * <code>string gatewayMerchantId = 2;</code>
     *
     * @return The gatewayMerchantId.
     */
    @Override
    public String getGatewayMerchantId() {
        return gatewayMerchantId_;
    }

    /**
     * <code>string gatewayMerchantId = 2;</code>
     *
     * @return The bytes for gatewayMerchantId.
     */
    @Override
    public ByteString getGatewayMerchantIdBytes() {
        return ByteString.copyFromUtf8(gatewayMerchantId_);
    }

    /**
     * <code>string gatewayMerchantId = 2;</code>
     *
     * @param value The gatewayMerchantId to set.
     */
    private void setGatewayMerchantId(
            String value) {
        value.getClass();

        gatewayMerchantId_ = value;
    }

    /**
     * <code>string gatewayMerchantId = 2;</code>
     */
    private void clearGatewayMerchantId() {

        gatewayMerchantId_ = getDefaultInstance().getGatewayMerchantId();
    }

    /**
     * <code>string gatewayMerchantId = 2;</code>
     *
     * @param value The bytes for gatewayMerchantId to set.
     */
    private void setGatewayMerchantIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        gatewayMerchantId_ = value.toStringUtf8();

    }

    public static GooglePayClientParam parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GooglePayClientParam parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GooglePayClientParam parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GooglePayClientParam parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GooglePayClientParam parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GooglePayClientParam parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GooglePayClientParam parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GooglePayClientParam parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GooglePayClientParam parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GooglePayClientParam parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GooglePayClientParam parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GooglePayClientParam parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GooglePayClientParam prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GooglePayClientParam, Builder> implements
            GooglePayClientParamOrBuilder {
        // Construct using com.velsatia.protoapi.cashdesk.GooglePayClientParam.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string gateway = 1;</code>
         *
         * @return The gateway.
         */
        @Override
        public String getGateway() {
            return instance.getGateway();
        }

        /**
         * <code>string gateway = 1;</code>
         *
         * @return The bytes for gateway.
         */
        @Override
        public ByteString getGatewayBytes() {
            return instance.getGatewayBytes();
        }

        /**
         * <code>string gateway = 1;</code>
         *
         * @param value The gateway to set.
         * @return This builder for chaining.
         */
        public Builder setGateway(
                String value) {
            copyOnWrite();
            instance.setGateway(value);
            return this;
        }

        /**
         * <code>string gateway = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGateway() {
            copyOnWrite();
            instance.clearGateway();
            return this;
        }

        /**
         * <code>string gateway = 1;</code>
         *
         * @param value The bytes for gateway to set.
         * @return This builder for chaining.
         */
        public Builder setGatewayBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGatewayBytes(value);
            return this;
        }


        /**
         * <code>string gatewayMerchantId = 2;</code>
         *
         * @return The gatewayMerchantId.
         */
        @Override
        public String getGatewayMerchantId() {
            return instance.getGatewayMerchantId();
        }

        /**
         * <code>string gatewayMerchantId = 2;</code>
         *
         * @return The bytes for gatewayMerchantId.
         */
        @Override
        public ByteString getGatewayMerchantIdBytes() {
            return instance.getGatewayMerchantIdBytes();
        }

        /**
         * <code>string gatewayMerchantId = 2;</code>
         *
         * @param value The gatewayMerchantId to set.
         * @return This builder for chaining.
         */
        public Builder setGatewayMerchantId(
                String value) {
            copyOnWrite();
            instance.setGatewayMerchantId(value);
            return this;
        }

        /**
         * <code>string gatewayMerchantId = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGatewayMerchantId() {
            copyOnWrite();
            instance.clearGatewayMerchantId();
            return this;
        }

        /**
         * <code>string gatewayMerchantId = 2;</code>
         *
         * @param value The bytes for gatewayMerchantId to set.
         * @return This builder for chaining.
         */
        public Builder setGatewayMerchantIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGatewayMerchantIdBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GooglePayClientParam();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "gateway_",
                        "gatewayMerchantId_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GooglePayClientParam> parser = PARSER;
                if (parser == null) {
                    synchronized (GooglePayClientParam.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GooglePayClientParam>(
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


    private static final GooglePayClientParam DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GooglePayClientParam();
        GeneratedMessageLite.registerDefaultInstance(
                GooglePayClientParam.class, DEFAULT_INSTANCE);
    }

    public static GooglePayClientParam getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GooglePayClientParam> PARSER;

    public static com.google.protobuf.Parser<GooglePayClientParam> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
