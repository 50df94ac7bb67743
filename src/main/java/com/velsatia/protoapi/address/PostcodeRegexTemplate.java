package com.velsatia.protoapi.address;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class PostcodeRegexTemplate extends
    GeneratedMessageLite<PostcodeRegexTemplate, PostcodeRegexTemplate.Builder> implements
    PostcodeRegexTemplateOrBuilder {
  private PostcodeRegexTemplate() {
  }

  public static final int TEMPLATE_FIELD_NUMBER = 1;
  private String template_ = "";
  @Override
  public String getTemplate() {
    return template_;
  }
  @Override
  public ByteString getTemplateBytes() {
    return ByteString.copyFromUtf8(template_);
  }
  private void setTemplate(String value) {
    value.getClass();
    template_ = value;
  }
  private void clearTemplate() {
    template_ = getDefaultInstance().getTemplate();
  }
  private void setTemplateBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    template_ = value.toStringUtf8();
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

  public static PostcodeRegexTemplate parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PostcodeRegexTemplate parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PostcodeRegexTemplate parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(PostcodeRegexTemplate prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PostcodeRegexTemplate, Builder> implements
      PostcodeRegexTemplateOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getTemplate() {
      return instance.getTemplate();
    }
    @Override
    public ByteString getTemplateBytes() {
      return instance.getTemplateBytes();
    }
    public Builder setTemplateBytes(ByteString value) {
      copyOnWrite();
      instance.setTemplateBytes(value);
      return this;
    }
    public Builder setTemplate(String value) {
      copyOnWrite();
      instance.setTemplate(value);
      return this;
    }
    public Builder clearTemplate() {
      copyOnWrite();
      instance.clearTemplate();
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

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PostcodeRegexTemplate();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "template_",
              "example_",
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
        Parser<PostcodeRegexTemplate> parser = PARSER;
        if (parser == null) {
          synchronized (PostcodeRegexTemplate.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PostcodeRegexTemplate>(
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

  private static final PostcodeRegexTemplate DEFAULT_INSTANCE;
  static {
    PostcodeRegexTemplate defaultInstance = new PostcodeRegexTemplate();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PostcodeRegexTemplate.class, defaultInstance);
  }

  public static PostcodeRegexTemplate getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PostcodeRegexTemplate> PARSER;

  public static Parser<PostcodeRegexTemplate> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
