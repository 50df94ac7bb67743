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

public final class ChannelParam extends GeneratedMessageLite<ChannelParam, ChannelParam.Builder> implements ChannelParamOrBuilder {
    public static final int BILLINGTOKEN_FIELD_NUMBER = 3;
    private static final ChannelParam DEFAULT_INSTANCE = new ChannelParam();
    public static final int FACILITATORACCESSTOKEN_FIELD_NUMBER = 4;
    public static final int MD_FIELD_NUMBER = 1;
    public static final int ONETIMEPASSCODE_FIELD_NUMBER = 5;
    public static final int ORDERID_FIELD_NUMBER = 6;
    private static volatile Parser<ChannelParam> PARSER;
    public static final int PARES_FIELD_NUMBER = 2;
    public static final int PAYERID_FIELD_NUMBER = 7;
    public static final int PAYLOAD_FIELD_NUMBER = 8;
    public static final int PAYMENTID_FIELD_NUMBER = 9;
    public static final int PAYMENTSTATUS_FIELD_NUMBER = 10;
    public static final int REDIRECTRESULT_FIELD_NUMBER = 11;
    public static final int RETURNURLQUERYSTRING_FIELD_NUMBER = 12;
    private String billingToken_ = "";
    private String facilitatorAccessToken_ = "";
    private String md_ = "";
    private String oneTimePasscode_ = "";
    private String orderID_ = "";
    private String paRes_ = "";
    private String payerID_ = "";
    private String payload_ = "";
    private String paymentID_ = "";
    private String paymentStatus_ = "";
    private String redirectResult_ = "";
    private String returnUrlQueryString_ = "";

    private ChannelParam() {
    }

    public String getMd() {
        return this.md_;
    }

    public ByteString getMdBytes() {
        return ByteString.copyFromUtf8(this.md_);
    }

    private void setMd(String value) {
        value.getClass();
        this.md_ = value;
    }

