package com.velsatia.protoapi.address;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class PostCodeOrPhoneNumberRegex extends
    GeneratedMessageLite<PostCodeOrPhoneNumberRegex, PostCodeOrPhoneNumberRegex.Builder> implements
    PostCodeOrPhoneNumberRegexOrBuilder {
  private PostCodeOrPhoneNumberRegex() {
  }

  public static final int REGEX_FIELD_NUMBER = 1;
  private String regex_ = "";
  @Override
  public String getRegex() {
    return regex_;
  }
  @Override
  public ByteString getRegexBytes() {
    return ByteString.copyFromUtf8(regex_);
  }
  private void setRegex(String value) {
    value.getClass();
    regex_ = value;
  }
  private void clearRegex() {
    regex_ = getDefaultInstance().getRegex();
  }
  private void setRegexBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    regex_ = value.toStringUtf8();
  }

  public static final int EXAMPLE_FIELD_NUMBER = 2;
  private String example_ = "";
  @Override
  public String getExample() {
    return example_;
  }
  @Override
  public ByteString getExampleBytes() {
    return ByteString.copyFromUtf8(example_);
  }
  private void setExample(String value) {
    value.getClass();
    example_ = value;
  }
  private void clearExample() {
    example_ = getDefaultInstance().getExample();
  }
  private void setExampleBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    example_ = value.toStringUtf8();
  }

  public static final int TIP_FIELD_NUMBER = 3;
  private String tip_ = "";
  @Override
  public String getTip() {
    return tip_;
  }
  @Override
  public ByteString getTipBytes() {
    return ByteString.copyFromUtf8(tip_);
  }
  private void setTip(String value) {
    value.getClass();
    tip_ = value;
  }
  private void clearTip() {
    tip_ = getDefaultInstance().getTip();
  }
  private void setTipBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    tip_ = value.toStringUtf8();
  }

  public static PostCodeOrPhoneNumberRegex parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PostCodeOrPhoneNumberRegex parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PostCodeOrPhoneNumberRegex parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(PostCodeOrPhoneNumberRegex prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PostCodeOrPhoneNumberRegex, Builder> implements
      PostCodeOrPhoneNumberRegexOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getRegex() {
      return instance.getRegex();
    }
    @Override
    public ByteString getRegexBytes() {
      return instance.getRegexBytes();
    }
    public Builder setRegexBytes(ByteString value) {
      copyOnWrite();
      instance.setRegexBytes(value);
      return this;
    }
    public Builder setRegex(String value) {
      copyOnWrite();
      instance.setRegex(value);
      return this;
    }
    public Builder clearRegex() {
      copyOnWrite();
      instance.clearRegex();
      return this;
    }

    @Override
    public String getExample() {
      return instance.getExample();
    }
    @Override
    public ByteString getExampleBytes() {
      return instance.getExampleBytes();
    }
    public Builder setExampleBytes(ByteString value) {
      copyOnWrite();
      instance.setExampleBytes(value);
      return this;
    }
    public Builder setExample(String value) {
      copyOnWrite();
      instance.setExample(value);
      return this;
    }
    public Builder clearExample() {
      copyOnWrite();
      instance.clearExample();
      return this;
    }

    @Override
    public String getTip() {
      return instance.getTip();
    }
    @Override
    public ByteString getTipBytes() {
      return instance.getTipBytes();
    }
    public Builder setTipBytes(ByteString value) {
      copyOnWrite();
      instance.setTipBytes(value);
      return this;
    }
    public Builder setTip(String value) {
      copyOnWrite();
      instance.setTip(value);
      return this;
    }
    public Builder clearTip() {
      copyOnWrite();
      instance.clearTip();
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
        return new PostCodeOrPhoneNumberRegex();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "regex_",
              "example_",
              "tip_",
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
        Parser<PostCodeOrPhoneNumberRegex> parser = PARSER;
        if (parser == null) {
          synchronized (PostCodeOrPhoneNumberRegex.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PostCodeOrPhoneNumberRegex>(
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

  private static final PostCodeOrPhoneNumberRegex DEFAULT_INSTANCE;
  static {
    PostCodeOrPhoneNumberRegex defaultInstance = new PostCodeOrPhoneNumberRegex();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PostCodeOrPhoneNumberRegex.class, defaultInstance);
  }

  public static PostCodeOrPhoneNumberRegex getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PostCodeOrPhoneNumberRegex> PARSER;

  public static Parser<PostCodeOrPhoneNumberRegex> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
