/*
 * Read view of a payment response. It gives the payment code as enum, raw int and text, plus order
 * info, serial number, currencies, payment status and an optional PayNameResult. The has methods
 * tell unset message fields from defaults.
 */
package com.velsatia.protoapi.cashdesk;

import com.velsatia.protoapi.common.CurrencyDTO;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PayRespOrBuilder extends
    MessageLiteOrBuilder {
  int getPayNameCodeValue();
  com.velsatia.protoapi.common.PayNameEnum getPayNameCode();
  boolean hasOrderInfo();
  OrderInfoDTO getOrderInfo();
  String getPaymentSerialNo();
  com.google.protobuf.ByteString getPaymentSerialNoBytes();
  java.util.List<CurrencyDTO> getCurrencyListList();
  int getCurrencyListCount();
  CurrencyDTO getCurrencyList(int index);
  int getPaymentStatusValue();
  com.velsatia.protoapi.common.PaymentStatusEnum getPaymentStatus();
  boolean hasPayNameResult();
  PayNameResult getPayNameResult();
  String getPayNameCodeStr();
  com.google.protobuf.ByteString getPayNameCodeStrBytes();
  String getPayChannel();
  com.google.protobuf.ByteString getPayChannelBytes();
}
