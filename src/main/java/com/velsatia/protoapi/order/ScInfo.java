package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class ScInfo extends
    GeneratedMessageLite<ScInfo, ScInfo.Builder> implements
    ScInfoOrBuilder {
  private ScInfo() {
  }

  public static final int TIP_FIELD_NUMBER = 1;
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

  public static final int SELECTED_FIELD_NUMBER = 2;
  private boolean selected_;
  @Override
  public boolean getSelected() {
    return selected_;
  }
  private void setSelected(boolean value) {
    selected_ = value;
  }
  private void clearSelected() {
    selected_ = false;
  }

  public static final int AMOUNT_FIELD_NUMBER = 3;
  private String amount_ = "";
  @Override
  public String getAmount() {
    return amount_;
  }
  @Override
  public ByteString getAmountBytes() {
    return ByteString.copyFromUtf8(amount_);
  }
  private void setAmount(String value) {
    value.getClass();
    amount_ = value;
  }
  private void clearAmount() {
    amount_ = getDefaultInstance().getAmount();
  }
  private void setAmountBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    amount_ = value.toStringUtf8();
  }

  public static final int NAME_FIELD_NUMBER = 4;
  private String name_ = "";
  @Override
  public String getName() {
    return name_;
  }
  @Override
  public ByteString getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  private void setName(String value) {
    value.getClass();
    name_ = value;
  }
  private void clearName() {
    name_ = getDefaultInstance().getName();
  }
  private void setNameBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  public static final int VALUE_FIELD_NUMBER = 5;
  private String value_ = "";
  @Override
  public String getValue() {
    return value_;
  }
  @Override
  public ByteString getValueBytes() {
    return ByteString.copyFromUtf8(value_);
  }
  private void setValue(String value) {
    value.getClass();
    value_ = value;
  }
  private void clearValue() {
    value_ = getDefaultInstance().getValue();
  }
  private void setValueBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    value_ = value.toStringUtf8();
  }

  public static ScInfo parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ScInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ScInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ScInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ScInfo, Builder> implements
      ScInfoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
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

    @Override
    public boolean getSelected() {
      return instance.getSelected();
    }
    public Builder setSelected(boolean value) {
      copyOnWrite();
      instance.setSelected(value);
      return this;
    }
    public Builder clearSelected() {
      copyOnWrite();
      instance.clearSelected();
      return this;
    }

    @Override
    public String getAmount() {
      return instance.getAmount();
    }
    @Override
    public ByteString getAmountBytes() {
      return instance.getAmountBytes();
    }
    public Builder setAmountBytes(ByteString value) {
      copyOnWrite();
      instance.setAmountBytes(value);
      return this;
    }
    public Builder setAmount(String value) {
      copyOnWrite();
      instance.setAmount(value);
      return this;
    }
    public Builder clearAmount() {
      copyOnWrite();
      instance.clearAmount();
      return this;
    }

    @Override
    public String getName() {
      return instance.getName();
    }
    @Override
    public ByteString getNameBytes() {
      return instance.getNameBytes();
    }
    public Builder setNameBytes(ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }
    public Builder setName(String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }

    @Override
    public String getValue() {
      return instance.getValue();
    }
    @Override
    public ByteString getValueBytes() {
      return instance.getValueBytes();
    }
    public Builder setValueBytes(ByteString value) {
      copyOnWrite();
      instance.setValueBytes(value);
      return this;
    }
    public Builder setValue(String value) {
      copyOnWrite();
      instance.setValue(value);
      return this;
    }
    public Builder clearValue() {
      copyOnWrite();
      instance.clearValue();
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
        return new ScInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "tip_",
              "selected_",
              "amount_",
              "name_",
              "value_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208" +
              "\u0002\u0007\u0003\u0208\u0004\u0208\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ScInfo> parser = PARSER;
        if (parser == null) {
          synchronized (ScInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ScInfo>(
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

  private static final ScInfo DEFAULT_INSTANCE;
  static {
    ScInfo defaultInstance = new ScInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ScInfo.class, defaultInstance);
  }

  public static ScInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ScInfo> PARSER;

  public static Parser<ScInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
