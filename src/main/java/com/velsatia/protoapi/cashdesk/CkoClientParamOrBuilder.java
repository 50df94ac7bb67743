/*
 * Read-only accessors for three string fields; each text getter has a ByteString twin that gives
 * the same value as UTF-8 bytes.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CkoClientParamOrBuilder extends
    MessageLiteOrBuilder {

  String getPublicKey();
  ByteString getPublicKeyBytes();

  String getIframeUrl();
  ByteString getIframeUrlBytes();

  String getEnvironment();
  ByteString getEnvironmentBytes();
}
