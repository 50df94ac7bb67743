package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class ShippingMethod extends
    GeneratedMessageLite<ShippingMethod, ShippingMethod.Builder> implements
    ShippingMethodOrBuilder {
  private ShippingMethod() {
  }

  public static final int SHIPPING_METHOD_ID_FIELD_NUMBER = 1;
  private long shippingMethodId_;
  @Override
  public long getShippingMethodId() {
    return shippingMethodId_;
  }
  private void setShippingMethodId(long value) {
    shippingMethodId_ = value;
  }
  private void clearShippingMethodId() {
    shippingMethodId_ = 0L;
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private String name_ = "";
  @Override
  public String getName() {
    return name_;
  }
  @Override
  public ByteString getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  private void setName(String value) {
    value.getClass();
    name_ = value;
  }
  private void clearName() {
    name_ = getDefaultInstance().getName();
  }
  private void setNameBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  public static final int SHIPPING_FEE_FIELD_NUMBER = 3;
  private String shippingFee_ = "";
  @Override
  public String getShippingFee() {
    return shippingFee_;
  }
  @Override
  public ByteString getShippingFeeBytes() {
    return ByteString.copyFromUtf8(shippingFee_);
  }
  private void setShippingFee(String value) {
    value.getClass();
    shippingFee_ = value;
  }
  private void clearShippingFee() {
    shippingFee_ = getDefaultInstance().getShippingFee();
  }
  private void setShippingFeeBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    shippingFee_ = value.toStringUtf8();
  }

  public static final int DELIVERY_TIME_FIELD_NUMBER = 4;
  private String deliveryTime_ = "";
  @Override
  public String getDeliveryTime() {
    return deliveryTime_;
  }
  @Override
  public ByteString getDeliveryTimeBytes() {
    return ByteString.copyFromUtf8(deliveryTime_);
  }
  private void setDeliveryTime(String value) {
    value.getClass();
    deliveryTime_ = value;
  }
  private void clearDeliveryTime() {
    deliveryTime_ = getDefaultInstance().getDeliveryTime();
  }
  private void setDeliveryTimeBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    deliveryTime_ = value.toStringUtf8();
  }

  public static final int SELECTED_FIELD_NUMBER = 5;
  private boolean selected_;
  @Override
  public boolean getSelected() {
    return selected_;
  }
  private void setSelected(boolean value) {
    selected_ = value;
  }
  private void clearSelected() {
    selected_ = false;
  }

  public static final int SHIPPING_TAG_FIELD_NUMBER = 6;
  private int shippingTag_;
  @Override
  public int getShippingTag() {
    return shippingTag_;
  }
  private void setShippingTag(int value) {
    shippingTag_ = value;
  }
  private void clearShippingTag() {
    shippingTag_ = 0;
  }

  public static final int TIP_FIELD_NUMBER = 7;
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

  public static final int DUTY_FIELD_NUMBER = 8;
  private DisplayText duty_;
  @Override
  public boolean hasDuty() {
    return duty_ != null;
  }
  @Override
  public DisplayText getDuty() {
    return duty_ == null ? DisplayText.getDefaultInstance() : duty_;
  }
  private void setDuty(DisplayText value) {
    value.getClass();
    duty_ = value;
  }
  private void mergeDuty(DisplayText value) {
    value.getClass();
    if (duty_ != null &&
        duty_ != DisplayText.getDefaultInstance()) {
      duty_ =
        DisplayText.newBuilder(duty_).mergeFrom(value).buildPartial();
    } else {
      duty_ = value;
    }
  }
  private void clearDuty() {
    duty_ = null;
  }

  public static final int TITLE_FIELD_NUMBER = 9;
  private String title_ = "";
  @Override
  public String getTitle() {
    return title_;
  }
  @Override
  public ByteString getTitleBytes() {
    return ByteString.copyFromUtf8(title_);
  }
  private void setTitle(String value) {
    value.getClass();
    title_ = value;
  }
  private void clearTitle() {
    title_ = getDefaultInstance().getTitle();
  }
  private void setTitleBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    title_ = value.toStringUtf8();
  }

  public static ShippingMethod parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ShippingMethod parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ShippingMethod parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ShippingMethod prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ShippingMethod, Builder> implements
      ShippingMethodOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public long getShippingMethodId() {
      return instance.getShippingMethodId();
    }
    public Builder setShippingMethodId(long value) {
      copyOnWrite();
      instance.setShippingMethodId(value);
      return this;
    }
    public Builder clearShippingMethodId() {
      copyOnWrite();
      instance.clearShippingMethodId();
      return this;
    }

    @Override
    public String getName() {
      return instance.getName();
    }
    @Override
    public ByteString getNameBytes() {
      return instance.getNameBytes();
    }
    public Builder setNameBytes(ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }
    public Builder setName(String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }

    @Override
    public String getShippingFee() {
      return instance.getShippingFee();
    }
    @Override
    public ByteString getShippingFeeBytes() {
      return instance.getShippingFeeBytes();
    }
    public Builder setShippingFeeBytes(ByteString value) {
      copyOnWrite();
      instance.setShippingFeeBytes(value);
      return this;
    }
    public Builder setShippingFee(String value) {
      copyOnWrite();
      instance.setShippingFee(value);
      return this;
    }
    public Builder clearShippingFee() {
      copyOnWrite();
      instance.clearShippingFee();
      return this;
    }

    @Override
    public String getDeliveryTime() {
      return instance.getDeliveryTime();
    }
    @Override
    public ByteString getDeliveryTimeBytes() {
      return instance.getDeliveryTimeBytes();
    }
    public Builder setDeliveryTimeBytes(ByteString value) {
      copyOnWrite();
      instance.setDeliveryTimeBytes(value);
      return this;
    }
    public Builder setDeliveryTime(String value) {
      copyOnWrite();
      instance.setDeliveryTime(value);
      return this;
    }
    public Builder clearDeliveryTime() {
      copyOnWrite();
      instance.clearDeliveryTime();
      return this;
    }

    @Override
    public boolean getSelected() {
      return instance.getSelected();
    }
    public Builder setSelected(boolean value) {
      copyOnWrite();
      instance.setSelected(value);
      return this;
    }
    public Builder clearSelected() {
      copyOnWrite();
      instance.clearSelected();
      return this;
    }

    @Override
    public int getShippingTag() {
      return instance.getShippingTag();
    }
    public Builder setShippingTag(int value) {
      copyOnWrite();
      instance.setShippingTag(value);
      return this;
    }
    public Builder clearShippingTag() {
      copyOnWrite();
      instance.clearShippingTag();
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
    public boolean hasDuty() {
      return instance.hasDuty();
    }
    @Override
    public DisplayText getDuty() {
      return instance.getDuty();
    }
    public Builder setDuty(DisplayText value) {
      copyOnWrite();
      instance.setDuty(value);
      return this;
    }
    public Builder setDuty(
        DisplayText.Builder builderForValue) {
      copyOnWrite();
      instance.setDuty(builderForValue.build());
      return this;
    }
    public Builder mergeDuty(DisplayText value) {
      copyOnWrite();
      instance.mergeDuty(value);
      return this;
    }
    public Builder clearDuty() {
      copyOnWrite();
      instance.clearDuty();
      return this;
    }

    @Override
    public String getTitle() {
      return instance.getTitle();
    }
    @Override
    public ByteString getTitleBytes() {
      return instance.getTitleBytes();
    }
    public Builder setTitleBytes(ByteString value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }
    public Builder setTitle(String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    public Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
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
        return new ShippingMethod();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "shippingMethodId_",
              "name_",
              "shippingFee_",
              "deliveryTime_",
              "selected_",
              "shippingTag_",
              "tip_",
              "duty_",
              "title_",
          };
          String info =
              "\u0000\u0009\u0000\u0000\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u0002" +
              "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0007\u0006\u0004\u0007\u0208" +
              "\u0008\u0009\u0009\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ShippingMethod> parser = PARSER;
        if (parser == null) {
          synchronized (ShippingMethod.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ShippingMethod>(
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

  private static final ShippingMethod DEFAULT_INSTANCE;
  static {
    ShippingMethod defaultInstance = new ShippingMethod();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ShippingMethod.class, defaultInstance);
  }

  public static ShippingMethod getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ShippingMethod> PARSER;

  public static Parser<ShippingMethod> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
