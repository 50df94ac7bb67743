package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class CustomerServiceVo extends
    GeneratedMessageLite<CustomerServiceVo, CustomerServiceVo.Builder> implements
    CustomerServiceVoOrBuilder {
  private CustomerServiceVo() {
  }

  public static final int ACTION_CODE_FIELD_NUMBER = 1;
  private String actionCode_ = "";
  @Override
  public String getActionCode() {
    return actionCode_;
  }
  @Override
  public ByteString getActionCodeBytes() {
    return ByteString.copyFromUtf8(actionCode_);
  }
  private void setActionCode(String value) {
    value.getClass();
    actionCode_ = value;
  }
  private void clearActionCode() {
    actionCode_ = getDefaultInstance().getActionCode();
  }
  private void setActionCodeBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    actionCode_ = value.toStringUtf8();
  }

  public static final int ACTION_DESC_FIELD_NUMBER = 2;
  private String actionDesc_ = "";
  @Override
  public String getActionDesc() {
    return actionDesc_;
  }
  @Override
  public ByteString getActionDescBytes() {
    return ByteString.copyFromUtf8(actionDesc_);
  }
  private void setActionDesc(String value) {
    value.getClass();
    actionDesc_ = value;
  }
  private void clearActionDesc() {
    actionDesc_ = getDefaultInstance().getActionDesc();
  }
  private void setActionDescBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    actionDesc_ = value.toStringUtf8();
  }

  public static final int REDIRECT_URL_FIELD_NUMBER = 3;
  private String redirectUrl_ = "";
  @Override
  public String getRedirectUrl() {
    return redirectUrl_;
  }
  @Override
  public ByteString getRedirectUrlBytes() {
    return ByteString.copyFromUtf8(redirectUrl_);
  }
  private void setRedirectUrl(String value) {
    value.getClass();
    redirectUrl_ = value;
  }
  private void clearRedirectUrl() {
    redirectUrl_ = getDefaultInstance().getRedirectUrl();
  }
  private void setRedirectUrlBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    redirectUrl_ = value.toStringUtf8();
  }

  public static final int REDIRECT_TYPE_FIELD_NUMBER = 4;
  private int redirectType_;
  @Override
  public int getRedirectType() {
    return redirectType_;
  }
  private void setRedirectType(int value) {
    redirectType_ = value;
  }
  private void clearRedirectType() {
    redirectType_ = 0;
  }

  public static CustomerServiceVo parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CustomerServiceVo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CustomerServiceVo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(CustomerServiceVo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CustomerServiceVo, Builder> implements
      CustomerServiceVoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getActionCode() {
      return instance.getActionCode();
    }
    @Override
    public ByteString getActionCodeBytes() {
      return instance.getActionCodeBytes();
    }
    public Builder setActionCodeBytes(ByteString value) {
      copyOnWrite();
      instance.setActionCodeBytes(value);
      return this;
    }
    public Builder setActionCode(String value) {
      copyOnWrite();
      instance.setActionCode(value);
      return this;
    }
    public Builder clearActionCode() {
      copyOnWrite();
      instance.clearActionCode();
      return this;
    }

    @Override
    public String getActionDesc() {
      return instance.getActionDesc();
    }
    @Override
    public ByteString getActionDescBytes() {
      return instance.getActionDescBytes();
    }
    public Builder setActionDescBytes(ByteString value) {
      copyOnWrite();
      instance.setActionDescBytes(value);
      return this;
    }
    public Builder setActionDesc(String value) {
      copyOnWrite();
      instance.setActionDesc(value);
      return this;
    }
    public Builder clearActionDesc() {
      copyOnWrite();
      instance.clearActionDesc();
      return this;
    }

    @Override
    public String getRedirectUrl() {
      return instance.getRedirectUrl();
    }
    @Override
    public ByteString getRedirectUrlBytes() {
      return instance.getRedirectUrlBytes();
    }
    public Builder setRedirectUrlBytes(ByteString value) {
      copyOnWrite();
      instance.setRedirectUrlBytes(value);
      return this;
    }
    public Builder setRedirectUrl(String value) {
      copyOnWrite();
      instance.setRedirectUrl(value);
      return this;
    }
    public Builder clearRedirectUrl() {
      copyOnWrite();
      instance.clearRedirectUrl();
      return this;
    }

    @Override
    public int getRedirectType() {
      return instance.getRedirectType();
    }
    public Builder setRedirectType(int value) {
      copyOnWrite();
      instance.setRedirectType(value);
      return this;
    }
    public Builder clearRedirectType() {
      copyOnWrite();
      instance.clearRedirectType();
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
        return new CustomerServiceVo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "actionCode_",
              "actionDesc_",
              "redirectUrl_",
              "redirectType_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208" +
              "\u0002\u0208\u0003\u0208\u0004\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<CustomerServiceVo> parser = PARSER;
        if (parser == null) {
          synchronized (CustomerServiceVo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CustomerServiceVo>(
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

  private static final CustomerServiceVo DEFAULT_INSTANCE;
  static {
    CustomerServiceVo defaultInstance = new CustomerServiceVo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CustomerServiceVo.class, defaultInstance);
  }

  public static CustomerServiceVo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CustomerServiceVo> PARSER;

  public static Parser<CustomerServiceVo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