    private void setMdBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.md_ = value.toStringUtf8();
    }

    private void clearMd() {
        this.md_ = getDefaultInstance().getMd();
    }

    public String getPaRes() {
        return this.paRes_;
    }

    public ByteString getPaResBytes() {
        return ByteString.copyFromUtf8(this.paRes_);
    }

    private void setPaRes(String value) {
        value.getClass();
        this.paRes_ = value;
    }

    private void setPaResBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.paRes_ = value.toStringUtf8();
    }

    private void clearPaRes() {
        this.paRes_ = getDefaultInstance().getPaRes();
    }

    public String getBillingToken() {
        return this.billingToken_;
    }

    public ByteString getBillingTokenBytes() {
        return ByteString.copyFromUtf8(this.billingToken_);
    }

    private void setBillingToken(String value) {
        value.getClass();
        this.billingToken_ = value;
    }

    private void setBillingTokenBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.billingToken_ = value.toStringUtf8();
    }

    private void clearBillingToken() {
        this.billingToken_ = getDefaultInstance().getBillingToken();
    }

    public String getFacilitatorAccessToken() {
        return this.facilitatorAccessToken_;
    }

    public ByteString getFacilitatorAccessTokenBytes() {
        return ByteString.copyFromUtf8(this.facilitatorAccessToken_);
    }

    private void setFacilitatorAccessToken(String value) {
        value.getClass();
        this.facilitatorAccessToken_ = value;
    }

    private void setFacilitatorAccessTokenBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.facilitatorAccessToken_ = value.toStringUtf8();
    }

    private void clearFacilitatorAccessToken() {
        this.facilitatorAccessToken_ = getDefaultInstance().getFacilitatorAccessToken();
    }

    public String getOneTimePasscode() {
        return this.oneTimePasscode_;
    }

    public ByteString getOneTimePasscodeBytes() {
        return ByteString.copyFromUtf8(this.oneTimePasscode_);
    }

    private void setOneTimePasscode(String value) {
        value.getClass();
        this.oneTimePasscode_ = value;
    }

    private void setOneTimePasscodeBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.oneTimePasscode_ = value.toStringUtf8();
    }

    private void clearOneTimePasscode() {
        this.oneTimePasscode_ = getDefaultInstance().getOneTimePasscode();
    }

    public String getOrderID() {
        return this.orderID_;
    }

    public ByteString getOrderIDBytes() {
        return ByteString.copyFromUtf8(this.orderID_);
    }

    private void setOrderID(String value) {
        value.getClass();
        this.orderID_ = value;
    }

    private void setOrderIDBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.orderID_ = value.toStringUtf8();
    }

    private void clearOrderID() {
        this.orderID_ = getDefaultInstance().getOrderID();
    }

    public String getPayerID() {
        return this.payerID_;
    }

    public ByteString getPayerIDBytes() {
        return ByteString.copyFromUtf8(this.payerID_);
    }

    private void setPayerID(String value) {
        value.getClass();
        this.payerID_ = value;
    }

    private void setPayerIDBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.payerID_ = value.toStringUtf8();
    }

    private void clearPayerID() {
        this.payerID_ = getDefaultInstance().getPayerID();
    }

    public String getPayload() {
        return this.payload_;
    }

    public ByteString getPayloadBytes() {
        return ByteString.copyFromUtf8(this.payload_);
    }

    private void setPayload(String value) {
        value.getClass();
        this.payload_ = value;
    }

    private void setPayloadBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.payload_ = value.toStringUtf8();
    }

    private void clearPayload() {
        this.payload_ = getDefaultInstance().getPayload();
    }

    public String getPaymentID() {
        return this.paymentID_;
    }

    public ByteString getPaymentIDBytes() {
        return ByteString.copyFromUtf8(this.paymentID_);
    }

    private void setPaymentID(String value) {
        value.getClass();
        this.paymentID_ = value;
    }

    private void setPaymentIDBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.paymentID_ = value.toStringUtf8();
    }

    private void clearPaymentID() {
        this.paymentID_ = getDefaultInstance().getPaymentID();
    }

    public String getPaymentStatus() {
        return this.paymentStatus_;
    }

    public ByteString getPaymentStatusBytes() {
        return ByteString.copyFromUtf8(this.paymentStatus_);
    }

    private void setPaymentStatus(String value) {
        value.getClass();
        this.paymentStatus_ = value;
    }

    private void setPaymentStatusBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.paymentStatus_ = value.toStringUtf8();
    }

    private void clearPaymentStatus() {
        this.paymentStatus_ = getDefaultInstance().getPaymentStatus();
    }

    public String getRedirectResult() {
        return this.redirectResult_;
    }

    public ByteString getRedirectResultBytes() {
        return ByteString.copyFromUtf8(this.redirectResult_);
    }

    private void setRedirectResult(String value) {
        value.getClass();
        this.redirectResult_ = value;
    }

    private void setRedirectResultBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.redirectResult_ = value.toStringUtf8();
    }

    private void clearRedirectResult() {
        this.redirectResult_ = getDefaultInstance().getRedirectResult();
    }

    public String getReturnUrlQueryString() {
        return this.returnUrlQueryString_;
    }

    public ByteString getReturnUrlQueryStringBytes() {
        return ByteString.copyFromUtf8(this.returnUrlQueryString_);
    }

    private void setReturnUrlQueryString(String value) {
        value.getClass();
        this.returnUrlQueryString_ = value;
    }

    private void setReturnUrlQueryStringBytes(ByteString value) {
        GeneratedMessageLite.checkByteStringIsUtf8(value);
        this.returnUrlQueryString_ = value.toStringUtf8();
    }

    private void clearReturnUrlQueryString() {
        this.returnUrlQueryString_ = getDefaultInstance().getReturnUrlQueryString();
    }

    // Static entry points through which the Builder mutates its wrapped instance.
    public static void setMdOf(ChannelParam param, String value) {
        param.setMd(value);
    }

    public static void setMdBytesOf(ChannelParam param, ByteString value) {
        param.setMdBytes(value);
    }

    public static void resetMdOf(ChannelParam param) {
        param.clearMd();
    }

    public static void setPaResOf(ChannelParam param, String value) {
        param.setPaRes(value);
    }

    public static void setPaResBytesOf(ChannelParam param, ByteString value) {
        param.setPaResBytes(value);
    }

    public static void resetPaResOf(ChannelParam param) {
        param.clearPaRes();
    }

    public static void setBillingTokenOf(ChannelParam param, String value) {
        param.setBillingToken(value);
    }

    public static void setBillingTokenBytesOf(ChannelParam param, ByteString value) {
        param.setBillingTokenBytes(value);
    }

    public static void resetBillingTokenOf(ChannelParam param) {
        param.clearBillingToken();
    }

    public static void setFacilitatorAccessTokenOf(ChannelParam param, String value) {
        param.setFacilitatorAccessToken(value);
    }

    public static void setFacilitatorAccessTokenBytesOf(ChannelParam param, ByteString value) {
        param.setFacilitatorAccessTokenBytes(value);
    }

    public static void resetFacilitatorAccessTokenOf(ChannelParam param) {
        param.clearFacilitatorAccessToken();
    }

    public static void setOneTimePasscodeOf(ChannelParam param, String value) {
        param.setOneTimePasscode(value);
    }

    public static void setOneTimePasscodeBytesOf(ChannelParam param, ByteString value) {
        param.setOneTimePasscodeBytes(value);
    }

    public static void resetOneTimePasscodeOf(ChannelParam param) {
        param.clearOneTimePasscode();
    }

    public static void setOrderIDOf(ChannelParam param, String value) {
        param.setOrderID(value);
    }

    public static void setOrderIDBytesOf(ChannelParam param, ByteString value) {
        param.setOrderIDBytes(value);
    }

    public static void resetOrderIDOf(ChannelParam param) {
        param.clearOrderID();
    }

    public static void setPayerIDOf(ChannelParam param, String value) {
        param.setPayerID(value);
    }

    public static void setPayerIDBytesOf(ChannelParam param, ByteString value) {
        param.setPayerIDBytes(value);
    }

    public static void resetPayerIDOf(ChannelParam param) {
        param.clearPayerID();
    }

    public static void setPayloadOf(ChannelParam param, String value) {
        param.setPayload(value);
    }

    public static void setPayloadBytesOf(ChannelParam param, ByteString value) {
        param.setPayloadBytes(value);
    }

    public static void resetPayloadOf(ChannelParam param) {
        param.clearPayload();
    }

    public static void setPaymentIDOf(ChannelParam param, String value) {
        param.setPaymentID(value);
    }

    public static void setPaymentIDBytesOf(ChannelParam param, ByteString value) {
        param.setPaymentIDBytes(value);
    }

    public static void resetPaymentIDOf(ChannelParam param) {
        param.clearPaymentID();
    }

    public static void setPaymentStatusOf(ChannelParam param, String value) {
        param.setPaymentStatus(value);
    }

    public static void setPaymentStatusBytesOf(ChannelParam param, ByteString value) {
        param.setPaymentStatusBytes(value);
    }

    public static void resetPaymentStatusOf(ChannelParam param) {
        param.clearPaymentStatus();
    }

    public static void setRedirectResultOf(ChannelParam param, String value) {
        param.setRedirectResult(value);
    }

    public static void setRedirectResultBytesOf(ChannelParam param, ByteString value) {
        param.setRedirectResultBytes(value);
    }

    public static void resetRedirectResultOf(ChannelParam param) {
        param.clearRedirectResult();
    }

    public static void setReturnUrlQueryStringOf(ChannelParam param, String value) {
        param.setReturnUrlQueryString(value);
    }

    public static void setReturnUrlQueryStringBytesOf(ChannelParam param, ByteString value) {
        param.setReturnUrlQueryStringBytes(value);
    }

    public static void resetReturnUrlQueryStringOf(ChannelParam param) {
        param.clearReturnUrlQueryString();
    }

    public static ChannelParam parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChannelParam parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChannelParam parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChannelParam parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChannelParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChannelParam parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChannelParam parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChannelParam parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChannelParam parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChannelParam parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChannelParam parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChannelParam parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ChannelParam prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChannelParam, Builder> implements ChannelParamOrBuilder {
        private Builder() {
            super(ChannelParam.getSharedDefaultInstance());
        }

        public Builder(int i) {
            this();
        }

        @Override // com.velsatia.protoapi.cashdesk.ChannelParamOrBuilder
        public String getMd() {
            return this.instance.getMd();
        }

        @Override // com.velsatia.protoapi.cashdesk.ChannelParamOrBuilder
        public ByteString getMdBytes() {
            return this.instance.getMdBytes();
        }

        public Builder setMd(String value) {
            copyOnWrite();
            ChannelParam.setMdOf(this.instance, value);
            return this;
        }

        public Builder setMdBytes(ByteString value) {
            copyOnWrite();
            ChannelParam.setMdBytesOf(this.instance, value);
            return this;
        }

        public Builder clearMd() {
            copyOnWrite();
            ChannelParam.resetMdOf(this.instance);
            return this;
        }

        @Override // com.velsatia.protoapi.cashdesk.ChannelParamOrBuilder
        public String getPaRes() {
            return this.instance.getPaRes();
        }

        @Override // com.velsatia.protoapi.cashdesk.ChannelParamOrBuilder
        public ByteString getPaResBytes() {
            return this.instance.getPaResBytes();
        }

        public Builder setPaRes(String value) {
            copyOnWrite();
            ChannelParam.setPaResOf(this.instance, value);
            return this;
        }

        public Builder setPaResBytes(ByteString value) {
            copyOnWrite();
            ChannelParam.setPaResBytesOf(this.instance, value);
            return this;
        }

        public Builder clearPaRes() {
            copyOnWrite();
            ChannelParam.resetPaResOf(this.instance);
            return this;
        }

        @Override // com.velsatia.protoapi.cashdesk.ChannelParamOrBuilder
        public String getBillingToken() {
            return this.instance.getBillingToken();
        }

        @Override // com.velsatia.protoapi.cashdesk.ChannelParamOrBuilder
        public ByteString getBillingTokenBytes() {
            return this.instance.getBillingTokenBytes();
        }

        public Builder setBillingToken(String value) {
            copyOnWrite();
            ChannelParam.setBillingTokenOf(this.instance, value);
            return this;
        }

        public Builder setBillingTokenBytes(ByteString value) {
            copyOnWrite();
            ChannelParam.setBillingTokenBytesOf(this.instance, value);
            return this;
        }

        public Builder clearBillingToken() {
            copyOnWrite();
            ChannelParam.resetBillingTokenOf(this.instance);
            return this;
        }

        @Override // com.velsatia.protoapi.cashdesk.ChannelParamOrBuilder
        public String getFacilitatorAccessToken() {
            return this.instance.getFacilitatorAccessToken();
        }

        @Override // com.velsatia.protoapi.cashdesk.ChannelParamOrBuilder
        public ByteString getFacilitatorAccessTokenBytes() {
            return this.instance.getFacilitatorAccessTokenBytes();
        }

        public Builder setFacilitatorAccessToken(String value) {
            copyOnWrite();
            ChannelParam.setFacilitatorAccessTokenOf(this.instance, value);
            return this;
        }

        public Builder setFacilitatorAccessTokenBytes(ByteString value) {
            copyOnWrite();
            ChannelParam.setFacilitatorAccessTokenBytesOf(this.instance, value);
            return this;
        }

        public Builder clearFacilitatorAccessToken() {
            copyOnWrite();
            ChannelParam.resetFacilitatorAccessTokenOf(this.instance);
            return this;
        }

        @Override // com.velsatia.protoapi.cashdesk.ChannelParamOrBuilder
        public String getOneTimePasscode() {
            return this.instance.getOneTimePasscode();
        }

        @Override // com.velsatia.protoapi.cashdesk.ChannelParamOrBuilder
        public ByteString getOneTimePasscodeBytes() {
            return this.instance.getOneTimePasscodeBytes();
        }

        public Builder setOneTimePasscode(String value) {
            copyOnWrite();
            ChannelParam.setOneTimePasscodeOf(this.instance, value);
            return this;
        }

        public Builder setOneTimePasscodeBytes(ByteString value) {
            copyOnWrite();
            ChannelParam.setOneTimePasscodeBytesOf(this.instance, value);
            return this;
        }

        public Builder clearOneTimePasscode() {
            copyOnWrite();
            ChannelParam.resetOneTimePasscodeOf(this.instance);
            return this;
        }

        @Override // com.velsatia.protoapi.cashdesk.ChannelParamOrBuilder
        public String getOrderID() {
            return this.instance.getOrderID();
        }

        @Override // com.velsatia.protoapi.cashdesk.ChannelParamOrBuilder
        public ByteString getOrderIDBytes() {
            return this.instance.getOrderIDBytes();
        }

        public Builder setOrderID(String value) {
            copyOnWrite();
            ChannelParam.setOrderIDOf(this.instance, value);
            return this;
        }

        public Builder setOrderIDBytes(ByteString value) {
            copyOnWrite();
            ChannelParam.setOrderIDBytesOf(this.instance, value);
            return this;
        }

        public Builder clearOrderID() {
            copyOnWrite();
            ChannelParam.resetOrderIDOf(this.instance);
            return this;
        }

        @Override // com.velsatia.protoapi.cashdesk.ChannelParamOrBuilder
        public String getPayerID() {
            return this.instance.getPayerID();
        }

        @Override // com.velsatia.protoapi.cashdesk.ChannelParamOrBuilder
        public ByteString getPayerIDBytes() {
            return this.instance.getPayerIDBytes();
        }

        public Builder setPayerID(String value) {
            copyOnWrite();
            ChannelParam.setPayerIDOf(this.instance, value);
            return this;
        }

        public Builder setPayerIDBytes(ByteString value) {
            copyOnWrite();
            ChannelParam.setPayerIDBytesOf(this.instance, value);
            return this;
        }

        public Builder clearPayerID() {
            copyOnWrite();
            ChannelParam.resetPayerIDOf(this.instance);
            return this;
        }

        @Override // com.velsatia.protoapi.cashdesk.ChannelParamOrBuilder
        public String getPayload() {
            return this.instance.getPayload();
        }

        @Override // com.velsatia.protoapi.cashdesk.ChannelParamOrBuilder
        public ByteString getPayloadBytes() {
            return this.instance.getPayloadBytes();
        }

        public Builder setPayload(String value) {
            copyOnWrite();
            ChannelParam.setPayloadOf(this.instance, value);
            return this;
        }

        public Builder setPayloadBytes(ByteString value) {
            copyOnWrite();
            ChannelParam.setPayloadBytesOf(this.instance, value);
            return this;
        }

        public Builder clearPayload() {
            copyOnWrite();
            ChannelParam.resetPayloadOf(this.instance);
            return this;
        }

        @Override // com.velsatia.protoapi.cashdesk.ChannelParamOrBuilder
        public String getPaymentID() {
            return this.instance.getPaymentID();
        }

        @Override // com.velsatia.protoapi.cashdesk.ChannelParamOrBuilder
        public ByteString getPaymentIDBytes() {
            return this.instance.getPaymentIDBytes();
        }

        public Builder setPaymentID(String value) {
            copyOnWrite();
            ChannelParam.setPaymentIDOf(this.instance, value);
            return this;
        }

        public Builder setPaymentIDBytes(ByteString value) {
            copyOnWrite();
            ChannelParam.setPaymentIDBytesOf(this.instance, value);
            return this;
        }

        public Builder clearPaymentID() {
            copyOnWrite();
            ChannelParam.resetPaymentIDOf(this.instance);
            return this;
        }

        @Override // com.velsatia.protoapi.cashdesk.ChannelParamOrBuilder
        public String getPaymentStatus() {
            return this.instance.getPaymentStatus();
        }

        @Override // com.velsatia.protoapi.cashdesk.ChannelParamOrBuilder
        public ByteString getPaymentStatusBytes() {
            return this.instance.getPaymentStatusBytes();
        }

        public Builder setPaymentStatus(String value) {
            copyOnWrite();
            ChannelParam.setPaymentStatusOf(this.instance, value);
            return this;
        }

        public Builder setPaymentStatusBytes(ByteString value) {
            copyOnWrite();
            ChannelParam.setPaymentStatusBytesOf(this.instance, value);
            return this;
        }

        public Builder clearPaymentStatus() {
            copyOnWrite();
            ChannelParam.resetPaymentStatusOf(this.instance);
            return this;
        }

        @Override // com.velsatia.protoapi.cashdesk.ChannelParamOrBuilder
        public String getRedirectResult() {
            return this.instance.getRedirectResult();
        }

        @Override // com.velsatia.protoapi.cashdesk.ChannelParamOrBuilder
        public ByteString getRedirectResultBytes() {
            return this.instance.getRedirectResultBytes();
        }

        public Builder setRedirectResult(String value) {
            copyOnWrite();
            ChannelParam.setRedirectResultOf(this.instance, value);
            return this;
        }

        public Builder setRedirectResultBytes(ByteString value) {
            copyOnWrite();
            ChannelParam.setRedirectResultBytesOf(this.instance, value);
            return this;
        }

        public Builder clearRedirectResult() {
            copyOnWrite();
            ChannelParam.resetRedirectResultOf(this.instance);
            return this;
        }

        @Override // com.velsatia.protoapi.cashdesk.ChannelParamOrBuilder
        public String getReturnUrlQueryString() {
            return this.instance.getReturnUrlQueryString();
        }

        @Override // com.velsatia.protoapi.cashdesk.ChannelParamOrBuilder
        public ByteString getReturnUrlQueryStringBytes() {
            return this.instance.getReturnUrlQueryStringBytes();
        }

        public Builder setReturnUrlQueryString(String value) {
            copyOnWrite();
            ChannelParam.setReturnUrlQueryStringOf(this.instance, value);
            return this;
        }

        public Builder setReturnUrlQueryStringBytes(ByteString value) {
            copyOnWrite();
            ChannelParam.setReturnUrlQueryStringBytesOf(this.instance, value);
            return this;
        }

        public Builder clearReturnUrlQueryString() {
            copyOnWrite();
            ChannelParam.resetReturnUrlQueryStringOf(this.instance);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChannelParam();
            case NEW_BUILDER:
                return new Builder(0);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChannelParam> parser = PARSER;
                if (parser == null) {
                    synchronized (ChannelParam.class) {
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
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007Ȉ\bȈ\tȈ\nȈ\u000bȈ\fȈ", new Object[]{"md_", "paRes_", "billingToken_", "facilitatorAccessToken_", "oneTimePasscode_", "orderID_", "payerID_", "payload_", "paymentID_", "paymentStatus_", "redirectResult_", "returnUrlQueryString_"});
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ChannelParam getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ChannelParam> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ChannelParam.class, DEFAULT_INSTANCE);
    }

    public static ChannelParam getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
