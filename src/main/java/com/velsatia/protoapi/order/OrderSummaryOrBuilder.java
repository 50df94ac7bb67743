/*
 * Declares the read-only getters of an order summary message, shared by the message and its
 * builder: scalar and text fields, two submessages with presence checks, and repeated lists.
 */
package com.velsatia.protoapi.order;

import com.velsatia.protoapi.common.Country;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OrderSummaryOrBuilder extends
    MessageLiteOrBuilder {
  long getOrderId();
  long getCreateDate();
  java.lang.String getTotalAmount();
  com.google.protobuf.ByteString getTotalAmountBytes();
  java.lang.String getOrderStatus();
  com.google.protobuf.ByteString getOrderStatusBytes();
  long getTimeLeft();
  /**
   * hasCountry reports whether the country submessage is present, which getCountry alone does not
   * tell.
   */
  boolean hasCountry();
  Country getCountry();
  /**
   * A repeated field already named with a List suffix gains a second one, so getActionListList
   * returns the whole list and getActionList(index) one element; the package and customer action
   * lists follow the same pattern.
   */
  java.util.List<ActionVo> getActionListList();
  int getActionListCount();
  ActionVo getActionList(int index);
  java.util.List<OrderPackage> getPackageListList();
  int getPackageListCount();
  OrderPackage getPackageList(int index);
  java.lang.String getOrderNumber();
  com.google.protobuf.ByteString getOrderNumberBytes();
  java.util.List<CustomerServiceVo> getCustomerActionVoListList();
  int getCustomerActionVoListCount();
  CustomerServiceVo getCustomerActionVoList(int index);
  int getOrderOriginalStatus();
  java.lang.String getPayNameCode();
  com.google.protobuf.ByteString getPayNameCodeBytes();
  int getDataVersion();
  boolean hasFlashDisplayInfo();
  FlashDisplayInfo getFlashDisplayInfo();
  boolean getNewOrderTrack();
  long getAppendTimeLeft();
}
