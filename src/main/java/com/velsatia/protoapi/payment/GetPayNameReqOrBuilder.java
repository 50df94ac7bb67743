/*
 * Read view of a GetPayName request, keyed by a pay channel code and a pay name code, each also as
 * ByteString.
 */
package com.velsatia.protoapi.payment;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetPayNameReqOrBuilder extends
    MessageLiteOrBuilder {
  String getPayChannelCode();
  ByteString getPayChannelCodeBytes();
  String getPayNameCode();
  ByteString getPayNameCodeBytes();
}
