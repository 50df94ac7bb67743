package com.velsatia.protoapi.payment;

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

public final class GetPayNameFakeResp extends GeneratedMessageLite<GetPayNameFakeResp, GetPayNameFakeResp.Builder>
        implements GetPayNameFakeRespOrBuilder {
    public static final int DATA_FIELD_NUMBER = 2;
    private static final GetPayNameFakeResp DEFAULT_INSTANCE;
    private static volatile Parser<GetPayNameFakeResp> PARSER = null;
    public static final int RESULT_FIELD_NUMBER = 1;
    private PayNameBaseDTO data_;
    private Result result_;

    private GetPayNameFakeResp() {}
    
    private void clearData() {
        this.data_ = null;
    }

    private void clearResult() {
        this.result_ = null;
    }    
    
    public static void clearDataOf(GetPayNameFakeResp message) {
        message.clearData();
    }

    public static void clearResultOf(GetPayNameFakeResp message) {
        message.clearResult();
    }

    public static void mergeDataOf(GetPayNameFakeResp message, PayNameBaseDTO payNameBaseDTO) {
        message.mergeData(payNameBaseDTO);
    }    
    
    public static void mergeResultOf(GetPayNameFakeResp message,Result result) {
        message.mergeResult(result);
    }

    public static void setDataOf(GetPayNameFakeResp message, PayNameBaseDTO payNameBaseDTO) {
        message.setData(payNameBaseDTO);
    }

    public static void setResultOf(GetPayNameFakeResp message,Result result) {
        message.setResult(result);
    }        

    public static final class Builder extends GeneratedMessageLite.Builder<GetPayNameFakeResp, Builder>
            implements GetPayNameFakeRespOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(GetPayNameFakeResp.defaultInstance());
        }
    
        public Builder setData(PayNameBaseDTO.Builder builderForValue) {
            copyOnWrite();
            GetPayNameFakeResp.setDataOf(instance, builderForValue.build());
            return this;
        }

        public Builder setResult(Result.Builder builderForValue) {
            copyOnWrite();
            GetPayNameFakeResp.setResultOf(instance, builderForValue.build());
            return this;
        }
        
        public Builder setData(PayNameBaseDTO value) {
            copyOnWrite();
            GetPayNameFakeResp.setDataOf(instance, value);
            return this;
        }

        public Builder setResult(Result value) {
            copyOnWrite();
            GetPayNameFakeResp.setResultOf(instance, value);
            return this;
        }
        
        
        public Builder clearData() {
            copyOnWrite();
            GetPayNameFakeResp.clearDataOf(instance);
            return this;
        }

        public Builder clearResult() {
            copyOnWrite();
            GetPayNameFakeResp.clearResultOf(instance);
            return this;
        }        
        
        public Builder mergeData(PayNameBaseDTO value) {
            copyOnWrite();
            GetPayNameFakeResp.mergeDataOf(instance,value);
            return this;
        }        

        public Builder mergeResult(Result value) {
            copyOnWrite();
            GetPayNameFakeResp.mergeResultOf(instance,value);
            return this;
        }
  
  
        @Override
        public PayNameBaseDTO getData() {
            return instance.getData();
        }

        @Override
        public Result getResult() {
            return instance.getResult();
        }

        @Override
        public  boolean hasData() {
            return instance.hasData();
        }

        @Override
        public boolean hasResult() {
            return instance.hasResult();
        }

    }

    public static com.velsatia.protoapi.payment.GetPayNameFakeResp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetPayNameFakeResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    private void mergeData(PayNameBaseDTO payNameBaseDTO) {
        payNameBaseDTO.getClass();
        PayNameBaseDTO payNameBaseDTO2 = this.data_;
        if (payNameBaseDTO2 == null || payNameBaseDTO2 == PayNameBaseDTO.getDefaultInstance()) {
            this.data_ = payNameBaseDTO;
        } else {
            this.data_ = ((PayNameBaseDTO.Builder) PayNameBaseDTO.newBuilder(this.data_)).mergeFrom(payNameBaseDTO).buildPartial();
        }
    }

    private void mergeResult(Result result) {
        result.getClass();
        Result result2 = this.result_;
        if (result2 == null || result2 == Result.getDefaultInstance()) {
            this.result_ = result;
        } else {
            this.result_ = Result.newBuilder(this.result_).mergeFrom(result).buildPartial();
        }
    }
   
    
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetPayNameFakeResp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GetPayNameFakeResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }
    
    public static com.velsatia.protoapi.payment.GetPayNameFakeResp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (com.velsatia.protoapi.payment.GetPayNameFakeResp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }     

    public static Parser<GetPayNameFakeResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    } 
    
    private void setData(PayNameBaseDTO payNameBaseDTO) {
        payNameBaseDTO.getClass();
        this.data_ = payNameBaseDTO;
    }

    private void setResult(Result result) {
        result.getClass();
        this.result_ = result;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke t, Object newMsgInstance, Object t2) {
        switch (t) {
            case NEW_MUTABLE_INSTANCE:
                return new GetPayNameFakeResp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"result_", "data_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetPayNameFakeResp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetPayNameFakeResp.class) {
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

    @Override
    public PayNameBaseDTO getData() {
        PayNameBaseDTO payNameBaseDTO = this.data_;
        return payNameBaseDTO == null ? PayNameBaseDTO.getDefaultInstance() : payNameBaseDTO;
    }

    @Override
    public Result getResult() {
        Result result = this.result_;
        return result == null ? Result.getDefaultInstance() : result;
    }

    @Override
    public boolean hasData() {
        return this.data_ != null;
    }

    @Override
    public boolean hasResult() {
        return this.result_ != null;
    }

    static {
        GetPayNameFakeResp getPayNameFakeResp = new GetPayNameFakeResp();
        DEFAULT_INSTANCE = getPayNameFakeResp;
        GeneratedMessageLite.registerDefaultInstance(GetPayNameFakeResp.class, getPayNameFakeResp);
    }
    
    
    public static Builder newBuilder(com.velsatia.protoapi.payment.GetPayNameFakeResp getPayNameFakeResp) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(getPayNameFakeResp));
    }
    
    public static GetPayNameFakeResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetPayNameFakeResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetPayNameFakeResp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetPayNameFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GetPayNameFakeResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GetPayNameFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetPayNameFakeResp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetPayNameFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetPayNameFakeResp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (GetPayNameFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetPayNameFakeResp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetPayNameFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static GetPayNameFakeResp parseFrom(InputStream inputStream) throws IOException {
        return (GetPayNameFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetPayNameFakeResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetPayNameFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetPayNameFakeResp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GetPayNameFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetPayNameFakeResp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetPayNameFakeResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

}
