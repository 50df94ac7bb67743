/*
 * Read-only view of checkout data: repeated packages, coupons, summary lines, address errors and
 * warning tips, optional sub-messages such as payment method, cashback and COD tips, and several
 * flags.
 */
package com.velsatia.protoapi.order;

import com.velsatia.protoapi.payment.PayNameBaseDTO;
import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CheckoutDataOrBuilder extends
    MessageLiteOrBuilder {
  /**
   * Each repeated field comes as a List, a Count and an indexed getter; the index is expected
   * within zero to Count minus one.
   */
  List<ShippingPackage> getShippingPackagesList();
  int getShippingPackagesCount();
  ShippingPackage getShippingPackages(int index);
  List<CouponReward> getCouponsList();
  int getCouponsCount();
  CouponReward getCoupons(int index);
  List<DisplayText> getOrderSummaryDetailsList();
  int getOrderSummaryDetailsCount();
  DisplayText getOrderSummaryDetails(int index);
  /**
   * Each has-method reports whether its sub-message was set, which the paired getter alone cannot
   * show.
   */
  boolean hasElementInfo();
  ElementInfo getElementInfo();
  boolean hasPaymentMethod();
  PayNameBaseDTO getPaymentMethod();
  boolean hasPaymentAmount();
  DisplayText getPaymentAmount();
  boolean hasShippingInsurance();
  DisplayText getShippingInsurance();
  boolean hasScInfo();
  ScInfo getScInfo();
  boolean hasCashback();
  Cashback getCashback();
  boolean hasSpecialProducts();
  OrderSpecialProduct getSpecialProducts();
  boolean getContainsFlashProduct();
  boolean getMeetingDdp();
  boolean getSummaryDetailFoldFlag();
  List<String> getShippingAddressErrorsList();
  int getShippingAddressErrorsCount();
  String getShippingAddressErrors(int index);
  /**
   * UTF-8 bytes of the address error at the given index.
   */
  com.google.protobuf.ByteString getShippingAddressErrorsBytes(int index);
  boolean hasCodTips();
  CodTips getCodTips();
  List<WarnTip> getWarnTipsList();
  int getWarnTipsCount();
  WarnTip getWarnTips(int index);
  int getCheckoutFeature();
  boolean getPureFlashProduct();
}
