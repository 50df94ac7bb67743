package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.common.CurrencyDTO;
import com.velsatia.protoapi.common.CurrencyDTOOrBuilder;
import java.io.IOException;
import java.io.InputStream;

public final class GetPayAmountResp extends
    GeneratedMessageLite<GetPayAmountResp, GetPayAmountResp.Builder> implements
    GetPayAmountRespOrBuilder {
  private GetPayAmountResp() {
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

  public static final int PAY_AMOUNT_FIELD_NUMBER = 2;
  private String payAmount_ = "";
  @Override
  public String getPayAmount() {
    return payAmount_;
  }
  @Override
  public ByteString getPayAmountBytes() {
    return ByteString.copyFromUtf8(payAmount_);
  }
  private void setPayAmount(String value) {
    value.getClass();
    payAmount_ = value;
  }
  private void clearPayAmount() {
    payAmount_ = getDefaultInstance().getPayAmount();
  }
  private void setPayAmountBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    payAmount_ = value.toStringUtf8();
  }

  public static final int PAY_DISPLAY_AMOUNT_FIELD_NUMBER = 3;
  private String payDisplayAmount_ = "";
  @Override
  public String getPayDisplayAmount() {
    return payDisplayAmount_;
  }
  @Override
  public ByteString getPayDisplayAmountBytes() {
    return ByteString.copyFromUtf8(payDisplayAmount_);
  }
  private void setPayDisplayAmount(String value) {
    value.getClass();
    payDisplayAmount_ = value;
  }
  private void clearPayDisplayAmount() {
    payDisplayAmount_ = getDefaultInstance().getPayDisplayAmount();
  }
  private void setPayDisplayAmountBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    payDisplayAmount_ = value.toStringUtf8();
  }

  public static final int CURRENCY_FIELD_NUMBER = 4;
  private CurrencyDTO currency_;
  @Override
  public boolean hasCurrency() {
    return currency_ != null;
  }
  @Override
  public CurrencyDTO getCurrency() {
    return currency_ == null ? CurrencyDTO.getDefaultInstance() : currency_;
  }
  private void setCurrency(CurrencyDTO value) {
    value.getClass();
    currency_ = value;
  }
  private void mergeCurrency(CurrencyDTO value) {
    value.getClass();
    if (currency_ != null &&
        currency_ != CurrencyDTO.getDefaultInstance()) {
      currency_ =
        CurrencyDTO.newBuilder(currency_).mergeFrom(value).buildPartial();
    } else {
      currency_ = value;
    }
  }
  private void clearCurrency() {
    currency_ = null;
  }

  public static final int CHARGES_FIELD_NUMBER = 5;
  private ChargeDTO charges_;
  @Override
  public boolean hasCharges() {
    return charges_ != null;
  }
  @Override
  public ChargeDTO getCharges() {
    return charges_ == null ? ChargeDTO.getDefaultInstance() : charges_;
  }
  private void setCharges(ChargeDTO value) {
    value.getClass();
    charges_ = value;
  }
  private void mergeCharges(ChargeDTO value) {
    value.getClass();
    if (charges_ != null &&
        charges_ != ChargeDTO.getDefaultInstance()) {
      charges_ =
        ChargeDTO.newBuilder(charges_).mergeFrom(value).buildPartial();
    } else {
      charges_ = value;
    }
  }
  private void clearCharges() {
    charges_ = null;
  }

  public static GetPayAmountResp parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetPayAmountResp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetPayAmountResp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(GetPayAmountResp prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetPayAmountResp, Builder> implements
      GetPayAmountRespOrBuilder {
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
    public String getPayAmount() {
      return instance.getPayAmount();
    }
    @Override
    public ByteString getPayAmountBytes() {
      return instance.getPayAmountBytes();
    }
    public Builder setPayAmountBytes(ByteString value) {
      copyOnWrite();
      instance.setPayAmountBytes(value);
      return this;
    }
    public Builder setPayAmount(String value) {
      copyOnWrite();
      instance.setPayAmount(value);
      return this;
    }
    public Builder clearPayAmount() {
      copyOnWrite();
      instance.clearPayAmount();
      return this;
    }

    @Override
    public String getPayDisplayAmount() {
      return instance.getPayDisplayAmount();
    }
    @Override
    public ByteString getPayDisplayAmountBytes() {
      return instance.getPayDisplayAmountBytes();
    }
    public Builder setPayDisplayAmountBytes(ByteString value) {
      copyOnWrite();
      instance.setPayDisplayAmountBytes(value);
      return this;
    }
    public Builder setPayDisplayAmount(String value) {
      copyOnWrite();
      instance.setPayDisplayAmount(value);
      return this;
    }
    public Builder clearPayDisplayAmount() {
      copyOnWrite();
      instance.clearPayDisplayAmount();
      return this;
    }

    @Override
    public boolean hasCurrency() {
      return instance.hasCurrency();
    }
    @Override
    public CurrencyDTO getCurrency() {
      return instance.getCurrency();
    }
    public Builder setCurrency(CurrencyDTO value) {
      copyOnWrite();
      instance.setCurrency(value);
      return this;
    }
    public Builder setCurrency(
        CurrencyDTO.Builder builderForValue) {
      copyOnWrite();
      instance.setCurrency(builderForValue.build());
      return this;
    }
    public Builder mergeCurrency(CurrencyDTO value) {
      copyOnWrite();
      instance.mergeCurrency(value);
      return this;
    }
    public Builder clearCurrency() {
      copyOnWrite();
      instance.clearCurrency();
      return this;
    }

    @Override
    public boolean hasCharges() {
      return instance.hasCharges();
    }
    @Override
    public ChargeDTO getCharges() {
      return instance.getCharges();
    }
    public Builder setCharges(ChargeDTO value) {
      copyOnWrite();
      instance.setCharges(value);
      return this;
    }
    public Builder setCharges(
        ChargeDTO.Builder builderForValue) {
      copyOnWrite();
      instance.setCharges(builderForValue.build());
      return this;
    }
    public Builder mergeCharges(ChargeDTO value) {
      copyOnWrite();
      instance.mergeCharges(value);
      return this;
    }
    public Builder clearCharges() {
      copyOnWrite();
      instance.clearCharges();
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
        return new GetPayAmountResp();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "orderId_",
              "payAmount_",
              "payDisplayAmount_",
              "currency_",
              "charges_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002" +
              "\u0002\u0208\u0003\u0208\u0004\u0009\u0005\u0009";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetPayAmountResp> parser = PARSER;
        if (parser == null) {
          synchronized (GetPayAmountResp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetPayAmountResp>(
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

  private static final GetPayAmountResp DEFAULT_INSTANCE;
  static {
    GetPayAmountResp defaultInstance = new GetPayAmountResp();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetPayAmountResp.class, defaultInstance);
  }

  public static GetPayAmountResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetPayAmountResp> PARSER;

  public static Parser<GetPayAmountResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
