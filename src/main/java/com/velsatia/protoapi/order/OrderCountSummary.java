package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class OrderCountSummary extends
    GeneratedMessageLite<OrderCountSummary, OrderCountSummary.Builder> implements
    OrderCountSummaryOrBuilder {
  private OrderCountSummary() {
  }

  public static final int ORDER_STATUS_FIELD_NUMBER = 1;
  private String orderStatus_ = "";
  @Override
  public String getOrderStatus() {
    return orderStatus_;
  }
  @Override
  public ByteString getOrderStatusBytes() {
    return ByteString.copyFromUtf8(orderStatus_);
  }
  private void setOrderStatus(String value) {
    value.getClass();
    orderStatus_ = value;
  }
  private void clearOrderStatus() {
    orderStatus_ = getDefaultInstance().getOrderStatus();
  }
  private void setOrderStatusBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    orderStatus_ = value.toStringUtf8();
  }

  public static final int STATUS_DESC_FIELD_NUMBER = 2;
  private String statusDesc_ = "";
  @Override
  public String getStatusDesc() {
    return statusDesc_;
  }
  @Override
  public ByteString getStatusDescBytes() {
    return ByteString.copyFromUtf8(statusDesc_);
  }
  private void setStatusDesc(String value) {
    value.getClass();
    statusDesc_ = value;
  }
  private void clearStatusDesc() {
    statusDesc_ = getDefaultInstance().getStatusDesc();
  }
  private void setStatusDescBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    statusDesc_ = value.toStringUtf8();
  }

  public static final int COUNT_FIELD_NUMBER = 3;
  private int count_;
  @Override
  public int getCount() {
    return count_;
  }
  private void setCount(int value) {
    count_ = value;
  }
  private void clearCount() {
    count_ = 0;
  }

  public static OrderCountSummary parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static OrderCountSummary parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static OrderCountSummary parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(OrderCountSummary prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        OrderCountSummary, Builder> implements
      OrderCountSummaryOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getOrderStatus() {
      return instance.getOrderStatus();
    }
    @Override
    public ByteString getOrderStatusBytes() {
      return instance.getOrderStatusBytes();
    }
    public Builder setOrderStatusBytes(ByteString value) {
      copyOnWrite();
      instance.setOrderStatusBytes(value);
      return this;
    }
    public Builder setOrderStatus(String value) {
      copyOnWrite();
      instance.setOrderStatus(value);
      return this;
    }
    public Builder clearOrderStatus() {
      copyOnWrite();
      instance.clearOrderStatus();
      return this;
    }

    @Override
    public String getStatusDesc() {
      return instance.getStatusDesc();
    }
    @Override
    public ByteString getStatusDescBytes() {
      return instance.getStatusDescBytes();
    }
    public Builder setStatusDescBytes(ByteString value) {
      copyOnWrite();
      instance.setStatusDescBytes(value);
      return this;
    }
    public Builder setStatusDesc(String value) {
      copyOnWrite();
      instance.setStatusDesc(value);
      return this;
    }
    public Builder clearStatusDesc() {
      copyOnWrite();
      instance.clearStatusDesc();
      return this;
    }

    @Override
    public int getCount() {
      return instance.getCount();
    }
    public Builder setCount(int value) {
      copyOnWrite();
      instance.setCount(value);
      return this;
    }
    public Builder clearCount() {
      copyOnWrite();
      instance.clearCount();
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
        return new OrderCountSummary();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "orderStatus_",
              "statusDesc_",
              "count_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208" +
              "\u0002\u0208\u0003\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<OrderCountSummary> parser = PARSER;
        if (parser == null) {
          synchronized (OrderCountSummary.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OrderCountSummary>(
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

  private static final OrderCountSummary DEFAULT_INSTANCE;
  static {
    OrderCountSummary defaultInstance = new OrderCountSummary();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      OrderCountSummary.class, defaultInstance);
  }

  public static OrderCountSummary getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<OrderCountSummary> PARSER;

  public static Parser<OrderCountSummary> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
