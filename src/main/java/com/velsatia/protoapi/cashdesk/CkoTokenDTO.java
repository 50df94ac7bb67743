package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class CkoTokenDTO extends
    GeneratedMessageLite<CkoTokenDTO, CkoTokenDTO.Builder> implements
    CkoTokenDTOOrBuilder {
  private CkoTokenDTO() {
  }

  public static final int TOKEN_FIELD_NUMBER = 1;
  private String token_ = "";
  @Override
  public String getToken() {
    return token_;
  }
  @Override
  public ByteString getTokenBytes() {
    return ByteString.copyFromUtf8(token_);
  }
  private void setToken(String value) {
    value.getClass();
    token_ = value;
  }
  private void clearToken() {
    token_ = getDefaultInstance().getToken();
  }
  private void setTokenBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    token_ = value.toStringUtf8();
  }

  public static final int TOKEN_TYPE_FIELD_NUMBER = 2;
  private String tokenType_ = "";
  @Override
  public String getTokenType() {
    return tokenType_;
  }
  @Override
  public ByteString getTokenTypeBytes() {
    return ByteString.copyFromUtf8(tokenType_);
  }
  private void setTokenType(String value) {
    value.getClass();
    tokenType_ = value;
  }
  private void clearTokenType() {
    tokenType_ = getDefaultInstance().getTokenType();
  }
  private void setTokenTypeBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    tokenType_ = value.toStringUtf8();
  }

  public static final int SCHEME_FIELD_NUMBER = 3;
  private String scheme_ = "";
  @Override
  public String getScheme() {
    return scheme_;
  }
  @Override
  public ByteString getSchemeBytes() {
    return ByteString.copyFromUtf8(scheme_);
  }
  private void setScheme(String value) {
    value.getClass();
    scheme_ = value;
  }
  private void clearScheme() {
    scheme_ = getDefaultInstance().getScheme();
  }
  private void setSchemeBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    scheme_ = value.toStringUtf8();
  }

  public static final int LAST4_FIELD_NUMBER = 4;
  private String last4_ = "";
  @Override
  public String getLast4() {
    return last4_;
  }
  @Override
  public ByteString getLast4Bytes() {
    return ByteString.copyFromUtf8(last4_);
  }
  private void setLast4(String value) {
    value.getClass();
    last4_ = value;
  }
  private void clearLast4() {
    last4_ = getDefaultInstance().getLast4();
  }
  private void setLast4Bytes(ByteString value) {
    checkByteStringIsUtf8(value);
    last4_ = value.toStringUtf8();
  }

  public static CkoTokenDTO parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CkoTokenDTO parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CkoTokenDTO parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(CkoTokenDTO prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CkoTokenDTO, Builder> implements
      CkoTokenDTOOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getToken() {
      return instance.getToken();
    }
    @Override
    public ByteString getTokenBytes() {
      return instance.getTokenBytes();
    }
    public Builder setTokenBytes(ByteString value) {
      copyOnWrite();
      instance.setTokenBytes(value);
      return this;
    }
    public Builder setToken(String value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }
    public Builder clearToken() {
      copyOnWrite();
      instance.clearToken();
      return this;
    }

    @Override
    public String getTokenType() {
      return instance.getTokenType();
    }
    @Override
    public ByteString getTokenTypeBytes() {
      return instance.getTokenTypeBytes();
    }
    public Builder setTokenTypeBytes(ByteString value) {
      copyOnWrite();
      instance.setTokenTypeBytes(value);
      return this;
    }
    public Builder setTokenType(String value) {
      copyOnWrite();
      instance.setTokenType(value);
      return this;
    }
    public Builder clearTokenType() {
      copyOnWrite();
      instance.clearTokenType();
      return this;
    }

    @Override
    public String getScheme() {
      return instance.getScheme();
    }
    @Override
    public ByteString getSchemeBytes() {
      return instance.getSchemeBytes();
    }
    public Builder setSchemeBytes(ByteString value) {
      copyOnWrite();
      instance.setSchemeBytes(value);
      return this;
    }
    public Builder setScheme(String value) {
      copyOnWrite();
      instance.setScheme(value);
      return this;
    }
    public Builder clearScheme() {
      copyOnWrite();
      instance.clearScheme();
      return this;
    }

    @Override
    public String getLast4() {
      return instance.getLast4();
    }
    @Override
    public ByteString getLast4Bytes() {
      return instance.getLast4Bytes();
    }
    public Builder setLast4Bytes(ByteString value) {
      copyOnWrite();
      instance.setLast4Bytes(value);
      return this;
    }
    public Builder setLast4(String value) {
      copyOnWrite();
      instance.setLast4(value);
      return this;
    }
    public Builder clearLast4() {
      copyOnWrite();
      instance.clearLast4();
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
        return new CkoTokenDTO();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "token_",
              "tokenType_",
              "scheme_",
              "last4_",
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
        Parser<CkoTokenDTO> parser = PARSER;
        if (parser == null) {
          synchronized (CkoTokenDTO.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CkoTokenDTO>(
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

  private static final CkoTokenDTO DEFAULT_INSTANCE;
  static {
    CkoTokenDTO defaultInstance = new CkoTokenDTO();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CkoTokenDTO.class, defaultInstance);
  }

  public static CkoTokenDTO getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CkoTokenDTO> PARSER;

  public static Parser<CkoTokenDTO> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
