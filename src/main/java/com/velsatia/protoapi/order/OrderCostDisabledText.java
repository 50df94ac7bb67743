package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class OrderCostDisabledText extends
    GeneratedMessageLite<OrderCostDisabledText, OrderCostDisabledText.Builder> implements
    OrderCostDisabledTextOrBuilder {
  private OrderCostDisabledText() {
  }

  public static final int DISABLED_TYPE_FIELD_NUMBER = 1;
  private int disabledType_;
  @Override
  public int getDisabledType() {
    return disabledType_;
  }
  private void setDisabledType(int value) {
    disabledType_ = value;
  }
  private void clearDisabledType() {
    disabledType_ = 0;
  }

  public static final int DISABLED_TEXT_FIELD_NUMBER = 2;
  private String disabledText_ = "";
  @Override
  public String getDisabledText() {
    return disabledText_;
  }
  @Override
  public ByteString getDisabledTextBytes() {
    return ByteString.copyFromUtf8(disabledText_);
  }
  private void setDisabledText(String value) {
    value.getClass();
    disabledText_ = value;
  }
  private void clearDisabledText() {
    disabledText_ = getDefaultInstance().getDisabledText();
  }
  private void setDisabledTextBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    disabledText_ = value.toStringUtf8();
  }

  public static final int EXCEED_AMOUNT_FIELD_NUMBER = 3;
  private String exceedAmount_ = "";
  @Override
  public String getExceedAmount() {
    return exceedAmount_;
  }
  @Override
  public ByteString getExceedAmountBytes() {
    return ByteString.copyFromUtf8(exceedAmount_);
  }
  private void setExceedAmount(String value) {
    value.getClass();
    exceedAmount_ = value;
  }
  private void clearExceedAmount() {
    exceedAmount_ = getDefaultInstance().getExceedAmount();
  }
  private void setExceedAmountBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    exceedAmount_ = value.toStringUtf8();
  }

  public static final int TIP_FIELD_NUMBER = 4;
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

  public static OrderCostDisabledText parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static OrderCostDisabledText parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static OrderCostDisabledText parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(OrderCostDisabledText prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        OrderCostDisabledText, Builder> implements
      OrderCostDisabledTextOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public int getDisabledType() {
      return instance.getDisabledType();
    }
    public Builder setDisabledType(int value) {
      copyOnWrite();
      instance.setDisabledType(value);
      return this;
    }
    public Builder clearDisabledType() {
      copyOnWrite();
      instance.clearDisabledType();
      return this;
    }

    @Override
    public String getDisabledText() {
      return instance.getDisabledText();
    }
    @Override
    public ByteString getDisabledTextBytes() {
      return instance.getDisabledTextBytes();
    }
    public Builder setDisabledTextBytes(ByteString value) {
      copyOnWrite();
      instance.setDisabledTextBytes(value);
      return this;
    }
    public Builder setDisabledText(String value) {
      copyOnWrite();
      instance.setDisabledText(value);
      return this;
    }
    public Builder clearDisabledText() {
      copyOnWrite();
      instance.clearDisabledText();
      return this;
    }

    @Override
    public String getExceedAmount() {
      return instance.getExceedAmount();
    }
    @Override
    public ByteString getExceedAmountBytes() {
      return instance.getExceedAmountBytes();
    }
    public Builder setExceedAmountBytes(ByteString value) {
      copyOnWrite();
      instance.setExceedAmountBytes(value);
      return this;
    }
    public Builder setExceedAmount(String value) {
      copyOnWrite();
      instance.setExceedAmount(value);
      return this;
    }
    public Builder clearExceedAmount() {
      copyOnWrite();
      instance.clearExceedAmount();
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
        return new OrderCostDisabledText();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "disabledType_",
              "disabledText_",
              "exceedAmount_",
              "tip_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004" +
              "\u0002\u0208\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<OrderCostDisabledText> parser = PARSER;
        if (parser == null) {
          synchronized (OrderCostDisabledText.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OrderCostDisabledText>(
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

  private static final OrderCostDisabledText DEFAULT_INSTANCE;
  static {
    OrderCostDisabledText defaultInstance = new OrderCostDisabledText();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      OrderCostDisabledText.class, defaultInstance);
  }

  public static OrderCostDisabledText getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<OrderCostDisabledText> PARSER;

  public static Parser<OrderCostDisabledText> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
