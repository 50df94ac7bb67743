/*
 * Read-only accessors for a protocol version, a signature and a signed message, each readable as a
 * String or as its UTF-8 ByteString.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GooglePayDTOOrBuilder extends
    MessageLiteOrBuilder {
  String getProtocolVersion();
  ByteString getProtocolVersionBytes();
  String getSignature();
  ByteString getSignatureBytes();
  String getSignedMessage();
  ByteString getSignedMessageBytes();
}
