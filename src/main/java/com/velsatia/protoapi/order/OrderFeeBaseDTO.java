package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class OrderFeeBaseDTO extends
    GeneratedMessageLite<OrderFeeBaseDTO, OrderFeeBaseDTO.Builder> implements
    OrderFeeBaseDTOOrBuilder {
  private OrderFeeBaseDTO() {
  }

  public static final int FEE_TYPE_FIELD_NUMBER = 1;
  private String feeType_ = "";
  @Override
  public String getFeeType() {
    return feeType_;
  }
  @Override
  public ByteString getFeeTypeBytes() {
    return ByteString.copyFromUtf8(feeType_);
  }
  private void setFeeType(String value) {
    value.getClass();
    feeType_ = value;
  }
  private void clearFeeType() {
    feeType_ = getDefaultInstance().getFeeType();
  }
  private void setFeeTypeBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    feeType_ = value.toStringUtf8();
  }

  public static final int FEE_NAME_FIELD_NUMBER = 2;
  private String feeName_ = "";
  @Override
  public String getFeeName() {
    return feeName_;
  }
  @Override
  public ByteString getFeeNameBytes() {
    return ByteString.copyFromUtf8(feeName_);
  }
  private void setFeeName(String value) {
    value.getClass();
    feeName_ = value;
  }
  private void clearFeeName() {
    feeName_ = getDefaultInstance().getFeeName();
  }
  private void setFeeNameBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    feeName_ = value.toStringUtf8();
  }

  public static final int FEE_AMOUNT_FIELD_NUMBER = 3;
  private String feeAmount_ = "";
  @Override
  public String getFeeAmount() {
    return feeAmount_;
  }
  @Override
  public ByteString getFeeAmountBytes() {
    return ByteString.copyFromUtf8(feeAmount_);
  }
  private void setFeeAmount(String value) {
    value.getClass();
    feeAmount_ = value;
  }
  private void clearFeeAmount() {
    feeAmount_ = getDefaultInstance().getFeeAmount();
  }
  private void setFeeAmountBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    feeAmount_ = value.toStringUtf8();
  }

  public static OrderFeeBaseDTO parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static OrderFeeBaseDTO parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static OrderFeeBaseDTO parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(OrderFeeBaseDTO prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        OrderFeeBaseDTO, Builder> implements
      OrderFeeBaseDTOOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getFeeType() {
      return instance.getFeeType();
    }
    @Override
    public ByteString getFeeTypeBytes() {
      return instance.getFeeTypeBytes();
    }
    public Builder setFeeTypeBytes(ByteString value) {
      copyOnWrite();
      instance.setFeeTypeBytes(value);
      return this;
    }
    public Builder setFeeType(String value) {
      copyOnWrite();
      instance.setFeeType(value);
      return this;
    }
    public Builder clearFeeType() {
      copyOnWrite();
      instance.clearFeeType();
      return this;
    }

    @Override
    public String getFeeName() {
      return instance.getFeeName();
    }
    @Override
    public ByteString getFeeNameBytes() {
      return instance.getFeeNameBytes();
    }
    public Builder setFeeNameBytes(ByteString value) {
      copyOnWrite();
      instance.setFeeNameBytes(value);
      return this;
    }
    public Builder setFeeName(String value) {
      copyOnWrite();
      instance.setFeeName(value);
      return this;
    }
    public Builder clearFeeName() {
      copyOnWrite();
      instance.clearFeeName();
      return this;
    }

    @Override
    public String getFeeAmount() {
      return instance.getFeeAmount();
    }
    @Override
    public ByteString getFeeAmountBytes() {
      return instance.getFeeAmountBytes();
    }
    public Builder setFeeAmountBytes(ByteString value) {
      copyOnWrite();
      instance.setFeeAmountBytes(value);
      return this;
    }
    public Builder setFeeAmount(String value) {
      copyOnWrite();
      instance.setFeeAmount(value);
      return this;
    }
    public Builder clearFeeAmount() {
      copyOnWrite();
      instance.clearFeeAmount();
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
        return new OrderFeeBaseDTO();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "feeType_",
              "feeName_",
              "feeAmount_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208" +
              "\u0002\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<OrderFeeBaseDTO> parser = PARSER;
        if (parser == null) {
          synchronized (OrderFeeBaseDTO.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OrderFeeBaseDTO>(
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

  private static final OrderFeeBaseDTO DEFAULT_INSTANCE;
  static {
    OrderFeeBaseDTO defaultInstance = new OrderFeeBaseDTO();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      OrderFeeBaseDTO.class, defaultInstance);
  }

  public static OrderFeeBaseDTO getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<OrderFeeBaseDTO> PARSER;

  public static Parser<OrderFeeBaseDTO> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
