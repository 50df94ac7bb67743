/*
 * Declares the read-only accessors that a package message and its builder share, so callers can
 * read either one through the same type. Each text field has a ByteString twin that gives the same
 * value as raw bytes. Each list field offers the whole list, an indexed getter and a count.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface OrderPackageOrBuilder extends
    MessageLiteOrBuilder {

  String getPackageNo();
  ByteString getPackageNoBytes();

  String getPackageStatus();
  ByteString getPackageStatusBytes();

  String getStatusDesc();
  ByteString getStatusDescBytes();

  List<OrderItem> getItemsList();
  /**
   * Valid indexes run from zero to getItemsCount() minus one.
   */
  OrderItem getItems(int index);
  int getItemsCount();

  List<ActionVo> getActionListList();
  ActionVo getActionList(int index);
  int getActionListCount();

  /**
   * The two ETA bounds are separate fields, and nothing in this interface requires the minimum to
   * be at most the maximum.
   */
  long getMinEtaDeliverTime();

  long getMaxEtaDeliverTime();

  String getHappenTimeDesc();
  ByteString getHappenTimeDescBytes();

  String getLogisticsChannel();
  ByteString getLogisticsChannelBytes();

  String getLocalTrackingNum();
  ByteString getLocalTrackingNumBytes();

  String getTrackNo();
  ByteString getTrackNoBytes();

  String getPackagePayAmount();
  ByteString getPackagePayAmountBytes();

  boolean getIsTips();

  int getMaxPoints();

  String getTrackingLink();
  ByteString getTrackingLinkBytes();

  List<String> getPhoneNumbersList();
  int getPhoneNumbersCount();
  String getPhoneNumbers(int index);
  ByteString getPhoneNumbersBytes(int index);

  List<String> getEmailsList();
  int getEmailsCount();
  String getEmails(int index);
  ByteString getEmailsBytes(int index);
}
