/*
 * Read access to the six CodTips fields, shared by the message and its builder; getCurrencyBytes
 * returns the currency as UTF-8 bytes.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CodTipsOrBuilder extends
    MessageLiteOrBuilder {

  boolean getIsSupport();

  int getTipsType();

  double getMinAmt();

  double getMaxAmt();

  double getNeedMoreAmt();

  String getCurrency();
  ByteString getCurrencyBytes();
}
