package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class EditPaypalOrderReq extends
    GeneratedMessageLite<EditPaypalOrderReq, EditPaypalOrderReq.Builder> implements
    EditPaypalOrderReqOrBuilder {
  private EditPaypalOrderReq() {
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

  public static final int TOKEN_FIELD_NUMBER = 2;
  private String token_ = "";
  @Override
  public String getToken() {
    return token_;
  }
  @Override
  public ByteString getTokenBytes() {
    return ByteString.copyFromUtf8(token_);
  }
  private void setToken(String value) {
    value.getClass();
    token_ = value;
  }
  private void clearToken() {
    token_ = getDefaultInstance().getToken();
  }
  private void setTokenBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    token_ = value.toStringUtf8();
  }

  public static final int ADDRESS_ID_FIELD_NUMBER = 3;
  private long addressId_;
  @Override
  public long getAddressId() {
    return addressId_;
  }
  private void setAddressId(long value) {
    addressId_ = value;
  }
  private void clearAddressId() {
    addressId_ = 0L;
  }

  public static EditPaypalOrderReq parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static EditPaypalOrderReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static EditPaypalOrderReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(EditPaypalOrderReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        EditPaypalOrderReq, Builder> implements
      EditPaypalOrderReqOrBuilder {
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
    public String getToken() {
      return instance.getToken();
    }
    @Override
    public ByteString getTokenBytes() {
      return instance.getTokenBytes();
    }
    public Builder setTokenBytes(ByteString value) {
      copyOnWrite();
      instance.setTokenBytes(value);
      return this;
    }
    public Builder setToken(String value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }
    public Builder clearToken() {
      copyOnWrite();
      instance.clearToken();
      return this;
    }

    @Override
    public long getAddressId() {
      return instance.getAddressId();
    }
    public Builder setAddressId(long value) {
      copyOnWrite();
      instance.setAddressId(value);
      return this;
    }
    public Builder clearAddressId() {
      copyOnWrite();
      instance.clearAddressId();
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
        return new EditPaypalOrderReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "orderId_",
              "token_",
              "addressId_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002" +
              "\u0002\u0208\u0003\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<EditPaypalOrderReq> parser = PARSER;
        if (parser == null) {
          synchronized (EditPaypalOrderReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<EditPaypalOrderReq>(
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

  private static final EditPaypalOrderReq DEFAULT_INSTANCE;
  static {
    EditPaypalOrderReq defaultInstance = new EditPaypalOrderReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      EditPaypalOrderReq.class, defaultInstance);
  }

  public static EditPaypalOrderReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<EditPaypalOrderReq> PARSER;

  public static Parser<EditPaypalOrderReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
