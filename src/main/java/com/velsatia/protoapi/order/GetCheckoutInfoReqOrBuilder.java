package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.velsatia.protoapi.common.PayNameEnum;
import java.util.List;

public interface GetCheckoutInfoReqOrBuilder extends
    MessageLiteOrBuilder {

  int getPayNameCodeValue();
  PayNameEnum getPayNameCode();

  String getCouponCode();
  ByteString getCouponCodeBytes();

  String getUniquePreOrderId();
  ByteString getUniquePreOrderIdBytes();

  long getAddressId();

  List<CheckedProduct> getCheckedItemsList();
  CheckedProduct getCheckedItems(int index);
  int getCheckedItemsCount();

  List<SelectedPackageInfo> getSelectedPackageInfoList();
  SelectedPackageInfo getSelectedPackageInfo(int index);
  int getSelectedPackageInfoCount();

  boolean getUseSc();

  boolean getUseDutyInsurance();

  boolean hasOrderVeldeTroForm();
  OrderVeldeTroForm getOrderVeldeTroForm();

  String getCurrency();
  ByteString getCurrencyBytes();
}
