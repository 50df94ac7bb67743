package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class OrderVeldeTroForm extends
    GeneratedMessageLite<OrderVeldeTroForm, OrderVeldeTroForm.Builder> implements
    OrderVeldeTroFormOrBuilder {
  private OrderVeldeTroForm() {
  }

  public static final int ZEUS_COD202012_FIELD_NUMBER = 1;
  private boolean zeusCod202012_;
  @Override
  public boolean getZeusCod202012() {
    return zeusCod202012_;
  }
  private void setZeusCod202012(boolean value) {
    zeusCod202012_ = value;
  }
  private void clearZeusCod202012() {
    zeusCod202012_ = false;
  }

  public static OrderVeldeTroForm parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static OrderVeldeTroForm parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static OrderVeldeTroForm parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(OrderVeldeTroForm prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        OrderVeldeTroForm, Builder> implements
      OrderVeldeTroFormOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public boolean getZeusCod202012() {
      return instance.getZeusCod202012();
    }
    public Builder setZeusCod202012(boolean value) {
      copyOnWrite();
      instance.setZeusCod202012(value);
      return this;
    }
    public Builder clearZeusCod202012() {
      copyOnWrite();
      instance.clearZeusCod202012();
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
        return new OrderVeldeTroForm();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "zeusCod202012_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<OrderVeldeTroForm> parser = PARSER;
        if (parser == null) {
          synchronized (OrderVeldeTroForm.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OrderVeldeTroForm>(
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

  private static final OrderVeldeTroForm DEFAULT_INSTANCE;
  static {
    OrderVeldeTroForm defaultInstance = new OrderVeldeTroForm();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      OrderVeldeTroForm.class, defaultInstance);
  }

  public static OrderVeldeTroForm getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<OrderVeldeTroForm> PARSER;

  public static Parser<OrderVeldeTroForm> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
