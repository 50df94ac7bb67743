package com.velsatia.protoapi.account;

import com.google.protobuf.Parser;
import com.velsatia.protoapi.common.Source;

public final class RegisterReq extends
        com.google.protobuf.GeneratedMessageLite<
                RegisterReq, RegisterReq.Builder> implements
        RegisterReqOrBuilder {
    private RegisterReq() {
        firebaseIdToken_ = "";
        email_ = "";
        password_ = "";
        captcha_ = "";
        enterpriseCaptcha_ = "";
        inviteCode_ = "";
        deviceUid_ = "";
        verifyCode_ = "";
    }

    public static final int SOURCE_FIELD_NUMBER = 1;
    private int source_;

    /**
     * <code>Source source = 1;</code>
     */
    @java.lang.Override
    public int getSourceValue() {
        return source_;
    }

    /**
     * <code>Source source = 1;</code>
     */
    @java.lang.Override
    public Source getSource() {
        Source result = Source.forNumber(source_);
        return result == null ? Source.UNRECOGNIZED : result;
    }

    /**
     * <code>Source source = 1;</code>
     *
     * @param value The enum numeric value on the wire for source to set.
     */
    private void setSourceValue(int value) {
        source_ = value;
    }

    /**
     * <code>Source source = 1;</code>
     *
     * @param value The source to set.
     */
    private void setSource(Source value) {
        source_ = value.getNumber();
    }

    /**
     * <code>Source source = 1;</code>
     */
    private void clearSource() {
        source_ = 0;
    }

    public static final int FIREBASEIDTOKEN_FIELD_NUMBER = 2;
    private String firebaseIdToken_;

    /**
     * <code>string firebaseIdToken = 2;</code>
     *
     * @return The firebaseIdToken.
     */
    @java.lang.Override
    public String getFirebaseIdToken() {
        return firebaseIdToken_;
    }

    /**
     * <code>string firebaseIdToken = 2;</code>
     *
     * @return The bytes for firebaseIdToken.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getFirebaseIdTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(firebaseIdToken_);
    }

    /**
     * <code>string firebaseIdToken = 2;</code>
     *
     * @param value The firebaseIdToken to set.
     */
    private void setFirebaseIdToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        firebaseIdToken_ = value;
    }

    /**
     * <code>string firebaseIdToken = 2;</code>
     */
    private void clearFirebaseIdToken() {
        firebaseIdToken_ = getDefaultInstance().getFirebaseIdToken();
    }

    /**
     * <code>string firebaseIdToken = 2;</code>
     *
     * @param value The bytes for firebaseIdToken to set.
     */
    private void setFirebaseIdTokenBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        firebaseIdToken_ = value.toStringUtf8();

    }

    public static final int EMAIL_FIELD_NUMBER = 3;
    private String email_;

    /**
     * <code>string email = 3;</code>
     *
     * @return The email.
     */
    @java.lang.Override
    public String getEmail() {
        return email_;
    }

    /**
     * <code>string email = 3;</code>
     *
     * @return The bytes for email.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getEmailBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(email_);
    }

    /**
     * <code>string email = 3;</code>
     *
     * @param value The email to set.
     */
    private void setEmail(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        email_ = value;
    }

    /**
     * <code>string email = 3;</code>
     */
    private void clearEmail() {
        email_ = getDefaultInstance().getEmail();
    }

    /**
     * <code>string email = 3;</code>
     *
     * @param value The bytes for email to set.
     */
    private void setEmailBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        email_ = value.toStringUtf8();

    }

    public static final int PASSWORD_FIELD_NUMBER = 4;
    private String password_;

    /**
     * <code>string password = 4;</code>
     *
     * @return The password.
     */
    @java.lang.Override
    public String getPassword() {
        return password_;
    }

    /**
     * <code>string password = 4;</code>
     *
     * @return The bytes for password.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getPasswordBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(password_);
    }

    /**
     * <code>string password = 4;</code>
     *
     * @param value The password to set.
     */
    private void setPassword(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        password_ = value;
    }

    /**
     * <code>string password = 4;</code>
     */
    private void clearPassword() {
        password_ = getDefaultInstance().getPassword();
    }

    /**
     * <code>string password = 4;</code>
     *
     * @param value The bytes for password to set.
     */
    private void setPasswordBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        password_ = value.toStringUtf8();

    }

    public static final int AGREEPRIVACY_FIELD_NUMBER = 5;
    private boolean agreePrivacy_;

    /**
     * <code>bool agreePrivacy = 5;</code>
     *
     * @return The agreePrivacy.
     */
    @java.lang.Override
    public boolean getAgreePrivacy() {
        return agreePrivacy_;
    }

    /**
     * <code>bool agreePrivacy = 5;</code>
     *
     * @param value The agreePrivacy to set.
     */
    private void setAgreePrivacy(boolean value) {

        agreePrivacy_ = value;
    }

    /**
     * <code>bool agreePrivacy = 5;</code>
     */
    private void clearAgreePrivacy() {

        agreePrivacy_ = false;
    }

    public static final int CAPTCHA_FIELD_NUMBER = 6;
    private String captcha_;

    /**
     * <code>string captcha = 6;</code>
     *
     * @return The captcha.
     */
    @java.lang.Override
    public String getCaptcha() {
        return captcha_;
    }

    /**
     * <code>string captcha = 6;</code>
     *
     * @return The bytes for captcha.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getCaptchaBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(captcha_);
    }

    /**
     * <code>string captcha = 6;</code>
     *
     * @param value The captcha to set.
     */
    private void setCaptcha(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        captcha_ = value;
    }

    /**
     * <code>string captcha = 6;</code>
     */
    private void clearCaptcha() {
        captcha_ = getDefaultInstance().getCaptcha();
    }

    /**
     * <code>string captcha = 6;</code>
     *
     * @param value The bytes for captcha to set.
     */
    private void setCaptchaBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        captcha_ = value.toStringUtf8();

    }

    public static final int ENTERPRISECAPTCHA_FIELD_NUMBER = 7;
    private String enterpriseCaptcha_;

    /**
     * <code>string enterpriseCaptcha = 7;</code>
     *
     * @return The enterpriseCaptcha.
     */
    @java.lang.Override
    public String getEnterpriseCaptcha() {
        return enterpriseCaptcha_;
    }

    /**
     * <code>string enterpriseCaptcha = 7;</code>
     *
     * @return The bytes for enterpriseCaptcha.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getEnterpriseCaptchaBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(enterpriseCaptcha_);
    }

    /**
     * <code>string enterpriseCaptcha = 7;</code>
     *
     * @param value The enterpriseCaptcha to set.
     */
    private void setEnterpriseCaptcha(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        enterpriseCaptcha_ = value;
    }

    /**
     * <code>string enterpriseCaptcha = 7;</code>
     */
    private void clearEnterpriseCaptcha() {
        enterpriseCaptcha_ = getDefaultInstance().getEnterpriseCaptcha();
    }

    /**
     * <code>string enterpriseCaptcha = 7;</code>
     *
     * @param value The bytes for enterpriseCaptcha to set.
     */
    private void setEnterpriseCaptchaBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        enterpriseCaptcha_ = value.toStringUtf8();

    }

    public static final int INVITECODE_FIELD_NUMBER = 8;
    private String inviteCode_;

    /**
     * <code>string inviteCode = 8;</code>
     *
     * @return The inviteCode.
     */
    @java.lang.Override
    public String getInviteCode() {
        return inviteCode_;
    }

    /**
     * <code>string inviteCode = 8;</code>
     *
     * @return The bytes for inviteCode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getInviteCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(inviteCode_);
    }

    /**
     * <code>string inviteCode = 8;</code>
     *
     * @param value The inviteCode to set.
     */
    private void setInviteCode(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        inviteCode_ = value;
    }

    /**
     * <code>string inviteCode = 8;</code>
     */
    private void clearInviteCode() {
        inviteCode_ = getDefaultInstance().getInviteCode();
    }

    /**
     * <code>string inviteCode = 8;</code>
     *
     * @param value The bytes for inviteCode to set.
     */
    private void setInviteCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        inviteCode_ = value.toStringUtf8();

    }

    public static final int DEVICEUID_FIELD_NUMBER = 9;
    private String deviceUid_;

    /**
     * <code>string deviceUid = 9;</code>
     *
     * @return The deviceUid.
     */
    @java.lang.Override
    public String getDeviceUid() {
        return deviceUid_;
    }

    /**
     * <code>string deviceUid = 9;</code>
     *
     * @return The bytes for deviceUid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getDeviceUidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deviceUid_);
    }

    /**
     * <code>string deviceUid = 9;</code>
     *
     * @param value The deviceUid to set.
     */
    private void setDeviceUid(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        deviceUid_ = value;
    }

    /**
     * <code>string deviceUid = 9;</code>
     */
    private void clearDeviceUid() {
        deviceUid_ = getDefaultInstance().getDeviceUid();
    }

    /**
     * <code>string deviceUid = 9;</code>
     *
     * @param value The bytes for deviceUid to set.
     */
    private void setDeviceUidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        deviceUid_ = value.toStringUtf8();

    }

    public static final int VERIFYCODE_FIELD_NUMBER = 10;
    private String verifyCode_;

    /**
     * <code>string verifyCode = 10;</code>
     *
     * @return The verifyCode.
     */
    @java.lang.Override
    public String getVerifyCode() {
        return verifyCode_;
    }

    /**
     * <code>string verifyCode = 10;</code>
     *
     * @return The bytes for verifyCode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getVerifyCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(verifyCode_);
    }

    /**
     * <code>string verifyCode = 10;</code>
     *
     * @param value The verifyCode to set.
     */
    private void setVerifyCode(String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        verifyCode_ = value;
    }

    /**
     * <code>string verifyCode = 10;</code>
     */
    private void clearVerifyCode() {
        verifyCode_ = getDefaultInstance().getVerifyCode();
    }

    /**
     * <code>string verifyCode = 10;</code>
     *
     * @param value The bytes for verifyCode to set.
     */
    private void setVerifyCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        verifyCode_ = value.toStringUtf8();

    }

    public static RegisterReq parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static RegisterReq parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static RegisterReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static RegisterReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static RegisterReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegisterReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegisterReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static RegisterReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RegisterReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "source_",
                        "firebaseIdToken_",
                        "email_",
                        "password_",
                        "agreePrivacy_",
                        "captcha_",
                        "enterpriseCaptcha_",
                        "inviteCode_",
                        "deviceUid_",
                        "verifyCode_",
                };
                String info =
                        "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u0208\u0004\u0208" +
                                "\u0005\u0007\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RegisterReq> parser = PARSER;
                if (parser == null) {
                    synchronized (RegisterReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RegisterReq>(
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


    private static final RegisterReq DEFAULT_INSTANCE;

    static {
        RegisterReq defaultInstance = new RegisterReq();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                RegisterReq.class, defaultInstance);
    }

    public static RegisterReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RegisterReq> PARSER;

    public static Parser<RegisterReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    RegisterReq, Builder> implements
            RegisterReqOrBuilder {
        // Construct using RegisterReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>Source source = 1;</code>
         */
        @java.lang.Override
        public int getSourceValue() {
            return instance.getSourceValue();
        }

        /**
         * <code>Source source = 1;</code>
         *
         * @param value The enum numeric value on the wire for source to set.
         */
        public Builder setSourceValue(int value) {
            copyOnWrite();
            instance.setSourceValue(value);
            return this;
        }

        /**
         * <code>Source source = 1;</code>
         */
        @java.lang.Override
        public Source getSource() {
            return instance.getSource();
        }

        /**
         * <code>Source source = 1;</code>
         *
         * @param value The source to set.
         */
        public Builder setSource(Source value) {
            copyOnWrite();
            instance.setSource(value);
            return this;
        }

        /**
         * <code>Source source = 1;</code>
         */
        public Builder clearSource() {
            copyOnWrite();
            instance.clearSource();
            return this;
        }

        /**
         * <code>string firebaseIdToken = 2;</code>
         *
         * @return The firebaseIdToken.
         */
        @java.lang.Override
        public String getFirebaseIdToken() {
            return instance.getFirebaseIdToken();
        }

        /**
         * <code>string firebaseIdToken = 2;</code>
         *
         * @return The bytes for firebaseIdToken.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getFirebaseIdTokenBytes() {
            return instance.getFirebaseIdTokenBytes();
        }

        /**
         * <code>string firebaseIdToken = 2;</code>
         *
         * @param value The firebaseIdToken to set.
         * @return This builder for chaining.
         */
        public Builder setFirebaseIdToken(
                String value) {
            copyOnWrite();
            instance.setFirebaseIdToken(value);
            return this;
        }

        /**
         * <code>string firebaseIdToken = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFirebaseIdToken() {
            copyOnWrite();
            instance.clearFirebaseIdToken();
            return this;
        }

        /**
         * <code>string firebaseIdToken = 2;</code>
         *
         * @param value The bytes for firebaseIdToken to set.
         * @return This builder for chaining.
         */
        public Builder setFirebaseIdTokenBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFirebaseIdTokenBytes(value);
            return this;
        }

        /**
         * <code>string email = 3;</code>
         *
         * @return The email.
         */
        @java.lang.Override
        public String getEmail() {
            return instance.getEmail();
        }

        /**
         * <code>string email = 3;</code>
         *
         * @return The bytes for email.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getEmailBytes() {
            return instance.getEmailBytes();
        }

        /**
         * <code>string email = 3;</code>
         *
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
         * <code>string email = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEmail() {
            copyOnWrite();
            instance.clearEmail();
            return this;
        }

        /**
         * <code>string email = 3;</code>
         *
         * @param value The bytes for email to set.
         * @return This builder for chaining.
         */
        public Builder setEmailBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEmailBytes(value);
            return this;
        }

        /**
         * <code>string password = 4;</code>
         *
         * @return The password.
         */
        @java.lang.Override
        public String getPassword() {
            return instance.getPassword();
        }

        /**
         * <code>string password = 4;</code>
         *
         * @return The bytes for password.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getPasswordBytes() {
            return instance.getPasswordBytes();
        }

        /**
         * <code>string password = 4;</code>
         *
         * @param value The password to set.
         * @return This builder for chaining.
         */
        public Builder setPassword(
                String value) {
            copyOnWrite();
            instance.setPassword(value);
            return this;
        }

        /**
         * <code>string password = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPassword() {
            copyOnWrite();
            instance.clearPassword();
            return this;
        }

        /**
         * <code>string password = 4;</code>
         *
         * @param value The bytes for password to set.
         * @return This builder for chaining.
         */
        public Builder setPasswordBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPasswordBytes(value);
            return this;
        }

        /**
         * <code>bool agreePrivacy = 5;</code>
         *
         * @return The agreePrivacy.
         */
        @java.lang.Override
        public boolean getAgreePrivacy() {
            return instance.getAgreePrivacy();
        }

        /**
         * <code>bool agreePrivacy = 5;</code>
         *
         * @param value The agreePrivacy to set.
         * @return This builder for chaining.
         */
        public Builder setAgreePrivacy(boolean value) {
            copyOnWrite();
            instance.setAgreePrivacy(value);
            return this;
        }

        /**
         * <code>bool agreePrivacy = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAgreePrivacy() {
            copyOnWrite();
            instance.clearAgreePrivacy();
            return this;
        }

        /**
         * <code>string captcha = 6;</code>
         *
         * @return The captcha.
         */
        @java.lang.Override
        public String getCaptcha() {
            return instance.getCaptcha();
        }

        /**
         * <code>string captcha = 6;</code>
         *
         * @return The bytes for captcha.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCaptchaBytes() {
            return instance.getCaptchaBytes();
        }

        /**
         * <code>string captcha = 6;</code>
         *
         * @param value The captcha to set.
         * @return This builder for chaining.
         */
        public Builder setCaptcha(
                String value) {
            copyOnWrite();
            instance.setCaptcha(value);
            return this;
        }

        /**
         * <code>string captcha = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCaptcha() {
            copyOnWrite();
            instance.clearCaptcha();
            return this;
        }

        /**
         * <code>string captcha = 6;</code>
         *
         * @param value The bytes for captcha to set.
         * @return This builder for chaining.
         */
        public Builder setCaptchaBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCaptchaBytes(value);
            return this;
        }

        /**
         * <code>string enterpriseCaptcha = 7;</code>
         *
         * @return The enterpriseCaptcha.
         */
        @java.lang.Override
        public String getEnterpriseCaptcha() {
            return instance.getEnterpriseCaptcha();
        }

        /**
         * <code>string enterpriseCaptcha = 7;</code>
         *
         * @return The bytes for enterpriseCaptcha.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getEnterpriseCaptchaBytes() {
            return instance.getEnterpriseCaptchaBytes();
        }

        /**
         * <code>string enterpriseCaptcha = 7;</code>
         *
         * @param value The enterpriseCaptcha to set.
         * @return This builder for chaining.
         */
        public Builder setEnterpriseCaptcha(
                String value) {
            copyOnWrite();
            instance.setEnterpriseCaptcha(value);
            return this;
        }

        /**
         * <code>string enterpriseCaptcha = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEnterpriseCaptcha() {
            copyOnWrite();
            instance.clearEnterpriseCaptcha();
            return this;
        }

        /**
         * <code>string enterpriseCaptcha = 7;</code>
         *
         * @param value The bytes for enterpriseCaptcha to set.
         * @return This builder for chaining.
         */
        public Builder setEnterpriseCaptchaBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEnterpriseCaptchaBytes(value);
            return this;
        }

        /**
         * <code>string inviteCode = 8;</code>
         *
         * @return The inviteCode.
         */
        @java.lang.Override
        public String getInviteCode() {
            return instance.getInviteCode();
        }

        /**
         * <code>string inviteCode = 8;</code>
         *
         * @return The bytes for inviteCode.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getInviteCodeBytes() {
            return instance.getInviteCodeBytes();
        }

        /**
         * <code>string inviteCode = 8;</code>
         *
         * @param value The inviteCode to set.
         * @return This builder for chaining.
         */
        public Builder setInviteCode(
                String value) {
            copyOnWrite();
            instance.setInviteCode(value);
            return this;
        }

        /**
         * <code>string inviteCode = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearInviteCode() {
            copyOnWrite();
            instance.clearInviteCode();
            return this;
        }

        /**
         * <code>string inviteCode = 8;</code>
         *
         * @param value The bytes for inviteCode to set.
         * @return This builder for chaining.
         */
        public Builder setInviteCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setInviteCodeBytes(value);
            return this;
        }

        /**
         * <code>string deviceUid = 9;</code>
         *
         * @return The deviceUid.
         */
        @java.lang.Override
        public String getDeviceUid() {
            return instance.getDeviceUid();
        }

        /**
         * <code>string deviceUid = 9;</code>
         *
         * @return The bytes for deviceUid.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getDeviceUidBytes() {
            return instance.getDeviceUidBytes();
        }

        /**
         * <code>string deviceUid = 9;</code>
         *
         * @param value The deviceUid to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceUid(
                String value) {
            copyOnWrite();
            instance.setDeviceUid(value);
            return this;
        }

        /**
         * <code>string deviceUid = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDeviceUid() {
            copyOnWrite();
            instance.clearDeviceUid();
            return this;
        }

        /**
         * <code>string deviceUid = 9;</code>
         *
         * @param value The bytes for deviceUid to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceUidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDeviceUidBytes(value);
            return this;
        }

        /**
         * <code>string verifyCode = 10;</code>
         *
         * @return The verifyCode.
         */
        @java.lang.Override
        public String getVerifyCode() {
            return instance.getVerifyCode();
        }

        /**
         * <code>string verifyCode = 10;</code>
         *
         * @return The bytes for verifyCode.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getVerifyCodeBytes() {
            return instance.getVerifyCodeBytes();
        }

        /**
         * <code>string verifyCode = 10;</code>
         *
         * @param value The verifyCode to set.
         * @return This builder for chaining.
         */
        public Builder setVerifyCode(
                String value) {
            copyOnWrite();
            instance.setVerifyCode(value);
            return this;
        }

        /**
         * <code>string verifyCode = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVerifyCode() {
            copyOnWrite();
            instance.clearVerifyCode();
            return this;
        }

        /**
         * <code>string verifyCode = 10;</code>
         *
         * @param value The bytes for verifyCode to set.
         * @return This builder for chaining.
         */
        public Builder setVerifyCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setVerifyCodeBytes(value);
            return this;
        }

    }

    public static RegisterReq.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RegisterReq.Builder newBuilder(RegisterReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
