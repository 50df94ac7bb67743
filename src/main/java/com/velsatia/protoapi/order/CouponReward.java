package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class CouponReward extends
    GeneratedMessageLite<CouponReward, CouponReward.Builder> implements
    CouponRewardOrBuilder {
  private CouponReward() {
  }

  public static final int ID_FIELD_NUMBER = 1;
  private long id_;
  @Override
  public long getId() {
    return id_;
  }
  private void setId(long value) {
    id_ = value;
  }
  private void clearId() {
    id_ = 0L;
  }

  public static final int COUPON_CODE_FIELD_NUMBER = 2;
  private String couponCode_ = "";
  @Override
  public String getCouponCode() {
    return couponCode_;
  }
  @Override
  public ByteString getCouponCodeBytes() {
    return ByteString.copyFromUtf8(couponCode_);
  }
  private void setCouponCode(String value) {
    value.getClass();
    couponCode_ = value;
  }
  private void clearCouponCode() {
    couponCode_ = getDefaultInstance().getCouponCode();
  }
  private void setCouponCodeBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    couponCode_ = value.toStringUtf8();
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

  public static final int DISCOUNT_FIELD_NUMBER = 4;
  private String discount_ = "";
  @Override
  public String getDiscount() {
    return discount_;
  }
  @Override
  public ByteString getDiscountBytes() {
    return ByteString.copyFromUtf8(discount_);
  }
  private void setDiscount(String value) {
    value.getClass();
    discount_ = value;
  }
  private void clearDiscount() {
    discount_ = getDefaultInstance().getDiscount();
  }
  private void setDiscountBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    discount_ = value.toStringUtf8();
  }

  public static final int SHOW_DISCOUNT_FIELD_NUMBER = 5;
  private String showDiscount_ = "";
  @Override
  public String getShowDiscount() {
    return showDiscount_;
  }
  @Override
  public ByteString getShowDiscountBytes() {
    return ByteString.copyFromUtf8(showDiscount_);
  }
  private void setShowDiscount(String value) {
    value.getClass();
    showDiscount_ = value;
  }
  private void clearShowDiscount() {
    showDiscount_ = getDefaultInstance().getShowDiscount();
  }
  private void setShowDiscountBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    showDiscount_ = value.toStringUtf8();
  }

  public static final int SHOW_AMOUNT_FIELD_NUMBER = 6;
  private String showAmount_ = "";
  @Override
  public String getShowAmount() {
    return showAmount_;
  }
  @Override
  public ByteString getShowAmountBytes() {
    return ByteString.copyFromUtf8(showAmount_);
  }
  private void setShowAmount(String value) {
    value.getClass();
    showAmount_ = value;
  }
  private void clearShowAmount() {
    showAmount_ = getDefaultInstance().getShowAmount();
  }
  private void setShowAmountBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    showAmount_ = value.toStringUtf8();
  }

  public static final int MAX_DISCOUNT_AMOUNT_STR_FIELD_NUMBER = 7;
  private String maxDiscountAmountStr_ = "";
  @Override
  public String getMaxDiscountAmountStr() {
    return maxDiscountAmountStr_;
  }
  @Override
  public ByteString getMaxDiscountAmountStrBytes() {
    return ByteString.copyFromUtf8(maxDiscountAmountStr_);
  }
  private void setMaxDiscountAmountStr(String value) {
    value.getClass();
    maxDiscountAmountStr_ = value;
  }
  private void clearMaxDiscountAmountStr() {
    maxDiscountAmountStr_ = getDefaultInstance().getMaxDiscountAmountStr();
  }
  private void setMaxDiscountAmountStrBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    maxDiscountAmountStr_ = value.toStringUtf8();
  }

  public static final int LIMIT_MIN_AMOUNT_FIELD_NUMBER = 8;
  private String limitMinAmount_ = "";
  @Override
  public String getLimitMinAmount() {
    return limitMinAmount_;
  }
  @Override
  public ByteString getLimitMinAmountBytes() {
    return ByteString.copyFromUtf8(limitMinAmount_);
  }
  private void setLimitMinAmount(String value) {
    value.getClass();
    limitMinAmount_ = value;
  }
  private void clearLimitMinAmount() {
    limitMinAmount_ = getDefaultInstance().getLimitMinAmount();
  }
  private void setLimitMinAmountBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    limitMinAmount_ = value.toStringUtf8();
  }

  public static final int DISCOUNT_TYPE_FIELD_NUMBER = 9;
  private int discountType_;
  @Override
  public int getDiscountType() {
    return discountType_;
  }
  private void setDiscountType(int value) {
    discountType_ = value;
  }
  private void clearDiscountType() {
    discountType_ = 0;
  }

  public static final int START_DATE_FIELD_NUMBER = 10;
  private long startDate_;
  @Override
  public long getStartDate() {
    return startDate_;
  }
  private void setStartDate(long value) {
    startDate_ = value;
  }
  private void clearStartDate() {
    startDate_ = 0L;
  }

  public static final int EXPIRE_DATE_FIELD_NUMBER = 11;
  private long expireDate_;
  @Override
  public long getExpireDate() {
    return expireDate_;
  }
  private void setExpireDate(long value) {
    expireDate_ = value;
  }
  private void clearExpireDate() {
    expireDate_ = 0L;
  }

  public static final int COUPON_FIELD_NUMBER = 12;
  private boolean coupon_;
  @Override
  public boolean getCoupon() {
    return coupon_;
  }
  private void setCoupon(boolean value) {
    coupon_ = value;
  }
  private void clearCoupon() {
    coupon_ = false;
  }

  public static final int VALID_FIELD_NUMBER = 13;
  private boolean valid_;
  @Override
  public boolean getValid() {
    return valid_;
  }
  private void setValid(boolean value) {
    valid_ = value;
  }
  private void clearValid() {
    valid_ = false;
  }

  public static final int SELECTED_FIELD_NUMBER = 14;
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

  public static final int GRANT_TYPE_FIELD_NUMBER = 15;
  private int grantType_;
  @Override
  public int getGrantType() {
    return grantType_;
  }
  private void setGrantType(int value) {
    grantType_ = value;
  }
  private void clearGrantType() {
    grantType_ = 0;
  }

  public static final int INVALID_MSG_FIELD_NUMBER = 16;
  private String invalidMsg_ = "";
  @Override
  public String getInvalidMsg() {
    return invalidMsg_;
  }
  @Override
  public ByteString getInvalidMsgBytes() {
    return ByteString.copyFromUtf8(invalidMsg_);
  }
  private void setInvalidMsg(String value) {
    value.getClass();
    invalidMsg_ = value;
  }
  private void clearInvalidMsg() {
    invalidMsg_ = getDefaultInstance().getInvalidMsg();
  }
  private void setInvalidMsgBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    invalidMsg_ = value.toStringUtf8();
  }

  public static final int TITLE_FIELD_NUMBER = 17;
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

  public static final int DESC_FIELD_NUMBER = 18;
  private String desc_ = "";
  @Override
  public String getDesc() {
    return desc_;
  }
  @Override
  public ByteString getDescBytes() {
    return ByteString.copyFromUtf8(desc_);
  }
  private void setDesc(String value) {
    value.getClass();
    desc_ = value;
  }
  private void clearDesc() {
    desc_ = getDefaultInstance().getDesc();
  }
  private void setDescBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    desc_ = value.toStringUtf8();
  }

  public static final int VALID_SHIPPING_METHODS_FIELD_NUMBER = 19;
  private String validShippingMethods_ = "";
  @Override
  public String getValidShippingMethods() {
    return validShippingMethods_;
  }
  @Override
  public ByteString getValidShippingMethodsBytes() {
    return ByteString.copyFromUtf8(validShippingMethods_);
  }
  private void setValidShippingMethods(String value) {
    value.getClass();
    validShippingMethods_ = value;
  }
  private void clearValidShippingMethods() {
    validShippingMethods_ = getDefaultInstance().getValidShippingMethods();
  }
  private void setValidShippingMethodsBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    validShippingMethods_ = value.toStringUtf8();
  }

  public static final int LIMIT_MIN_QTY_FIELD_NUMBER = 20;
  private int limitMinQty_;
  @Override
  public int getLimitMinQty() {
    return limitMinQty_;
  }
  private void setLimitMinQty(int value) {
    limitMinQty_ = value;
  }
  private void clearLimitMinQty() {
    limitMinQty_ = 0;
  }

  public static final int FOR_NEW_USER_FIELD_NUMBER = 21;
  private boolean forNewUser_;
  @Override
  public boolean getForNewUser() {
    return forNewUser_;
  }
  private void setForNewUser(boolean value) {
    forNewUser_ = value;
  }
  private void clearForNewUser() {
    forNewUser_ = false;
  }

  public static CouponReward parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CouponReward parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CouponReward parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(CouponReward prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CouponReward, Builder> implements
      CouponRewardOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public long getId() {
      return instance.getId();
    }
    public Builder setId(long value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    @Override
    public String getCouponCode() {
      return instance.getCouponCode();
    }
    @Override
    public ByteString getCouponCodeBytes() {
      return instance.getCouponCodeBytes();
    }
    public Builder setCouponCodeBytes(ByteString value) {
      copyOnWrite();
      instance.setCouponCodeBytes(value);
      return this;
    }
    public Builder setCouponCode(String value) {
      copyOnWrite();
      instance.setCouponCode(value);
      return this;
    }
    public Builder clearCouponCode() {
      copyOnWrite();
      instance.clearCouponCode();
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

    @Override
    public String getDiscount() {
      return instance.getDiscount();
    }
    @Override
    public ByteString getDiscountBytes() {
      return instance.getDiscountBytes();
    }
    public Builder setDiscountBytes(ByteString value) {
      copyOnWrite();
      instance.setDiscountBytes(value);
      return this;
    }
    public Builder setDiscount(String value) {
      copyOnWrite();
      instance.setDiscount(value);
      return this;
    }
    public Builder clearDiscount() {
      copyOnWrite();
      instance.clearDiscount();
      return this;
    }

    @Override
    public String getShowDiscount() {
      return instance.getShowDiscount();
    }
    @Override
    public ByteString getShowDiscountBytes() {
      return instance.getShowDiscountBytes();
    }
    public Builder setShowDiscountBytes(ByteString value) {
      copyOnWrite();
      instance.setShowDiscountBytes(value);
      return this;
    }
    public Builder setShowDiscount(String value) {
      copyOnWrite();
      instance.setShowDiscount(value);
      return this;
    }
    public Builder clearShowDiscount() {
      copyOnWrite();
      instance.clearShowDiscount();
      return this;
    }

    @Override
    public String getShowAmount() {
      return instance.getShowAmount();
    }
    @Override
    public ByteString getShowAmountBytes() {
      return instance.getShowAmountBytes();
    }
    public Builder setShowAmountBytes(ByteString value) {
      copyOnWrite();
      instance.setShowAmountBytes(value);
      return this;
    }
    public Builder setShowAmount(String value) {
      copyOnWrite();
      instance.setShowAmount(value);
      return this;
    }
    public Builder clearShowAmount() {
      copyOnWrite();
      instance.clearShowAmount();
      return this;
    }

    @Override
    public String getMaxDiscountAmountStr() {
      return instance.getMaxDiscountAmountStr();
    }
    @Override
    public ByteString getMaxDiscountAmountStrBytes() {
      return instance.getMaxDiscountAmountStrBytes();
    }
    public Builder setMaxDiscountAmountStrBytes(ByteString value) {
      copyOnWrite();
      instance.setMaxDiscountAmountStrBytes(value);
      return this;
    }
    public Builder setMaxDiscountAmountStr(String value) {
      copyOnWrite();
      instance.setMaxDiscountAmountStr(value);
      return this;
    }
    public Builder clearMaxDiscountAmountStr() {
      copyOnWrite();
      instance.clearMaxDiscountAmountStr();
      return this;
    }

    @Override
    public String getLimitMinAmount() {
      return instance.getLimitMinAmount();
    }
    @Override
    public ByteString getLimitMinAmountBytes() {
      return instance.getLimitMinAmountBytes();
    }
    public Builder setLimitMinAmountBytes(ByteString value) {
      copyOnWrite();
      instance.setLimitMinAmountBytes(value);
      return this;
    }
    public Builder setLimitMinAmount(String value) {
      copyOnWrite();
      instance.setLimitMinAmount(value);
      return this;
    }
    public Builder clearLimitMinAmount() {
      copyOnWrite();
      instance.clearLimitMinAmount();
      return this;
    }

    @Override
    public int getDiscountType() {
      return instance.getDiscountType();
    }
    public Builder setDiscountType(int value) {
      copyOnWrite();
      instance.setDiscountType(value);
      return this;
    }
    public Builder clearDiscountType() {
      copyOnWrite();
      instance.clearDiscountType();
      return this;
    }

    @Override
    public long getStartDate() {
      return instance.getStartDate();
    }
    public Builder setStartDate(long value) {
      copyOnWrite();
      instance.setStartDate(value);
      return this;
    }
    public Builder clearStartDate() {
      copyOnWrite();
      instance.clearStartDate();
      return this;
    }

    @Override
    public long getExpireDate() {
      return instance.getExpireDate();
    }
    public Builder setExpireDate(long value) {
      copyOnWrite();
      instance.setExpireDate(value);
      return this;
    }
    public Builder clearExpireDate() {
      copyOnWrite();
      instance.clearExpireDate();
      return this;
    }

    @Override
    public boolean getCoupon() {
      return instance.getCoupon();
    }
    public Builder setCoupon(boolean value) {
      copyOnWrite();
      instance.setCoupon(value);
      return this;
    }
    public Builder clearCoupon() {
      copyOnWrite();
      instance.clearCoupon();
      return this;
    }

    @Override
    public boolean getValid() {
      return instance.getValid();
    }
    public Builder setValid(boolean value) {
      copyOnWrite();
      instance.setValid(value);
      return this;
    }
    public Builder clearValid() {
      copyOnWrite();
      instance.clearValid();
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
    public int getGrantType() {
      return instance.getGrantType();
    }
    public Builder setGrantType(int value) {
      copyOnWrite();
      instance.setGrantType(value);
      return this;
    }
    public Builder clearGrantType() {
      copyOnWrite();
      instance.clearGrantType();
      return this;
    }

    @Override
    public String getInvalidMsg() {
      return instance.getInvalidMsg();
    }
    @Override
    public ByteString getInvalidMsgBytes() {
      return instance.getInvalidMsgBytes();
    }
    public Builder setInvalidMsgBytes(ByteString value) {
      copyOnWrite();
      instance.setInvalidMsgBytes(value);
      return this;
    }
    public Builder setInvalidMsg(String value) {
      copyOnWrite();
      instance.setInvalidMsg(value);
      return this;
    }
    public Builder clearInvalidMsg() {
      copyOnWrite();
      instance.clearInvalidMsg();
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

    @Override
    public String getDesc() {
      return instance.getDesc();
    }
    @Override
    public ByteString getDescBytes() {
      return instance.getDescBytes();
    }
    public Builder setDescBytes(ByteString value) {
      copyOnWrite();
      instance.setDescBytes(value);
      return this;
    }
    public Builder setDesc(String value) {
      copyOnWrite();
      instance.setDesc(value);
      return this;
    }
    public Builder clearDesc() {
      copyOnWrite();
      instance.clearDesc();
      return this;
    }

    @Override
    public String getValidShippingMethods() {
      return instance.getValidShippingMethods();
    }
    @Override
    public ByteString getValidShippingMethodsBytes() {
      return instance.getValidShippingMethodsBytes();
    }
    public Builder setValidShippingMethodsBytes(ByteString value) {
      copyOnWrite();
      instance.setValidShippingMethodsBytes(value);
      return this;
    }
    public Builder setValidShippingMethods(String value) {
      copyOnWrite();
      instance.setValidShippingMethods(value);
      return this;
    }
    public Builder clearValidShippingMethods() {
      copyOnWrite();
      instance.clearValidShippingMethods();
      return this;
    }

    @Override
    public int getLimitMinQty() {
      return instance.getLimitMinQty();
    }
    public Builder setLimitMinQty(int value) {
      copyOnWrite();
      instance.setLimitMinQty(value);
      return this;
    }
    public Builder clearLimitMinQty() {
      copyOnWrite();
      instance.clearLimitMinQty();
      return this;
    }

    @Override
    public boolean getForNewUser() {
      return instance.getForNewUser();
    }
    public Builder setForNewUser(boolean value) {
      copyOnWrite();
      instance.setForNewUser(value);
      return this;
    }
    public Builder clearForNewUser() {
      copyOnWrite();
      instance.clearForNewUser();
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
        return new CouponReward();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "id_",
              "couponCode_",
              "currency_",
              "discount_",
              "showDiscount_",
              "showAmount_",
              "maxDiscountAmountStr_",
              "limitMinAmount_",
              "discountType_",
              "startDate_",
              "expireDate_",
              "coupon_",
              "valid_",
              "selected_",
              "grantType_",
              "invalidMsg_",
              "title_",
              "desc_",
              "validShippingMethods_",
              "limitMinQty_",
              "forNewUser_",
          };
          String info =
              "\u0000\u0015\u0000\u0000\u0001\u0015\u0015\u0000\u0000\u0000\u0001\u0002" +
              "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208" +
              "\u0008\u0208\u0009\u0004\n\u0002\u000b\u0002\u000c\u0007\r\u0007" +
              "\u000e\u0007\u000f\u0004\u0010\u0208\u0011\u0208\u0012\u0208\u0013\u0208" +
              "\u0014\u0004\u0015\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<CouponReward> parser = PARSER;
        if (parser == null) {
          synchronized (CouponReward.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CouponReward>(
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

  private static final CouponReward DEFAULT_INSTANCE;
  static {
    CouponReward defaultInstance = new CouponReward();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CouponReward.class, defaultInstance);
  }

  public static CouponReward getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CouponReward> PARSER;

  public static Parser<CouponReward> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
