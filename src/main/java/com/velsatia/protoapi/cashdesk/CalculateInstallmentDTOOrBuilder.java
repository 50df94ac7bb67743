/*
 * Read-only accessors for one installment option. It has an id, an int quantity, and total,
 * per-payment and total-payment amounts plus display text. All of these except the quantity are
 * strings, each with a ByteString form.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CalculateInstallmentDTOOrBuilder extends
    MessageLiteOrBuilder {
  String getId();
  com.google.protobuf.ByteString getIdBytes();
  int getQuantity();
  String getTotalAmount();
  com.google.protobuf.ByteString getTotalAmountBytes();
  String getInstallmentText();
  com.google.protobuf.ByteString getInstallmentTextBytes();
  String getTotalPaymentAmount();
  com.google.protobuf.ByteString getTotalPaymentAmountBytes();
  String getEachPaymentAmount();
  com.google.protobuf.ByteString getEachPaymentAmountBytes();
}
