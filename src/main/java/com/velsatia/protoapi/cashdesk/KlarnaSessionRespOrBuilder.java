/*
 * Read-only accessors for a client token and a session id, each readable as a String or as a UTF-8
 * ByteString.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface KlarnaSessionRespOrBuilder extends
    MessageLiteOrBuilder {
  String getClientToken();
  ByteString getClientTokenBytes();
  String getSessionId();
  ByteString getSessionIdBytes();
}
