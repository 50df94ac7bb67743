/*
 * Read accessors for an order detail message or its builder. Each message-typed field has a has
 * method, because its getter returns a default instance when the field is unset, and only the has
 * method tells unset apart from set. Each repeated field comes as a list, a count and an indexed
 * getter, and the index must lie from zero to count minus one. Each string field has a paired
 * Bytes getter that returns the UTF-8 encoding of the same value.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OrderDetailOrBuilder extends
    MessageLiteOrBuilder {
  long getOrderId();
  String getDisplayOrderId();
  ByteString getDisplayOrderIdBytes();
  String getOrderStatus();
  ByteString getOrderStatusBytes();
  boolean hasShippingMethod();
  ShippingMethod getShippingMethod();
  String getPaymentMethodCode();
  ByteString getPaymentMethodCodeBytes();
  boolean hasAddress();
  OrderAddress getAddress();
  long getCreateDate();
  long getUpdateDate();
  long getTimeLeft();
  List<OrderPackage> getPackageListList();
  int getPackageListCount();
  OrderPackage getPackageList(int index);
  List<DisplayText> getOrderSummaryDetailsList();
  int getOrderSummaryDetailsCount();
  DisplayText getOrderSummaryDetails(int index);
  boolean hasTotalAmount();
  DisplayText getTotalAmount();
  List<ActionVo> getActionListList();
  int getActionListCount();
  ActionVo getActionList(int index);
  boolean getSkipCheckoutCounter();
  boolean hasFlashDisplayInfo();
  FlashDisplayInfo getFlashDisplayInfo();
  String getPaymentMethodName();
  ByteString getPaymentMethodNameBytes();
  List<CustomerServiceVo> getCustomerActionVoListList();
  int getCustomerActionVoListCount();
  CustomerServiceVo getCustomerActionVoList(int index);
  boolean hasBillAddress();
  OrderAddress getBillAddress();
  boolean getNewOrderTrack();
  String getScPaymentDesc();
  ByteString getScPaymentDescBytes();
  boolean hasAddressModifyInfo();
  AddressModifyBaseInfo getAddressModifyInfo();
  long getAppendTimeLeft();
  List<OrderPaymentInfo> getPaymentListList();
  int getPaymentListCount();
  OrderPaymentInfo getPaymentList(int index);
  int getNeedTaxCodeType();
}
