/*
 * Read view of a payment status result. It covers payment name and channel codes, order info,
 * serial number, status, a display name, return code and message, and an optional PayNameResult.
 */
package com.velsatia.protoapi.cashdesk;

import com.velsatia.protoapi.common.PayChannelEnum;
import com.velsatia.protoapi.common.PayNameEnum;
import com.velsatia.protoapi.common.PaymentStatusEnum;
import com.google.protobuf.MessageLiteOrBuilder;

public interface QueryPayStatusRespOrBuilder extends
    MessageLiteOrBuilder {
  int getPayNameCodeValue();
  PayNameEnum getPayNameCode();
  int getPayChannelValue();
  PayChannelEnum getPayChannel();
  boolean hasOrderInfo();
  OrderInfoDTO getOrderInfo();
  String getPaymentSerialNo();
  com.google.protobuf.ByteString getPaymentSerialNoBytes();
  int getPaymentStatusValue();
  PaymentStatusEnum getPaymentStatus();
  String getPayNameText();
  com.google.protobuf.ByteString getPayNameTextBytes();
  boolean hasPayNameResult();
  PayNameResult getPayNameResult();
  String getRtnCode();
  com.google.protobuf.ByteString getRtnCodeBytes();
  String getRtnMsg();
  com.google.protobuf.ByteString getRtnMsgBytes();
  /**
   * Capture time is a plain long, and nothing here fixes its unit.
   */
  long getCaptureTime();
}
