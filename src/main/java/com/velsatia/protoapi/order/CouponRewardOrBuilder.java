/*
 * Read-only view of a coupon record: an id, text fields such as code, currency and amounts, each
 * paired with a ByteString getter, plus integer type codes, long start and expiry dates and
 * boolean state flags.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CouponRewardOrBuilder extends
    MessageLiteOrBuilder {

  long getId();

  String getCouponCode();
  ByteString getCouponCodeBytes();

  String getCurrency();
  ByteString getCurrencyBytes();

  String getDiscount();
  ByteString getDiscountBytes();

  String getShowDiscount();
  ByteString getShowDiscountBytes();

  String getShowAmount();
  ByteString getShowAmountBytes();

  /**
   * The maximum discount amount comes back as text, like the other amounts here, not as a number.
   */
  String getMaxDiscountAmountStr();
  ByteString getMaxDiscountAmountStrBytes();

  String getLimitMinAmount();
  ByteString getLimitMinAmountBytes();

  int getDiscountType();

  long getStartDate();

  long getExpireDate();

  boolean getCoupon();

  boolean getValid();

  boolean getSelected();

  int getGrantType();

  String getInvalidMsg();
  ByteString getInvalidMsgBytes();

  String getTitle();
  ByteString getTitleBytes();

  String getDesc();
  ByteString getDescBytes();

  String getValidShippingMethods();
  ByteString getValidShippingMethodsBytes();

  int getLimitMinQty();

  boolean getForNewUser();
}
