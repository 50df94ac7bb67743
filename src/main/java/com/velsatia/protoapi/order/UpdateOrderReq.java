package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class UpdateOrderReq extends
    GeneratedMessageLite<UpdateOrderReq, UpdateOrderReq.Builder> implements
    UpdateOrderReqOrBuilder {
  private UpdateOrderReq() {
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

  public static final int PAY_NAME_CODE_FIELD_NUMBER = 2;
  private String payNameCode_ = "";
  @Override
  public String getPayNameCode() {
    return payNameCode_;
  }
  @Override
  public ByteString getPayNameCodeBytes() {
    return ByteString.copyFromUtf8(payNameCode_);
  }
  private void setPayNameCode(String value) {
    value.getClass();
    payNameCode_ = value;
  }
  private void clearPayNameCode() {
    payNameCode_ = getDefaultInstance().getPayNameCode();
  }
  private void setPayNameCodeBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    payNameCode_ = value.toStringUtf8();
  }

  public static UpdateOrderReq parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static UpdateOrderReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static UpdateOrderReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(UpdateOrderReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UpdateOrderReq, Builder> implements
      UpdateOrderReqOrBuilder {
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
    public String getPayNameCode() {
      return instance.getPayNameCode();
    }
    @Override
    public ByteString getPayNameCodeBytes() {
      return instance.getPayNameCodeBytes();
    }
    public Builder setPayNameCodeBytes(ByteString value) {
      copyOnWrite();
      instance.setPayNameCodeBytes(value);
      return this;
    }
    public Builder setPayNameCode(String value) {
      copyOnWrite();
      instance.setPayNameCode(value);
      return this;
    }
    public Builder clearPayNameCode() {
      copyOnWrite();
      instance.clearPayNameCode();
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
        return new UpdateOrderReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "orderId_",
              "payNameCode_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002" +
              "\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<UpdateOrderReq> parser = PARSER;
        if (parser == null) {
          synchronized (UpdateOrderReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UpdateOrderReq>(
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

  private static final UpdateOrderReq DEFAULT_INSTANCE;
  static {
    UpdateOrderReq defaultInstance = new UpdateOrderReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UpdateOrderReq.class, defaultInstance);
  }

  public static UpdateOrderReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UpdateOrderReq> PARSER;

  public static Parser<UpdateOrderReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
