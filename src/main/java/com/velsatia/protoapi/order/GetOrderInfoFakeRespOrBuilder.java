/*
 * Read-only view of an order-info response: a status flag, a message and a code, plus optional
 * OrderInfoDTO data from the cashdesk package.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.velsatia.protoapi.cashdesk.OrderInfoDTO;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetOrderInfoFakeRespOrBuilder extends
    MessageLiteOrBuilder {
  /**
   * Unlike GetOrderDetailFakeResp, the status here is a flag rather than a Result message.
   */
  boolean getResult();
  String getMessage();
  ByteString getMessageBytes();
  String getCode();
  ByteString getCodeBytes();
  boolean hasData();
  OrderInfoDTO getData();
}
