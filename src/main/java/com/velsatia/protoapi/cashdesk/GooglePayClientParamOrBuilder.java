/*
 * Read-only accessors, shared by a protobuf lite message and its builder, for a gateway name and a
 * gateway merchant id.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GooglePayClientParamOrBuilder extends
    MessageLiteOrBuilder {
  String getGateway();
  ByteString getGatewayBytes();
  String getGatewayMerchantId();
  ByteString getGatewayMerchantIdBytes();
}
