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

public final class KlarnaSessionResp extends GeneratedMessageLite<KlarnaSessionResp, KlarnaSessionResp.Builder> implements KlarnaSessionRespOrBuilder {
    public static final int CLIENTTOKEN_FIELD_NUMBER = 1;
    private static final KlarnaSessionResp DEFAULT_INSTANCE = new KlarnaSessionResp();
    private static volatile Parser<KlarnaSessionResp> PARSER = null;
    public static final int SESSIONID_FIELD_NUMBER = 2;
    private String clientToken_ = "";
    private String sessionId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(KlarnaSessionResp.class, DEFAULT_INSTANCE);
    }

    private KlarnaSessionResp() {
    }

    public static void resetClientToken2(KlarnaSessionResp x) {
        x.clearClientToken();
    }

    private void clearClientToken() {
        this.clientToken_ = getDefaultInstance().getClientToken();
    }

    public static void resetSessionId2(KlarnaSessionResp x) {
        x.clearSessionId();
    }

    private void clearSessionId() {
        this.sessionId_ = getDefaultInstance().getSessionId();
    }

    @Override // com.velsatia.protoapi.cashdesk.KlarnaSessionRespOrBuilder
    public String getClientToken() {
        return this.clientToken_;
    }

    @Override // com.velsatia.protoapi.cashdesk.KlarnaSessionRespOrBuilder
    public ByteString getClientTokenBytes() {
        return ByteString.copyFromUtf8(this.clientToken_);
    }

    private void setClientToken(String value) {
        value.getClass();
        this.clientToken_ = value;
    }

    public static void setClientToken3(KlarnaSessionResp x, String value) {
        x.setClientToken(value);
    }

    private void setClientTokenBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.clientToken_ = value.toStringUtf8();
    }

    public static void setClientTokenBytes2(KlarnaSessionResp x, ByteString value) {
        x.setClientTokenBytes(value);
    }

    @Override // com.velsatia.protoapi.cashdesk.KlarnaSessionRespOrBuilder
    public String getSessionId() {
        return this.sessionId_;
    }

    @Override // com.velsatia.protoapi.cashdesk.KlarnaSessionRespOrBuilder
    public ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(this.sessionId_);
    }

    private void setSessionId(String value) {
        value.getClass();
        this.sessionId_ = value;
    }

    public static void setSessionId3(KlarnaSessionResp x, String value) {
        x.setSessionId(value);
    }

    private void setSessionIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.sessionId_ = value.toStringUtf8();
    }

    public static void setSessionIdBytes2(KlarnaSessionResp x, ByteString value) {
        x.setSessionIdBytes(value);
    }

    public static KlarnaSessionResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KlarnaSessionResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KlarnaSessionResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KlarnaSessionResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KlarnaSessionResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KlarnaSessionResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KlarnaSessionResp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static KlarnaSessionResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KlarnaSessionResp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static KlarnaSessionResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KlarnaSessionResp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static KlarnaSessionResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(KlarnaSessionResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<KlarnaSessionResp, Builder> implements KlarnaSessionRespOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(KlarnaSessionResp.defaultInstance());
        }

        @Override // com.velsatia.protoapi.cashdesk.KlarnaSessionRespOrBuilder
        public String getClientToken() {
            return this.instance.getClientToken();
        }

        @Override // com.velsatia.protoapi.cashdesk.KlarnaSessionRespOrBuilder
        public ByteString getClientTokenBytes() {
            return this.instance.getClientTokenBytes();
        }

        public Builder setClientToken(String value) {
            copyOnWrite();
            KlarnaSessionResp.setClientToken3(this.instance, value);
            return this;
        }

        public Builder clearClientToken() {
            copyOnWrite();
            KlarnaSessionResp.resetClientToken2(this.instance);
            return this;
        }

        public Builder setClientTokenBytes(ByteString value) {
            copyOnWrite();
            KlarnaSessionResp.setClientTokenBytes2(this.instance, value);
            return this;
        }

        @Override // com.velsatia.protoapi.cashdesk.KlarnaSessionRespOrBuilder
        public String getSessionId() {
            return this.instance.getSessionId();
        }

        @Override // com.velsatia.protoapi.cashdesk.KlarnaSessionRespOrBuilder
        public ByteString getSessionIdBytes() {
            return this.instance.getSessionIdBytes();
        }

        public Builder setSessionId(String value) {
            copyOnWrite();
            KlarnaSessionResp.setSessionId3(this.instance, value);
            return this;
        }

        public Builder clearSessionId() {
            copyOnWrite();
            KlarnaSessionResp.resetSessionId2(this.instance);
            return this;
        }

        public Builder setSessionIdBytes(ByteString value) {
            copyOnWrite();
            KlarnaSessionResp.setSessionIdBytes2(this.instance, value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KlarnaSessionResp();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"clientToken_", "sessionId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<KlarnaSessionResp> parser = PARSER;
                if (parser == null) {
                    synchronized (KlarnaSessionResp.class) {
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

    public static KlarnaSessionResp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KlarnaSessionResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<KlarnaSessionResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
