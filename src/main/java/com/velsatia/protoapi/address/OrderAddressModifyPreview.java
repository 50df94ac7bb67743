package com.velsatia.protoapi.address;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.order.OrderAddress;
import com.velsatia.protoapi.order.OrderAddressOrBuilder;
import java.io.IOException;
import java.io.InputStream;

public final class OrderAddressModifyPreview extends
    GeneratedMessageLite<OrderAddressModifyPreview, OrderAddressModifyPreview.Builder> implements
    OrderAddressModifyPreviewOrBuilder {
  private OrderAddressModifyPreview() {
  }

  public static final int CAN_MODIFY_FIELD_NUMBER = 1;
  private boolean canModify_;
  @Override
  public boolean getCanModify() {
    return canModify_;
  }
  private void setCanModify(boolean value) {
    canModify_ = value;
  }
  private void clearCanModify() {
    canModify_ = false;
  }

  public static final int TIP_FIELD_NUMBER = 2;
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

  public static final int ADDRESS_FIELD_NUMBER = 3;
  private OrderAddress address_;
  @Override
  public boolean hasAddress() {
    return address_ != null;
  }
  @Override
  public OrderAddress getAddress() {
    return address_ == null ? OrderAddress.getDefaultInstance() : address_;
  }
  private void setAddress(OrderAddress value) {
    value.getClass();
    address_ = value;
  }
  private void mergeAddress(OrderAddress value) {
    value.getClass();
    if (address_ != null &&
        address_ != OrderAddress.getDefaultInstance()) {
      address_ =
        OrderAddress.newBuilder(address_).mergeFrom(value).buildPartial();
    } else {
      address_ = value;
    }
  }
  private void clearAddress() {
    address_ = null;
  }

  public static OrderAddressModifyPreview parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static OrderAddressModifyPreview parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static OrderAddressModifyPreview parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(OrderAddressModifyPreview prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        OrderAddressModifyPreview, Builder> implements
      OrderAddressModifyPreviewOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public boolean getCanModify() {
      return instance.getCanModify();
    }
    public Builder setCanModify(boolean value) {
      copyOnWrite();
      instance.setCanModify(value);
      return this;
    }
    public Builder clearCanModify() {
      copyOnWrite();
      instance.clearCanModify();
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

    @Override
    public boolean hasAddress() {
      return instance.hasAddress();
    }
    @Override
    public OrderAddress getAddress() {
      return instance.getAddress();
    }
    public Builder setAddress(OrderAddress value) {
      copyOnWrite();
      instance.setAddress(value);
      return this;
    }
    public Builder setAddress(
        OrderAddress.Builder builderForValue) {
      copyOnWrite();
      instance.setAddress(builderForValue.build());
      return this;
    }
    public Builder mergeAddress(OrderAddress value) {
      copyOnWrite();
      instance.mergeAddress(value);
      return this;
    }
    public Builder clearAddress() {
      copyOnWrite();
      instance.clearAddress();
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
        return new OrderAddressModifyPreview();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "canModify_",
              "tip_",
              "address_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007" +
              "\u0002\u0208\u0003\u0009";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<OrderAddressModifyPreview> parser = PARSER;
        if (parser == null) {
          synchronized (OrderAddressModifyPreview.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OrderAddressModifyPreview>(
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

  private static final OrderAddressModifyPreview DEFAULT_INSTANCE;
  static {
    OrderAddressModifyPreview defaultInstance = new OrderAddressModifyPreview();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      OrderAddressModifyPreview.class, defaultInstance);
  }

  public static OrderAddressModifyPreview getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<OrderAddressModifyPreview> PARSER;

  public static Parser<OrderAddressModifyPreview> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
