/*
 * Read-only accessors shared by a pay-amount response and its builder: an order id, two amount
 * strings and two optional sub-messages.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.velsatia.protoapi.common.CurrencyDTO;
import com.velsatia.protoapi.common.CurrencyDTOOrBuilder;

public interface GetPayAmountRespOrBuilder extends
    MessageLiteOrBuilder {

  long getOrderId();

  String getPayAmount();
  ByteString getPayAmountBytes();

  String getPayDisplayAmount();
  ByteString getPayDisplayAmountBytes();

  /**
   * Presence of currency and of charges is reported separately from the values their getters
   * return.
   */
  boolean hasCurrency();
  CurrencyDTO getCurrency();

  boolean hasCharges();
  ChargeDTO getCharges();
}
