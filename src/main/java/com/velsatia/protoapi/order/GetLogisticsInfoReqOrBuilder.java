/*
 * Read accessors for a logistics request, shared by GetLogisticsInfoReq and its Builder.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetLogisticsInfoReqOrBuilder extends
    MessageLiteOrBuilder {

  long getOrderId();

  String getPackageNo();
  /**
   * GetLogisticsInfoReq builds a fresh UTF-8 ByteString on each call.
   */
  ByteString getPackageNoBytes();
}
