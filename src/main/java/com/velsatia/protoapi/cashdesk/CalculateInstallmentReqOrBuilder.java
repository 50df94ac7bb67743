/*
 * Read-only accessors for an installment request: the pay name as a raw int, as a PayNameEnum and
 * as a string, plus the order id, the card-type id, the card-type code and the card number.
 */
package com.velsatia.protoapi.cashdesk;

import com.velsatia.protoapi.common.PayNameEnum;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CalculateInstallmentReqOrBuilder extends
    MessageLiteOrBuilder {
  int getPayNameCodeValue();
  PayNameEnum getPayNameCode();
  long getOrderId();
  long getCardTypeId();
  java.lang.String getCardTypeCode();
  com.google.protobuf.ByteString getCardTypeCodeBytes();
  java.lang.String getCardNo();
  com.google.protobuf.ByteString getCardNoBytes();
  java.lang.String getPayNameCodeStr();
  com.google.protobuf.ByteString getPayNameCodeStrBytes();
}
