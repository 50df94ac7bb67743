package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class PayChannelClientParam extends
    GeneratedMessageLite<PayChannelClientParam, PayChannelClientParam.Builder> implements
    PayChannelClientParamOrBuilder {
  private PayChannelClientParam() {
  }

  public static final int STRIPE_FIELD_NUMBER = 1;
  private StripeClientParam stripe_;
  @Override
  public boolean hasStripe() {
    return stripe_ != null;
  }
  @Override
  public StripeClientParam getStripe() {
    return stripe_ == null ? StripeClientParam.getDefaultInstance() : stripe_;
  }
  private void setStripe(StripeClientParam value) {
    value.getClass();
    stripe_ = value;
  }
  private void mergeStripe(StripeClientParam value) {
    value.getClass();
    if (stripe_ != null &&
        stripe_ != StripeClientParam.getDefaultInstance()) {
      stripe_ =
        StripeClientParam.newBuilder(stripe_).mergeFrom(value).buildPartial();
    } else {
      stripe_ = value;
    }
  }
  private void clearStripe() {
    stripe_ = null;
  }

  public static final int GOOGLE_PAY_FIELD_NUMBER = 2;
  private GooglePayClientParam googlePay_;
  @Override
  public boolean hasGooglePay() {
    return googlePay_ != null;
  }
  @Override
  public GooglePayClientParam getGooglePay() {
    return googlePay_ == null ? GooglePayClientParam.getDefaultInstance() : googlePay_;
  }
  private void setGooglePay(GooglePayClientParam value) {
    value.getClass();
    googlePay_ = value;
  }
  private void mergeGooglePay(GooglePayClientParam value) {
    value.getClass();
    if (googlePay_ != null &&
        googlePay_ != GooglePayClientParam.getDefaultInstance()) {
      googlePay_ =
        GooglePayClientParam.newBuilder(googlePay_).mergeFrom(value).buildPartial();
    } else {
      googlePay_ = value;
    }
  }
  private void clearGooglePay() {
    googlePay_ = null;
  }

  public static final int CKO_FIELD_NUMBER = 3;
  private CkoClientParam cko_;
  @Override
  public boolean hasCko() {
    return cko_ != null;
  }
  @Override
  public CkoClientParam getCko() {
    return cko_ == null ? CkoClientParam.getDefaultInstance() : cko_;
  }
  private void setCko(CkoClientParam value) {
    value.getClass();
    cko_ = value;
  }
  private void mergeCko(CkoClientParam value) {
    value.getClass();
    if (cko_ != null &&
        cko_ != CkoClientParam.getDefaultInstance()) {
      cko_ =
        CkoClientParam.newBuilder(cko_).mergeFrom(value).buildPartial();
    } else {
      cko_ = value;
    }
  }
  private void clearCko() {
    cko_ = null;
  }

  public static final int REDIRECT_URL_FIELD_NUMBER = 4;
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

  public static PayChannelClientParam parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PayChannelClientParam parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static PayChannelClientParam parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(PayChannelClientParam prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PayChannelClientParam, Builder> implements
      PayChannelClientParamOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasStripe() {
      return instance.hasStripe();
    }
    @Override
    public StripeClientParam getStripe() {
      return instance.getStripe();
    }
    public Builder setStripe(StripeClientParam value) {
      copyOnWrite();
      instance.setStripe(value);
      return this;
    }
    public Builder setStripe(
        StripeClientParam.Builder builderForValue) {
      copyOnWrite();
      instance.setStripe(builderForValue.build());
      return this;
    }
    public Builder mergeStripe(StripeClientParam value) {
      copyOnWrite();
      instance.mergeStripe(value);
      return this;
    }
    public Builder clearStripe() {
      copyOnWrite();
      instance.clearStripe();
      return this;
    }

    @Override
    public boolean hasGooglePay() {
      return instance.hasGooglePay();
    }
    @Override
    public GooglePayClientParam getGooglePay() {
      return instance.getGooglePay();
    }
    public Builder setGooglePay(GooglePayClientParam value) {
      copyOnWrite();
      instance.setGooglePay(value);
      return this;
    }
    public Builder setGooglePay(
        GooglePayClientParam.Builder builderForValue) {
      copyOnWrite();
      instance.setGooglePay(builderForValue.build());
      return this;
    }
    public Builder mergeGooglePay(GooglePayClientParam value) {
      copyOnWrite();
      instance.mergeGooglePay(value);
      return this;
    }
    public Builder clearGooglePay() {
      copyOnWrite();
      instance.clearGooglePay();
      return this;
    }

    @Override
    public boolean hasCko() {
      return instance.hasCko();
    }
    @Override
    public CkoClientParam getCko() {
      return instance.getCko();
    }
    public Builder setCko(CkoClientParam value) {
      copyOnWrite();
      instance.setCko(value);
      return this;
    }
    public Builder setCko(
        CkoClientParam.Builder builderForValue) {
      copyOnWrite();
      instance.setCko(builderForValue.build());
      return this;
    }
    public Builder mergeCko(CkoClientParam value) {
      copyOnWrite();
      instance.mergeCko(value);
      return this;
    }
    public Builder clearCko() {
      copyOnWrite();
      instance.clearCko();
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

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PayChannelClientParam();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "stripe_",
              "googlePay_",
              "cko_",
              "redirectUrl_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0009" +
              "\u0002\u0009\u0003\u0009\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PayChannelClientParam> parser = PARSER;
        if (parser == null) {
          synchronized (PayChannelClientParam.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PayChannelClientParam>(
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

  private static final PayChannelClientParam DEFAULT_INSTANCE;
  static {
    PayChannelClientParam defaultInstance = new PayChannelClientParam();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PayChannelClientParam.class, defaultInstance);
  }

  public static PayChannelClientParam getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PayChannelClientParam> PARSER;

  public static Parser<PayChannelClientParam> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
