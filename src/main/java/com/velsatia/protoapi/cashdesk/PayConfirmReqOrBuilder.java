/*
 * Read-only accessors, shared by a protobuf lite message and its builder, for a request with an
 * order, several ids, payment codes, channel parameters, request and interface modes, and session
 * credentials.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PayConfirmReqOrBuilder extends
    MessageLiteOrBuilder {
  java.lang.String getThirdTranscationId();
  com.google.protobuf.ByteString getThirdTranscationIdBytes();
  long getOrderId();
  java.lang.String getIdempotentKey();
  com.google.protobuf.ByteString getIdempotentKeyBytes();
  /**
   * Each enum field has an int accessor that gives the raw number and a typed accessor that gives
   * the constant.
   */
  int getPayNameCodeValue();
  com.velsatia.protoapi.common.PayNameEnum getPayNameCode();
  java.lang.String getPaymentSerialNo();
  com.google.protobuf.ByteString getPaymentSerialNoBytes();
  /**
   * Call hasChannelParam to learn whether channel parameters were sent.
   */
  boolean hasChannelParam();
  ChannelParam getChannelParam();
  java.lang.String getPayNameCodeStr();
  com.google.protobuf.ByteString getPayNameCodeStrBytes();
  int getRequestTypeValue();
  com.velsatia.protoapi.common.RequestTypeEnum getRequestType();
  int getInterfaceModeValue();
  com.velsatia.protoapi.common.InterfaceModeEnum getInterfaceMode();
  java.lang.String getSessionId();
  com.google.protobuf.ByteString getSessionIdBytes();
  java.lang.String getAuthorizationToken();
  com.google.protobuf.ByteString getAuthorizationTokenBytes();
}
