/*
 * Implemented by AddressModifyBaseInfo and its Builder, whose getters read the wrapped message.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AddressModifyBaseInfoOrBuilder extends
    MessageLiteOrBuilder {

  boolean getCanModify();

  String getTip();
  ByteString getTipBytes();

  int getModifyTimes();

  String getTicketUrl();
  ByteString getTicketUrlBytes();

  String getTicketId();
  ByteString getTicketIdBytes();

  boolean hasPendingAddress();
  /**
   * Returns OrderAddress's default instance while unset, so use hasPendingAddress to tell absence
   * from an empty address.
   */
  OrderAddress getPendingAddress();

  int getStatus();

  boolean getModifyEnable();
}
