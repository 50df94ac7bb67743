package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class GetPaypalExpressCountryReq extends
    GeneratedMessageLite<GetPaypalExpressCountryReq, GetPaypalExpressCountryReq.Builder> implements
    GetPaypalExpressCountryReqOrBuilder {
  private GetPaypalExpressCountryReq() {
  }

  public static final int COUNTRY_CODE_FIELD_NUMBER = 1;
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

  public static GetPaypalExpressCountryReq parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetPaypalExpressCountryReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetPaypalExpressCountryReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(GetPaypalExpressCountryReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetPaypalExpressCountryReq, Builder> implements
      GetPaypalExpressCountryReqOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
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
        return new GetPaypalExpressCountryReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "countryCode_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetPaypalExpressCountryReq> parser = PARSER;
        if (parser == null) {
          synchronized (GetPaypalExpressCountryReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetPaypalExpressCountryReq>(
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

  private static final GetPaypalExpressCountryReq DEFAULT_INSTANCE;
  static {
    GetPaypalExpressCountryReq defaultInstance = new GetPaypalExpressCountryReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetPaypalExpressCountryReq.class, defaultInstance);
  }

  public static GetPaypalExpressCountryReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetPaypalExpressCountryReq> PARSER;

  public static Parser<GetPaypalExpressCountryReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
