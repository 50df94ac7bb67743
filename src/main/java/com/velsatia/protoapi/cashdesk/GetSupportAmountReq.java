package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.common.PayNameEnum;
import java.io.IOException;
import java.io.InputStream;

public final class GetSupportAmountReq extends
    GeneratedMessageLite<GetSupportAmountReq, GetSupportAmountReq.Builder> implements
    GetSupportAmountReqOrBuilder {
  private GetSupportAmountReq() {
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
  private int payNameCode_;
  @Override
  public int getPayNameCodeValue() {
    return payNameCode_;
  }
  @Override
  public PayNameEnum getPayNameCode() {
    PayNameEnum result = PayNameEnum.forNumber(payNameCode_);
    return result == null ? PayNameEnum.UNRECOGNIZED : result;
  }
  private void setPayNameCodeValue(int value) {
    payNameCode_ = value;
  }
  private void setPayNameCode(PayNameEnum value) {
    payNameCode_ = value.getNumber();
  }
  private void clearPayNameCode() {
    payNameCode_ = 0;
  }

  public static final int CURRENCY_FIELD_NUMBER = 3;
  private String currency_ = "";
  @Override
  public String getCurrency() {
    return currency_;
  }
  @Override
  public ByteString getCurrencyBytes() {
    return ByteString.copyFromUtf8(currency_);
  }
  private void setCurrency(String value) {
    value.getClass();
    currency_ = value;
  }
  private void clearCurrency() {
    currency_ = getDefaultInstance().getCurrency();
  }
  private void setCurrencyBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    currency_ = value.toStringUtf8();
  }

  public static GetSupportAmountReq parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetSupportAmountReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetSupportAmountReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(GetSupportAmountReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetSupportAmountReq, Builder> implements
      GetSupportAmountReqOrBuilder {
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
    public int getPayNameCodeValue() {
      return instance.getPayNameCodeValue();
    }
    @Override
    public PayNameEnum getPayNameCode() {
      return instance.getPayNameCode();
    }
    public Builder setPayNameCodeValue(int value) {
      copyOnWrite();
      instance.setPayNameCodeValue(value);
      return this;
    }
    public Builder setPayNameCode(PayNameEnum value) {
      copyOnWrite();
      instance.setPayNameCode(value);
      return this;
    }
    public Builder clearPayNameCode() {
      copyOnWrite();
      instance.clearPayNameCode();
      return this;
    }

    @Override
    public String getCurrency() {
      return instance.getCurrency();
    }
    @Override
    public ByteString getCurrencyBytes() {
      return instance.getCurrencyBytes();
    }
    public Builder setCurrencyBytes(ByteString value) {
      copyOnWrite();
      instance.setCurrencyBytes(value);
      return this;
    }
    public Builder setCurrency(String value) {
      copyOnWrite();
      instance.setCurrency(value);
      return this;
    }
    public Builder clearCurrency() {
      copyOnWrite();
      instance.clearCurrency();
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
        return new GetSupportAmountReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "orderId_",
              "payNameCode_",
              "currency_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002" +
              "\u0002\u000c\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetSupportAmountReq> parser = PARSER;
        if (parser == null) {
          synchronized (GetSupportAmountReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetSupportAmountReq>(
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

  private static final GetSupportAmountReq DEFAULT_INSTANCE;
  static {
    GetSupportAmountReq defaultInstance = new GetSupportAmountReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetSupportAmountReq.class, defaultInstance);
  }

  public static GetSupportAmountReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetSupportAmountReq> PARSER;

  public static Parser<GetSupportAmountReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
