/*
 * Read view shared by ChargeDTO and its Builder: charge type, numeric amount and display text.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.velsatia.protoapi.common.ChargeTypeEnum;

public interface ChargeDTOOrBuilder extends
    MessageLiteOrBuilder {

  int getChargeTypeValue();
  /**
   * ChargeDTO maps unknown numbers to UNRECOGNIZED; getChargeTypeValue keeps the raw number.
   */
  ChargeTypeEnum getChargeType();

  double getChargeAmount();

  String getChargeDisplayAmount();
  ByteString getChargeDisplayAmountBytes();
}
