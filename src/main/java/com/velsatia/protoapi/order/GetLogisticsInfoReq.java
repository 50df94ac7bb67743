package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class GetLogisticsInfoReq extends
    GeneratedMessageLite<GetLogisticsInfoReq, GetLogisticsInfoReq.Builder> implements
    GetLogisticsInfoReqOrBuilder {
  private GetLogisticsInfoReq() {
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

  public static final int PACKAGE_NO_FIELD_NUMBER = 2;
  private String packageNo_ = "";
  @Override
  public String getPackageNo() {
    return packageNo_;
  }
  @Override
  public ByteString getPackageNoBytes() {
    return ByteString.copyFromUtf8(packageNo_);
  }
  private void setPackageNo(String value) {
    value.getClass();
    packageNo_ = value;
  }
  private void clearPackageNo() {
    packageNo_ = getDefaultInstance().getPackageNo();
  }
  private void setPackageNoBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    packageNo_ = value.toStringUtf8();
  }

  public static GetLogisticsInfoReq parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetLogisticsInfoReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetLogisticsInfoReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(GetLogisticsInfoReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetLogisticsInfoReq, Builder> implements
      GetLogisticsInfoReqOrBuilder {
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
    public String getPackageNo() {
      return instance.getPackageNo();
    }
    @Override
    public ByteString getPackageNoBytes() {
      return instance.getPackageNoBytes();
    }
    public Builder setPackageNoBytes(ByteString value) {
      copyOnWrite();
      instance.setPackageNoBytes(value);
      return this;
    }
    public Builder setPackageNo(String value) {
      copyOnWrite();
      instance.setPackageNo(value);
      return this;
    }
    public Builder clearPackageNo() {
      copyOnWrite();
      instance.clearPackageNo();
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
        return new GetLogisticsInfoReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "orderId_",
              "packageNo_",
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
        Parser<GetLogisticsInfoReq> parser = PARSER;
        if (parser == null) {
          synchronized (GetLogisticsInfoReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetLogisticsInfoReq>(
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

  private static final GetLogisticsInfoReq DEFAULT_INSTANCE;
  static {
    GetLogisticsInfoReq defaultInstance = new GetLogisticsInfoReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetLogisticsInfoReq.class, defaultInstance);
  }

  public static GetLogisticsInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetLogisticsInfoReq> PARSER;

  public static Parser<GetLogisticsInfoReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
