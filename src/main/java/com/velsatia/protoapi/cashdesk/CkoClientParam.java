package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class CkoClientParam extends
    GeneratedMessageLite<CkoClientParam, CkoClientParam.Builder> implements
    CkoClientParamOrBuilder {
  private CkoClientParam() {
  }

  public static final int PUBLIC_KEY_FIELD_NUMBER = 1;
  private String publicKey_ = "";
  @Override
  public String getPublicKey() {
    return publicKey_;
  }
  @Override
  public ByteString getPublicKeyBytes() {
    return ByteString.copyFromUtf8(publicKey_);
  }
  private void setPublicKey(String value) {
    value.getClass();
    publicKey_ = value;
  }
  private void clearPublicKey() {
    publicKey_ = getDefaultInstance().getPublicKey();
  }
  private void setPublicKeyBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    publicKey_ = value.toStringUtf8();
  }

  public static final int IFRAME_URL_FIELD_NUMBER = 2;
  private String iframeUrl_ = "";
  @Override
  public String getIframeUrl() {
    return iframeUrl_;
  }
  @Override
  public ByteString getIframeUrlBytes() {
    return ByteString.copyFromUtf8(iframeUrl_);
  }
  private void setIframeUrl(String value) {
    value.getClass();
    iframeUrl_ = value;
  }
  private void clearIframeUrl() {
    iframeUrl_ = getDefaultInstance().getIframeUrl();
  }
  private void setIframeUrlBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    iframeUrl_ = value.toStringUtf8();
  }

  public static final int ENVIRONMENT_FIELD_NUMBER = 3;
  private String environment_ = "";
  @Override
  public String getEnvironment() {
    return environment_;
  }
  @Override
  public ByteString getEnvironmentBytes() {
    return ByteString.copyFromUtf8(environment_);
  }
  private void setEnvironment(String value) {
    value.getClass();
    environment_ = value;
  }
  private void clearEnvironment() {
    environment_ = getDefaultInstance().getEnvironment();
  }
  private void setEnvironmentBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    environment_ = value.toStringUtf8();
  }

  public static CkoClientParam parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CkoClientParam parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CkoClientParam parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(CkoClientParam prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CkoClientParam, Builder> implements
      CkoClientParamOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getPublicKey() {
      return instance.getPublicKey();
    }
    @Override
    public ByteString getPublicKeyBytes() {
      return instance.getPublicKeyBytes();
    }
    public Builder setPublicKeyBytes(ByteString value) {
      copyOnWrite();
      instance.setPublicKeyBytes(value);
      return this;
    }
    public Builder setPublicKey(String value) {
      copyOnWrite();
      instance.setPublicKey(value);
      return this;
    }
    public Builder clearPublicKey() {
      copyOnWrite();
      instance.clearPublicKey();
      return this;
    }

    @Override
    public String getIframeUrl() {
      return instance.getIframeUrl();
    }
    @Override
    public ByteString getIframeUrlBytes() {
      return instance.getIframeUrlBytes();
    }
    public Builder setIframeUrlBytes(ByteString value) {
      copyOnWrite();
      instance.setIframeUrlBytes(value);
      return this;
    }
    public Builder setIframeUrl(String value) {
      copyOnWrite();
      instance.setIframeUrl(value);
      return this;
    }
    public Builder clearIframeUrl() {
      copyOnWrite();
      instance.clearIframeUrl();
      return this;
    }

    @Override
    public String getEnvironment() {
      return instance.getEnvironment();
    }
    @Override
    public ByteString getEnvironmentBytes() {
      return instance.getEnvironmentBytes();
    }
    public Builder setEnvironmentBytes(ByteString value) {
      copyOnWrite();
      instance.setEnvironmentBytes(value);
      return this;
    }
    public Builder setEnvironment(String value) {
      copyOnWrite();
      instance.setEnvironment(value);
      return this;
    }
    public Builder clearEnvironment() {
      copyOnWrite();
      instance.clearEnvironment();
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
        return new CkoClientParam();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "publicKey_",
              "iframeUrl_",
              "environment_",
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
        Parser<CkoClientParam> parser = PARSER;
        if (parser == null) {
          synchronized (CkoClientParam.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CkoClientParam>(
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

  private static final CkoClientParam DEFAULT_INSTANCE;
  static {
    CkoClientParam defaultInstance = new CkoClientParam();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CkoClientParam.class, defaultInstance);
  }

  public static CkoClientParam getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CkoClientParam> PARSER;

  public static Parser<CkoClientParam> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
