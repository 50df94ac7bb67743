package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class OrderAppendInfo extends
    GeneratedMessageLite<OrderAppendInfo, OrderAppendInfo.Builder> implements
    OrderAppendInfoOrBuilder {
  private OrderAppendInfo() {
  }

  public static final int ORDER_ID_FIELD_NUMBER = 1;
  private long orderId_;
  @Override
  public long getOrderId() {
    return orderId_;
  }
  private void setOrderId(long value) {
    orderId_ = value;
  }
  private void clearOrderId() {
    orderId_ = 0L;
  }

  public static final int APPEND_TIP_FIELD_NUMBER = 2;
  private String appendTip_ = "";
  @Override
  public String getAppendTip() {
    return appendTip_;
  }
  @Override
  public ByteString getAppendTipBytes() {
    return ByteString.copyFromUtf8(appendTip_);
  }
  private void setAppendTip(String value) {
    value.getClass();
    appendTip_ = value;
  }
  private void clearAppendTip() {
    appendTip_ = getDefaultInstance().getAppendTip();
  }
  private void setAppendTipBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    appendTip_ = value.toStringUtf8();
  }

  public static final int CAN_APPEND_FIELD_NUMBER = 3;
  private boolean canAppend_;
  @Override
  public boolean getCanAppend() {
    return canAppend_;
  }
  private void setCanAppend(boolean value) {
    canAppend_ = value;
  }
  private void clearCanAppend() {
    canAppend_ = false;
  }

  public static final int APPEND_AMOUNT_FIELD_NUMBER = 4;
  private String appendAmount_ = "";
  @Override
  public String getAppendAmount() {
    return appendAmount_;
  }
  @Override
  public ByteString getAppendAmountBytes() {
    return ByteString.copyFromUtf8(appendAmount_);
  }
  private void setAppendAmount(String value) {
    value.getClass();
    appendAmount_ = value;
  }
  private void clearAppendAmount() {
    appendAmount_ = getDefaultInstance().getAppendAmount();
  }
  private void setAppendAmountBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    appendAmount_ = value.toStringUtf8();
  }

  public static OrderAppendInfo parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static OrderAppendInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static OrderAppendInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(OrderAppendInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        OrderAppendInfo, Builder> implements
      OrderAppendInfoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public long getOrderId() {
      return instance.getOrderId();
    }
    public Builder setOrderId(long value) {
      copyOnWrite();
      instance.setOrderId(value);
      return this;
    }
    public Builder clearOrderId() {
      copyOnWrite();
      instance.clearOrderId();
      return this;
    }

    @Override
    public String getAppendTip() {
      return instance.getAppendTip();
    }
    @Override
    public ByteString getAppendTipBytes() {
      return instance.getAppendTipBytes();
    }
    public Builder setAppendTipBytes(ByteString value) {
      copyOnWrite();
      instance.setAppendTipBytes(value);
      return this;
    }
    public Builder setAppendTip(String value) {
      copyOnWrite();
      instance.setAppendTip(value);
      return this;
    }
    public Builder clearAppendTip() {
      copyOnWrite();
      instance.clearAppendTip();
      return this;
    }

    @Override
    public boolean getCanAppend() {
      return instance.getCanAppend();
    }
    public Builder setCanAppend(boolean value) {
      copyOnWrite();
      instance.setCanAppend(value);
      return this;
    }
    public Builder clearCanAppend() {
      copyOnWrite();
      instance.clearCanAppend();
      return this;
    }

    @Override
    public String getAppendAmount() {
      return instance.getAppendAmount();
    }
    @Override
    public ByteString getAppendAmountBytes() {
      return instance.getAppendAmountBytes();
    }
    public Builder setAppendAmountBytes(ByteString value) {
      copyOnWrite();
      instance.setAppendAmountBytes(value);
      return this;
    }
    public Builder setAppendAmount(String value) {
      copyOnWrite();
      instance.setAppendAmount(value);
      return this;
    }
    public Builder clearAppendAmount() {
      copyOnWrite();
      instance.clearAppendAmount();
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
        return new OrderAppendInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "orderId_",
              "appendTip_",
              "canAppend_",
              "appendAmount_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002" +
              "\u0002\u0208\u0003\u0007\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<OrderAppendInfo> parser = PARSER;
        if (parser == null) {
          synchronized (OrderAppendInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OrderAppendInfo>(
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

  private static final OrderAppendInfo DEFAULT_INSTANCE;
  static {
    OrderAppendInfo defaultInstance = new OrderAppendInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      OrderAppendInfo.class, defaultInstance);
  }

  public static OrderAppendInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<OrderAppendInfo> PARSER;

  public static Parser<OrderAppendInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
