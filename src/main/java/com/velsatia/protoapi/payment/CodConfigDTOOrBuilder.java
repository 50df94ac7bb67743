/*
 * Read view of a CodConfigDTO: an availability flag plus a currency and minimum and maximum
 * amounts, all held as strings with ByteString forms.
 */
package com.velsatia.protoapi.payment;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CodConfigDTOOrBuilder extends
    MessageLiteOrBuilder {
  boolean getAvailable();
  String getCurrency();
  ByteString getCurrencyBytes();
  String getMaxAmount();
  ByteString getMaxAmountBytes();
  String getMinAmount();
  ByteString getMinAmountBytes();
}
