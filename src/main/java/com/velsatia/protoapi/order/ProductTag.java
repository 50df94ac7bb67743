package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class ProductTag extends
    GeneratedMessageLite<ProductTag, ProductTag.Builder> implements
    ProductTagOrBuilder {
  private ProductTag() {
  }

  public static final int TYPE_FIELD_NUMBER = 1;
  private String type_ = "";
  @Override
  public String getType() {
    return type_;
  }
  @Override
  public ByteString getTypeBytes() {
    return ByteString.copyFromUtf8(type_);
  }
  private void setType(String value) {
    value.getClass();
    type_ = value;
  }
  private void clearType() {
    type_ = getDefaultInstance().getType();
  }
  private void setTypeBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    type_ = value.toStringUtf8();
  }

  public static final int TEXT_FIELD_NUMBER = 2;
  private String text_ = "";
  @Override
  public String getText() {
    return text_;
  }
  @Override
  public ByteString getTextBytes() {
    return ByteString.copyFromUtf8(text_);
  }
  private void setText(String value) {
    value.getClass();
    text_ = value;
  }
  private void clearText() {
    text_ = getDefaultInstance().getText();
  }
  private void setTextBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    text_ = value.toStringUtf8();
  }

  public static final int COLOR_FIELD_NUMBER = 3;
  private String color_ = "";
  @Override
  public String getColor() {
    return color_;
  }
  @Override
  public ByteString getColorBytes() {
    return ByteString.copyFromUtf8(color_);
  }
  private void setColor(String value) {
    value.getClass();
    color_ = value;
  }
  private void clearColor() {
    color_ = getDefaultInstance().getColor();
  }
  private void setColorBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    color_ = value.toStringUtf8();
  }

  public static ProductTag parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ProductTag parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ProductTag parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ProductTag prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ProductTag, Builder> implements
      ProductTagOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getType() {
      return instance.getType();
    }
    @Override
    public ByteString getTypeBytes() {
      return instance.getTypeBytes();
    }
    public Builder setTypeBytes(ByteString value) {
      copyOnWrite();
      instance.setTypeBytes(value);
      return this;
    }
    public Builder setType(String value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    @Override
    public String getText() {
      return instance.getText();
    }
    @Override
    public ByteString getTextBytes() {
      return instance.getTextBytes();
    }
    public Builder setTextBytes(ByteString value) {
      copyOnWrite();
      instance.setTextBytes(value);
      return this;
    }
    public Builder setText(String value) {
      copyOnWrite();
      instance.setText(value);
      return this;
    }
    public Builder clearText() {
      copyOnWrite();
      instance.clearText();
      return this;
    }

    @Override
    public String getColor() {
      return instance.getColor();
    }
    @Override
    public ByteString getColorBytes() {
      return instance.getColorBytes();
    }
    public Builder setColorBytes(ByteString value) {
      copyOnWrite();
      instance.setColorBytes(value);
      return this;
    }
    public Builder setColor(String value) {
      copyOnWrite();
      instance.setColor(value);
      return this;
    }
    public Builder clearColor() {
      copyOnWrite();
      instance.clearColor();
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
        return new ProductTag();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "type_",
              "text_",
              "color_",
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
        Parser<ProductTag> parser = PARSER;
        if (parser == null) {
          synchronized (ProductTag.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ProductTag>(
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

  private static final ProductTag DEFAULT_INSTANCE;
  static {
    ProductTag defaultInstance = new ProductTag();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ProductTag.class, defaultInstance);
  }

  public static ProductTag getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ProductTag> PARSER;

  public static Parser<ProductTag> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
