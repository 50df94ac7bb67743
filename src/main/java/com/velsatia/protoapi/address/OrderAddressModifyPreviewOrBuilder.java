/*
 * Read view shared by the preview message and its builder: modify flag, tip, optional address.
 */
package com.velsatia.protoapi.address;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.velsatia.protoapi.order.OrderAddress;
import com.velsatia.protoapi.order.OrderAddressOrBuilder;

public interface OrderAddressModifyPreviewOrBuilder extends
    MessageLiteOrBuilder {

  boolean getCanModify();

  String getTip();
  /**
   * UTF-8 encoding of the tip.
   */
  ByteString getTipBytes();

  boolean hasAddress();
  OrderAddress getAddress();
}
