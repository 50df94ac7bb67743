package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GooglePayDTO extends GeneratedMessageLite<GooglePayDTO, GooglePayDTO.Builder> implements GooglePayDTOOrBuilder {
    private static final GooglePayDTO DEFAULT_INSTANCE = new GooglePayDTO();
    public static final int PROTOCOLVERSION_FIELD_NUMBER = 2;
    private static volatile Parser<GooglePayDTO> PARSER = null;
    public static final int SIGNATURE_FIELD_NUMBER = 1;
    public static final int SIGNEDMESSAGE_FIELD_NUMBER = 3;
    private String protocolVersion_ = "";
    private String signature_ = "";
    private String signedMessage_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GooglePayDTO.class, DEFAULT_INSTANCE);
    }

    private GooglePayDTO() {
    }

    public static void resetProtocolVersion2(GooglePayDTO x) {
        x.clearProtocolVersion();
    }

    private void clearProtocolVersion() {
        this.protocolVersion_ = getDefaultInstance().getProtocolVersion();
    }

    public static void resetSignature2(GooglePayDTO x) {
        x.clearSignature();
    }

    private void clearSignature() {
        this.signature_ = getDefaultInstance().getSignature();
    }

    public static void resetSignedMessage2(GooglePayDTO x) {
        x.clearSignedMessage();
    }

    private void clearSignedMessage() {
        this.signedMessage_ = getDefaultInstance().getSignedMessage();
    }

    @Override // com.velsatia.protoapi.cashdesk.GooglePayDTOOrBuilder
    public String getProtocolVersion() {
        return this.protocolVersion_;
    }

    @Override // com.velsatia.protoapi.cashdesk.GooglePayDTOOrBuilder
    public ByteString getProtocolVersionBytes() {
        return ByteString.copyFromUtf8(this.protocolVersion_);
    }

    private void setProtocolVersion(String value) {
        value.getClass();
        this.protocolVersion_ = value;
    }

    public static void setProtocolVersion3(GooglePayDTO x, String value) {
        x.setProtocolVersion(value);
    }

    private void setProtocolVersionBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.protocolVersion_ = value.toStringUtf8();
    }

    public static void setProtocolVersionBytes2(GooglePayDTO x, ByteString value) {
        x.setProtocolVersionBytes(value);
    }

    @Override // com.velsatia.protoapi.cashdesk.GooglePayDTOOrBuilder
    public String getSignature() {
        return this.signature_;
    }

    @Override // com.velsatia.protoapi.cashdesk.GooglePayDTOOrBuilder
    public ByteString getSignatureBytes() {
        return ByteString.copyFromUtf8(this.signature_);
    }

    private void setSignature(String value) {
        value.getClass();
        this.signature_ = value;
    }

    public static void setSignature3(GooglePayDTO x, String value) {
        x.setSignature(value);
    }

    private void setSignatureBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.signature_ = value.toStringUtf8();
    }

    public static void setSignatureBytes2(GooglePayDTO x, ByteString value) {
        x.setSignatureBytes(value);
    }

    @Override // com.velsatia.protoapi.cashdesk.GooglePayDTOOrBuilder
    public String getSignedMessage() {
        return this.signedMessage_;
    }

    @Override // com.velsatia.protoapi.cashdesk.GooglePayDTOOrBuilder
    public ByteString getSignedMessageBytes() {
        return ByteString.copyFromUtf8(this.signedMessage_);
    }

    private void setSignedMessage(String value) {
        value.getClass();
        this.signedMessage_ = value;
    }

    public static void setSignedMessage3(GooglePayDTO x, String value) {
        x.setSignedMessage(value);
    }

    private void setSignedMessageBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.signedMessage_ = value.toStringUtf8();
    }

    public static void setSignedMessageBytes2(GooglePayDTO x, ByteString value) {
        x.setSignedMessageBytes(value);
    }

    public static GooglePayDTO parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GooglePayDTO parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GooglePayDTO parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GooglePayDTO parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GooglePayDTO parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GooglePayDTO parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GooglePayDTO parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GooglePayDTO parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GooglePayDTO parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GooglePayDTO parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GooglePayDTO parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GooglePayDTO parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GooglePayDTO prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GooglePayDTO, Builder> implements GooglePayDTOOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(GooglePayDTO.defaultInstance());
        }

        @Override // com.velsatia.protoapi.cashdesk.GooglePayDTOOrBuilder
        public String getProtocolVersion() {
            return this.instance.getProtocolVersion();
        }

        @Override // com.velsatia.protoapi.cashdesk.GooglePayDTOOrBuilder
        public ByteString getProtocolVersionBytes() {
            return this.instance.getProtocolVersionBytes();
        }

        public Builder setProtocolVersion(String value) {
            copyOnWrite();
            GooglePayDTO.setProtocolVersion3(this.instance, value);
            return this;
        }

        public Builder clearProtocolVersion() {
            copyOnWrite();
            GooglePayDTO.resetProtocolVersion2(this.instance);
            return this;
        }

        public Builder setProtocolVersionBytes(ByteString value) {
            copyOnWrite();
            GooglePayDTO.setProtocolVersionBytes2(this.instance, value);
            return this;
        }

        @Override // com.velsatia.protoapi.cashdesk.GooglePayDTOOrBuilder
        public String getSignature() {
            return this.instance.getSignature();
        }

        @Override // com.velsatia.protoapi.cashdesk.GooglePayDTOOrBuilder
        public ByteString getSignatureBytes() {
            return this.instance.getSignatureBytes();
        }

        public Builder setSignature(String value) {
            copyOnWrite();
            GooglePayDTO.setSignature3(this.instance, value);
            return this;
        }

        public Builder clearSignature() {
            copyOnWrite();
            GooglePayDTO.resetSignature2(this.instance);
            return this;
        }

        public Builder setSignatureBytes(ByteString value) {
            copyOnWrite();
            GooglePayDTO.setSignatureBytes2(this.instance, value);
            return this;
        }

        @Override // com.velsatia.protoapi.cashdesk.GooglePayDTOOrBuilder
        public String getSignedMessage() {
            return this.instance.getSignedMessage();
        }

        @Override // com.velsatia.protoapi.cashdesk.GooglePayDTOOrBuilder
        public ByteString getSignedMessageBytes() {
            return this.instance.getSignedMessageBytes();
        }

        public Builder setSignedMessage(String value) {
            copyOnWrite();
            GooglePayDTO.setSignedMessage3(this.instance, value);
            return this;
        }

        public Builder clearSignedMessage() {
            copyOnWrite();
            GooglePayDTO.resetSignedMessage2(this.instance);
            return this;
        }

        public Builder setSignedMessageBytes(ByteString value) {
            copyOnWrite();
            GooglePayDTO.setSignedMessageBytes2(this.instance, value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GooglePayDTO();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"signature_", "protocolVersion_", "signedMessage_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GooglePayDTO> parser = PARSER;
                if (parser == null) {
                    synchronized (GooglePayDTO.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static GooglePayDTO defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GooglePayDTO getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GooglePayDTO> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
