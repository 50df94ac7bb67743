package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class GetAllOrderListReq extends
    GeneratedMessageLite<GetAllOrderListReq, GetAllOrderListReq.Builder> implements
    GetAllOrderListReqOrBuilder {
  private GetAllOrderListReq() {
  }

  public static final int PAGE_FIELD_NUMBER = 1;
  private int page_;
  @Override
  public int getPage() {
    return page_;
  }
  private void setPage(int value) {
    page_ = value;
  }
  private void clearPage() {
    page_ = 0;
  }

  public static final int PAGE_SIZE_FIELD_NUMBER = 2;
  private int pageSize_;
  @Override
  public int getPageSize() {
    return pageSize_;
  }
  private void setPageSize(int value) {
    pageSize_ = value;
  }
  private void clearPageSize() {
    pageSize_ = 0;
  }

  public static final int ORDER_STATUS_FIELD_NUMBER = 3;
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

  public static GetAllOrderListReq parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetAllOrderListReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetAllOrderListReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(GetAllOrderListReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetAllOrderListReq, Builder> implements
      GetAllOrderListReqOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public int getPage() {
      return instance.getPage();
    }
    public Builder setPage(int value) {
      copyOnWrite();
      instance.setPage(value);
      return this;
    }
    public Builder clearPage() {
      copyOnWrite();
      instance.clearPage();
      return this;
    }

    @Override
    public int getPageSize() {
      return instance.getPageSize();
    }
    public Builder setPageSize(int value) {
      copyOnWrite();
      instance.setPageSize(value);
      return this;
    }
    public Builder clearPageSize() {
      copyOnWrite();
      instance.clearPageSize();
      return this;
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

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetAllOrderListReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "page_",
              "pageSize_",
              "orderStatus_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004" +
              "\u0002\u0004\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetAllOrderListReq> parser = PARSER;
        if (parser == null) {
          synchronized (GetAllOrderListReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetAllOrderListReq>(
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

  private static final GetAllOrderListReq DEFAULT_INSTANCE;
  static {
    GetAllOrderListReq defaultInstance = new GetAllOrderListReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetAllOrderListReq.class, defaultInstance);
  }

  public static GetAllOrderListReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetAllOrderListReq> PARSER;

  public static Parser<GetAllOrderListReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
