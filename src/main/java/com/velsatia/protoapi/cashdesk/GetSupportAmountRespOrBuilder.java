/*
 * Read-only accessors, shared by a protobuf lite message and its builder, for a supported currency
 * code and two amounts, all held as strings.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetSupportAmountRespOrBuilder extends
    MessageLiteOrBuilder {
  String getSupportCurrencyCode();
  ByteString getSupportCurrencyCodeBytes();
  String getSupportAmount();
  ByteString getSupportAmountBytes();
  String getUsdAmount();
  ByteString getUsdAmountBytes();
}
