package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class AddPackageReviewResp extends
    GeneratedMessageLite<AddPackageReviewResp, AddPackageReviewResp.Builder> implements
    AddPackageReviewRespOrBuilder {
  private AddPackageReviewResp() {
  }

  public static final int POINTS_FIELD_NUMBER = 1;
  private int points_;
  @Override
  public int getPoints() {
    return points_;
  }
  private void setPoints(int value) {
    points_ = value;
  }
  private void clearPoints() {
    points_ = 0;
  }

  public static final int MESSAGE_FIELD_NUMBER = 2;
  private String message_ = "";
  @Override
  public String getMessage() {
    return message_;
  }
  @Override
  public ByteString getMessageBytes() {
    return ByteString.copyFromUtf8(message_);
  }
  private void setMessage(String value) {
    value.getClass();
    message_ = value;
  }
  private void clearMessage() {
    message_ = getDefaultInstance().getMessage();
  }
  private void setMessageBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    message_ = value.toStringUtf8();
  }

  public static AddPackageReviewResp parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AddPackageReviewResp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static AddPackageReviewResp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(AddPackageReviewResp prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AddPackageReviewResp, Builder> implements
      AddPackageReviewRespOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public int getPoints() {
      return instance.getPoints();
    }
    public Builder setPoints(int value) {
      copyOnWrite();
      instance.setPoints(value);
      return this;
    }
    public Builder clearPoints() {
      copyOnWrite();
      instance.clearPoints();
      return this;
    }

    @Override
    public String getMessage() {
      return instance.getMessage();
    }
    @Override
    public ByteString getMessageBytes() {
      return instance.getMessageBytes();
    }
    public Builder setMessageBytes(ByteString value) {
      copyOnWrite();
      instance.setMessageBytes(value);
      return this;
    }
    public Builder setMessage(String value) {
      copyOnWrite();
      instance.setMessage(value);
      return this;
    }
    public Builder clearMessage() {
      copyOnWrite();
      instance.clearMessage();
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
        return new AddPackageReviewResp();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "points_",
              "message_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004" +
              "\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AddPackageReviewResp> parser = PARSER;
        if (parser == null) {
          synchronized (AddPackageReviewResp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AddPackageReviewResp>(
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

  private static final AddPackageReviewResp DEFAULT_INSTANCE;
  static {
    AddPackageReviewResp defaultInstance = new AddPackageReviewResp();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AddPackageReviewResp.class, defaultInstance);
  }

  public static AddPackageReviewResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AddPackageReviewResp> PARSER;

  public static Parser<AddPackageReviewResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
