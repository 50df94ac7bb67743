package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.common.ChargeTypeEnum;
import java.io.IOException;
import java.io.InputStream;

public final class ChargeDTO extends
    GeneratedMessageLite<ChargeDTO, ChargeDTO.Builder> implements
    ChargeDTOOrBuilder {
  private ChargeDTO() {
  }

  public static final int CHARGE_TYPE_FIELD_NUMBER = 1;
  private int chargeType_;
  @Override
  public int getChargeTypeValue() {
    return chargeType_;
  }
  @Override
  public ChargeTypeEnum getChargeType() {
    ChargeTypeEnum result = ChargeTypeEnum.forNumber(chargeType_);
    return result == null ? ChargeTypeEnum.UNRECOGNIZED : result;
  }
  private void setChargeTypeValue(int value) {
    chargeType_ = value;
  }
  private void setChargeType(ChargeTypeEnum value) {
    chargeType_ = value.getNumber();
  }
  private void clearChargeType() {
    chargeType_ = 0;
  }

  public static final int CHARGE_AMOUNT_FIELD_NUMBER = 2;
  private double chargeAmount_;
  @Override
  public double getChargeAmount() {
    return chargeAmount_;
  }
  private void setChargeAmount(double value) {
    chargeAmount_ = value;
  }
  private void clearChargeAmount() {
    chargeAmount_ = 0D;
  }

  public static final int CHARGE_DISPLAY_AMOUNT_FIELD_NUMBER = 3;
  private String chargeDisplayAmount_ = "";
  @Override
  public String getChargeDisplayAmount() {
    return chargeDisplayAmount_;
  }
  @Override
  public ByteString getChargeDisplayAmountBytes() {
    return ByteString.copyFromUtf8(chargeDisplayAmount_);
  }
  private void setChargeDisplayAmount(String value) {
    value.getClass();
    chargeDisplayAmount_ = value;
  }
  private void clearChargeDisplayAmount() {
    chargeDisplayAmount_ = getDefaultInstance().getChargeDisplayAmount();
  }
  private void setChargeDisplayAmountBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    chargeDisplayAmount_ = value.toStringUtf8();
  }

  public static ChargeDTO parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ChargeDTO parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ChargeDTO parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ChargeDTO prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ChargeDTO, Builder> implements
      ChargeDTOOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public int getChargeTypeValue() {
      return instance.getChargeTypeValue();
    }
    @Override
    public ChargeTypeEnum getChargeType() {
      return instance.getChargeType();
    }
    public Builder setChargeTypeValue(int value) {
      copyOnWrite();
      instance.setChargeTypeValue(value);
      return this;
    }
    public Builder setChargeType(ChargeTypeEnum value) {
      copyOnWrite();
      instance.setChargeType(value);
      return this;
    }
    public Builder clearChargeType() {
      copyOnWrite();
      instance.clearChargeType();
      return this;
    }

    @Override
    public double getChargeAmount() {
      return instance.getChargeAmount();
    }
    public Builder setChargeAmount(double value) {
      copyOnWrite();
      instance.setChargeAmount(value);
      return this;
    }
    public Builder clearChargeAmount() {
      copyOnWrite();
      instance.clearChargeAmount();
      return this;
    }

    @Override
    public String getChargeDisplayAmount() {
      return instance.getChargeDisplayAmount();
    }
    @Override
    public ByteString getChargeDisplayAmountBytes() {
      return instance.getChargeDisplayAmountBytes();
    }
    public Builder setChargeDisplayAmountBytes(ByteString value) {
      copyOnWrite();
      instance.setChargeDisplayAmountBytes(value);
      return this;
    }
    public Builder setChargeDisplayAmount(String value) {
      copyOnWrite();
      instance.setChargeDisplayAmount(value);
      return this;
    }
    public Builder clearChargeDisplayAmount() {
      copyOnWrite();
      instance.clearChargeDisplayAmount();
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
        return new ChargeDTO();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "chargeType_",
              "chargeAmount_",
              "chargeDisplayAmount_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000c" +
              "\u0002\u0000\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ChargeDTO> parser = PARSER;
        if (parser == null) {
          synchronized (ChargeDTO.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ChargeDTO>(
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

  private static final ChargeDTO DEFAULT_INSTANCE;
  static {
    ChargeDTO defaultInstance = new ChargeDTO();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ChargeDTO.class, defaultInstance);
  }

  public static ChargeDTO getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ChargeDTO> PARSER;

  public static Parser<ChargeDTO> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
