/*
 * Getters shared by CustomerServiceVo and its Builder, which forwards them; each Bytes getter
 * encodes the string as UTF-8 per call.
 */
package com.velsatia.protoapi.order;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CustomerServiceVoOrBuilder extends
    MessageLiteOrBuilder {

  String getActionCode();
  ByteString getActionCodeBytes();

  String getActionDesc();
  ByteString getActionDescBytes();

  String getRedirectUrl();
  ByteString getRedirectUrlBytes();

  int getRedirectType();
}
