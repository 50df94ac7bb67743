/*
 * Read view shared by CkoTokenDTO and its Builder, which forwards each getter to its instance;
 * unset strings read as empty, and the Bytes getters re-encode them as UTF-8.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CkoTokenDTOOrBuilder extends
    MessageLiteOrBuilder {

  String getToken();
  ByteString getTokenBytes();

  String getTokenType();
  ByteString getTokenTypeBytes();

  String getScheme();
  ByteString getSchemeBytes();

  String getLast4();
  ByteString getLast4Bytes();
}
