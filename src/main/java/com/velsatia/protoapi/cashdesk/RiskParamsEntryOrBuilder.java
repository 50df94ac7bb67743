/*
 * Read view of RiskParamsEntry's three string fields; each Bytes getter returns the same text
 * encoded as UTF-8.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RiskParamsEntryOrBuilder extends
    MessageLiteOrBuilder {

  String getRiskTool();
  ByteString getRiskToolBytes();

  String getSessionId();
  ByteString getSessionIdBytes();

  String getAccountName();
  ByteString getAccountNameBytes();
}
