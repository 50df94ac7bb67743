package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class ElementInfo extends
    GeneratedMessageLite<ElementInfo, ElementInfo.Builder> implements
    ElementInfoOrBuilder {
  private ElementInfo() {
  }

  public static final int SHOW_GOLD_MEMBER_FIELD_NUMBER = 1;
  private boolean showGoldMember_;
  @Override
  public boolean getShowGoldMember() {
    return showGoldMember_;
  }
  private void setShowGoldMember(boolean value) {
    showGoldMember_ = value;
  }
  private void clearShowGoldMember() {
    showGoldMember_ = false;
  }

  public static final int SHOW_DUTY_INSURANCE_FIELD_NUMBER = 2;
  private boolean showDutyInsurance_;
  @Override
  public boolean getShowDutyInsurance() {
    return showDutyInsurance_;
  }
  private void setShowDutyInsurance(boolean value) {
    showDutyInsurance_ = value;
  }
  private void clearShowDutyInsurance() {
    showDutyInsurance_ = false;
  }

  public static final int SHOW_SHIPPING_INSURANCE_FIELD_NUMBER = 3;
  private boolean showShippingInsurance_;
  @Override
  public boolean getShowShippingInsurance() {
    return showShippingInsurance_;
  }
  private void setShowShippingInsurance(boolean value) {
    showShippingInsurance_ = value;
  }
  private void clearShowShippingInsurance() {
    showShippingInsurance_ = false;
  }

  public static ElementInfo parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ElementInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ElementInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ElementInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ElementInfo, Builder> implements
      ElementInfoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public boolean getShowGoldMember() {
      return instance.getShowGoldMember();
    }
    public Builder setShowGoldMember(boolean value) {
      copyOnWrite();
      instance.setShowGoldMember(value);
      return this;
    }
    public Builder clearShowGoldMember() {
      copyOnWrite();
      instance.clearShowGoldMember();
      return this;
    }

    @Override
    public boolean getShowDutyInsurance() {
      return instance.getShowDutyInsurance();
    }
    public Builder setShowDutyInsurance(boolean value) {
      copyOnWrite();
      instance.setShowDutyInsurance(value);
      return this;
    }
    public Builder clearShowDutyInsurance() {
      copyOnWrite();
      instance.clearShowDutyInsurance();
      return this;
    }

    @Override
    public boolean getShowShippingInsurance() {
      return instance.getShowShippingInsurance();
    }
    public Builder setShowShippingInsurance(boolean value) {
      copyOnWrite();
      instance.setShowShippingInsurance(value);
      return this;
    }
    public Builder clearShowShippingInsurance() {
      copyOnWrite();
      instance.clearShowShippingInsurance();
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
        return new ElementInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "showGoldMember_",
              "showDutyInsurance_",
              "showShippingInsurance_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007" +
              "\u0002\u0007\u0003\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ElementInfo> parser = PARSER;
        if (parser == null) {
          synchronized (ElementInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ElementInfo>(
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

  private static final ElementInfo DEFAULT_INSTANCE;
  static {
    ElementInfo defaultInstance = new ElementInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ElementInfo.class, defaultInstance);
  }

  public static ElementInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ElementInfo> PARSER;

  public static Parser<ElementInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
