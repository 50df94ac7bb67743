package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class CodTips extends
    GeneratedMessageLite<CodTips, CodTips.Builder> implements
    CodTipsOrBuilder {
  private CodTips() {
  }

  public static final int IS_SUPPORT_FIELD_NUMBER = 1;
  private boolean isSupport_;
  @Override
  public boolean getIsSupport() {
    return isSupport_;
  }
  private void setIsSupport(boolean value) {
    isSupport_ = value;
  }
  private void clearIsSupport() {
    isSupport_ = false;
  }

  public static final int TIPS_TYPE_FIELD_NUMBER = 2;
  private int tipsType_;
  @Override
  public int getTipsType() {
    return tipsType_;
  }
  private void setTipsType(int value) {
    tipsType_ = value;
  }
  private void clearTipsType() {
    tipsType_ = 0;
  }

  public static final int MIN_AMT_FIELD_NUMBER = 3;
  private double minAmt_;
  @Override
  public double getMinAmt() {
    return minAmt_;
  }
  private void setMinAmt(double value) {
    minAmt_ = value;
  }
  private void clearMinAmt() {
    minAmt_ = 0D;
  }

  public static final int MAX_AMT_FIELD_NUMBER = 4;
  private double maxAmt_;
  @Override
  public double getMaxAmt() {
    return maxAmt_;
  }
  private void setMaxAmt(double value) {
    maxAmt_ = value;
  }
  private void clearMaxAmt() {
    maxAmt_ = 0D;
  }

  public static final int NEED_MORE_AMT_FIELD_NUMBER = 5;
  private double needMoreAmt_;
  @Override
  public double getNeedMoreAmt() {
    return needMoreAmt_;
  }
  private void setNeedMoreAmt(double value) {
    needMoreAmt_ = value;
  }
  private void clearNeedMoreAmt() {
    needMoreAmt_ = 0D;
  }

  public static final int CURRENCY_FIELD_NUMBER = 6;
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

  public static CodTips parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CodTips parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CodTips parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(CodTips prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CodTips, Builder> implements
      CodTipsOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public boolean getIsSupport() {
      return instance.getIsSupport();
    }
    public Builder setIsSupport(boolean value) {
      copyOnWrite();
      instance.setIsSupport(value);
      return this;
    }
    public Builder clearIsSupport() {
      copyOnWrite();
      instance.clearIsSupport();
      return this;
    }

    @Override
    public int getTipsType() {
      return instance.getTipsType();
    }
    public Builder setTipsType(int value) {
      copyOnWrite();
      instance.setTipsType(value);
      return this;
    }
    public Builder clearTipsType() {
      copyOnWrite();
      instance.clearTipsType();
      return this;
    }

    @Override
    public double getMinAmt() {
      return instance.getMinAmt();
    }
    public Builder setMinAmt(double value) {
      copyOnWrite();
      instance.setMinAmt(value);
      return this;
    }
    public Builder clearMinAmt() {
      copyOnWrite();
      instance.clearMinAmt();
      return this;
    }

    @Override
    public double getMaxAmt() {
      return instance.getMaxAmt();
    }
    public Builder setMaxAmt(double value) {
      copyOnWrite();
      instance.setMaxAmt(value);
      return this;
    }
    public Builder clearMaxAmt() {
      copyOnWrite();
      instance.clearMaxAmt();
      return this;
    }

    @Override
    public double getNeedMoreAmt() {
      return instance.getNeedMoreAmt();
    }
    public Builder setNeedMoreAmt(double value) {
      copyOnWrite();
      instance.setNeedMoreAmt(value);
      return this;
    }
    public Builder clearNeedMoreAmt() {
      copyOnWrite();
      instance.clearNeedMoreAmt();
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
        return new CodTips();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "isSupport_",
              "tipsType_",
              "minAmt_",
              "maxAmt_",
              "needMoreAmt_",
              "currency_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0007" +
              "\u0002\u0004\u0003\u0000\u0004\u0000\u0005\u0000\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<CodTips> parser = PARSER;
        if (parser == null) {
          synchronized (CodTips.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CodTips>(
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

  private static final CodTips DEFAULT_INSTANCE;
  static {
    CodTips defaultInstance = new CodTips();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CodTips.class, defaultInstance);
  }

  public static CodTips getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CodTips> PARSER;

  public static Parser<CodTips> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
