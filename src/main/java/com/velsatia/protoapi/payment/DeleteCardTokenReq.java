package com.velsatia.protoapi.payment;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class DeleteCardTokenReq extends
    GeneratedMessageLite<DeleteCardTokenReq, DeleteCardTokenReq.Builder> implements
    DeleteCardTokenReqOrBuilder {
  private DeleteCardTokenReq() {
  }

  public static final int CARD_TOKEN_FIELD_NUMBER = 1;
  private String cardToken_ = "";
  @Override
  public String getCardToken() {
    return cardToken_;
  }
  @Override
  public ByteString getCardTokenBytes() {
    return ByteString.copyFromUtf8(cardToken_);
  }
  private void setCardToken(String value) {
    value.getClass();
    cardToken_ = value;
  }
  private void clearCardToken() {
    cardToken_ = getDefaultInstance().getCardToken();
  }
  private void setCardTokenBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    cardToken_ = value.toStringUtf8();
  }

  public static final int CARD_ID_FIELD_NUMBER = 2;
  private long cardId_;
  @Override
  public long getCardId() {
    return cardId_;
  }
  private void setCardId(long value) {
    cardId_ = value;
  }
  private void clearCardId() {
    cardId_ = 0L;
  }

  public static DeleteCardTokenReq parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DeleteCardTokenReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DeleteCardTokenReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(DeleteCardTokenReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DeleteCardTokenReq, Builder> implements
      DeleteCardTokenReqOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getCardToken() {
      return instance.getCardToken();
    }
    @Override
    public ByteString getCardTokenBytes() {
      return instance.getCardTokenBytes();
    }
    public Builder setCardTokenBytes(ByteString value) {
      copyOnWrite();
      instance.setCardTokenBytes(value);
      return this;
    }
    public Builder setCardToken(String value) {
      copyOnWrite();
      instance.setCardToken(value);
      return this;
    }
    public Builder clearCardToken() {
      copyOnWrite();
      instance.clearCardToken();
      return this;
    }

    @Override
    public long getCardId() {
      return instance.getCardId();
    }
    public Builder setCardId(long value) {
      copyOnWrite();
      instance.setCardId(value);
      return this;
    }
    public Builder clearCardId() {
      copyOnWrite();
      instance.clearCardId();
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
        return new DeleteCardTokenReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "cardToken_",
              "cardId_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208" +
              "\u0002\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DeleteCardTokenReq> parser = PARSER;
        if (parser == null) {
          synchronized (DeleteCardTokenReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DeleteCardTokenReq>(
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

  private static final DeleteCardTokenReq DEFAULT_INSTANCE;
  static {
    DeleteCardTokenReq defaultInstance = new DeleteCardTokenReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DeleteCardTokenReq.class, defaultInstance);
  }

  public static DeleteCardTokenReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DeleteCardTokenReq> PARSER;

  public static Parser<DeleteCardTokenReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
