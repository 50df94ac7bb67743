package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class QueryPayStatusReq extends
    GeneratedMessageLite<QueryPayStatusReq, QueryPayStatusReq.Builder> implements
    QueryPayStatusReqOrBuilder {
  private QueryPayStatusReq() {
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

  public static final int PAY_NO_FIELD_NUMBER = 2;
  private String payNo_ = "";
  @Override
  public String getPayNo() {
    return payNo_;
  }
  @Override
  public ByteString getPayNoBytes() {
    return ByteString.copyFromUtf8(payNo_);
  }
  private void setPayNo(String value) {
    value.getClass();
    payNo_ = value;
  }
  private void clearPayNo() {
    payNo_ = getDefaultInstance().getPayNo();
  }
  private void setPayNoBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    payNo_ = value.toStringUtf8();
  }

  public static QueryPayStatusReq parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static QueryPayStatusReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static QueryPayStatusReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(QueryPayStatusReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        QueryPayStatusReq, Builder> implements
      QueryPayStatusReqOrBuilder {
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
    public String getPayNo() {
      return instance.getPayNo();
    }
    @Override
    public ByteString getPayNoBytes() {
      return instance.getPayNoBytes();
    }
    public Builder setPayNoBytes(ByteString value) {
      copyOnWrite();
      instance.setPayNoBytes(value);
      return this;
    }
    public Builder setPayNo(String value) {
      copyOnWrite();
      instance.setPayNo(value);
      return this;
    }
    public Builder clearPayNo() {
      copyOnWrite();
      instance.clearPayNo();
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
        return new QueryPayStatusReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "orderId_",
              "payNo_",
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
        Parser<QueryPayStatusReq> parser = PARSER;
        if (parser == null) {
          synchronized (QueryPayStatusReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<QueryPayStatusReq>(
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

  private static final QueryPayStatusReq DEFAULT_INSTANCE;
  static {
    QueryPayStatusReq defaultInstance = new QueryPayStatusReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      QueryPayStatusReq.class, defaultInstance);
  }

  public static QueryPayStatusReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<QueryPayStatusReq> PARSER;

  public static Parser<QueryPayStatusReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
