/*
 * Read access shared by GetAllOrderListReq and its Builder.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetAllOrderListReqOrBuilder extends
    MessageLiteOrBuilder {

  int getPage();

  int getPageSize();

  String getOrderStatus();
  /**
   * UTF-8 encoding of getOrderStatus, rebuilt on each call.
   */
  ByteString getOrderStatusBytes();
}
