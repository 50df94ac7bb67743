package com.velsatia.protoapi.account;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.common.Source;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LoginReq extends GeneratedMessageLite<LoginReq, LoginReq.Builder> implements LoginReqOrBuilder {
    private static final LoginReq DEFAULT_INSTANCE;
    public static final int ACCESSTOKEN_FIELD_NUMBER = 2;
    public static final int AMOUNT_FIELD_NUMBER = 11;
    public static final int CAPTCHA_FIELD_NUMBER = 8;
    public static final int CURRENCY_FIELD_NUMBER = 10;
    public static final int DEVICEUID_FIELD_NUMBER = 13;
    public static final int EMAIL_FIELD_NUMBER = 6;
    public static final int ENTERPRISECAPTCHA_FIELD_NUMBER = 9;
    public static final int FIREBASEIDTOKEN_FIELD_NUMBER = 4;
    public static final int INVITECODE_FIELD_NUMBER = 12;
    private static volatile Parser<LoginReq> PARSER = null;
    public static final int PASSWORD_FIELD_NUMBER = 7;
    public static final int PHONENUMBER_FIELD_NUMBER = 5;
    public static final int PROVIDERUID_FIELD_NUMBER = 3;
    public static final int SOURCE_FIELD_NUMBER = 1;
    public static final int VERIFYCODE_FIELD_NUMBER = 14;
    private String accessToken_ = "";
    private String amount_ = "";
    private String captcha_ = "";
    private String currency_ = "";
    private String deviceUid_ = "";
    private String email_ = "";
    private String enterpriseCaptcha_ = "";
    private String firebaseIdToken_ = "";
    private String inviteCode_ = "";
    private String password_ = "";
    private String phoneNumber_ = "";
    private String providerUid_ = "";
    private int source_;
    private String verifyCode_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<LoginReq, Builder> implements LoginReqOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(LoginReq.builderDefaultInstance());
        }

        @Override
        public Source getSource() {
            return this.instance.getSource();
        }

        public Builder setSource(Source value) {
            copyOnWrite();
            LoginReq.setSource2(this.instance, value);
            return this;
        }

        public Builder clearSource() {
            copyOnWrite();
            LoginReq.clearSource2(this.instance);
            return this;
        }

        @Override
        public int getSourceValue() {
            return this.instance.getSourceValue();
        }

        public Builder setSourceValue(int value) {
            copyOnWrite();
            LoginReq.setSourceValue2(this.instance, value);
            return this;
        }

        @Override
        public String getAccessToken() {
            return this.instance.getAccessToken();
        }

        @Override
        public ByteString getAccessTokenBytes() {
            return this.instance.getAccessTokenBytes();
        }

        public Builder setAccessToken(String value) {
            copyOnWrite();
            LoginReq.setAccessToken2(this.instance, value);
            return this;
        }

        public Builder clearAccessToken() {
            copyOnWrite();
            LoginReq.clearAccessToken2(this.instance);
            return this;
        }

        public Builder setAccessTokenBytes(ByteString value) {
            copyOnWrite();
            LoginReq.setAccessTokenBytes2(this.instance, value);
            return this;
        }

        @Override
        public String getProviderUid() {
            return this.instance.getProviderUid();
        }

        @Override
        public ByteString getProviderUidBytes() {
            return this.instance.getProviderUidBytes();
        }

        public Builder setProviderUid(String value) {
            copyOnWrite();
            LoginReq.setProviderUid2(this.instance, value);
            return this;
        }

        public Builder clearProviderUid() {
            copyOnWrite();
            LoginReq.clearProviderUid2(this.instance);
            return this;
        }

        public Builder setProviderUidBytes(ByteString value) {
            copyOnWrite();
            LoginReq.setProviderUidBytes2(this.instance, value);
            return this;
        }

        @Override
        public String getFirebaseIdToken() {
            return this.instance.getFirebaseIdToken();
        }

        @Override
        public ByteString getFirebaseIdTokenBytes() {
            return this.instance.getFirebaseIdTokenBytes();
        }

        public Builder setFirebaseIdToken(String value) {
            copyOnWrite();
            LoginReq.setFirebaseIdToken2(this.instance, value);
            return this;
        }

        public Builder clearFirebaseIdToken() {
            copyOnWrite();
            LoginReq.clearFirebaseIdToken2(this.instance);
            return this;
        }

        public Builder setFirebaseIdTokenBytes(ByteString value) {
            copyOnWrite();
            LoginReq.setFirebaseIdTokenBytes2(this.instance, value);
            return this;
        }

        @Override
        public String getPhoneNumber() {
            return this.instance.getPhoneNumber();
        }

        @Override
        public ByteString getPhoneNumberBytes() {
            return this.instance.getPhoneNumberBytes();
        }

        public Builder setPhoneNumber(String value) {
            copyOnWrite();
            LoginReq.setPhoneNumber2(this.instance, value);
            return this;
        }

        public Builder clearPhoneNumber() {
            copyOnWrite();
            LoginReq.clearPhoneNumber2(this.instance);
            return this;
        }

        public Builder setPhoneNumberBytes(ByteString value) {
            copyOnWrite();
            LoginReq.setPhoneNumberBytes2(this.instance, value);
            return this;
        }

        @Override
        public String getEmail() {
            return this.instance.getEmail();
        }

        @Override
        public ByteString getEmailBytes() {
            return this.instance.getEmailBytes();
        }

        public Builder setEmail(String value) {
            copyOnWrite();
            LoginReq.setEmail2(this.instance, value);
            return this;
        }

        public Builder clearEmail() {
            copyOnWrite();
            LoginReq.clearEmail2(this.instance);
            return this;
        }

        public Builder setEmailBytes(ByteString value) {
            copyOnWrite();
            LoginReq.setEmailBytes2(this.instance, value);
            return this;
        }

        @Override
        public String getPassword() {
            return this.instance.getPassword();
        }

        @Override
        public ByteString getPasswordBytes() {
            return this.instance.getPasswordBytes();
        }

        public Builder setPassword(String value) {
            copyOnWrite();
            LoginReq.setPassword2(this.instance, value);
            return this;
        }

        public Builder clearPassword() {
            copyOnWrite();
            LoginReq.clearPassword2(this.instance);
            return this;
        }

        public Builder setPasswordBytes(ByteString value) {
            copyOnWrite();
            LoginReq.setPasswordBytes2(this.instance, value);
            return this;
        }

        @Override
        public String getCaptcha() {
            return this.instance.getCaptcha();
        }

        @Override
        public ByteString getCaptchaBytes() {
            return this.instance.getCaptchaBytes();
        }

        public Builder setCaptcha(String value) {
            copyOnWrite();
            LoginReq.setCaptcha2(this.instance, value);
            return this;
        }

        public Builder clearCaptcha() {
            copyOnWrite();
            LoginReq.clearCaptcha2(this.instance);
            return this;
        }

        public Builder setCaptchaBytes(ByteString value) {
            copyOnWrite();
            LoginReq.setCaptchaBytes2(this.instance, value);
            return this;
        }

        @Override
        public String getEnterpriseCaptcha() {
            return this.instance.getEnterpriseCaptcha();
        }

        @Override
        public ByteString getEnterpriseCaptchaBytes() {
            return this.instance.getEnterpriseCaptchaBytes();
        }

        public Builder setEnterpriseCaptcha(String value) {
            copyOnWrite();
            LoginReq.setEnterpriseCaptcha2(this.instance, value);
            return this;
        }

        public Builder clearEnterpriseCaptcha() {
            copyOnWrite();
            LoginReq.clearEnterpriseCaptcha2(this.instance);
            return this;
        }

        public Builder setEnterpriseCaptchaBytes(ByteString value) {
            copyOnWrite();
            LoginReq.setEnterpriseCaptchaBytes2(this.instance, value);
            return this;
        }

        @Override
        public String getCurrency() {
            return this.instance.getCurrency();
        }

        @Override
        public ByteString getCurrencyBytes() {
            return this.instance.getCurrencyBytes();
        }

        public Builder setCurrency(String value) {
            copyOnWrite();
            LoginReq.setCurrency2(this.instance, value);
            return this;
        }

        public Builder clearCurrency() {
            copyOnWrite();
            LoginReq.clearCurrency2(this.instance);
            return this;
        }

        public Builder setCurrencyBytes(ByteString value) {
            copyOnWrite();
            LoginReq.setCurrencyBytes2(this.instance, value);
            return this;
        }

        @Override
        public String getAmount() {
            return this.instance.getAmount();
        }

        @Override
        public ByteString getAmountBytes() {
            return this.instance.getAmountBytes();
        }

        public Builder setAmount(String value) {
            copyOnWrite();
            LoginReq.setAmount2(this.instance, value);
            return this;
        }

        public Builder clearAmount() {
            copyOnWrite();
            LoginReq.clearAmount2(this.instance);
            return this;
        }

        public Builder setAmountBytes(ByteString value) {
            copyOnWrite();
            LoginReq.setAmountBytes2(this.instance, value);
            return this;
        }

        @Override
        public String getInviteCode() {
            return this.instance.getInviteCode();
        }

        @Override
        public ByteString getInviteCodeBytes() {
            return this.instance.getInviteCodeBytes();
        }

        public Builder setInviteCode(String value) {
            copyOnWrite();
            LoginReq.setInviteCode2(this.instance, value);
            return this;
        }

        public Builder clearInviteCode() {
            copyOnWrite();
            LoginReq.clearInviteCode2(this.instance);
            return this;
        }

        public Builder setInviteCodeBytes(ByteString value) {
            copyOnWrite();
            LoginReq.setInviteCodeBytes2(this.instance, value);
            return this;
        }

        @Override
        public String getDeviceUid() {
            return this.instance.getDeviceUid();
        }

        @Override
        public ByteString getDeviceUidBytes() {
            return this.instance.getDeviceUidBytes();
        }

        public Builder setDeviceUid(String value) {
            copyOnWrite();
            LoginReq.setDeviceUid2(this.instance, value);
            return this;
        }

        public Builder clearDeviceUid() {
            copyOnWrite();
            LoginReq.clearDeviceUid2(this.instance);
            return this;
        }

        public Builder setDeviceUidBytes(ByteString value) {
            copyOnWrite();
            LoginReq.setDeviceUidBytes2(this.instance, value);
            return this;
        }

        @Override
        public String getVerifyCode() {
            return this.instance.getVerifyCode();
        }

        @Override
        public ByteString getVerifyCodeBytes() {
            return this.instance.getVerifyCodeBytes();
        }

        public Builder setVerifyCode(String value) {
            copyOnWrite();
            LoginReq.setVerifyCode2(this.instance, value);
            return this;
        }

        public Builder clearVerifyCode() {
            copyOnWrite();
            LoginReq.clearVerifyCode2(this.instance);
            return this;
        }

        public Builder setVerifyCodeBytes(ByteString value) {
            copyOnWrite();
            LoginReq.setVerifyCodeBytes2(this.instance, value);
            return this;
        }
    }

    private LoginReq() {
    }

    @Override
    public Source getSource() {
        Source result = Source.forNumber(this.source_);
        return result == null ? Source.UNRECOGNIZED : result;
    }

    private void setSource(Source value) {
        this.source_ = value.getNumber();
    }

    private void clearSource() {
        this.source_ = 0;
    }

    @Override
    public int getSourceValue() {
        return this.source_;
    }

    private void setSourceValue(int value) {
        this.source_ = value;
    }

    @Override
    public String getAccessToken() {
        return this.accessToken_;
    }

    @Override
    public ByteString getAccessTokenBytes() {
        return ByteString.copyFromUtf8(this.accessToken_);
    }

    private void setAccessToken(String value) {
        if (value != null) {
            this.accessToken_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearAccessToken() {
        this.accessToken_ = getDefaultInstance().getAccessToken();
    }

    private void setAccessTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.accessToken_ = value.toStringUtf8();
    }

    @Override
    public String getProviderUid() {
        return this.providerUid_;
    }

    @Override
    public ByteString getProviderUidBytes() {
        return ByteString.copyFromUtf8(this.providerUid_);
    }

    private void setProviderUid(String value) {
        if (value != null) {
            this.providerUid_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearProviderUid() {
        this.providerUid_ = getDefaultInstance().getProviderUid();
    }

    private void setProviderUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.providerUid_ = value.toStringUtf8();
    }

    @Override
    public String getFirebaseIdToken() {
        return this.firebaseIdToken_;
    }

    @Override
    public ByteString getFirebaseIdTokenBytes() {
        return ByteString.copyFromUtf8(this.firebaseIdToken_);
    }

    private void setFirebaseIdToken(String value) {
        if (value != null) {
            this.firebaseIdToken_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearFirebaseIdToken() {
        this.firebaseIdToken_ = getDefaultInstance().getFirebaseIdToken();
    }

    private void setFirebaseIdTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.firebaseIdToken_ = value.toStringUtf8();
    }

    @Override
    public String getPhoneNumber() {
        return this.phoneNumber_;
    }

    @Override
    public ByteString getPhoneNumberBytes() {
        return ByteString.copyFromUtf8(this.phoneNumber_);
    }

    private void setPhoneNumber(String value) {
        if (value != null) {
            this.phoneNumber_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearPhoneNumber() {
        this.phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }

    private void setPhoneNumberBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.phoneNumber_ = value.toStringUtf8();
    }

    @Override
    public String getEmail() {
        return this.email_;
    }

    @Override
    public ByteString getEmailBytes() {
        return ByteString.copyFromUtf8(this.email_);
    }

    private void setEmail(String value) {
        if (value != null) {
            this.email_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearEmail() {
        this.email_ = getDefaultInstance().getEmail();
    }

    private void setEmailBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.email_ = value.toStringUtf8();
    }

    @Override
    public String getPassword() {
        return this.password_;
    }

    @Override
    public ByteString getPasswordBytes() {
        return ByteString.copyFromUtf8(this.password_);
    }

    private void setPassword(String value) {
        if (value != null) {
            this.password_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearPassword() {
        this.password_ = getDefaultInstance().getPassword();
    }

    private void setPasswordBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.password_ = value.toStringUtf8();
    }

    @Override
    public String getCaptcha() {
        return this.captcha_;
    }

    @Override
    public ByteString getCaptchaBytes() {
        return ByteString.copyFromUtf8(this.captcha_);
    }

    private void setCaptcha(String value) {
        if (value != null) {
            this.captcha_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearCaptcha() {
        this.captcha_ = getDefaultInstance().getCaptcha();
    }

    private void setCaptchaBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.captcha_ = value.toStringUtf8();
    }

    @Override
    public String getEnterpriseCaptcha() {
        return this.enterpriseCaptcha_;
    }

    @Override
    public ByteString getEnterpriseCaptchaBytes() {
        return ByteString.copyFromUtf8(this.enterpriseCaptcha_);
    }

    private void setEnterpriseCaptcha(String value) {
        if (value != null) {
            this.enterpriseCaptcha_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearEnterpriseCaptcha() {
        this.enterpriseCaptcha_ = getDefaultInstance().getEnterpriseCaptcha();
    }

    private void setEnterpriseCaptchaBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.enterpriseCaptcha_ = value.toStringUtf8();
    }

    @Override
    public String getCurrency() {
        return this.currency_;
    }

    @Override
    public ByteString getCurrencyBytes() {
        return ByteString.copyFromUtf8(this.currency_);
    }

    private void setCurrency(String value) {
        if (value != null) {
            this.currency_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearCurrency() {
        this.currency_ = getDefaultInstance().getCurrency();
    }

    private void setCurrencyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.currency_ = value.toStringUtf8();
    }

    @Override
    public String getAmount() {
        return this.amount_;
    }

    @Override
    public ByteString getAmountBytes() {
        return ByteString.copyFromUtf8(this.amount_);
    }

    private void setAmount(String value) {
        if (value != null) {
            this.amount_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearAmount() {
        this.amount_ = getDefaultInstance().getAmount();
    }

    private void setAmountBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.amount_ = value.toStringUtf8();
    }

    @Override
    public String getInviteCode() {
        return this.inviteCode_;
    }

    @Override
    public ByteString getInviteCodeBytes() {
        return ByteString.copyFromUtf8(this.inviteCode_);
    }

    private void setInviteCode(String value) {
        if (value != null) {
            this.inviteCode_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearInviteCode() {
        this.inviteCode_ = getDefaultInstance().getInviteCode();
    }

    private void setInviteCodeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.inviteCode_ = value.toStringUtf8();
    }

    @Override
    public String getDeviceUid() {
        return this.deviceUid_;
    }

    @Override
    public ByteString getDeviceUidBytes() {
        return ByteString.copyFromUtf8(this.deviceUid_);
    }

    private void setDeviceUid(String value) {
        if (value != null) {
            this.deviceUid_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearDeviceUid() {
        this.deviceUid_ = getDefaultInstance().getDeviceUid();
    }

    private void setDeviceUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.deviceUid_ = value.toStringUtf8();
    }

    @Override
    public String getVerifyCode() {
        return this.verifyCode_;
    }

    @Override
    public ByteString getVerifyCodeBytes() {
        return ByteString.copyFromUtf8(this.verifyCode_);
    }

    private void setVerifyCode(String value) {
        if (value != null) {
            this.verifyCode_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearVerifyCode() {
        this.verifyCode_ = getDefaultInstance().getVerifyCode();
    }

    private void setVerifyCodeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.verifyCode_ = value.toStringUtf8();
    }

    public static LoginReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoginReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoginReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LoginReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LoginReq();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"source_", "accessToken_", "providerUid_", "firebaseIdToken_", "phoneNumber_", "email_", "password_", "captcha_", "enterpriseCaptcha_", "currency_", "amount_", "inviteCode_", "deviceUid_", "verifyCode_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u000e\0\0\u0001\u000e\u000e\0\0\0\u0001\f\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0208\f\u0208\r\u0208\u000e\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LoginReq> parser = PARSER;
                if (parser == null) {
                    synchronized (LoginReq.class) {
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

    public static LoginReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to the Builder's constructor.
    public static LoginReq builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LoginReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void clearAccessToken2(LoginReq loginReq) {
        loginReq.clearAccessToken();
    }

    public static void clearAmount2(LoginReq loginReq) {
        loginReq.clearAmount();
    }

    public static void clearCaptcha2(LoginReq loginReq) {
        loginReq.clearCaptcha();
    }

    public static void clearCurrency2(LoginReq loginReq) {
        loginReq.clearCurrency();
    }

    public static void clearDeviceUid2(LoginReq loginReq) {
        loginReq.clearDeviceUid();
    }

    public static void clearEmail2(LoginReq loginReq) {
        loginReq.clearEmail();
    }

    public static void clearEnterpriseCaptcha2(LoginReq loginReq) {
        loginReq.clearEnterpriseCaptcha();
    }

    public static void clearFirebaseIdToken2(LoginReq loginReq) {
        loginReq.clearFirebaseIdToken();
    }

    public static void clearInviteCode2(LoginReq loginReq) {
        loginReq.clearInviteCode();
    }

    public static void clearPassword2(LoginReq loginReq) {
        loginReq.clearPassword();
    }

    public static void clearPhoneNumber2(LoginReq loginReq) {
        loginReq.clearPhoneNumber();
    }

    public static void clearProviderUid2(LoginReq loginReq) {
        loginReq.clearProviderUid();
    }

    public static void clearSource2(LoginReq loginReq) {
        loginReq.clearSource();
    }

    public static void clearVerifyCode2(LoginReq loginReq) {
        loginReq.clearVerifyCode();
    }

    public static void setAccessToken2(LoginReq loginReq, String value) {
        loginReq.setAccessToken(value);
    }

    public static void setAccessTokenBytes2(LoginReq loginReq, ByteString value) {
        loginReq.setAccessTokenBytes(value);
    }

    public static void setAmount2(LoginReq loginReq, String value) {
        loginReq.setAmount(value);
    }

    public static void setAmountBytes2(LoginReq loginReq, ByteString value) {
        loginReq.setAmountBytes(value);
    }

    public static void setCaptcha2(LoginReq loginReq, String value) {
        loginReq.setCaptcha(value);
    }

    public static void setCaptchaBytes2(LoginReq loginReq, ByteString value) {
        loginReq.setCaptchaBytes(value);
    }

    public static void setCurrency2(LoginReq loginReq, String value) {
        loginReq.setCurrency(value);
    }

    public static void setCurrencyBytes2(LoginReq loginReq, ByteString value) {
        loginReq.setCurrencyBytes(value);
    }

    public static void setDeviceUid2(LoginReq loginReq, String value) {
        loginReq.setDeviceUid(value);
    }

    public static void setDeviceUidBytes2(LoginReq loginReq, ByteString value) {
        loginReq.setDeviceUidBytes(value);
    }

    public static void setEmail2(LoginReq loginReq, String value) {
        loginReq.setEmail(value);
    }

    public static void setEmailBytes2(LoginReq loginReq, ByteString value) {
        loginReq.setEmailBytes(value);
    }

    public static void setEnterpriseCaptcha2(LoginReq loginReq, String value) {
        loginReq.setEnterpriseCaptcha(value);
    }

    public static void setEnterpriseCaptchaBytes2(LoginReq loginReq, ByteString value) {
        loginReq.setEnterpriseCaptchaBytes(value);
    }

    public static void setFirebaseIdToken2(LoginReq loginReq, String value) {
        loginReq.setFirebaseIdToken(value);
    }

    public static void setFirebaseIdTokenBytes2(LoginReq loginReq, ByteString value) {
        loginReq.setFirebaseIdTokenBytes(value);
    }

    public static void setInviteCode2(LoginReq loginReq, String value) {
        loginReq.setInviteCode(value);
    }

    public static void setInviteCodeBytes2(LoginReq loginReq, ByteString value) {
        loginReq.setInviteCodeBytes(value);
    }

    public static void setPassword2(LoginReq loginReq, String value) {
        loginReq.setPassword(value);
    }

    public static void setPasswordBytes2(LoginReq loginReq, ByteString value) {
        loginReq.setPasswordBytes(value);
    }

    public static void setPhoneNumber2(LoginReq loginReq, String value) {
        loginReq.setPhoneNumber(value);
    }

    public static void setPhoneNumberBytes2(LoginReq loginReq, ByteString value) {
        loginReq.setPhoneNumberBytes(value);
    }

    public static void setProviderUid2(LoginReq loginReq, String value) {
        loginReq.setProviderUid(value);
    }

    public static void setProviderUidBytes2(LoginReq loginReq, ByteString value) {
        loginReq.setProviderUidBytes(value);
    }

    public static void setSource2(LoginReq loginReq, Source value) {
        loginReq.setSource(value);
    }

    public static void setSourceValue2(LoginReq loginReq, int value) {
        loginReq.setSourceValue(value);
    }

    public static void setVerifyCode2(LoginReq loginReq, String value) {
        loginReq.setVerifyCode(value);
    }

    public static void setVerifyCodeBytes2(LoginReq loginReq, ByteString value) {
        loginReq.setVerifyCodeBytes(value);
    }

    static {
        LoginReq defaultInstance = new LoginReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LoginReq.class, defaultInstance);
    }
}
