/*
 * Read-only view of a request holding two strings, country code and currency, shared by the
 * message and its builder.
 */
package com.velsatia.protoapi.cashdesk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetPayExpressNamesReqOrBuilder extends
    MessageLiteOrBuilder {

  String getCountryCode();
  ByteString getCountryCodeBytes();

  String getCurrency();
  ByteString getCurrencyBytes();
}
