/*
 * Read-only view of an order-append response: a status flag, a message and a code, with optional
 * append info.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetOrderAppendFakeRespOrBuilder extends
    MessageLiteOrBuilder {
  /**
   * A plain boolean here, unlike the nested Result message used by the logistics and detail
   * responses.
   */
  boolean getResult();
  String getMessage();
  ByteString getMessageBytes();
  String getCode();
  ByteString getCodeBytes();
  OrderAppendInfo getData();
  boolean hasData();
}
