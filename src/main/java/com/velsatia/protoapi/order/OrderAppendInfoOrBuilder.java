/*
 * Read access to an order's append flag, tip and amount; an unset id reads 0 and unset strings
 * read empty.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OrderAppendInfoOrBuilder extends
    MessageLiteOrBuilder {

  long getOrderId();

  String getAppendTip();
  ByteString getAppendTipBytes();

  boolean getCanAppend();

  String getAppendAmount();
  ByteString getAppendAmountBytes();
}
