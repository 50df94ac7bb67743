package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class StripeResp extends
    GeneratedMessageLite<StripeResp, StripeResp.Builder> implements
    StripeRespOrBuilder {
  private StripeResp() {
  }

  public static final int CUSTOMER_FIELD_NUMBER = 1;
  private String customer_ = "";
  @Override
  public String getCustomer() {
    return customer_;
  }
  @Override
  public ByteString getCustomerBytes() {
    return ByteString.copyFromUtf8(customer_);
  }
  private void setCustomer(String value) {
    value.getClass();
    customer_ = value;
  }
  private void clearCustomer() {
    customer_ = getDefaultInstance().getCustomer();
  }
  private void setCustomerBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    customer_ = value.toStringUtf8();
  }

  public static final int EPHEMERAL_KEY_FIELD_NUMBER = 2;
  private String ephemeralKey_ = "";
  @Override
  public String getEphemeralKey() {
    return ephemeralKey_;
  }
  @Override
  public ByteString getEphemeralKeyBytes() {
    return ByteString.copyFromUtf8(ephemeralKey_);
  }
  private void setEphemeralKey(String value) {
    value.getClass();
    ephemeralKey_ = value;
  }
  private void clearEphemeralKey() {
    ephemeralKey_ = getDefaultInstance().getEphemeralKey();
  }
  private void setEphemeralKeyBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    ephemeralKey_ = value.toStringUtf8();
  }

  public static final int CLIENT_SECRET_FIELD_NUMBER = 3;
  private String clientSecret_ = "";
  @Override
  public String getClientSecret() {
    return clientSecret_;
  }
  @Override
  public ByteString getClientSecretBytes() {
    return ByteString.copyFromUtf8(clientSecret_);
  }
  private void setClientSecret(String value) {
    value.getClass();
    clientSecret_ = value;
  }
  private void clearClientSecret() {
    clientSecret_ = getDefaultInstance().getClientSecret();
  }
  private void setClientSecretBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    clientSecret_ = value.toStringUtf8();
  }

  public static final int PUBLISHABLE_KEY_FIELD_NUMBER = 4;
  private String publishableKey_ = "";
  @Override
  public String getPublishableKey() {
    return publishableKey_;
  }
  @Override
  public ByteString getPublishableKeyBytes() {
    return ByteString.copyFromUtf8(publishableKey_);
  }
  private void setPublishableKey(String value) {
    value.getClass();
    publishableKey_ = value;
  }
  private void clearPublishableKey() {
    publishableKey_ = getDefaultInstance().getPublishableKey();
  }
  private void setPublishableKeyBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    publishableKey_ = value.toStringUtf8();
  }

  public static StripeResp parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static StripeResp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static StripeResp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(StripeResp prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        StripeResp, Builder> implements
      StripeRespOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getCustomer() {
      return instance.getCustomer();
    }
    @Override
    public ByteString getCustomerBytes() {
      return instance.getCustomerBytes();
    }
    public Builder setCustomerBytes(ByteString value) {
      copyOnWrite();
      instance.setCustomerBytes(value);
      return this;
    }
    public Builder setCustomer(String value) {
      copyOnWrite();
      instance.setCustomer(value);
      return this;
    }
    public Builder clearCustomer() {
      copyOnWrite();
      instance.clearCustomer();
      return this;
    }

    @Override
    public String getEphemeralKey() {
      return instance.getEphemeralKey();
    }
    @Override
    public ByteString getEphemeralKeyBytes() {
      return instance.getEphemeralKeyBytes();
    }
    public Builder setEphemeralKeyBytes(ByteString value) {
      copyOnWrite();
      instance.setEphemeralKeyBytes(value);
      return this;
    }
    public Builder setEphemeralKey(String value) {
      copyOnWrite();
      instance.setEphemeralKey(value);
      return this;
    }
    public Builder clearEphemeralKey() {
      copyOnWrite();
      instance.clearEphemeralKey();
      return this;
    }

    @Override
    public String getClientSecret() {
      return instance.getClientSecret();
    }
    @Override
    public ByteString getClientSecretBytes() {
      return instance.getClientSecretBytes();
    }
    public Builder setClientSecretBytes(ByteString value) {
      copyOnWrite();
      instance.setClientSecretBytes(value);
      return this;
    }
    public Builder setClientSecret(String value) {
      copyOnWrite();
      instance.setClientSecret(value);
      return this;
    }
    public Builder clearClientSecret() {
      copyOnWrite();
      instance.clearClientSecret();
      return this;
    }

    @Override
    public String getPublishableKey() {
      return instance.getPublishableKey();
    }
    @Override
    public ByteString getPublishableKeyBytes() {
      return instance.getPublishableKeyBytes();
    }
    public Builder setPublishableKeyBytes(ByteString value) {
      copyOnWrite();
      instance.setPublishableKeyBytes(value);
      return this;
    }
    public Builder setPublishableKey(String value) {
      copyOnWrite();
      instance.setPublishableKey(value);
      return this;
    }
    public Builder clearPublishableKey() {
      copyOnWrite();
      instance.clearPublishableKey();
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
        return new StripeResp();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "customer_",
              "ephemeralKey_",
              "clientSecret_",
              "publishableKey_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208" +
              "\u0002\u0208\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<StripeResp> parser = PARSER;
        if (parser == null) {
          synchronized (StripeResp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<StripeResp>(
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

  private static final StripeResp DEFAULT_INSTANCE;
  static {
    StripeResp defaultInstance = new StripeResp();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      StripeResp.class, defaultInstance);
  }

  public static StripeResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<StripeResp> PARSER;

  public static Parser<StripeResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
