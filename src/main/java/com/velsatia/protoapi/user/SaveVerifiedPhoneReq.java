package com.velsatia.protoapi.user;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class SaveVerifiedPhoneReq extends
    GeneratedMessageLite<SaveVerifiedPhoneReq, SaveVerifiedPhoneReq.Builder> implements
    SaveVerifiedPhoneReqOrBuilder {
  private SaveVerifiedPhoneReq() {
  }

  public static final int PHONE_FIELD_NUMBER = 1;
  private String phone_ = "";
  @Override
  public String getPhone() {
    return phone_;
  }
  @Override
  public ByteString getPhoneBytes() {
    return ByteString.copyFromUtf8(phone_);
  }
  private void setPhone(String value) {
    value.getClass();
    phone_ = value;
  }
  private void clearPhone() {
    phone_ = getDefaultInstance().getPhone();
  }
  private void setPhoneBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    phone_ = value.toStringUtf8();
  }

  public static final int COUNTRY_CODE_FIELD_NUMBER = 2;
  private String countryCode_ = "";
  @Override
  public String getCountryCode() {
    return countryCode_;
  }
  @Override
  public ByteString getCountryCodeBytes() {
    return ByteString.copyFromUtf8(countryCode_);
  }
  private void setCountryCode(String value) {
    value.getClass();
    countryCode_ = value;
  }
  private void clearCountryCode() {
    countryCode_ = getDefaultInstance().getCountryCode();
  }
  private void setCountryCodeBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    countryCode_ = value.toStringUtf8();
  }

  public static final int VERIFY_CODE_FIELD_NUMBER = 3;
  private String verifyCode_ = "";
  @Override
  public String getVerifyCode() {
    return verifyCode_;
  }
  @Override
  public ByteString getVerifyCodeBytes() {
    return ByteString.copyFromUtf8(verifyCode_);
  }
  private void setVerifyCode(String value) {
    value.getClass();
    verifyCode_ = value;
  }
  private void clearVerifyCode() {
    verifyCode_ = getDefaultInstance().getVerifyCode();
  }
  private void setVerifyCodeBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    verifyCode_ = value.toStringUtf8();
  }

  public static SaveVerifiedPhoneReq parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SaveVerifiedPhoneReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SaveVerifiedPhoneReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(SaveVerifiedPhoneReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SaveVerifiedPhoneReq, Builder> implements
      SaveVerifiedPhoneReqOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getPhone() {
      return instance.getPhone();
    }
    @Override
    public ByteString getPhoneBytes() {
      return instance.getPhoneBytes();
    }
    public Builder setPhoneBytes(ByteString value) {
      copyOnWrite();
      instance.setPhoneBytes(value);
      return this;
    }
    public Builder setPhone(String value) {
      copyOnWrite();
      instance.setPhone(value);
      return this;
    }
    public Builder clearPhone() {
      copyOnWrite();
      instance.clearPhone();
      return this;
    }

    @Override
    public String getCountryCode() {
      return instance.getCountryCode();
    }
    @Override
    public ByteString getCountryCodeBytes() {
      return instance.getCountryCodeBytes();
    }
    public Builder setCountryCodeBytes(ByteString value) {
      copyOnWrite();
      instance.setCountryCodeBytes(value);
      return this;
    }
    public Builder setCountryCode(String value) {
      copyOnWrite();
      instance.setCountryCode(value);
      return this;
    }
    public Builder clearCountryCode() {
      copyOnWrite();
      instance.clearCountryCode();
      return this;
    }

    @Override
    public String getVerifyCode() {
      return instance.getVerifyCode();
    }
    @Override
    public ByteString getVerifyCodeBytes() {
      return instance.getVerifyCodeBytes();
    }
    public Builder setVerifyCodeBytes(ByteString value) {
      copyOnWrite();
      instance.setVerifyCodeBytes(value);
      return this;
    }
    public Builder setVerifyCode(String value) {
      copyOnWrite();
      instance.setVerifyCode(value);
      return this;
    }
    public Builder clearVerifyCode() {
      copyOnWrite();
      instance.clearVerifyCode();
      return this;
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SaveVerifiedPhoneReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "phone_",
              "countryCode_",
              "verifyCode_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208" +
              "\u0002\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SaveVerifiedPhoneReq> parser = PARSER;
        if (parser == null) {
          synchronized (SaveVerifiedPhoneReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SaveVerifiedPhoneReq>(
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

  private static final SaveVerifiedPhoneReq DEFAULT_INSTANCE;
  static {
    SaveVerifiedPhoneReq defaultInstance = new SaveVerifiedPhoneReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SaveVerifiedPhoneReq.class, defaultInstance);
  }

  public static SaveVerifiedPhoneReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SaveVerifiedPhoneReq> PARSER;

  public static Parser<SaveVerifiedPhoneReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
