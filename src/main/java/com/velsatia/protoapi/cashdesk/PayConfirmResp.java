package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.velsatia.protoapi.common.PaymentStatusEnum;
import java.io.IOException;
import java.io.InputStream;

public final class PayConfirmResp extends
    GeneratedMessageLite<PayConfirmResp, PayConfirmResp.Builder> implements
    PayConfirmRespOrBuilder {
  private PayConfirmResp() {
  }

  public static final int PAYMENT_STATUS_FIELD_NUMBER = 1;
  private int paymentStatus_;
  @Override
  public int getPaymentStatusValue() {
    return paymentStatus_;
  }
  @Override
  public PaymentStatusEnum getPaymentStatus() {
    PaymentStatusEnum result = PaymentStatusEnum.forNumber(paymentStatus_);
    return result == null ? PaymentStatusEnum.UNRECOGNIZED : result;
  }
  private void setPaymentStatusValue(int value) {
    paymentStatus_ = value;
  }
  private void setPaymentStatus(PaymentStatusEnum value) {
    paymentStatus_ = value.getNumber();
  }
  private void clearPaymentStatus() {
    paymentStatus_ = 0;
  }

  public static final int REDIRECT_URL_FIELD_NUMBER = 2;
  private String redirectUrl_ = "";
  @Override
  public String getRedirectUrl() {
    return redirectUrl_;
  }
  @Override
  public ByteString getRedirectUrlBytes() {
    return ByteString.copyFromUtf8(redirectUrl_);
  }
  private void setRedirectUrl(String value) {
    value.getClass();
    redirectUrl_ = value;
  }
  private void clearRedirectUrl() {
    redirectUrl_ = getDefaultInstance().getRedirectUrl();
  }
  private void setRedirectUrlBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    redirectUrl_ = value.toStringUtf8();
  }

  public static final int MESSAGE_FIELD_NUMBER = 3;
  private String message_ = "";
  @Override
  public String getMessage() {
    return message_;
  }
  @Override
  public ByteString getMessageBytes() {
    return ByteString.copyFromUtf8(message_);
  }
  private void setMessage(String value) {
    value.getClass();
    message_ = value;
  }
  private void clearMessage() {
    message_ = getDefaultInstance().getMessage();
  }
  private void setMessageBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    message_ = value.toStringUtf8();
  }

  public static final int ORDER_ID_FIELD_NUMBER = 4;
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

  public static PayConfirmResp parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PayConfirmResp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PayConfirmResp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(PayConfirmResp prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PayConfirmResp, Builder> implements
      PayConfirmRespOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public int getPaymentStatusValue() {
      return instance.getPaymentStatusValue();
    }
    @Override
    public PaymentStatusEnum getPaymentStatus() {
      return instance.getPaymentStatus();
    }
    public Builder setPaymentStatusValue(int value) {
      copyOnWrite();
      instance.setPaymentStatusValue(value);
      return this;
    }
    public Builder setPaymentStatus(PaymentStatusEnum value) {
      copyOnWrite();
      instance.setPaymentStatus(value);
      return this;
    }
    public Builder clearPaymentStatus() {
      copyOnWrite();
      instance.clearPaymentStatus();
      return this;
    }

    @Override
    public String getRedirectUrl() {
      return instance.getRedirectUrl();
    }
    @Override
    public ByteString getRedirectUrlBytes() {
      return instance.getRedirectUrlBytes();
    }
    public Builder setRedirectUrlBytes(ByteString value) {
      copyOnWrite();
      instance.setRedirectUrlBytes(value);
      return this;
    }
    public Builder setRedirectUrl(String value) {
      copyOnWrite();
      instance.setRedirectUrl(value);
      return this;
    }
    public Builder clearRedirectUrl() {
      copyOnWrite();
      instance.clearRedirectUrl();
      return this;
    }

    @Override
    public String getMessage() {
      return instance.getMessage();
    }
    @Override
    public ByteString getMessageBytes() {
      return instance.getMessageBytes();
    }
    public Builder setMessageBytes(ByteString value) {
      copyOnWrite();
      instance.setMessageBytes(value);
      return this;
    }
    public Builder setMessage(String value) {
      copyOnWrite();
      instance.setMessage(value);
      return this;
    }
    public Builder clearMessage() {
      copyOnWrite();
      instance.clearMessage();
      return this;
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

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PayConfirmResp();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "paymentStatus_",
              "redirectUrl_",
              "message_",
              "orderId_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000c" +
              "\u0002\u0208\u0003\u0208\u0004\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PayConfirmResp> parser = PARSER;
        if (parser == null) {
          synchronized (PayConfirmResp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PayConfirmResp>(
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

  private static final PayConfirmResp DEFAULT_INSTANCE;
  static {
    PayConfirmResp defaultInstance = new PayConfirmResp();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PayConfirmResp.class, defaultInstance);
  }

  public static PayConfirmResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PayConfirmResp> PARSER;

  public static Parser<PayConfirmResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
