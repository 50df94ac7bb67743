/*
 * Read accessors shared by GetCheckoutInfoReq and its Builder, covering text codes, two repeated
 * message lists, ids, flags, an optional form and an enum.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.velsatia.protoapi.common.ReferenceTypeEnum;
import java.util.List;

public interface GetCheckoutInfoReqOrBuilder extends
    MessageLiteOrBuilder {

  String getPayNameCode();
  /**
   * Each call builds a new UTF-8 encoding of the current string value.
   */
  ByteString getPayNameCodeBytes();

  List<SelectedPackageInfo> getSelectedPackageInfoList();
  SelectedPackageInfo getSelectedPackageInfo(int index);
  int getSelectedPackageInfoCount();

  long getShippingAddressId();

  boolean getShippingInsuranceSelected();

  boolean getScSelected();

  String getCouponCode();
  ByteString getCouponCodeBytes();

  long getSnapshotId();

  List<CheckedProduct> getCheckedItemsList();
  CheckedProduct getCheckedItems(int index);
  int getCheckedItemsCount();

  long getUniquePreOrderId();

  boolean hasOrderVeldeTroForm();
  OrderVeldeTroForm getOrderVeldeTroForm();

  boolean getVipSelected();

  long getReferenceId();

  int getReferenceTypeValue();
  /**
   * A stored number with no matching constant comes back as UNRECOGNIZED, while
   * getReferenceTypeValue still returns the raw number.
   */
  ReferenceTypeEnum getReferenceType();
}
