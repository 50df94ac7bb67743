/*
 * Read-only view of a request holding one country-code string, readable as text or as UTF-8 bytes.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetPaypalExpressCountryReqOrBuilder extends
    MessageLiteOrBuilder {

  String getCountryCode();
  ByteString getCountryCodeBytes();
}
