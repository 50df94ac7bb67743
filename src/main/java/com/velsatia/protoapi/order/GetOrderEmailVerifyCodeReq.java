package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Protobuf type {@code GetOrderEmailVerifyCodeReq}
 */
public final class GetOrderEmailVerifyCodeReq extends
        GeneratedMessageLite<GetOrderEmailVerifyCodeReq, GetOrderEmailVerifyCodeReq.Builder> implements
        GetOrderEmailVerifyCodeReqOrBuilder {
    private GetOrderEmailVerifyCodeReq() {
        email_ = "";
    }
    public static final int EMAIL_FIELD_NUMBER = 1;
    private String email_;
    public String getEmail()
    {
        return email_;
    }
    private void setEmail(String value)
    {
        Objects.requireNonNull(value);
        email_ = value;
    }
    private void setEmailBytes(ByteString value)
    {
        checkByteStringIsUtf8(value);
        email_ = value.toStringUtf8();
    }
    private void clearEmail()
    {
        email_ = getDefaultInstance().getEmail();
    }
    public ByteString getEmailBytes() {
        return ByteString.copyFromUtf8(email_);
    }
    public static GetOrderEmailVerifyCodeReq parseFrom(
    ByteBuffer data)
     throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetOrderEmailVerifyCodeReq parseFrom(
    ByteBuffer data,
    ExtensionRegistryLite extensionRegistry)
     throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetOrderEmailVerifyCodeReq parseFrom(
    ByteString data)
     throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetOrderEmailVerifyCodeReq parseFrom(
    ByteString data,
    ExtensionRegistryLite extensionRegistry)
     throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetOrderEmailVerifyCodeReq parseFrom(byte[] data)
     throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetOrderEmailVerifyCodeReq parseFrom(
    byte[] data,
    ExtensionRegistryLite extensionRegistry)
     throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetOrderEmailVerifyCodeReq parseFrom(InputStream input)
     throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetOrderEmailVerifyCodeReq parseFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
     throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetOrderEmailVerifyCodeReq parseDelimitedFrom(InputStream input)
     throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetOrderEmailVerifyCodeReq parseDelimitedFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
     throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetOrderEmailVerifyCodeReq parseFrom(
    CodedInputStream input)
     throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetOrderEmailVerifyCodeReq parseFrom(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
     throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetOrderEmailVerifyCodeReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetOrderEmailVerifyCodeReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "email_",
                };
                String info =
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetOrderEmailVerifyCodeReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetOrderEmailVerifyCodeReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = 
                                new DefaultInstanceBasedParser<GetOrderEmailVerifyCodeReq>(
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

    // @@protoc_insertion_point(class_scope:GetOrderEmailVerifyCodeReq)
    private static final GetOrderEmailVerifyCodeReq DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        GetOrderEmailVerifyCodeReq defaultInstance = new GetOrderEmailVerifyCodeReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            GetOrderEmailVerifyCodeReq.class, defaultInstance);
    }

    public static GetOrderEmailVerifyCodeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }




    private static volatile Parser<GetOrderEmailVerifyCodeReq> PARSER;

    /**
     * Protobuf type {@code GetOrderEmailVerifyCodeReq}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            GetOrderEmailVerifyCodeReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:GetOrderEmailVerifyCodeReq)
        GetOrderEmailVerifyCodeReqOrBuilder {
        // Construct using com.velsatia.protoapi.order.GetOrderEmailVerifyCodeReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string email = 1;</code>
         * @return The email.
         */
        @Override
        public String getEmail() {
            return instance.getEmail();
        }
        /**
         * <code>string email = 1;</code>
         * @return The bytes for email.
         */
        @Override
        public ByteString
            getEmailBytes() {
            return instance.getEmailBytes();
        }
        /**
         * <code>string email = 1;</code>
         * @param value The email to set.
         * @return This builder for chaining.
         */
        public Builder setEmail(
            String value) {
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }
        /**
         * <code>string email = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearEmail() {
            copyOnWrite();
            instance.clearEmail();
            return this;
        }
        /**
         * <code>string email = 1;</code>
         * @param value The bytes for email to set.
         * @return This builder for chaining.
         */
        public Builder setEmailBytes(
            ByteString value) {
            copyOnWrite();
            instance.setEmailBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GetOrderEmailVerifyCodeReq)
    }


}
