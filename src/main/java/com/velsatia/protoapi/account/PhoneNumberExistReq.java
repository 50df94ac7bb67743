package com.velsatia.protoapi.account;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class PhoneNumberExistReq extends
    GeneratedMessageLite<PhoneNumberExistReq, PhoneNumberExistReq.Builder> implements
    PhoneNumberExistReqOrBuilder {
  private PhoneNumberExistReq() {
  }

  public static final int PHONE_NUMBER_FIELD_NUMBER = 1;
  private String phoneNumber_ = "";
  @Override
  public String getPhoneNumber() {
    return phoneNumber_;
  }
  @Override
  public ByteString getPhoneNumberBytes() {
    return ByteString.copyFromUtf8(phoneNumber_);
  }
  private void setPhoneNumber(String value) {
    value.getClass();
    phoneNumber_ = value;
  }
  private void clearPhoneNumber() {
    phoneNumber_ = getDefaultInstance().getPhoneNumber();
  }
  private void setPhoneNumberBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    phoneNumber_ = value.toStringUtf8();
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

  public static PhoneNumberExistReq parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PhoneNumberExistReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PhoneNumberExistReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(PhoneNumberExistReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PhoneNumberExistReq, Builder> implements
      PhoneNumberExistReqOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getPhoneNumber() {
      return instance.getPhoneNumber();
    }
    @Override
    public ByteString getPhoneNumberBytes() {
      return instance.getPhoneNumberBytes();
    }
    public Builder setPhoneNumberBytes(ByteString value) {
      copyOnWrite();
      instance.setPhoneNumberBytes(value);
      return this;
    }
    public Builder setPhoneNumber(String value) {
      copyOnWrite();
      instance.setPhoneNumber(value);
      return this;
    }
    public Builder clearPhoneNumber() {
      copyOnWrite();
      instance.clearPhoneNumber();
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

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PhoneNumberExistReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "phoneNumber_",
              "countryCode_",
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
        Parser<PhoneNumberExistReq> parser = PARSER;
        if (parser == null) {
          synchronized (PhoneNumberExistReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PhoneNumberExistReq>(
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

  private static final PhoneNumberExistReq DEFAULT_INSTANCE;
  static {
    PhoneNumberExistReq defaultInstance = new PhoneNumberExistReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PhoneNumberExistReq.class, defaultInstance);
  }

  public static PhoneNumberExistReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PhoneNumberExistReq> PARSER;

  public static Parser<PhoneNumberExistReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
