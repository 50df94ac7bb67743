package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class SelectAttributeVo extends
    GeneratedMessageLite<SelectAttributeVo, SelectAttributeVo.Builder> implements
    SelectAttributeVoOrBuilder {
  private SelectAttributeVo() {
  }

  public static final int ATTRIBUTE_NAME_FIELD_NUMBER = 1;
  private String attributeName_ = "";
  @Override
  public String getAttributeName() {
    return attributeName_;
  }
  @Override
  public ByteString getAttributeNameBytes() {
    return ByteString.copyFromUtf8(attributeName_);
  }
  private void setAttributeName(String value) {
    value.getClass();
    attributeName_ = value;
  }
  private void clearAttributeName() {
    attributeName_ = getDefaultInstance().getAttributeName();
  }
  private void setAttributeNameBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    attributeName_ = value.toStringUtf8();
  }

  public static final int ATTRIBUTE_VALUE_FIELD_NUMBER = 2;
  private String attributeValue_ = "";
  @Override
  public String getAttributeValue() {
    return attributeValue_;
  }
  @Override
  public ByteString getAttributeValueBytes() {
    return ByteString.copyFromUtf8(attributeValue_);
  }
  private void setAttributeValue(String value) {
    value.getClass();
    attributeValue_ = value;
  }
  private void clearAttributeValue() {
    attributeValue_ = getDefaultInstance().getAttributeValue();
  }
  private void setAttributeValueBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    attributeValue_ = value.toStringUtf8();
  }

  public static final int ATTRIBUTE_ID_FIELD_NUMBER = 3;
  private long attributeId_;
  @Override
  public long getAttributeId() {
    return attributeId_;
  }
  private void setAttributeId(long value) {
    attributeId_ = value;
  }
  private void clearAttributeId() {
    attributeId_ = 0L;
  }

  public static final int ATTRIBUTE_VALUE_ID_FIELD_NUMBER = 4;
  private long attributeValueId_;
  @Override
  public long getAttributeValueId() {
    return attributeValueId_;
  }
  private void setAttributeValueId(long value) {
    attributeValueId_ = value;
  }
  private void clearAttributeValueId() {
    attributeValueId_ = 0L;
  }

  public static final int ATTRIBUTE_TEXT_FIELD_NUMBER = 5;
  private String attributeText_ = "";
  @Override
  public String getAttributeText() {
    return attributeText_;
  }
  @Override
  public ByteString getAttributeTextBytes() {
    return ByteString.copyFromUtf8(attributeText_);
  }
  private void setAttributeText(String value) {
    value.getClass();
    attributeText_ = value;
  }
  private void clearAttributeText() {
    attributeText_ = getDefaultInstance().getAttributeText();
  }
  private void setAttributeTextBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    attributeText_ = value.toStringUtf8();
  }

  public static final int ATTRIBUTE_TYPE_FIELD_NUMBER = 6;
  private String attributeType_ = "";
  @Override
  public String getAttributeType() {
    return attributeType_;
  }
  @Override
  public ByteString getAttributeTypeBytes() {
    return ByteString.copyFromUtf8(attributeType_);
  }
  private void setAttributeType(String value) {
    value.getClass();
    attributeType_ = value;
  }
  private void clearAttributeType() {
    attributeType_ = getDefaultInstance().getAttributeType();
  }
  private void setAttributeTypeBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    attributeType_ = value.toStringUtf8();
  }

  public static final int ATTRIBUTE_CUSTOMIZED_FIELD_NUMBER = 7;
  private String attributeCustomized_ = "";
  @Override
  public String getAttributeCustomized() {
    return attributeCustomized_;
  }
  @Override
  public ByteString getAttributeCustomizedBytes() {
    return ByteString.copyFromUtf8(attributeCustomized_);
  }
  private void setAttributeCustomized(String value) {
    value.getClass();
    attributeCustomized_ = value;
  }
  private void clearAttributeCustomized() {
    attributeCustomized_ = getDefaultInstance().getAttributeCustomized();
  }
  private void setAttributeCustomizedBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    attributeCustomized_ = value.toStringUtf8();
  }

  public static SelectAttributeVo parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SelectAttributeVo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SelectAttributeVo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(SelectAttributeVo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SelectAttributeVo, Builder> implements
      SelectAttributeVoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getAttributeName() {
      return instance.getAttributeName();
    }
    @Override
    public ByteString getAttributeNameBytes() {
      return instance.getAttributeNameBytes();
    }
    public Builder setAttributeNameBytes(ByteString value) {
      copyOnWrite();
      instance.setAttributeNameBytes(value);
      return this;
    }
    public Builder setAttributeName(String value) {
      copyOnWrite();
      instance.setAttributeName(value);
      return this;
    }
    public Builder clearAttributeName() {
      copyOnWrite();
      instance.clearAttributeName();
      return this;
    }

    @Override
    public String getAttributeValue() {
      return instance.getAttributeValue();
    }
    @Override
    public ByteString getAttributeValueBytes() {
      return instance.getAttributeValueBytes();
    }
    public Builder setAttributeValueBytes(ByteString value) {
      copyOnWrite();
      instance.setAttributeValueBytes(value);
      return this;
    }
    public Builder setAttributeValue(String value) {
      copyOnWrite();
      instance.setAttributeValue(value);
      return this;
    }
    public Builder clearAttributeValue() {
      copyOnWrite();
      instance.clearAttributeValue();
      return this;
    }

    @Override
    public long getAttributeId() {
      return instance.getAttributeId();
    }
    public Builder setAttributeId(long value) {
      copyOnWrite();
      instance.setAttributeId(value);
      return this;
    }
    public Builder clearAttributeId() {
      copyOnWrite();
      instance.clearAttributeId();
      return this;
    }

    @Override
    public long getAttributeValueId() {
      return instance.getAttributeValueId();
    }
    public Builder setAttributeValueId(long value) {
      copyOnWrite();
      instance.setAttributeValueId(value);
      return this;
    }
    public Builder clearAttributeValueId() {
      copyOnWrite();
      instance.clearAttributeValueId();
      return this;
    }

    @Override
    public String getAttributeText() {
      return instance.getAttributeText();
    }
    @Override
    public ByteString getAttributeTextBytes() {
      return instance.getAttributeTextBytes();
    }
    public Builder setAttributeTextBytes(ByteString value) {
      copyOnWrite();
      instance.setAttributeTextBytes(value);
      return this;
    }
    public Builder setAttributeText(String value) {
      copyOnWrite();
      instance.setAttributeText(value);
      return this;
    }
    public Builder clearAttributeText() {
      copyOnWrite();
      instance.clearAttributeText();
      return this;
    }

    @Override
    public String getAttributeType() {
      return instance.getAttributeType();
    }
    @Override
    public ByteString getAttributeTypeBytes() {
      return instance.getAttributeTypeBytes();
    }
    public Builder setAttributeTypeBytes(ByteString value) {
      copyOnWrite();
      instance.setAttributeTypeBytes(value);
      return this;
    }
    public Builder setAttributeType(String value) {
      copyOnWrite();
      instance.setAttributeType(value);
      return this;
    }
    public Builder clearAttributeType() {
      copyOnWrite();
      instance.clearAttributeType();
      return this;
    }

    @Override
    public String getAttributeCustomized() {
      return instance.getAttributeCustomized();
    }
    @Override
    public ByteString getAttributeCustomizedBytes() {
      return instance.getAttributeCustomizedBytes();
    }
    public Builder setAttributeCustomizedBytes(ByteString value) {
      copyOnWrite();
      instance.setAttributeCustomizedBytes(value);
      return this;
    }
    public Builder setAttributeCustomized(String value) {
      copyOnWrite();
      instance.setAttributeCustomized(value);
      return this;
    }
    public Builder clearAttributeCustomized() {
      copyOnWrite();
      instance.clearAttributeCustomized();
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
        return new SelectAttributeVo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "attributeName_",
              "attributeValue_",
              "attributeId_",
              "attributeValueId_",
              "attributeText_",
              "attributeType_",
              "attributeCustomized_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208" +
              "\u0002\u0208\u0003\u0002\u0004\u0002\u0005\u0208\u0006\u0208\u0007\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SelectAttributeVo> parser = PARSER;
        if (parser == null) {
          synchronized (SelectAttributeVo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SelectAttributeVo>(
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

  private static final SelectAttributeVo DEFAULT_INSTANCE;
  static {
    SelectAttributeVo defaultInstance = new SelectAttributeVo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SelectAttributeVo.class, defaultInstance);
  }

  public static SelectAttributeVo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SelectAttributeVo> PARSER;

  public static Parser<SelectAttributeVo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
