/*
 * Read-only accessors for a checkout request, covering payment choice, selected packages, checked
 * items, coupon, shipping address by id or as a full message, and verification strings.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.velsatia.protoapi.address.Address;
import com.velsatia.protoapi.common.ReferenceTypeEnum;
import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MakeCheckoutInfoReqOrBuilder extends
    MessageLiteOrBuilder {
  String getPayNameCode();
  /**
   * Each Bytes getter returns the same text as a ByteString.
   */
  ByteString getPayNameCodeBytes();
  /**
   * Repeated fields expose a list, a count and an indexed getter, whose index must stay below the
   * count.
   */
  List<SelectedPackageInfo> getSelectedPackageInfoList();
  int getSelectedPackageInfoCount();
  SelectedPackageInfo getSelectedPackageInfo(int index);
  long getShippingAddressId();
  boolean getShippingInsuranceSelected();
  boolean getScSelected();
  String getCouponCode();
  ByteString getCouponCodeBytes();
  List<CheckedProduct> getCheckedItemsList();
  int getCheckedItemsCount();
  CheckedProduct getCheckedItems(int index);
  long getSnapshotId();
  String getPaymentAmount();
  ByteString getPaymentAmountBytes();
  long getUniquePreOrderId();
  int getAgreeReceiveSms();
  boolean hasOrderVeldeTroForm();
  OrderVeldeTroForm getOrderVeldeTroForm();
  int getUserChannelId();
  boolean getVipSelected();
  long getReferenceId();
  /**
   * The raw number behind getReferenceType.
   */
  int getReferenceTypeValue();
  ReferenceTypeEnum getReferenceType();
  long getMasterOrderId();
  /**
   * The address is a message, so check hasShippingAddress before relying on the getter.
   */
  boolean hasShippingAddress();
  Address getShippingAddress();
  String getEmailAddress();
  ByteString getEmailAddressBytes();
  String getCaptcha();
  ByteString getCaptchaBytes();
  String getEnterpriseCaptcha();
  ByteString getEnterpriseCaptchaBytes();
}
