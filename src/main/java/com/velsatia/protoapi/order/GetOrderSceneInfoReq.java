package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class GetOrderSceneInfoReq extends
    GeneratedMessageLite<GetOrderSceneInfoReq, GetOrderSceneInfoReq.Builder> implements
    GetOrderSceneInfoReqOrBuilder {
  private GetOrderSceneInfoReq() {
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

  public static final int ORDER_LOCATION_FIELD_NUMBER = 2;
  private int orderLocation_;
  @Override
  public int getOrderLocationValue() {
    return orderLocation_;
  }
  @Override
  public OrderLocationEnum getOrderLocation() {
    OrderLocationEnum result = OrderLocationEnum.forNumber(orderLocation_);
    return result == null ? OrderLocationEnum.UNRECOGNIZED : result;
  }
  private void setOrderLocationValue(int value) {
    orderLocation_ = value;
  }
  private void setOrderLocation(OrderLocationEnum value) {
    orderLocation_ = value.getNumber();
  }
  private void clearOrderLocation() {
    orderLocation_ = 0;
  }

  public static GetOrderSceneInfoReq parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetOrderSceneInfoReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetOrderSceneInfoReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(GetOrderSceneInfoReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetOrderSceneInfoReq, Builder> implements
      GetOrderSceneInfoReqOrBuilder {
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
    public int getOrderLocationValue() {
      return instance.getOrderLocationValue();
    }
    @Override
    public OrderLocationEnum getOrderLocation() {
      return instance.getOrderLocation();
    }
    public Builder setOrderLocationValue(int value) {
      copyOnWrite();
      instance.setOrderLocationValue(value);
      return this;
    }
    public Builder setOrderLocation(OrderLocationEnum value) {
      copyOnWrite();
      instance.setOrderLocation(value);
      return this;
    }
    public Builder clearOrderLocation() {
      copyOnWrite();
      instance.clearOrderLocation();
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
        return new GetOrderSceneInfoReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "orderId_",
              "orderLocation_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002" +
              "\u0002\u000c";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetOrderSceneInfoReq> parser = PARSER;
        if (parser == null) {
          synchronized (GetOrderSceneInfoReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetOrderSceneInfoReq>(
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

  private static final GetOrderSceneInfoReq DEFAULT_INSTANCE;
  static {
    GetOrderSceneInfoReq defaultInstance = new GetOrderSceneInfoReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetOrderSceneInfoReq.class, defaultInstance);
  }

  public static GetOrderSceneInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetOrderSceneInfoReq> PARSER;

  public static Parser<GetOrderSceneInfoReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
