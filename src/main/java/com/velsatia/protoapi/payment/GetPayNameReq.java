package com.velsatia.protoapi.payment;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetPayNameReq extends GeneratedMessageLite<GetPayNameReq, GetPayNameReq.Builder> implements GetPayNameReqOrBuilder {
    public static final int PAYCHANNELCODE_FIELD_NUMBER = 2;
    public static final int PAYNAMECODE_FIELD_NUMBER = 1;
    private static final GetPayNameReq DEFAULT_INSTANCE;
    private static volatile Parser<GetPayNameReq> PARSER = null;
    private String payChannelCode_ = "";
    private String payNameCode_ = "";

    private GetPayNameReq() {}

    public static final class Builder extends GeneratedMessageLite.Builder<GetPayNameReq, Builder>
            implements GetPayNameReqOrBuilder {

        public Builder(int i) {
            this();
        }
                
        private Builder() {
            super(GetPayNameReq.defaultInstance());
        }


        public Builder clearPayChannelCode() {
            copyOnWrite();
            GetPayNameReq.clearPayChannelCodeOf(instance);
            return this;
        }

        public Builder clearPayNameCode() {
            copyOnWrite();
            GetPayNameReq.clearPayNameCodeOf(instance);
            return this;
        }

        @Override
        public String getPayChannelCode() {
            return instance.getPayChannelCode();
        }

        @Override
        public ByteString getPayChannelCodeBytes() {
            return instance.getPayChannelCodeBytes();
        }

        @Override
        public String getPayNameCode() {
            return instance.getPayNameCode();
        }

        @Override
        public ByteString getPayNameCodeBytes() {
            return instance.getPayNameCodeBytes();
        }

        public Builder setPayChannelCode(String value) {
            copyOnWrite();
            GetPayNameReq.setPayChannelCodeOf(instance, value);
            return this;
        }

        public Builder setPayChannelCodeBytes(ByteString value) {
            copyOnWrite();
            GetPayNameReq.setPayChannelCodeBytesOf(instance, value);
            return this;
        }

        public Builder setPayNameCode(String value) {
            copyOnWrite();
            GetPayNameReq.setPayNameCodeOf(instance, value);
            return this;
        }

        public Builder setPayNameCodeBytes(ByteString value) {
            copyOnWrite();
            GetPayNameReq.setPayNameCodeBytesOf(instance, value);
            return this;
        }

    }
    
    private void clearPayChannelCode() {
        this.payChannelCode_ = getDefaultInstance().getPayChannelCode();
    }

    private void clearPayNameCode() {
        this.payNameCode_ = getDefaultInstance().getPayNameCode();
    }

    public static GetPayNameReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPayChannelCodeOf(GetPayNameReq getPayNameReq,String value) {
        getPayNameReq.setPayChannelCode(value);
    }
    public static void setPayChannelCodeBytesOf(GetPayNameReq getPayNameReq,ByteString byteString) {
        getPayNameReq.setPayChannelCodeBytes(byteString);
    }    
    public static void setPayNameCodeOf(GetPayNameReq getPayNameReq,String value) {
        getPayNameReq.setPayNameCode(value);
    }        
    public static void setPayNameCodeBytesOf(GetPayNameReq getPayNameReq,ByteString byteString) {
        getPayNameReq.setPayNameCodeBytes(byteString);
    }        
    public static void clearPayChannelCodeOf(GetPayNameReq getPayNameReq) {
        getPayNameReq.clearPayChannelCode();
    }    
    public static void clearPayNameCodeOf(GetPayNameReq getPayNameReq) {
        getPayNameReq.clearPayNameCode();
    }
    public static GetPayNameReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    
    public static GetPayNameReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GetPayNameReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }        

    public static GetPayNameReq parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GetPayNameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }        

    public static Parser<GetPayNameReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }    
    
    
    private void setPayChannelCode(String str) {
        str.getClass();
        this.payChannelCode_ = str;
    }

    private void setPayChannelCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.payChannelCode_ = byteString.toStringUtf8();
    }

    private void setPayNameCode(String str) {
        str.getClass();
        this.payNameCode_ = str;
    }

    private void setPayNameCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.payNameCode_ = byteString.toStringUtf8();
    }
    
    @Override
    public final Object dynamicMethod(MethodToInvoke t, Object newMsgInstance, Object t2) {
        switch (t) {
                case NEW_MUTABLE_INSTANCE:
                    return new GetPayNameReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"payNameCode_", "payChannelCode_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<GetPayNameReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GetPayNameReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        GetPayNameReq getPayNameReq = new GetPayNameReq();
        DEFAULT_INSTANCE = getPayNameReq;
        GeneratedMessageLite.registerDefaultInstance(GetPayNameReq.class, getPayNameReq);
    }

  
    @Override
    public String getPayChannelCode() {
        return this.payChannelCode_;
    }

    @Override
    public ByteString getPayChannelCodeBytes() {
        return ByteString.copyFromUtf8(this.payChannelCode_);
    }

    @Override
    public String getPayNameCode() {
        return this.payNameCode_;
    }

    @Override
    public ByteString getPayNameCodeBytes() {
        return ByteString.copyFromUtf8(this.payNameCode_);
    }
    
    public static Builder newBuilder(GetPayNameReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    public static GetPayNameReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetPayNameReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetPayNameReq parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetPayNameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GetPayNameReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GetPayNameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetPayNameReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetPayNameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetPayNameReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (GetPayNameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetPayNameReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetPayNameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static GetPayNameReq parseFrom(InputStream inputStream) throws IOException {
        return (GetPayNameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetPayNameReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetPayNameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetPayNameReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GetPayNameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetPayNameReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetPayNameReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }    
    
}
